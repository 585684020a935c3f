/*
 * Fills a terms header row with an icon from a resource id and a name from a TermsEntity. setTerms
 * stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and, whenever bit 0x1 or 0x2 is set, writes the image through
 * ViewAdapter.setImageResId and the name as text.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterTermsHeaderBindingImpl extends AdapterTermsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every mapped view in this layout carries a binding expression or is the root, so no
        // id-only views need a slot.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    @NonNull
    private final com.brareno.mvvm.widget.mask.MaskTextView mboundView2;

    /**
     * All bits start set, so hasPendingBindings is true before the first pass; the constructor's
     * invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterTermsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root LinearLayout in slot 0, the icon in slot 1 and the name
        // text in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterTermsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags used for mapping, once the views are stored in fields.
        this.itemTermsHeader.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.brareno.mvvm.widget.mask.MaskTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes both views, even if setTerms is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh through the same 0x3 check that an entity change
                // uses.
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
        // Only BR.terms is accepted; other ids return false, and a value that is not a TermsEntity
        // throws ClassCastException.
        boolean variableSet = true;
        // 12 is the id of the "terms" variable
        if (com.brareno.live.BR.terms == variableId) {
            setTerms((com.brareno.live.entity.TermsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerms(@Nullable com.brareno.live.entity.TermsEntity Terms) {
        // The value is stored before bit 0x1 is set, so the scheduled pass reads the new terms.
        this.mTerms = Terms;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brareno.live.BR.terms);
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
            // Copying and clearing the bits under the lock means that a setTerms arriving
            // afterwards leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String termsName = null;
        com.brareno.live.entity.TermsEntity terms = mTerms;
        int termsIconRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null terms the name stays null and iconRes stays 0, and both values are
                // still passed to the views below.
                if (terms != null) {
                    // read terms.name
                    termsName = terms.getName();
                    // read terms.iconRes
                    termsIconRes = terms.getIconRes();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The icon comes from an int resource id through the app's ViewAdapter.setImageResId,
            // not from a URL as in the other rows.
            com.brareno.mvvm.binding.viewadapter.image.ViewAdapter.setImageResId(this.mboundView1, termsIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, termsName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): terms
        flag 1 (0x2L): null
      flag mapping end*/
}
