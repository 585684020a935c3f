/*
 * Binds the media selector screen. Its root is a RelativeLayout holding a check box, a preload
 * recycler, several text views and a bottom bar. inflate always inflates detached, so the parent
 * only supplies layout parameters. It then adds the root to the parent if asked and passes the
 * root to bind. bind looks up each required child by id in a fixed order and throws on the first
 * one that is absent, so a returned binding never has a null field. The container field and
 * getRoot() are the same RelativeLayout instance.
 */
package com.brareno.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brareno.mvvm.R;
import com.brareno.mvvm.pictureselector.widget.RecyclerPreloadView;

public final class PictureWechatStyleSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbOriginal;

  /**
   * Not looked up by id. bind sets this to the root view itself.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView pictureIdPreview;

  @NonNull
  public final RecyclerPreloadView pictureRecycler;

  @NonNull
  public final TextView pictureTvMediaNum;

  @NonNull
  public final TextView pictureTvOk;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvEmpty;

  private PictureWechatStyleSelectorBinding(@NonNull RelativeLayout rootView,
                                            @NonNull CheckBox cbOriginal, @NonNull RelativeLayout container,
                                            @NonNull TextView pictureIdPreview, @NonNull RecyclerPreloadView pictureRecycler,
                                            @NonNull TextView pictureTvMediaNum, @NonNull TextView pictureTvOk,
                                            @NonNull RelativeLayout rlBottom, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.cbOriginal = cbOriginal;
    this.container = container;
    this.pictureIdPreview = pictureIdPreview;
    this.pictureRecycler = pictureRecycler;
    this.pictureTvMediaNum = pictureTvMediaNum;
    this.pictureTvOk = pictureTvOk;
    this.rlBottom = rlBottom;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureWechatStyleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWechatStyleSelectorBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the return value as the layout's own root.
    // With attachToRoot true, inflate would return the parent instead, and bind would search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.picture_wechat_style_selector, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return PictureWechatStyleSelectorBinding.bind(root);
  }

  @NonNull
  public static PictureWechatStyleSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cb_original;
      CheckBox cbOriginal = rootView.findViewById(id);
      if (cbOriginal == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here,
      // after cb_original has already been found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.picture_id_preview;
      TextView pictureIdPreview = rootView.findViewById(id);
      if (pictureIdPreview == null) {
        break missingId;
      }

      id = R.id.picture_recycler;
      RecyclerPreloadView pictureRecycler = rootView.findViewById(id);
      if (pictureRecycler == null) {
        break missingId;
      }

      id = R.id.picture_tvMediaNum;
      TextView pictureTvMediaNum = rootView.findViewById(id);
      if (pictureTvMediaNum == null) {
        break missingId;
      }

      id = R.id.picture_tv_ok;
      TextView pictureTvOk = rootView.findViewById(id);
      if (pictureTvOk == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      // findViewById casts to the declared type. A view with this id that is not a RelativeLayout
      // therefore throws ClassCastException instead of being reported as missing.
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The same root is passed twice: once as the binding root and once as container.
      return new PictureWechatStyleSelectorBinding((RelativeLayout) rootView, cbOriginal, container,
          pictureIdPreview, pictureRecycler, pictureTvMediaNum, pictureTvOk, rlBottom, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
