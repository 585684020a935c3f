/*
 * Renders one ClassOrder row: student name, info, phone, creation time, avatar URL, address and
 * payment details. setEntity stores the entity and sets bit 0x1, invalidateAll sets 0x2, and
 * requestRebind schedules executeBindings. That pass snapshots and clears the bits under the
 * object's lock. It then derives three branches from the entity (free or not, pay mode 2 or not,
 * address empty or not) and records each outcome as an extra bit in its local copy of the flags.
 * The pay-mode bits decide whether the points or the money amount is read, and every view is then
 * written in one block.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterOrderClassBindingImpl extends AdapterOrderClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so every view is found through its layout tag and none by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final com.brareno.live.weight.UnderlinedTextView itemClassPhone;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat freeContainer;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView payPointsIcon;
    @NonNull
    private final com.brareno.mvvm.widget.mask.MaskTextView payMoneyIcon;
    @NonNull
    private final com.brareno.mvvm.widget.mask.MaskTextView payAmount;
    @NonNull
    private final com.brareno.mvvm.widget.mask.MaskTextView payModeText;

    public AdapterOrderClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The twelve slots, 0 to 11, hold the root and eleven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterOrderClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 11, 1, 9, 2 and 10 go to the public fields address, avatar, info, name and time,
        // in the order the base constructor takes them.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.baijiayun.live.ui.viewsupport.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears each lookup tag once the view is stored in a field, so the tag can be used for
        // other purposes.
        this.address.setTag(null);
        this.itemClassHeader.setTag(null);
        this.itemClassInfo.setTag(null);
        this.itemClassName.setTag(null);
        this.itemClassTime.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.itemClassPhone = (com.brareno.live.weight.UnderlinedTextView) bindings[3];
        this.itemClassPhone.setTag(null);
        this.freeContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.freeContainer.setTag(null);
        this.payPointsIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.payPointsIcon.setTag(null);
        this.payMoneyIcon = (com.brareno.mvvm.widget.mask.MaskTextView) bindings[6];
        this.payMoneyIcon.setTag(null);
        this.payAmount = (com.brareno.mvvm.widget.mask.MaskTextView) bindings[7];
        this.payAmount.setTag(null);
        this.payModeText = (com.brareno.mvvm.widget.mask.MaskTextView) bindings[8];
        this.payModeText.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first pass writes every view even if no order is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, replacing the all-ones starting value; 0x2
                // alone passes the 0x3 gate in executeBindings.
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
        // Only BR.entity is accepted. Other ids return false with no change, and a value that is
        // not a ClassOrder throws ClassCastException at the cast.
        if (com.brareno.live.BR.entity == variableId) {
            setEntity((com.brareno.live.entity.ClassOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.brareno.live.entity.ClassOrder Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // ORing keeps any pending 0x2 from invalidateAll; either bit is enough to pass the 0x3
            // gate in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brareno.live.BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose changes would need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setEntity made while this pass runs sets new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entityFree = false;
        int freeContainerVisibility = 0;
        boolean javaLangStringEmptyEntityAddr = false;
        int payPointsIconVisibilityPayModeInt2Int0Int1 = 0;
        int payMoneyIconVisibilityPayModeInt2Int1Int0 = 0;
        java.lang.String entityPayModeStr = null;
        int entityPayMode = 0;
        java.lang.String payMoneyEntityPayPointsEntityPayMoney = null;
        java.lang.String entityPayMoney = null;
        java.lang.String entityPhone = null;
        java.lang.String entityStudentInfo = null;
        java.lang.String entityIconUrl = null;
        java.lang.String entityStudentName = null;
        java.lang.String entityPayPoints = null;
        // Read once, so all the getters below act on the same order.
        com.brareno.live.entity.ClassOrder entity = mEntity;
        boolean entityPayModeInt2 = false;
        java.lang.String entityCreateAt = null;
        java.lang.String entityAddr = null;
        int addressVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity every value keeps its default: isFree is false, pay mode is 0
                // and the strings are null. The free container and money icon are then visible,
                // the points icon is hidden, and the address is hidden because a null address
                // counts as empty.
                if (entity != null) {
                    // read entity.isFree()
                    entityFree = entity.isFree();
                    // read entity.getPhone()
                    entityPhone = entity.getPhone();
                    // read entity.getPayModeStr()
                    entityPayModeStr = entity.getPayModeStr();
                    // read entity.getIconUrl()
                    entityIconUrl = entity.getIconUrl();
                    // read entity.getCreateAt()
                    entityCreateAt = entity.getCreateAt();
                    // read entity.getPayMode()
                    entityPayMode = entity.getPayMode();
                    // read entity.getAddr()
                    entityAddr = entity.getAddr();
                    // read entity.getStudentInfo()
                    entityStudentInfo = entity.getStudentInfo();
                    // read entity.getStudentName()
                    entityStudentName = entity.getStudentName();
                }
            // Records which free branch was taken (0x80 for free, 0x40 for not free) in the local
            // copy only; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityFree) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read entity.isFree() ? View.GONE : View.VISIBLE
                freeContainerVisibility = ((entityFree) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read entity.getPayMode() == 2
                entityPayModeInt2 = (entityPayMode) == (2);
                // read TextUtils.isEmpty(entity.getAddr())
                javaLangStringEmptyEntityAddr = android.text.TextUtils.isEmpty(entityAddr);
            // Pay mode 2 sets 0x8 so that the points amount is read below. Any other mode,
            // including the 0 of a null entity, sets 0x4 so that the money amount is read instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityPayModeInt2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x800 marks a null or zero-length address and 0x400 a present one. For example, a
            // points order that is not free and has an address ends with 0x3 | 0x40 | 0x8 | 0x20 |
            // 0x200 | 0x400 = 0x66B.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringEmptyEntityAddr) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read entity.getPayMode() == 2 ? View.VISIBLE : View.GONE
                payPointsIconVisibilityPayModeInt2Int0Int1 = ((entityPayModeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read entity.getPayMode() == 2 ? View.GONE : View.VISIBLE
                payMoneyIconVisibilityPayModeInt2Int1Int0 = ((entityPayModeInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read TextUtils.isEmpty(entity.getAddr()) ? View.GONE : View.VISIBLE
                addressVisibility = ((javaLangStringEmptyEntityAddr) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The money amount is fetched only on the non-mode-2 branch, so for pay mode 2
        // entityPayMoney stays null.
        if ((dirtyFlags & 0x4L) != 0) {



                if (entity != null) {
                    // read entity.getPayMoney()
                    entityPayMoney = entity.getPayMoney();
                }
        }
        // The points amount is fetched only when pay mode is 2; otherwise entityPayPoints stays
        // null.
        if ((dirtyFlags & 0x8L) != 0) {



                if (entity != null) {
                    // read entity.getPayPoints()
                    entityPayPoints = entity.getPayPoints();
                }
        }
        // Picks whichever amount was fetched. Mode 2 puts the points into payAmount, while mode 1,
        // or any mode other than 2, puts the money amount there.
        if ((dirtyFlags & 0x3L) != 0) {



                // read entity.getPayMode() == 2 ? entity.getPayPoints() : entity.getPayMoney()
                payMoneyEntityPayPointsEntityPayMoney = ((entityPayModeInt2) ? (entityPayPoints) : (entityPayMoney));
        }
        // All views are written together whenever 0x1 or 0x2 was set; the branch bits only decided
        // which values were fetched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, entityAddr);
            this.address.setVisibility(addressVisibility);
            // The avatar URL is handed to the project's image adapter, and a null entity passes a
            // null URL.
            com.brareno.mvvm.binding.viewadapter.image.ViewAdapter.setHeadUrl(this.itemClassHeader, entityIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClassInfo, entityStudentInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClassName, entityStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClassTime, entityCreateAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClassPhone, entityPhone);
            // A free order hides the whole payment container; the icons and texts inside it are
            // still written.
            this.freeContainer.setVisibility(freeContainerVisibility);
            // Exactly one of the two icons is visible: the points icon for mode 2, the money icon
            // for every other mode.
            this.payPointsIcon.setVisibility(payPointsIconVisibilityPayModeInt2Int0Int1);
            this.payMoneyIcon.setVisibility(payMoneyIconVisibilityPayModeInt2Int1Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payAmount, payMoneyEntityPayPointsEntityPayMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payModeText, entityPayModeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: entity
        0x2L: null
        0x4L, 0x10L, 0x100L: entity.getPayMode() == 2 is false (0x4L reads entity.getPayMoney())
        0x8L, 0x20L, 0x200L: entity.getPayMode() == 2 is true (0x8L reads entity.getPayPoints())
        0x40L: entity.isFree() is false
        0x80L: entity.isFree() is true
        0x400L: TextUtils.isEmpty(entity.getAddr()) is false
        0x800L: TextUtils.isEmpty(entity.getAddr()) is true
    flag mapping end*/
}
