/*
 * Declares the typed holder for fragment_about. A subclass constructor passes up eight id'd views,
 * among them a toolbar, back icon, logo, tips text and upload button, which are kept in final
 * fields, and a VersionViewModel sits in a bindable field. Every static inflate and bind overload
 * ends at R.layout.fragment_about, and the overloads without a component use DataBindingUtil's
 * default.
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
 * Typed view holder for the fragment_about layout.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView aboutLogo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aboutTips;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    @NonNull
    public final com.brareno.mvvm.widget.corner.CornerConstraintLayout panelTop;

    @NonNull
    public final com.brareno.mvvm.widget.StatusBarPlaceholder statusBarHolder;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    @NonNull
    public final com.brareno.mvvm.widget.corner.CornerButton upload;

    /**
     * Null until a subclass setViewModel stores a model. getViewModel returns it unchanged.
     */
    @Bindable
    protected com.brareno.live.ui.mine.VersionViewModel mViewModel;

    /**
     * Arguments are positional. aboutLogo and ivBack share AppCompatImageView, and aboutTips and
     * title share AppCompatTextView, so swapping either pair compiles but binds the wrong view.
     */
    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView aboutLogo,
        androidx.appcompat.widget.AppCompatTextView aboutTips,
        androidx.appcompat.widget.AppCompatImageView ivBack,
        com.brareno.mvvm.widget.corner.CornerConstraintLayout panelTop,
        com.brareno.mvvm.widget.StatusBarPlaceholder statusBarHolder,
        androidx.appcompat.widget.AppCompatTextView title,
        androidx.appcompat.widget.Toolbar toolBar,
        com.brareno.mvvm.widget.corner.CornerButton upload) {
        // _localFieldCount tells the base class how many observable fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutLogo = aboutLogo;
        this.aboutTips = aboutTips;
        this.ivBack = ivBack;
        this.panelTop = panelTop;
        this.statusBarHolder = statusBarHolder;
        this.title = title;
        this.toolBar = toolBar;
        this.upload = upload;
    }

    /**
     * The subclass decides whether storing the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.brareno.live.ui.mine.VersionViewModel viewModel);

    @Nullable
    public com.brareno.live.ui.mine.VersionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout params and the caller attaches the
        // returned view.
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the layout params declared on the root in XML are not applied
        // until the view is added to a parent.
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, bindingComponent);
    }

    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of an inflated fragment_about layout.
        return (FragmentAboutBinding) bind(bindingComponent, view, R.layout.fragment_about);
    }
}
