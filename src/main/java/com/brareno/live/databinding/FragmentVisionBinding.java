/*
 * Declares the typed handle for the vision layout: one public final field per referenced view, the
 * bindable ProtectionViewModel, and static factories that inflate or bind that layout. The
 * constructor only stores the views it is handed; a concrete subclass maps them from the view tree
 * and implements setViewModel. The factories without a component argument pass the default
 * component to their deprecated counterparts, which do the work through inflateInternal or bind
 * with R.layout.fragment_vision.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.mine.protection.ProtectionViewModel;
import com.brareno.mvvm.widget.StatusBarPlaceholder;

public abstract class FragmentVisionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat eyeVision;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final LinearLayoutCompat topTips;

  @NonNull
  public final AppCompatTextView visionLeft;

  @NonNull
  public final AppCompatTextView visionRight;

  @Bindable
  protected ProtectionViewModel mViewModel;

  protected FragmentVisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat eyeVision, AppCompatImageView ivBack, StatusBarPlaceholder statusBarHolder,
      AppCompatTextView title, Toolbar toolBar, LinearLayoutCompat topTips,
      AppCompatTextView visionLeft, AppCompatTextView visionRight) {
    // _localFieldCount sizes the table of observable fields the subclass can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.eyeVision = eyeVision;
    this.ivBack = ivBack;
    this.statusBarHolder = statusBarHolder;
    this.title = title;
    this.toolBar = toolBar;
    this.topTips = topTips;
    this.visionLeft = visionLeft;
    this.visionRight = visionRight;
  }

  public abstract void setViewModel(@Nullable ProtectionViewModel viewModel);

  @Nullable
  public ProtectionViewModel getViewModel() {
    // Null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentVisionBinding>inflateInternal(inflater, R.layout.fragment_vision, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters from the XML are not applied.
    return ViewDataBinding.<FragmentVisionBinding>inflateInternal(inflater, R.layout.fragment_vision, null, false, component);
  }

  public static FragmentVisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from fragment_vision instead of inflating a new one; the
    // result is cast to this type.
    return (FragmentVisionBinding)bind(component, view, R.layout.fragment_vision);
  }
}
