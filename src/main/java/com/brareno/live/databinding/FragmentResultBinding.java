/*
 * Declares typed view references and factory methods for the fragment_result layout, plus a
 * ProtectionViewModel slot that a subclass fills. The inflate overloads create that layout, and
 * the bind overloads wrap a view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those overloads
 * cast the result of ViewDataBinding.inflateInternal or bind. setViewModel is abstract, so the
 * concrete binding decides what a new model refreshes.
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
import com.brareno.mvvm.widget.corner.CornerButton;

public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat eyeVision;

  @NonNull
  public final AppCompatTextView eyeVisionFinish;

  @NonNull
  public final AppCompatTextView eyeVisionTips;

  @NonNull
  public final LinearLayoutCompat eyeVisionTwo;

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
  public final CornerButton visionBtn;

  @NonNull
  public final AppCompatTextView visionLeft;

  @NonNull
  public final AppCompatTextView visionRight;

  @Bindable
  protected ProtectionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are stored
   * once here and are final.
   */
  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat eyeVision, AppCompatTextView eyeVisionFinish,
      AppCompatTextView eyeVisionTips, LinearLayoutCompat eyeVisionTwo, AppCompatImageView ivBack,
      StatusBarPlaceholder statusBarHolder, AppCompatTextView title, Toolbar toolBar,
      LinearLayoutCompat topTips, CornerButton visionBtn, AppCompatTextView visionLeft,
      AppCompatTextView visionRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eyeVision = eyeVision;
    this.eyeVisionFinish = eyeVisionFinish;
    this.eyeVisionTips = eyeVisionTips;
    this.eyeVisionTwo = eyeVisionTwo;
    this.ivBack = ivBack;
    this.statusBarHolder = statusBarHolder;
    this.title = title;
    this.toolBar = toolBar;
    this.topTips = topTips;
    this.visionBtn = visionBtn;
    this.visionLeft = visionLeft;
    this.visionRight = visionRight;
  }

  /**
   * The concrete binding stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProtectionViewModel viewModel);

  @Nullable
  public ProtectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return (FragmentResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_result, null, false, component);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent straight away.
    return (FragmentResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_result, parent, attachToParent, component);
  }

  public static FragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against the fragment_result layout id.
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }
}
