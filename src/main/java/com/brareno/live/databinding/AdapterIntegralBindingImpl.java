/*
 * Fills one adapter_integral row from a StudentIntegral. setEntity stores the entity, marks bit
 * 0x1 and requests a rebind. executeBindings later copies and clears the flags, reads the icon,
 * name, grade and points from the entity, and pushes them into the four child views. invalidateAll
 * marks bit 0x2, so a full pass rereads whatever entity is set.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Writes a StudentIntegral into the adapter_integral row: the avatar, name, grade and points are
 * found by tag in slots 1 to 4; the row itself is the root (slot 0).
 */
public class AdapterIntegralBindingImpl extends AdapterIntegralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null id map, mapBindings fills the five slots from binding tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.baijiayun.live.ui.viewsupport.CircleImageView itemIntegralHeader;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView itemIntegralName;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView itemIntegralGrade;
    @NonNull
    private final com.brareno.mvvm.widget.mask.MaskTextView itemIntegralPoints;

    public AdapterIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root arrives through the superclass as itemView, so its tag is cleared through that
        // field.
        this.itemView.setTag(null);
        this.itemIntegralHeader = (com.baijiayun.live.ui.viewsupport.CircleImageView) bindings[1];
        this.itemIntegralHeader.setTag(null);
        this.itemIntegralName = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.itemIntegralName.setTag(null);
        this.itemIntegralGrade = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.itemIntegralGrade.setTag(null);
        this.itemIntegralPoints = (com.brareno.mvvm.widget.mask.MaskTextView) bindings[4];
        this.itemIntegralPoints.setTag(null);
        // setRootTag links the root to this binding after every lookup tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer set all bits. This replaces them with only the
                // invalidate-all bit.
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
        if (com.brareno.live.BR.entity == variableId) {
            setEntity((com.brareno.live.entity.StudentIntegral) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.brareno.live.entity.StudentIntegral Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR keeps a pending 0x2 bit. After the constructor's invalidateAll, a setEntity
            // before the first pass leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding see the entity change before the views are rewritten.
        notifyPropertyChanged(com.brareno.live.BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityIconUrl = null;
        java.lang.String entityStudentName = null;
        java.lang.String entityGrade = null;
        java.lang.String entityPoints = null;
        // mEntity is read once after the flags are taken, so both blocks below use the same entity
        // even if setEntity runs meanwhile.
        com.brareno.live.entity.StudentIntegral entity = mEntity;

        // 0x3 matches either bit: the flags are 0x1 after setEntity and 0x2 after invalidateAll.
        // Since 0x1 & 0x3 = 1, the row is rewritten either way.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity the four strings stay null, and null is passed to each view
                // setter.
                if (entity != null) {
                    // read entity.getIconUrl()
                    entityIconUrl = entity.getIconUrl();
                    // read entity.getStudentName()
                    entityStudentName = entity.getStudentName();
                    // read entity.getGrade()
                    entityGrade = entity.getGrade();
                    // read entity.getPoints()
                    entityPoints = entity.getPoints();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mutating the entity in place sets no bit, so the row is redrawn only after setEntity
            // or invalidateAll.
            com.brareno.mvvm.binding.viewadapter.image.ViewAdapter.setHeadUrl(this.itemIntegralHeader, entityIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemIntegralName, entityStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemIntegralGrade, entityGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemIntegralPoints, entityPoints);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
