/*
 * Concrete binding for the document-viewing layout that applies the view model's onBackPressed
 * command to the image view in slot 1. The constructor maps a six-slot array, clears the tags on
 * the root and icon, and requests the first bind. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings clears the flags under the lock and, when either bit is
 * set, reads the command from the model and passes it to ViewAdapter.onClickCommand.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class FragmentExcelShowBindingImpl extends FragmentExcelShowBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers match the casts in the private constructor; for example, R.id.share goes to
    // slot 4 and is read as AppCompatTextView. Slots 0 and 1 are the root and the icon.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_holder, 2);
    sViewsWithIds.put(R.id.tool_bar, 3);
    sViewsWithIds.put(R.id.share, 4);
    sViewsWithIds.put(R.id.documentReaderView, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The parent class does not expose this view; it is reachable only here, where it receives the
   * back command.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  // variables
  private long mDirtyFlags = -1L;

  public FragmentExcelShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root, the icon and the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentExcelShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.brareno.mvvm.widget.x5.FileReaderView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x2, which the 0x3 mask in executeBindings still
        // matches.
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
      // Unlike in the comment screen binding, bit 0x1 alone is enough to reapply the click command
      // here, because executeBindings tests against 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.brareno.live.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false never triggers a rebind. Only setViewModel or invalidateAll reapply the
    // command, so replacing onBackPressed inside an existing model goes unseen until one of them
    // runs.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brareno.mvvm.binding.command.BindingCommand viewModelOnBackPressed = null;
    com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;

    // The 0x3 mask matches either bit; for example, 0x1 & 0x3 = 0x1, so a fresh view model alone
    // reapplies the command.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model, the command stays null and is still passed to the icon below.
        if (viewModel != null) {
          // read viewModel.onBackPressed
          viewModelOnBackPressed = viewModel.onBackPressed;
        }
    }
    // Uses the same mask as the read above, so the icon always gets exactly the command just read,
    // or null.
    if ((dirtyFlags & 0x3L) != 0) {
      com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBackPressed, false);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
    flag mapping end*/
}
