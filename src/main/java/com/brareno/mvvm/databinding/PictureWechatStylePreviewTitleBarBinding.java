/*
 * Binds a title bar layout that has no root of its own and is merged into a parent the caller
 * supplies. inflate adds the layout's children straight into that parent and then calls bind on
 * the parent, so the binding's root is the parent itself. bind looks up the four required children
 * by id beneath that root. It either returns a binding with every field filled or throws, naming
 * the first id it could not find.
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

public final class PictureWechatStylePreviewTitleBarBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. Through inflate this is the parent ViewGroup, not a
   * view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView pictureLeftBack;

  @NonNull
  public final TextView pictureSend;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final View titleViewBg;

  private PictureWechatStylePreviewTitleBarBinding(@NonNull View rootView,
                                                   @NonNull ImageView pictureLeftBack, @NonNull TextView pictureSend,
                                                   @NonNull TextView pictureTitle, @NonNull View titleViewBg) {
    this.rootView = rootView;
    this.pictureLeftBack = pictureLeftBack;
    this.pictureSend = pictureSend;
    this.pictureTitle = pictureTitle;
    this.titleViewBg = titleViewBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureWechatStylePreviewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @NonNull ViewGroup parent) {
    // The parent is required because the layout has no standalone root to return. Without it there
    // is nothing to add the children to or to bind against. The check runs at run time because
    // @NonNull is not enforced there.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the children to it. The returned
    // view is the parent itself, so it is not kept.
    inflater.inflate(R.layout.picture_wechat_style_preview_title_bar, parent);
    return PictureWechatStylePreviewTitleBarBinding.bind(parent);
  }

  @NonNull
  public static PictureWechatStylePreviewTitleBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if picture_send is absent, pictureLeftBack has passed and id names picture_send.
    missingId: {
      id = R.id.pictureLeftBack;
      ImageView pictureLeftBack = rootView.findViewById(id);
      if (pictureLeftBack == null) {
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

      id = R.id.titleViewBg;
      View titleViewBg = rootView.findViewById(id);
      if (titleViewBg == null) {
        break missingId;
      }

      return new PictureWechatStylePreviewTitleBarBinding(rootView, pictureLeftBack, pictureSend,
          pictureTitle, titleViewBg);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
