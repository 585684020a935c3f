/*
 * Binds the password-change layout to a LoginViewModel in both directions. Two edit texts show
 * phoneStr and phoneCodeStr and write user edits back through inverse listeners, and three views
 * get click commands from the view model. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values to the views. The bits are 0x1 for phoneStr content, 0x2 for
 * phoneCodeStr content, 0x8 for a replaced view model and 0x10 for full invalidation.
 */
package com.brareno.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brareno.live.R;
import com.brareno.live.ui.login.LoginViewModel;

public class ActivityPwdAlterBindingImpl extends ActivityPwdAlterBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that carry no binding expression are placed by id into slots 6–9 of the bindings
        // array; slots 0–5 hold the views that binding expressions use.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 6);
        sViewsWithIds.put(R.id.status_bar_holder, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.login_phone_layout, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Edit text two-way bound to viewModel.phoneStr.
     */
    @NonNull
    private final com.brareno.live.weight.ClearEditText mboundView2;
    /**
     * Edit text two-way bound to viewModel.phoneCodeStr.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    // listeners
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in mboundView2 and copies the text into viewModel.phoneStr.
        // mViewModel is read at call time, so the watcher attached once keeps working after
        // setViewModel. If the view model or its field is null, the typed text is stored nowhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneStr.get()
            //         is viewModel.phoneStr.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneStr != null
            boolean viewModelPhoneStrJavaLangObjectNull = false;
            // viewModel.phoneStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneStr = viewModel.phoneStr;

                viewModelPhoneStrJavaLangObjectNull = (viewModelPhoneStr) != (null);
                if (viewModelPhoneStrJavaLangObjectNull) {




                    // Setting the field fires onChangeViewModelPhoneStr, which marks 0x1 and leads
                    // to setText with the same string. TextViewBindingAdapter.setText leaves a
                    // view with unchanged text alone, so the round trip stops there.
                    viewModelPhoneStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same round trip as the phone listener, but for mboundView4 and viewModel.phoneCodeStr,
        // ending in dirty bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneCodeStr.get()
            //         is viewModel.phoneCodeStr.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.phoneCodeStr != null
            boolean viewModelPhoneCodeStrJavaLangObjectNull = false;
            // viewModel.phoneCodeStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneCodeStr = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneCodeStr = viewModel.phoneCodeStr;

                viewModelPhoneCodeStrJavaLangObjectNull = (viewModelPhoneCodeStr) != (null);
                if (viewModelPhoneCodeStrJavaLangObjectNull) {




                    viewModelPhoneCodeStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPwdAlterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 10 slots, placing id-only views by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPwdAlterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registration slots that updateRegistration uses as 0
        // and 1. The views are passed in the base constructor's parameter order, so each index
        // must match the slot mapBindings gave that view.
        super(bindingComponent, root, 2
            , (com.brareno.mvvm.widget.corner.CornerButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Once the bound views have been picked out of bindings, their tags are cleared.
        this.confirmOne.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.brareno.live.weight.ClearEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.pwdTips.setTag(null);
        setRootTag(root);
        // Queues the first full pass; without it the text watchers would never be attached and the
        // views would never be filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every block in
                // executeBindings; each mask there includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell whether
        // the value was applied.
        boolean variableSet = true;
        if (com.brareno.live.BR.click == variableId) {
            setClick((com.brareno.live.ui.pwd.PwdAlterActivity) variable);
        }
        else if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.brareno.live.ui.pwd.PwdAlterActivity Click) {
        this.mClick = Click;
    }

    @Override
    public void setViewModel(@Nullable com.brareno.live.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the watcher one. A new model therefore rereads all
            // fields and commands and moves the registrations to its observables.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's viewModel property; the rebind itself is scheduled
        // on the next line.
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 for phoneStr, 1 for
        // phoneCodeStr.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Other ids are
        // ignored, and returning false tells the caller no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneCodeStr, int fieldId) {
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
            // Takes and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        java.lang.String viewModelPhoneStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneCodeStr = null;
        java.lang.String viewModelPhoneCodeStrGet = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelOnBackPressed = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSmsCodeClick = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelPasswordVerifyClick = null;

        // variable mViewModel
        com.brareno.live.ui.login.LoginViewModel viewModel = mViewModel;

        // Example: an edit to phoneStr leaves only 0x1. This block (0x1b) and both 0x19 blocks
        // run, while the 0x1a and 0x18 blocks are skipped, so only mboundView2's text is refreshed
        // and the click commands stay as they were.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onBackPressed
                    viewModelOnBackPressed = viewModel.onBackPressed;
                    // read viewModel.smsCodeClick
                    viewModelSmsCodeClick = viewModel.smsCodeClick;
                    // read viewModel.passwordVerifyClick
                    viewModelPasswordVerifyClick = viewModel.passwordVerifyClick;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                // read viewModel.phoneStr
                viewModelPhoneStr = (viewModel != null) ? viewModel.phoneStr : null;
            // Moves slot 0's listener to the current field. Passing null when there is no view
            // model drops the old registration.
            updateRegistration(0, viewModelPhoneStr);


            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelPhoneStr != null) {
                    // read viewModel.phoneStr.get()
                    viewModelPhoneStrGet = viewModelPhoneStr.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                // read viewModel.phoneCodeStr
                viewModelPhoneCodeStr = (viewModel != null) ? viewModel.phoneCodeStr : null;
            updateRegistration(1, viewModelPhoneCodeStr);


            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelPhoneCodeStr != null) {
                    // read viewModel.phoneCodeStr.get()
                    viewModelPhoneCodeStrGet = viewModelPhoneCodeStr.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only for a new view model or a full invalidation; with no view model, the
            // commands passed are null.
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirmOne, viewModelPasswordVerifyClick, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelOnBackPressed, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.pwdTips, viewModelSmsCodeClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A missing view model or field yields null, which empties the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneStrGet);
        }
        // Attached only on full invalidation. The listeners read mViewModel when they fire, so
        // replacing the view model does not need them reattached.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPhoneCodeStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
