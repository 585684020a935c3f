/*
 * Backs a BRTCCanvas with a VloudViewRenderer, maps mirror, render-mode and Z-order settings onto
 * it, and can place it in a FrameLayout parent. Every change to the renderer is posted to
 * mainHandler instead of running on the calling thread. The renderer's EGL setup follows the
 * view's window attachment: init on attach and release on detach, with eglContextCreated keeping
 * the two strictly alternating. Each setter works on the view that init creates.
 */
package org.jaltavia.sdk.adapter.boomcore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.dalsano.webrtc.RendererCommon;
import org.dalsano.webrtc.sdk.VloudViewRenderer;
import org.jaltavia.sdk.BRTCCanvas;
import org.jaltavia.sdk.Constant;

class BRTCBoomCanvas extends BRTCCanvas {
  private FrameLayout parentView;
  private boolean eglContextCreated = false;

  BRTCBoomCanvas(Context context) {
    super(context);
  }

  @Override
  public void setMirror(final Constant.BRTCVideoMirrorMode mirror) {
    // The cast runs on the calling thread, so view must already hold the renderer created by init.
    final VloudViewRenderer videoView = (VloudViewRenderer) view;
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        switch (mirror) {
          case BRTCVideoMirrorModeEnabled:
            videoView.setMirror(true);
            break;
          case BRTCVideoMirrorModeDisabled:
          // Any mode other than enabled, including disabled, turns mirroring off.
          default:
            videoView.setMirror(false);
            break;
        }
        //遵守Canvas设置方法后必须调用刷新画面
        videoView.requestLayout();
      }
    });
  }

  @Override
  public void setRenderMode(final Constant.BRTCVideoRenderMode renderMode) {
    final VloudViewRenderer videoView = (VloudViewRenderer) view;
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        switch (renderMode) {
          case BRTCVideoRenderModeFill:
            videoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
            break;
          case BRTCVideoRenderModeFit:
          // Fit is also the fallback for any other mode.
          default:
            videoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
            break;
        }
        //遵守Canvas设置方法后必须调用刷新画面
        videoView.requestLayout();
      }
    });
  }

  @Override
  public void setZOrderMediaOverlay(final boolean onTop) {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        VloudViewRenderer videoView = (VloudViewRenderer) view;
        videoView.setZOrderMediaOverlay(onTop);
        // Removing and re-adding the view is what applies the new Z order. This also drops any
        // other children of parentView. Without a FrameLayout parent yet, the order applies when
        // setParentView adds the view.
        if (parentView != null) {
          parentView.removeAllViews();
          parentView.addView(videoView, videoView.getLayoutParams());
        }
      }
    });
  }

  @Override
  protected void init() {
    view = new VloudViewRenderer(context);
    view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        //在attach的时候创建，防止多次view detach与attach导致内部错乱。
        createEglContext();
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        //在detach的时候释放，防止多次view detach与attach导致内部错乱。
        destroyEglContext();
      }
    });
    // The inherited mirror and renderMode values are applied only at this point, because the
    // setters need the renderer to exist.
    setMirror(mirror);
    setRenderMode(renderMode);
  }

  /**
   * A parent that is not a FrameLayout is ignored, which leaves the view unattached and parentView
   * unchanged.
   */
  void setParentView(View parentView) {
    if (parentView instanceof FrameLayout) {
      this.parentView = (FrameLayout) parentView;
      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                  FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
          BRTCBoomCanvas.this.parentView.addView(view, params);
        }
      });
    }
  }

  private void createEglContext() {
    // The flag flips immediately while videoView.init runs later on mainHandler, so a second
    // attach before that post runs does not queue another init.
    if (!eglContextCreated) {
      final VloudViewRenderer videoView = (VloudViewRenderer) view;
      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          videoView.init(new RendererCommon.RendererEvents() {
            @Override
            public void onFirstFrameRendered() {
            }

            @Override
            public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
            }
          });
        }
      });
      eglContextCreated = true;
    }
  }

  private void destroyEglContext() {
    // Release is queued only after a create, so a detach without an earlier attach does nothing.
    if (eglContextCreated) {
      final VloudViewRenderer videoView = (VloudViewRenderer) view;
      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          videoView.release();
        }
      });
      eglContextCreated = false;
    }
  }
}
