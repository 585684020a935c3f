/*
 * Concrete binding for fragment_role. It finds the views, tracks pending work in a dirty-flag word
 * and pushes the model into the views on rebind. The constructor maps the layout into a seven-slot
 * array, passes the slots to the parent constructor and calls invalidateAll, which schedules the
 * first executeBindings. setViewModel and invalidateAll set bits in mDirtyFlags under the object
 * lock and then request a rebind. executeBindings takes the flags and clears them under the same
 * lock. If either bit was set, it attaches the model's selectRole command to the confirm button.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class FragmentRoleBindingImpl extends FragmentRoleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 0 (root) and 1 (confirm) are not
        // listed here, so mapBindings finds those two views by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.status_bar_holder, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.role_recycler, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots: indices 0 through 6, which matches the highest index read in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brareno.mvvm.widget.corner.CornerButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the tags used during mapping so they do not stay on the views.
        this.confirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the starting flags and requests the first rebind. The confirm button therefore gets
        // a click command even if no model is ever set; in that case the command is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 on its own marks a full refresh and replaces
                // the all-ones starting value.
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
            // Returns false for any id other than BR.viewModel and changes nothing. A value of the
            // wrong type throws ClassCastException at the cast.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brareno.live.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. The rebind requested after the notification lets
            // executeBindings read the new selectRole.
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
            // Reading and clearing inside one lock means a flag set while this pass runs stays in
            // place for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brareno.mvvm.binding.command.BindingCommand viewModelSelectRole = null;
        com.brareno.live.ui.login.LoginViewModel viewModel = mViewModel;

        // 0x3 covers both the model bit and the full-refresh bit. For example, after the
        // constructor dirtyFlags is 0x2, and 0x2 & 0x3 is non-zero, so selectRole is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectRole
                    viewModelSelectRole = viewModel.selectRole;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model, viewModelSelectRole stays null and the confirm button receives a
            // null command.
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirm, viewModelSelectRole, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
