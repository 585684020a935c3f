/*
 * Implements FragmentIntegralBinding: it locates the layout's views, keeps the integral count text
 * and three click commands in step with the IntegralViewModel, and re-runs only the parts whose
 * inputs changed. The constructor maps views into a 17-slot array, clears their tags, stores the
 * binding on the root view and calls invalidateAll. setViewModel, a change to
 * viewModel.integralCount reported through onFieldChange, and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and decides which views
 * to update, so mDirtyFlags is the state all of these methods share, always read and written while
 * holding this object's lock.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class FragmentIntegralBindingImpl extends FragmentIntegralBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array for slots 5 to 16; slot 0 is the
        // root, and slots 1 to 4 are the views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 5);
        sViewsWithIds.put(R.id.status_bar_holder, 6);
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.layout_empty, 9);
        sViewsWithIds.put(R.id.empty_one_img, 10);
        sViewsWithIds.put(R.id.empty_tv, 11);
        sViewsWithIds.put(R.id.empty_button, 12);
        sViewsWithIds.put(R.id.layout_content, 13);
        sViewsWithIds.put(R.id.integral_search, 14);
        sViewsWithIds.put(R.id.integral_swipe, 15);
        sViewsWithIds.put(R.id.integral_recycler, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;

    public FragmentIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, one slot for each index from 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch, here only
        // viewModel.integralCount at local field id 0; each array slot is cast and passed in the
        // base constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.brareno.mvvm.widget.corner.CornerButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[16]
            , (androidx.appcompat.widget.SearchView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.brareno.mvvm.widget.ResizableImageView) bindings[5]
            );
        // The layout's binding tags were needed only for mapBindings to locate these views;
        // clearing them leaves each view's tag free for other code.
        this.integralCount.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled without any call to
        // setViewModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit that neither a field change nor setViewModel uses; 0x4 & 0x7 and
                // 0x4 & 0x6 are both non-zero, so the next pass updates every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the field's all-ones starting
            // value is replaced by 0x4 when the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled and returns true; any other id returns false and leaves
        // everything unchanged, while a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.mine.integral.IntegralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brareno.live.ui.mine.integral.IntegralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both the 0x7 and 0x6 masks, so a new view model re-reads the count and
            // rebinds all three click handlers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot registered for viewModel.integralCount in executeBindings;
        // returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntegralCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntegralCount(androidx.databinding.ObservableField<java.lang.String> ViewModelIntegralCount, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField reports when set() is called;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches the 0x7 mask but not 0x6 (0x1 & 0x6 is 0), so a count change
                    // only updates the text and leaves the click commands alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change arriving while this
        // method runs sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so a null view model gives null text and null commands to
        // every target view.
        java.lang.String viewModelIntegralCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntegralCount = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelOnBackPressed = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelIntegralSetting = null;
        com.brareno.live.ui.mine.integral.IntegralViewModel viewModel = mViewModel;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSkipHistory = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.integralCount
                    viewModelIntegralCount = viewModel.integralCount;
                }
                // Moves the listener in slot 0 onto the current integralCount field, dropping any
                // listener on a field from an earlier view model; passing null just removes the
                // registration.
                updateRegistration(0, viewModelIntegralCount);


                if (viewModelIntegralCount != null) {
                    // read viewModel.integralCount.get()
                    viewModelIntegralCountGet = viewModelIntegralCount.get();
                }
        }
        // The commands are plain fields, not observables, so they are re-read only when the view
        // model itself was replaced or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onBackPressed
                    viewModelOnBackPressed = viewModel.onBackPressed;
                    // read viewModel.integralSetting
                    viewModelIntegralSetting = viewModel.integralSetting;
                    // read viewModel.skipHistory
                    viewModelSkipHistory = viewModel.skipHistory;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits; the data binding text adapter leaves the view alone
            // when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralCount, viewModelIntegralCountGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each click target is rebound to the command from the current view model, or to null
            // once the view model is cleared.
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelOnBackPressed, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelIntegralSetting, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSkipHistory, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.integralCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
