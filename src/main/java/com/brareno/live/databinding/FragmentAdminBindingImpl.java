/*
 * Binds the admin screen's views to an AdminViewModel, switching the screen between a student tab
 * and a teacher tab. Three observable fields of the view model are watched in local slots 0 to 2:
 * teacherTitle, showStudent and studentTitle. A change reported through onFieldChange sets one bit
 * in mDirtyFlags, setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings snapshots and
 * clears those bits, reads only the values each bit group needs, re-registers the observed fields,
 * then pushes visibility, background colors, titles and click commands to the views. showStudent
 * drives both tabs at once, each view getting the opposite state of its counterpart.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.admin.AdminViewModel;

public class FragmentAdminBindingImpl extends FragmentAdminBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the status bar and the content container are found by id. Slot 0 is the root and
        // slots 1 to 8 are the bound views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.status_bar_holder, 9);
        sViewsWithIds.put(R.id.content_container, 10);
    }
    @NonNull
    private final ConstraintLayout contentRoot;

            /**
             * Every bit is set at the start, so a binding is pending before invalidateAll runs.
             * Bits 0x1 to 0x10 follow the flag mapping at the end of the class.
             */
            private long mDirtyFlags = -1L;

    public FragmentAdminBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed field slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.brareno.mvvm.widget.corner.CornerRelativeLayout) bindings[10]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[9]
            , (com.brareno.mvvm.widget.corner.CornerRelativeLayout) bindings[1]
            , (com.brareno.mvvm.widget.mask.MaskTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.brareno.mvvm.widget.corner.CornerRelativeLayout) bindings[5]
            , (com.brareno.mvvm.widget.mask.MaskTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.contentRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentRoot.setTag(null);
        this.searchStudent.setTag(null);
        this.searchTeacher.setTag(null);
        this.tabStudent.setTag(null);
        this.tabStudentTipOne.setTag(null);
        this.tabStudentTipTwo.setTag(null);
        this.tabTeacher.setTag(null);
        this.tabTeacherTipOne.setTag(null);
        this.tabTeacherTipTwo.setTag(null);
        setRootTag(root);
        // Queues the first bind. With no view model yet, showStudent reads as false, so this first
        // pass shows the teacher side: searchTeacher VISIBLE, searchStudent GONE and the teacher
        // tab opaque.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which every mask in executeBindings (0x19, 0x18,
                // 0x1a, 0x1c) includes.
                mDirtyFlags = 0x10L;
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
                setViewModel((com.brareno.live.ui.admin.AdminViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdminViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so a new view model rereads all three fields and the
            // click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTeacherTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowStudent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStudentTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTeacherTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTeacherTitle, int fieldId) {
        // ObservableField reports a change of its own value with property id 0. Any other id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStudent(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowStudent, int fieldId) {
        // Bit 0x2 makes executeBindings recompute every visibility and background color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStudentTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelStudentTitle, int fieldId) {
        // Bit 0x4 limits the work to rereading studentTitle and resetting the two student tip
        // texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because clearing happens inside the lock, a field change that arrives during the
            // bind sets fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        int viewModelShowStudentViewVISIBLEViewGONE = 0;
        com.brareno.mvvm.binding.command.BindingCommand viewModelChangeStudent = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowStudent = null;
        int viewModelShowStudentViewGONEViewVISIBLE = 0;
        int viewModelShowStudentStudentTabColor = 0;
        int viewModelShowStudentTeacherTabColor = 0;
        boolean viewModelShowStudentSafeUnboxViewModelShowStudentGet = false;
        java.lang.String viewModelStudentTitleGet = null;
        java.lang.Boolean viewModelShowStudentGet = null;
        com.brareno.live.ui.admin.AdminViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTeacherTitle = null;
        java.lang.String viewModelTeacherTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStudentTitle = null;

        // 0x1f is the union of all five flag bits; nothing is read when none of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 = teacherTitle 0x1 + view model 0x8 + full rebind 0x10.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.teacherTitle
                            viewModelTeacherTitle = viewModel.teacherTitle;
                        }
                        // Points slot 0's listener at the current teacherTitle field, so its later
                        // set calls reach onChangeViewModelTeacherTitle.
                        updateRegistration(0, viewModelTeacherTitle);


                        if (viewModelTeacherTitle != null) {
                            // read viewModel.teacherTitle.get()
                            viewModelTeacherTitleGet = viewModelTeacherTitle.get();
                        }
                }
                // The click command depends only on the view model, so it is reread on 0x8 or 0x10
                // but not on field changes.
                if ((dirtyFlags & 0x18L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.changeStudent
                            viewModelChangeStudent = viewModel.changeStudent;
                        }
                }
                // 0x1a = showStudent 0x2 + 0x8 + 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.showStudent
                            viewModelShowStudent = viewModel.showStudent;
                        }
                        // Slot 1 now follows whichever showStudent field the current view model
                        // holds.
                        updateRegistration(1, viewModelShowStudent);


                        // A null field or a null value leaves viewModelShowStudentGet null, and
                        // safeUnbox turns that into false, which selects the teacher side.
                        if (viewModelShowStudent != null) {
                            // read viewModel.showStudent.get()
                            viewModelShowStudentGet = viewModelShowStudent.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showStudent.get())
                        viewModelShowStudentSafeUnboxViewModelShowStudentGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowStudentGet);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelShowStudentSafeUnboxViewModelShowStudentGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read viewModel.showStudent.get() ? View.VISIBLE : View.GONE
                        viewModelShowStudentViewVISIBLEViewGONE = ((viewModelShowStudentSafeUnboxViewModelShowStudentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.showStudent.get() ? 0xffffffff : 0x00ffffff
                        viewModelShowStudentStudentTabColor = ((viewModelShowStudentSafeUnboxViewModelShowStudentGet) ? (0xffffffff) : (0x00ffffff));
                        // read viewModel.showStudent.get() ? View.GONE : View.VISIBLE
                        viewModelShowStudentViewGONEViewVISIBLE = ((viewModelShowStudentSafeUnboxViewModelShowStudentGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.showStudent.get() ? 0x00ffffff : 0xffffffff
                        viewModelShowStudentTeacherTabColor = ((viewModelShowStudentSafeUnboxViewModelShowStudentGet) ? (0x00ffffff) : (0xffffffff));
                }
                // 0x1c = studentTitle 0x4 + 0x8 + 0x10.
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.studentTitle
                            viewModelStudentTitle = viewModel.studentTitle;
                        }
                        updateRegistration(2, viewModelStudentTitle);


                        if (viewModelStudentTitle != null) {
                            // read viewModel.studentTitle.get()
                            viewModelStudentTitleGet = viewModelStudentTitle.get();
                        }
                }
            }
        // Both tabs get the same changeStudent command, so tapping either runs it; the binding
        // itself never writes showStudent.
        if ((dirtyFlags & 0x18L) != 0) {

            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tabStudent, viewModelChangeStudent, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tabTeacher, viewModelChangeStudent, false);
        }
        // With showStudent true: searchStudent is VISIBLE and searchTeacher GONE; tabStudent gets
        // the opaque color 0xffffffff and tabTeacher the fully transparent 0x00ffffff;
        // tabStudentTipOne and tabTeacherTipTwo are VISIBLE while tabStudentTipTwo and
        // tabTeacherTipOne are GONE. With false, every one of these swaps.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.searchStudent.setVisibility(viewModelShowStudentViewVISIBLEViewGONE);
            this.searchTeacher.setVisibility(viewModelShowStudentViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabStudent, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelShowStudentStudentTabColor));
            this.tabStudentTipOne.setVisibility(viewModelShowStudentViewVISIBLEViewGONE);
            this.tabStudentTipTwo.setVisibility(viewModelShowStudentViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabTeacher, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelShowStudentTeacherTabColor));
            this.tabTeacherTipOne.setVisibility(viewModelShowStudentViewGONEViewVISIBLE);
            this.tabTeacherTipTwo.setVisibility(viewModelShowStudentViewVISIBLEViewGONE);
        }
        // Both student tip views get the same title, so whichever is visible shows it; a null
        // title passes through as null.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabStudentTipOne, viewModelStudentTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabStudentTipTwo, viewModelStudentTitleGet);
        }
        // Same for the teacher title, refreshed on 0x1, 0x8 or 0x10.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTeacherTipOne, viewModelTeacherTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTeacherTipTwo, viewModelTeacherTitleGet);
        }
    }

    /** flag mapping
        flag 0 (0x1L): viewModel.teacherTitle
        flag 1 (0x2L): viewModel.showStudent
        flag 2 (0x4L): viewModel.studentTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
