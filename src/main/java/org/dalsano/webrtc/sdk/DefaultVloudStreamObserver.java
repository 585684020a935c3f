/*
 * Relays stream events to an optional delegate VloudStreamObserver: track changes, audio/video and
 * connection state, stats reports, analysis results, bridging and failures. The delegate starts as
 * null and is set or cleared through setObserver. Each callback takes observerLock, checks the
 * delegate and forwards only when one is present. Events that arrive before a delegate is set, or
 * after it is cleared with null, are therefore lost rather than queued. Most callbacks write a
 * debug line first, outside the lock.
 */
package org.dalsano.webrtc.sdk;

import org.dalsano.webrtc.Logging;
import org.dalsano.webrtc.sdk.bean.VloudStatsReport;

public class DefaultVloudStreamObserver extends VloudStreamObserver {

    private final static String TAG = "DefaultStreamObserver";

    /**
     * Null until setObserver is called; passing null later turns forwarding off again.
     */
    private VloudStreamObserver observer = null;

    private final Object observerLock = new Object();

    /**
     * Waits for any callback in progress on another thread to finish before swapping, so after it
     * returns no newly started callback reaches the old delegate.
     */
    void setObserver(VloudStreamObserver observer) {

        synchronized (observerLock) {

            this.observer = observer;

        }

    }

    @Override
    public void onVideoTrackAdded(VloudStream stream) {
        Logging.d(TAG, "onVideoTrackAdded(): [trackStream] ");

        synchronized (observerLock) {

            // The null check and the call sit in one locked block, so the delegate cannot be
            // cleared between the check and the call.
            if (observer != null)
                observer.onVideoTrackAdded(stream);

        }

    }

    @Override
    public void onVideoTrackRemoved(VloudStream stream) {
        Logging.d(TAG, "onVideoTrackRemoved(): [trackStream] ");
        synchronized (observerLock) {

            if (observer != null)
                observer.onVideoTrackRemoved(stream);


        }


    }

    @Override
    public void onAudioTrackAdded(VloudStream stream) {
        Logging.d(TAG, "onAudioTrackAdded(): [trackStream] ");
        synchronized (observerLock) {

            if (observer != null)
                observer.onAudioTrackAdded(stream);

        }


    }

    @Override
    public void onAudioTrackRemoved(VloudStream stream) {

        Logging.d(TAG, "onAudioTrackRemoved(): [trackStream] ");

        synchronized (observerLock) {

            if (observer != null)
                observer.onAudioTrackRemoved(stream);

        }

    }

    @Override
    public void onStreamAVStateChange(VloudStream stream, boolean enableAudio, boolean enableVideo) {
        Logging.d(TAG, "onStreamAVStateChange(): [stream, enableAudio, enableVideo] ");
        synchronized (observerLock) {

            if (observer != null)
                observer.onStreamAVStateChange(stream, enableAudio, enableVideo);

        }

    }

    @Override
    public void onStreamConnectionChange(VloudStream stream, VloudStreamImp.ConnectionState state) {
        Logging.d(TAG, "onStreamConnectionChange(): [stream, state] ");

        synchronized (observerLock) {

            if (observer != null)
                observer.onStreamConnectionChange(stream, state);


        }


    }

    @Override
    public void onStreamReport(VloudStream stream, VloudStatsReport report) {
        Logging.d(TAG, "onStreamReport(): [trackStream, report] ");

        synchronized (observerLock) {

            if (observer != null)
                observer.onStreamReport(stream, report);

        }

    }

    @Override
    public void onStreamStateChange(VloudStream stream, VloudStreamImp.StreamState state) {
        // The log line reads the stream id outside the null-guarded block, so this callback
        // expects a non-null stream.
        Logging.d(TAG, "onStreamStateChange(): [stream, state] " + stream.getStreamId() + "  " + state);
        synchronized (observerLock) {

            if (observer != null)
                observer.onStreamStateChange(stream, state);


        }

    }

    @Override
    public void OnAnalyzeData(VloudStream stream, String data) {
        Logging.d(TAG, "OnAnalyzeData(): [stream,data] ");

        // Like the other guarded callbacks, the four analyze callbacks drop their event while no
        // delegate is set.
        synchronized (observerLock) {

            if (observer != null)
                observer.OnAnalyzeData(stream, data);

        }

    }

    @Override
    public void OnStartAnalyze(VloudStream stream, String analyze) {
        Logging.d(TAG, "OnStartAnalyze(): [stream,analyze] ");

        synchronized (observerLock) {

            if (observer != null)
                observer.OnStartAnalyze(stream, analyze);

        }

    }

    @Override
    public void OnStopAnalyze(VloudStream stream, String analyze) {
        Logging.d(TAG, "OnStopAnalyze(): [stream,analyze] ");

        synchronized (observerLock) {

            if (observer != null)
                observer.OnStopAnalyze(stream, analyze);

        }

    }

    @Override
    public void OnAnalyzeError(VloudStream stream, String analyze) {
        Logging.d(TAG, "OnAnalyzeError(): [stream,analyze] ");

        synchronized (observerLock) {

            if (observer != null)
                observer.OnAnalyzeError(stream, analyze);

        }

    }

    @Override
    public void onStreamBridgeStateChange(VloudStream stream, boolean isBridging) {
        // As with the state-change log above, stream must be non-null here; the bridging flag is
        // written to the log along with the id.
        Logging.d(TAG, "onStreamBridgeStateChange(): [stream, bridge] " + stream.getStreamId() + "  " + isBridging);
        synchronized (observerLock) {

            if (observer != null)
                observer.onStreamBridgeStateChange(stream, isBridging);


        }
    }

    /**
     * The only callback that forwards without writing a log line; the failure code and message
     * reach the delegate unchanged.
     */
    @Override
    public void OnStreamFailed(int code, String msg) {
        synchronized (observerLock) {

            if (observer != null)
                observer.OnStreamFailed(code, msg);


        }

    }
}
