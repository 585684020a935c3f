/*
 * Declares the typed view holder for activity_welcome. A subclass constructor passes in the three
 * id'd views, which are kept in final fields, and the model sits in a bindable field that the
 * subclass sets. Every static inflate and bind overload ends at R.layout.activity_welcome, and the
 * ones without a component use DataBindingUtil's default.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.mine.VersionViewModel;
import com.brareno.mvvm.widget.corner.CornerButton;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Typed view holder for the activity_welcome layout: the guide pager, the bottom view of later
 * launches and the join button. The model is a VersionViewModel.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final BannerViewPager bannerView;

    @NonNull
    public final LinearLayoutCompat welcomeBottom;

    @NonNull
    public final CornerButton welcomeJoin;

    /**
     * Protected so only subclasses write it. getViewModel returns it as is, and it is null until
     * setViewModel runs.
     */
    @Bindable
    protected VersionViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
     * passes 0.
     */
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BannerViewPager bannerView, LinearLayoutCompat welcomeBottom, CornerButton welcomeJoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.welcomeBottom = welcomeBottom;
        this.welcomeJoin = welcomeJoin;
    }

    /**
     * Implemented by the subclass, which decides whether setting the model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable VersionViewModel viewModel);

    @Nullable
    public VersionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root has no parent, so the
        // caller must attach it.
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, bindingComponent);
    }

    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on bind returning the binding made for R.layout.activity_welcome.
        return (ActivityWelcomeBinding) bind(bindingComponent, view, R.layout.activity_welcome);
    }
}
