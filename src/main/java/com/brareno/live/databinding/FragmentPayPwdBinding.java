/*
 * Declares the typed binding for the fragment_pay_pwd layout: seven views exposed as final fields,
 * a bound WalletModel, and static inflate and bind factories. The factories without a component
 * argument forward to their deprecated twins, passing DataBindingUtil.getDefaultComponent(). Those
 * twins give the layout id to ViewDataBinding, which builds the concrete subclass; that subclass
 * assigns the view fields and implements setViewModel.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.mine.wallet.WalletModel;
import com.brareno.live.weight.PowerfulEditText;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerButton;

public abstract class FragmentPayPwdBinding extends ViewDataBinding {
  @NonNull
  public final CornerButton confirmOne;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final PowerfulEditText pwdPassword;

  @NonNull
  public final AppCompatTextView pwdTipsOne;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Set through the subclass's setViewModel. It is null until then, and getViewModel passes it on
   * unchanged.
   */
  @Bindable
  protected WalletModel mViewModel;

  /**
   * The subclass supplies the views it found in the layout and the count of observable fields it
   * tracks; both are stored as given.
   */
  protected FragmentPayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerButton confirmOne, AppCompatImageView ivBack, PowerfulEditText pwdPassword,
      AppCompatTextView pwdTipsOne, StatusBarPlaceholder statusBarHolder, AppCompatTextView title,
      ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmOne = confirmOne;
    this.ivBack = ivBack;
    this.pwdPassword = pwdPassword;
    this.pwdTipsOne = pwdTipsOne;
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
   * With attachToParent false, the root is not added to parent, which only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayPwdBinding>inflateInternal(inflater, R.layout.fragment_pay_pwd, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking form with no parent and no attaching, so no parent supplies layout
    // parameters for the root.
    return ViewDataBinding.<FragmentPayPwdBinding>inflateInternal(inflater, R.layout.fragment_pay_pwd, null, false, component);
  }

  public static FragmentPayPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_pay_pwd layout; the returned binding is cast to this
    // type.
    return (FragmentPayPwdBinding)bind(component, view, R.layout.fragment_pay_pwd);
  }
}
