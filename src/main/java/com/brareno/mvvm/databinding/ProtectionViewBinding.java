/*
 * Wraps a layout whose root is a FrameLayout and which exposes no child views, so binding only
 * checks the root and casts it.
 */
package com.brareno.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brareno.mvvm.R;

public final class ProtectionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ProtectionViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtectionViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout's own FrameLayout and not the parent.
    View root = inflater.inflate(R.layout._protection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ProtectionViewBinding.bind(root);
  }

  @NonNull
  public static ProtectionViewBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull is only an annotation. A null root fails here with
    // the parameter name instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException.
    return new ProtectionViewBinding((FrameLayout) rootView);
  }
}
