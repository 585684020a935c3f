/*
 * Binds the integral history screen's views to an IntegralViewModel. The constructor maps the view
 * tree into a 13-slot array, passes the views that have ids to the parent type, keeps the root and
 * a MaskTextView here, and schedules a first full rebind. Pending work is held in mDirtyFlags: 0x1
 * means the model's integralCount field changed, 0x2 means a new model was set, and 0x4 means
 * everything was invalidated. setViewModel and the field-change callback set bits and request a
 * rebind, and executeBindings later takes and clears the mask, then pushes the back command to
 * ivBack and the count text to mboundView2.
 */
package com.brareno.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class FragmentIntegralHistoryBindingImpl extends FragmentIntegralHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to its slot in the bindings array, using slots 3 to 12. Slot 0 is the
        // root, slot 1 is the back icon and slot 2 is the count text: the views this binding
        // writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 3);
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.status_bar_holder, 5);
        sViewsWithIds.put(R.id.layout_empty, 6);
        sViewsWithIds.put(R.id.empty_one_img, 7);
        sViewsWithIds.put(R.id.empty_tv, 8);
        sViewsWithIds.put(R.id.empty_button, 9);
        sViewsWithIds.put(R.id.layout_content, 10);
        sViewsWithIds.put(R.id.integral_swipe, 11);
        sViewsWithIds.put(R.id.integral_recycler, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.brareno.mvvm.widget.mask.MaskTextView mboundView2;

    private long mDirtyFlags = -1L;

    public FragmentIntegralHistoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the three bound views plus the ten views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentIntegralHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many observables this binding may watch, which is the single integralCount
        // field registered as local field 0 in executeBindings. The casts follow the parent
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 1,
                (com.brareno.mvvm.widget.corner.CornerButton) bindings[9],
                (androidx.appcompat.widget.AppCompatImageView) bindings[7],
                (android.widget.TextView) bindings[8],
                (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[12],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (com.brareno.mvvm.widget.corner.CornerConstraintLayout) bindings[10],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (com.brareno.mvvm.widget.ResizableImageView) bindings[3]
        );
        // The bound views' tags are reset to null once the array has been built from the tree.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.brareno.mvvm.widget.mask.MaskTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Gives the first executeBindings pass every binding to apply, even if setViewModel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x7 and 0x6 masks in executeBindings, so a full invalidate
            // re-reads both the back command and the count text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whatever it marks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id changes nothing and returns false.
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.mine.integral.IntegralViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brareno.live.ui.mine.integral.IntegralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 also falls in both masks, so a new model, including null, refreshes both
            // bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the integralCount observable registered in executeBindings.
                // Other ids are ignored.
                return onChangeViewModelIntegralCount((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIntegralCount(ObservableField<String> ViewModelIntegralCount, int fieldId) {
        // Only fieldId 0 marks the text dirty. Bit 0x1 is inside mask 0x7 but not 0x6, so a count
        // change alone updates mboundView2 and leaves the click handler untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so any bit set by another thread
            // after this point is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIntegralCountGet = null;
        com.brareno.live.ui.mine.integral.IntegralViewModel viewModel = mViewModel;
        com.brareno.mvvm.binding.command.BindingCommand viewModelOnBackPressed = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntegralCount = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.integralCount
                viewModelIntegralCount = viewModel.integralCount;
            }
            // This runs on every qualifying pass with the current field, which may be null, so the
            // watch follows whichever model is set now.
            updateRegistration(0, viewModelIntegralCount);


            // With no model or no field, the text stays null, and that null is passed to setText
            // below.
            if (viewModelIntegralCount != null) {
                // read viewModel.integralCount.get()
                viewModelIntegralCountGet = viewModelIntegralCount.get();
            }
            // onBackPressed is re-read only for a new model or a full invalidate, because a count
            // change cannot alter it.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onBackPressed
                    viewModelOnBackPressed = viewModel.onBackPressed;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When there is no view model, a null command is handed to the adapter.
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelOnBackPressed, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so the text is refreshed by a count change, a new
            // model or an invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIntegralCountGet);
        }
    }
}
