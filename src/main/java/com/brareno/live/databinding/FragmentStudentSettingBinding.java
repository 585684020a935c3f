/*
 * Declares the typed binding for the fragment_student_setting layout. Public final fields expose
 * the views that carry ids, and a MineSetViewModel slot holds the data the layout binds against.
 * The static inflate and bind factories delegate to ViewDataBinding, which builds or wraps the
 * view tree, and cast the result to this type. Setting the view model is abstract, so the subclass
 * can record its own dirty state and schedule a rebind.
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
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.mine.MineSetViewModel;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerConstraintLayout;
import com.brareno.mvvm.widget.corner.CornerRelativeLayout;

public abstract class FragmentStudentSettingBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final CornerConstraintLayout panelTop;

    @NonNull
    public final CornerRelativeLayout settingHeader;

    @NonNull
    public final AppCompatTextView settingTips1;

    @NonNull
    public final AppCompatTextView settingTips7;

    @NonNull
    public final AppCompatTextView settingTips8;

    @NonNull
    public final AppCompatTextView settingTips9;

    @NonNull
    public final StatusBarPlaceholder statusBarHolder;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final Placeholder topPlaceHolder;

    /**
     * Written through the subclass's setViewModel; getViewModel reads it back and returns null
     * before a model is assigned.
     */
    @Bindable
    protected MineSetViewModel mViewModel;

    /**
     * Receives views already located in the inflated tree, plus the number of observable fields
     * the subclass watches. The base class sizes its observer slots from that count, so it must
     * cover every registration index the subclass uses.
     */
    protected FragmentStudentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivBack, CornerConstraintLayout panelTop, CornerRelativeLayout settingHeader,
        AppCompatTextView settingTips1, AppCompatTextView settingTips7, AppCompatTextView settingTips8,
        AppCompatTextView settingTips9, StatusBarPlaceholder statusBarHolder, AppCompatTextView title,
        Toolbar toolBar, Placeholder topPlaceHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.panelTop = panelTop;
        this.settingHeader = settingHeader;
        this.settingTips1 = settingTips1;
        this.settingTips7 = settingTips7;
        this.settingTips8 = settingTips8;
        this.settingTips9 = settingTips9;
        this.statusBarHolder = statusBarHolder;
        this.title = title;
        this.toolBar = toolBar;
        this.topPlaceHolder = topPlaceHolder;
    }

    public abstract void setViewModel(@Nullable MineSetViewModel viewModel);

    @Nullable
    public MineSetViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component, which stays null unless one was registered through
     * DataBindingUtil.
     */
    @NonNull
    public static FragmentStudentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull Object bindingComponent) {
        // No parent is passed, so the root's layout params are not resolved against any container.
        return (FragmentStudentSettingBinding) ViewDataBinding.<FragmentStudentSettingBinding>inflateInternal(inflater, R.layout.fragment_student_setting, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentStudentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root, and the binding still
        // refers to the layout's own root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
        return (FragmentStudentSettingBinding) ViewDataBinding.<FragmentStudentSettingBinding>inflateInternal(inflater, R.layout.fragment_student_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStudentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudentSettingBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must come from fragment_student_setting, because the library picks the binding
        // class by that layout id and the cast relies on it.
        return (FragmentStudentSettingBinding) bind(bindingComponent, view, R.layout.fragment_student_setting);
    }
}
