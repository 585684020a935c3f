/*
 * Connects the fragment_invitation_teacher views to a RoomViewModel, installing its onBackPressed
 * command on the back image and its shareTeacher command on the share button. The constructor
 * takes each view by index from the seven-slot array built by mapBindings, then invalidates so
 * that the first pass always binds. setViewModel and invalidateAll set dirty bits under the
 * instance lock and request a rebind. executeBindings clears the bits, reads both commands from
 * the current view model and gives them to ViewAdapter.onClickCommand.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class FragmentInvitationTeacherBindingImpl extends FragmentInvitationTeacherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indexes 3 to 6 are the views found by id; indexes 0 to 2, which hold the root, the back
    // image and the share button, are not in this table.
    sViewsWithIds.put(R.id.status_bar_holder, 3);
    sViewsWithIds.put(R.id.tool_bar, 4);
    sViewsWithIds.put(R.id.banner_view, 5);
    sViewsWithIds.put(R.id.indicator, 6);
  }

  /**
   * The root layout and the back image are held privately because only this class binds to them.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  public FragmentInvitationTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots cover every index from 0 through 6 used in the table and in the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentInvitationTeacherBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (com.brareno.live.weight.indicator.BannerIndicator) bindings[6]
        , (com.brareno.mvvm.widget.corner.CornerButton) bindings[2]
        , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.share.setTag(null);
    // Links the root view back to this binding so that a later lookup from that view returns it.
    setRootTag(root);
    // With flag 0x2 set, the first executeBindings always runs and installs commands, or nulls if
    // no view model has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwriting the flags drops a pending viewModel bit, which is harmless because 0x2 already
      // forces the view model to be read again.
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
    // Only BR.viewModel is handled; other ids return false and change nothing, and a value of the
    // wrong type fails at the cast.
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
    // Observers of the bindable viewModel property are notified before the rebind is queued.
    notifyPropertyChanged(com.brareno.live.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed in one locked step, so any setter that runs during this pass
    // schedules a fresh pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
    com.brareno.mvvm.binding.command.BindingCommand viewModelShareTeacher = null;
    com.brareno.mvvm.binding.command.BindingCommand viewModelOnBackPressedAndroidXAppCompatAppCompatImageViewMboundView1AndroidDatabindingsBindingCommand = null;

    // 0x3 matches either flag; with a null view model both commands stay null, and those nulls are
    // what get installed.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.shareTeacher
          viewModelShareTeacher = viewModel.shareTeacher;
          // read viewModel.onBackPressed
          viewModelOnBackPressedAndroidXAppCompatAppCompatImageViewMboundView1AndroidDatabindingsBindingCommand = viewModel.onBackPressed;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBackPressedAndroidXAppCompatAppCompatImageViewMboundView1AndroidDatabindingsBindingCommand, false);
      // shareTeacher goes on the share button, which is reached through index 2 of the bindings
      // array.
      com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.share, viewModelShareTeacher, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
