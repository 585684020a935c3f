/*
 * Declares the typed binding for the fragment_teacher layout, exposing the floating view, the
 * swipe recycler and its refresh container, plus an AdminViewModel slot. The static inflate and
 * bind factories delegate to ViewDataBinding and cast the result to this type. The subclass
 * supplies setViewModel to mark itself dirty and rebind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brareno.live.R;
import com.brareno.live.ui.admin.AdminViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brareno.mvvm.widget.floatview.widget.activityfloat.FloatingView;

public abstract class FragmentTeacherBinding extends ViewDataBinding {

    @NonNull
    public final FloatingView floating;

    @NonNull
    public final SwipeRecyclerView recyclerTeacher;

    @NonNull
    public final SwipeRefreshLayout swipeTeacher;

    /**
     * Null until setViewModel assigns a model; getViewModel returns it as stored.
     */
    @Bindable
    protected AdminViewModel mViewModel;

    /**
     * Views arrive already found in the inflated tree, and the field count sizes the observer
     * slots the subclass may register.
     */
    protected FragmentTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingView floating, SwipeRecyclerView recyclerTeacher,
        SwipeRefreshLayout swipeTeacher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floating = floating;
        this.recyclerTeacher = recyclerTeacher;
        this.swipeTeacher = swipeTeacher;
    }

    public abstract void setViewModel(@Nullable AdminViewModel viewModel);

    @Nullable
    public AdminViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default binding component, which is null unless one was registered
        // through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTeacherBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull Object bindingComponent) {
        // No parent is passed, so the root's layout params are not applied to any container.
        return (FragmentTeacherBinding) ViewDataBinding.<FragmentTeacherBinding>inflateInternal(inflater, R.layout.fragment_teacher, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentTeacherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTeacherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
        return (FragmentTeacherBinding) ViewDataBinding.<FragmentTeacherBinding>inflateInternal(inflater, R.layout.fragment_teacher, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTeacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTeacherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from fragment_teacher, since the library picks the binding class
        // from that layout id before this cast.
        return (FragmentTeacherBinding) bind(bindingComponent, view, R.layout.fragment_teacher);
    }
}
