/*
 * Ties the fragment_login_info layout to typed view fields and to two bindable variables: a
 * FragmentLoginInfo that receives clicks and a LoginViewModel. The static inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and bind wraps a view that was
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The abstract setters are implemented by a subclass, which
 * must store into mClick and mViewModel so that getClick and getViewModel return what was set.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brareno.live.R;
import com.brareno.live.ui.login.FragmentLoginInfo;
import com.brareno.live.ui.login.LoginViewModel;
import com.brareno.mvvm.widget.ResizableImageView;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerButton;
import com.brareno.mvvm.widget.mask.MaskTextView;

/**
 * Holds the views; the subclass found them in the inflated tree before they reach the constructor.
 * Every view field is final, so each one stays tied to a single inflated layout for the life of
 * the binding.
 */
public abstract class FragmentLoginInfoBinding extends ViewDataBinding {
  @NonNull
  public final CornerButton confirmOne;

  @NonNull
  public final CornerButton confirmThree;

  @NonNull
  public final CornerButton confirmTwo;

  @NonNull
  public final Placeholder holder;

  @NonNull
  public final MaskTextView infoLocation;

  @NonNull
  public final AppCompatEditText infoNameEt;

  @NonNull
  public final RecyclerView infoTagSubject;

  @NonNull
  public final AppCompatTextView infoTipsLoca;

  @NonNull
  public final ResizableImageView infoTitleImg;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Read when a click arrives rather than when views are bound, so a later setClick takes effect
   * on the next tap.
   */
  @Bindable
  protected FragmentLoginInfo mClick;

  /**
   * Source for the name and location text fields; the subclass reads its observable fields during
   * binding.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass may register for change callbacks.
   * FragmentLoginInfoBindingImpl passes 2, one for the name field and one for the area field.
   */
  protected FragmentLoginInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerButton confirmOne, CornerButton confirmThree, CornerButton confirmTwo,
      Placeholder holder, MaskTextView infoLocation, AppCompatEditText infoNameEt,
      RecyclerView infoTagSubject, AppCompatTextView infoTipsLoca,
      ResizableImageView infoTitleImg, StatusBarPlaceholder statusBarHolder,
      AppCompatTextView title, ConstraintLayout topBar) {
    // The base class has to be set up first, because the subclass's bookkeeping relies on its
    // state.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmOne = confirmOne;
    this.confirmThree = confirmThree;
    this.confirmTwo = confirmTwo;
    this.holder = holder;
    this.infoLocation = infoLocation;
    this.infoNameEt = infoNameEt;
    this.infoTagSubject = infoTagSubject;
    this.infoTipsLoca = infoTipsLoca;
    this.infoTitleImg = infoTitleImg;
    this.statusBarHolder = statusBarHolder;
    this.title = title;
    this.topBar = topBar;
  }

  /**
   * Implementations should store the value and schedule a rebind, so views pick it up on the next
   * binding pass rather than at once.
   */
  public abstract void setClick(@Nullable FragmentLoginInfo Click);

  @Nullable
  public FragmentLoginInfo getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable LoginViewModel ViewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the layout to root, and false uses root only to
   * size the layout parameters.
   */
  @NonNull
  public static FragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the returned object always matches the
    // fields declared above.
    return ViewDataBinding.<FragmentLoginInfoBinding>inflateInternal(inflater, R.layout.fragment_login_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the root view detached; the caller must
    // add binding.getRoot() to a container.
    return ViewDataBinding.<FragmentLoginInfoBinding>inflateInternal(inflater, R.layout.fragment_login_info, null, false, component);
  }

  /**
   * Use this when the view was inflated elsewhere, for example by a fragment. The view must be the
   * root of fragment_login_info.
   */
  public static FragmentLoginInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the base class builds for this layout id is a
    // FragmentLoginInfoBinding.
    return (FragmentLoginInfoBinding)bind(component, view, R.layout.fragment_login_info);
  }
}
