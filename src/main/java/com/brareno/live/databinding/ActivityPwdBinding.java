/*
 * Declares the abstract binding for the activity_pwd layout. It holds public references to the
 * layout's views, the LoginViewModel variable, and static factories that inflate the layout or
 * attach to a view already inflated. A subclass fills the final view fields through the
 * constructor and implements setViewModel, and getViewModel returns whatever that setter last
 * stored in mViewModel.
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
import com.brareno.live.ui.login.LoginViewModel;

public abstract class ActivityPwdBinding extends ViewDataBinding {

    @NonNull
    public final com.brareno.mvvm.widget.corner.CornerButton confirmOne;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    @NonNull
    public final com.brareno.live.weight.PowerfulEditText pwdPassword;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pwdTipsOne;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pwdTipsThree;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pwdTipsTwo;

    @NonNull
    public final com.brareno.mvvm.widget.StatusBarPlaceholder statusBarHolder;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topBar;

    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * _localFieldCount is how many observable registration slots the subclass uses. The view
     * fields are final, so this is the only place they are set.
     */
    protected ActivityPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.brareno.mvvm.widget.corner.CornerButton confirmOne, androidx.appcompat.widget.AppCompatImageView ivBack,
        com.brareno.live.weight.PowerfulEditText pwdPassword,
        androidx.appcompat.widget.AppCompatTextView pwdTipsOne,
        androidx.appcompat.widget.AppCompatTextView pwdTipsThree,
        androidx.appcompat.widget.AppCompatTextView pwdTipsTwo,
        com.brareno.mvvm.widget.StatusBarPlaceholder statusBarHolder,
        androidx.appcompat.widget.AppCompatTextView title,
        androidx.constraintlayout.widget.ConstraintLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmOne = confirmOne;
        this.ivBack = ivBack;
        this.pwdPassword = pwdPassword;
        this.pwdTipsOne = pwdTipsOne;
        this.pwdTipsThree = pwdTipsThree;
        this.pwdTipsTwo = pwdTipsTwo;
        this.statusBarHolder = statusBarHolder;
        this.title = title;
        this.topBar = topBar;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_pwd and returns its binding, cast to this
        // type.
        return ViewDataBinding.<ActivityPwdBinding>inflateInternal(inflater, R.layout.activity_pwd, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPwdBinding>inflateInternal(inflater, R.layout.activity_pwd, null, false, component);
    }
    @NonNull
    public static ActivityPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that is already inflated; the cast assumes the view comes
        // from activity_pwd.
        return (ActivityPwdBinding)bind(component, view, R.layout.activity_pwd);
    }
}
