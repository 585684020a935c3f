/*
 * Binds a create-room form to a RoomViewModel in both directions and sends three of its clicks to
 * a FragmentCreateRoom. Edits in the text fields and the check box pass through
 * InverseBindingListener instances into the view model's ObservableField values. Changes to those
 * fields set bits in mDirtyFlags, and a later executeBindings pass copies the current values back
 * into the views. Each observed field, the click handler, the view model and a full refresh own
 * one bit each. Every read or write of that mask happens under the instance lock, and
 * executeBindings takes a snapshot and clears it before it touches any view.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.generated.callback.OnClickListener;

/**
 * Implements the callback listener interface so that the three OnClickListener instances can pass
 * their source id back to _internalCallbackOnClick, which picks the showYMD argument.
 */
public class FragmentCreateRoomBindingImpl extends FragmentCreateRoomBinding implements com.brareno.live.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because no included layouts are passed to mapBindings; only views found by tag or
     * by id fill the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 13 to 28 of the bindings array, for views that are found by id
     * rather than by a binding tag; mapBindings puts each such view in its listed slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 12 are not listed here; they belong to the tagged views that carry binding
        // expressions and are read back in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_holder, 13);
        sViewsWithIds.put(R.id.tool_bar, 14);
        sViewsWithIds.put(R.id.create_room_title_one, 15);
        sViewsWithIds.put(R.id.create_room_title_two, 16);
        sViewsWithIds.put(R.id.create_room_recycler_one, 17);
        sViewsWithIds.put(R.id.create_room_title_three, 18);
        sViewsWithIds.put(R.id.create_room_recycler_two, 19);
        sViewsWithIds.put(R.id.create_room_title_four, 20);
        sViewsWithIds.put(R.id.create_room_recycler_three, 21);
        sViewsWithIds.put(R.id.create_room_title_five, 22);
        sViewsWithIds.put(R.id.create_room_title_six, 23);
        sViewsWithIds.put(R.id.create_room_time_layout, 24);
        sViewsWithIds.put(R.id.create_room_title_eight, 25);
        sViewsWithIds.put(R.id.create_room_title_nine, 26);
        sViewsWithIds.put(R.id.bottom_inlay, 27);
        sViewsWithIds.put(R.id.create_room_title_seven, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from bindings[1]; its only binding is the viewModel.onBackPressed command, attached
     * whenever the view model bit or the full-refresh bit is set.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backImageView;
    /**
     * Taken from bindings[10]; its text is two-way bound to viewModel.coursewareName through
     * coursewareNameTextAttrChanged and the 0x8 bit.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView coursewareNameView;
    /**
     * Taken from bindings[12]; its click runs viewModel.creatRoomClick through
     * ViewAdapter.onClickCommand.
     */
    @NonNull
    private final com.brareno.mvvm.widget.corner.CornerButton creatRoomButton;
    // listeners
    private final OnClickListener mCallback17;
    /**
     * Source id 3, attached to createRoomTimeEnd, leads to showYMD(2); mCallback17 (id 2) serves
     * createRoomTimeStart and leads to showYMD(1).
     */
    private final OnClickListener mCallback18;
    /**
     * Source id 1, attached to createRoomTimeYmd, leads to showYMD(0).
     */
    private final OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private InverseBindingListener priceTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of createRoomEditEight, where executeBindings attaches it as a
        // text watcher, and copies the text into viewModel.price; if mViewModel or its price field
        // is null, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.price.get()
            //         is viewModel.price.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createRoomEditEight);
            // localize variables for thread safety
            // viewModel.price != null
            boolean viewModelPriceJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel.price
            androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;

            viewModelPriceJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPriceJavaLangObjectNull) {


                viewModelPrice = viewModel.price;

                viewModelPriceJavaLangObjectNull = (viewModelPrice) != (null);
                if (viewModelPriceJavaLangObjectNull) {




                    // Setting the field notifies its observers, so onChangeViewModelPrice sets bit
                    // 0x2 and the next pass writes the text back; TextViewBindingAdapter.setText
                    // leaves the view untouched when the text is unchanged, which stops the two
                    // directions from feeding each other endlessly.
                    viewModelPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener classNameTextAttrChanged = new InverseBindingListener() {
        // Copies the text of createRoomEditName into viewModel.className on each change; the write
        // sets bit 0x80 through onChangeViewModelClassName. A null view model or field drops the
        // edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.className.get()
            //         is viewModel.className.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createRoomEditName);
            // localize variables for thread safety
            // viewModel.className != null
            boolean viewModelClassNameJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel.className
            androidx.databinding.ObservableField<java.lang.String> viewModelClassName = null;

            viewModelClassNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelClassNameJavaLangObjectNull) {


                viewModelClassName = viewModel.className;

                viewModelClassNameJavaLangObjectNull = (viewModelClassName) != (null);
                if (viewModelClassNameJavaLangObjectNull) {




                    viewModelClassName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener pointsTextAttrChanged = new InverseBindingListener() {
        // Copies the text of createRoomEditNine into viewModel.points on each change; the write
        // sets bit 0x4 through onChangeViewModelPoints.
        @Override
        public void onChange() {
            // Inverse of viewModel.points.get()
            //         is viewModel.points.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createRoomEditNine);
            // localize variables for thread safety
            // viewModel.points != null
            boolean viewModelPointsJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel.points
            androidx.databinding.ObservableField<java.lang.String> viewModelPoints = null;

            viewModelPointsJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPointsJavaLangObjectNull) {


                viewModelPoints = viewModel.points;

                viewModelPointsJavaLangObjectNull = (viewModelPoints) != (null);
                if (viewModelPointsJavaLangObjectNull) {




                    viewModelPoints.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener classNumTextAttrChanged = new InverseBindingListener() {
        // Copies the text of createRoomEditNum into viewModel.classNum on each change; the write
        // sets bit 0x100 through onChangeViewModelClassNum.
        @Override
        public void onChange() {
            // Inverse of viewModel.classNum.get()
            //         is viewModel.classNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createRoomEditNum);
            // localize variables for thread safety
            // viewModel.classNum != null
            boolean viewModelClassNumJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel.classNum
            androidx.databinding.ObservableField<java.lang.String> viewModelClassNum = null;

            viewModelClassNumJavaLangObjectNull = (viewModel) != (null);
            if (viewModelClassNumJavaLangObjectNull) {


                viewModelClassNum = viewModel.classNum;

                viewModelClassNumJavaLangObjectNull = (viewModelClassNum) != (null);
                if (viewModelClassNumJavaLangObjectNull) {




                    viewModelClassNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener classNumCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checked state of createRoomEditNumNo into viewModel.classNumChecked; it is
        // attached through CompoundButtonBindingAdapter.setListeners instead of a text watcher,
        // and the write sets bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.classNumChecked.get()
            //         is viewModel.classNumChecked.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = createRoomEditNumNo.isChecked();
            // localize variables for thread safety
            // viewModel.classNumChecked != null
            boolean viewModelClassNumCheckedJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel.classNumChecked
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelClassNumChecked = null;

            viewModelClassNumCheckedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelClassNumCheckedJavaLangObjectNull) {




                viewModelClassNumChecked = viewModel.classNumChecked;

                viewModelClassNumCheckedJavaLangObjectNull = (viewModelClassNumChecked) != (null);
                if (viewModelClassNumCheckedJavaLangObjectNull) {




                    // The primitive is boxed here, so this direction never stores null; the
                    // opposite direction turns a stored null into false through safeUnbox.
                    viewModelClassNumChecked.set(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener classEndTextAttrChanged = new InverseBindingListener() {
        // Copies the text of createRoomTimeEnd into viewModel.classEnd on each change; this view
        // also carries the mCallback18 click listener, and the write sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.classEnd.get()
            //         is viewModel.classEnd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createRoomTimeEnd);
            // localize variables for thread safety
            // viewModel.classEnd != null
            boolean viewModelClassEndJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel.classEnd
            androidx.databinding.ObservableField<java.lang.String> viewModelClassEnd = null;

            viewModelClassEndJavaLangObjectNull = (viewModel) != (null);
            if (viewModelClassEndJavaLangObjectNull) {


                viewModelClassEnd = viewModel.classEnd;

                viewModelClassEndJavaLangObjectNull = (viewModelClassEnd) != (null);
                if (viewModelClassEndJavaLangObjectNull) {




                    viewModelClassEnd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener classStartTextAttrChanged = new InverseBindingListener() {
        // Copies the text of createRoomTimeStart into viewModel.classStart on each change; this
        // view also carries mCallback17, and the write sets bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.classStart.get()
            //         is viewModel.classStart.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createRoomTimeStart);
            // localize variables for thread safety
            // viewModel.classStart != null
            boolean viewModelClassStartJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel.classStart
            androidx.databinding.ObservableField<java.lang.String> viewModelClassStart = null;

            viewModelClassStartJavaLangObjectNull = (viewModel) != (null);
            if (viewModelClassStartJavaLangObjectNull) {


                viewModelClassStart = viewModel.classStart;

                viewModelClassStartJavaLangObjectNull = (viewModelClassStart) != (null);
                if (viewModelClassStartJavaLangObjectNull) {




                    viewModelClassStart.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener classYmdTextAttrChanged = new InverseBindingListener() {
        // Copies the text of createRoomTimeYmd into viewModel.classYMD on each change; this view
        // also carries mCallback16, and the write sets bit 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.classYMD.get()
            //         is viewModel.classYMD.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createRoomTimeYmd);
            // localize variables for thread safety
            // viewModel.classYMD != null
            boolean viewModelClassYMDJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel.classYMD
            androidx.databinding.ObservableField<java.lang.String> viewModelClassYMD = null;

            viewModelClassYMDJavaLangObjectNull = (viewModel) != (null);
            if (viewModelClassYMDJavaLangObjectNull) {


                viewModelClassYMD = viewModel.classYMD;

                viewModelClassYMDJavaLangObjectNull = (viewModelClassYMD) != (null);
                if (viewModelClassYMDJavaLangObjectNull) {




                    viewModelClassYMD.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener coursewareNameTextAttrChanged = new InverseBindingListener() {
        // Copies the text of coursewareNameView into viewModel.coursewareName on each change, so
        // text set on that view from elsewhere also reaches the view model; the write sets bit
        // 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.coursewareName.get()
            //         is viewModel.coursewareName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(coursewareNameView);
            // localize variables for thread safety
            // viewModel.coursewareName != null
            boolean viewModelCoursewareNameJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel.coursewareName
            androidx.databinding.ObservableField<java.lang.String> viewModelCoursewareName = null;

            viewModelCoursewareNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCoursewareNameJavaLangObjectNull) {


                viewModelCoursewareName = viewModel.coursewareName;

                viewModelCoursewareNameJavaLangObjectNull = (viewModelCoursewareName) != (null);
                if (viewModelCoursewareNameJavaLangObjectNull) {




                    viewModelCoursewareName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true while the constructor runs;
     * invalidateAll at the end of the constructor replaces it with the single full-refresh bit
     * 0x800.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 29-slot array, indices 0 to 28, from tagged
     * views and from sViewsWithIds, then hands it to the private constructor.
     */
    public FragmentCreateRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to the base class is the number of observed local fields; it matches slots 0 to
     * 8 used by updateRegistration and the cases of onFieldChange.
     */
    private FragmentCreateRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (com.brareno.live.weight.PriceEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Clears the tags that mapBindings used to find the bound views, so they no longer carry
        // binding markers; the root is then tagged with this binding by setRootTag.
        this.createRoomEditEight.setTag(null);
        this.createRoomEditName.setTag(null);
        this.createRoomEditNine.setTag(null);
        this.createRoomEditNum.setTag(null);
        this.createRoomEditNumNo.setTag(null);
        this.createRoomImport.setTag(null);
        this.createRoomTimeEnd.setTag(null);
        this.createRoomTimeStart.setTag(null);
        this.createRoomTimeYmd.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backImageView.setTag(null);
        this.coursewareNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.coursewareNameView.setTag(null);
        this.creatRoomButton = (com.brareno.mvvm.widget.corner.CornerButton) bindings[12];
        this.creatRoomButton.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 2);
        // Source ids 1 to 3 pair with the cases in _internalCallbackOnClick; the listeners exist
        // before invalidateAll so the first pass can attach them under bit 0x800.
        mCallback18 = new OnClickListener(this, 3);
        mCallback16 = new OnClickListener(this, 1);
        // Schedules the first full bind, which reads every view-model value and installs all
        // watchers and click listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 0x800, which every mask in executeBindings includes, so the next pass re-reads
     * all values and reattaches the listeners. Bits already pending are dropped, since 0x800
     * covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Asks the base class to schedule executeBindings rather than running it inside this call.
        requestRebind();
    }

    /**
     * Reports true whenever any bit is pending; after setClick alone it is true even though the
     * next pass updates no view, because bit 0x200 gates nothing in executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the two typed setters; an unknown id returns false and changes
     * nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.brareno.live.BR.click == variableId) {
            setClick((com.brareno.live.ui.room.FragmentCreateRoom) variable);
        }
        else if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.room.RoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and sets bit 0x200; no mask in executeBindings tests that bit, because
     * mClick is read fresh in _internalCallbackOnClick at each click.
     */
    @Override
    public void setClick(@Nullable com.brareno.live.ui.room.FragmentCreateRoom Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.brareno.live.BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is part of every read mask, so a new view model makes the next pass re-read all
     * nine fields, move their observers to the new objects and rebind the three commands. The
     * inverse listeners need no reattaching because they read mViewModel when they run.
     */
    @Override
    public void setViewModel(@Nullable com.brareno.live.ui.room.RoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: price is registered in slot 1, so a
     * change to it arrives here as 1 and sets 0x2, that is 1 shifted left by the slot. Returning
     * true lets the base class request a rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClassEnd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCoursewareName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelClassStart((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelClassNumChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelClassYMD((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelClassName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelClassNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableField.set sends; any other property id
     * is ignored and returns false, so no rebind follows. Slot 0 sets bit 0x1.
     */
    private boolean onChangeViewModelClassEnd(androidx.databinding.ObservableField<java.lang.String> ViewModelClassEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2 (1 << 1); same rule on fieldId as the other handlers.
     */
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoints(androidx.databinding.ObservableField<java.lang.String> ViewModelPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8; the value feeds coursewareNameView.
     */
    private boolean onChangeViewModelCoursewareName(androidx.databinding.ObservableField<java.lang.String> ViewModelCoursewareName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassStart(androidx.databinding.ObservableField<java.lang.String> ViewModelClassStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20; the value drives the checked state of createRoomEditNumNo.
     */
    private boolean onChangeViewModelClassNumChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelClassNumChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassYMD(androidx.databinding.ObservableField<java.lang.String> ViewModelClassYMD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassName(androidx.databinding.ObservableField<java.lang.String> ViewModelClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100; it is the only field bit above 0xff, so its masks read 0xd00 instead of
     * 0xc-prefixed low bits.
     */
    private boolean onChangeViewModelClassNum(androidx.databinding.ObservableField<java.lang.String> ViewModelClassNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads the values of each dirty group from the view model, then
     * writes them into the views. Flags are taken and cleared under the lock at the start, so a
     * change that arrives during the pass sets new bits and causes another pass rather than being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelClassEndGet = null;
        java.lang.String viewModelPriceGet = null;
        java.lang.String viewModelPointsGet = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelShowCreateClick = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelOnBackPressed = null;
        java.lang.String viewModelCoursewareNameGet = null;
        boolean javaLangBooleanViewModelClassNumCheckedGet1 = false;
        com.brareno.mvvm.binding.command.BindingCommand viewModelCreatRoomClick = null;
        java.lang.Boolean viewModelClassNumCheckedGet = null;
        java.lang.String viewModelClassStartGet = null;
        java.lang.String viewModelClassYMDGet = null;
        java.lang.String viewModelClassNameGet = null;
        com.brareno.live.ui.room.FragmentCreateRoom click = mClick;
        com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
        java.lang.String viewModelClassNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClassEnd = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPoints = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoursewareName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClassStart = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelClassNumChecked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClassYMD = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClassName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClassNum = null;

        // 0xdff holds every bit except 0x200, so a pass caused only by setClick skips all reads;
        // for example 0x200 & 0xdff is 0.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each group mask is the field's own bit plus 0x400 and 0x800; after a classEnd change
            // the dirty value is 0x1, and 0x1 & 0xc01 is nonzero, while a price change (0x2) gives
            // 0x2 & 0xc01 = 0 and skips this group.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.classEnd
                    viewModelClassEnd = viewModel.classEnd;
                }

                // Runs even when the view model is null, so a null field clears the observer left
                // on the previous field in slot 0.
                updateRegistration(0, viewModelClassEnd);


                    // A null field leaves the value null, and the view's text is then set from
                    // null.
                    if (viewModelClassEnd != null) {
                        // read viewModel.classEnd.get()
                        viewModelClassEndGet = viewModelClassEnd.get();
                    }
            }
            // The three commands are plain members with no observer, so they are read again only
            // when the view model is replaced or everything is refreshed.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCreateClick
                        viewModelShowCreateClick = viewModel.showCreateClick;
                        // read viewModel.onBackPressed
                        viewModelOnBackPressed = viewModel.onBackPressed;
                        // read viewModel.creatRoomClick
                        viewModelCreatRoomClick = viewModel.creatRoomClick;
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                }

                // Slot 1 here must match case 1 of onFieldChange, which routes to the price
                // handler.
                updateRegistration(1, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.points
                        viewModelPoints = viewModel.points;
                }

                updateRegistration(2, viewModelPoints);


                    if (viewModelPoints != null) {
                        // read viewModel.points.get()
                        viewModelPointsGet = viewModelPoints.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coursewareName
                        viewModelCoursewareName = viewModel.coursewareName;
                }

                updateRegistration(3, viewModelCoursewareName);


                    if (viewModelCoursewareName != null) {
                        // read viewModel.coursewareName.get()
                        viewModelCoursewareNameGet = viewModelCoursewareName.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classStart
                        viewModelClassStart = viewModel.classStart;
                }

                updateRegistration(4, viewModelClassStart);


                    if (viewModelClassStart != null) {
                        // read viewModel.classStart.get()
                        viewModelClassStartGet = viewModelClassStart.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classNumChecked
                        viewModelClassNumChecked = viewModel.classNumChecked;
                }

                updateRegistration(5, viewModelClassNumChecked);


                    // A null field leaves viewModelClassNumCheckedGet null before it is unboxed
                    // below.
                    if (viewModelClassNumChecked != null) {
                        // read viewModel.classNumChecked.get()
                        viewModelClassNumCheckedGet = viewModelClassNumChecked.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.classNumChecked.get())
                    javaLangBooleanViewModelClassNumCheckedGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClassNumCheckedGet);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classYMD
                        viewModelClassYMD = viewModel.classYMD;
                }

                updateRegistration(6, viewModelClassYMD);


                    if (viewModelClassYMD != null) {
                        // read viewModel.classYMD.get()
                        viewModelClassYMDGet = viewModelClassYMD.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.className
                        viewModelClassName = viewModel.className;
                }

                updateRegistration(7, viewModelClassName);


                    if (viewModelClassName != null) {
                        // read viewModel.className.get()
                        viewModelClassNameGet = viewModelClassName.get();
                    }
            }
            // 0xd00 is 0x100 | 0x400 | 0x800, the group mask for classNum.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classNum
                        viewModelClassNum = viewModel.classNum;
                }

                updateRegistration(8, viewModelClassNum);


                    if (viewModelClassNum != null) {
                        // read viewModel.classNum.get()
                        viewModelClassNumGet = viewModelClassNum.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc02L) != 0) {

            // Writes the price text; TextViewBindingAdapter.setText skips the write when the view
            // already shows the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createRoomEditEight, viewModelPriceGet);
        }
        // Watchers and click listeners are attached only under the full-refresh bit, because none
        // of them holds the view model; each reads mViewModel or mClick when it fires.
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the InverseBindingListener is passed; the three nulls mean no user callbacks
            // run before, during or after a text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createRoomEditEight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createRoomEditName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, classNameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createRoomEditNine, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pointsTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createRoomEditNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, classNumTextAttrChanged);
            // The null OnCheckedChangeListener means only classNumCheckedAttrChanged reacts when
            // the box is toggled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.createRoomEditNumNo, (android.widget.CompoundButton.OnCheckedChangeListener)null, classNumCheckedAttrChanged);
            // Both the click listener and the text watcher sit on each date and time field: the
            // click calls showYMD, and a later text change flows back into the view model.
            this.createRoomTimeEnd.setOnClickListener(mCallback18);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createRoomTimeEnd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, classEndTextAttrChanged);
            this.createRoomTimeStart.setOnClickListener(mCallback17);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createRoomTimeStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, classStartTextAttrChanged);
            this.createRoomTimeYmd.setOnClickListener(mCallback16);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createRoomTimeYmd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, classYmdTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coursewareNameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, coursewareNameTextAttrChanged);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createRoomEditName, viewModelClassNameGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createRoomEditNine, viewModelPointsGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createRoomEditNum, viewModelClassNumGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Sets the checked state from the unboxed value, false when the field holds null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.createRoomEditNumNo, javaLangBooleanViewModelClassNumCheckedGet1);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The three commands are null when the view model is null, and they are passed on
            // unchanged in that case.
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.createRoomImport, viewModelShowCreateClick, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImageView, viewModelOnBackPressed, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.creatRoomButton, viewModelCreatRoomClick, false);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Writes classEnd, which the inverse listener above keeps in step with the same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createRoomTimeEnd, viewModelClassEndGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createRoomTimeStart, viewModelClassStartGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Writes classYMD into createRoomTimeYmd, the field whose click leads to showYMD(0).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createRoomTimeYmd, viewModelClassYMDGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Writes coursewareName into coursewareNameView, the field with no editing user
            // callback but with its inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coursewareNameView, viewModelCoursewareNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 from
        // createRoomTimeYmd, 2 from createRoomTimeStart and 3 from createRoomTimeEnd; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.brareno.live.ui.room.FragmentCreateRoom click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                // With no click handler set through setClick or setVariable, the click is dropped
                // without effect.
                if (clickJavaLangObjectNull) {




                    // Tapping createRoomTimeYmd passes 0.
                    click.showYMD(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.brareno.live.ui.room.FragmentCreateRoom click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Tapping createRoomTimeStart passes 1.
                    click.showYMD(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.brareno.live.ui.room.FragmentCreateRoom click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Tapping createRoomTimeEnd passes 2.
                    click.showYMD(2);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.classEnd
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.points
        flag 3 (0x8L): viewModel.coursewareName
        flag 4 (0x10L): viewModel.classStart
        flag 5 (0x20L): viewModel.classNumChecked
        flag 6 (0x40L): viewModel.classYMD
        flag 7 (0x80L): viewModel.className
        flag 8 (0x100L): viewModel.classNum
        flag 9 (0x200L): click
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
