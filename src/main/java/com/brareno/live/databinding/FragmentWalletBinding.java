/*
 * Declares the typed handle for the wallet layout: public final fields for its toolbar, header
 * panel, pull-to-refresh container, sticky-header wrapper and swipeable recycler, plus the
 * bindable WalletModel. The constructor just stores the views that a subclass maps from the
 * inflated tree, and that subclass must implement setViewModel. Each static inflate and bind
 * method ends in inflateInternal or bind with R.layout.fragment_wallet. The variants without a
 * component argument supply the default one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brareno.live.R;
import com.brareno.live.ui.mine.wallet.WalletModel;
import com.brareno.mvvm.adapter.sticky.StickyHeaderLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerConstraintLayout;

public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat eyeVision;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CornerConstraintLayout panelTop;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final LinearLayoutCompat topTips;

  @NonNull
  public final SwipeRecyclerView walletRecycler;

  @NonNull
  public final SwipeRefreshLayout walletRefresh;

  @NonNull
  public final StickyHeaderLayout walletSticky;

  @Bindable
  protected WalletModel mViewModel;

  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat eyeVision, AppCompatImageView ivBack,
      CornerConstraintLayout panelTop, StatusBarPlaceholder statusBarHolder,
      AppCompatTextView subtitle, AppCompatTextView title, Toolbar toolBar,
      LinearLayoutCompat topTips, SwipeRecyclerView walletRecycler,
      SwipeRefreshLayout walletRefresh, StickyHeaderLayout walletSticky) {
    // The local field count fixes how many observable fields the subclass can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.eyeVision = eyeVision;
    this.ivBack = ivBack;
    this.panelTop = panelTop;
    this.statusBarHolder = statusBarHolder;
    this.subtitle = subtitle;
    this.title = title;
    this.toolBar = toolBar;
    this.topTips = topTips;
    this.walletRecycler = walletRecycler;
    this.walletRefresh = walletRefresh;
    this.walletSticky = walletSticky;
  }

  public abstract void setViewModel(@Nullable WalletModel viewModel);

  @Nullable
  public WalletModel getViewModel() {
    // Returns the last model set, or null.
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters from the XML are not applied.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view tree already inflated from fragment_wallet; the result is cast to this type.
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
