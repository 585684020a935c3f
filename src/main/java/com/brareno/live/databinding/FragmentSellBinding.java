/*
 * Holds the views of the fragment_sell layout: a top bar with back icon, title, subtitle and
 * background image, a search view, a count label, a swipe-refresh container around a swipe list, a
 * content area and an empty area with its own image, text and button. It also holds the
 * OrderViewModel the layout reads. The inflate methods build the layout from
 * R.layout.fragment_sell. The bind methods wrap a root view that already exists. The overloads
 * without a component argument add DataBindingUtil's default component and forward to the
 * deprecated overloads. A subclass supplies setViewModel.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brareno.live.R;
import com.brareno.live.ui.mine.order.OrderViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brareno.mvvm.widget.ResizableImageView;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerButton;

public abstract class FragmentSellBinding extends ViewDataBinding {
  @NonNull
  public final CornerButton emptyButton;

  @NonNull
  public final AppCompatImageView emptyOneImg;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * layoutContent and layoutEmpty are separate containers. This class does not change their
   * visibility.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final AppCompatTextView sellCount;

  /**
   * The list uses SwipeRecyclerView from the yanzhenjie library, not the plain RecyclerView.
   */
  @NonNull
  public final SwipeRecyclerView sellRecycler;

  @NonNull
  public final SearchView sellSearch;

  /**
   * The refresh container is kept separately from the list it wraps, so callers can reach either
   * one.
   */
  @NonNull
  public final SwipeRefreshLayout sellSwipe;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ResizableImageView topBg;

  @Bindable
  protected OrderViewModel mViewModel;

  /**
   * The subclass passes the fifteen views in this exact order, and each is stored once in its
   * final field. If the order here changes, every caller's argument list has to change with it.
   */
  protected FragmentSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerButton emptyButton, AppCompatImageView emptyOneImg, TextView emptyTv,
      AppCompatImageView ivBack, ConstraintLayout layoutContent, ConstraintLayout layoutEmpty,
      AppCompatTextView sellCount, SwipeRecyclerView sellRecycler, SearchView sellSearch,
      SwipeRefreshLayout sellSwipe, StatusBarPlaceholder statusBarHolder,
      AppCompatTextView subtitle, AppCompatTextView title, ConstraintLayout topBar,
      ResizableImageView topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyButton = emptyButton;
    this.emptyOneImg = emptyOneImg;
    this.emptyTv = emptyTv;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.sellCount = sellCount;
    this.sellRecycler = sellRecycler;
    this.sellSearch = sellSearch;
    this.sellSwipe = sellSwipe;
    this.statusBarHolder = statusBarHolder;
    this.subtitle = subtitle;
    this.title = title;
    this.topBar = topBar;
    this.topBg = topBg;
  }

  /**
   * A subclass decides whether a new model only gets stored or also marks the views for a rebind.
   */
  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    // Returns the stored model as is, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root view is not added to root; root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the inflater, layout id, parent and component to ViewDataBinding.inflateInternal
    // and returns the binding typed for this layout.
    return ViewDataBinding.<FragmentSellBinding>inflateInternal(inflater, R.layout.fragment_sell, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<FragmentSellBinding>inflateInternal(inflater, R.layout.fragment_sell, null, false, component);
  }

  @NonNull
  public static FragmentSellBinding bind(@NonNull View view) {
    // For a fragment_sell view that already exists. It delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_sell layout.
    return (FragmentSellBinding)bind(component, view, R.layout.fragment_sell);
  }
}
