/*
 * Gives callers two ways to get this binding: inflate a new fragment_problem view tree, or bind
 * one that is already inflated. Each public overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls ViewDataBinding
 * with R.layout.fragment_problem and casts the result. The constructor only stores the five views
 * it is handed; FragmentProblemBindingImpl finds them and handles the view model.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.mine.MineViewModel;
import com.brareno.mvvm.widget.StatusBarPlaceholder;

/**
 * Holds the toolbar views and the help text of the fragment_problem layout and the
 * MineViewModel. A subclass supplies setViewModel and the binding logic.
 */
public abstract class FragmentProblemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final StatusBarPlaceholder statusBarHolder;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final AppCompatTextView tvContent;

    @Bindable
    protected MineViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass will register;
     * FragmentProblemBindingImpl passes 0. The views must arrive already cast from the subclass's
     * bindings array, because the fields are final and are assigned only here.
     */
    protected FragmentProblemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivBack
            , StatusBarPlaceholder statusBarHolder
            , AppCompatTextView title
            , Toolbar toolBar
            , AppCompatTextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.statusBarHolder = statusBarHolder;
        this.title = title;
        this.toolBar = toolBar;
        this.tvContent = tvContent;
    }

    /**
     * Implementations must store the model in mViewModel, because getViewModel and
     * FragmentProblemBindingImpl's click callback read that field.
     */
    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id is always fragment_problem. When attachToRoot is
        // false, LayoutInflater uses root only for layout parameters.
        return (FragmentProblemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_problem, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the view comes back detached and
        // without parent layout parameters; the caller must add it to a parent.
        return (FragmentProblemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_problem, null, false, bindingComponent);
    }

    /**
     * view must be the root of an inflated fragment_problem layout, because the result is cast to
     * this type.
     */
    public static FragmentProblemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProblemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentProblemBinding) bind(bindingComponent, view, R.layout.fragment_problem);
    }
}
