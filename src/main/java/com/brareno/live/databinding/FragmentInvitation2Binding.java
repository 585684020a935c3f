/*
 * Declares typed handles for the fragment_invitation2 layout (the banner pager and its indicator,
 * the share button, the "more" label, the status bar placeholder and the toolbar) together with a
 * RoomViewModel slot. The final fields are filled once by the constructor from the subclass's
 * mapped array. The model is written by the subclass's setViewModel and read through getViewModel.
 * The static inflate and bind overloads resolve the binding for R.layout.fragment_invitation2, and
 * the shorter overloads forward to the deprecated ones with DataBindingUtil's default component.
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
import com.brareno.live.ui.room.RoomViewModel;

public abstract class FragmentInvitation2Binding extends ViewDataBinding {

    @Bindable
    protected RoomViewModel mViewModel;
    @NonNull
    public final androidx.viewpager.widget.ViewPager bannerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fragmentInvitationMore;
    @NonNull
    public final com.brareno.live.weight.indicator.BannerIndicator indicator;
    @NonNull
    public final com.brareno.mvvm.widget.corner.CornerButton share;
    @NonNull
    public final com.brareno.mvvm.widget.StatusBarPlaceholder statusBarHolder;
    @NonNull
    public final android.widget.RelativeLayout toolBar;

    /**
     * _localFieldCount goes to ViewDataBinding. FragmentInvitation2BindingImpl passes 0 because it
     * watches no observables.
     */
    protected FragmentInvitation2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.viewpager.widget.ViewPager bannerView, androidx.appcompat.widget.AppCompatTextView fragmentInvitationMore
            , com.brareno.live.weight.indicator.BannerIndicator indicator, com.brareno.mvvm.widget.corner.CornerButton share
            , com.brareno.mvvm.widget.StatusBarPlaceholder statusBarHolder, android.widget.RelativeLayout toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.fragmentInvitationMore = fragmentInvitationMore;
        this.indicator = indicator;
        this.share = share;
        this.statusBarHolder = statusBarHolder;
        this.toolBar = toolBar;
    }

    /**
     * In FragmentInvitation2BindingImpl this marks the model dirty and requests a rebind, so the
     * click commands are attached on a later pass.
     */
    public abstract void setViewModel(@Nullable RoomViewModel viewModel);

    @Nullable
    public RoomViewModel getViewModel() {
        // Null until a model is set.
        return mViewModel;
    }

    @NonNull
    public static FragmentInvitation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInvitation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid only if the binding registered for R.layout.fragment_invitation2 is
        // this type.
        return ViewDataBinding.<FragmentInvitation2Binding>inflateInternal(inflater, R.layout.fragment_invitation2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInvitation2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInvitation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentInvitation2Binding>inflateInternal(inflater, R.layout.fragment_invitation2, null, false, component);
    }

    @NonNull
    public static FragmentInvitation2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInvitation2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_invitation2 layout for the cast to hold.
        return (FragmentInvitation2Binding) bind(component, view, R.layout.fragment_invitation2);
    }
}
