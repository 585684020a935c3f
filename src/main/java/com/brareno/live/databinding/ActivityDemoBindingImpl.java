/*
 * Binds the demo activity's layout, a LinearLayout root holding nine buttons, to a DemoViewModel
 * by attaching one of the view model's click commands to each button. Setting the view model or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits under the object's lock and, if either bit is set, reads the nine commands and
 * hands each to ViewAdapter.onClickCommand. Changes to the command fields inside the view model
 * are not observed here.
 */
package com.brareno.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDemoBindingImpl extends ActivityDemoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;

    /**
     * Bit 0x1 means the view model was set and bit 0x2 means everything was invalidated. The field
     * starts at -1, with all bits set, and the constructor's invalidateAll call replaces that with
     * 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityDemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of views mapped from the layout, indices 0 to 9, which the private
        // constructor casts into the root and the nine buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityDemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // bindings[0] must be the root LinearLayout and bindings[1] to bindings[9] buttons; if the
        // layout order differs, these casts throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the buttons are bound even if no view model is ever set; in
        // that case every command passed is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending 0x1 bit; because executeBindings
            // tests the mask 0x3, 0x2 alone still triggers a full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is recognised; any other id returns false and changes nothing,
        // while an object that is not a DemoViewModel fails at the cast.
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.main.DemoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brareno.live.ui.main.DemoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps an invalidate bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so nothing inside the view model
        // triggers a rebind by itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel call arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brareno.mvvm.binding.command.BindingCommand viewModelViewPagerGroupBindingClick = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelRvMultiClick = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelPermissionsClick = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelFormModifyClick = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelNetWorkClick = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelExceptionClick = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelFileDownLoadClick = null;
        // Read once into a local so the whole pass uses one view model, even if the field is
        // replaced meanwhile.
        com.brareno.live.ui.main.DemoViewModel viewModel = mViewModel;
        com.brareno.mvvm.binding.command.BindingCommand viewModelFormSbmClick = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelStartTabBarClick = null;
        // The mask 0x3 covers both the view-model bit and the invalidate bit; for example, flags
        // of 0x2 after construction give 0x2 & 0x3 = 2, so the commands are read.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model, every command stays null and the buttons below are bound
            // with null.
            if (viewModel != null) {
                // read viewModel.viewPagerGroupBindingClick
                viewModelViewPagerGroupBindingClick = viewModel.viewPagerGroupBindingClick;
                // read viewModel.rvMultiClick
                viewModelRvMultiClick = viewModel.rvMultiClick;
                // read viewModel.permissionsClick
                viewModelPermissionsClick = viewModel.permissionsClick;
                // read viewModel.formModifyClick
                viewModelFormModifyClick = viewModel.formModifyClick;
                // read viewModel.netWorkClick
                viewModelNetWorkClick = viewModel.netWorkClick;
                // read viewModel.exceptionClick
                viewModelExceptionClick = viewModel.exceptionClick;
                // read viewModel.fileDownLoadClick
                viewModelFileDownLoadClick = viewModel.fileDownLoadClick;
                // read viewModel.formSbmClick
                viewModelFormSbmClick = viewModel.formSbmClick;
                // read viewModel.startTabBarClick
                viewModelStartTabBarClick = viewModel.startTabBarClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Buttons 1 to 9 get, in order, the network, rvMulti, startTabBar,
            // viewPagerGroupBinding, formSbm, formModify, permissions, exception and fileDownLoad
            // commands. Moving a button in the layout changes which command it runs.
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelNetWorkClick, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelRvMultiClick, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelStartTabBarClick, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelViewPagerGroupBindingClick, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelFormSbmClick, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelFormModifyClick, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelPermissionsClick, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelExceptionClick, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelFileDownLoadClick, false);
        }
    }
}
