/*
 * Binds a title bar whose views are inflated straight into a caller-supplied parent rather than
 * under a root of their own. inflate adds the layout's content to parent and then binds parent
 * itself, so getRoot returns that parent. bind can also be pointed at any view whose subtree
 * already contains these ids.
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

public final class PicturePreviewTitleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View btnCheck;

  @NonNull
  public final TextView check;

  @NonNull
  public final ImageView pictureLeftBack;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final View titleViewBg;

  private PicturePreviewTitleBarBinding(@NonNull View rootView, @NonNull View btnCheck,
      @NonNull TextView check, @NonNull ImageView pictureLeftBack, @NonNull TextView pictureTitle,
      @NonNull View titleViewBg) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.check = check;
    this.pictureLeftBack = pictureLeftBack;
    this.pictureTitle = pictureTitle;
    this.titleViewBg = titleViewBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturePreviewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite the annotation, since without a parent there is nowhere to inflate
    // the content into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.picture_preview_title_bar, parent);
    // Binding parent means lookups search its whole subtree, so if parent already held another
    // view with one of these ids, findViewById may return that one instead.
    return bind(parent);
  }

  @NonNull
  public static PicturePreviewTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCheck;
      View btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.pictureLeftBack;
      ImageView pictureLeftBack = rootView.findViewById(id);
      if (pictureLeftBack == null) {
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

      return new PicturePreviewTitleBarBinding(rootView, btnCheck, check, pictureLeftBack,
          pictureTitle, titleViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
