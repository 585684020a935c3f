/*
 * Connects the home screen layout to a FirstViewModel, and its only bound view is the create-room
 * button. The button's visibility comes from UserManager.funInfo().isButtonClassCreate() and its
 * click from the view model's onCreateRoom command. Bit 0x1 marks a replaced view model and bit
 * 0x2 a full rebind. The visibility is read only on a full rebind, so it refreshes only when
 * invalidateAll runs, while the click command is rebound on either bit.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.room.first.FirstViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 hold the top panel, calendar views, total text and recycler, which have
        // ids but no bindings; slot 1 is the create button and slot 0 is the root.
        sViewsWithIds.put(R.id.top_panel, 2);
        sViewsWithIds.put(R.id.status_bar_holder, 3);
        sViewsWithIds.put(R.id.room_calendar_tv, 4);
        sViewsWithIds.put(R.id.room_calendar_left, 5);
        sViewsWithIds.put(R.id.room_calendar_right, 6);
        sViewsWithIds.put(R.id.calendarView, 7);
        sViewsWithIds.put(R.id.room_bg_calendar_bottom, 8);
        sViewsWithIds.put(R.id.room_total, 9);
        sViewsWithIds.put(R.id.room_recycler, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: no field of the view model is observed, so onFieldChange never
        // triggers a rebind.
        super(bindingComponent, root, 0
                , (com.haibin.calendarview.CalendarView) bindings[7]
                , (com.brareno.mvvm.widget.ResizableImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.brareno.mvvm.widget.corner.CornerButton) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag on roomCreate, the one bound view, once it has been found.
        this.roomCreate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only the viewModel id is accepted; any other id returns false.
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((FirstViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FirstViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is contained in mask 0x3, so a new view model rebinds the click command but
            // leaves the visibility as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userManagerFunInfoButtonClassCreate = false;
        com.brareno.live.ui.room.first.FirstViewModel viewModel = mViewModel;
        com.brareno.mvvm.binding.command.BindingCommand viewModelOnCreateRoom = null;
        int userManagerFunInfoButtonClassCreateViewVISIBLEViewGONE = 0;

        // 0x3 covers both a replaced view model and a full rebind; a null view model leaves the
        // command null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.onCreateRoom
                viewModelOnCreateRoom = viewModel.onCreateRoom;
            }
        }
        // The user setting is not observable, so it is read only on a full rebind; a later change
        // to it shows up only after another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            // read com.brareno.mvvm.user.UserManager.funInfo().isButtonClassCreate()
            userManagerFunInfoButtonClassCreate = com.brareno.mvvm.user.UserManager.funInfo().isButtonClassCreate();
            if ((dirtyFlags & 0x2L) != 0) {
                if (userManagerFunInfoButtonClassCreate) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read (com.brareno.mvvm.user.UserManager.funInfo().isButtonClassCreate()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
            userManagerFunInfoButtonClassCreateViewVISIBLEViewGONE = ((userManagerFunInfoButtonClassCreate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.roomCreate.setVisibility(userManagerFunInfoButtonClassCreateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The command is bound even while the button is GONE, so showing the button later
            // needs no extra rebinding.
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.roomCreate, viewModelOnCreateRoom, false);
        }
    }
}
