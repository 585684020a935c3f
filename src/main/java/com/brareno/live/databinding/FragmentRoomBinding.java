/*
 * Holds the views of the fragment_room layout: a calendar with left and right arrows and a label,
 * a list, a total label, a create button, a status-bar placeholder, a top panel and a constraint
 * Placeholder. It also holds the FirstViewModel the layout uses. The static inflate methods create
 * the layout from R.layout.fragment_room, and the bind methods wrap a view that already exists.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. setViewModel is left to the concrete subclass.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brareno.live.R;
import com.brareno.live.ui.room.first.FirstViewModel;
import com.brareno.mvvm.widget.ResizableImageView;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerButton;
import com.haibin.calendarview.CalendarView;

public abstract class FragmentRoomBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final Placeholder holderIndex;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ResizableImageView roomBgCalendarBottom;

  @NonNull
  public final AppCompatImageView roomCalendarLeft;

  @NonNull
  public final AppCompatImageView roomCalendarRight;

  @NonNull
  public final AppCompatTextView roomCalendarTv;

  @NonNull
  public final CornerButton roomCreate;

  @NonNull
  public final AppCompatTextView roomTotal;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final LinearLayout topPanel;

  /**
   * The current model, or null until one is set. getViewModel returns it without copying.
   */
  @Bindable
  protected FirstViewModel mViewModel;

  /**
   * The concrete subclass passes in each view it found during mapping. The eleven references are
   * stored in final fields in the order of the parameter list, not the order of the layout.
   */
  protected FragmentRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, Placeholder holderIndex, RecyclerView recyclerView,
      ResizableImageView roomBgCalendarBottom, AppCompatImageView roomCalendarLeft,
      AppCompatImageView roomCalendarRight, AppCompatTextView roomCalendarTv,
      CornerButton roomCreate, AppCompatTextView roomTotal, StatusBarPlaceholder statusBarHolder,
      LinearLayout topPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.holderIndex = holderIndex;
    this.recyclerView = recyclerView;
    this.roomBgCalendarBottom = roomBgCalendarBottom;
    this.roomCalendarLeft = roomCalendarLeft;
    this.roomCalendarRight = roomCalendarRight;
    this.roomCalendarTv = roomCalendarTv;
    this.roomCreate = roomCreate;
    this.roomTotal = roomTotal;
    this.statusBarHolder = statusBarHolder;
    this.topPanel = topPanel;
  }

  /**
   * Abstract, so each subclass decides whether setting a model also refreshes the views.
   */
  public abstract void setViewModel(@Nullable FirstViewModel viewModel);

  @Nullable
  public FirstViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater, layout id and parent are forwarded to ViewDataBinding.inflateInternal, which
    // returns the binding typed as FragmentRoomBinding.
    return ViewDataBinding.<FragmentRoomBinding>inflateInternal(inflater, R.layout.fragment_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the root view to a
    // container.
    return ViewDataBinding.<FragmentRoomBinding>inflateInternal(inflater, R.layout.fragment_room, null, false, component);
  }

  @NonNull
  public static FragmentRoomBinding bind(@NonNull View view) {
    // Use this when the fragment_room view already exists, for example after a plain
    // LayoutInflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_room layout.
    return (FragmentRoomBinding)bind(component, view, R.layout.fragment_room);
  }
}
