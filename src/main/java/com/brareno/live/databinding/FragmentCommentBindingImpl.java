/*
 * Concrete binding for the comment layout whose only runtime job is routing back-icon clicks to
 * the view model. Construction maps the inflated tree into a nine-slot array, hands the typed
 * views to the parent, clears their tags and schedules a first bind. Pending work is tracked in
 * mDirtyFlags under the instance lock: setViewModel sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings consumes those flags and attaches the click listener only when 0x2 is set.
 * Clicks go through mCallback1 into _internalCallbackOnClick, which reads the view model at click
 * time, not bind time.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class FragmentCommentBindingImpl extends FragmentCommentBinding implements com.brareno.live.generated.callback.OnClickListener.Listener {

  /**
   * There are no included layouts, so mapBindings has nothing nested to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array; for example, R.id.comment_recycler lands in
    // slot 8, which the private constructor casts to RecyclerView. Slots 0 and 1 are the root and
    // back icon, which are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar, 2);
    sViewsWithIds.put(R.id.status_bar_holder, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.comment_like_count, 5);
    sViewsWithIds.put(R.id.comment_count, 6);
    sViewsWithIds.put(R.id.comment_rating, 7);
    sViewsWithIds.put(R.id.comment_recycler, 8);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * A single listener instance is reused across rebinds, and it forwards source id 1 to
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  // variables
  private long mDirtyFlags = -1L;

  public FragmentCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the slot count: the root, the back icon and the seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 local fields means no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.brareno.mvvm.widget.ratingbar.BaseRatingBar) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    // Tags on the back icon and root are cleared after mapping; setRootTag then marks the root as
    // belonging to this binding.
    this.ivBack.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.brareno.live.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone is enough to reattach
        // the listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts as pending, including a leftover 0x1 from setViewModel.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false. A value of the wrong type throws
    // ClassCastException at the cast.
    if (com.brareno.live.BR.viewModel == variableId) {
      setViewModel((com.brareno.live.ui.room.first.FirstViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets only bit 0x1, which executeBindings ignores, so the listener is not reattached. Clicks
   * still reach the new model because the callback reads mViewModel when it fires.
   */
  public void setViewModel(@Nullable com.brareno.live.ui.room.first.FirstViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.brareno.live.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear the flags under the lock, so changes made while binding queue up for the
    // next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brareno.live.ui.room.first.FirstViewModel viewModel = mViewModel;
    // Only the invalidateAll bit attaches the listener; flags of 0x1 alone, from setViewModel,
    // skip this block.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivBack.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.brareno.live.ui.room.first.FirstViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // A back click before any view model is set does nothing, because of this null check.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onBackPressed();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
    flag mapping end*/
}
