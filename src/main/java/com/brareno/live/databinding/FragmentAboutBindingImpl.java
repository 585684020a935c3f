/*
 * Binds the about screen's views to a VersionViewModel and keeps them in step with it. The
 * constructor maps the inflated view tree into an array of views, hands them to the parent binding
 * and schedules a first bind. Setting the view model or calling invalidateAll marks a bit in
 * mDirtyFlags and requests a rebind. executeBindings later clears the flags and, when either bit
 * is set, wires the back image's click to the view model's onBackPressed command. No observable
 * fields are watched, so only a new view model or a full invalidation refreshes that click
 * handler.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.mine.VersionViewModel;

public class FragmentAboutBindingImpl extends FragmentAboutBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the array that mapBindings fills. Slots 0 and 1, the
        // root and the back image, have no entry here, and the constructor clears their tags once
        // they are read.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_holder, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.panel_top, 5);
        sViewsWithIds.put(R.id.about_logo, 6);
        sViewsWithIds.put(R.id.about_tips, 7);
        sViewsWithIds.put(R.id.upload, 8);
    }
    @NonNull
    private final ConstraintLayout contentRoot;

            /**
             * Starts with every bit set, so a binding is pending from creation. Bit 0x1 means the
             * view model changed and 0x2 means everything must be rebound.
             */
            private long mDirtyFlags = -1L;

    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root, 1 the back image, and 2 to 8 the id-mapped views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed field slots, so onFieldChange never has a field change to handle here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.brareno.mvvm.widget.corner.CornerConstraintLayout) bindings[5]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.brareno.mvvm.widget.corner.CornerButton) bindings[8]
            );
        this.ivBack.setTag(null);
        this.contentRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentRoot.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the click handler is attached even before a view model is
        // set; with none set it receives a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit, which the 0x3 masks
                // in executeBindings still match.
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
        boolean variableSet = true;
            // Any variable id other than viewModel returns false, telling the caller it was not
            // accepted. A viewModel value of another type fails the cast with ClassCastException.
            if (com.brareno.live.BR.viewModel == variableId) {
                setViewModel((com.brareno.live.ui.mine.VersionViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VersionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change made while binding sets new bits for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.brareno.mvvm.binding.command.BindingCommand viewModelOnBackPressed = null;
        com.brareno.live.ui.mine.VersionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onBackPressed
                    viewModelOnBackPressed = viewModel.onBackPressed;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelOnBackPressed, false);
        }
    }

    /** flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
