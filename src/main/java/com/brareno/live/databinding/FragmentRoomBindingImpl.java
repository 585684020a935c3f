/*
 * Concrete binding for fragment_room. It finds the views in a twelve-slot array and sets one
 * binding on rebind: the visibility of the create button. The constructor passes the slots to the
 * parent constructor and calls invalidateAll. That sets the full-refresh bit and schedules
 * executeBindings. executeBindings reads a flag from UserManager.funInfo() and shows or hides
 * roomCreate from it. The model plays no part in that step. setViewModel only stores the model; it
 * sets no dirty bit and requests no rebind.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class FragmentRoomBindingImpl extends FragmentRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 are found by layout id. Slot 0 (root) and slot 1 (roomCreate) are missing
        // from this table, so mapBindings finds those two by their binding tags.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.top_panel, 3);
        sViewsWithIds.put(R.id.status_bar_holder, 4);
        sViewsWithIds.put(R.id.room_calendar_left, 5);
        sViewsWithIds.put(R.id.room_calendar_tv, 6);
        sViewsWithIds.put(R.id.room_calendar_right, 7);
        sViewsWithIds.put(R.id.calendarView, 8);
        sViewsWithIds.put(R.id.room_bg_calendar_bottom, 9);
        sViewsWithIds.put(R.id.room_total, 10);
        sViewsWithIds.put(R.id.holder_index, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering indices 0 through 11 as read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[8]
            , (androidx.constraintlayout.widget.Placeholder) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.brareno.mvvm.widget.ResizableImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.brareno.mvvm.widget.corner.CornerButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on the root and the create button.
        this.roomCreate.setTag(null);
        setRootTag(root);
        // Triggers the first pass, so roomCreate's visibility is set once the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever tested in executeBindings. Calling this method is therefore
                // the only way shown here to re-read the UserManager flag.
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
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.room.first.FirstViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // true only for BR.viewModel. Any other id is ignored and reported as false.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brareno.live.ui.room.first.FirstViewModel ViewModel) {
        // Stores the reference only. Because no dirty bit is set and no rebind is requested, the
        // views are not refreshed by this call.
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
            dirtyFlags = mDirtyFlags;
            // Takes the pending flags and clears them under the lock, so a concurrent
            // invalidateAll is seen by the next pass.
            mDirtyFlags = 0;
        }
        boolean userManagerFunInfoButtonClassCreate = false;

        if((dirtyFlags & 0x2L) != 0) {
            // Read only when the full-refresh bit is set. For example, after the constructor
            // dirtyFlags is 0x2 and the flag is fetched; if no later invalidateAll runs, later
            // passes skip this step.
            userManagerFunInfoButtonClassCreate = com.brareno.mvvm.user.UserManager.funInfo().isButtonClassCreate();
            if(userManagerFunInfoButtonClassCreate) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x2L) != 0) {

            // true gives VISIBLE. false gives GONE, so the button also takes up no layout space.
            this.roomCreate.setVisibility((userManagerFunInfoButtonClassCreate) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
