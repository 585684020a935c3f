/*
 * Typed view handle for fragment_funs: public final fields hold a content panel, a customer row
 * with its image, selection mark and title, a RecyclerView, a status bar placeholder and a
 * RelativeLayout used as the toolbar. Two bindable variables, a Context and an AdminViewModel, are
 * stored here and set through abstract setters. The static inflate and bind factories create the
 * instance for R.layout.fragment_funs, using DataBindingUtil.getDefaultComponent() where no
 * component is given.
 */
package com.brareno.live.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brareno.live.R;
import com.brareno.live.ui.admin.AdminViewModel;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerRelativeLayout;
import com.brareno.mvvm.widget.mask.MaskTextView;

public abstract class FragmentFunsBinding extends ViewDataBinding {
  @NonNull
  public final CornerRelativeLayout contentPanel;

  @NonNull
  public final RelativeLayout funsCustomer;

  @NonNull
  public final AppCompatImageView funsCustomerImage;

  @NonNull
  public final AppCompatImageView funsCustomerSelect;

  @NonNull
  public final MaskTextView funsCustomerTitle;

  @NonNull
  public final RecyclerView funsRecycler;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final RelativeLayout toolBar;

  /**
   * A layout variable, null until setContext is called.
   */
  @Bindable
  protected Context mContext;

  @Bindable
  protected AdminViewModel mViewModel;

  /**
   * All eight views arrive already found; nothing else is set up here.
   */
  protected FragmentFunsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerRelativeLayout contentPanel, RelativeLayout funsCustomer,
      AppCompatImageView funsCustomerImage, AppCompatImageView funsCustomerSelect,
      MaskTextView funsCustomerTitle, RecyclerView funsRecycler,
      StatusBarPlaceholder statusBarHolder, RelativeLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPanel = contentPanel;
    this.funsCustomer = funsCustomer;
    this.funsCustomerImage = funsCustomerImage;
    this.funsCustomerSelect = funsCustomerSelect;
    this.funsCustomerTitle = funsCustomerTitle;
    this.funsRecycler = funsRecycler;
    this.statusBarHolder = statusBarHolder;
    this.toolBar = toolBar;
  }

  /**
   * Implementations store the context and request a rebind; null is accepted.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable AdminViewModel viewModel);

  @Nullable
  public AdminViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent its layout params apply; attachToRoot decides whether the root is added to it.
   */
  @NonNull
  public static FragmentFunsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFunsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFunsBinding>inflateInternal(inflater, R.layout.fragment_funs, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static FragmentFunsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFunsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFunsBinding>inflateInternal(inflater, R.layout.fragment_funs, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_funs view with the default component.
   */
  public static FragmentFunsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component form; the result of the base bind is cast to FragmentFunsBinding.
   */
  @Deprecated
  public static FragmentFunsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFunsBinding)bind(component, view, R.layout.fragment_funs);
  }
}
