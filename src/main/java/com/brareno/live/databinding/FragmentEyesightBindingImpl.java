/*
 * Binds fragment_eyesight to a ProtectionViewModel: the constructor collects views from the
 * inflated tree, creates the back-button listener and invalidates everything. Setting the model,
 * or a change in its isVersionLeft LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only what they
 * cover. isVersionLeft flips four images in pairs between VISIBLE and GONE, and a tap on ivBack
 * calls the model's onBackPressed. mDirtyFlags is shared between setters, LiveData callbacks and
 * the rebinding pass, so every access to it is synchronized on this.
 */
package com.brareno.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brareno.live.R;

public class FragmentEyesightBindingImpl extends FragmentEyesightBinding implements com.brareno.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array; bound views get slots 0–5 from their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_holder, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.eyesight_top, 9);
        sViewsWithIds.put(R.id.eyesight_title, 10);
        sViewsWithIds.put(R.id.eye_vision, 11);
        sViewsWithIds.put(R.id.correct_count, 12);
        sViewsWithIds.put(R.id.error_count, 13);
        sViewsWithIds.put(R.id.eyesight_up, 14);
        sViewsWithIds.put(R.id.eyesight_left, 15);
        sViewsWithIds.put(R.id.eyesight_down, 16);
        sViewsWithIds.put(R.id.eyesight_right, 17);
        sViewsWithIds.put(R.id.eyesight_e, 18);
        sViewsWithIds.put(R.id.eyesight_bottom, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Images with no id, kept only so executeBindings can toggle their visibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public FragmentEyesightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array: indices 0–5 come from bound tags, 6–19 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentEyesightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one LiveData, isVersionLeft, is observed in
        // slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.brareno.mvvm.widget.ResizableImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.brareno.mvvm.widget.corner.CornerConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clears the tags mapBindings used to locate bound views.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view back to this binding so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.brareno.live.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback2 exists, since the first executeBindings pass attaches it to
        // ivBack.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. 0x4 alone is enough because it is also inside the 0x7
                // mask, so the first pass sets the listener and all four visibilities. With no
                // model yet, isVersionLeft reads as false, leaving mboundView2 and 5 GONE and 3
                // and 4 VISIBLE.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false so the caller knows
        // the variable was not applied.
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.mine.protection.ProtectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brareno.live.ui.mine.protection.ProtectionViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the isVersionLeft LiveData registered in executeBindings; no other slot
            // exists.
            case 0 :
                return onChangeViewModelIsVersionLeft((com.brareno.mvvm.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVersionLeft(com.brareno.mvvm.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelIsVersionLeft, int fieldId) {
        // A change notification for the LiveData arrives with fieldId 0; it marks flag 0x1 and
        // returns true so the base class requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change that arrives while bindings run sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brareno.mvvm.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelIsVersionLeft = null;
        java.lang.Boolean viewModelIsVersionLeftGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVersionLeftGetValue = false;
        com.brareno.live.ui.mine.protection.ProtectionViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsVersionLeftGetValueViewViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsVersionLeftGetValueViewViewVISIBLEViewGONE = 0;

        // 0x7 covers the LiveData value, the model and the initial pass, and each of them can
        // change the visibilities.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the LiveData reference stays null.
                if (viewModel != null) {
                    // read viewModel.isVersionLeft
                    viewModelIsVersionLeft = viewModel.isVersionLeft;
                }
                // Re-registered on every pass so slot 0 follows a replaced model's LiveData;
                // passing null drops the previous observer.
                updateLiveDataRegistration(0, viewModelIsVersionLeft);


                // safeUnbox below turns a null LiveData or a null value into false. Example: a
                // value of true makes mboundView2 and 5 VISIBLE and 3 and 4 GONE.
                if (viewModelIsVersionLeft != null) {
                    // read viewModel.isVersionLeft.getValue()
                    viewModelIsVersionLeftGetValue = viewModelIsVersionLeft.getValue();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVersionLeft.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsVersionLeftGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVersionLeftGetValue);
        if((dirtyFlags & 0x7L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVersionLeftGetValue) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVersionLeft.getValue())) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsVersionLeftGetValueViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsVersionLeftGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVersionLeft.getValue())) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsVersionLeftGetValueViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsVersionLeftGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener depends on nothing, so it is attached only on a pass that carries the 0x4
        // bit.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback2);
        }
        // Pairs 2/5 and 3/4 always get opposite values, so exactly one pair is visible.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVersionLeftGetValueViewViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVersionLeftGetValueViewViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVersionLeftGetValueViewViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVersionLeftGetValueViewViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brareno.live.ui.mine.protection.ProtectionViewModel viewModel = mViewModel;



        // mViewModel was read once into a local, so a setViewModel between the null check and the
        // call cannot cause a NullPointerException; a tap with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVersionLeft
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
      flag mapping end*/
}
