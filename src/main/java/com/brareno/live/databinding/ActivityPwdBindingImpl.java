/*
 * Binds the set-password layout to a LoginViewModel. Edit text pwdPassword is two-way bound to
 * viewModel.password and mboundView3 to viewModel.passwordTwo, and the confirm and back views get
 * the setPasswordClick and finishClick commands. Changes only set bits in mDirtyFlags and request
 * a rebind, which executeBindings then applies. The bits are 0x1 for passwordTwo content, 0x2 for
 * password content, 0x4 for a replaced view model and 0x8 for full invalidation, and the
 * constructor's invalidateAll starts the first full pass.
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

public class ActivityPwdBindingImpl extends ActivityPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression go to slots 5–10; slots 0–4 hold the views that
        // expressions use.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.status_bar_holder, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.pwd_tips_one, 8);
        sViewsWithIds.put(R.id.pwd_tips_two, 9);
        sViewsWithIds.put(R.id.pwd_tips_three, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Second password edit text, two-way bound to viewModel.passwordTwo.
     */
    @NonNull
    private final com.brareno.live.weight.PowerfulEditText mboundView3;
    // listeners
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView3's text into viewModel.passwordTwo on each change. It reads mViewModel
        // at call time and drops the text when the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordTwo.get()
            //         is viewModel.passwordTwo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordTwo != null
            boolean viewModelPasswordTwoJavaLangObjectNull = false;
            // viewModel.passwordTwo
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordTwo = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordTwo = viewModel.passwordTwo;

                viewModelPasswordTwoJavaLangObjectNull = (viewModelPasswordTwo) != (null);
                if (viewModelPasswordTwoJavaLangObjectNull) {




                    // The set notifies slot 0, marking 0x1. The rebind then calls setText with the
                    // same string, which leaves the view unchanged, so the loop ends.
                    viewModelPasswordTwo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener pwdPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip for pwdPassword and viewModel.password, ending in dirty bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(pwdPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses two registration slots. Views are passed in parameter order, not index order:
        // bindings[10] is pwdTipsThree and bindings[9] is pwdTipsTwo.
        super(bindingComponent, root, 2
            , (com.brareno.mvvm.widget.corner.CornerButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.brareno.live.weight.PowerfulEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Tags on the bound views are cleared once they have been taken from bindings.
        this.confirmOne.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.brareno.live.weight.PowerfulEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.pwdPassword.setTag(null);
        setRootTag(root);
        // Without this first pass, no watcher is attached and no text or command is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough, since every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // Only viewModel is accepted; any other id returns false.
        boolean variableSet = true;
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brareno.live.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask except the watcher one, so a new model refreshes both texts
            // and both commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is passwordTwo and slot 1 is password, matching the updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordTwo(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordTwo, int fieldId) {
        // Only fieldId 0, the whole-value change from ObservableField.set, marks the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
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
            // Takes and clears the flags atomically, so changes made during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelPasswordTwoGet = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelFinishClick = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSetPasswordClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordTwo = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // variable mViewModel
        com.brareno.live.ui.login.LoginViewModel viewModel = mViewModel;

        // Example: setViewModel leaves 0x4, which hits 0xf, 0xd, 0xe and 0xc, so both texts, both
        // registrations and both commands are refreshed. Only the 0x8 watcher block is skipped.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.finishClick
                    viewModelFinishClick = viewModel.finishClick;
                    // read viewModel.setPasswordClick
                    viewModelSetPasswordClick = viewModel.setPasswordClick;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                // read viewModel.passwordTwo
                viewModelPasswordTwo = (viewModel != null) ? viewModel.passwordTwo : null;
            // Moves slot 0's listener to the current passwordTwo field, or drops it when that
            // field is null.
            updateRegistration(0, viewModelPasswordTwo);


            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelPasswordTwo != null) {
                    // read viewModel.passwordTwo.get()
                    viewModelPasswordTwoGet = viewModelPasswordTwo.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                // read viewModel.password
                viewModelPassword = (viewModel != null) ? viewModel.password : null;
            // Moves slot 1's listener to the current password field, or drops it when that field
            // is null.
            updateRegistration(1, viewModelPassword);


            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only for a new view model or a full invalidation; with no view model, the
            // commands passed are null.
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirmOne, viewModelSetPasswordClick, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelFinishClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPasswordTwoGet);
        }
        // Watchers are attached only on full invalidation; they look up mViewModel each time they
        // fire.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing view model or field yields null text and empties pwdPassword.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdPassword, viewModelPasswordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
