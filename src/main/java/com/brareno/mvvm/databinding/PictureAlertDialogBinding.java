/*
 * Binds picture_alert_dialog and exposes only its top LinearLayout. inflate loads the layout,
 * optionally adds it to a parent, and forwards it to bind, which looks up no children.
 */
package com.brareno.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brareno.mvvm.R;

public final class PictureAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root once and passes it for both
   * fields.
   */
  @NonNull
  public final LinearLayout loading;

  private PictureAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureAlertDialogBinding bind(@NonNull View rootView) {
    // No child lookup runs here that would fail on a null root first, so this check is the only
    // guard against storing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout loading = (LinearLayout) rootView;

    return new PictureAlertDialogBinding((LinearLayout) rootView, loading);
  }
}
