/*
 * Runs each captured frame through the chain of added VloudVideoProcessor stages, applies the
 * capturer's frame adaptation to the result and hands the adapted frame to the sink given by
 * setSink. The processor list is a CopyOnWriteArrayList, so stages can be added or removed while
 * frames are being processed.
 */
package org.dalsano.webrtc.sdk.video;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.dalsano.webrtc.VideoFrame;
import org.dalsano.webrtc.VideoProcessor;
import org.dalsano.webrtc.VideoSink;

public class DefaultVideoProcessor extends VideoProcessor {
  private List<VloudVideoProcessor> processors = new CopyOnWriteArrayList<>();
  private VideoSink srcSink;

  public void addProcessor(VloudVideoProcessor processor) {
    processors.add(processor);
  }

  public void removeProcessor(VloudVideoProcessor processor) {
    processors.remove(processor);
  }

  public void clearProcessor() {
    processors.clear();
  }

  @Override
  public void setSink(VideoSink sink) {
    this.srcSink = sink;
  }

  @Override
  public void onCapturerStarted(boolean success) {

  }

  @Override
  public void onCapturerStopped() {

  }

  @Override
  public void onFrameCaptured(VideoFrame frame, FrameAdaptationParameters parameters) {
    VideoFrame curFrame = frame;
    // Each stage receives the previous stage's output, and the loop walks a snapshot of the list,
    // so a concurrent add or remove affects only later frames.
    for (VloudVideoProcessor processor : processors) {
      curFrame = processor.ProcessorVideoFrame(curFrame);
    }
    final VideoFrame adaptedFrame = VideoProcessor.applyFrameAdaptationParameters(curFrame, parameters);
    if (adaptedFrame != null) {
      onFrameCaptured(adaptedFrame);
      adaptedFrame.release();
    }
    // The caller owns the input frame, so only a frame produced by the chain is released here.
    if (curFrame != frame) curFrame.release();
  }

  @Override
  public void onFrameCaptured(VideoFrame frame) {
    // The sink is copied to a local so the null check and the call see the same sink even if
    // setSink runs at the same time.
    VideoSink srcSink = this.srcSink;
    if (srcSink != null) srcSink.onFrame(frame);
  }
}
