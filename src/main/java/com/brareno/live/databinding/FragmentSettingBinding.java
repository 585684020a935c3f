/*
 * Declares the typed binding for the fragment_setting layout, exposing 26 views as public final
 * fields and a MineSetViewModel through getViewModel. A subclass resolves the views and passes
 * them to the protected constructor, which stores each one once; the subclass also implements
 * setViewModel. Callers get an instance from an inflate overload or from bind on a view that is
 * already inflated. The short forms use DataBindingUtil's default component, and every path ends
 * at R.layout.fragment_setting.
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
 * Typed view holder for the fragment_setting layout.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText introduceEdit2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText introduceEdit3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText introduceEdit4;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    /**
     * Typed as the library's corner layouts, so callers can use their members without a cast.
     */
    @NonNull
    public final com.brareno.mvvm.widget.corner.CornerConstraintLayout panelTop;

    @NonNull
    public final com.brareno.mvvm.widget.corner.CornerRelativeLayout settingHeader;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat settingIntroduce1;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat settingIntroduce2;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat settingIntroduce3;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat settingIntroduce4;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView settingIntroduceTips;

    /**
     * No adapter or layout manager is attached here; they are left to whoever holds the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView settingRecycler;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView settingTips1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView settingTips2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView settingTips3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView settingTips4;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView settingTips5;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView settingTips6;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView settingTips7;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView settingTips8;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView settingTips9;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView settingTipsAdd;

    @NonNull
    public final com.brareno.mvvm.widget.StatusBarPlaceholder statusBarHolder;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    @NonNull
    public final androidx.constraintlayout.widget.Placeholder topPlaceHolder;

    @Bindable
    protected com.brareno.live.ui.mine.MineSetViewModel mViewModel;

    /**
     * Parameters follow the alphabetical order of the field names. Several share a type, such as
     * the nine settingTips text views, so passing two of them in the wrong order would still
     * compile but would swap the views.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatEditText introduceEdit2,
        androidx.appcompat.widget.AppCompatEditText introduceEdit3,
        androidx.appcompat.widget.AppCompatEditText introduceEdit4,
        androidx.appcompat.widget.AppCompatImageView ivBack,
        com.brareno.mvvm.widget.corner.CornerConstraintLayout panelTop,
        com.brareno.mvvm.widget.corner.CornerRelativeLayout settingHeader,
        androidx.appcompat.widget.LinearLayoutCompat settingIntroduce1,
        androidx.appcompat.widget.LinearLayoutCompat settingIntroduce2,
        androidx.appcompat.widget.LinearLayoutCompat settingIntroduce3,
        androidx.appcompat.widget.LinearLayoutCompat settingIntroduce4,
        androidx.appcompat.widget.AppCompatTextView settingIntroduceTips,
        androidx.recyclerview.widget.RecyclerView settingRecycler,
        androidx.appcompat.widget.AppCompatTextView settingTips1,
        androidx.appcompat.widget.AppCompatTextView settingTips2,
        androidx.appcompat.widget.AppCompatTextView settingTips3,
        androidx.appcompat.widget.AppCompatTextView settingTips4,
        androidx.appcompat.widget.AppCompatTextView settingTips5,
        androidx.appcompat.widget.AppCompatTextView settingTips6,
        androidx.appcompat.widget.AppCompatTextView settingTips7,
        androidx.appcompat.widget.AppCompatTextView settingTips8,
        androidx.appcompat.widget.AppCompatTextView settingTips9,
        androidx.appcompat.widget.AppCompatImageView settingTipsAdd,
        com.brareno.mvvm.widget.StatusBarPlaceholder statusBarHolder,
        androidx.appcompat.widget.AppCompatTextView title,
        androidx.appcompat.widget.Toolbar toolBar,
        androidx.constraintlayout.widget.Placeholder topPlaceHolder) {
        // _localFieldCount goes to the base class first, sizing its table of watched observables
        // before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.introduceEdit2 = introduceEdit2;
        this.introduceEdit3 = introduceEdit3;
        this.introduceEdit4 = introduceEdit4;
        this.ivBack = ivBack;
        this.panelTop = panelTop;
        this.settingHeader = settingHeader;
        this.settingIntroduce1 = settingIntroduce1;
        this.settingIntroduce2 = settingIntroduce2;
        this.settingIntroduce3 = settingIntroduce3;
        this.settingIntroduce4 = settingIntroduce4;
        this.settingIntroduceTips = settingIntroduceTips;
        this.settingRecycler = settingRecycler;
        this.settingTips1 = settingTips1;
        this.settingTips2 = settingTips2;
        this.settingTips3 = settingTips3;
        this.settingTips4 = settingTips4;
        this.settingTips5 = settingTips5;
        this.settingTips6 = settingTips6;
        this.settingTips7 = settingTips7;
        this.settingTips8 = settingTips8;
        this.settingTips9 = settingTips9;
        this.settingTipsAdd = settingTipsAdd;
        this.statusBarHolder = statusBarHolder;
        this.title = title;
        this.toolBar = toolBar;
        this.topPlaceHolder = topPlaceHolder;
    }

    /**
     * Left abstract so the subclass decides whether setting the model flags a rebind.
     */
    public abstract void setViewModel(@Nullable com.brareno.live.ui.mine.MineSetViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null if it has not run.
     */
    @Nullable
    public com.brareno.live.ui.mine.MineSetViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component. root supplies the layout parameters, and when
     * attachToRoot is true it also receives the inflated view.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_setting and returns the binding created for
        // it.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passing a null parent with attachToRoot false returns a detached view, and the inflater
        // does not apply the root's XML layout parameters.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, bindingComponent);
    }

    /**
     * Uses DataBindingUtil's default component, as the short inflate forms do.
     */
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view came from the fragment_setting layout.
        return (FragmentSettingBinding) bind(bindingComponent, view, R.layout.fragment_setting);
    }
}
