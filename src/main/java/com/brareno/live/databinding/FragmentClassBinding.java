/*
 * Declares the typed view handles and the OrderViewModel variable for the fragment_class layout,
 * plus static factories that inflate the layout or attach to an existing one. Each inflate or bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin calls ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_class. The concrete subclass supplies setViewModel and the binding logic,
 * while this class only stores what its constructor is given.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class FragmentClassBinding extends ViewDataBinding {
  @NonNull
  public final CornerButton emptyButton;

  @NonNull
  public final AppCompatImageView emptyOneImg;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final AppCompatTextView sellCount;

  @NonNull
  public final LinearLayout sellCountLayout;

  @NonNull
  public final SwipeRecyclerView sellRecycler;

  @NonNull
  public final SearchView sellSearch;

  @NonNull
  public final SwipeRefreshLayout sellSwipe;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ResizableImageView topBg;

  @Bindable
  protected OrderViewModel mViewModel;

  protected FragmentClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerButton emptyButton, AppCompatImageView emptyOneImg, TextView emptyTv,
      AppCompatImageView ivBack, ConstraintLayout layoutContent, ConstraintLayout layoutEmpty,
      AppCompatTextView sellCount, LinearLayout sellCountLayout, SwipeRecyclerView sellRecycler,
      SearchView sellSearch, SwipeRefreshLayout sellSwipe, StatusBarPlaceholder statusBarHolder,
      AppCompatTextView title, ConstraintLayout topBar, ResizableImageView topBg) {
    // The local field count tells the base class how many observables the subclass may register;
    // the view arguments are stored as passed, so their @NonNull markers depend on what the caller
    // casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyButton = emptyButton;
    this.emptyOneImg = emptyOneImg;
    this.emptyTv = emptyTv;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.sellCount = sellCount;
    this.sellCountLayout = sellCountLayout;
    this.sellRecycler = sellRecycler;
    this.sellSearch = sellSearch;
    this.sellSwipe = sellSwipe;
    this.statusBarHolder = statusBarHolder;
    this.title = title;
    this.topBar = topBar;
    this.topBg = topBg;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout params; with true,
    // the inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not applied against any
    // container.
    return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, null, false, component);
  }

  @NonNull
  public static FragmentClassBinding bind(@NonNull View view) {
    // Expects view to be the root of an already inflated fragment_class layout; the binding is
    // built over the existing views instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClassBinding)bind(component, view, R.layout.fragment_class);
  }
}
