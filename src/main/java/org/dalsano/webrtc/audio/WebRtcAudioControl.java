/*
 * Static entry point that passes an audio track usage value straight to WebRtcAudioTrack.
 */
package org.dalsano.webrtc.audio;

public class WebRtcAudioControl {

  public static void setAudioTrackUsageAttribute(int usage) {
    WebRtcAudioTrack.setAudioTrackUsageAttribute(usage);
  }

}
