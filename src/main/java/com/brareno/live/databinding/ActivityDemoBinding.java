/*
 * Abstract data-binding class for activity_demo. It exposes no view fields and holds one bindable
 * variable, a DemoViewModel. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_demo. The overloads without a
 * component argument pass DataBindingUtil's default one, and the concrete subclass for the layout
 * does the real view lookup.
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
 * Typed view holder for the activity_demo layout.
 */
public abstract class ActivityDemoBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and only read here, so it stays null until a model is
     * set.
     */
    @Bindable
    protected com.brareno.live.ui.main.DemoViewModel mViewModel;

    protected ActivityDemoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.brareno.live.ui.main.DemoViewModel viewModel);

    @Nullable
    public com.brareno.live.ui.main.DemoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, root only supplies layout params for the
        // inflated root view; with attachToRoot true, the tree is also added to root.
        return ViewDataBinding.<ActivityDemoBinding>inflateInternal(inflater, R.layout.activity_demo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflated with no parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<ActivityDemoBinding>inflateInternal(inflater, R.layout.activity_demo, null, false, bindingComponent);
    }

    public static ActivityDemoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDemoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of an inflated activity_demo; the layout id selects which
        // binding class wraps it.
        return (ActivityDemoBinding) bind(bindingComponent, view, R.layout.activity_demo);
    }
}
