/*
 * Binds the student integral layout's back icon to an IntegralViewModel's onBackPressed command.
 * The constructor maps the view tree into 12 slots, passes the back icon and the views with ids to
 * the parent, then invalidates so that a first pass runs. mDirtyFlags uses 0x1 for a new model and
 * 0x2 for a full invalidate. setViewModel sets its bit and requests a rebind, and executeBindings
 * takes and clears the mask, then attaches the command. No observable is watched, so replacing
 * onBackPressed inside a model already set reaches ivBack only after setViewModel or invalidateAll
 * is called again.
 */
package com.brareno.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class FragmentIntegralStudentBindingImpl extends FragmentIntegralStudentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // View ids fill slots 2 to 11. Slot 0 is the root and slot 1 is the back icon, the one
        // view this binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.status_bar_holder, 4);
        sViewsWithIds.put(R.id.layout_empty, 5);
        sViewsWithIds.put(R.id.empty_one_img, 6);
        sViewsWithIds.put(R.id.empty_tv, 7);
        sViewsWithIds.put(R.id.empty_button, 8);
        sViewsWithIds.put(R.id.layout_content, 9);
        sViewsWithIds.put(R.id.integral_swipe, 10);
        sViewsWithIds.put(R.id.integral_recycler, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentIntegralStudentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the two bound views plus the ten views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentIntegralStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observables, which is why onFieldChange can only return false.
        super(bindingComponent, root, 0,
                (com.brareno.mvvm.widget.corner.CornerButton) bindings[8],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (android.widget.TextView) bindings[7],
                (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[11],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (com.brareno.mvvm.widget.ResizableImageView) bindings[2]
        );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidate re-attaches
            // the back command.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.mine.integral.IntegralViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brareno.live.ui.mine.integral.IntegralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 also falls in the 0x3 mask. Setting null leaves the command null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the mask under the lock keeps any bit set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brareno.live.ui.mine.integral.IntegralViewModel viewModel = mViewModel;
        com.brareno.mvvm.binding.command.BindingCommand viewModelOnBackPressed = null;

        // Either bit re-reads the command. The check below tests the same mask, so the read and
        // the attach always happen together.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.onBackPressed
                viewModelOnBackPressed = viewModel.onBackPressed;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When there is no model, a null command is passed to the adapter.
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelOnBackPressed, false);
        }
    }
}
