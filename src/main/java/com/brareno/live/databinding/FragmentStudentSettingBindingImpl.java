/*
 * Keeps the student settings views in step with MineSetViewModel through a bit set of dirty flags.
 * Setters and field-change callbacks only set bits and request a rebind. executeBindings later
 * reads and clears the bits under the object lock and refreshes only the views whose inputs
 * changed. Two ObservableFields on the model, iconUrl and name, are watched through listener slots
 * 0 and 1. The name EditText also writes back into the model through an inverse listener, and
 * back-icon clicks arrive through a generated callback with id 1.
 */
package com.brareno.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brareno.live.R;

public class FragmentStudentSettingBindingImpl extends FragmentStudentSettingBinding implements com.brareno.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 9 to 14 of the bindings array,
     * after slots 0 to 8, which hold the views tagged for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_holder, 9);
        sViewsWithIds.put(R.id.tool_bar, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.top_place_holder, 12);
        sViewsWithIds.put(R.id.panel_top, 13);
        sViewsWithIds.put(R.id.setting_tips_1, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.brareno.mvvm.widget.corner.CornerTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final com.baijiayun.live.ui.viewsupport.CircleImageView mboundView5;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Runs when the user edits the EditText and copies its text into viewModel.name, doing nothing
     * when either the model or that field is null. Setting the field fires its change callback,
     * which marks flag 0x2 and sets the same text back. The library's setText adapter leaves the
     * view alone when the text already matches, so the round trip stops there.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.name.set(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.brareno.live.ui.mine.MineSetViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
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

    public FragmentStudentSettingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Walks the inflated tree once and collects 15 views, one more than the highest slot
        // index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStudentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of watched observable fields, matching registration slots 0
        // (iconUrl) and 1 (name) in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.brareno.mvvm.widget.corner.CornerConstraintLayout) bindings[13]
            , (com.brareno.mvvm.widget.corner.CornerRelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (androidx.constraintlayout.widget.Placeholder) bindings[12]
            );
        // Clears the binding tags that layout processing left on the views, so they behave as
        // ordinary views afterwards.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.brareno.mvvm.widget.corner.CornerTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.baijiayun.live.ui.viewsupport.CircleImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.settingHeader.setTag(null);
        this.settingTips7.setTag(null);
        this.settingTips8.setTag(null);
        this.settingTips9.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.brareno.live.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts with every bit set; invalidateAll replaces that with 0x8 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 0x8 sits inside every mask executeBindings tests
                // (0xd, 0xc, 0xe and 0x8), so on its own it refreshes each view and also attaches
                // the one-time listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a field change, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel, so callers that set variables by
        // id can detect that this layout does not declare it.
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.mine.MineSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.brareno.live.ui.mine.MineSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is part of masks 0xd, 0xc and 0xe. A new model therefore re-reads every
            // field, re-registers both observers and rebinds all click commands, but does not
            // re-add the listeners guarded by 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so 0 is iconUrl and 1 is name;
        // returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIconUrl, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is replaced through set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because the flags are copied and zeroed under the lock, a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIconUrlGet = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSaveSetting = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelAlertHeader = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        com.brareno.live.ui.mine.MineSetViewModel viewModel = mViewModel;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSkipAlertPassWord = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSkipLogout = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIconUrl = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelSkipPrivacy = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd means iconUrl changed, a new model, or the first bind. For example,
            // iconUrl.set alone leaves flags 0x1, which passes this test but fails 0xc and 0xe, so
            // only the avatar image is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.iconUrl
                        viewModelIconUrl = viewModel.iconUrl;
                    }
                    // Called even with null, so the listener on a previous model's field is
                    // dropped when the model or its field goes away.
                    updateRegistration(0, viewModelIconUrl);


                    if (viewModelIconUrl != null) {
                        // read viewModel.iconUrl.get()
                        viewModelIconUrlGet = viewModelIconUrl.get();
                    }
            }
            // The click commands are plain fields rather than observables, so they are re-read
            // only when the model is replaced or on the first bind.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveSetting
                        viewModelSaveSetting = viewModel.saveSetting;
                        // read viewModel.alertHeader
                        viewModelAlertHeader = viewModel.alertHeader;
                        // read viewModel.skipAlertPassWord
                        viewModelSkipAlertPassWord = viewModel.skipAlertPassWord;
                        // read viewModel.skipLogout
                        viewModelSkipLogout = viewModel.skipLogout;
                        // read viewModel.skipPrivacy
                        viewModelSkipPrivacy = viewModel.skipPrivacy;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.brareno.mvvm.binding.viewadapter.image.ViewAdapter.setHeadUrl(this.mboundView5, viewModelIconUrlGet);
        }
        // Guarded by the first-bind flag alone. The back listener and the text watcher read
        // mViewModel when they fire, so swapping the model does not require re-attaching them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSaveSetting, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingHeader, viewModelAlertHeader, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingTips7, viewModelSkipAlertPassWord, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingTips8, viewModelSkipLogout, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingTips9, viewModelSkipPrivacy, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A name change leaves flags 0x2, which passes only 0xe and 0xf among the tests, so
            // only this view update runs, pushing the new value into the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
    }
    /**
     * sourceId is not consulted because only the back icon is wired to this callback; nothing
     * happens while no model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brareno.live.ui.mine.MineSetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconUrl
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
