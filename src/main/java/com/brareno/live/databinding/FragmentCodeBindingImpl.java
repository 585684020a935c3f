/*
 * Binds the fragment_code layout to a LoginViewModel, wiring only the back icon's click to the
 * model's onBackPressed command. setViewModel sets bit 0 of mDirtyFlags and requests a rebind,
 * while invalidateAll sets bit 1. executeBindings takes and clears the flags under the lock and
 * re-applies the click command when either bit is set. No observable fields are registered, so
 * only a new setViewModel call or invalidateAll triggers a new pass.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class FragmentCodeBindingImpl extends FragmentCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the back icon, is absent here because mapBindings finds it by its binding tag;
        // with the root at slot 0, the array needs 7 slots.
        sViewsWithIds.put(R.id.status_bar_holder, 2);
        sViewsWithIds.put(R.id.code_tips, 3);
        sViewsWithIds.put(R.id.code_tips_one, 4);
        sViewsWithIds.put(R.id.code_tips_two, 5);
        sViewsWithIds.put(R.id.code_number, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.brareno.live.weight.SplitEditTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[2]
            );
        // Clears the binding tags on the back icon and the root once mapBindings has used them,
        // before invalidateAll schedules the first pass.
        this.codeBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 1 alone, which still passes the 0x3
                // test in executeBindings.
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
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brareno.live.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a new model sets 0x1, so the next pass sees 0x1 & 0x3 != 0 and applies that
            // model's command.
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
            mDirtyFlags = 0;
        }
        com.brareno.mvvm.binding.command.BindingCommand viewModelOnBackPressed = null;
        com.brareno.live.ui.login.LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the command stays null and the click binding is given null.
                if (viewModel != null) {
                    // read viewModel.onBackPressed
                    viewModelOnBackPressed = viewModel.onBackPressed;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.codeBack, viewModelOnBackPressed, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
