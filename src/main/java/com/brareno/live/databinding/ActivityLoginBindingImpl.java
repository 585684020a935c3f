/*
 * Connects the login screen's views to a LoginActivity click handler and a LoginViewModel. Setters
 * and observable-field callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, reads only the view-model parts whose bits are set, and pushes
 * them into the views. Text watchers and a checkbox listener, attached once, write user edits back
 * into the view model's observable fields, which makes those fields two-way. Clicks on three views
 * go through numbered callback objects into _internalCallbackOnClick and on to the activity, while
 * four other views get view-model commands through ViewAdapter.onClickCommand.
 */
package com.brareno.live.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brareno.live.R;

/**
 * Implements the callback Listener so that the three numbered OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.brareno.live.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are referenced by id but carry
     * no binding expression; their slots, 12 to 23, follow the slots 0 to 11 used by bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_login_top, 12);
        sViewsWithIds.put(R.id.login_logo, 13);
        sViewsWithIds.put(R.id.login_center, 14);
        sViewsWithIds.put(R.id.login_logo_tv, 15);
        sViewsWithIds.put(R.id.login_abs, 16);
        sViewsWithIds.put(R.id.login_phone_layout, 17);
        sViewsWithIds.put(R.id.login_code_layout, 18);
        sViewsWithIds.put(R.id.login_pwd_layout, 19);
        sViewsWithIds.put(R.id.pwd_code_layout, 20);
        sViewsWithIds.put(R.id.pwd_tips_layout, 21);
        sViewsWithIds.put(R.id.remember_password, 22);
        sViewsWithIds.put(R.id.bottom_sign, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout loginRoot;
    @NonNull
    private final com.brareno.live.weight.ClearEditText phoneEdit;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox agreeCheck;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView privacyText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText codeEdit;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 24 slots, one per view; each index
        // must match the cast that reads it in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch at once, which are local
        // ids 0 to 3 in onFieldChange and updateRegistration. The array entries are passed in the
        // order the parent constructor declares its view parameters.
        super(bindingComponent, root, 4
            , (com.brareno.mvvm.widget.ResizableImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.brareno.mvvm.widget.corner.CornerButton) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (com.brareno.mvvm.widget.ResizableImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.brareno.mvvm.widget.corner.CornerButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.brareno.live.weight.PowerfulEditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            );
        // Once the views have been placed in the bindings array, their tags are cleared.
        this.captchaImage.setTag(null);
        this.forgetPassword.setTag(null);
        this.loginChangeCode.setTag(null);
        this.loginChangePwd.setTag(null);
        this.loginCode.setTag(null);
        this.loginPwd.setTag(null);
        this.loginRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.loginRoot.setTag(null);
        this.phoneEdit = (com.brareno.live.weight.ClearEditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.agreeCheck = (androidx.appcompat.widget.AppCompatCheckBox) bindings[10];
        this.agreeCheck.setTag(null);
        this.privacyText = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.privacyText.setTag(null);
        this.codeEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.codeEdit.setTag(null);
        this.pwdPwd.setTag(null);
        // Ties the root view to this binding so that a later bind or lookup on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brareno.live.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.brareno.live.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.brareno.live.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so that the first pass binds every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 is part of every mask tested in
                // executeBindings, so it alone makes each branch run. For example, 0x40 & 0x68 is
                // nonzero, so the phone text is set on the first pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, after a rebind was requested and before
            // executeBindings has consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout doesn't declare. A value of the wrong type
        // for click or viewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.brareno.live.BR.click == variableId) {
            setClick((com.brareno.live.ui.login.LoginActivity) variable);
        }
        else if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x10, but no mask in executeBindings tests it. The handler is read from mClick only
     * when a click arrives, so swapping it needs no view update.
     */
    public void setClick(@Nullable com.brareno.live.ui.login.LoginActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.brareno.live.BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every view-model mask (0x60, 0x61, 0x62, 0x64, 0x68). A new view model
     * therefore rereads the commands and all four fields and moves the field listeners onto the
     * new fields.
     */
    public void setViewModel(@Nullable com.brareno.live.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isAgree, 1 password, 2
        // phoneCodeStr, 3 phoneStr. Returning true tells the base class to schedule a rebind.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAgree(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAgree, int fieldId) {
        // fieldId 0 is the whole-object change id that ObservableField.set reports. Any other id
        // is ignored and returns false.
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
    private boolean onChangeViewModelPhoneCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so bits set by changes that arrive
        // during this pass start a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsAgreeGet = null;
        java.lang.String viewModelPasswordGet = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelPhoneCode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAgree = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPhoneCodeStrGet = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelCaptchaClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneCodeStr = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelLoginPwdClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelChangeViewClick = null;
        boolean viewModelIsAgreeGetBoolean = false;
        java.lang.String viewModelPhoneStrGet = null;
        // mClick and mViewModel are read once into locals, so the whole pass uses one view model
        // even if a setter runs meanwhile.
        com.brareno.live.ui.login.LoginActivity click = mClick;
        com.brareno.live.ui.login.LoginViewModel viewModel = mViewModel;

        // 0x6f covers every bit except 0x10, which means every case that needs a read from the
        // view model.
        if ((dirtyFlags & 0x6fL) != 0) {



                // The commands are plain references, not observables, so they are reread only when
                // the view model itself changes (0x20) or on a full invalidate (0x40). With a null
                // view model they stay null.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.phoneCode
                    viewModelPhoneCode = viewModel.phoneCode;
                    // read viewModel.captchaClick
                    viewModelCaptchaClick = viewModel.captchaClick;
                    // read viewModel.loginPwdClick
                    viewModelLoginPwdClick = viewModel.loginPwdClick;
                    // read viewModel.changeViewClick
                    viewModelChangeViewClick = viewModel.changeViewClick;
                }
            // Runs on an isAgree change (0x1), a view-model swap or a full invalidate.
            // updateRegistration moves the slot-0 listener to the current field, or drops it when
            // the field is null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAgree
                        viewModelIsAgree = viewModel.isAgree;
                    }
                    updateRegistration(0, viewModelIsAgree);


                    if (viewModelIsAgree != null) {
                        // read viewModel.isAgree.get()
                        viewModelIsAgreeGet = viewModelIsAgree.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAgree.get())
                    viewModelIsAgreeGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgreeGet);
            }
            // Same pattern as isAgree for slot 1. With a null view model or field, the password
            // text bound below is null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // Same pattern for slot 2, the code field.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneCodeStr
                        viewModelPhoneCodeStr = viewModel.phoneCodeStr;
                    }
                    updateRegistration(2, viewModelPhoneCodeStr);


                    if (viewModelPhoneCodeStr != null) {
                        // read viewModel.phoneCodeStr.get()
                        viewModelPhoneCodeStrGet = viewModelPhoneCodeStr.get();
                    }
            }
            // Same pattern for slot 3, the phone field.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneStr
                        viewModelPhoneStr = viewModel.phoneStr;
                    }
                    updateRegistration(3, viewModelPhoneStr);


                    if (viewModelPhoneStr != null) {
                        // read viewModel.phoneStr.get()
                        viewModelPhoneStrGet = viewModelPhoneStr.get();
                    }
            }
        }
        // Binds four views to view-model commands. Like the reads above, this happens only on a
        // view-model swap or a full invalidate.
        if ((dirtyFlags & 0x60L) != 0) {

            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.captchaImage, viewModelCaptchaClick, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginChangePwd, viewModelChangeViewClick, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginCode, viewModelPhoneCode, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginPwd, viewModelLoginPwdClick, false);
        }
        // Listeners are attached only on a full invalidate. Because each one reads mViewModel when
        // it fires, swapping the view model doesn't require attaching them again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.forgetPassword.setOnClickListener(mCallback2);
            this.loginChangeCode.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheck, (CompoundButton.OnCheckedChangeListener)null, agreeChanged);
            this.privacyText.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdTextChanged);
        }
        // Example: viewModel.phoneStr.set("123") reaches onChangeViewModelPhoneStr, which ORs in
        // 0x8. On the next pass 0x8 & 0x68 is nonzero, so phoneStr is read and "123" is written
        // into phoneEdit.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneStrGet);
        }
        // 0x61 pairs with the isAgree read above, so the checked state is set only when that value
        // was actually read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheck, viewModelIsAgreeGetBoolean);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelPhoneCodeStrGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdPwd, viewModelPasswordGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.brareno.live.ui.login.LoginActivity click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click
        com.brareno.live.ui.login.LoginActivity click1 = mClick;
        // click != null
        boolean clickJavaLangObjectNull2 = false;



        // Unknown source ids do nothing. For each known id, a null mClick skips the call, so
        // clicks before setClick are dropped.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull2 = (click1) != (null);
                if (clickJavaLangObjectNull2) {




                    click1.changeCode();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toAlterPwd();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {




                    click.toPrivacy();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneTextChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when phoneEdit's text changes and writes the text into viewModel.phoneStr. If the
        // view model or field is null, the edit is dropped. The set triggers
        // onChangeViewModelPhoneStr, which schedules a pass that writes the same text back into
        // phoneEdit.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneStr.get()
            //         is viewModel.phoneStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
            // viewModel.phoneStr != null
            boolean viewModelPhoneStrJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneStr = viewModel.phoneStr;

                viewModelPhoneStrJavaLangObjectNull = (viewModelPhoneStr) != (null);
                if (viewModelPhoneStrJavaLangObjectNull) {




                    viewModelPhoneStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way link for the agree checkbox. It is attached as the second listener in setListeners,
     * and the first one is null.
     */
    private androidx.databinding.InverseBindingListener agreeChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox state into viewModel.isAgree, autoboxed to Boolean. It does nothing
        // when the view model or field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.isAgree.get()
            //         is viewModel.isAgree.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = agreeCheck.isChecked();
            // localize variables for thread safety
            // viewModel
            com.brareno.live.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isAgree
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAgree = null;
            // viewModel.isAgree != null
            boolean viewModelIsAgreeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsAgree = viewModel.isAgree;

                viewModelIsAgreeJavaLangObjectNull = (viewModelIsAgree) != (null);
                if (viewModelIsAgreeJavaLangObjectNull) {




                    viewModelIsAgree.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listener for edits to codeEdit.
     */
    private androidx.databinding.InverseBindingListener codeTextChanged = new androidx.databinding.InverseBindingListener() {
        // Writes codeEdit's text into viewModel.phoneCodeStr, which raises slot 2 and bit 0x4 for
        // the next pass. A null view model or field drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneCodeStr.get()
            //         is viewModel.phoneCodeStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // viewModel.phoneCodeStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneCodeStr = null;
            // viewModel
            com.brareno.live.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneCodeStr != null
            boolean viewModelPhoneCodeStrJavaLangObjectNull = false;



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
    /**
     * Listener for edits to pwdPwd.
     */
    private androidx.databinding.InverseBindingListener pwdTextChanged = new androidx.databinding.InverseBindingListener() {
        // Writes pwdPwd's text into viewModel.password, which raises slot 1 and bit 0x2. Like the
        // other write-backs, it reads mViewModel when it fires rather than when it was attached.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwdPwd);
            // localize variables for thread safety
            // viewModel
            com.brareno.live.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAgree
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.phoneCodeStr
        flag 3 (0x8L): viewModel.phoneStr
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
