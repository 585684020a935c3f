/*
 * Binds a title bar whose content is inflated directly into a caller-supplied parent instead of
 * arriving under its own root. inflate adds the content to parent and binds parent, so getRoot
 * returns the container the caller passed. bind works on any view whose subtree holds the five
 * ids.
 */
package com.brareno.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brareno.mvvm.R;

public final class PictureTitleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView pictureLeftBack;

  @NonNull
  public final TextView pictureRight;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final View titleViewBg;

  private PictureTitleBarBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView pictureLeftBack, @NonNull TextView pictureRight,
      @NonNull TextView pictureTitle, @NonNull View titleViewBg) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.pictureLeftBack = pictureLeftBack;
    this.pictureRight = pictureRight;
    this.pictureTitle = pictureTitle;
    this.titleViewBg = titleViewBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime check backing the annotation: the content has nowhere to go without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent.
    inflater.inflate(R.layout.picture_title_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static PictureTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Searches run in the order ivArrow, pictureLeftBack, picture_right, picture_title,
    // titleViewBg; the first one absent is left in id and reported below.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.pictureLeftBack;
      ImageView pictureLeftBack = rootView.findViewById(id);
      if (pictureLeftBack == null) {
        break missingId;
      }

      id = R.id.picture_right;
      TextView pictureRight = rootView.findViewById(id);
      if (pictureRight == null) {
        break missingId;
      }

      id = R.id.picture_title;
      TextView pictureTitle = rootView.findViewById(id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.titleViewBg;
      View titleViewBg = rootView.findViewById(id);
      if (titleViewBg == null) {
        break missingId;
      }

      return new PictureTitleBarBinding(rootView, ivArrow, pictureLeftBack, pictureRight,
          pictureTitle, titleViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
