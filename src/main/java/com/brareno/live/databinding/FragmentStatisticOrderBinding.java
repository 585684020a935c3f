/*
 * Declares the typed handle for the fragment_statistic_order layout. Callers obtain an instance
 * through one of the inflate or bind overloads, and every one of them ends in ViewDataBinding with
 * that single layout id. Callers then read the public view fields and hand a StatisticViewModel to
 * setViewModel. The concrete subclass fills the fields and implements setViewModel, while this
 * type only stores the views and the view model reference that getViewModel returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.mine.statistic.StatisticViewModel;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.charting.charts.BarChart;

public abstract class FragmentStatisticOrderBinding extends ViewDataBinding {

  /**
   * Each public view field is final and is assigned once in the constructor, so it points at the
   * same view for the binding's whole lifetime.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final BarChart statisticsMy;

  @NonNull
  public final LinearLayoutCompat statisticsMyTitle;

  @NonNull
  public final BarChart statisticsOther;

  @NonNull
  public final LinearLayoutCompat statisticsOtherTitle;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Holds whatever was last passed to setViewModel and is null until then; the subclass reads it
   * each time it refreshes the views or handles a click.
   */
  @Bindable
  protected StatisticViewModel mViewModel;

  protected FragmentStatisticOrderBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AppCompatImageView ivBack, BarChart statisticsMy,
      LinearLayoutCompat statisticsMyTitle, BarChart statisticsOther,
      LinearLayoutCompat statisticsOtherTitle, StatusBarPlaceholder statusBarHolder,
      AppCompatTextView title, ConstraintLayout topBar) {
    // The local field count tells the base class how many observable fields the subclass may
    // register for change callbacks; the subclass passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.statisticsMy = statisticsMy;
    this.statisticsMyTitle = statisticsMyTitle;
    this.statisticsOther = statisticsOther;
    this.statisticsOtherTitle = statisticsOtherTitle;
    this.statusBarHolder = statusBarHolder;
    this.title = title;
    this.topBar = topBar;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the views update on
   * the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable StatisticViewModel viewModel);

  @Nullable
  public StatisticViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the component-taking overload using whatever default binding component
   * DataBindingUtil currently holds.
   */
  @NonNull
  public static FragmentStatisticOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent supplies only layout parameters and the inflated root is
    // returned without being added to it.
    return ViewDataBinding.<FragmentStatisticOrderBinding>inflateInternal(inflater, R.layout.fragment_statistic_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view comes back unattached and without layout
    // parameters from any parent.
    return ViewDataBinding.<FragmentStatisticOrderBinding>inflateInternal(inflater, R.layout.fragment_statistic_order, null, false, component);
  }

  public static FragmentStatisticOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast holds only if that view came from
    // fragment_statistic_order.
    return (FragmentStatisticOrderBinding)bind(component, view, R.layout.fragment_statistic_order);
  }
}
