/*
 * Declares the typed binding for the fragment_sign_up layout, exposing a SwipeRecyclerView and a
 * SwipeRefreshLayout as final fields, plus a MessageViewModel through getViewModel. A subclass
 * passes the two views into the protected constructor and implements setViewModel. Callers obtain
 * an instance through the inflate or bind helpers, all of which resolve R.layout.fragment_sign_up;
 * the short forms use DataBindingUtil's default component.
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
 * Typed view holder for the fragment_sign_up layout: the enrolment notices list. The model is a MessageViewModel.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {

    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView signRecycler;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout signSwipe;

    @Bindable
    protected com.brareno.live.ui.mine.message.MessageViewModel mViewModel;

    /**
     * The two view parameters are stored as given, after the base constructor sizes its observable
     * table from _localFieldCount.
     */
    protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.yanzhenjie.recyclerview.SwipeRecyclerView signRecycler,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout signSwipe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signRecycler = signRecycler;
        this.signSwipe = signSwipe;
    }

    public abstract void setViewModel(@Nullable com.brareno.live.ui.mine.message.MessageViewModel viewModel);

    @Nullable
    public com.brareno.live.ui.mine.message.MessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached root view.
        return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, bindingComponent);
    }

    public static FragmentSignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view came from the fragment_sign_up layout.
        return (FragmentSignUpBinding) bind(bindingComponent, view, R.layout.fragment_sign_up);
    }
}
