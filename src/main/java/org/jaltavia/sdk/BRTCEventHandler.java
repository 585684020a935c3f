/*
 * Gives an empty implementation of every IBRTCEventHandler callback: joining and leaving a room,
 * remote users joining, leaving or toggling audio, video or sub-stream, first sent, received,
 * decoded or rendered frames, errors, token expiry, connection state, statistics, eviction, room
 * closing, voice volume and screen-capture state. Because every body is empty, a subclass
 * overrides only the events it needs and the rest are ignored.
 */
package org.jaltavia.sdk;

import java.util.ArrayList;

import org.jaltavia.sdk.model.output.BRTCRoomInfo;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.model.output.BRTCVolumeInfo;

/**
 * The class is concrete rather than abstract, so it can also be passed as it is wherever a handler
 * is required but no events need handling.
 */
public class BRTCEventHandler implements IBRTCEventHandler {
  @Override
  public void onJoinedRoom(String roomId, int elapsed, BRTCRoomInfo roomInfo) {

  }

  @Override
  public void onLeaveRoom(Constant.BRTCUserOfflineReason reason) {

  }

  @Override
  public void onUserJoined(String uid, int userId) {

  }

  @Override
  public void onUserLeave(String uid, int userId, Constant.BRTCUserOfflineReason reason) {

  }

  @Override
  public void onFirstVideoFrameRendered(int userId, int width, int height) {

  }

  @Override
  public void onSendFirstLocalAudioFrame(int mediaType) {

  }

  @Override
  public void onSendFirstLocalVideoFrame(int streamType) {

  }

  @Override
  public void onFirstRemoteAudioFrame(int userId) {

  }

  @Override
  public void firstRemoteAudioFrameDecoded(int userId) {

  }

  @Override
  public void firstRemoteVideoFrameDecoded(int userId, int width, int height) {

  }

  @Override
  public void onUserAudioAvailable(int userId, boolean available) {

  }

  @Override
  public void onUserVideoAvailable(int userId, boolean available) {

  }

  @Override
  public void onUserSubStreamAvailable(int userId, boolean available) {

  }

  @Override
  public void onError(int errorCode) {

  }

  @Override
  public void onTokenPrivilegeWillExpire(String errMsg, int expireSec) {

  }

  @Override
  public void onTokenExpire(String errMsg) {

  }

  @Override
  public void onConnectionChangedToState(int state) {

  }

  @Override
  public void onStatistics(BRTCStatistics statistics) {

  }

  @Override
  public void onEvicted(String reason, int eviction) {

  }

  @Override
  public void onRoomClosed(String roomId) {

  }

  @Override
  public void onUserVoiceVolume(ArrayList<BRTCVolumeInfo> volumeList, int totalVolume) {

  }

  @Override
  public void onScreenCaptureStarted() {

  }

  @Override
  public void onScreenCapturePaused() {

  }

  @Override
  public void onScreenCaptureResumed() {

  }

  @Override
  public void onScreenCaptureStopped(int reason) {

  }
}
