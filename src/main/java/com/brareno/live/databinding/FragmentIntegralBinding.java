/*
 * Exposes the views of the fragment_integral layout as final fields and holds one bindable
 * IntegralViewModel that the layout's expressions read. Instances come from the static inflate
 * methods or from bind on an inflated view; the caller then supplies the view model.
 * FragmentIntegralBindingImpl is the concrete subclass: it maps the layout's views into this
 * constructor and implements setViewModel, which stores the value in mViewModel that getViewModel
 * returns. The component-taking overloads are deprecated, and the others pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.Toolbar;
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

public abstract class FragmentIntegralBinding extends ViewDataBinding {
  @NonNull
  public final CornerButton emptyButton;

  @NonNull
  public final AppCompatImageView emptyOneImg;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final AppCompatTextView integralCount;

  @NonNull
  public final SwipeRecyclerView integralRecycler;

  @NonNull
  public final SearchView integralSearch;

  @NonNull
  public final SwipeRefreshLayout integralSwipe;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final ResizableImageView topBg;

  @Bindable
  protected IntegralViewModel mViewModel;

  /**
   * FragmentIntegralBindingImpl passes 1 for _localFieldCount and supplies the views positionally
   * from its bindings array, for example bindings[12] as emptyButton, so this parameter order must
   * match its argument list.
   */
  protected FragmentIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerButton emptyButton, AppCompatImageView emptyOneImg, TextView emptyTv,
      AppCompatTextView integralCount, SwipeRecyclerView integralRecycler,
      SearchView integralSearch, SwipeRefreshLayout integralSwipe, AppCompatImageView ivBack,
      ConstraintLayout layoutContent, ConstraintLayout layoutEmpty,
      StatusBarPlaceholder statusBarHolder, AppCompatTextView title, Toolbar topBar,
      ResizableImageView topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyButton = emptyButton;
    this.emptyOneImg = emptyOneImg;
    this.emptyTv = emptyTv;
    this.integralCount = integralCount;
    this.integralRecycler = integralRecycler;
    this.integralSearch = integralSearch;
    this.integralSwipe = integralSwipe;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.statusBarHolder = statusBarHolder;
    this.title = title;
    this.topBar = topBar;
    this.topBg = topBg;
  }

  /**
   * FragmentIntegralBindingImpl stores the value, sets its view model dirty flag and requests a
   * rebind; null clears the count text and the click commands on the next pass.
   */
  public abstract void setViewModel(@Nullable IntegralViewModel viewModel);

  @Nullable
  public IntegralViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated root view; attachToRoot true also adds the
   * view to root.
   */
  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_integral and returns the binding that DataBindingUtil builds for
    // it, which for this layout is a FragmentIntegralBindingImpl.
    return ViewDataBinding.<FragmentIntegralBinding>inflateInternal(inflater, R.layout.fragment_integral, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller attaches the returned root view.
   */
  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntegralBinding>inflateInternal(inflater, R.layout.fragment_integral, null, false, component);
  }

  /**
   * For a view that is already the inflated root of fragment_integral.
   */
  public static FragmentIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the base bind method to this type.
    return (FragmentIntegralBinding)bind(component, view, R.layout.fragment_integral);
  }
}
