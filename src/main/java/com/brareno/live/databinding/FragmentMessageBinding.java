/*
 * Abstract typed holder for the fragment_message layout. Each public view field is filled once by
 * the constructor from the views a subclass maps, and mViewModel holds the MessageViewModel stored
 * by the subclass's setViewModel. The static inflate and bind methods are the entry points. The
 * short forms pass DataBindingUtil's default component to the deprecated long forms, which call
 * the library's inflateInternal or bind with the fragment_message layout id and return the result
 * as this type.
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
 * Typed view holder for the fragment_message layout.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutEmpty;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageRecycler;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout messageSwipe;

    @NonNull
    public final com.brareno.mvvm.widget.StatusBarPlaceholder statusBarHolder;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topBar;

    @NonNull
    public final com.brareno.mvvm.widget.ResizableImageView topBg;

    @Bindable
    protected com.brareno.live.ui.mine.message.MessageViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
     * register. The view arguments must come from this layout, since the fields are final and
     * assigned only here.
     */
    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView ivBack,
        androidx.constraintlayout.widget.ConstraintLayout layoutContent,
        androidx.appcompat.widget.LinearLayoutCompat layoutEmpty,
        androidx.recyclerview.widget.RecyclerView messageRecycler,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout messageSwipe,
        com.brareno.mvvm.widget.StatusBarPlaceholder statusBarHolder,
        androidx.appcompat.widget.AppCompatTextView title,
        androidx.constraintlayout.widget.ConstraintLayout topBar,
        com.brareno.mvvm.widget.ResizableImageView topBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutContent = layoutContent;
        this.layoutEmpty = layoutEmpty;
        this.messageRecycler = messageRecycler;
        this.messageSwipe = messageSwipe;
        this.statusBarHolder = statusBarHolder;
        this.title = title;
        this.topBar = topBar;
        this.topBg = topBg;
    }

    public abstract void setViewModel(@Nullable com.brareno.live.ui.mine.message.MessageViewModel viewModel);

    @Nullable
    public com.brareno.live.ui.mine.message.MessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, root only supplies layout
        // parameters and the new tree is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so layout parameters on the root that depend on
        // a parent are not resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, bindingComponent);
    }

    public static FragmentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for an already inflated view by layout id. view should
        // be the root of a fragment_message layout, since the result is cast to this type.
        return (FragmentMessageBinding) bind(bindingComponent, view, R.layout.fragment_message);
    }
}
