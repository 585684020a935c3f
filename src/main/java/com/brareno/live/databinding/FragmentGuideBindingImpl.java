/*
 * Connects the guide layout to a ProtectionViewModel, and its only work is sending taps on the
 * back icon to the view model's onBackPressed. Bit 0x2 means a full rebind and bit 0x1 a replaced
 * view model. executeBindings acts only on 0x2, attaching the click listener once, because the
 * handler reads the view model at click time. No observables are registered, so field changes
 * never trigger a rebind.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.generated.callback.OnClickListener;
import com.brareno.live.ui.mine.protection.ProtectionViewModel;

public class FragmentGuideBindingImpl extends FragmentGuideBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are views that have ids but no bindings; slot 1 is the back icon and slot 0
        // is the root.
        sViewsWithIds.put(R.id.status_bar_holder, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener backClickListener;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );

        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so this assignment is what causes the
            // listener to be attached.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((ProtectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProtectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets 0x1, which executeBindings does not test, so replacing the view model changes
            // no view, and the click handler picks up the new one at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means bits set during the pass are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brareno.live.ui.mine.protection.ProtectionViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on a full rebind, since the same listener object
            // serves every view model.
            this.ivBack.setOnClickListener(backClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // With no view model set, the tap does nothing.
        com.brareno.live.ui.mine.protection.ProtectionViewModel viewModel = mViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onBackPressed();
        }
    }
}
