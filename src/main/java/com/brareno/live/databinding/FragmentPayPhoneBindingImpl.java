/*
 * Keeps the phone-entry screen and its WalletModel in sync in both directions. From model to view,
 * a change to the model or to its phoneStr and codeStr observable fields sets bits in mDirtyFlags
 * and requests a rebind; executeBindings then reads those bits, copies text into the two edit
 * fields and attaches the model's click commands. From view to model, the two
 * InverseBindingListener fields are attached once as text watchers and push each edit back into
 * phoneStr or codeStr. Every read and write of mDirtyFlags happens under the object's lock.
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

import com.brareno.live.R;

public class FragmentPayPhoneBindingImpl extends FragmentPayPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps ids of views reached only by id to slots 6 to 9 of the bindings array. Slots 0 to 5
    // hold views whose tags the constructor clears, so mapBindings is asked for 10 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar, 6);
    sViewsWithIds.put(R.id.status_bar_holder, 7);
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.login_phone_layout, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final com.brareno.live.weight.ClearEditText phoneEdit;
  @NonNull
  private final androidx.appcompat.widget.AppCompatEditText codeEdit;
  @NonNull
  private final com.brareno.mvvm.widget.corner.CornerButton nextButton;
  /**
   * Runs on each text change in phoneEdit: it reads the text and stores it in viewModel.phoneStr,
   * dropping the edit when the model or the field is null. Setting the field notifies
   * onChangeViewModelPhoneStr, which schedules a rebind. TextViewBindingAdapter.setText then finds
   * the same text and leaves the view alone, which ends the round trip.
   */
  private InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneStr.get()
            //         is viewModel.phoneStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
            // viewModel
            com.brareno.live.ui.mine.wallet.WalletModel viewModel = mViewModel;
            // viewModel.phoneStr != null
            boolean viewModelPhoneStrJavaLangObjectNull = false;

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
   * Same round trip as phoneAttrChanged, but for codeEdit and viewModel.codeStr.
   */
  private InverseBindingListener codeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeStr.get()
            //         is viewModel.codeStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeStr != null
            boolean viewModelCodeStrJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.mine.wallet.WalletModel viewModel = mViewModel;
            // viewModel.codeStr
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCodeStr = viewModel.codeStr;

                viewModelCodeStrJavaLangObjectNull = (viewModelCodeStr) != (null);
                if (viewModelCodeStrJavaLangObjectNull) {

                    viewModelCodeStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  /* flag mapping
      flag 0 (0x1L): viewModel.phoneStr
      flag 1 (0x2L): viewModel.codeStr
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  /**
   * Collects the layout's ten views into an array, then delegates to the private constructor.
   * Array indices match sViewsWithIds and the casts in that constructor.
   */
  public FragmentPayPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentPayPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 2 as the count of observable slots: slot 0 tracks phoneStr and slot 1 tracks codeStr,
    // matching onFieldChange and the updateRegistration calls.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[9]
        , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        );
    this.codeTips.setTag(null);
    this.ivBack.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.phoneEdit = (com.brareno.live.weight.ClearEditText) bindings[2];
    this.phoneEdit.setTag(null);
    this.codeEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
    this.codeEdit.setTag(null);
    this.nextButton = (com.brareno.mvvm.widget.corner.CornerButton) bindings[5];
    this.nextButton.setTag(null);
    // Tags the root with this binding; invalidateAll then schedules the first full pass, which
    // fills every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x8 is the catch-all bit, and every mask in executeBindings (0xf, 0xd, 0xc, 0xe and
            // 8) contains it. This one bit therefore redoes every binding, including the one-time
            // text watchers, so the other bits are not needed.
            mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means changes are waiting for executeBindings. After a pass the flags stay 0
      // until the next change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than viewModel, so the caller can tell the variable does not
    // belong to this layout.
    boolean variableSet = true;
    // 14: id of the "viewModel" variable
    if (com.brareno.live.BR.viewModel == variableId) {
      setViewModel((com.brareno.live.ui.mine.wallet.WalletModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.brareno.live.ui.mine.wallet.WalletModel ViewModel) {
    // Stores the model first, then sets the viewModel bit 0x4. The next pass then rereads every
    // model-derived value and moves the field registrations to the new model's observables.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.brareno.live.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for phoneStr, 1 for codeStr. Any
    // other slot is reported as unhandled.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Marks the phone text dirty (0x1) only on a whole-value change. Returning true makes the base
   * class schedule a rebind.
   */
  private boolean onChangeViewModelPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
    // 0: the "_all" property id
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same as onChangeViewModelPhoneStr, but sets bit 0x2 for the code text.
   */
  private boolean onChangeViewModelCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeStr, int fieldId) {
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
    // Snapshots and clears the flags under the lock. A change that arrives during this pass sets
    // fresh bits and triggers another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.onBackPressed
    com.brareno.mvvm.binding.command.BindingCommand viewModelOnBackPressed = null;
    // viewModel.phoneStr
    androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
    // viewModel.phoneStr.get()
    java.lang.String viewModelPhoneStrGet = null;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.skipSetPwd
    com.brareno.mvvm.binding.command.BindingCommand viewModelSkipSetPwd = null;
    // viewModel.sendSmsCode
    com.brareno.mvvm.binding.command.BindingCommand viewModelSendSmsCode = null;
    // viewModel.codeStr.get()
    java.lang.String viewModelCodeStrGet = null;
    // viewModel
    com.brareno.live.ui.mine.wallet.WalletModel viewModel = mViewModel;
    // viewModel.codeStr
    androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is phoneStr (0x1) + viewModel (0x4) + all (0x8). For example, a phone edit sets only
        // 0x1; since 0x1 & 0xd is nonzero, the phone text is reread, while the click commands
        // (mask 0xc) are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneStr
                    viewModelPhoneStr = viewModel.phoneStr;
                }
                // Runs even when the model is null: registering null drops the listener on the old
                // field, and a new field gets a listener in slot 0.
                updateRegistration(0, viewModelPhoneStr);


                if (viewModelPhoneStr != null) {
                    // read viewModel.phoneStr.get()
                    viewModelPhoneStrGet = viewModelPhoneStr.get();
                }
        }
        // 0xc is viewModel + all. The commands are plain fields, not observables, so they are
        // reread only when the model itself changes or on a full pass.
        if ((dirtyFlags & 0xcL) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOnBackPressed = viewModel.onBackPressed;
                viewModelSkipSetPwd = viewModel.skipSetPwd;
                viewModelSendSmsCode = viewModel.sendSmsCode;
            }
        }
        // 0xe is codeStr (0x2) + viewModel + all, mirroring the phone branch for slot 1.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeStr
                    viewModelCodeStr = viewModel.codeStr;
                }
                updateRegistration(1, viewModelCodeStr);


                if (viewModelCodeStr != null) {
                    // read viewModel.codeStr.get()
                    viewModelCodeStrGet = viewModelCodeStr.get();
                }
        }
    }
    // With a null model, null commands are passed on, replacing any commands set by an earlier
    // model.
    if ((dirtyFlags & 0xcL) != 0) {

        com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.codeTips, viewModelSendSmsCode, false);
        com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelOnBackPressed, false);
        com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nextButton, viewModelSkipSetPwd, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneStrGet);
    }
    // Only a full pass (bit 0x8) attaches the watchers, so they are installed once per
    // invalidateAll rather than on every text change.
    if ((dirtyFlags & 8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeAttrChanged);
    }
    // The text comes from the code branch above; it is null when the model or codeStr is null.
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeStrGet);
    }
  }
}
