/*
 * Binds the fragment_class layout to an OrderViewModel: the back icon gets the model's
 * onBackPressed command as its click handler, and the sell count text follows the model's
 * sellCount ObservableField. mDirtyFlags records what changed: bit 0 for sellCount, bit 1 for the
 * model and bit 2 for a full refresh. setViewModel, invalidateAll and onFieldChange set these
 * bits, and executeBindings consumes them under the instance lock. The single observable slot, 0,
 * holds the listener on sellCount, which executeBindings moves each time it re-reads the field.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class FragmentClassBindingImpl extends FragmentClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 (ivBack and sellCount) are absent here because mapBindings finds bound
        // views by their binding tags rather than their IDs; with the root at slot 0, the array
        // needs 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 3);
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.status_bar_holder, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.layout_empty, 7);
        sViewsWithIds.put(R.id.empty_one_img, 8);
        sViewsWithIds.put(R.id.empty_tv, 9);
        sViewsWithIds.put(R.id.empty_button, 10);
        sViewsWithIds.put(R.id.layout_content, 11);
        sViewsWithIds.put(R.id.sell_count_layout, 12);
        sViewsWithIds.put(R.id.sell_search, 13);
        sViewsWithIds.put(R.id.sell_swipe, 14);
        sViewsWithIds.put(R.id.sell_recycler, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot for the sellCount listener.
        super(bindingComponent, root, 1
            , (com.brareno.mvvm.widget.corner.CornerButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[15]
            , (androidx.appcompat.widget.SearchView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.brareno.mvvm.widget.ResizableImageView) bindings[3]
            );
        // Clears the binding tags on the tag-found views and on the root once mapBindings has used
        // them.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sellCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone makes every block in executeBindings run, since both masks 0x7 and
                // 0x6 include it.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.brareno.live.ui.mine.order.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brareno.live.ui.mine.order.OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass re-read both onBackPressed and sellCount;
            // notifyPropertyChanged tells observers of this binding that viewModel changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSellCount(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSellCount(androidx.databinding.ObservableField<java.lang.String> ViewModelSellCount, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports when set, and returning
        // true lets the base class schedule a rebind; for example, sellCount.set("12") sets bit 0,
        // and the next pass updates only the text.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSellCountGet = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelOnBackPressed = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSellCount = null;
        com.brareno.live.ui.mine.order.OrderViewModel viewModel = mViewModel;

        // Example: with dirtyFlags 0x1 (only sellCount changed), this block runs but the 0x6 test
        // fails, so onBackPressed is not read and the click block below is skipped, leaving its
        // null unused.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.onBackPressed
                        viewModelOnBackPressed = viewModel.onBackPressed;
                    }
                    // read viewModel.sellCount
                    viewModelSellCount = viewModel.sellCount;
                }
                // Moves the slot 0 listener to the current sellCount field, or drops it when the
                // model or field is null, so a replaced field stops triggering updates.
                updateRegistration(0, viewModelSellCount);


                if (viewModelSellCount != null) {
                    // read viewModel.sellCount.get()
                    viewModelSellCountGet = viewModelSellCount.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model, a null command is passed.
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelOnBackPressed, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or field, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellCount, viewModelSellCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sellCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
