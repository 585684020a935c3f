/*
 * Pairs a VloudStream with the canvas view and first-frame callback that render it, and also holds
 * the stream's render mode, stream type, connection flag, and loss and packet counters.
 * renderCanvas may run before the stream exists: the sinks are then only stored, and setStream
 * attaches them once the stream arrives. When a stream is present, renderCanvas detaches the old
 * sinks before attaching the new ones, so each sink is registered only once.
 */
package org.jaltavia.sdk.adapter.boomcore;

import org.dalsano.webrtc.VideoSink;
import org.dalsano.webrtc.sdk.VloudStream;
import org.jaltavia.sdk.BRTCCanvas;
import org.jaltavia.sdk.Constant;
import org.jaltavia.sdk.model.output.BRTCStream;

class BRTCBoomStream {
  private VloudStream stream;
  private VideoSink firstRenderCallBack;
  private boolean isConnect;
  private BRTCCanvas canvas;
  /**
   * This stays false until setRenderMode is called, so the default Fit mode never overrides a
   * canvas's own mode.
   */
  private boolean renderModeChange = false;
  private BRTCStream bRtcStream;
  private Constant.BRTCVideoRenderMode renderMode;
  private Constant.BRTCVideoStreamType type;
  private int receiveLoss; //接收丢包率
  private int sendLoss;   //发送丢包率
  private long packetSum;          //历史接收到的包总数

  BRTCBoomStream(String id) {
    // The same id fills both BRTCStream constructor arguments.
    this.bRtcStream = new BRTCStream(id, id);
    this.renderMode = Constant.BRTCVideoRenderMode.BRTCVideoRenderModeFit;
    this.type = Constant.BRTCVideoStreamType.BRTCVideoStreamTypeBig;
    this.receiveLoss = 0;
    this.sendLoss = 0;
    this.packetSum = 0;
  }

  void setStream(VloudStream stream) {
    this.stream = stream;
    if (this.canvas != null && stream != null) {
      // The canvas view is itself the VideoSink, so BRTCCanvas.getView must return a renderer that
      // implements it.
      stream.addRender((VideoSink) this.canvas.getView());
    }
    if (this.firstRenderCallBack != null && stream != null) {
      stream.addRender(this.firstRenderCallBack);
    }
  }

  VloudStream getStream() {
    return this.stream;
  }

  BRTCStream getBRtcStream() {
    return bRtcStream;
  }

  void setRenderMode(Constant.BRTCVideoRenderMode mode){
    this.renderModeChange = true;
    this.renderMode = mode;
  }

  void renderCanvas(BRTCCanvas canvas, VideoSink callback) {
    try {
      if (stream == null) {
        this.canvas = canvas;
        this.firstRenderCallBack = callback;
        return;
      }
      if (this.canvas != null) {
        this.stream.removeRender((VideoSink) this.canvas.getView());
      }
      if (this.firstRenderCallBack != null)
        this.stream.removeRender(this.firstRenderCallBack);
      this.canvas = canvas;
      if (canvas != null) {
        // The render mode reaches the canvas only here, when a canvas is bound, and not through
        // setRenderMode itself.
        if(this.renderModeChange)
          canvas.setRenderMode(renderMode);
        this.stream.addRender((VideoSink) this.canvas.getView());
      }
      this.firstRenderCallBack = callback;
      if (this.firstRenderCallBack != null) {
        this.stream.addRender(this.firstRenderCallBack);
      }
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }
  }

  boolean isConnect() {
    return isConnect;
  }

  void setConnect(boolean connected) {
    isConnect = connected;
  }

  void setType(Constant.BRTCVideoStreamType type) {
    this.type = type;
  }

  Constant.BRTCVideoStreamType getType() {
    return type;
  }

  void setReceiveLoss(int loss) {
    this.receiveLoss = loss;
  }

  int getReceiveLoss() {
    return  this.receiveLoss;
  }

  void setSendLoss(int loss) {
    this.sendLoss = loss;
  }

  int getSendLoss() {
    return this.sendLoss;
  }

  void setPacketSum(long sum) {
    this.packetSum = sum;
  }

  long getPacketSum() {
    return packetSum;
  }
}
