/*
 * Concrete screen client that forwards channel, observer and render calls to native methods bound
 * to the handle passed in at construction. It maps each added renderer to the native sink wrapper
 * made for it. Removal, and clearRender, first detaches a sink natively and then frees it. The
 * nested ScreenVideoTrackObserver interface lists the events a registered observer receives.
 * IceConnectionState turns native integer states into Java values by position.
 */
package org.dalsano.webrtc.sdk.screen;

import java.util.IdentityHashMap;

import org.dalsano.webrtc.JniCommon;
import org.dalsano.webrtc.Logging;
import org.dalsano.webrtc.VideoSink;
import org.dalsano.webrtc.sdk.VloudViewRenderer;
import org.dalsano.webrtc.sdk.bean.VloudStreamConfig;

public class VloudScreenClientImp extends VloudScreenClient {
    private static final String TAG = "DefaultSCObserver";

    private long nativeClient;
    /**
     * Native reference stored through setNativeVloudScreenClientObserver; clear releases it
     * through JniCommon and resets it to 0, so a second clear does not release it again.
     */
    private long nativeClientObserver;
    /**
     * Keyed by object identity rather than equals, so two distinct renderers always get separate
     * native sinks.
     */
    private final IdentityHashMap<VideoSink, Long> sinks = new IdentityHashMap<>();


    VloudScreenClientImp(long nativeClient){
        this.nativeClient = nativeClient;
    }
    long getNativeVloudScreenClient(){
        return nativeClient;
    }
    void setNativeVloudScreenClientObserver(long client_observer){
        nativeClientObserver = client_observer;
    }

    public void joinChannel(final String channel_id,
                            final String token,
                            final String user_id,
                            VloudStreamConfig config,
                            int rotation){
        nativeJoinChannel(channel_id,token,user_id,config,rotation);
    }
    public void registerObserver(VloudScreenClientObserver observer){
        nativeRegisterObserver(observer);
    }
    public void leaveChannel(){
        nativeDisconnect();
    }
    @Override
    public void addRender(VloudViewRenderer renderer) {
        Logging.d(TAG,"addRender(): [renderer] "+this+"  "+nativeClient + "  " + sinks.size());
        if(renderer == null){
            throw new IllegalArgumentException("The VideoSink is not allowed to be null");
        }
        // A renderer already in the map is ignored, so adding it twice does not create or attach a
        // second native sink.
        if(!sinks.containsKey(renderer)){
            // The Java renderer is wrapped first, recorded, then attached, so removeRender can
            // find the same native handle later.
            long nativeSink = nativeWrapSink(renderer);
            sinks.put(renderer,nativeSink);
            nativeAddSink(nativeSink);
        }
    }
    @Override
    public void removeRender(VloudViewRenderer renderer) {
        Logging.d(TAG,"removeRender(): [renderer] "+this+"  "+nativeClient + "  "+sinks.size());
        // remove returns null for a renderer never added or already removed, which makes those
        // calls no-ops.
        Long nativeSink = sinks.remove(renderer);
        if(nativeSink != null){
            // The sink is detached from the client before it is freed, so native code no longer
            // refers to the handle when it is released.
            nativeRemoveSink(nativeSink);
            nativeFreeSink(nativeSink);
        }
    }
    /**
     * Releases the observer reference and then detaches and frees every renderer sink.
     */
    private void clear(){
        if(nativeClientObserver != 0){
            JniCommon.nativeReleaseRef(nativeClientObserver);
            nativeClientObserver = 0;
        }

        clearRender();
    }
    private void clearRender(){
        Logging.d(TAG,"clearRender(): [] "+this+"  "+nativeClient);
        for(Long nativeSink:sinks.values()){
            if(nativeSink==null){
                continue;
            }
            nativeRemoveSink(nativeSink);
            nativeFreeSink(nativeSink);
        }
        // The map is emptied once, after the loop, rather than while its values are being
        // iterated.
        sinks.clear();
    }

    /**
     * Static, so it needs no client: it only turns a Java VideoSink into a native sink handle held
     * as a long.
     */
    private native static long nativeWrapSink(VideoSink sink);
    private native static void nativeFreeSink(long nativeSink);
    private native void nativeRemoveSink(long nativeSink);

    private native void nativeJoinChannel(final String channel_id,
                                         final String token,
                                         final String user_id,
                                         VloudStreamConfig config,
                                         int rotation);
    private native void nativeLeaveRoom();
    private native void nativeRegisterObserver(VloudScreenClientObserver screenObserver);
    private native void nativeAddSink(long nativeSink);
    private native void nativeDisconnect();
    private native void nativeCloseScreen();


    public interface ScreenVideoTrackObserver {
        void onVideoTrackRemoved();

        void onVideoTrackAdded();

        void onRemoteLeave();

        void onFailed(int code, String msg);

        void OnIceConnectionChanged(IceConnectionState newState);

        void OnChannelConnected();

        void OnChannelConnectFailed(int code, String msg);

        void OnChannelDisconnected(boolean manual_close);

        void OnChannelReconnectComplete(boolean forceQuit);

        void OnChannelReconnectFailed();
    }
    /**
     * Java version of the native ICE connection state; the order must match the native index.
     */
    public enum IceConnectionState {
        Inited,
        Connecting,

        Failed,
        Disconnected,
        Connected,
        Closed;
        /**
         * Looks the state up by ordinal, so the constant order above must follow the native
         * numbering; for example 2 gives Failed, and an index outside 0 to 5 throws
         * ArrayIndexOutOfBoundsException.
         */
        static IceConnectionState fromNativeIndex(int nativeIndex) {
            return values()[nativeIndex];
        }
    }


}
