/*
 * Ties the fragment_mine layout to fifteen typed view fields and one bindable MineViewModel. The
 * static inflate overloads inflate R.layout.fragment_mine through ViewDataBinding.inflateInternal,
 * and bind wraps a view that was already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel and must store into
 * mViewModel so that getViewModel returns it.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.live.ui.viewsupport.CircleImageView;
import com.brareno.live.R;
import com.brareno.live.ui.mine.MineViewModel;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerConstraintLayout;
import com.brareno.mvvm.widget.corner.CornerLinearLayout;

/**
 * Holds view references that a subclass located before calling the constructor. Every one is
 * final, so each binding is tied to a single inflated tree.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView mimeDes;

  @NonNull
  public final CircleImageView mimeHeader;

  @NonNull
  public final AppCompatTextView mimeName;

  @NonNull
  public final AppCompatImageView mimeSex;

  @NonNull
  public final AppCompatTextView mimeTipsFour;

  @NonNull
  public final AppCompatTextView mimeTipsOne;

  @NonNull
  public final AppCompatTextView mimeTipsThree;

  @NonNull
  public final AppCompatTextView mimeTipsTwo;

  @NonNull
  public final AppCompatTextView mineContact;

  @NonNull
  public final AppCompatTextView mineHttp;

  @NonNull
  public final AppCompatImageView msgStart;

  @NonNull
  public final CornerLinearLayout panelMiddle;

  @NonNull
  public final CornerConstraintLayout panelTop;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final Placeholder topPlaceHolder;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register for
   * change callbacks.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView mimeDes, CircleImageView mimeHeader, AppCompatTextView mimeName,
      AppCompatImageView mimeSex, AppCompatTextView mimeTipsFour, AppCompatTextView mimeTipsOne,
      AppCompatTextView mimeTipsThree, AppCompatTextView mimeTipsTwo,
      AppCompatTextView mineContact, AppCompatTextView mineHttp, AppCompatImageView msgStart,
      CornerLinearLayout panelMiddle, CornerConstraintLayout panelTop,
      StatusBarPlaceholder statusBarHolder, Placeholder topPlaceHolder) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mimeDes = mimeDes;
    this.mimeHeader = mimeHeader;
    this.mimeName = mimeName;
    this.mimeSex = mimeSex;
    this.mimeTipsFour = mimeTipsFour;
    this.mimeTipsOne = mimeTipsOne;
    this.mimeTipsThree = mimeTipsThree;
    this.mimeTipsTwo = mimeTipsTwo;
    this.mineContact = mineContact;
    this.mineHttp = mineHttp;
    this.msgStart = msgStart;
    this.panelMiddle = panelMiddle;
    this.panelTop = panelTop;
    this.statusBarHolder = statusBarHolder;
    this.topPlaceHolder = topPlaceHolder;
  }

  /**
   * Implementations should store the model and schedule a rebind, so views reflect it on the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable MineViewModel ViewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; all four inflate overloads end in inflateInternal with the same
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent-derived layout parameters until it is added
    // to a container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_mine, for example a fragment's view.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the base class builds for this layout id is a
    // FragmentMineBinding.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
