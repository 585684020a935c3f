/*
 * Declares the typed binding for the fragment_set_pwd layout. Subclasses supply setViewModel,
 * while the static inflate and bind helpers create an instance either from a layout inflater or
 * from a view that is already inflated. The short forms fall back to DataBindingUtil's default
 * component, and every path ends in inflateInternal or bind with R.layout.fragment_set_pwd, so the
 * result is tied to that layout.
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
 * Typed view holder for the fragment_set_pwd layout. The model is a MineViewModel.
 */
public abstract class FragmentSetPwdBinding extends ViewDataBinding {

    /**
     * Held here so getViewModel can read it. Only the subclass's setViewModel writes it, and it
     * stays null until then.
     */
    @Bindable
    protected com.brareno.live.ui.mine.MineViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of watched observables. No views are passed,
     * since this class declares no view fields.
     */
    protected FragmentSetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.brareno.live.ui.mine.MineViewModel viewModel);

    @Nullable
    public com.brareno.live.ui.mine.MineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentSetPwdBinding>inflateInternal(inflater, R.layout.fragment_set_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the view detached, so the caller must add
        // it to a hierarchy.
        return ViewDataBinding.<FragmentSetPwdBinding>inflateInternal(inflater, R.layout.fragment_set_pwd, null, false, bindingComponent);
    }

    public static FragmentSetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSetPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSetPwdBinding) bind(bindingComponent, view, R.layout.fragment_set_pwd);
    }
}
