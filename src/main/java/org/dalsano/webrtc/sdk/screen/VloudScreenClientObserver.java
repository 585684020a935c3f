/*
 * No-op adapter that gives every ScreenVideoTrackObserver callback an empty body. Callers can
 * subclass it and override only the events they care about. An instance of this class is the type
 * that registerObserver on the screen client accepts and passes to native code.
 */
package org.dalsano.webrtc.sdk.screen;

public class VloudScreenClientObserver implements VloudScreenClientImp.ScreenVideoTrackObserver {

    @Override
    public void onVideoTrackAdded() {

    }

    @Override
    public void onVideoTrackRemoved() {

    }

    @Override
    public void onRemoteLeave() {

    }

    @Override
    public void onFailed(int code, String msg) {

    }

    @Override
    public void OnIceConnectionChanged(VloudScreenClientImp.IceConnectionState newState) {

    }

    @Override
    public void OnChannelConnected() {

    }

    @Override
    public void OnChannelConnectFailed(int code, String msg) {

    }

    @Override
    public void OnChannelDisconnected(boolean manual_close) {

    }

    @Override
    public void OnChannelReconnectComplete(boolean forceQuit) {

    }

    @Override
    public void OnChannelReconnectFailed() {

    }
}
