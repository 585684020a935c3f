/*
 * Declares the typed binding for the fragment_terms layout. Its fields cover the toolbar, the
 * status bar spacer, the header container with its title and tip, and two recycler views, plus an
 * AdminViewModel slot. The static inflate and bind factories hand the fragment_terms layout id to
 * ViewDataBinding and cast what it returns. setViewModel is abstract, so a subclass decides how a
 * new model marks bindings dirty.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brareno.live.R;
import com.brareno.live.ui.admin.AdminViewModel;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerLinearLayout;

public abstract class FragmentTermsBinding extends ViewDataBinding {

    @NonNull
    public final StatusBarPlaceholder statusBarHolder;

    @NonNull
    public final RecyclerView termsBottomRecycler;

    @NonNull
    public final CornerLinearLayout termsHeaderLayout;

    @NonNull
    public final RecyclerView termsHeaderRecycler;

    @NonNull
    public final AppCompatTextView termsHeaderTip;

    @NonNull
    public final AppCompatTextView termsHeaderTitle;

    @NonNull
    public final Toolbar toolBar;

    /**
     * Null until a model is assigned through setViewModel; the getter returns whatever is stored.
     */
    @Bindable
    protected AdminViewModel mViewModel;

    /**
     * Takes views already located in the inflated tree, and the base class sizes its observer
     * slots from _localFieldCount.
     */
    protected FragmentTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StatusBarPlaceholder statusBarHolder, RecyclerView termsBottomRecycler,
        CornerLinearLayout termsHeaderLayout, RecyclerView termsHeaderRecycler,
        AppCompatTextView termsHeaderTip, AppCompatTextView termsHeaderTitle, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarHolder = statusBarHolder;
        this.termsBottomRecycler = termsBottomRecycler;
        this.termsHeaderLayout = termsHeaderLayout;
        this.termsHeaderRecycler = termsHeaderRecycler;
        this.termsHeaderTip = termsHeaderTip;
        this.termsHeaderTitle = termsHeaderTitle;
        this.toolBar = toolBar;
    }

    /**
     * Abstract so the implementing binding can record the change and schedule a rebind after
     * storing the model.
     */
    public abstract void setViewModel(@Nullable AdminViewModel viewModel);

    @Nullable
    public AdminViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, which stays null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull Object bindingComponent) {
        // No parent is passed, so the root's layout params are not resolved and the view is not
        // attached anywhere.
        return (FragmentTermsBinding) ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root, and the binding still
        // refers to the layout's own root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
        return (FragmentTermsBinding) ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTermsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_terms, because the library chooses the binding class by
        // that layout id and the cast relies on it.
        return (FragmentTermsBinding) bind(bindingComponent, view, R.layout.fragment_terms);
    }
}
