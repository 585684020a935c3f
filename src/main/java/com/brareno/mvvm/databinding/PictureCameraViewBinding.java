/*
 * Exposes the camera view, capture controls, flash and switch images, and the image and video
 * preview views for picture_camera_view. inflate puts the layout's views straight into a
 * caller-supplied parent and then binds against that parent, so the parent acts as the root. bind
 * searches the given view for six ids in order and throws a NullPointerException that names the
 * first one it cannot find.
 */
package com.brareno.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.CameraView;
import androidx.viewbinding.ViewBinding;

import com.brareno.mvvm.R;
import com.brareno.mvvm.pictureselector.camera.view.CaptureLayout;
import com.brareno.mvvm.xpopup.photoview.PhotoView;

public final class PictureCameraViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whichever container the views were inflated into,
   * not a view that the layout declares.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final CaptureLayout captureLayout;

  @NonNull
  public final ImageView imageFlash;

  @NonNull
  public final PhotoView imagePreview;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final TextureView videoPlayPreview;

  private PictureCameraViewBinding(@NonNull View rootView, @NonNull CameraView cameraView,
      @NonNull CaptureLayout captureLayout, @NonNull ImageView imageFlash,
      @NonNull PhotoView imagePreview, @NonNull ImageView imageSwitch,
      @NonNull TextureView videoPlayPreview) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.captureLayout = captureLayout;
    this.imageFlash = imageFlash;
    this.imagePreview = imagePreview;
    this.imageSwitch = imageSwitch;
    this.videoPlayPreview = videoPlayPreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists, because the views must land inside a container that can
   * serve as the root.
   */
  @NonNull
  public static PictureCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the views to parent, so its
    // return value is not needed and parent is handed to bind.
    inflater.inflate(R.layout.picture_camera_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PictureCameraViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.capture_layout;
      CaptureLayout captureLayout = rootView.findViewById(id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.image_flash;
      ImageView imageFlash = rootView.findViewById(id);
      if (imageFlash == null) {
        break missingId;
      }

      id = R.id.image_preview;
      PhotoView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = rootView.findViewById(id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.video_play_preview;
      TextureView videoPlayPreview = rootView.findViewById(id);
      if (videoPlayPreview == null) {
        break missingId;
      }

      // rootView is not cast, so bind accepts any View whose subtree holds all six ids, including
      // a parent that also has other children.
      return new PictureCameraViewBinding(rootView, cameraView, captureLayout, imageFlash,
          imagePreview, imageSwitch, videoPlayPreview);
    }
    // id still holds the lookup that failed, and it is turned into a readable resource name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
