/*
 * Declares the binding type for the withdraw screen's layout, which holds final references to
 * eleven named views and a bindable WalletModel. A concrete subclass maps the laid-out views and
 * hands them to the protected constructor, and it implements setViewModel. The static inflate and
 * bind overloads build or attach a binding for R.layout.fragment_with_draw. The overloads without
 * a component use DataBindingUtil's default component.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.mine.wallet.WalletModel;
import com.brareno.live.weight.PriceEditText;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerConstraintLayout;

/**
 * Callers use this type for view access and setViewModel; the concrete subclass does the view
 * updates.
 */
public abstract class FragmentWithDrawBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final CornerConstraintLayout panelTop;
    @NonNull
    public final AppCompatTextView priceAll;
    @NonNull
    public final PriceEditText priceEdit;
    @NonNull
    public final LinearLayoutCompat priceTips;
    @NonNull
    public final AppCompatTextView priceWithdrawTips;
    @NonNull
    public final AppCompatTextView settingTips1;
    @NonNull
    public final AppCompatTextView settingTips2;
    @NonNull
    public final StatusBarPlaceholder statusBarHolder;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final Toolbar toolBar;
    @Bindable
    protected WalletModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register;
     * the view arguments are stored unchanged.
     */
    protected FragmentWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, CornerConstraintLayout panelTop, AppCompatTextView priceAll, PriceEditText priceEdit, LinearLayoutCompat priceTips, AppCompatTextView priceWithdrawTips, AppCompatTextView settingTips1, AppCompatTextView settingTips2, StatusBarPlaceholder statusBarHolder, AppCompatTextView title, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.panelTop = panelTop;
        this.priceAll = priceAll;
        this.priceEdit = priceEdit;
        this.priceTips = priceTips;
        this.priceWithdrawTips = priceWithdrawTips;
        this.settingTips1 = settingTips1;
        this.settingTips2 = settingTips2;
        this.statusBarHolder = statusBarHolder;
        this.title = title;
        this.toolBar = toolBar;
    }

    /**
     * The subclass in this package stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable WalletModel viewModel);

    @Nullable
    public WalletModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument form with the default component; attachToRoot decides
        // whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns its binding; the cast to this type
        // relies on that layout producing this binding class.
        return ViewDataBinding.<FragmentWithDrawBinding>inflateInternal(inflater, R.layout.fragment_with_draw, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument form below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means layout parameters from a parent are not applied
        // and the caller must add the root view itself.
        return ViewDataBinding.<FragmentWithDrawBinding>inflateInternal(inflater, R.layout.fragment_with_draw, null, false, component);
    }

    public static FragmentWithDrawBinding bind(@NonNull View view) {
        // Uses the default component to bind a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentWithDrawBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call builds the binding for the given view and layout id; the cast assumes
        // the view came from fragment_with_draw.
        return (FragmentWithDrawBinding)bind(component, view, R.layout.fragment_with_draw);
    }
}
