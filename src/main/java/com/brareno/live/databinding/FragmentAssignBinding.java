/*
 * Declares the binding for the fragment_assign layout: one final field per view that has an id, a
 * @Bindable AssignViewModel slot, and static factories. inflate builds the views from the layout,
 * and bind wraps a view already inflated from it. Both pass R.layout.fragment_assign to
 * ViewDataBinding, so the library returns its concrete binding for this layout. That subclass's
 * setViewModel fills mViewModel and schedules a rebind. The view fields are assigned once in the
 * constructor and never reassigned, so a binding instance stays tied to the one view tree it was
 * built from.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brareno.live.R;
import com.brareno.live.ui.viewmodel.AssignViewModel;
import com.brareno.mvvm.widget.StatusBarPlaceholder;

public abstract class FragmentAssignBinding extends ViewDataBinding {

    @NonNull
    public final Placeholder assignHolderOne;
    @NonNull
    public final View assignLineOne;
    @NonNull
    public final View assignLineThree;
    @NonNull
    public final View assignLineTwo;
    @NonNull
    public final RecyclerView assignRecyclerOne;
    @NonNull
    public final RecyclerView assignRecyclerThree;
    @NonNull
    public final RecyclerView assignRecyclerTwo;
    @NonNull
    public final AppCompatTextView assignTipsFive;
    @NonNull
    public final AppCompatTextView assignTipsFour;
    @NonNull
    public final AppCompatTextView assignTipsOne;
    @NonNull
    public final AppCompatTextView assignTipsSeven;
    @NonNull
    public final AppCompatTextView assignTipsSix;
    @NonNull
    public final AppCompatTextView assignTipsThree;
    @NonNull
    public final AppCompatTextView assignTipsTwo;
    @NonNull
    public final RadioButton assignTypeOne;
    @NonNull
    public final StatusBarPlaceholder statusBarHolder;
    @NonNull
    public final RelativeLayout toolBar;
    @Bindable
    protected AssignViewModel mViewModel;

    protected FragmentAssignBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Placeholder assignHolderOne, View assignLineOne,
                                    View assignLineThree, View assignLineTwo,
                                    RecyclerView assignRecyclerOne, RecyclerView assignRecyclerThree,
                                    RecyclerView assignRecyclerTwo, AppCompatTextView assignTipsFive,
                                    AppCompatTextView assignTipsFour, AppCompatTextView assignTipsOne,
                                    AppCompatTextView assignTipsSeven, AppCompatTextView assignTipsSix,
                                    AppCompatTextView assignTipsThree, AppCompatTextView assignTipsTwo,
                                    RadioButton assignTypeOne, StatusBarPlaceholder statusBarHolder,
                                    RelativeLayout toolBar) {
        // _localFieldCount is the number of observable fields the subclass tracks. The
        // implementation passes 3, one each for isOnline, assignName and isOpen.
        super(_bindingComponent, _root, _localFieldCount);
        this.assignHolderOne = assignHolderOne;
        this.assignLineOne = assignLineOne;
        this.assignLineThree = assignLineThree;
        this.assignLineTwo = assignLineTwo;
        this.assignRecyclerOne = assignRecyclerOne;
        this.assignRecyclerThree = assignRecyclerThree;
        this.assignRecyclerTwo = assignRecyclerTwo;
        this.assignTipsFive = assignTipsFive;
        this.assignTipsFour = assignTipsFour;
        this.assignTipsOne = assignTipsOne;
        this.assignTipsSeven = assignTipsSeven;
        this.assignTipsSix = assignTipsSix;
        this.assignTipsThree = assignTipsThree;
        this.assignTipsTwo = assignTipsTwo;
        this.assignTypeOne = assignTypeOne;
        this.statusBarHolder = statusBarHolder;
        this.toolBar = toolBar;
    }

    public abstract void setViewModel(@Nullable AssignViewModel viewModel);

    @Nullable
    public AssignViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAssignBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component held by DataBindingUtil, which is null
        // unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAssignBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new tree is added to root. When it is false, root only
        // supplies the layout parameters for the new root view.
        return ViewDataBinding.<FragmentAssignBinding>inflateInternal(inflater, R.layout.fragment_assign, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAssignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAssignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the tree is created detached and gets no layout
        // parameters from a parent. The caller attaches it later, for example by returning
        // getRoot() from a fragment.
        return ViewDataBinding.<FragmentAssignBinding>inflateInternal(inflater, R.layout.fragment_assign, null, false, component);
    }

    public static FragmentAssignBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_assign instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAssignBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the library check the view and pick the binding for this
        // layout before the cast.
        return (FragmentAssignBinding)bind(component, view, R.layout.fragment_assign);
    }
}
