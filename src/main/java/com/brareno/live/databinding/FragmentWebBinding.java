/*
 * Typed holder for the fragment_web layout. It keeps the back icon, status bar placeholder, title,
 * top bar and X5 web view found by id, plus a RoomViewModel variable whose setter a subclass
 * supplies. The inflate overloads create the view tree fresh, and bind wraps a tree that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component, so callers normally need only the inflater or the view.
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
 * Typed view holder for the fragment_web layout.
 */
public abstract class FragmentWebBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    @NonNull
    public final com.brareno.mvvm.widget.StatusBarPlaceholder statusBarHolder;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topBar;

    @NonNull
    public final com.brareno.mvvm.widget.x5.X5WebView webView;

    @Bindable
    protected com.brareno.live.ui.room.RoomViewModel mViewModel;

    /**
     * The subclass passes the views taken from its mapped array, in the order of these parameters,
     * together with its count of observable fields.
     */
    protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView ivBack,
        com.brareno.mvvm.widget.StatusBarPlaceholder statusBarHolder,
        androidx.appcompat.widget.AppCompatTextView title,
        androidx.constraintlayout.widget.ConstraintLayout topBar,
        com.brareno.mvvm.widget.x5.X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.statusBarHolder = statusBarHolder;
        this.title = title;
        this.topBar = topBar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable com.brareno.live.ui.room.RoomViewModel viewModel);

    @Nullable
    public com.brareno.live.ui.room.RoomViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with the default component, keeping the deprecated
        // overload out of callers' code.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent, the root view gets no layout params from a container and is not attached
        // anywhere.
        return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, bindingComponent);
    }

    public static FragmentWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for this view against fragment_web; the cast relies on the
        // view having come from that layout.
        return (FragmentWebBinding) bind(bindingComponent, view, R.layout.fragment_web);
    }
}
