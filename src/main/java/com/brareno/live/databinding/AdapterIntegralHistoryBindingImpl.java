/*
 * Binds an IntegralExchange to one history row by copying its class name, points and class info
 * into three text views. setEntity stores the entity and sets dirty bit 0x1, and invalidateAll
 * sets 0x2. requestRebind schedules executeBindings, which reads and clears the bits under the
 * object's lock before writing text. Either bit makes the next pass write all three views, and
 * nothing else is shared between calls.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class AdapterIntegralHistoryBindingImpl extends AdapterIntegralHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The index badge is located by its id and stored in slot 4 of the bindings array; the
        // other views are found through their layout tags.
        sViewsWithIds.put(R.id.item_history_index, 4);
    }
    @NonNull
    private final com.brareno.mvvm.widget.mask.MaskTextView itemHistoryPoints;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView itemHistoryInfo;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout itemView;

    public AdapterIntegralHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots, 0 to 4, cover the root row and the four child views that the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterIntegralHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brareno.mvvm.widget.corner.CornerTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the lookup tag now that the view is held in a field, so the tag can be used for
        // other purposes.
        this.itemHistoryTitle.setTag(null);
        this.itemView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemView.setTag(null);
        this.itemHistoryPoints = (com.brareno.mvvm.widget.mask.MaskTextView) bindings[2];
        this.itemHistoryPoints.setTag(null);
        this.itemHistoryInfo = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.itemHistoryInfo.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the row is written once even if setEntity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, which drops the all-ones starting
                // value; 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Only the entity variable is recognised. Any other id leaves the binding unchanged and
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (com.brareno.live.BR.entity == variableId) {
            setEntity((com.brareno.live.entity.IntegralExchange) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.brareno.live.entity.IntegralExchange Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // ORing keeps any pending 0x2, so after the constructor plus one setEntity the flags
            // are 0x3; either bit alone is enough to trigger a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brareno.live.BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there are no
        // change notifications to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A setEntity that arrives during
            // this pass therefore sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityPoints = null;
        java.lang.String entityClassInfo = null;
        java.lang.String entityClassName = null;
        // Read once, so every getter below sees the same entity even if setEntity runs in the
        // meantime.
        com.brareno.live.entity.IntegralExchange entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves all three strings null, so each view is given null text.
                if (entity != null) {
                    // read entity.getPoints()
                    entityPoints = entity.getPoints();
                    // read entity.getClassInfo()
                    entityClassInfo = entity.getClassInfo();
                    // read entity.getClassName()
                    entityClassName = entity.getClassName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHistoryTitle, entityClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHistoryPoints, entityPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHistoryInfo, entityClassInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
