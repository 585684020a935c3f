/*
 * Abstract data-binding class for activity_main. The constructor sets two final view references
 * once, and there is one bindable variable whose setter the subclass implements. Every inflate and
 * bind overload ends in ViewDataBinding with R.layout.activity_main. The overloads without a
 * component argument pass DataBindingUtil's default, and the deprecated ones take it explicitly.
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
 * Typed view holder for the activity_main layout: the fragment container and the tab bar. The model is an OrderViewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * Null until setViewModel runs; getViewModel returns it as stored.
     */
    @Bindable
    protected com.brareno.live.ui.mine.order.OrderViewModel mViewModel;

    /**
     * The subclass passes container and tabLayout after finding them in the inflated tree.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout container,
        com.google.android.material.tabs.TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(@Nullable com.brareno.live.ui.mine.order.OrderViewModel viewModel);

    @Nullable
    public com.brareno.live.ui.mine.order.OrderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this path ends in the same inflateInternal call
        // as the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal picks the concrete binding class for R.layout.activity_main and runs its
        // constructor on the inflated tree.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from activity_main; the cast assumes the layout id matched.
        return (ActivityMainBinding) bind(bindingComponent, view, R.layout.activity_main);
    }
}
