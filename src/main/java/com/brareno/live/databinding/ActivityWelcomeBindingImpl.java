/*
 * Implements the activity_welcome binding, whose layout has no expressions. It maps the root
 * RelativeLayout and three id'd views, and it stores the VersionViewModel without writing it into
 * any view. invalidateAll sets the invalidate-all bit and executeBindings clears the flags without
 * touching a view, so a pass only ends the pending state.
 */
package com.brareno.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brareno.live.R;

/**
 * activity_welcome has no binding expressions: slots 1 to 3 are the views with ids.
 */
public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_view, 1);
        sViewsWithIds.put(R.id.welcome_bottom, 2);
        sViewsWithIds.put(R.id.welcome_join, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: the root (0) plus the banner, bottom view and join button in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.brareno.mvvm.widget.corner.CornerButton) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below. Any nonzero value makes hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and turns false only for an id other than BR.viewModel, so the caller learns
        // whether this binding took the variable.
        boolean variableSet = true;
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.mine.VersionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.brareno.live.ui.mine.VersionViewModel ViewModel) {
        // No dirty bit is set here, so a new model causes no rebind; nothing in the layout reads
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are registered, so there is no case to handle and every change is
        // reported as not relevant.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
