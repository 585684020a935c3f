/*
 * Connects the funs screen layout to an AdminViewModel. A bitmask records which inputs have
 * changed, and executeBindings reads the view model's observable fields and commands and writes
 * them onto the views. setViewModel and the field-change callbacks set bits and request a rebind.
 * executeBindings copies and clears the mask under the object lock, then updates only the view
 * groups whose bits are set. The showFuns flag switches two groups of views in opposite
 * directions, funsTitle supplies the title text, and the current customer's name supplies the
 * customer title.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.entity.TeacherEntity;
import com.brareno.live.generated.callback.OnClickListener;
import com.brareno.live.ui.admin.AdminViewModel;
import com.brareno.mvvm.widget.corner.CornerTextView;
import com.brareno.mvvm.widget.mask.MaskTextView;

public class FragmentFunsBindingImpl extends FragmentFunsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the bindings array that mapBindings fills; slots 11 to 15 hold
        // views that have ids but no bound expressions, and slots 0 to 10 are left for the bound
        // views.
        sViewsWithIds.put(R.id.status_bar_holder, 11);
        sViewsWithIds.put(R.id.tool_bar, 12);
        sViewsWithIds.put(R.id.content_panel, 13);
        sViewsWithIds.put(R.id.funs_customer_image, 14);
        sViewsWithIds.put(R.id.funs_customer_select, 15);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatButton changeFunsButton;
    @NonNull
    private final CornerTextView saveFunsView;
    @NonNull
    private final MaskTextView changeFunsHint;
    @NonNull
    private final MaskTextView changeFunsText;
    @NonNull
    private final AppCompatButton changeFunsIcon;
    @NonNull
    private final AppCompatImageView backButton;
    @NonNull
    private final AppCompatTextView funsTitleText;
    // listeners
    private final View.OnClickListener backClickListener;

    /**
     * Bit meanings: 0x1 showFuns changed, 0x2 funsTitle changed, 0x4 customer changed, 0x10 view
     * model replaced, 0x20 full rebind. Starting at -1 sets every bit, so the binding counts as
     * pending even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentFunsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // 16 is the size of the bindings array, covering slots 0 through 15 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentFunsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching registration ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (com.brareno.mvvm.widget.corner.CornerRelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (com.brareno.mvvm.widget.mask.MaskTextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[11]
                , (android.widget.RelativeLayout) bindings[12]
        );
        // Each bound view's tag is cleared once it has been found, and setRootTag then attaches
        // this binding to the root view.
        this.funsCustomer.setTag(null);
        this.funsCustomerTitle.setTag(null);
        this.funsRecycler.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backButton.setTag(null);
        this.changeFunsButton = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.changeFunsButton.setTag(null);
        this.changeFunsHint = (com.brareno.mvvm.widget.mask.MaskTextView) bindings[9];
        this.changeFunsHint.setTag(null);
        this.changeFunsIcon = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.changeFunsIcon.setTag(null);
        this.changeFunsText = (com.brareno.mvvm.widget.mask.MaskTextView) bindings[7];
        this.changeFunsText.setTag(null);
        this.funsTitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.funsTitleText.setTag(null);
        this.saveFunsView = (com.brareno.mvvm.widget.corner.CornerTextView) bindings[3];
        this.saveFunsView.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        // The first pass binds every view because 0x20 is contained in every mask tested in
        // executeBindings (0x37, 0x30, 0x31, 0x32, 0x34 and 0x20).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x20 alone already selects every group.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero mask means some input changed since the last executeBindings; sIncludes is
            // null, so there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the context and viewModel ids are accepted and any other id returns false. The
        // context is stored but sets no dirty bit and executeBindings never reads it.
        if (com.brareno.live.BR.context == variableId) {
            setContext((android.content.Context) variable);
        } else if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((AdminViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
    }

    @Override
    public void setViewModel(@Nullable AdminViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 appears in every field-reading mask, so a new view model re-reads all three
            // observables and both commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is showFuns, 1 is funsTitle, 2
        // is customer. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowFuns((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelFunsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelCustomer((androidx.databinding.ObservableField<TeacherEntity>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, marks bit 0x1; any
     * other id returns false and causes no rebind.
     */
    private boolean onChangeViewModelShowFuns(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowFuns, int fieldId) {
        //noinspection SimplifiableIfStatement
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFunsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFunsTitle, int fieldId) {
        //noinspection SimplifiableIfStatement
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCustomer(androidx.databinding.ObservableField<TeacherEntity> ViewModelCustomer, int fieldId) {
        //noinspection SimplifiableIfStatement
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowFunsGet = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelChangeFuns = null;
        int viewModelShowFunsViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCustomerName = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSaveFuns = null;
        int viewModelShowFunsViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<TeacherEntity> viewModelCustomer = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFunsTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowFuns = null;
        TeacherEntity viewModelCustomerGet = null;
        java.lang.String viewModelFunsTitleGet = null;
        com.brareno.live.ui.admin.AdminViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x37L) != 0) {


            // The commands are plain fields, not observables, so they are read only when the view
            // model is replaced or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {
                // read viewModel.changeFuns
                if (viewModel != null) {
                    viewModelChangeFuns = viewModel.changeFuns;
                }
                // read viewModel.saveFuns
                if (viewModel != null) {
                    viewModelSaveFuns = viewModel.saveFuns;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showFuns
                    viewModelShowFuns = viewModel.showFuns;
                }
                // Listening on the current showFuns object is what routes its later set calls to
                // onChangeViewModelShowFuns.
                updateRegistration(0, viewModelShowFuns);


                // A null view model or field leaves the Boolean null, and safeUnbox then turns it
                // into false.
                if (viewModelShowFuns != null) {
                    // read viewModel.showFuns.get()
                    viewModelShowFunsGet = viewModelShowFuns.get();
                }
                // read safeUnbox(viewModel.showFuns.get())
                boolean viewModelShowFunsGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFunsGet);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelShowFunsGetBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.showFuns.get() ? View.VISIBLE : View.GONE
                viewModelShowFunsViewVISIBLEViewGONE = ((viewModelShowFunsGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showFuns.get() ? View.GONE : View.VISIBLE
                viewModelShowFunsViewGONEViewVISIBLE = ((viewModelShowFunsGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.funsTitle
                    viewModelFunsTitle = viewModel.funsTitle;
                }
                // Slot 1 tracks funsTitle, so a set on it reaches onChangeViewModelFunsTitle and
                // reruns only the 0x32 group.
                updateRegistration(1, viewModelFunsTitle);


                if (viewModelFunsTitle != null) {
                    // read viewModel.funsTitle.get()
                    viewModelFunsTitleGet = viewModelFunsTitle.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.customer
                    viewModelCustomer = viewModel.customer;
                }
                updateRegistration(2, viewModelCustomer);


                if (viewModelCustomer != null) {
                    // read viewModel.customer.get()
                    viewModelCustomerGet = viewModelCustomer.get();
                }


                // Each step of the view model, customer field and TeacherEntity chain is checked
                // for null, and the name stays null if any link is missing.
                if (viewModelCustomerGet != null) {
                    // read viewModel.customer.get().getName()
                    viewModelCustomerName = viewModelCustomerGet.getName();
                }
            }
        }
        // Worked case: showFuns null or false gives funsRecycler, changeFunsHint and
        // changeFunsIcon GONE, and funsCustomer, changeFunsButton and changeFunsText VISIBLE; true
        // swaps both groups.
        if ((dirtyFlags & 0x31L) != 0) {

            this.funsCustomer.setVisibility(viewModelShowFunsViewGONEViewVISIBLE);
            this.funsRecycler.setVisibility(viewModelShowFunsViewVISIBLEViewGONE);
            this.changeFunsButton.setVisibility(viewModelShowFunsViewGONEViewVISIBLE);
            this.changeFunsHint.setVisibility(viewModelShowFunsViewVISIBLEViewGONE);
            this.changeFunsIcon.setVisibility(viewModelShowFunsViewVISIBLEViewGONE);
            this.changeFunsText.setVisibility(viewModelShowFunsViewGONEViewVISIBLE);
        }
        // Runs when the customer field changes or the view model is replaced, so a new
        // TeacherEntity set on the same field still refreshes the name.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.funsCustomerTitle, viewModelCustomerName);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind.
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // All four change views share the changeFuns command, while saveFunsView uses
            // saveFuns.
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.changeFunsButton, viewModelChangeFuns, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.changeFunsHint, viewModelChangeFuns, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.changeFunsIcon, viewModelChangeFuns, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.changeFunsText, viewModelChangeFuns, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.saveFunsView, viewModelSaveFuns, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.funsTitleText, viewModelFunsTitleGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The view model is read at click time rather than captured, so a later setViewModel takes
        // effect without rebinding; with no view model set, the click does nothing.
        com.brareno.live.ui.admin.AdminViewModel viewModel = mViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onBackPressed();
        }
    }
}
