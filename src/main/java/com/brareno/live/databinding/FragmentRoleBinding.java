/*
 * Holds the views of the fragment_role layout together with the LoginViewModel the layout reads
 * from. The static inflate and bind methods either inflate R.layout.fragment_role or attach to a
 * view that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one. The concrete subclass implements
 * setViewModel and so decides how a new model reaches the views. getViewModel only returns the
 * stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brareno.live.R;
import com.brareno.live.ui.login.LoginViewModel;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerButton;

public abstract class FragmentRoleBinding extends ViewDataBinding {
  @NonNull
  public final CornerButton confirm;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView roleRecycler;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Called by the concrete subclass once it has located every view. _localFieldCount goes straight
   * to ViewDataBinding. Each view lands in a final field, so these references stay fixed for the
   * life of the binding.
   */
  protected FragmentRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerButton confirm, AppCompatImageView ivBack, RecyclerView roleRecycler,
      StatusBarPlaceholder statusBarHolder, AppCompatTextView title, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.ivBack = ivBack;
    this.roleRecycler = roleRecycler;
    this.statusBarHolder = statusBarHolder;
    this.title = title;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: when attachToRoot is false, root
    // only supplies layout parameters to the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoleBinding>inflateInternal(inflater, R.layout.fragment_role, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view belongs to no container until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentRoleBinding>inflateInternal(inflater, R.layout.fragment_role, null, false, component);
  }

  @NonNull
  public static FragmentRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of a fragment_role
    // layout.
    return (FragmentRoleBinding)bind(component, view, R.layout.fragment_role);
  }
}
