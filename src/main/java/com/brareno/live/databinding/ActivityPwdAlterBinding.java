/*
 * Declares the password-change screen's binding. It holds the layout's views as public final
 * fields, keeps the click handler and view model in protected fields, and offers inflate and bind
 * factories that all resolve to R.layout.activity_pwd_alter. The setters are abstract, so a
 * subclass decides how a new handler or view model is stored and when views update. The getters
 * just return the stored fields, which are null until set.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.login.LoginViewModel;
import com.brareno.live.ui.pwd.PwdAlterActivity;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerButton;

public abstract class ActivityPwdAlterBinding extends ViewDataBinding {

    @Bindable
    protected PwdAlterActivity mClick;
    @Bindable
    protected LoginViewModel mViewModel;
    public final CornerButton confirmOne;
    public final AppCompatImageView ivBack;
    public final RelativeLayout loginPhoneLayout;
    public final AppCompatButton pwdTips;
    public final StatusBarPlaceholder statusBarHolder;
    public final AppCompatTextView title;
    public final ConstraintLayout topBar;
    /**
     * _localFieldCount is how many observable fields a subclass can watch. The view arguments are
     * stored unchanged and never checked.
     */
    protected ActivityPwdAlterBinding(Object _bindingComponent, View _root, int _localFieldCount, CornerButton confirmOne, AppCompatImageView ivBack, RelativeLayout loginPhoneLayout, AppCompatButton pwdTips, StatusBarPlaceholder statusBarHolder, AppCompatTextView title, ConstraintLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmOne = confirmOne;
        this.ivBack = ivBack;
        this.loginPhoneLayout = loginPhoneLayout;
        this.pwdTips = pwdTips;
        this.statusBarHolder = statusBarHolder;
        this.title = title;
        this.topBar = topBar;
    }
    public abstract void setClick(@Nullable PwdAlterActivity Click);
    @Nullable
    public PwdAlterActivity getClick() {
        return mClick;
    }
    public abstract void setViewModel(@Nullable LoginViewModel ViewModel);
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Overloads without a component argument use DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityPwdAlterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPwdAlterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only if attachToRoot is
        // true, and returns the binding for it.
        return ViewDataBinding.<ActivityPwdAlterBinding>inflateInternal(inflater, R.layout.activity_pwd_alter, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPwdAlterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPwdAlterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller places the root view.
        return ViewDataBinding.<ActivityPwdAlterBinding>inflateInternal(inflater, R.layout.activity_pwd_alter, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ActivityPwdAlterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPwdAlterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPwdAlterBinding)bind(component, view, R.layout.activity_pwd_alter);
    }
}
