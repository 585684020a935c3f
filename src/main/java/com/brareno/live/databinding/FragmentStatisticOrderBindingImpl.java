/*
 * Keeps the statistic-order screen in step with a StatisticViewModel. setViewModel and the
 * observable-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads those bits, rereads only the affected model values and pushes them to the views. The
 * model's selectType, selectMonth, end and begin observables are registered under local ids 0 to
 * 3, so their changes come back through onFieldChange. Three row views send clicks through shared
 * OnClickListener objects into _internalCallbackOnClick, which turns the source id into a
 * changeType call. After its initial value, every access to mDirtyFlags happens inside
 * synchronized(this).
 */
package com.brareno.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brareno.live.R;

public class FragmentStatisticOrderBindingImpl extends FragmentStatisticOrderBinding implements com.brareno.live.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds places the views that are found by layout id
     * into slots 18 to 24 of the bindings array, after the 18 slots 0 to 17 that hold the
     * expression-bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 18);
        sViewsWithIds.put(R.id.status_bar_holder, 19);
        sViewsWithIds.put(R.id.title, 20);
        sViewsWithIds.put(R.id.statistics_my_title, 21);
        sViewsWithIds.put(R.id.statistics_my, 22);
        sViewsWithIds.put(R.id.statistics_other_title, 23);
        sViewsWithIds.put(R.id.statistics_other, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from bindings slot N. Slot 0 is the root; the others
     * receive selection, visibility, text or click wiring in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final com.brareno.mvvm.widget.corner.CornerConstraintLayout mboundView16;
    @NonNull
    private final com.brareno.mvvm.widget.corner.CornerConstraintLayout mboundView17;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback5, mCallback6 and mCallback7 carry source ids 1, 2 and 3 and are attached to
     * mboundView2, mboundView5 and mboundView8 respectively.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Bit layout: 0x1 is selectType, 0x2 selectMonth, 0x4 end, 0x8 begin, 0x10 a replaced view
     * model, and 0x20 everything. Bits from 0x40 upward are only ever set on the local copy inside
     * executeBindings. The field starts with every bit set until the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStatisticOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 25-slot array in one pass; sViewsWithIds decides
        // slots 18 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches local ids 0 to 3 used by updateRegistration and onFieldChange. Each slot
        // is cast to the view type expected at that index, which holds only for a view tree
        // inflated from this layout.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.brareno.mvvm.widget.charting.charts.BarChart) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (com.brareno.mvvm.widget.charting.charts.BarChart) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        // Tags are cleared as each view is captured into its field. setRootTag then marks the root
        // so the binding can be looked up from it later.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.brareno.mvvm.widget.corner.CornerConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.brareno.mvvm.widget.corner.CornerConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback6 = new com.brareno.live.generated.callback.OnClickListener(this, 2);
        this.mCallback5 = new com.brareno.live.generated.callback.OnClickListener(this, 1);
        this.mCallback7 = new com.brareno.live.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone is contained in every mask that
                // executeBindings tests on external bits, so no other bit is needed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings copies and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id leaves the state untouched and
        // returns false, so the caller can tell the variable was not applied.
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.mine.statistic.StatisticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brareno.live.ui.mine.statistic.StatisticViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 makes the next pass reread every model field, move the observers onto the new
            // model's observables and rebind the click commands.
            mDirtyFlags |= 0x10L;
        }
        // Listeners of the @Bindable viewModel property are notified before the rebind is
        // requested.
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is selectType, 1 selectMonth, 2
        // end and 3 begin. A true return tells the base class that a rebind is needed; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectMonth((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBegin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectType, int fieldId) {
        // An ObservableField reports fieldId 0 when its value is set. Any other id is ignored and
        // returns false, and the same rule holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectMonth(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnd(androidx.databinding.ObservableField<java.lang.String> ViewModelEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBegin(androidx.databinding.ObservableField<java.lang.String> ViewModelBegin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns dirty bits into view updates in a single pass. It reads the model values needed by any
     * dirty bit, then derives extra local bits for branches that depend on selectType. Finally it
     * applies each group of view updates only when its own mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEndEmptyOrBeginEmpty = false;
        boolean viewModelSelectTypeGetValueEquals1Int = false;
        boolean viewModelSelectMonthNot = false;
        boolean viewModelEndEmpty = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectType = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelectMonth = null;
        boolean viewModelSelectTypeGetValueEquals2Int = false;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSelectBegin = null;
        int viewModelSelectTypeGetValue = 0;
        java.lang.Boolean viewModelSelectMonthGet = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelChangeType = null;
        java.lang.String viewModelEndGet = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelOnBackPressed = null;
        boolean viewModelSelectTypeGetValueEquals3Int = false;
        java.lang.String viewModelBeginGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnd = null;
        boolean viewModelSelectTypeGetValueEquals3IntViewModelEndEmptyOrBeginEmptyBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelBegin = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSelectEnd = null;
        java.lang.Integer viewModelSelectTypeGet = null;
        boolean viewModelSelectTypeGetValueEquals4Int = false;
        boolean viewModelBeginEmpty = false;
        boolean viewModelSelectTypeNotEquals3Or4 = false;
        // Reading the model once into a local keeps the whole pass working against one model, even
        // if setViewModel runs meanwhile.
        com.brareno.live.ui.mine.statistic.StatisticViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x3d includes end and begin, because the hide test for mboundView16 and
            // mboundView17 needs selectType as well as those two fields.
            if ((dirtyFlags & 0x3dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectType
                        viewModelSelectType = viewModel.selectType;
                    }
                    // Registers slot 0 again, or unregisters it when no model is set. Changes to
                    // the current field then come back through onFieldChange, and a field from an
                    // earlier model is no longer watched.
                    updateRegistration(0, viewModelSelectType);
                    if (viewModelSelectType != null) {
                        viewModelSelectTypeGet = viewModelSelectType.get();
                    }
                    // safeUnbox turns a null Integer into 0, so a missing model or an unset type
                    // matches none of the cases 1 to 4.
                    viewModelSelectTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectTypeGet);

                if ((dirtyFlags & 0x31L) != 0) {
                        viewModelSelectTypeGetValueEquals1Int = (viewModelSelectTypeGetValue) == (1);
                        viewModelSelectTypeGetValueEquals2Int = (viewModelSelectTypeGetValue) == (2);
                }
                // Computed whenever this block runs, because both the 0x31 group and the 0x3d
                // group depend on it.
                viewModelSelectTypeGetValueEquals3Int = (viewModelSelectTypeGetValue) == (3);
                if ((dirtyFlags & 0x31L) != 0) {
                    // 0x200 marks type 3. Otherwise 0x100 is set, which later triggers the check
                    // for type 4; for type 3 that check is skipped because the OR already holds.
                    if(viewModelSelectTypeGetValueEquals3Int) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3dL) != 0) {
                    // 0x800 (type 3) triggers reading end and begin for the hide test, while 0x400
                    // leaves that test false without reading them. For example, type 2 sets 0x400,
                    // so mboundView16 and mboundView17 stay shown.
                    if(viewModelSelectTypeGetValueEquals3Int) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectMonth
                        viewModelSelectMonth = viewModel.selectMonth;
                    }
                    updateRegistration(1, viewModelSelectMonth);
                    if (viewModelSelectMonth != null) {
                        viewModelSelectMonthGet = viewModelSelectMonth.get();
                    }
                    // read !viewModel.selectMonth
                    viewModelSelectMonthNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectMonthGet);
            }
            // The commands are not registered for observation, so they are reread only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectBegin
                        viewModelSelectBegin = viewModel.selectBegin;
                        // read viewModel.changeType
                        viewModelChangeType = viewModel.changeType;
                        // read viewModel.onBackPressed
                        viewModelOnBackPressed = viewModel.onBackPressed;
                        // read viewModel.selectEnd
                        viewModelSelectEnd = viewModel.selectEnd;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.end
                        viewModelEnd = viewModel.end;
                    }
                    updateRegistration(2, viewModelEnd);
                    if (viewModelEnd != null) {
                        viewModelEndGet = viewModelEnd.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.begin
                        viewModelBegin = viewModel.begin;
                    }
                    updateRegistration(3, viewModelBegin);
                    if (viewModelBegin != null) {
                        viewModelBeginGet = viewModelBegin.get();
                    }
            }
        }
        // Reached only when the type is not 3. For type 3 this flag stays false, and the OR below
        // is already true anyway.
        if ((dirtyFlags & 0x100L) != 0) {
                viewModelSelectTypeGetValueEquals4Int = (viewModelSelectTypeGetValue) == (4);
        }
        // End is reread here because this path can be reached from a type-only or begin-only
        // change, where the 0x34 block above did not run.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.end
                    viewModelEnd = viewModel.end;
                }
                updateRegistration(2, viewModelEnd);
                if (viewModelEnd != null) {
                    viewModelEndGet = viewModelEnd.get();
                }
                // read viewModel.end is empty
                viewModelEndEmpty = android.text.TextUtils.isEmpty(viewModelEndGet);
                if ((dirtyFlags & 0x800L) != 0) {
                        // An empty end sets 0x80 and makes the OR true at once. A non-empty end
                        // sets 0x40, which is the only path that reads begin.
                        if(viewModelEndEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // For example, type 4 gives equals3 false and equals4 true, so the negation is
                // false and mboundView11 stays visible. Type 1 gives false for both, so
                // mboundView11 is gone.
                boolean viewModelSelectTypeEquals3Or4 = (viewModelSelectTypeGetValueEquals3Int) ? true : viewModelSelectTypeGetValueEquals4Int;
                viewModelSelectTypeNotEquals3Or4 = !viewModelSelectTypeEquals3Or4;
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.begin
                    viewModelBegin = viewModel.begin;
                }
                // Begin is reread because a type-only or end-only change may not have run the 0x38
                // block.
                updateRegistration(3, viewModelBegin);
                if (viewModelBegin != null) {
                    viewModelBeginGet = viewModelBegin.get();
                }
                // read viewModel.begin is empty
                viewModelBeginEmpty = android.text.TextUtils.isEmpty(viewModelBeginGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // For example, type 3 with end "" yields true without reading begin. End set with
                // begin empty also yields true, and both set yields false.
                viewModelEndEmptyOrBeginEmpty = (viewModelEndEmpty) ? true : viewModelBeginEmpty;
        }
        if ((dirtyFlags & 0x3dL) != 0) {
                // This is the hide condition for mboundView16 and mboundView17. Only type 3 with a
                // missing begin or end hides them; every other type leaves them shown.
                viewModelSelectTypeGetValueEquals3IntViewModelEndEmptyOrBeginEmptyBooleanFalse = (viewModelSelectTypeGetValueEquals3Int) ? viewModelEndEmptyOrBeginEmpty : false;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // The click commands are rebound only when the model changes. mboundView12 and
            // mboundView13 share changeType, while mboundView14 and mboundView15 open the begin
            // and end pickers.
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelOnBackPressed, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelChangeType, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelChangeType, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelSelectBegin, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelSelectEnd, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // mboundView10 is visible only for type 3, and mboundView11 is gone unless the type is
            // 3 or 4. Each of the three rows marks its label selected for its own type, 1, 2 or 3;
            // the type-1 and type-2 rows also show their icons.
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, viewModelSelectTypeGetValueEquals3Int);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.isGone(this.mboundView11, viewModelSelectTypeNotEquals3Or4);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView3, viewModelSelectTypeGetValueEquals1Int);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelSelectTypeGetValueEquals1Int);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView6, viewModelSelectTypeGetValueEquals2Int);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, viewModelSelectTypeGetValueEquals2Int);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView9, viewModelSelectTypeGetValueEquals3Int);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // mboundView13 receives the negation of selectMonth, with null counting as false.
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView12, viewModelSelectMonthGet);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView13, viewModelSelectMonthNot);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Begin and end text are pushed under separate masks, so a change to one does not
            // rewrite the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelBeginGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelEndGet);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.isGone(this.mboundView16, viewModelSelectTypeGetValueEquals3IntViewModelEndEmptyOrBeginEmptyBooleanFalse);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.isGone(this.mboundView17, viewModelSelectTypeGetValueEquals3IntViewModelEndEmptyOrBeginEmptyBooleanFalse);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These listeners are attached only under 0x20, which invalidateAll sets. setViewModel
            // alone does not reattach them, and they need no model here because they read
            // mViewModel at click time.
            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , @Nullable android.view.View callbackArg_0) {
        // Source ids 1, 2 and 3 come from mCallback5, mCallback6 and mCallback7 and pass the same
        // number to changeType; an unknown id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brareno.live.ui.mine.statistic.StatisticViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives while no model is set is ignored, and the same check guards
                // the other two cases.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel::changeType
                    viewModel.changeType(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brareno.live.ui.mine.statistic.StatisticViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel::changeType
                    viewModel.changeType(3);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brareno.live.ui.mine.statistic.StatisticViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel::changeType
                    viewModel.changeType(1);
                }
                break;
            }
        }
    }
}
