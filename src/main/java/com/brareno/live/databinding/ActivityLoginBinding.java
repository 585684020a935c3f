/*
 * Abstract data-binding class for activity_login. It holds one final reference per id'd view of
 * that layout, plus two bindable variables: the screen as click and a LoginViewModel. The concrete
 * subclass finds the views once and passes them to the constructor, after which these fields never
 * change. The variables arrive later through the abstract setters, which the subclass implements.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.activity_login, using
 * DataBindingUtil's default component unless one is passed.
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
 * Typed view holder for the activity_login layout.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor. A reference kept after the
     * screen is gone keeps that view, and the Context it holds, alive.
     */
    @NonNull
    public final com.brareno.mvvm.widget.ResizableImageView bgLoginTop;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bottomSign;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView captchaImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView forgetPassword;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loginAbs;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loginCenter;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginChangeCode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginChangePwd;

    @NonNull
    public final com.brareno.mvvm.widget.corner.CornerButton loginCode;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat loginCodeLayout;

    @NonNull
    public final com.brareno.mvvm.widget.ResizableImageView loginLogo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView loginLogoTv;

    @NonNull
    public final android.widget.RelativeLayout loginPhoneLayout;

    @NonNull
    public final com.brareno.mvvm.widget.corner.CornerButton loginPwd;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loginPwdLayout;

    @NonNull
    public final android.widget.RelativeLayout pwdCodeLayout;

    @NonNull
    public final com.brareno.live.weight.PowerfulEditText pwdPwd;

    @NonNull
    public final android.widget.RelativeLayout pwdTipsLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox rememberPassword;

    /**
     * Typed as the LoginActivity itself, so the layout's expressions reach the screen's public
     * methods through this variable. It is null until setClick runs.
     */
    @Bindable
    protected com.brareno.live.ui.login.LoginActivity mClick;

    /**
     * Stays null until setViewModel runs, so expressions that read it see null before then.
     */
    @Bindable
    protected com.brareno.live.ui.login.LoginViewModel mViewModel;

    /**
     * The subclass passes the views in exactly this parameter order, the same order as the fields.
     * A view that gains or loses an id in the layout changes this signature and the subclass
     * together.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.brareno.mvvm.widget.ResizableImageView bgLoginTop,
        androidx.appcompat.widget.LinearLayoutCompat bottomSign,
        androidx.appcompat.widget.AppCompatImageView captchaImage,
        androidx.appcompat.widget.AppCompatTextView forgetPassword,
        androidx.constraintlayout.widget.ConstraintLayout loginAbs,
        androidx.constraintlayout.widget.ConstraintLayout loginCenter,
        androidx.appcompat.widget.AppCompatTextView loginChangeCode,
        androidx.appcompat.widget.AppCompatTextView loginChangePwd,
        com.brareno.mvvm.widget.corner.CornerButton loginCode,
        androidx.appcompat.widget.LinearLayoutCompat loginCodeLayout,
        com.brareno.mvvm.widget.ResizableImageView loginLogo,
        androidx.appcompat.widget.AppCompatImageView loginLogoTv,
        android.widget.RelativeLayout loginPhoneLayout,
        com.brareno.mvvm.widget.corner.CornerButton loginPwd,
        androidx.constraintlayout.widget.ConstraintLayout loginPwdLayout,
        android.widget.RelativeLayout pwdCodeLayout,
        com.brareno.live.weight.PowerfulEditText pwdPwd,
        android.widget.RelativeLayout pwdTipsLayout,
        androidx.appcompat.widget.AppCompatCheckBox rememberPassword) {
        // The base class keeps the root view and the binding component; only the view references
        // are stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLoginTop = bgLoginTop;
        this.bottomSign = bottomSign;
        this.captchaImage = captchaImage;
        this.forgetPassword = forgetPassword;
        this.loginAbs = loginAbs;
        this.loginCenter = loginCenter;
        this.loginChangeCode = loginChangeCode;
        this.loginChangePwd = loginChangePwd;
        this.loginCode = loginCode;
        this.loginCodeLayout = loginCodeLayout;
        this.loginLogo = loginLogo;
        this.loginLogoTv = loginLogoTv;
        this.loginPhoneLayout = loginPhoneLayout;
        this.loginPwd = loginPwd;
        this.loginPwdLayout = loginPwdLayout;
        this.pwdCodeLayout = pwdCodeLayout;
        this.pwdPwd = pwdPwd;
        this.pwdTipsLayout = pwdTipsLayout;
        this.rememberPassword = rememberPassword;
    }

    /**
     * Abstract: the concrete subclass stores the value and decides what to refresh.
     */
    public abstract void setClick(@Nullable com.brareno.live.ui.login.LoginActivity click);

    @Nullable
    public com.brareno.live.ui.login.LoginActivity getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable com.brareno.live.ui.login.LoginViewModel viewModel);

    @Nullable
    public com.brareno.live.ui.login.LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads fix the binding component to DataBindingUtil's default, so
        // every path meets in inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the inflated root takes layout params from
        // root but is not added to it.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent: the root view is inflated without container layout params.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_login; the layout id picks the binding
        // class, and the cast assumes it matches.
        return (ActivityLoginBinding) bind(bindingComponent, view, R.layout.activity_login);
    }
}
