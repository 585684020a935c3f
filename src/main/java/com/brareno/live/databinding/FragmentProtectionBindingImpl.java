/*
 * Implements the protection-screen binding: it finds the layout's views once, keeps two-way text
 * binding between two edit fields and the view model's restTime and useTime observable strings,
 * and wires click handlers. Changes are recorded as bits in mDirtyFlags by setViewModel, the
 * observable-field callbacks and invalidateAll, always under a lock on this object.
 * executeBindings later takes and clears those bits and refreshes only the views tied to the set
 * bits. Text typed into the edit fields flows back through the InverseBindingListeners into the
 * view model, and a tap on the back icon goes through mCallback1 to _internalCallbackOnClick.
 */
package com.brareno.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.brareno.live.R;

public class FragmentProtectionBindingImpl extends FragmentProtectionBinding implements com.brareno.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array; slots 0
     * to 5 are left for the root and the views that carry expressions, which is why the numbering
     * here starts at 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers must match the indexes the private constructor reads, for example
        // tool_bar at 7 becomes toolBar via bindings[7]; changing one side alone hands a field the
        // wrong view or a failed cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_holder, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.model_color_tips, 9);
        sViewsWithIds.put(R.id.color_tips_title, 10);
        sViewsWithIds.put(R.id.color_tips, 11);
        sViewsWithIds.put(R.id.protection_seekbar, 12);
        sViewsWithIds.put(R.id.protection_tips, 13);
        sViewsWithIds.put(R.id.eye_color_one, 14);
        sViewsWithIds.put(R.id.eye_color_two, 15);
        sViewsWithIds.put(R.id.eye_color_three, 16);
        sViewsWithIds.put(R.id.eye_color_four, 17);
        sViewsWithIds.put(R.id.protection_vision_bg, 18);
        sViewsWithIds.put(R.id.study_tips, 19);
        sViewsWithIds.put(R.id.study_layout, 20);
        sViewsWithIds.put(R.id.eye_study_tips, 21);
        sViewsWithIds.put(R.id.rest_tips, 22);
        sViewsWithIds.put(R.id.eye_rest_layout, 23);
        sViewsWithIds.put(R.id.eye_rest_tips, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Not exposed in the base class because only this binding uses it, as the target of the
     * skipVision click command.
     */
    @NonNull
    private final com.brareno.mvvm.widget.corner.CornerButton skipVisionButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Runs when the rest edit field's text changes: it copies the current text into
     * viewModel.restTime, and does nothing when the view model or that field is null.
     */
    private InverseBindingListener eyeRestEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.restTime.get()
            //         is viewModel.restTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(eyeRestEdit);
            // localize variables for thread safety
            // viewModel
            com.brareno.live.ui.mine.protection.ProtectionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.restTime
            androidx.databinding.ObservableField<java.lang.String> viewModelRestTime = null;
            // viewModel.restTime != null
            boolean viewModelRestTimeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRestTime = viewModel.restTime;

                viewModelRestTimeJavaLangObjectNull = (viewModelRestTime) != (null);
                if (viewModelRestTimeJavaLangObjectNull) {




                    // Setting the field notifies its listener, which sets flag 0x1 and schedules a
                    // pass that writes the value back into eyeRestEdit.
                    viewModelRestTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the rest listener, but copies eyeStudyEdit's text into viewModel.useTime; a null
     * view model or null useTime field drops the edit.
     */
    private InverseBindingListener eyeStudyEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.useTime.get()
            //         is viewModel.useTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(eyeStudyEdit);
            // localize variables for thread safety
            // viewModel
            com.brareno.live.ui.mine.protection.ProtectionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.useTime
            androidx.databinding.ObservableField<java.lang.String> viewModelUseTime = null;
            // viewModel.useTime != null
            boolean viewModelUseTimeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUseTime = viewModel.useTime;

                viewModelUseTimeJavaLangObjectNull = (viewModelUseTime) != (null);
                if (viewModelUseTimeJavaLangObjectNull) {




                    viewModelUseTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree once and fills a 25-slot array: indexes 6 to 24 come from
     * sViewsWithIds and indexes 0 to 5 hold the root and the views with expressions.
     */
    public FragmentProtectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentProtectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observable slots, 0 for restTime and 1 for useTime, matching
        // the ids used with updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.brareno.mvvm.widget.corner.CornerImageButton) bindings[17]
            , (com.brareno.mvvm.widget.corner.CornerImageButton) bindings[14]
            , (com.brareno.mvvm.widget.corner.CornerImageButton) bindings[16]
            , (com.brareno.mvvm.widget.corner.CornerImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.brareno.mvvm.widget.bubbleseekbar.BubbleSeekBar) bindings[12]
            , (com.brareno.mvvm.widget.mask.MaskTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Views with expressions carry a tag that mapBindings uses to find them; clearing it
        // afterwards keeps those tags from interfering with later tag use.
        this.eyeRestEdit.setTag(null);
        this.eyeStudyEdit.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skipVisionButton = (com.brareno.mvvm.widget.corner.CornerButton) bindings[2];
        this.skipVisionButton.setTag(null);
        this.protectionGuide.setTag(null);
        // Marks the root view so a later bind on it can find this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brareno.live.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, because the first pass, driven by flag 0x8, attaches that
        // listener to ivBack.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 0x8 alone already passes every mask in
                // executeBindings (0xd, 0xe, 0xc and 0x8), so any earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x8 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel; any other id is ignored and reported as unset, and a
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14: viewModel variable id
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
        // The field is written outside the lock and the flag inside it; executeBindings reads
        // mViewModel after taking the flags, so it sees this value on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 alone matches masks 0xd, 0xe and 0xc, so the next pass rereads restTime,
            // useTime and both commands but does not reattach the watchers and back-click listener
            // that 0x8 covers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for restTime, 1 for useTime; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRestTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUseTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRestTime(androidx.databinding.ObservableField<java.lang.String> ViewModelRestTime, int fieldId) {
        // fieldId 0 is the id an ObservableField uses when its whole value changes; other ids
        // leave the flags alone and return false so no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseTime(androidx.databinding.ObservableField<java.lang.String> ViewModelUseTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change recorded while this
            // pass runs survives for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRestTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRestTime = null;
        com.brareno.live.ui.mine.protection.ProtectionViewModel viewModel = mViewModel;
        java.lang.String viewModelUseTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUseTime = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSkipGuide = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSkipVision = null;

        // 0xf is the union of all four flags; the inner masks then pick what to reread, for
        // example a restTime change gives flags 0x1, which matches 0xd but not 0xe or 0xc, so only
        // restTime is read.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.restTime
                            viewModelRestTime = viewModel.restTime;
                        }
                        // Moves the listener for slot 0 onto the current restTime object, or drops
                        // it when the view model or field is null, so changes on a replaced field
                        // are no longer tracked.
                        updateRegistration(0, viewModelRestTime);

                        if (viewModelRestTime != null) {
                            // read viewModel.restTime.get()
                            viewModelRestTimeGet = viewModelRestTime.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.useTime
                            viewModelUseTime = viewModel.useTime;
                        }
                        updateRegistration(1, viewModelUseTime);

                        if (viewModelUseTime != null) {
                            // read viewModel.useTime.get()
                            viewModelUseTimeGet = viewModelUseTime.get();
                        }
                }
                // The two commands are plain fields rather than observables, so they are reread
                // only when the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.skipGuide
                            viewModelSkipGuide = viewModel.skipGuide;
                            // read viewModel.skipVision
                            viewModelSkipVision = viewModel.skipVision;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model gives a null string here, which is how clearing the view model
            // reaches the rest field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eyeRestEdit, viewModelRestTimeGet);
        }
        // Only invalidateAll sets 0x8, so the text watchers and back-click listener are attached
        // on the first pass and after any later invalidateAll, not on each view-model change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.eyeRestEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, eyeRestEdittextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.eyeStudyEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, eyeStudyEdittextAttrChanged);
            this.ivBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eyeStudyEdit, viewModelUseTimeGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model both commands are null on this pass and are still handed to
            // ViewAdapter.onClickCommand for the two views.
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.skipVisionButton, viewModelSkipVision, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.protectionGuide, viewModelSkipGuide, false);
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



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.restTime
        flag 1 (0x2L): viewModel.useTime
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
