/*
 * Connects the settings screen's views to a MineSetViewModel. It copies the model's observable
 * profile fields into the views and copies edited text back into the model. Field changes and a
 * newly set view model set bits in mDirtyFlags while holding the lock on this object.
 * requestRebind then leads to executeBindings, which takes and clears the bits, rereads only the
 * fields whose bits are set, renews observation of those fields and writes the matching views.
 * Five text inputs copy typed text into view-model fields, five views share one numbered click
 * callback, and eleven other views are tied to the view model's command objects.
 */
package com.brareno.live.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brareno.live.R;
import com.brareno.live.ui.mine.MineSetViewModel;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.brareno.live.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that no expression binds to the fixed slots 26 to 40 of the bindings array.
     * The constructor casts and passes those views to the superclass by these slot numbers, so a
     * slot here must match the index used there.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_holder, 26);
        sViewsWithIds.put(R.id.tool_bar, 27);
        sViewsWithIds.put(R.id.title, 28);
        sViewsWithIds.put(R.id.top_place_holder, 29);
        sViewsWithIds.put(R.id.panel_top, 30);
        sViewsWithIds.put(R.id.setting_tips_1, 31);
        sViewsWithIds.put(R.id.setting_tips_add, 32);
        sViewsWithIds.put(R.id.setting_introduce_1, 33);
        sViewsWithIds.put(R.id.setting_introduce_tips, 34);
        sViewsWithIds.put(R.id.setting_recycler, 35);
        sViewsWithIds.put(R.id.setting_tips_2, 36);
        sViewsWithIds.put(R.id.setting_tips_3, 37);
        sViewsWithIds.put(R.id.setting_tips_4, 38);
        sViewsWithIds.put(R.id.setting_tips_5, 39);
        sViewsWithIds.put(R.id.setting_tips_6, 40);
    }

    /**
     * Built in the constructor with this binding as listener and ids 1 to 5, which select the
     * cases in _internalCallbackOnClick. The number in a field's name is not its id: 36 has id 1,
     * 37 has 2, 38 has 3, 39 has 4 and 40 has 5.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Two-way listener for introduceEdit2. When the text changes it reads the current text and
     * stores it in viewModel.introduce2. If the view model or that field is null, the typed text
     * is not stored anywhere. The listener is attached only in the full-rebind block of
     * executeBindings.
     */
    private InverseBindingListener introduceEdit2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.introduce2.get()
            //         is viewModel.introduce2.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(introduceEdit2);
            // localize variables for thread safety
            // viewModel.introduce2
            androidx.databinding.ObservableField<java.lang.String> viewModelIntroduce2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.introduce2 != null
            boolean viewModelIntroduce2JavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.mine.MineSetViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIntroduce2 = viewModel.introduce2;

                viewModelIntroduce2JavaLangObjectNull = (viewModelIntroduce2) != (null);
                if (viewModelIntroduce2JavaLangObjectNull) {




                    // set notifies the field's observers, which marks bit 0x200 and leads to a
                    // pass that writes the same text back. TextViewBindingAdapter.setText skips a
                    // view whose text is unchanged, so typing is not interrupted.
                    viewModelIntroduce2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the introduceEdit2 listener, from introduceEdit3 into
     * viewModel.introduce3, whose dirty bit is 0x2.
     */
    private InverseBindingListener introduceEdit3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.introduce3.get()
            //         is viewModel.introduce3.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(introduceEdit3);
            // localize variables for thread safety
            // viewModel.introduce3 != null
            boolean viewModelIntroduce3JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.introduce3
            androidx.databinding.ObservableField<java.lang.String> viewModelIntroduce3 = null;
            // viewModel
            com.brareno.live.ui.mine.MineSetViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIntroduce3 = viewModel.introduce3;

                viewModelIntroduce3JavaLangObjectNull = (viewModelIntroduce3) != (null);
                if (viewModelIntroduce3JavaLangObjectNull) {




                    // Because the stored value also decides the visibility of mboundView11 and
                    // settingIntroduce3, deleting all text makes both GONE on the next pass.
                    viewModelIntroduce3.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from introduceEdit4 into viewModel.introduce4, whose dirty bit is 0x8 and
     * which also controls mboundView14 and settingIntroduce4.
     */
    private InverseBindingListener introduceEdit4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.introduce4.get()
            //         is viewModel.introduce4.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(introduceEdit4);
            // localize variables for thread safety
            // viewModel.introduce4
            androidx.databinding.ObservableField<java.lang.String> viewModelIntroduce4 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.introduce4 != null
            boolean viewModelIntroduce4JavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.mine.MineSetViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIntroduce4 = viewModel.introduce4;

                viewModelIntroduce4JavaLangObjectNull = (viewModelIntroduce4) != (null);
                if (viewModelIntroduce4JavaLangObjectNull) {




                    viewModelIntroduce4.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from mboundView3 into viewModel.name. Its dirty bit 0x10 only rewrites
     * mboundView3 and controls no visibility.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel
            com.brareno.live.ui.mine.MineSetViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from mboundView4 into viewModel.introduce1. Its dirty bit 0x40 also shows
     * or hides mboundView5.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.introduce1.get()
            //         is viewModel.introduce1.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.introduce1 != null
            boolean viewModelIntroduce1JavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.mine.MineSetViewModel viewModel = mViewModel;
            // viewModel.introduce1
            androidx.databinding.ObservableField<java.lang.String> viewModelIntroduce1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIntroduce1 = viewModel.introduce1;

                viewModelIntroduce1JavaLangObjectNull = (viewModelIntroduce1) != (null);
                if (viewModelIntroduce1JavaLangObjectNull) {




                    viewModelIntroduce1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views reached only through this class. The number in each name is the view's slot in the
     * bindings array read by the constructor.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    private final com.baijiayun.live.ui.viewsupport.CircleImageView mboundView16;
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    private final com.brareno.mvvm.widget.corner.CornerTextView mboundView2;
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView20;
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView21;
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    /**
     * Pending-change bits: 0x1 birthday, 0x2 introduce3, 0x4 area, 0x8 introduce4, 0x10 name, 0x20
     * iconUrl, 0x40 introduce1, 0x80 subjectSelectList, 0x100 gradeSelectList, 0x200 introduce2,
     * 0x400 sex, 0x800 new view model, 0x1000 full rebind. The value starts as -1, with every bit
     * set, until the constructor's invalidateAll replaces it with 0x1000. Every read and write
     * happens under the lock on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 41-entry array, slots 0 to 40. It
     * places bound views by their binding tags and the remaining views through sViewsWithIds.
     */
    public FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable fields this binding can watch, local ids 0 to 10, as used
        // by updateRegistration and onFieldChange. The casts decide which slot supplies each view
        // the superclass holds, so a change in the layout's slot order breaks them.
        super(bindingComponent, root, 11
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.brareno.mvvm.widget.corner.CornerConstraintLayout) bindings[30]
                , (com.brareno.mvvm.widget.corner.CornerRelativeLayout) bindings[15]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.recyclerview.widget.RecyclerView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.Toolbar) bindings[27]
                , (androidx.constraintlayout.widget.Placeholder) bindings[29]
        );
        // Clears the tag each bound view carried so mapBindings could find it. setRootTag
        // afterwards marks the root with this binding.
        this.introduceEdit2.setTag(null);
        this.introduceEdit3.setTag(null);
        this.introduceEdit4.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.baijiayun.live.ui.viewsupport.CircleImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.brareno.mvvm.widget.corner.CornerTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.settingHeader.setTag(null);
        this.settingIntroduce2.setTag(null);
        this.settingIntroduce3.setTag(null);
        this.settingIntroduce4.setTag(null);
        this.settingTips7.setTag(null);
        this.settingTips8.setTag(null);
        this.settingTips9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.brareno.live.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.brareno.live.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.brareno.live.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.brareno.live.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.brareno.live.generated.callback.OnClickListener(this, 1);
        // All final fields are assigned before this call. invalidateAll schedules the first
        // executeBindings, which attaches the listeners above and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing. 0x1000 alone is enough because every mask in executeBindings
        // includes it, so every value is rewritten and the watchers and click listeners are
        // attached.
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment a change is recorded until executeBindings takes the flags and
        // resets them to zero.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false so the caller can
        // tell the value was not applied.
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.mine.MineSetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MineSetViewModel ViewModel) {
        // The field is stored before bit 0x800 is set, so the pass this call triggers reads the
        // new model. Every block mask contains 0x800 except the 0x1000 one. A new model therefore
        // rewrites all values and commands but keeps the watchers and click listeners, which read
        // mViewModel each time they fire.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that its viewModel property changed, then asks for
        // executeBindings to run.
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and the two
        // orders must match: 0 birthday, 1 introduce3, 2 area, 3 introduce4, 4 name, 5 iconUrl, 6
        // introduce1, 7 subjectSelectList, 8 gradeSelectList, 9 introduce2, 10 sex. An unknown
        // slot marks nothing and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIntroduce3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelIntroduce4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelIntroduce1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelSubjectSelectList((androidx.databinding.ObservableField<java.util.List<com.brareno.mvvm.user.NormalEntity>>) object, fieldId);
            case 8:
                return onChangeViewModelGradeSelectList((androidx.databinding.ObservableField<java.util.List<com.brareno.mvvm.user.NormalEntity>>) object, fieldId);
            case 9:
                return onChangeViewModelIntroduce2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelSex((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the id an ObservableField sends when its value is set, meaning the whole value
     * changed. Any other id is ignored and returns false, so no rebind is requested. For example,
     * setting birthday marks 0x1, and only mboundView22 is rewritten.
     */
    private boolean onChangeViewModelBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks introduce3 with bit 0x2, which rewrites introduceEdit3 and both introduce3
     * visibilities.
     */
    private boolean onChangeViewModelIntroduce3(androidx.databinding.ObservableField<java.lang.String> ViewModelIntroduce3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks area with bit 0x4, which affects mboundView19 only.
     */
    private boolean onChangeViewModelArea(androidx.databinding.ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks introduce4 with bit 0x8, which rewrites introduceEdit4 and both introduce4
     * visibilities.
     */
    private boolean onChangeViewModelIntroduce4(androidx.databinding.ObservableField<java.lang.String> ViewModelIntroduce4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks name with bit 0x10, which affects mboundView3 only.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks iconUrl with bit 0x20, which affects the mboundView16 image only.
     */
    private boolean onChangeViewModelIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks introduce1 with bit 0x40, which rewrites mboundView4 and the visibility of
     * mboundView5.
     */
    private boolean onChangeViewModelIntroduce1(androidx.databinding.ObservableField<java.lang.String> ViewModelIntroduce1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks subjectSelectList with bit 0x80, which recomputes the toStr text of mboundView17.
     */
    private boolean onChangeViewModelSubjectSelectList(androidx.databinding.ObservableField<java.util.List<com.brareno.mvvm.user.NormalEntity>> ViewModelSubjectSelectList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks gradeSelectList with bit 0x100, which recomputes the toStr text of mboundView18.
     */
    private boolean onChangeViewModelGradeSelectList(androidx.databinding.ObservableField<java.util.List<com.brareno.mvvm.user.NormalEntity>> ViewModelGradeSelectList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks introduce2 with bit 0x200, which rewrites introduceEdit2 and both introduce2
     * visibilities.
     */
    private boolean onChangeViewModelIntroduce2(androidx.databinding.ObservableField<java.lang.String> ViewModelIntroduce2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks sex with bit 0x400, which rechecks both radio buttons.
     */
    private boolean onChangeViewModelSex(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change made while the views are
        // being written sets a fresh bit and causes another pass; it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brareno.mvvm.binding.command.BindingCommand viewModelSaveSetting = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
        java.lang.String viewModelBirthdayGet = null;
        java.lang.String viewModelIntroduce3Get = null;
        java.lang.String viewModelAreaGet = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSkipAlertPassWord = null;
        java.lang.String viewModelIntroduce4Get = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSkipLogout = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSelectCity = null;
        java.lang.String viewModelToStrViewModelSubjectSelectList = null;
        java.lang.Boolean viewModelSexGet = null;
        java.lang.String viewModelNameGet = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSexMan = null;
        java.lang.String viewModelToStrViewModelGradeSelectList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSexWoman = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntroduce2 = null;
        java.lang.String viewModelIntroduce2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntroduce3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntroduce4 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArea = null;
        java.lang.String viewModelIconUrlGet = null;
        androidx.databinding.ObservableField<java.util.List<com.brareno.mvvm.user.NormalEntity>> viewModelSubjectSelectList = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelAlertHeader = null;
        androidx.databinding.ObservableField<java.util.List<com.brareno.mvvm.user.NormalEntity>> viewModelGradeSelectList = null;
        java.lang.String viewModelIntroduce1Get = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSelectSubject = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIconUrl = null;
        boolean viewModelSexGetUnboxed = false;
        int viewModelIntroduce2VIEWGONEViewVISIBLE = 0;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSkipPrivacy = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntroduce1 = null;
        int viewModelIntroduce3VIEWGONEViewVISIBLE = 0;
        int viewModelIntroduce1VIEWGONEViewVISIBLE = 0;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSelectGrade = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSex = null;
        boolean viewModelSexUnbox = false;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSelectBirthday = null;
        int viewModelIntroduce4VIEWGONEViewVISIBLE = 0;
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        com.brareno.live.ui.mine.MineSetViewModel viewModel = mViewModel;

        // 0x1fff covers every bit mDirtyFlags can hold. Each block below tests its own field bit
        // together with 0x800 and 0x1000. For example, if only name changed, the flags are 0x10,
        // so only the 0x1810 blocks run and only mboundView3 is written.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Runs when birthday changes, a new view model is set or everything is rebound.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.birthday;
                    }
                    // Runs even when viewModel is null, so slot 0 stops observing a field of the
                    // previous view model. Slot 0 is what onFieldChange maps back to birthday.
                    updateRegistration(0, viewModelBirthday);


                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.get()
                        viewModelBirthdayGet = viewModelBirthday.get();
                    }
            }
            // The commands are plain fields, not observable ones, so they are reread only for a
            // new view model or a full rebind and never because a field changed.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveSetting
                        viewModelSaveSetting = viewModel.saveSetting;
                        // read viewModel.skipAlertPassWord
                        viewModelSkipAlertPassWord = viewModel.skipAlertPassWord;
                        // read viewModel.skipLogout
                        viewModelSkipLogout = viewModel.skipLogout;
                        // read viewModel.selectCity
                        viewModelSelectCity = viewModel.selectCity;
                        // read viewModel.sexMan
                        viewModelSexMan = viewModel.sexMan;
                        // read viewModel.sexWoman
                        viewModelSexWoman = viewModel.sexWoman;
                        // read viewModel.alertHeader
                        viewModelAlertHeader = viewModel.alertHeader;
                        // read viewModel.selectSubject
                        viewModelSelectSubject = viewModel.selectSubject;
                        // read viewModel.skipPrivacy
                        viewModelSkipPrivacy = viewModel.skipPrivacy;
                        // read viewModel.selectGrade
                        viewModelSelectGrade = viewModel.selectGrade;
                        // read viewModel.selectBirthday
                        viewModelSelectBirthday = viewModel.selectBirthday;
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.introduce3
                        viewModelIntroduce3 = viewModel.introduce3;
                    }
                    // Slot 1 routes later introduce3 changes back to bit 0x2.
                    updateRegistration(1, viewModelIntroduce3);


                    if (viewModelIntroduce3 != null) {
                        // read viewModel.introduce3.get()
                        viewModelIntroduce3Get = viewModelIntroduce3.get();
                    }


                    // read TextUtils.isEmpty(viewModel.introduce3.get())
                    boolean textUtilsIsEmptyViewModelIntroduce3 = android.text.TextUtils.isEmpty(viewModelIntroduce3Get);
                    // 0x4000 records the empty branch and 0x2000 the non-empty branch, in the
                    // local copy of the flags only; mDirtyFlags was already cleared and stays
                    // untouched.
                    if((dirtyFlags & 0x1802L) != 0) {
                        // TextUtils.isEmpty is true for null or zero length, so a missing view
                        // model or field also hides mboundView11 and settingIntroduce3. For
                        // example, "" gives GONE and "abc" gives VISIBLE.
                        if(textUtilsIsEmptyViewModelIntroduce3) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.introduce3.get()) ? View.GONE : View.VISIBLE
                        viewModelIntroduce3VIEWGONEViewVISIBLE = ((textUtilsIsEmptyViewModelIntroduce3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Area has no visibility rule; it only supplies the text of mboundView19.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.area
                        viewModelArea = viewModel.area;
                    }
                    updateRegistration(2, viewModelArea);


                    if (viewModelArea != null) {
                        // read viewModel.area.get()
                        viewModelAreaGet = viewModelArea.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.introduce4
                        viewModelIntroduce4 = viewModel.introduce4;
                    }
                    // Slot 3 routes later introduce4 changes back to bit 0x8.
                    updateRegistration(3, viewModelIntroduce4);


                    if (viewModelIntroduce4 != null) {
                        // read viewModel.introduce4.get()
                        viewModelIntroduce4Get = viewModelIntroduce4.get();
                    }


                    // read TextUtils.isEmpty(viewModel.introduce4.get())
                    boolean textUtilsIsEmptyViewModelIntroduce4 = android.text.TextUtils.isEmpty(viewModelIntroduce4Get);
                    // 0x100000 records the empty branch and 0x80000 the non-empty branch, in the
                    // local flags only. For example, "" hides mboundView14 and settingIntroduce4.
                    if((dirtyFlags & 0x1808L) != 0) {
                        if(textUtilsIsEmptyViewModelIntroduce4) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.introduce4.get()) ? View.GONE : View.VISIBLE
                        viewModelIntroduce4VIEWGONEViewVISIBLE = ((textUtilsIsEmptyViewModelIntroduce4) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Slot 4 routes later name changes back to bit 0x10, including changes that
                    // come from typing in mboundView3.
                    updateRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconUrl
                        viewModelIconUrl = viewModel.iconUrl;
                    }
                    // Slot 5 routes later iconUrl changes back to bit 0x20.
                    updateRegistration(5, viewModelIconUrl);


                    if (viewModelIconUrl != null) {
                        // read viewModel.iconUrl.get()
                        viewModelIconUrlGet = viewModelIconUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.introduce1
                        viewModelIntroduce1 = viewModel.introduce1;
                    }
                    // Slot 6 routes later introduce1 changes back to bit 0x40. Unlike introduce2
                    // to introduce4, this field controls only its clear icon, mboundView5, and no
                    // settingIntroduce row.
                    updateRegistration(6, viewModelIntroduce1);


                    if (viewModelIntroduce1 != null) {
                        // read viewModel.introduce1.get()
                        viewModelIntroduce1Get = viewModelIntroduce1.get();
                    }


                    // read TextUtils.isEmpty(viewModel.introduce1.get())
                    boolean textUtilsIsEmptyViewModelIntroduce1 = android.text.TextUtils.isEmpty(viewModelIntroduce1Get);
                    // 0x40000 records the empty branch and 0x20000 the non-empty branch, in the
                    // local flags only.
                    if((dirtyFlags & 0x1840L) != 0) {
                        if(textUtilsIsEmptyViewModelIntroduce1) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.introduce1.get()) ? View.GONE : View.VISIBLE
                        viewModelIntroduce1VIEWGONEViewVISIBLE = ((textUtilsIsEmptyViewModelIntroduce1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // viewModel.toStr turns the subject list into the text of mboundView17. toStr is
            // skipped when viewModel is null, which leaves the text null. When only the field is
            // null, toStr is called with a null list.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subjectSelectList
                        viewModelSubjectSelectList = viewModel.subjectSelectList;
                    }
                    // Observation catches a new value being set on the field. Changing entries
                    // inside the same list object causes no field change and no rebind.
                    updateRegistration(7, viewModelSubjectSelectList);


                    java.util.List<com.brareno.mvvm.user.NormalEntity> viewModelSubjectSelectListGet = null;
                    if (viewModelSubjectSelectList != null) {
                        // read viewModel.subjectSelectList.get()
                        viewModelSubjectSelectListGet = viewModelSubjectSelectList.get();
                    }

                    // read viewModel.toStr(viewModel.subjectSelectList.get())
                    if (viewModel != null) {
                        viewModelToStrViewModelSubjectSelectList = viewModel.toStr(viewModelSubjectSelectListGet);
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gradeSelectList
                        viewModelGradeSelectList = viewModel.gradeSelectList;
                    }
                    // Slot 8 routes later gradeSelectList changes back to bit 0x100, and toStr
                    // below produces the text of mboundView18.
                    updateRegistration(8, viewModelGradeSelectList);


                    java.util.List<com.brareno.mvvm.user.NormalEntity> viewModelGradeSelectListGet = null;
                    if (viewModelGradeSelectList != null) {
                        // read viewModel.gradeSelectList.get()
                        viewModelGradeSelectListGet = viewModelGradeSelectList.get();
                    }

                    // read viewModel.toStr(viewModel.gradeSelectList.get())
                    if (viewModel != null) {
                        viewModelToStrViewModelGradeSelectList = viewModel.toStr(viewModelGradeSelectListGet);
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.introduce2
                        viewModelIntroduce2 = viewModel.introduce2;
                    }
                    // Slot 9 routes later introduce2 changes back to bit 0x200.
                    updateRegistration(9, viewModelIntroduce2);


                    if (viewModelIntroduce2 != null) {
                        // read viewModel.introduce2.get()
                        viewModelIntroduce2Get = viewModelIntroduce2.get();
                    }


                    // read TextUtils.isEmpty(viewModel.introduce2.get())
                    boolean textUtilsIsEmptyViewModelIntroduce2 = android.text.TextUtils.isEmpty(viewModelIntroduce2Get);
                    // 0x10000 records the empty branch and 0x8000 the non-empty branch, in the
                    // local flags only. For example, "" hides mboundView8 and settingIntroduce2.
                    if((dirtyFlags & 0x1a00L) != 0) {
                        if(textUtilsIsEmptyViewModelIntroduce2) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.introduce2.get()) ? View.GONE : View.VISIBLE
                        viewModelIntroduce2VIEWGONEViewVISIBLE = ((textUtilsIsEmptyViewModelIntroduce2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sex
                        viewModelSex = viewModel.sex;
                    }
                    // Slot 10 routes later sex changes back to bit 0x400.
                    updateRegistration(10, viewModelSex);


                    // safeUnbox turns a null Boolean into false, and the next step negates that
                    // result, so exactly one radio button is checked. true checks mboundView20;
                    // false or null checks mboundView21.
                    if (viewModelSex != null) {
                        // read viewModel.sex.get()
                        viewModelSexGet = viewModelSex.get();
                    }


                    // read viewModel.sex.get() ? true : false
                    viewModelSexGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSexGet);


                    // read viewModel.sex.get() ? false : true
                    viewModelSexUnbox = androidx.databinding.ViewDataBinding.safeUnbox((((java.lang.Boolean)(viewModelSexGetUnboxed))) ? (false) : (true));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The text of introduceEdit2 and the visibility of both mboundView8 and
            // settingIntroduce2 follow introduce2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduceEdit2, viewModelIntroduce2Get);
            this.mboundView8.setVisibility(viewModelIntroduce2VIEWGONEViewVISIBLE);
            this.settingIntroduce2.setVisibility(viewModelIntroduce2VIEWGONEViewVISIBLE);
        }
        // Reached only on a full rebind. It attaches each input's two-way listener and the five
        // numbered click listeners.
        if ((dirtyFlags & 0x1000L) != 0) {

            // The three null callbacks leave only the two-way listener active on introduceEdit2.
            // The same pattern repeats for the other four inputs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.introduceEdit2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, introduceEdit2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.introduceEdit3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, introduceEdit3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.introduceEdit4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, introduceEdit4androidTextAttrChanged);
            // ivBack has id 1, mboundView5 id 2, mboundView8 id 3, mboundView11 id 4 and
            // mboundView14 id 5. These ids select the case in _internalCallbackOnClick.
            this.ivBack.setOnClickListener(mCallback36);
            this.mboundView11.setOnClickListener(mCallback39);
            this.mboundView14.setOnClickListener(mCallback40);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback37);
            this.mboundView8.setOnClickListener(mCallback38);
        }
        // The text of introduceEdit3 and the visibility of mboundView11 and settingIntroduce3
        // follow introduce3.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduceEdit3, viewModelIntroduce3Get);
            this.mboundView11.setVisibility(viewModelIntroduce3VIEWGONEViewVISIBLE);
            this.settingIntroduce3.setVisibility(viewModelIntroduce3VIEWGONEViewVISIBLE);
        }
        // The text of introduceEdit4 and the visibility of mboundView14 and settingIntroduce4
        // follow introduce4.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduceEdit4, viewModelIntroduce4Get);
            this.mboundView14.setVisibility(viewModelIntroduce4VIEWGONEViewVISIBLE);
            this.settingIntroduce4.setVisibility(viewModelIntroduce4VIEWGONEViewVISIBLE);
        }
        // setHeadUrl receives the url as read, and receives null when the view model or the field
        // is missing.
        if ((dirtyFlags & 0x1820L) != 0) {

            com.brareno.mvvm.binding.viewadapter.image.ViewAdapter.setHeadUrl(this.mboundView16, viewModelIconUrlGet);
        }
        // Text computed by toStr from the subject list.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelToStrViewModelSubjectSelectList);
        }
        // Binds eleven clickable views to commands of the view model. When viewModel is null, each
        // of them receives a null command.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelSelectSubject, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelSelectGrade, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelSelectCity, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSaveSetting, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, viewModelSexMan, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView21, viewModelSexWoman, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView22, viewModelSelectBirthday, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingHeader, viewModelAlertHeader, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingTips7, viewModelSkipAlertPassWord, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingTips8, viewModelSkipLogout, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingTips9, viewModelSkipPrivacy, false);
        }
        // Text computed by toStr from the grade list.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelToStrViewModelGradeSelectList);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelAreaGet);
        }
        // The two radio buttons always receive opposite values, as computed in the sex block
        // above.
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView20, viewModelSexGetUnboxed);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView21, viewModelSexUnbox);
        }
        // Birthday text for mboundView22, which also carries the selectBirthday command.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelBirthdayGet);
        }
        // Name text for mboundView3. The two-way listener writes edits from this view back into
        // the same field.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
        // The introduce1 text, and the visibility of its clear icon mboundView5.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIntroduce1Get);
            this.mboundView5.setVisibility(viewModelIntroduce1VIEWGONEViewVISIBLE);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brareno.live.ui.mine.MineSetViewModel viewModel = mViewModel;

        // sourceId is the id given to each click listener in the constructor. Ids outside 1 to 5
        // match no case and do nothing.
        switch (sourceId) {
            // Id 1 comes from ivBack and calls onBackPressed when a view model is set.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackPressed();
                }
                break;
            }
            // Id 2 comes from mboundView5, which is visible only while introduce1 has text, and
            // passes the introduce1 field to clearTxt.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.clearTxt(viewModel.introduce1)
                    androidx.databinding.ObservableField<java.lang.String> viewModelIntroduce1 = viewModel.introduce1;
                    viewModel.clearTxt(viewModelIntroduce1);
                }
                break;
            }
            // Id 3 comes from mboundView8, which is visible only while introduce2 has text, and
            // passes introduce2 to clearTxt.
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.clearTxt(viewModel.introduce2)
                    androidx.databinding.ObservableField<java.lang.String> viewModelIntroduce2 = viewModel.introduce2;
                    viewModel.clearTxt(viewModelIntroduce2);
                }
                break;
            }
            // Id 4 comes from mboundView11, which is visible only while introduce3 has text, and
            // passes introduce3 to clearTxt.
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.clearTxt(viewModel.introduce3)
                    androidx.databinding.ObservableField<java.lang.String> viewModelIntroduce3 = viewModel.introduce3;
                    viewModel.clearTxt(viewModelIntroduce3);
                }
                break;
            }
            // Id 5 comes from mboundView14, which is visible only while introduce4 has text, and
            // passes introduce4 to clearTxt.
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.clearTxt(viewModel.introduce4)
                    androidx.databinding.ObservableField<java.lang.String> viewModelIntroduce4 = viewModel.introduce4;
                    viewModel.clearTxt(viewModelIntroduce4);
                }
                break;
            }
        }
    }
}
