/*
 * Declares the typed view handles and the LoginViewModel variable for the fragment_code layout,
 * with static inflate and bind factories. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_code. The concrete subclass
 * implements setViewModel and the bindings.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.login.LoginViewModel;
import com.brareno.live.weight.SplitEditTextView;
import com.brareno.mvvm.widget.StatusBarPlaceholder;

public abstract class FragmentCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView codeBack;

  @NonNull
  public final SplitEditTextView codeNumber;

  @NonNull
  public final AppCompatTextView codeTips;

  @NonNull
  public final AppCompatTextView codeTipsOne;

  @NonNull
  public final AppCompatTextView codeTipsTwo;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  /**
   * Holds the model set through setViewModel; it is null until then, and getViewModel returns it
   * as is.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected FragmentCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView codeBack, SplitEditTextView codeNumber, AppCompatTextView codeTips,
      AppCompatTextView codeTipsOne, AppCompatTextView codeTipsTwo,
      StatusBarPlaceholder statusBarHolder) {
    // The views are stored exactly as the subclass casts them from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeBack = codeBack;
    this.codeNumber = codeNumber;
    this.codeTips = codeTips;
    this.codeTipsOne = codeTipsOne;
    this.codeTipsTwo = codeTipsTwo;
    this.statusBarHolder = statusBarHolder;
  }

  /**
   * The subclass sets dirty bit 0 and schedules a rebind, so the back icon gets the new model's
   * command.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root supplies layout params and attachToRoot decides
    // whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCodeBinding>inflateInternal(inflater, R.layout.fragment_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCodeBinding>inflateInternal(inflater, R.layout.fragment_code, null, false, component);
  }

  @NonNull
  public static FragmentCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated fragment_code layout; the cast expects this
    // layout's binding type.
    return (FragmentCodeBinding)bind(component, view, R.layout.fragment_code);
  }
}
