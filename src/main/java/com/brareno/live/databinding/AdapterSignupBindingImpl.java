/*
 * Fills the adapter_signup row from a MessageOrder: text for student, class, phone, payment and
 * date fields, a head image from iconUrl, and a visibility for the address view. setEntity stores
 * the entity, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears all
 * dirty bits under the lock, reads every getter once, and writes the views only when bit 0x1 or
 * 0x2 is set. One text view shows payPoints when payMode is 2 and payMoney otherwise, and the
 * address view is GONE when the address is null or empty.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class AdapterSignupBindingImpl extends AdapterSignupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // sign_content goes in slot 12 and top_layout in slot 13, after the root (slot 0) and the
        // eleven expression-bound views in slots 1 to 11.
        sViewsWithIds.put(R.id.sign_content, 12);
        sViewsWithIds.put(R.id.top_layout, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    @NonNull
    private final com.brareno.live.weight.UnderlinedTextView mboundView6;

    @NonNull
    private final com.brareno.mvvm.widget.mask.MaskTextView mboundView7;

    @NonNull
    private final com.brareno.mvvm.widget.mask.MaskTextView mboundView8;

    @NonNull
    private final com.brareno.mvvm.widget.mask.MaskTextView mboundView9;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true from construction onward;
     * the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterSignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 14 slots, which the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AdapterSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the superclass fields is 5 itemClassName, 12 signContent, 4 signHeader, 3
        // signInfo and 13 topLayout.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.brareno.mvvm.widget.corner.CornerConstraintLayout) bindings[12]
            , (com.baijiayun.live.ui.viewsupport.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            );
        // Clears the tag that marked this view for mapping, so the view's tag is free once it has
        // been stored in a field.
        this.itemClassName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (com.brareno.live.weight.UnderlinedTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.brareno.mvvm.widget.mask.MaskTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.brareno.mvvm.widget.mask.MaskTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.brareno.mvvm.widget.mask.MaskTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.signHeader.setTag(null);
        this.signInfo.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds this instance.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view even if no
        // entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the 0x2 bit; together with the 0x3 mask in executeBindings,
                // it forces every view to refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether an entity change, a full invalidate or a branch bit, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the id BR.entity is accepted, and for any other id this returns false and changes
        // nothing. The cast throws ClassCastException if the value is not a MessageOrder.
        boolean variableSet = true;
        // 6 is the id of the "entity" variable
        if (com.brareno.live.BR.entity == variableId) {
            setEntity((com.brareno.live.entity.MessageOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.brareno.live.entity.MessageOrder Entity) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x1 also
        // sees the new entity. notifyPropertyChanged then tells listeners, and requestRebind
        // schedules executeBindings.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brareno.live.BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setEntity that runs
            // after this point sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityPayMoney = null;
        java.lang.String entityPhone = null;
        java.lang.String entityPayTipStr = null;
        java.lang.String entityClassInfo = null;
        java.lang.String entityPayModeStr = null;
        com.brareno.live.entity.MessageOrder entity = mEntity;
        java.lang.String entityIconUrl = null;
        java.lang.String entityPayPoints = null;
        java.lang.String modeTwoEntityPayPointsEntityPayMoney = null;
        java.lang.String entityCreateAt = null;
        boolean modeTwo = false;
        int entityPayMode = 0;
        java.lang.String entityClassName = null;
        java.lang.String entityAddr = null;
        java.lang.String entityStudentName = null;
        boolean isEmptyAddr = false;
        int entityAddrVISIBLEAndroidViewViewGONE = 0;

        // 0x3 covers both an entity change (0x1) and a full invalidate (0x2), and every value
        // below is derived only under this mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity every string stays null and payMode stays 0. The text views
                // then get null text, and because TextUtils.isEmpty(null) is true, the address
                // view is hidden.
                if (entity != null) {
                    // read entity.payMoney
                    entityPayMoney = entity.getPayMoney();
                    // read entity.phone
                    entityPhone = entity.getPhone();
                    // read entity.payTipStr
                    entityPayTipStr = entity.getPayTipStr();
                    // read entity.classInfo
                    entityClassInfo = entity.getClassInfo();
                    // read entity.payModeStr
                    entityPayModeStr = entity.getPayModeStr();
                    // read entity.iconUrl
                    entityIconUrl = entity.getIconUrl();
                    // read entity.createAt
                    entityCreateAt = entity.getCreateAt();
                    // read entity.payMode
                    entityPayMode = entity.getPayMode();
                    // read entity.className
                    entityClassName = entity.getClassName();
                    // read entity.addr
                    entityAddr = entity.getAddr();
                    // read entity.studentName
                    entityStudentName = entity.getStudentName();
                }


                // read entity.payMode == 2
                modeTwo = (entityPayMode) == (2);
            // read TextUtils.isEmpty(entity.addr)
            isEmptyAddr = android.text.TextUtils.isEmpty(entityAddr);
            // Records which payMode branch was taken, and bit 0x8 gates the payPoints read below.
            // For example, with payMode 2 and bit 0x1 set, dirtyFlags becomes 0x9 and payPoints is
            // read; with payMode 1 it becomes 0x5 and payPoints stays null.
            if((dirtyFlags & 0x3L) != 0) {
                if(modeTwo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyAddr) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read isEmptyAddr ? View.GONE : View.VISIBLE
            entityAddrVISIBLEAndroidViewViewGONE = isEmptyAddr ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // payPoints is fetched only when payMode is 2, which is the only case in which it is
        // shown.
        if (((dirtyFlags & 0x8L) != 0)) {

                if (entity != null) {
                    // read entity.payPoints

                    entityPayPoints = entity.getPayPoints();
                }
        }

        // For example, if payMode is 2, payPoints is "120" and payMoney is "9.90", the value is
        // "120"; with payMode 1 it would be "9.90".
        if ((dirtyFlags & 0x3L) != 0) {

                // read modeTwo ? entity.payPoints : entity.payMoney
                modeTwoEntityPayPointsEntityPayMoney = modeTwo ? entityPayPoints : entityPayMoney;
        }

        // Every view is written under the same mask, so one entity change rewrites the whole row
        // instead of only the fields that differ.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClassName, entityStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, entityAddr);
            this.mboundView10.setVisibility(entityAddrVISIBLEAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, entityCreateAt);
            // mboundView2 always shows payMoney, while mboundView8 shows the value chosen by
            // payMode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityPayMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, entityPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, entityPayTipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modeTwoEntityPayPointsEntityPayMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, entityPayModeStr);
            // The head image goes through the app's ViewAdapter.setHeadUrl instead of a text
            // setter, with the raw iconUrl, which may be null.
            com.brareno.mvvm.binding.viewadapter.image.ViewAdapter.setHeadUrl(this.signHeader, entityIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInfo, entityClassInfo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
        flag 2 (0x4L): entity.payMode == 2 is false
        flag 3 (0x8L): entity.payMode == 2 is true
        flag 4 (0x10L): TextUtils.isEmpty(entity.addr) is false
        flag 5 (0x20L): TextUtils.isEmpty(entity.addr) is true
      flag mapping end*/
}
