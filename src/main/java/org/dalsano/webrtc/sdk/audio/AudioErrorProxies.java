/*
 * Forwards audio recording and playback errors from JavaAudioDeviceModule to callbacks that can be
 * set or swapped at any time, so one fixed object can be registered with the module while the real
 * targets change. Record events go to recordErrorCallback and track events go to
 * trackErrorCallback. Each handler checks its target for null and silently drops the event when
 * none is set.
 */
package org.dalsano.webrtc.sdk.audio;

import org.dalsano.webrtc.audio.JavaAudioDeviceModule;

public class AudioErrorProxies implements JavaAudioDeviceModule.AudioRecordErrorCallback,
        JavaAudioDeviceModule.AudioTrackErrorCallback{
    private JavaAudioDeviceModule.AudioRecordErrorCallback recordErrorCallback = null;
    private JavaAudioDeviceModule.AudioTrackErrorCallback trackErrorCallback = null;

    /**
     * Passing null detaches the target, after which record events are dropped.
     */
    public void setRecordErrorCallback(JavaAudioDeviceModule.AudioRecordErrorCallback recordErrorCallback) {
        this.recordErrorCallback = recordErrorCallback;
    }

    public void setTrackErrorCallback(JavaAudioDeviceModule.AudioTrackErrorCallback trackErrorCallback) {
        this.trackErrorCallback = trackErrorCallback;
    }

    @Override
    public void onWebRtcAudioRecordInitError(String errorMessage) {
        if(recordErrorCallback != null){
            recordErrorCallback.onWebRtcAudioRecordInitError(errorMessage);
        }
    }

    @Override
    public void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage) {
        if(recordErrorCallback != null){
            recordErrorCallback.onWebRtcAudioRecordStartError(errorCode,errorMessage);
        }
    }

    @Override
    public void onWebRtcAudioRecordError(String errorMessage) {
        if(recordErrorCallback != null){
            recordErrorCallback.onWebRtcAudioRecordError(errorMessage);
        }
    }

    @Override
    public void onWebRtcAudioTrackInitError(String errorMessage) {
        if(trackErrorCallback != null){
            trackErrorCallback.onWebRtcAudioTrackInitError(errorMessage);
        }
    }

    @Override
    public void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String errorMessage) {
        if(trackErrorCallback != null){
            trackErrorCallback.onWebRtcAudioTrackStartError(errorCode,errorMessage);
        }
    }

    @Override
    public void onWebRtcAudioTrackError(String errorMessage) {
        if(trackErrorCallback != null){
            trackErrorCallback.onWebRtcAudioTrackError(errorMessage);
        }
    }

    @Override
    public void onWebRtcAudioTrackRun() {
        // This signals a running track rather than an error, but it travels the same null-checked
        // route to trackErrorCallback.
        if(trackErrorCallback != null){
            trackErrorCallback.onWebRtcAudioTrackRun();
        }
    }
}
