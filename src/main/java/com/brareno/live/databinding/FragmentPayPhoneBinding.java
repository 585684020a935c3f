/*
 * Declares the typed binding for the fragment_pay_phone layout. It exposes the laid-out views as
 * final fields, holds the bound WalletModel, and offers static inflate and bind factories. Each
 * factory without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins hand the layout id to ViewDataBinding, which
 * builds the concrete subclass (FragmentPayPhoneBindingImpl); that subclass fills the view fields
 * and implements setViewModel.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.mine.wallet.WalletModel;
import com.brareno.mvvm.widget.StatusBarPlaceholder;

public abstract class FragmentPayPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton codeTips;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout loginPhoneLayout;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Written only by the subclass's setViewModel, which also schedules a rebind. It stays null
   * until a model is set, so getViewModel may return null.
   */
  @Bindable
  protected WalletModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   * FragmentPayPhoneBindingImpl passes 2, one each for the phone field and the code field.
   */
  protected FragmentPayPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton codeTips, AppCompatImageView ivBack, RelativeLayout loginPhoneLayout,
      StatusBarPlaceholder statusBarHolder, AppCompatTextView title, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeTips = codeTips;
    this.ivBack = ivBack;
    this.loginPhoneLayout = loginPhoneLayout;
    this.statusBarHolder = statusBarHolder;
    this.title = title;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable WalletModel viewModel);

  @Nullable
  public WalletModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToParent is false, the parent only supplies layout parameters and the returned root
   * is not added to it.
   */
  @NonNull
  public static FragmentPayPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayPhoneBinding>inflateInternal(inflater, R.layout.fragment_pay_phone, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPayPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayPhoneBinding>inflateInternal(inflater, R.layout.fragment_pay_phone, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_pay_phone layout; the result is cast to this
   * type.
   */
  public static FragmentPayPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayPhoneBinding)bind(component, view, R.layout.fragment_pay_phone);
  }
}
