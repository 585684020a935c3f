/*
 * Connects the fragment_invitation views to a RoomViewModel by installing two of its click
 * commands. The constructor pulls every view out of an indexed array built by mapBindings, then
 * invalidates so that the first binding pass always runs. setViewModel and invalidateAll set bits
 * in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and
 * clears those bits, reads onBackPressed and shareInvitation from the current view model, and
 * hands them to ViewAdapter.onClickCommand for the back image and the share button.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class FragmentInvitationBindingImpl extends FragmentInvitationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views reached only by id take indexes 3 to 7; indexes 0 to 2, which hold the root, the back
    // image and the share button, are not in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_holder, 3);
    sViewsWithIds.put(R.id.tool_bar, 4);
    sViewsWithIds.put(R.id.fragment_invitation_more, 5);
    sViewsWithIds.put(R.id.banner_view, 6);
    sViewsWithIds.put(R.id.indicator, 7);
  }

  /**
   * The root layout and the back image that receives onBackPressed are kept here rather than
   * exposed on the base class.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  public FragmentInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots cover every index from 0 through 7 used in the table and in the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentInvitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.brareno.live.weight.indicator.BannerIndicator) bindings[7]
        , (com.brareno.mvvm.widget.corner.CornerButton) bindings[2]
        , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.share.setTag(null);
    // Links the root view back to this binding so that a later lookup from that view can return
    // it.
    setRootTag(root);
    // Sets flag 0x2 so that the first executeBindings passes its mask test even if no view model
    // is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing drops a pending viewModel bit, which does no harm because
      // flag 0x2 alone makes executeBindings re-read the view model.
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
    // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns false,
    // and a value of the wrong type fails at the cast.
    boolean variableSet = true;
    if (com.brareno.live.BR.viewModel == variableId) {
      setViewModel((com.brareno.live.ui.room.RoomViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.brareno.live.ui.room.RoomViewModel ViewModel) {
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
    // The flags are read and cleared in one locked step, so a setter that runs during this pass
    // sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
    com.brareno.mvvm.binding.command.BindingCommand viewModelOnBackPressedAndroidXAppCompatAppCompatImageViewMboundView1AndroidDatabindingsBindingCommand = null;
    com.brareno.mvvm.binding.command.BindingCommand viewModelShareInvitation = null;

    // 0x3 covers both flags: after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the
    // pass proceeds; with a null view model both commands stay null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.onBackPressed
          viewModelOnBackPressedAndroidXAppCompatAppCompatImageViewMboundView1AndroidDatabindingsBindingCommand = viewModel.onBackPressed;
          // read viewModel.shareInvitation
          viewModelShareInvitation = viewModel.shareInvitation;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both views are rebound together whenever either flag is set, so clearing the view model
      // also replaces both click commands with null.
      com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBackPressedAndroidXAppCompatAppCompatImageViewMboundView1AndroidDatabindingsBindingCommand, false);
      com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.share, viewModelShareInvitation, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
