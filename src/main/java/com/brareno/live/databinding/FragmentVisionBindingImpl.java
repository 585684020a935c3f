/*
 * Connects the vision layout to a ProtectionViewModel: the back icon gets one click listener that
 * calls the view model's onBackPressed at click time, and the skip button gets the view model's
 * skipStartVision command. Changes are kept in a two-bit dirty set, bit 0 for a new view model and
 * bit 1 for invalidate-all. executeBindings copies and clears that set before it picks which views
 * to update. No observable fields are watched, so changes inside the view model set no bits.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class FragmentVisionBindingImpl extends FragmentVisionBinding implements com.brareno.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_holder, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.top_tips, 6);
        sViewsWithIds.put(R.id.eye_vision, 7);
        sViewsWithIds.put(R.id.vision_left, 8);
        sViewsWithIds.put(R.id.vision_right, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.brareno.mvvm.widget.corner.CornerButton skipView;
    /**
     * Built once in the constructor and reused, so the back icon's listener does not change when
     * the view model does.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public FragmentVisionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVisionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing here is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skipView = (com.brareno.mvvm.widget.corner.CornerButton) bindings[2];
        this.skipView.setTag(null);
        setRootTag(root);
        // Created with this binding as its listener and source id 1.
        clickCallback = new com.brareno.live.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough: both masks in executeBindings include it, so the next
                // pass touches every view.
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
            // Only the viewModel variable is accepted; any other id returns false, and an object
            // of the wrong type fails the cast.
            setViewModel((com.brareno.live.ui.mine.protection.ProtectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brareno.live.ui.mine.protection.ProtectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 re-reads skipStartVision but does not re-attach the back listener, which needs
            // bit 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with no observed fields every change report is ignored and returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that bits set during the pass carry over to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brareno.mvvm.binding.command.BindingCommand viewModelSkipStartVision = null;
        com.brareno.live.ui.mine.protection.ProtectionViewModel viewModel = mViewModel;

        // Example: after setViewModel alone dirtyFlags is 0x1, so the skip command is re-read and
        // re-applied while the 0x2 block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.skipStartVision
                    viewModelSkipStartVision = viewModel.skipStartVision;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full invalidate, since the listener reads mViewModel itself when
            // clicked.
            this.ivBack.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model passes a null command.
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.skipView, viewModelSkipStartVision, false);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time, so a view model set after the last pass is still used;
        // sourceId is not checked because clickCallback is the only callback.
        com.brareno.live.ui.mine.protection.ProtectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks before any view model is set do nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackPressed();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
