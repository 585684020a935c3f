/*
 * Declares the typed view handle for the fragment_eyesight layout: public final fields hold each
 * view that has an id, mViewModel holds the bound ProtectionViewModel, and static inflate and bind
 * factories create an instance. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_eyesight, which return the concrete subclass for that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the
 * subclass can mark itself dirty whenever the model is replaced.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.mine.protection.ProtectionViewModel;
import com.brareno.mvvm.widget.ResizableImageView;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerConstraintLayout;

public abstract class FragmentEyesightBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView correctCount;

  @NonNull
  public final AppCompatTextView errorCount;

  @NonNull
  public final LinearLayoutCompat eyeVision;

  @NonNull
  public final ResizableImageView eyesightBottom;

  @NonNull
  public final AppCompatImageButton eyesightDown;

  @NonNull
  public final AppCompatImageView eyesightE;

  @NonNull
  public final AppCompatImageButton eyesightLeft;

  @NonNull
  public final AppCompatImageButton eyesightRight;

  @NonNull
  public final AppCompatTextView eyesightTitle;

  @NonNull
  public final CornerConstraintLayout eyesightTop;

  @NonNull
  public final AppCompatImageButton eyesightUp;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected ProtectionViewModel mViewModel;

  /**
   * Receives each id-bearing view already found in the inflated tree and stores it once;
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentEyesightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView correctCount, AppCompatTextView errorCount,
      LinearLayoutCompat eyeVision, ResizableImageView eyesightBottom,
      AppCompatImageButton eyesightDown, AppCompatImageView eyesightE,
      AppCompatImageButton eyesightLeft, AppCompatImageButton eyesightRight,
      AppCompatTextView eyesightTitle, CornerConstraintLayout eyesightTop,
      AppCompatImageButton eyesightUp, AppCompatImageView ivBack,
      StatusBarPlaceholder statusBarHolder, AppCompatTextView title, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctCount = correctCount;
    this.errorCount = errorCount;
    this.eyeVision = eyeVision;
    this.eyesightBottom = eyesightBottom;
    this.eyesightDown = eyesightDown;
    this.eyesightE = eyesightE;
    this.eyesightLeft = eyesightLeft;
    this.eyesightRight = eyesightRight;
    this.eyesightTitle = eyesightTitle;
    this.eyesightTop = eyesightTop;
    this.eyesightUp = eyesightUp;
    this.ivBack = ivBack;
    this.statusBarHolder = statusBarHolder;
    this.title = title;
    this.toolBar = toolBar;
  }

  /**
   * Implementations must store the model and schedule a rebind; null is accepted, and the bound
   * expressions then fall back to their defaults.
   */
  public abstract void setViewModel(@Nullable ProtectionViewModel viewModel);

  @Nullable
  public ProtectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Preferred form when a parent is known: the parent supplies layout params, and attachToRoot
   * decides whether the new root is added to it.
   */
  @NonNull
  public static FragmentEyesightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component overload; the component is handed to binding adapters and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentEyesightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEyesightBinding>inflateInternal(inflater, R.layout.fragment_eyesight, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentEyesightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEyesightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEyesightBinding>inflateInternal(inflater, R.layout.fragment_eyesight, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_eyesight, using the default component.
   */
  public static FragmentEyesightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEyesightBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEyesightBinding)bind(component, view, R.layout.fragment_eyesight);
  }
}
