/*
 * Fills the adapter_student row from a StudentEntity: a head image from iconUrl and text for name,
 * phone and desStr. setEntity stores the entity, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and writes all four views
 * whenever bit 0x1 or 0x2 is set. The contact image is mapped only so that it can be exposed as a
 * field and is never written here.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class AdapterStudentBindingImpl extends AdapterStudentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // item_student_contact has an id but no expression, so it gets slot 5, after the root and
        // the four tagged views in slots 1 to 4.
        sViewsWithIds.put(R.id.item_student_contact, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    private final com.brareno.live.weight.UnderlinedTextView mboundView3;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    /**
     * With all bits set at the start, hasPendingBindings is true until the first executeBindings;
     * invalidateAll in the constructor narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterStudentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root in slot 0, the tagged views in slots 1 to 4, and the
        // contact view in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdapterStudentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes itemStudentContact, slot 1 itemStudentHeader and slot 2 itemStudentName.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[5], (com.baijiayun.live.ui.viewsupport.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the mapping tags so the views' tags are free after binding.
        this.itemStudentHeader.setTag(null);
        this.itemStudentName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.brareno.live.weight.UnderlinedTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Ensures that the first pass writes all views, even with a null entity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything, and it passes the 0x3 check in executeBindings
                // just as an entity change does.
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
        // Only BR.entity is handled. Other ids return false, and a value that is not a
        // StudentEntity throws ClassCastException at the cast.
        boolean variableSet = true;
        // 6 is the id of the "entity" variable
        if (com.brareno.live.BR.entity == variableId) {
            setEntity((com.brareno.live.entity.StudentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.brareno.live.entity.StudentEntity Entity) {
        // The entity is stored before its bit is set, so the scheduled pass reads the new value.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Taking and clearing the bits in one locked step means that changes made afterwards
            // trigger another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityDesStr = null;
        java.lang.String entityIconUrl = null;
        java.lang.String entityPhone = null;
        java.lang.String entityName = null;
        com.brareno.live.entity.StudentEntity entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves all four strings null, so the views are cleared rather than
                // keeping the previous student's data.
                if (entity != null) {
                    // read entity.desStr
                    entityDesStr = entity.getDesStr();
                    // read entity.iconUrl
                    entityIconUrl = entity.getIconUrl();
                    // read entity.phone
                    entityPhone = entity.getPhone();
                    // read entity.name
                    entityName = entity.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The header image is set through the app's ViewAdapter.setHeadUrl with the raw
            // iconUrl, which can be null.
            com.brareno.mvvm.binding.viewadapter.image.ViewAdapter.setHeadUrl(this.itemStudentHeader, entityIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStudentName, entityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entityDesStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
      flag mapping end*/
}
