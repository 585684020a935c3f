/*
 * Connects the fragment_assign views to an AssignViewModel in both directions. Bits in mDirtyFlags
 * record what changed: 0x1 isOnline, 0x2 assignName, 0x4 isOpen, 0x8 the view model itself, and
 * 0x10 a full refresh. Setters and onFieldChange set bits and request a rebind. executeBindings
 * later takes and clears the bits and pushes only the affected values into the views. The three
 * inverse listeners carry user edits back into the view model's observable fields, which then
 * report back through onFieldChange. Access to the flags is synchronized on this.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.ui.viewmodel.AssignViewModel;

public class FragmentAssignBindingImpl extends FragmentAssignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts to bind.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 4 hold the
        // root and the four views the constructor reads directly, so these id-only views take
        // slots 5 to 20, 21 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_holder, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.assign_tips_one, 7);
        sViewsWithIds.put(R.id.assign_tips_two, 8);
        sViewsWithIds.put(R.id.assign_holder_one, 9);
        sViewsWithIds.put(R.id.assign_line_one, 10);
        sViewsWithIds.put(R.id.assign_tips_three, 11);
        sViewsWithIds.put(R.id.assign_line_two, 12);
        sViewsWithIds.put(R.id.assign_tips_four, 13);
        sViewsWithIds.put(R.id.assign_line_three, 14);
        sViewsWithIds.put(R.id.assign_tips_five, 15);
        sViewsWithIds.put(R.id.assign_recycler_one, 16);
        sViewsWithIds.put(R.id.assign_tips_six, 17);
        sViewsWithIds.put(R.id.assign_recycler_two, 18);
        sViewsWithIds.put(R.id.assign_tips_seven, 19);
        sViewsWithIds.put(R.id.assign_recycler_three, 20);
    }

    /**
     * Views that carry bindings but are not exposed by the parent class are kept here.
     * assignTypeOne also has bindings but is stored by the parent.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout; //root布局
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backButton; //返回
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText assignNameEdit; //assignName 输入框
    @NonNull
    private final android.widget.RadioButton isOpenCheck; //isOpen 开关

    // 选中状态写回 viewModel.isOnline
    private InverseBindingListener assignTypeOneCheckedChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user toggles assignTypeOne and stores the new state in isOnline;
            // nothing is written when the view model or its field is null. The set makes isOnline
            // notify this binding, which marks bit 0x1 and pushes the same value back.
            // CompoundButtonBindingAdapter.setChecked ignores an unchanged state, so the loop
            // stops there.
            boolean checked = assignTypeOne.isChecked();
            AssignViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelIsOnline = viewModel.isOnline;
                if (viewModelIsOnline != null) {
                    viewModelIsOnline.set(checked);
                }
            }
        }
    };

    // 输入内容写回 viewModel.assignName
    private InverseBindingListener assignNameEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the edited text in assignName. The resulting notification marks bit 0x2 and
            // leads back to setText, which skips text equal to what is shown.
            String text = TextViewBindingAdapter.getTextString(assignNameEdit);
            AssignViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAssignName = viewModel.assignName;
                if (viewModelAssignName != null) {
                    viewModelAssignName.set(text);
                }
            }
        }
    };

    // 选中状态写回 viewModel.isOpen
    private InverseBindingListener isOpenCheckedChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for isOpenCheck into isOpen, which returns as bit 0x4.
            boolean checked = isOpenCheck.isChecked();
            AssignViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelIsOpen = viewModel.isOpen;
                if (viewModelIsOpen != null) {
                    viewModelIsOpen.set(checked);
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentAssignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 21-slot array using binding tags and the id table
        // above. The private constructor then hands its entries out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentAssignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 3 makes the base class keep three observable-field slots, matching local field
        // ids 0 to 2 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3, (androidx.constraintlayout.widget.Placeholder) bindings[9],
            (android.view.View) bindings[10], (android.view.View) bindings[14], (android.view.View) bindings[12],
            (androidx.recyclerview.widget.RecyclerView) bindings[16], (androidx.recyclerview.widget.RecyclerView) bindings[20], (androidx.recyclerview.widget.RecyclerView) bindings[18],
            (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[7],
            (androidx.appcompat.widget.AppCompatTextView) bindings[19], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[11],
            (androidx.appcompat.widget.AppCompatTextView) bindings[8], (android.widget.RadioButton) bindings[2], (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[5],
            (android.widget.RelativeLayout) bindings[6]);
        // Clears the tag the lookup relied on, leaving the view's tag free.
        this.assignTypeOne.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backButton.setTag(null);
        this.assignNameEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.assignNameEdit.setTag(null);
        this.isOpenCheck = (android.widget.RadioButton) bindings[4];
        this.isOpenCheck.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it instead of
        // creating another.
        setRootTag(root);
        // Sets only the 0x10 bit. Every mask in executeBindings includes 0x10, so the first pass
        // reads all fields and also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x10 already forces every branch, so any other pending
            // bits add nothing.
            mDirtyFlags = 0x10L;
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
        // Only the viewModel variable exists here. Any other id returns false so the caller knows
        // it was not handled, and the value is cast unchecked, so a wrong type throws
        // ClassCastException.
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((AssignViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AssignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in the 0x18, 0x19, 0x1a and 0x1c masks. A new view model therefore
            // re-reads onBackPressed and all three fields and re-registers on the new fields, but
            // the listeners, gated only by 0x10, are not attached again.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the @Bindable viewModel changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 isOnline, 1 assignName, 2
        // isOpen. Returning true means the change needs a rebind, and an unknown id needs none.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsOnline((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelAssignName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelIsOpen((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsOnline(androidx.databinding.ObservableField<Boolean> ViewModelIsOnline, int fieldId) {
        // ObservableField.set reports its change as BR._all; any other property id is ignored and
        // causes no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 limits the next pass to the 0x19 branch, which only refreshes the checked
            // state of assignTypeOne.
            mDirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeViewModelAssignName(androidx.databinding.ObservableField<java.lang.String> ViewModelAssignName, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 limits the next pass to the assignNameEdit text.
            mDirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeViewModelIsOpen(androidx.databinding.ObservableField<Boolean> ViewModelIsOpen, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 limits the next pass to isOpenCheck.
            mDirtyFlags |= 0x4L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock. A change that arrives during this pass
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsOnlineValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAssignName = null;
        androidx.databinding.ObservableField<Boolean> viewModelIsOnline = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelOnBackPressed = null;
        java.lang.String viewModelAssignNameGet = null;
        androidx.databinding.ObservableField<Boolean> viewModelIsOpen = null;
        com.brareno.live.ui.viewmodel.AssignViewModel viewModel = mViewModel;
        boolean viewModelIsOpenGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Worked example: after the user toggles isOpenCheck only 0x4 is set. 0x4 & 0x1c is
            // nonzero, while 0x4 & 0x18, 0x19 and 0x1a are all zero, so only isOpen is re-read and
            // only isOpenCheck is updated.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onBackPressed
                    viewModelOnBackPressed = viewModel.onBackPressed;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOnline
                        viewModelIsOnline = viewModel.isOnline;
                    }
                    // Registering even when the field is null drops the listener on the previous
                    // view model's field, so a replaced view model stops triggering this binding.
                    updateRegistration(0, viewModelIsOnline);


                    // safeUnbox turns a null Boolean into false, so an unset isOnline leaves the
                    // button unchecked.
                    if (viewModelIsOnline != null) {
                        // read viewModel.isOnline.get()
                        viewModelIsOnlineValue = ViewDataBinding.safeUnbox(viewModelIsOnline.get());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.assignName
                        viewModelAssignName = viewModel.assignName;
                    }
                    updateRegistration(1, viewModelAssignName);


                    // A null field or value leaves the text null, which the edit text shows as
                    // empty.
                    if (viewModelAssignName != null) {
                        // read viewModel.assignName.get()
                        viewModelAssignNameGet = viewModelAssignName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOpen
                        viewModelIsOpen = viewModel.isOpen;
                    }
                    updateRegistration(2, viewModelIsOpen);


                    if (viewModelIsOpen != null) {
                        // read viewModel.isOpen.get()
                        viewModelIsOpenGet = ViewDataBinding.safeUnbox(viewModelIsOpen.get());
                    }
            }
        }
        // Each view update uses the same mask as its read above, so a view is written only when
        // its source was re-read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.assignTypeOne, viewModelIsOnlineValue);
        }
        // Only a full refresh attaches the inverse listeners. Passing null for the plain callbacks
        // means these views get no other change handlers from this binding.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.assignTypeOne, (android.widget.CompoundButton.OnCheckedChangeListener)null, assignTypeOneCheckedChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.assignNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, assignNameEditTextChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isOpenCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, isOpenCheckedChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Rebinds the back button's click command when the view model changes or on a full
            // refresh; with no view model, the command passed is null.
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, viewModelOnBackPressed, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Because setText skips equal text, the assignName write-back does not reset the text
            // while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignNameEdit, viewModelAssignNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isOpenCheck, viewModelIsOpenGet);
        }
    }
}
