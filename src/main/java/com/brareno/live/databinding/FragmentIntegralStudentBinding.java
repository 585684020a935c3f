/*
 * Declares typed handles for the views of the fragment_integral_student layout and an
 * IntegralViewModel slot, and provides static entry points that either inflate that layout or bind
 * an existing view to it. Every public view field is final and is set once by the constructor from
 * the array mapped by the subclass. The model lives in mViewModel, which the subclass writes
 * through setViewModel and callers read through getViewModel. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which take the
 * component explicitly.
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
import com.brareno.live.ui.mine.integral.IntegralViewModel;

public abstract class FragmentIntegralStudentBinding extends ViewDataBinding {

    @Bindable
    protected IntegralViewModel mViewModel;
    @NonNull
    public final com.brareno.mvvm.widget.corner.CornerButton emptyButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView emptyOneImg;
    @NonNull
    public final android.widget.TextView emptyTv;
    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView integralRecycler;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout integralSwipe;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutEmpty;
    @NonNull
    public final com.brareno.mvvm.widget.StatusBarPlaceholder statusBarHolder;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topBar;
    @NonNull
    public final com.brareno.mvvm.widget.ResizableImageView topBg;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observables the subclass may
     * register. FragmentIntegralStudentBindingImpl passes 0.
     */
    protected FragmentIntegralStudentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.brareno.mvvm.widget.corner.CornerButton emptyButton, androidx.appcompat.widget.AppCompatImageView emptyOneImg
            , android.widget.TextView emptyTv, com.yanzhenjie.recyclerview.SwipeRecyclerView integralRecycler
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout integralSwipe, androidx.appcompat.widget.AppCompatImageView ivBack
            , androidx.constraintlayout.widget.ConstraintLayout layoutContent, androidx.constraintlayout.widget.ConstraintLayout layoutEmpty
            , com.brareno.mvvm.widget.StatusBarPlaceholder statusBarHolder, androidx.constraintlayout.widget.ConstraintLayout topBar
            , com.brareno.mvvm.widget.ResizableImageView topBg) {
        // The super call must come first, and each view field is final, so these assignments are
        // the only place the handles can be set.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyButton = emptyButton;
        this.emptyOneImg = emptyOneImg;
        this.emptyTv = emptyTv;
        this.integralRecycler = integralRecycler;
        this.integralSwipe = integralSwipe;
        this.ivBack = ivBack;
        this.layoutContent = layoutContent;
        this.layoutEmpty = layoutEmpty;
        this.statusBarHolder = statusBarHolder;
        this.topBar = topBar;
        this.topBg = topBg;
    }

    /**
     * FragmentIntegralStudentBindingImpl stores the model, marks it dirty and requests a rebind,
     * so the views change on a later pass, not inside this call.
     */
    public abstract void setViewModel(@Nullable IntegralViewModel viewModel);

    @Nullable
    public IntegralViewModel getViewModel() {
        // Returns the last model set, or null if setViewModel has not been called.
        return mViewModel;
    }

    @NonNull
    public static FragmentIntegralStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout parameters, following LayoutInflater's rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntegralStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result type comes from the binding registered for
        // R.layout.fragment_integral_student, and the generic call casts it to this type.
        return ViewDataBinding.<FragmentIntegralStudentBinding>inflateInternal(inflater, R.layout.fragment_integral_student, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIntegralStudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntegralStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false are passed, so the inflated root is not attached to anything.
        return ViewDataBinding.<FragmentIntegralStudentBinding>inflateInternal(inflater, R.layout.fragment_integral_student, null, false, component);
    }

    @NonNull
    public static FragmentIntegralStudentBinding bind(@NonNull View view) {
        // Same path as the overload below, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntegralStudentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_integral_student layout.
        return (FragmentIntegralStudentBinding) bind(component, view, R.layout.fragment_integral_student);
    }
}
