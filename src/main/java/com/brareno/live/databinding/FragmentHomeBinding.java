/*
 * Declares the typed holder for fragment_home. A subclass constructor passes in ten id'd views,
 * including a calendar with left and right arrows, a room list, a total label and a create button,
 * and two more are fetched from the root with findViewById in the same constructor. A
 * FirstViewModel sits in a bindable field set by the subclass. The static inflate and bind
 * overloads all resolve R.layout.fragment_home, using DataBindingUtil's default component when
 * none is passed.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

/**
 * Typed view holder for the fragment_home layout.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.haibin.calendarview.CalendarView calendarView;

    @NonNull
    public final com.brareno.mvvm.widget.ResizableImageView roomBgCalendarBottom;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView roomCalendarLeft;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView roomCalendarRight;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView roomCalendarTv;

    @NonNull
    public final com.brareno.mvvm.widget.corner.CornerButton roomCreate;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView roomRecycler;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView roomTotal;

    @NonNull
    public final com.brareno.mvvm.widget.StatusBarPlaceholder statusBarHolder;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topPanel;

    // ui/fragment/FragmentHome's views, found by id (the generated Impl doesn't map them)
    @Nullable
    public final View homeMore;

    @Nullable
    public final androidx.recyclerview.widget.RecyclerView homeRecycler;

    /**
     * Null until the subclass setViewModel stores a model. getViewModel returns it as is.
     */
    @Bindable
    protected com.brareno.live.ui.room.first.FirstViewModel mViewModel;

    /**
     * Arguments are positional. roomCalendarLeft and roomCalendarRight share one type, as do
     * roomCalendarTv and roomTotal, so a swapped pair compiles but binds the wrong view.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.haibin.calendarview.CalendarView calendarView,
        com.brareno.mvvm.widget.ResizableImageView roomBgCalendarBottom,
        androidx.appcompat.widget.AppCompatImageView roomCalendarLeft,
        androidx.appcompat.widget.AppCompatImageView roomCalendarRight,
        androidx.appcompat.widget.AppCompatTextView roomCalendarTv,
        com.brareno.mvvm.widget.corner.CornerButton roomCreate,
        androidx.recyclerview.widget.RecyclerView roomRecycler,
        androidx.appcompat.widget.AppCompatTextView roomTotal,
        com.brareno.mvvm.widget.StatusBarPlaceholder statusBarHolder,
        androidx.constraintlayout.widget.ConstraintLayout topPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.roomBgCalendarBottom = roomBgCalendarBottom;
        this.roomCalendarLeft = roomCalendarLeft;
        this.roomCalendarRight = roomCalendarRight;
        this.roomCalendarTv = roomCalendarTv;
        this.roomCreate = roomCreate;
        this.roomRecycler = roomRecycler;
        this.roomTotal = roomTotal;
        this.statusBarHolder = statusBarHolder;
        this.topPanel = topPanel;
        // findViewById returns null when the id is not in the inflated tree, so both fields can be
        // null and need a check before use. The lookup runs once, right after super, so a view
        // with that id added later is not picked up.
        this.homeMore = _root.findViewById(R.id.home_more);
        this.homeRecycler = _root.findViewById(R.id.home_recycler);
    }

    /**
     * Implemented by the subclass, which decides whether the model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.brareno.live.ui.room.first.FirstViewModel viewModel);

    @Nullable
    public com.brareno.live.ui.room.first.FirstViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot has an effect only when root is non-null.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, the same one the inflate overloads fall back
        // to.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of an inflated fragment_home layout.
        return (FragmentHomeBinding) bind(bindingComponent, view, R.layout.fragment_home);
    }
}
