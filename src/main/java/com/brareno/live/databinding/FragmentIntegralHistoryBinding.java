/*
 * Exposes the views of the fragment_integral_history layout as final fields and holds one bindable
 * IntegralViewModel, the same view model type that FragmentIntegralBinding uses. Callers obtain it
 * from the static inflate methods or from bind on an already inflated root view, then call
 * setViewModel. The constructor stores each view once, and a concrete subclass implements
 * setViewModel by writing mViewModel, which getViewModel returns. Field names overlap with
 * FragmentIntegralBinding, but topBar here is a ConstraintLayout and layoutContent a
 * CornerConstraintLayout, so code shared between the two screens cannot treat those fields as the
 * same types.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brareno.live.R;
import com.brareno.live.ui.mine.integral.IntegralViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brareno.mvvm.widget.ResizableImageView;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerButton;
import com.brareno.mvvm.widget.corner.CornerConstraintLayout;

public abstract class FragmentIntegralHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CornerButton emptyButton;

  @NonNull
  public final AppCompatImageView emptyOneImg;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final SwipeRecyclerView integralRecycler;

  @NonNull
  public final SwipeRefreshLayout integralSwipe;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CornerConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ResizableImageView topBg;

  @Bindable
  protected IntegralViewModel mViewModel;

  /**
   * A subclass must pass the views in exactly this order, since they are assigned positionally to
   * the fields below.
   */
  protected FragmentIntegralHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CornerButton emptyButton, AppCompatImageView emptyOneImg,
      TextView emptyTv, SwipeRecyclerView integralRecycler, SwipeRefreshLayout integralSwipe,
      AppCompatImageView ivBack, CornerConstraintLayout layoutContent,
      ConstraintLayout layoutEmpty, StatusBarPlaceholder statusBarHolder,
      ConstraintLayout topBar, ResizableImageView topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyButton = emptyButton;
    this.emptyOneImg = emptyOneImg;
    this.emptyTv = emptyTv;
    this.integralRecycler = integralRecycler;
    this.integralSwipe = integralSwipe;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.statusBarHolder = statusBarHolder;
    this.topBar = topBar;
    this.topBg = topBg;
  }

  /**
   * Accepts null, which leaves the layout's expressions without a view model.
   */
  public abstract void setViewModel(@Nullable IntegralViewModel viewModel);

  @Nullable
  public IntegralViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated root view, and attachToRoot true also adds
   * the view to it.
   */
  @NonNull
  public static FragmentIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_integral_history through DataBindingUtil and returns the binding
    // built for that layout.
    return ViewDataBinding.<FragmentIntegralHistoryBinding>inflateInternal(inflater, R.layout.fragment_integral_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static FragmentIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntegralHistoryBinding>inflateInternal(inflater, R.layout.fragment_integral_history, null, false, component);
  }

  /**
   * For a view that is already the inflated root of fragment_integral_history.
   */
  public static FragmentIntegralHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegralHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's general ViewDataBinding result to this type.
    return (FragmentIntegralHistoryBinding)bind(component, view, R.layout.fragment_integral_history);
  }
}
