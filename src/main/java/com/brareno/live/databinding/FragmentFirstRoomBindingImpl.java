/*
 * Binds fragment_first_room to a FirstViewModel by handing the model's onBackPressed and
 * onCreateRoom2 commands to codeBack and createRoom through ViewAdapter.onClickCommand. Nothing is
 * observed, so only setViewModel (flag 0x1) and invalidateAll (flag 0x2) mark the binding dirty.
 * executeBindings redoes both click bindings whenever either flag is set.
 */
package com.brareno.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brareno.live.R;

public class FragmentFirstRoomBindingImpl extends FragmentFirstRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-bearing views with no expressions take slots 3–5; createRoom and codeBack come from
        // their tags at slots 1 and 2, and the root at 0.
        sViewsWithIds.put(R.id.status_bar_holder, 3);
        sViewsWithIds.put(R.id.room_bg, 4);
        sViewsWithIds.put(R.id.create_room_tips, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFirstRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFirstRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.brareno.mvvm.widget.corner.CornerButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[3]
            );
        // The tags on bound views only served to locate them in mapBindings and are cleared.
        this.codeBack.setTag(null);
        this.createRoom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Initial pass: 0x2 falls inside the 0x3 mask, so the click commands are bound
                // even before a model is set, as nulls.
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
            setViewModel((com.brareno.live.ui.room.first.FirstViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brareno.live.ui.room.first.FirstViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Field first, then bit, so the scheduled pass sees the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a concurrent setViewModel adds another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.brareno.mvvm.binding.command.BindingCommand viewModelOnBackPressed = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelOnCreateRoom2 = null;
        com.brareno.live.ui.room.first.FirstViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both commands null, and null is passed to the adapter as is.
                if (viewModel != null) {
                    // read viewModel.onBackPressed
                    viewModelOnBackPressed = viewModel.onBackPressed;
                    // read viewModel.onCreateRoom2
                    viewModelOnCreateRoom2 = viewModel.onCreateRoom2;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are rebound together, even when only one command differs.
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.codeBack, viewModelOnBackPressed, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.createRoom, viewModelOnCreateRoom2, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
