/*
 * Gives empty default bodies for every callback of the three VloudStreamImp observer interfaces,
 * so a subclass passed to registerObserver overrides only the events it needs. Events cover track
 * addition and removal, connection and state changes, stats reports, analysis, bridge status and
 * failure.
 */
package org.dalsano.webrtc.sdk;

import org.dalsano.webrtc.sdk.bean.VloudStatsReport;

public class VloudStreamObserver implements VloudStreamImp.StreamVideoTrackObserver,
        VloudStreamImp.StreamAudioTrackObserver,
        VloudStreamImp.StreamInfoObserver {

    @Override
    public void onVideoTrackAdded(VloudStream stream) {

    }

    @Override
    public void onVideoTrackRemoved(VloudStream stream) {

    }

    @Override
    public void onAudioTrackAdded(VloudStream stream) {

    }

    @Override
    public void onAudioTrackRemoved(VloudStream stream) {

    }

    @Override
    public void onStreamAVStateChange(VloudStream stream, boolean hasAudio, boolean hasVideo) {

    }

    @Override
    public void onStreamConnectionChange(VloudStream stream, VloudStreamImp.ConnectionState newState) {

    }

    @Override
    public void onStreamReport(VloudStream stream, VloudStatsReport report) {

    }

    @Override
    public void onStreamAudioReport(VloudStream stream, VloudStatsReport report) {

    }

    @Override
    public void onStreamStateChange(VloudStream stream, VloudStreamImp.StreamState state) {

    }

    /**
     * The analysis callbacks and OnStreamFailed start with an upper-case letter as declared in the
     * interfaces, and an override must match that spelling exactly.
     */
    @Override
    public void OnAnalyzeData(VloudStream stream, String info) {

    }

    @Override
    public void OnStartAnalyze(VloudStream stream, String info) {

    }

    @Override
    public void OnStopAnalyze(VloudStream stream, String info) {

    }

    @Override
    public void OnAnalyzeError(VloudStream stream, String info) {

    }

    @Override
    public void onStreamBridgeStateChange(VloudStream stream, boolean bridgeStatus) {

    }

    /**
     * Unlike every other callback here, this one receives no stream, only an error code and
     * message.
     */
    @Override
    public void OnStreamFailed(int code, String errorMessage) {

    }
}
