/*
 * Abstract entry point for a screen-sharing client. The synchronized static create builds the
 * concrete VloudScreenClientImp around the handle returned by nativeCreate, and destroy passes a
 * client back to native code for teardown. Both check that the native library is loaded first:
 * create then returns null, so callers must null-check, and destroy silently does nothing.
 */
package org.dalsano.webrtc.sdk.screen;

import android.content.Context;

import org.dalsano.webrtc.NativeLibrary;
import org.dalsano.webrtc.sdk.VloudViewRenderer;
import org.dalsano.webrtc.sdk.bean.VloudStreamConfig;

public abstract class VloudScreenClient {

    public static synchronized VloudScreenClient create(Context context){
        if (!NativeLibrary.isLoaded()) {
            return null;
        }
        return new VloudScreenClientImp(nativeCreate());
    }
    public static synchronized void destroy(VloudScreenClient vc){
        if (!NativeLibrary.isLoaded()) {
            return;
        }
        nativeDestroy(vc);
    }

    private static native long nativeCreate();
    private static native void nativeDestroy(VloudScreenClient vc);

    /**
     * rotation is passed through to native code unchanged along with the stream config.
     */
    public abstract void joinChannel(final String channel_id, final String token, final String user_id,
                                     VloudStreamConfig config,
                                     int rotation);
    public abstract void leaveChannel();
    public abstract void registerObserver(VloudScreenClientObserver observer);
    public abstract void addRender(VloudViewRenderer renderer);
    public abstract void removeRender(VloudViewRenderer vloudViewRenderer);
}
