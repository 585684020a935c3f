/*
 * Concrete binding for fragment_login_info. It keeps the name and location text views in two-way
 * sync with LoginViewModel.nameStr and areaStr, and sends taps on the location view to
 * FragmentLoginInfo.cityPicker(). Setters and observable-field callbacks OR bits into mDirtyFlags
 * under the object's lock and then ask for a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. Text flows back from the views through the
 * two InverseBindingListener fields, which write into the same ObservableFields, and registration
 * slots 0 and 1 must match the cases in onFieldChange.
 */
package com.brareno.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.login.LoginViewModel;

public class FragmentLoginInfoBindingImpl extends FragmentLoginInfoBinding implements com.brareno.live.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to its slot in the bindings array, slots 3 to 12. Slots 0 to 2 are
     * the root and the two text views that carry binding expressions; mapBindings finds those by
     * their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.status_bar_holder, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.info_title_img, 6);
        sViewsWithIds.put(R.id.info_tips_loca, 7);
        sViewsWithIds.put(R.id.info_tag_subject, 8);
        sViewsWithIds.put(R.id.holder, 9);
        sViewsWithIds.put(R.id.confirm_one, 10);
        sViewsWithIds.put(R.id.confirm_two, 11);
        sViewsWithIds.put(R.id.confirm_three, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the inflated tree once and fills a 13-slot array, covering indices 0 to 12
     * used below.
     */
    public FragmentLoginInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 here is the number of observable slots: slot 0 for nameStr and slot 1 for areaStr.
     */
    private FragmentLoginInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.brareno.mvvm.widget.corner.CornerButton) bindings[10]
            , (com.brareno.mvvm.widget.corner.CornerButton) bindings[12]
            , (com.brareno.mvvm.widget.corner.CornerButton) bindings[11]
            , (androidx.constraintlayout.widget.Placeholder) bindings[9]
            , (com.brareno.mvvm.widget.mask.MaskTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.brareno.mvvm.widget.ResizableImageView) bindings[6]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find these views, so the views do not
        // keep that marker.
        this.infoLocation.setTag(null);
        this.infoNameEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback34 = new com.brareno.live.generated.callback.OnClickListener(this, 1);
        // First binding pass: installs the listeners and reads both text fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 is the one-time setup flag, and the masks
                // 0x1b, 0x19 and 0x1a all contain it. For example, 0x10 & 0x19 = 0x10, which is
                // non-zero, so this one bit also forces both text reads.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings; it does not bind at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.brareno.live.BR.click == variableId) {
            setClick((com.brareno.live.ui.login.FragmentLoginInfo) variable);
        }
        else if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.brareno.live.ui.login.FragmentLoginInfo Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in none of the masks tested in executeBindings, so setting click updates
            // no view. The tap handler reads mClick when it fires.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding object itself, separately from the view rebind
        // requested next.
        notifyPropertyChanged(com.brareno.live.BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model rereads both fields and moves
            // both registrations to that model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAreaStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameStr(androidx.databinding.ObservableField<java.lang.String> ViewModelNameStr, int fieldId) {
        // ObservableField.set reports fieldId 0, meaning the whole value changed; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaStr(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaStr, int fieldId) {
        // Same rule as for the name field, but it marks bit 0x2 so that only the location text is
        // refreshed.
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
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock. A change that arrives while views are being
        // set then marks fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameStrGet = null;
        com.brareno.live.ui.login.FragmentLoginInfo click = mClick;
        com.brareno.live.ui.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelAreaStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaStr = null;

        // 0x1b is 0x10 | 0x8 | 0x2 | 0x1: setup, a new view model, or a change to either text
        // field.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameStr
                        viewModelNameStr = viewModel.nameStr;
                    }
                    // Runs even when the view model is null, so a null field drops the listener on
                    // the previous model's field. A non-null field moves the listener to the new
                    // one.
                    updateRegistration(0, viewModelNameStr);


                    // If either the model or its field is null, the text stays null and the view
                    // is later set to null text.
                    if (viewModelNameStr != null) {
                        // read viewModel.nameStr.get()
                        viewModelNameStrGet = viewModelNameStr.get();
                    }
            }
            // 0x1a is setup, a new view model, or an areaStr change; a nameStr change alone skips
            // this block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areaStr
                        viewModelAreaStr = viewModel.areaStr;
                    }
                    updateRegistration(1, viewModelAreaStr);


                    if (viewModelAreaStr != null) {
                        // read viewModel.areaStr.get()
                        viewModelAreaStrGet = viewModelAreaStr.get();
                    }
            }
        }
        // Only the setup pass installs the click listener and text watchers, so they are attached
        // once per binding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.infoLocation.setOnClickListener(mCallback34);
            // After each edit the watcher calls the inverse listener, which copies the view's text
            // into areaStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.infoLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , infoLocationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.infoNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , infoNameEtandroidTextAttrChanged);
        }
        // Runs after the watchers are installed, so text set from the model also reaches the
        // watcher. TextViewBindingAdapter.setText returns early when the text is unchanged, which
        // stops the model-to-view-to-model loop after one round.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoLocation, viewModelAreaStrGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With 0x19, a change to areaStr alone (bit 0x2) leaves the name view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoNameEt, viewModelNameStrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Click
        com.brareno.live.ui.login.FragmentLoginInfo click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        // A tap before setClick, or after setClick(null), does nothing.
        ClickJavaLangObjectNull = (click) != (null);
        if (ClickJavaLangObjectNull) {


            // The clicked view is not passed on; the handler gets no argument.
            click.cityPicker();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener infoLocationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the location view's current text into viewModel.areaStr. If the view model or
        // that field is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.areaStr.get()
            //         is viewModel.areaStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(infoLocation);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel.areaStr != null
            boolean viewModelAreaStrJavaLangObjectNull = false;
            // viewModel.areaStr
            androidx.databinding.ObservableField<java.lang.String> viewModelAreaStr = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAreaStr = viewModel.areaStr;

                viewModelAreaStrJavaLangObjectNull = (viewModelAreaStr) != (null);
                if (viewModelAreaStrJavaLangObjectNull) {

                    // set notifies slot 1, which marks 0x2 and rebinds. setText then sees the same
                    // text and does nothing.
                    viewModelAreaStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the location handler for the name field; it writes into viewModel.nameStr.
     */
    private androidx.databinding.InverseBindingListener infoNameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameStr.get()
            //         is viewModel.nameStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(infoNameEt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel.nameStr != null
            boolean viewModelNameStrJavaLangObjectNull = false;
            // viewModel.nameStr
            androidx.databinding.ObservableField<java.lang.String> viewModelNameStr = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameStr = viewModel.nameStr;

                viewModelNameStrJavaLangObjectNull = (viewModelNameStr) != (null);
                if (viewModelNameStrJavaLangObjectNull) {

                    // If the view model or nameStr is null, this line is not reached and the typed
                    // name is kept only in the view.
                    viewModelNameStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameStr
        flag 1 (0x2L): viewModel.areaStr
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
