/*
 * Binds a ClassSell to one sale row by copying its class name, class info, enroll count and price
 * into four text views. setEntity stores the item and sets bit 0x1, and invalidateAll sets 0x2.
 * requestRebind schedules executeBindings, which snapshots and clears the bits under the object's
 * lock and then writes all four views. The tips view and card container are found by id only and
 * are never written here.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class AdapterOrderSellBindingImpl extends AdapterOrderSellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 5);
        // The card container and tips view are located by id into slots 5 and 6; the remaining
        // views are found through their layout tags.
        sViewsWithIds.put(R.id.item_sell_tips, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final com.brareno.mvvm.widget.mask.MaskTextView itemSellEnrollCount;

    public AdapterOrderSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots, 0 to 6, hold the root, the five tagged children and the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterOrderSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 6, 1, 5 and 4 fill subtitle, tips, title, container and price, in the order the
        // base constructor takes them.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.brareno.mvvm.widget.corner.CornerConstraintLayout) bindings[5]
            , (com.brareno.mvvm.widget.mask.MaskTextView) bindings[4]
            );
        // Only tagged views have their lookup tags cleared; the tips view and container were found
        // by id and are left as they are.
        this.itemSellSubtitle.setTag(null);
        this.itemSellTitle.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.itemSellEnrollCount = (com.brareno.mvvm.widget.mask.MaskTextView) bindings[3];
        this.itemSellEnrollCount.setTag(null);
        this.sellPrice.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first pass writes all four texts even if setEntity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value; 0x2 alone passes the 0x3 gate in
                // executeBindings.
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
        // Only BR.entity is accepted. Other ids return false and change nothing, and a value that
        // is not a ClassSell throws ClassCastException at the cast.
        if (com.brareno.live.BR.entity == variableId) {
            setEntity((com.brareno.live.entity.ClassSell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.brareno.live.entity.ClassSell Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // ORing keeps any pending 0x2, so after construction plus a set the flags are 0x3;
            // either bit triggers a full write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brareno.live.BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no change notifications
        // need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setEntity made during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityClassInfo = null;
        java.lang.String entityPrice = null;
        java.lang.String entityClassName = null;
        // Read once, so the four getters below act on the same item even if setEntity runs
        // meanwhile.
        com.brareno.live.entity.ClassSell entity = mEntity;
        java.lang.String entityEnrollCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, so each view receives null text.
                if (entity != null) {
                    // read entity.getClassInfo()
                    entityClassInfo = entity.getClassInfo();
                    // read entity.getPrice()
                    entityPrice = entity.getPrice();
                    // read entity.getClassName()
                    entityClassName = entity.getClassName();
                    // read entity.getEnrollCount()
                    entityEnrollCount = entity.getEnrollCount();
                }
        }
        // The same 0x3 gate as above: any pending bit rewrites all four views at once, with no
        // per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSellSubtitle, entityClassInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSellTitle, entityClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSellEnrollCount, entityEnrollCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellPrice, entityPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
