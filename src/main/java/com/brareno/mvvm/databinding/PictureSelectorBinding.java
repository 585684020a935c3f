/*
 * Binds the picture_selector screen, whose RelativeLayout root contains a checkbox, a
 * RecyclerPreloadView, a nested bottom bar and four text views. Inflating goes through bind, which
 * resolves each child by id and aborts on the first one missing. The container field is not looked
 * up at all: it is the root itself, so container and getRoot() return the same object.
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

public final class PictureSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbOriginal;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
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

  private PictureSelectorBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbOriginal,
      @NonNull RelativeLayout container, @NonNull TextView pictureIdPreview,
      @NonNull RecyclerPreloadView pictureRecycler, @NonNull TextView pictureTvMediaNum,
      @NonNull TextView pictureTvOk, @NonNull RelativeLayout rlBottom, @NonNull TextView tvEmpty) {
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
  public static PictureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.picture_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that leaving the block reports the missing view; for
    // example, with picture_recycler absent, id still holds R.id.picture_recycler at the break and
    // the later ids are never searched.
    missingId: {
      id = R.id.cb_original;
      CheckBox cbOriginal = rootView.findViewById(id);
      if (cbOriginal == null) {
        break missingId;
      }

      // No id is set here because the root is used directly; if the root is not a RelativeLayout,
      // this cast throws ClassCastException before any later lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.picture_id_preview;
      TextView pictureIdPreview = rootView.findViewById(id);
      if (pictureIdPreview == null) {
        break missingId;
      }

      id = R.id.picture_recycler;
      // The view under picture_recycler must be a RecyclerPreloadView or a subclass, or the
      // assignment throws ClassCastException.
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
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new PictureSelectorBinding((RelativeLayout) rootView, cbOriginal, container,
          pictureIdPreview, pictureRecycler, pictureTvMediaNum, pictureTvOk, rlBottom, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
