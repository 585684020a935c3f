/*
 * Abstract holder for fragment_privacy. It exposes its single web view and a view-model field that
 * a subclass fills through setViewModel. The static inflate and bind overloads resolve to the
 * library's inflateInternal or bind with the fragment_privacy layout id. The short forms supply
 * DataBindingUtil's default component.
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
 * Typed view holder for the fragment_privacy layout: the privacy page. The model is a LoginViewModel.
 */
public abstract class FragmentPrivacyBinding extends ViewDataBinding {

    @NonNull
    public final com.brareno.mvvm.widget.x5.X5WebView webView;

    /**
     * Stays null until setViewModel stores a model, and getViewModel returns it as is.
     */
    @Bindable
    protected com.brareno.live.ui.login.LoginViewModel mViewModel;

    /**
     * The only view argument is the web view mapped by the subclass. _localFieldCount goes to the
     * base class as the number of observable slots.
     */
    protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.brareno.mvvm.widget.x5.X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable com.brareno.live.ui.login.LoginViewModel viewModel);

    @Nullable
    public com.brareno.live.ui.login.LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and no attach, so root layout parameters that need a parent are left
        // unresolved.
        return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, bindingComponent);
    }

    public static FragmentPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding of an inflated fragment_privacy root. The cast needs
        // view to come from that layout.
        return (FragmentPrivacyBinding) bind(bindingComponent, view, R.layout.fragment_privacy);
    }
}
