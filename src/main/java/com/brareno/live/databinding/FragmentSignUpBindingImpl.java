/*
 * Implements the fragment_sign_up binding, which watches no observables and applies no
 * expressions. The constructor maps three slots through sViewsWithIds, hands the recycler and
 * swipe layout to the base class, clears the root tag and calls invalidateAll. The first
 * executeBindings pass only clears the dirty flags, and setViewModel stores the model without
 * queuing a rebind.
 */
package com.brareno.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brareno.live.R;

/**
 * fragment_sign_up has no binding expressions: slots 1 to 2 are the views with ids.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These indices decide where mapBindings stores each view it finds by id. They must match
        // the bindings[1] and bindings[2] casts in the constructor.
        sViewsWithIds.put(R.id.sign_recycler, 1);
        sViewsWithIds.put(R.id.sign_swipe, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 sizes the bindings array; index 0 is the root, which is cast to LinearLayout below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pass as pending, and 0x1 is the only bit this class
                // uses.
                mDirtyFlags = 0x1L;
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
        // Returns false for any other id, leaving the model as it was.
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.mine.message.MessageViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.brareno.live.ui.mine.message.MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
