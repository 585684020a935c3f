/*
 * Declares the abstract binding for the fragment_pwd layout: it keeps final references to the
 * layout's views, holds a MineViewModel, and offers static factories that inflate or bind the
 * layout through the Android data binding library. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.fragment_pwd to ViewDataBinding.inflateInternal or bind. A subclass supplies
 * setViewModel, and getViewModel only reads the protected field it writes.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.mine.MineViewModel;
import com.brareno.live.weight.PowerfulEditText;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerLinearLayout;

/**
 * Callers get instances only from the static inflate and bind methods, which return the
 * library-built object for R.layout.fragment_pwd cast to this type.
 */
public abstract class FragmentPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CornerLinearLayout panelTop;

  @NonNull
  public final PowerfulEditText pwdOrg;

  @NonNull
  public final PowerfulEditText pwdPassword;

  @NonNull
  public final AppCompatTextView pwdTipsOne;

  @NonNull
  public final AppCompatTextView pwdTipsThree;

  @NonNull
  public final AppCompatTextView pwdTipsTwo;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Each view argument is stored as given, so a caller must pass views in this parameter order;
   * _localFieldCount sizes the base class's table of observable listeners.
   */
  protected FragmentPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, CornerLinearLayout panelTop, PowerfulEditText pwdOrg,
      PowerfulEditText pwdPassword, AppCompatTextView pwdTipsOne,
      AppCompatTextView pwdTipsThree, AppCompatTextView pwdTipsTwo,
      StatusBarPlaceholder statusBarHolder, AppCompatTextView subtitle,
      AppCompatTextView title, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.panelTop = panelTop;
    this.pwdOrg = pwdOrg;
    this.pwdPassword = pwdPassword;
    this.pwdTipsOne = pwdTipsOne;
    this.pwdTipsThree = pwdTipsThree;
    this.pwdTipsTwo = pwdTipsTwo;
    this.statusBarHolder = statusBarHolder;
    this.subtitle = subtitle;
    this.title = title;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot true also adds the layout to root, which then must
   * not be null.
   */
  @NonNull
  public static FragmentPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPwdBinding>inflateInternal(inflater, R.layout.fragment_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no container layout parameters are
   * applied.
   */
  @NonNull
  public static FragmentPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPwdBinding>inflateInternal(inflater, R.layout.fragment_pwd, null, false, component);
  }

  /**
   * For a view already inflated from fragment_pwd; the component overload below narrows the plain
   * ViewDataBinding it gets to this type.
   */
  public static FragmentPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPwdBinding)bind(component, view, R.layout.fragment_pwd);
  }
}
