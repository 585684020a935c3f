/*
 * Connects the fragment_invitation_custom views to a RoomViewModel, and installs only its
 * onBackPressed command on the back image. mapBindings fills a seven-slot array from which the
 * constructor takes each view by index, and invalidateAll then guarantees that a first binding
 * pass runs. setViewModel and invalidateAll record dirty bits under the instance lock and request
 * a rebind. executeBindings consumes those bits and rebinds the back image's click command. The
 * share button is reached by id alone and receives no command from this binding.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class FragmentInvitationCustomBindingImpl extends FragmentInvitationCustomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_holder, 2);
    sViewsWithIds.put(R.id.tool_bar, 3);
    sViewsWithIds.put(R.id.banner_view, 4);
    sViewsWithIds.put(R.id.indicator, 5);
    // Indexes 2 to 6 are the views found by id; the share button is among them at index 6, so it
    // gets no click command in executeBindings.
    sViewsWithIds.put(R.id.share, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The back image: the only view this binding attaches a command to.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  public FragmentInvitationCustomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots cover every index from 0 through 6 used in the table and the casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentInvitationCustomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        , (com.brareno.live.weight.indicator.BannerIndicator) bindings[5]
        , (com.brareno.mvvm.widget.corner.CornerButton) bindings[6]
        , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    // Links the root view back to this binding for later lookups from the view.
    setRootTag(root);
    // Leaves flag 0x2 set so that the first pass installs the back command, or null when no view
    // model has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replacing the flags outright is enough, because 0x2 alone makes executeBindings re-read
      // mViewModel.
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
    // Any id other than BR.viewModel returns false with nothing changed; a value of the wrong type
    // fails at the cast.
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
    // Observers of the bindable viewModel property hear of the change before the rebind is queued.
    notifyPropertyChanged(com.brareno.live.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are taken and zeroed inside the lock, so changes made during this pass are kept
    // for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
    com.brareno.mvvm.binding.command.BindingCommand viewModelOnBackPressedAndroidXAppCompatAppCompatImageViewMboundView1AndroidDatabindingsBindingCommand = null;

    // 0x3 is true for either flag; for example, flags of 0x1 after setViewModel give 0x1 & 0x3 =
    // 1, so the command is read again.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.onBackPressed
          viewModelOnBackPressedAndroidXAppCompatAppCompatImageViewMboundView1AndroidDatabindingsBindingCommand = viewModel.onBackPressed;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBackPressedAndroidXAppCompatAppCompatImageViewMboundView1AndroidDatabindingsBindingCommand, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
