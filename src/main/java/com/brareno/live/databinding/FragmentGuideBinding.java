/*
 * Declares the binding type for the guide screen layout. It exposes that layout's four views as
 * public fields and holds a bindable ProtectionViewModel that subclasses set through setViewModel.
 * The static inflate and bind helpers all use layout fragment_guide, either inflating it or
 * attaching to an existing view, and fall back to the default component when none is passed.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.mine.protection.ProtectionViewModel;
import com.brareno.mvvm.widget.StatusBarPlaceholder;

public abstract class FragmentGuideBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final StatusBarPlaceholder statusBarHolder;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final Toolbar toolBar;

    @Bindable
    protected ProtectionViewModel mViewModel;

    protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivBack
            , StatusBarPlaceholder statusBarHolder
            , AppCompatTextView title
            , Toolbar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.statusBarHolder = statusBarHolder;
        this.title = title;
        this.toolBar = toolBar;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ProtectionViewModel viewModel);

    @Nullable
    public ProtectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_guide under root and returns the layout's binding; the
        // cast relies on that binding being this type.
        return (FragmentGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent and no attaching, so the caller must add the returned root view
        // itself.
        return (FragmentGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide, null, false, bindingComponent);
    }

    public static FragmentGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view that was already inflated from fragment_guide, instead of
        // inflating a new one.
        return (FragmentGuideBinding) bind(bindingComponent, view, R.layout.fragment_guide);
    }
}
