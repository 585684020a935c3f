/*
 * Connects the invitation layout to a RoomViewModel by attaching onBackPressed to the back icon
 * and shareInvitation to the share button. The constructor maps 8 slots, passes the share button
 * and the views with ids to the parent, keeps the root and the back icon here, and invalidates so
 * a first pass runs. Bit 0x1 marks a new model and 0x2 marks a full invalidate. Either bit makes
 * executeBindings read both commands and attach them. Nothing observable is watched, so a command
 * replaced inside a model already set reaches its view only after setViewModel or invalidateAll is
 * called again.
 */
package com.brareno.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class FragmentInvitation2BindingImpl extends FragmentInvitation2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 3 to 7. Slot 0 is the root, slot 1 is the back icon and slot 2 is the
        // share button, the views this binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_holder, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.fragment_invitation_more, 5);
        sViewsWithIds.put(R.id.banner_view, 6);
        sViewsWithIds.put(R.id.indicator, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    private long mDirtyFlags = -1L;

    public FragmentInvitation2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the three bound views plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentInvitation2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The share button in slot 2 goes to the parent's share field. The back icon in slot 1 has
        // no parent field, so it is kept here as mboundView1.
        super(bindingComponent, root, 0,
                (androidx.viewpager.widget.ViewPager) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (com.brareno.live.weight.indicator.BannerIndicator) bindings[7],
                (com.brareno.mvvm.widget.corner.CornerButton) bindings[2],
                (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[3],
                (android.widget.RelativeLayout) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // The share button is bound as well, so its tag is reset along with the root's and the
        // back icon's.
        this.share.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 mask, so invalidating re-attaches both commands.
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
            setViewModel((com.brareno.live.ui.room.RoomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brareno.live.ui.room.RoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 also passes the 0x3 mask. A null model leaves both commands null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brareno.mvvm.binding.command.BindingCommand viewModelShareInvitation = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelOnBackPressed = null;
        // The field is read once into a local, so both commands in this pass come from the same
        // model.
        com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



            // Both commands are read together, and with no model both stay null.
            if (viewModel != null) {
                // read viewModel.shareInvitation
                viewModelShareInvitation = viewModel.shareInvitation;
                // read viewModel.onBackPressed
                viewModelOnBackPressed = viewModel.onBackPressed;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated in the same step, so neither can keep a command from an older
            // model while the other has a newer one.
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBackPressed, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.share, viewModelShareInvitation, false);
        }
    }
}
