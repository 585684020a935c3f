/*
 * Abstract data-binding class for activity_role. The constructor sets the two id'd view references
 * once, and two bindable variables have setters the subclass implements. Because the click
 * variable is the RoleActivity itself, layout expressions can call its public methods. The model
 * variable has the same type the login layout binds. All inflate and bind overloads end in
 * ViewDataBinding with R.layout.activity_role, using DataBindingUtil's default component unless
 * one is passed.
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
 * Typed view holder for the activity_role layout: the role grid and the confirm button. The variables are the screen (click) and a LoginViewModel.
 */
public abstract class ActivityRoleBinding extends ViewDataBinding {

    @NonNull
    public final com.brareno.mvvm.widget.corner.CornerButton confirm;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView roleRecycler;

    /**
     * Null until setClick runs; getClick returns it as stored.
     */
    @Bindable
    protected com.brareno.live.ui.role.RoleActivity mClick;

    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected com.brareno.live.ui.login.LoginViewModel mViewModel;

    /**
     * The subclass passes the views in the order confirm, then roleRecycler; it must change
     * together with this signature.
     */
    protected ActivityRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.brareno.mvvm.widget.corner.CornerButton confirm,
        androidx.recyclerview.widget.RecyclerView roleRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.roleRecycler = roleRecycler;
    }

    public abstract void setClick(@Nullable com.brareno.live.ui.role.RoleActivity click);

    @Nullable
    public com.brareno.live.ui.role.RoleActivity getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable com.brareno.live.ui.login.LoginViewModel viewModel);

    @Nullable
    public com.brareno.live.ui.login.LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads use the default component; attachToRoot true also adds the
        // inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, root only supplies layout params for the
        // inflated root view.
        return ViewDataBinding.<ActivityRoleBinding>inflateInternal(inflater, R.layout.activity_role, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent, so the root view gets no container layout params.
        return ViewDataBinding.<ActivityRoleBinding>inflateInternal(inflater, R.layout.activity_role, null, false, bindingComponent);
    }

    public static ActivityRoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRoleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from activity_role; the layout id selects the binding class,
        // and the cast assumes it matches.
        return (ActivityRoleBinding) bind(bindingComponent, view, R.layout.activity_role);
    }
}
