/*
 * Binds a second title bar layout that also has no root of its own and is merged into a parent the
 * caller supplies. inflate requires the parent, inflates the layout into it and binds against that
 * parent, so getRoot() returns the parent. bind resolves seven required children in a fixed order
 * and throws on the first that is absent, naming its resource. Besides the back, send, title and
 * background views that the preview title bar binding also holds, it has an arrow image, an album
 * container and a right-hand text view.
 */
package com.brareno.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brareno.mvvm.R;

public final class PictureWechatStyleTitleBarBinding implements ViewBinding {
  /**
   * Set to the view passed to bind. Through inflate this is the parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView pictureLeftBack;

  @NonNull
  public final TextView pictureRight;

  @NonNull
  public final TextView pictureSend;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final View titleViewBg;

  private PictureWechatStyleTitleBarBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
                                            @NonNull ImageView pictureLeftBack, @NonNull TextView pictureRight,
                                            @NonNull TextView pictureSend, @NonNull TextView pictureTitle,
                                            @NonNull RelativeLayout rlAlbum, @NonNull View titleViewBg) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.pictureLeftBack = pictureLeftBack;
    this.pictureRight = pictureRight;
    this.pictureSend = pictureSend;
    this.pictureTitle = pictureTitle;
    this.rlAlbum = rlAlbum;
    this.titleViewBg = titleViewBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureWechatStyleTitleBarBinding inflate(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull is not enforced at run time, and the layout has
    // nowhere else to attach.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added directly to the parent. The return value is the parent itself
    // and is not needed.
    inflater.inflate(R.layout.picture_wechat_style_title_bar, parent);
    return PictureWechatStyleTitleBarBinding.bind(parent);
  }

  @NonNull
  public static PictureWechatStyleTitleBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in this order, so when several views are missing the reported id is the earliest
    // one. For example, ivArrow is reported before picture_title.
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

      id = R.id.picture_send;
      TextView pictureSend = rootView.findViewById(id);
      if (pictureSend == null) {
        break missingId;
      }

      id = R.id.picture_title;
      TextView pictureTitle = rootView.findViewById(id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.rlAlbum;
      // If a view with this id exists but is not a RelativeLayout, the assignment throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout rlAlbum = rootView.findViewById(id);
      if (rlAlbum == null) {
        break missingId;
      }

      id = R.id.titleViewBg;
      View titleViewBg = rootView.findViewById(id);
      if (titleViewBg == null) {
        break missingId;
      }

      return new PictureWechatStyleTitleBarBinding(rootView, ivArrow, pictureLeftBack, pictureRight,
          pictureSend, pictureTitle, rlAlbum, titleViewBg);
    }
    // id holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
