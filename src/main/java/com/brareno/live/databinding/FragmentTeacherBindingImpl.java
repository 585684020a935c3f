/*
 * Binds the teacher list screen without watching any observable field, so it rebinds only when the
 * view model is replaced or on the first bind. Its one binding wires the image view in slot 1 to
 * the model's invitationTeacher command. The other views are handed to the base class for direct
 * use.
 */
package com.brareno.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brareno.live.R;

public class FragmentTeacherBindingImpl extends FragmentTeacherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no binding expression take slots 2 to 4, after the root in slot 0 and the
     * bound image in slot 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_teacher, 2);
        sViewsWithIds.put(R.id.recycler_teacher, 3);
        sViewsWithIds.put(R.id.floating, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public FragmentTeacherBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects 5 views, one per slot 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable fields, because nothing in this layout observes a field, so no listener
        // slots are reserved.
        super(bindingComponent, root, 0
            , (com.brareno.mvvm.widget.floatview.widget.activityfloat.FloatingView) bindings[4]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks the first bind and falls inside mask 0x3, as the view-model flag
                // 0x1 does.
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
            setViewModel((com.brareno.live.ui.admin.AdminViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.brareno.live.ui.admin.AdminViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 reaches the same 0x3 test as the first-bind flag, so a new model rebinds
            // the click command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        com.brareno.live.ui.admin.AdminViewModel viewModel = mViewModel;
        com.brareno.mvvm.binding.command.BindingCommand viewModelInvitationTeacher = null;

        // Both flags lead to the same work. setViewModel leaves 0x1 and invalidateAll leaves 0x2,
        // and either one reads invitationTeacher. A null model binds a null command.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.invitationTeacher
                    viewModelInvitationTeacher = viewModel.invitationTeacher;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelInvitationTeacher, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
