/*
 * Binds the terms layout to an AdminViewModel: it maps the layout's views, keeps a bit set of what
 * changed since the last pass, and on each pass puts the view model's funsTitle text into the
 * header title and its back and save commands onto two click targets. setViewModel and changes to
 * the observed funsTitle field only set bits and ask for a rebind. executeBindings later copies
 * the bits under the lock and picks from them which views to touch. The funsTitle field is watched
 * through local field slot 0, which is registered again on every pass that reads it.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class FragmentTermsBindingImpl extends FragmentTermsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 4 to 9 are views found by id, while
     * slots 0 to 3 are the views the layout marks for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.terms_bottom_recycler, 4);
        sViewsWithIds.put(R.id.status_bar_holder, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.terms_header_layout, 7);
        sViewsWithIds.put(R.id.terms_header_tip, 8);
        sViewsWithIds.put(R.id.terms_header_recycler, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backView;
    @NonNull
    private final com.brareno.mvvm.widget.corner.CornerTextView saveView;

    public FragmentTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-slot array, indexed as in sViewsWithIds,
        // before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used for viewModel.funsTitle.
        super(bindingComponent, root, 1
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.brareno.mvvm.widget.corner.CornerLinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served to find these views during mapBindings, so they are cleared here.
        this.rootLayout.setTag(null);
        this.backView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backView.setTag(null);
        this.saveView = (com.brareno.mvvm.widget.corner.CornerTextView) bindings[2];
        this.saveView.setTag(null);
        this.termsHeaderTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just the invalidate-all bit, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 2 alone covers the other bits, since both masks
                // tested in executeBindings include 0x4.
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
        // Only the viewModel variable is accepted; any other id returns false, and an object of
        // the wrong type fails the cast.
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.admin.AdminViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brareno.live.ui.admin.AdminViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the whole view model as replaced, which re-runs both the click-command
            // and the title bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFunsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports on set(), so only a whole-value change marks
     * bit 0; any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelFunsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFunsTitle, int fieldId) {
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
            // Copy and clear under the lock, so changes that arrive while views are being updated
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brareno.mvvm.binding.command.BindingCommand viewModelOnBackPressed = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFunsTitle = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSaveFuns = null;
        java.lang.String viewModelFunsTitleGet = null;
        com.brareno.live.ui.admin.AdminViewModel viewModel = mViewModel;

        // Example: if only funsTitle changed, dirtyFlags is 0x1, so this block and the text block
        // run but the 0x6 block does not, and the click handlers stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {

                // A title change alone leaves both commands null here, which does no harm because
                // the 0x6 block that uses them is skipped as well.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.onBackPressed
                    viewModelOnBackPressed = viewModel.onBackPressed;
                    // read viewModel.saveFuns
                    viewModelSaveFuns = viewModel.saveFuns;
                }

                if (viewModel != null) {
                    // read viewModel.funsTitle
                    viewModelFunsTitle = viewModel.funsTitle;
                }
                // Moves the slot 0 listener to the current funsTitle field and drops the old one;
                // with a null view model the slot is left unwatched.
                updateRegistration(0, viewModelFunsTitle);


                // A null view model or field leaves the text null.
                if (viewModelFunsTitle != null) {
                    // read viewModel.funsTitle.get()
                    viewModelFunsTitleGet = viewModelFunsTitle.get();
                }
        }
        // With a null view model both commands are null and are passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backView, viewModelOnBackPressed, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.saveView, viewModelSaveFuns, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsHeaderTitle, viewModelFunsTitleGet);
        }
    }
    /**
     * Starts all-ones until the constructor's invalidateAll narrows it to bit 2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.funsTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
