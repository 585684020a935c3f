/*
 * Binds the wallet screen's views to a WalletModel, showing its balance text and wiring three
 * model commands and a back click. The constructor gathers the laid-out views into a 15-slot
 * array, passes the named ones to the superclass and keeps four unnamed ones, then calls
 * invalidateAll so the first pass sets everything. setViewModel and changes to the model's balance
 * field set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the object's lock and updates only the views whose masks match. A back-icon click reaches
 * _internalCallbackOnClick, which calls onBackPressed on the current model if one is set.
 */
package com.brareno.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brareno.live.R;

public class FragmentWalletBindingImpl extends FragmentWalletBinding implements com.brareno.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get fixed array slots 6 to 14, after the
        // slots 0 to 5 used by bound views.
        sViewsWithIds.put(R.id.status_bar_holder, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.panel_top, 9);
        sViewsWithIds.put(R.id.top_tips, 10);
        sViewsWithIds.put(R.id.eye_vision, 11);
        sViewsWithIds.put(R.id.wallet_refresh, 12);
        sViewsWithIds.put(R.id.wallet_sticky, 13);
        sViewsWithIds.put(R.id.wallet_recycler, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.brareno.mvvm.widget.mask.MaskTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final com.brareno.mvvm.widget.corner.CornerButton mboundView5;
    @NonNull
    private final android.view.View.OnClickListener mCallback17;

    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 covers every slot from 0 to 14, both bound views and those listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; it matches local field
        // id 0, which executeBindings registers for balance.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.brareno.mvvm.widget.corner.CornerConstraintLayout) bindings[9]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (com.brareno.mvvm.adapter.sticky.StickyHeaderLayout) bindings[13]
            );
        // Clearing the tag on each bound view removes the marker that located it during mapping,
        // so the view's tag is free for other use.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.brareno.mvvm.widget.mask.MaskTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.brareno.mvvm.widget.corner.CornerButton) bindings[5];
        this.mboundView5.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.brareno.live.generated.callback.OnClickListener(this, 1);
        // Runs last so every view field and the listener are assigned before the first binding
        // pass can read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x4 alone is enough: every mask tested in
                // executeBindings (0x7, 0x6, 0x4) includes it, so 0x4 & 0x7, 0x4 & 0x6 and 0x4 &
                // 0x4 are all nonzero and the next pass refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts, so this stays true from a change until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false. A value that is not a
        // WalletModel throws ClassCastException in the cast.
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
            // Bit 0x2 makes the next pass reread balance and all three commands from the new
            // model. A null model clears the balance text and passes null commands to the click
            // adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the balance field registered by updateRegistration(0, ...) in
                // executeBindings. The object is re-registered on each pass, so the cast matches
                // what was registered.
                return onChangeViewModelBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelBalance, int fieldId) {
        // An ObservableField reports a change to its own value with property id 0, so that id is
        // the only one that marks balance (bit 0x1) dirty.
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
        // Copying and clearing the flags under the lock means a change arriving during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBalanceGet = null;
        com.brareno.live.ui.mine.wallet.WalletModel viewModel = mViewModel;
        com.brareno.mvvm.binding.command.BindingCommand viewModelShowWalletTips = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSkipPwd = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBalance = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSkipWithdraw = null;

        // 0x7 covers balance (0x1), the model (0x2) and full invalidation (0x4). For example, a
        // balance change alone gives 0x1 & 0x7 = 0x1, so balance is reread, but 0x1 & 0x6 = 0, so
        // the commands are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.balance;
                }
                // Registering on every matching pass moves the listener to the current model's
                // balance field, or drops it when the model or field is null.
                updateRegistration(0, viewModelBalance);


                if (viewModelBalance != null) {
                    // read viewModel.balance.get()
                    viewModelBalanceGet = viewModelBalance.get();
                }
        }
        // The commands depend only on which model is set, so balance changes (0x1) never reach
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showWalletTips
                    viewModelShowWalletTips = viewModel.showWalletTips;
                    // read viewModel.skipPwd
                    viewModelSkipPwd = viewModel.skipPwd;
                    // read viewModel.skipWithdraw
                    viewModelSkipWithdraw = viewModel.skipWithdraw;
                }
        }
        // The back listener does not depend on the model, so it is attached only on full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When the model or its balance is null, the text is set from a null value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelShowWalletTips, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSkipWithdraw, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.subtitle, viewModelSkipPwd, false);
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



        // The model is read once into a local, so a click that comes before any model is set, or
        // after it is cleared, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.balance
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
