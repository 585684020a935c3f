/*
 * Binds the fragment_result layout to a ProtectionViewModel. The back icon, the vision button and
 * the finish text each send a click to the model, and the finish text is shown or hidden from the
 * model's isVersionLeft LiveData. Change tracking runs through mDirtyFlags: setViewModel, the
 * LiveData observer and invalidateAll set bits, and executeBindings reads and clears them. Clicks
 * enter through three OnClickListener objects, each built with its own id, and all of them land in
 * _internalCallbackOnClick, which picks the model call by that id.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.generated.callback.OnClickListener;

public class FragmentResultBindingImpl extends FragmentResultBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without bound attributes sit in slots 4 to 12. Slots 0 to 3 are the root, back
        // icon, vision button and finish text, whose tags the constructor clears.
        sViewsWithIds.put(R.id.status_bar_holder, 4);
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.top_tips, 7);
        sViewsWithIds.put(R.id.eye_vision_tips, 8);
        sViewsWithIds.put(R.id.eye_vision, 9);
        sViewsWithIds.put(R.id.vision_left, 10);
        sViewsWithIds.put(R.id.eye_vision_two, 11);
        sViewsWithIds.put(R.id.vision_right, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Field names do not follow the ids: mCallback3 carries id 2 (visionBtn), mCallback4 carries
     * id 3 (eyeVisionFinish) and mCallback2 carries id 1 (ivBack).
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;

    /**
     * Bits: 0x1 isVersionLeft changed, 0x2 view model replaced, 0x4 full rebind including click
     * listeners.
     */
    private long mDirtyFlags = -1L;

    public FragmentResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, numbered 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: isVersionLeft, under local id 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (com.brareno.mvvm.widget.corner.CornerButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                );
        this.eyeVisionFinish.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visionBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        // The first pass sees 0x4, which also passes the 0x7 mask, so it both attaches the clicks
        // and sets the initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x4 alone reaches every branch.
            mDirtyFlags = 0x4L;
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
        // Any other id returns false and changes nothing.
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.mine.protection.ProtectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brareno.live.ui.mine.protection.ProtectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read isVersionLeft from the new model and move the
            // LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the LiveData registered in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsVersionLeft((com.brareno.mvvm.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsVersionLeft(com.brareno.mvvm.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelIsVersionLeft, int fieldId) {
        // A LiveData change is reported as BR._all, so this sets bit 0x1 and asks for a pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a change that lands mid-pass leaves fresh bits and causes
            // another pass.
            mDirtyFlags = 0;
        }
        // viewModel
        com.brareno.live.ui.mine.protection.ProtectionViewModel viewModel = mViewModel;
        // viewModel.isVersionLeft
        com.brareno.mvvm.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelIsVersionLeft = null;
        // viewModel.isVersionLeft.getValue()
        java.lang.Boolean viewModelIsVersionLeftGetValue = null;
        // safeUnbox(viewModel.isVersionLeft.getValue())
        boolean safeUnboxViewModelIsVersionLeftGetValue = false;
        // Holds View.VISIBLE or View.GONE for eyeVisionFinish, computed only when a bit in 0x7 is
        // set.
        int viewModelIsVersionLeftViewVISIBLEViewGONE = 0;

        // Every defined bit is inside 0x7, so any change recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVersionLeft
                        viewModelIsVersionLeft = viewModel.isVersionLeft;
                    }
                    // Observes the current isVersionLeft and drops any observer on a previous one;
                    // a null value removes it.
                    updateLiveDataRegistration(0, viewModelIsVersionLeft);


                    if (viewModelIsVersionLeft != null) {
                        // read viewModel.isVersionLeft.getValue()
                        viewModelIsVersionLeftGetValue = viewModelIsVersionLeft.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVersionLeft.getValue())
                    safeUnboxViewModelIsVersionLeftGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVersionLeftGetValue);
            // safeUnbox turns a null value into false. Example: with no model, or with a value of
            // null or false, the result is GONE; with true it is VISIBLE.
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewModelIsVersionLeftGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewModel.isVersionLeft.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsVersionLeftViewVISIBLEViewGONE = ((safeUnboxViewModelIsVersionLeftGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // The click listeners are attached only on a full rebind. They read mViewModel at click
        // time, so swapping the model later needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.eyeVisionFinish.setOnClickListener(mCallback4);
            this.ivBack.setOnClickListener(mCallback2);
            this.visionBtn.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied on the same mask used to compute the value, so a model swap or a LiveData
            // change both update it.
            this.eyeVisionFinish.setVisibility(viewModelIsVersionLeftViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Id 3, the finish text: calls skipVersionEnd(1).
            case 3: {
                // viewModel
                com.brareno.live.ui.mine.protection.ProtectionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.skipVersionEnd(1);
                }
                break;
            }
            // Id 1, the back icon: calls onBackPressed.
            case 1: {
                // viewModel
                com.brareno.live.ui.mine.protection.ProtectionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackPressed();
                }
                break;
            }
            // Id 2, the vision button: calls skipVersionEnd(0). In all three cases a null model
            // turns the click into a no-op.
            case 2: {
                // viewModel
                com.brareno.live.ui.mine.protection.ProtectionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.skipVersionEnd(0);
                }
                break;
            }
        }
    }

}
