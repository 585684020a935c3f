/*
 * Binds the withdraw screen to a WalletModel in both directions. The model's withdrawMoney and
 * surplusMoney strings are shown in two text views, its money string fills the price editor, and
 * text typed into that editor is written back into money by an inverse-binding listener. Changes
 * to the three observed fields and to the model each set their own bit in mDirtyFlags.
 * executeBindings takes and clears those bits, then rereads, re-registers and redraws only what
 * the matching masks cover. Bit 0x10 from invalidateAll is in every mask, so the first pass sets
 * all views and installs the back click and the text watcher.
 */
package com.brareno.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brareno.live.R;

public class FragmentWithDrawBindingImpl extends FragmentWithDrawBinding implements com.brareno.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Unbound views with ids use slots 6 to 14; slots 0 to 5 hold the root and the views that
        // have binding expressions.
        sViewsWithIds.put(R.id.status_bar_holder, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.panel_top, 9);
        sViewsWithIds.put(R.id.setting_tips_1, 10);
        sViewsWithIds.put(R.id.setting_tips_2, 11);
        sViewsWithIds.put(R.id.price_tips, 12);
        sViewsWithIds.put(R.id.price_all, 13);
        sViewsWithIds.put(R.id.price_withdraw_tips, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final com.brareno.mvvm.widget.corner.CornerButton mboundView5;
    @NonNull
    private final android.view.View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener priceEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.money
            //         is viewModel.money.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceEdit);
            // localize variables for thread safety
            // viewModel.money
            androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
            // viewModel.money != null
            boolean viewModelMoneyJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.mine.wallet.WalletModel viewModel = mViewModel;



            // With no model, or a model whose money field is null, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMoney = viewModel.money;

                viewModelMoneyJavaLangObjectNull = (viewModelMoney) != (null);
                if (viewModelMoneyJavaLangObjectNull) {




                    // ObservableField.set notifies only when the new value differs from the stored
                    // one, so typing the same text again triggers no rebind.
                    viewModelMoney.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    public FragmentWithDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWithDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable fields are watched: local id 0 is withdrawMoney, 1 is money and 2 is
        // surplusMoney, matching the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.brareno.mvvm.widget.corner.CornerConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.brareno.live.weight.PriceEditText) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.brareno.mvvm.widget.corner.CornerButton) bindings[5];
        this.mboundView5.setTag(null);
        this.priceEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.brareno.live.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set in all five masks tested in executeBindings, so one full pass
                // refreshes every view and reinstalls the listeners.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.brareno.live.ui.mine.wallet.WalletModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brareno.live.ui.mine.wallet.WalletModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass reread all three fields and the withDraw command from
            // the new model, and move the field registrations to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id tells which registered field fired, and each one sets its own bit: 0x1, 0x2
        // or 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWithdrawMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSurplusMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelWithdrawMoney, int fieldId) {
        // An ObservableField reports a change to its value with property id 0; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurplusMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelSurplusMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means edits arriving mid-pass set fresh bits and
            // schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWithdrawMoneyGet = null;
        java.lang.String viewModelMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWithdrawMoney = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelWithDraw = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        java.lang.String viewModelSurplusMoneyGet = null;
        com.brareno.live.ui.mine.wallet.WalletModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSurplusMoney = null;

        // 0x19 is full invalidation, the model and withdrawMoney. For example, an edit that
        // changes money sets only 0x2: 0x2 & 0x19 = 0, 0x2 & 0x1a = 0x2, 0x2 & 0x18 = 0 and 0x2 &
        // 0x1c = 0, so only the price editor is refreshed.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.withdrawMoney
                    viewModelWithdrawMoney = viewModel.withdrawMoney;
                }
                // Re-registering under local id 0 keeps the change listener on the current model's
                // field, or drops it when that field is null.
                updateRegistration(0, viewModelWithdrawMoney);


                if (viewModelWithdrawMoney != null) {
                    // read viewModel.withdrawMoney.get()
                    viewModelWithdrawMoneyGet = viewModelWithdrawMoney.get();
                }
        }
        // 0x1a is full invalidation, the model and money.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.money
                    viewModelMoney = viewModel.money;
                }
                updateRegistration(1, viewModelMoney);


                if (viewModelMoney != null) {
                    // read viewModel.money.get()
                    viewModelMoneyGet = viewModelMoney.get();
                }
        }
        // 0x18 has no field bit because the withDraw command depends only on which model is set.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.withDraw
                    viewModelWithDraw = viewModel.withDraw;
                }
        }
        // 0x1c is full invalidation, the model and surplusMoney.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.surplusMoney
                    viewModelSurplusMoney = viewModel.surplusMoney;
                }
                updateRegistration(2, viewModelSurplusMoney);


                if (viewModelSurplusMoney != null) {
                    // read viewModel.surplusMoney.get()
                    viewModelSurplusMoneyGet = viewModelSurplusMoney.get();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivBack.setOnClickListener(mCallback41);
            // Only the final argument is given, so the watcher's sole job is to call
            // priceEditandroidTextAttrChanged on text changes. It is installed once, on full
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelWithdrawMoneyGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSurplusMoneyGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelWithDraw, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // This runs after the watcher is in place, so writing money into the editor can call
            // the inverse listener, which stores the same string back; the unchanged-value checks
            // in setText and set end that round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceEdit, viewModelMoneyGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brareno.live.ui.mine.wallet.WalletModel viewModel = mViewModel;



        // The model is read once into a local, so a click with no model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.withdrawMoney
        flag 1 (0x2L): viewModel.money
        flag 2 (0x4L): viewModel.surplusMoney
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
