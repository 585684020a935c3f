/*
 * Binds the chat fragment layout's views to typed fields and accepts a MessageViewModel, but binds
 * no expressions: executeBindings only clears the dirty bits. The public constructor walks the
 * inflated tree with mapBindings into a 14-slot array. Slot 0 is the root ConstraintLayout, and
 * slots 1 to 13 are the views whose IDs sViewsWithIds lists. The private constructor casts those
 * slots and hands them to the superclass. Dirty state lives in mDirtyFlags and is read and written
 * only under the instance lock.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view ID to its slot in the array mapBindings fills, and these numbers
        // must match the indexes the private constructor casts; for example, R.id.chat_input goes
        // to slot 10, which becomes the AppCompatEditText argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.status_bar_holder, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.chat_input_view, 5);
        sViewsWithIds.put(R.id.keyboard_voice, 6);
        sViewsWithIds.put(R.id.keyboard_media, 7);
        sViewsWithIds.put(R.id.keyboard_emotion, 8);
        sViewsWithIds.put(R.id.text_input_layout, 9);
        sViewsWithIds.put(R.id.chat_input, 10);
        sViewsWithIds.put(R.id.chat_voice, 11);
        sViewsWithIds.put(R.id.chat_refresh, 12);
        sViewsWithIds.put(R.id.chat_recycler, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered; each cast assumes
        // the view in that slot has that class, so a layout change that swaps a view's type fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.brareno.live.weight.chat.widget.ChatRecyclerView) bindings[13]
            , (com.brareno.live.weight.chat.widget.ChatRefreshLayout) bindings[12]
            , (com.brareno.mvvm.widget.corner.CornerTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.brareno.mvvm.widget.corner.CornerImageView) bindings[8]
            , (com.brareno.mvvm.widget.corner.CornerImageView) bindings[7]
            , (com.brareno.mvvm.widget.corner.CornerImageView) bindings[6]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag data binding placed on the root view once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) alone, the full-refresh flag, replacing whatever was pending,
                // including the all-ones start value.
                mDirtyFlags = 0x2L;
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
        // Returns true only for the viewModel id; the cast throws ClassCastException if the object
        // is not a MessageViewModel, while null passes through.
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.mine.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brareno.live.ui.mine.message.MessageViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means bits set during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
