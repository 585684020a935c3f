/*
 * Binds the password-change layout to a MineViewModel. Three PowerfulEditText fields show and
 * write back the model's oldPwd, newPwd and confirmPwd observable strings, the alert button and
 * subtitle run the alertPwd and forgetPwd commands, and the back icon calls onBackPressed. All
 * change tracking goes through the mDirtyFlags bit set: field observers and setViewModel set bits,
 * requestRebind schedules executeBindings, and that pass refreshes only the parts whose bits are
 * set. Typing flows the other way, from each text watcher's inverse listener into the matching
 * observable field, whose change notice then marks that field dirty. Bit 0x10 is set only by
 * invalidateAll, which the constructor calls, so the first pass is also the one that attaches the
 * click and text listeners.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the back-icon click, built with callback id 1, comes back
 * through _internalCallbackOnClick.
 */
public class FragmentPwdBindingImpl extends FragmentPwdBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Views that have an id but no bound attribute go to fixed slots 7 to 13 of the bindings
        // array. Slots 0 to 6 hold the root and the views with bound attributes, whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_holder, 7);
        sViewsWithIds.put(R.id.tool_bar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.panel_top, 10);
        sViewsWithIds.put(R.id.pwd_tips_one, 11);
        sViewsWithIds.put(R.id.pwd_tips_two, 12);
        sViewsWithIds.put(R.id.pwd_tips_three, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 5 view, two-way bound to viewModel.confirmPwd.
     */
    @NonNull
    private final com.brareno.live.weight.PowerfulEditText confirmPwdEdit;
    /**
     * Slot 6 view; its click runs viewModel.alertPwd.
     */
    @NonNull
    private final com.brareno.mvvm.widget.corner.CornerButton alertButton;
    // listeners
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener confirmPwdAttrChanged = new InverseBindingListener() {
        // The text watcher on confirmPwdEdit calls this after each edit, and it copies the current
        // text into viewModel.confirmPwd. If the view model or its field is null, the edit is
        // simply not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPwd.get()
            //         is viewModel.confirmPwd.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(confirmPwdEdit);
            // viewModel
            com.brareno.live.ui.mine.MineViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPwd != null
            boolean viewModelConfirmPwdJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.confirmPwd != null
                viewModelConfirmPwdJavaLangObjectNull = (viewModel.confirmPwd) != (null);
                if (viewModelConfirmPwdJavaLangObjectNull) {




                    // Setting the field fires onFieldChange with local id 1, so the next pass
                    // writes the same text back. The library setText leaves the view alone when
                    // the text already matches, so this round trip does not loop.
                    viewModel.confirmPwd.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    private InverseBindingListener pwdOrgAttrChanged = new InverseBindingListener() {
        // Same path as the confirm listener, from pwdOrg into viewModel.oldPwd, whose change
        // arrives as local field id 2.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPwd.get()
            //         is viewModel.oldPwd.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(pwdOrg);
            // viewModel
            com.brareno.live.ui.mine.MineViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPwd != null
            boolean viewModelOldPwdJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.oldPwd != null
                viewModelOldPwdJavaLangObjectNull = (viewModel.oldPwd) != (null);
                if (viewModelOldPwdJavaLangObjectNull) {




                    viewModel.oldPwd.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    private InverseBindingListener pwdPasswordAttrChanged = new InverseBindingListener() {
        // Same path again, from pwdPassword into viewModel.newPwd, local field id 0.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.get()
            //         is viewModel.newPwd.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(pwdPassword);
            // viewModel
            com.brareno.live.ui.mine.MineViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.newPwd != null
                viewModelNewPwdJavaLangObjectNull = (viewModel.newPwd) != (null);
                if (viewModelNewPwdJavaLangObjectNull) {




                    viewModel.newPwd.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };

    /**
     * Bits: 0x1 newPwd changed, 0x2 confirmPwd changed, 0x4 oldPwd changed, 0x8 view model
     * replaced, 0x10 full rebind. Every read and write of this field happens under
     * synchronized(this), and the -1 start value is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 14 views from the root into the bindings array, using sViewsWithIds and the
        // layout tags, and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields watched, matching local ids 0 to 2 in
        // onFieldChange. The array slots are cast in the order the base constructor expects.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.brareno.mvvm.widget.corner.CornerLinearLayout) bindings[10]
                , (com.brareno.live.weight.PowerfulEditText) bindings[3]
                , (com.brareno.live.weight.PowerfulEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
                );
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmPwdEdit = (com.brareno.live.weight.PowerfulEditText) bindings[5];
        this.confirmPwdEdit.setTag(null);
        this.alertButton = (com.brareno.mvvm.widget.corner.CornerButton) bindings[6];
        this.alertButton.setTag(null);
        this.pwdOrg.setTag(null);
        this.pwdPassword.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x10 and schedules the first pass. mCallback1 must already exist, because that
        // pass attaches it to the back icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone passes every mask in executeBindings and
            // so covers all fields, commands and listeners.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with ClassCastException.
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brareno.live.ui.mine.MineViewModel viewModel) {
        // Bit 0x8 is in every mask, so the next pass re-reads all three fields and both commands
        // from the new model and moves the field observers over to it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies anything observing this binding's viewModel property, then schedules a pass.
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 for newPwd, 1
        // for confirmPwd, 2 for oldPwd. Returning true asks the base class to schedule a rebind;
        // unknown ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelConfirmPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelOldPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelNewPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPwd, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set sends, marks the field
        // dirty. Other property ids return false and trigger no pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x2 passes only mask 0x1a among the field masks, so only confirmPwdEdit
                    // gets new text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a change that lands during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.newPwd.get()
        java.lang.String viewModelNewPwdGet = null;
        // viewModel.confirmPwd.get()
        java.lang.String viewModelConfirmPwdGet = null;
        // viewModel.alertPwd
        com.brareno.mvvm.binding.command.BindingCommand viewModelAlertPwd = null;
        // viewModel
        com.brareno.live.ui.mine.MineViewModel viewModel = mViewModel;
        // viewModel.oldPwd.get()
        java.lang.String viewModelOldPwdGet = null;
        // viewModel.newPwd
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
        // viewModel.forgetPwd
        com.brareno.mvvm.binding.command.BindingCommand viewModelForgetPwd = null;
        // viewModel.confirmPwd
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;
        // viewModel.oldPwd
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPwd = null;

        // 0x1f covers all five bits, and each mask below is 0x18 (model replaced or full rebind)
        // plus one field bit. Example: a set on newPwd leaves flags at 0x1, which passes 0x19 but
        // fails 0x1a, 0x18 and 0x1c, so only pwdPassword is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPwd
                        viewModelNewPwd = viewModel.newPwd;
                    }
                    // Re-registering id 0 on every such pass drops the observer on any earlier
                    // newPwd field and attaches one to the current field; a null field just
                    // removes it.
                    updateRegistration(0, viewModelNewPwd);


                    // With no view model or no field, the text stays null and the view shows empty
                    // text.
                    if (viewModelNewPwd != null) {
                        // read viewModel.newPwd.get()
                        viewModelNewPwdGet = viewModelNewPwd.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPwd
                        viewModelConfirmPwd = viewModel.confirmPwd;
                    }
                    updateRegistration(1, viewModelConfirmPwd);


                    if (viewModelConfirmPwd != null) {
                        // read viewModel.confirmPwd.get()
                        viewModelConfirmPwdGet = viewModelConfirmPwd.get();
                    }
            }
            // The commands are plain fields and are not observed, so they are re-read only when
            // bit 0x8 or 0x10 is set.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alertPwd
                        viewModelAlertPwd = viewModel.alertPwd;
                        // read viewModel.forgetPwd
                        viewModelForgetPwd = viewModel.forgetPwd;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPwd
                        viewModelOldPwd = viewModel.oldPwd;
                    }
                    updateRegistration(2, viewModelOldPwd);


                    if (viewModelOldPwd != null) {
                        // read viewModel.oldPwd.get()
                        viewModelOldPwdGet = viewModelOldPwd.get();
                    }
            }
        }
        // Runs only on a full rebind. It attaches the back click and the three text watchers, each
        // carrying its inverse listener for the view-to-model direction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPwdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPwdAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdOrg, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdOrgAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdPasswordAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Model-to-view direction for confirmPwdEdit, under the same mask that guarded reading
            // its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPwdEdit, viewModelConfirmPwdGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Binds alertButton to alertPwd and subtitle to forgetPwd; both commands are null when
            // there is no view model.
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.alertButton, viewModelAlertPwd, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.subtitle, viewModelForgetPwd, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdOrg, viewModelOldPwdGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdPassword, viewModelNewPwdGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brareno.live.ui.mine.MineViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Every click that reaches this method comes from mCallback1 with id 1, so sourceId is not
        // checked. Without a view model the back click does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackPressed();
        }
    }

}
