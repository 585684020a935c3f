/*
 * Abstract binding for the room-creation form layout. It exposes final references to its edit
 * fields (one of them a PriceEditText), a check box, three lists, nine title labels, a time-entry
 * container, the status bar spacer and the tool bar. Two bindable slots, a FragmentCreateRoom
 * click target and a RoomViewModel, each have a getter here, and a subclass supplies the setters.
 * Instances come from the static inflate and bind factories, and all of them resolve against
 * R.layout.fragment_create_room through ViewDataBinding. The view references are set once by the
 * constructor and are final.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brareno.live.R;
import com.brareno.live.ui.room.FragmentCreateRoom;
import com.brareno.live.ui.room.RoomViewModel;
import com.brareno.live.weight.PriceEditText;
import com.brareno.mvvm.widget.StatusBarPlaceholder;

public abstract class FragmentCreateRoomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText bottomInlay;

  /**
   * The only input typed as PriceEditText; the other inputs are AppCompatEditText.
   */
  @NonNull
  public final PriceEditText createRoomEditEight;

  @NonNull
  public final AppCompatEditText createRoomEditName;

  @NonNull
  public final AppCompatEditText createRoomEditNine;

  @NonNull
  public final AppCompatEditText createRoomEditNum;

  @NonNull
  public final AppCompatCheckBox createRoomEditNumNo;

  @NonNull
  public final AppCompatTextView createRoomImport;

  @NonNull
  public final RecyclerView createRoomRecyclerOne;

  @NonNull
  public final RecyclerView createRoomRecyclerThree;

  @NonNull
  public final RecyclerView createRoomRecyclerTwo;

  @NonNull
  public final AppCompatEditText createRoomTimeEnd;

  /**
   * Groups the time inputs in one LinearLayoutCompat, so it can be shown or hidden as a single
   * unit.
   */
  @NonNull
  public final LinearLayoutCompat createRoomTimeLayout;

  @NonNull
  public final AppCompatEditText createRoomTimeStart;

  @NonNull
  public final AppCompatEditText createRoomTimeYmd;

  @NonNull
  public final AppCompatTextView createRoomTitleEight;

  @NonNull
  public final AppCompatTextView createRoomTitleFive;

  @NonNull
  public final AppCompatTextView createRoomTitleFour;

  @NonNull
  public final AppCompatTextView createRoomTitleNine;

  @NonNull
  public final AppCompatTextView createRoomTitleOne;

  @NonNull
  public final AppCompatTextView createRoomTitleSeven;

  @NonNull
  public final AppCompatTextView createRoomTitleSix;

  @NonNull
  public final AppCompatTextView createRoomTitleThree;

  @NonNull
  public final AppCompatTextView createRoomTitleTwo;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Bindable click target that layout expressions can call into; protected so the subclass setter
   * can assign it.
   */
  @Bindable
  protected FragmentCreateRoom mClick;

  /**
   * Bindable view model slot; like mClick, it stays null until its setter runs.
   */
  @Bindable
  protected RoomViewModel mViewModel;

  /**
   * Twenty-five views arrive in alphabetical order of field name, not layout order. Many share
   * AppCompatEditText or AppCompatTextView, so a subclass that passes two of them in swapped order
   * still compiles but wires fields to the wrong views.
   */
  protected FragmentCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText bottomInlay, PriceEditText createRoomEditEight,
      AppCompatEditText createRoomEditName, AppCompatEditText createRoomEditNine,
      AppCompatEditText createRoomEditNum, AppCompatCheckBox createRoomEditNumNo,
      AppCompatTextView createRoomImport, RecyclerView createRoomRecyclerOne,
      RecyclerView createRoomRecyclerThree, RecyclerView createRoomRecyclerTwo,
      AppCompatEditText createRoomTimeEnd, LinearLayoutCompat createRoomTimeLayout,
      AppCompatEditText createRoomTimeStart, AppCompatEditText createRoomTimeYmd,
      AppCompatTextView createRoomTitleEight, AppCompatTextView createRoomTitleFive,
      AppCompatTextView createRoomTitleFour, AppCompatTextView createRoomTitleNine,
      AppCompatTextView createRoomTitleOne, AppCompatTextView createRoomTitleSeven,
      AppCompatTextView createRoomTitleSix, AppCompatTextView createRoomTitleThree,
      AppCompatTextView createRoomTitleTwo, StatusBarPlaceholder statusBarHolder,
      RelativeLayout toolBar) {
    // The parent keeps the root and component and uses _localFieldCount to size its
    // observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInlay = bottomInlay;
    this.createRoomEditEight = createRoomEditEight;
    this.createRoomEditName = createRoomEditName;
    this.createRoomEditNine = createRoomEditNine;
    this.createRoomEditNum = createRoomEditNum;
    this.createRoomEditNumNo = createRoomEditNumNo;
    this.createRoomImport = createRoomImport;
    this.createRoomRecyclerOne = createRoomRecyclerOne;
    this.createRoomRecyclerThree = createRoomRecyclerThree;
    this.createRoomRecyclerTwo = createRoomRecyclerTwo;
    this.createRoomTimeEnd = createRoomTimeEnd;
    this.createRoomTimeLayout = createRoomTimeLayout;
    this.createRoomTimeStart = createRoomTimeStart;
    this.createRoomTimeYmd = createRoomTimeYmd;
    this.createRoomTitleEight = createRoomTitleEight;
    this.createRoomTitleFive = createRoomTitleFive;
    this.createRoomTitleFour = createRoomTitleFour;
    this.createRoomTitleNine = createRoomTitleNine;
    this.createRoomTitleOne = createRoomTitleOne;
    this.createRoomTitleSeven = createRoomTitleSeven;
    this.createRoomTitleSix = createRoomTitleSix;
    this.createRoomTitleThree = createRoomTitleThree;
    this.createRoomTitleTwo = createRoomTitleTwo;
    this.statusBarHolder = statusBarHolder;
    this.toolBar = toolBar;
  }

  /**
   * Left abstract so the concrete binding controls dirty flags and rebinding for the click target.
   */
  public abstract void setClick(@Nullable FragmentCreateRoom click);

  /**
   * Returns the last value given to setClick, or null before the first call.
   */
  @Nullable
  public FragmentCreateRoom getClick() {
    return mClick;
  }

  /**
   * Abstract for the same reason as setClick: the subclass owns the rebind logic.
   */
  public abstract void setViewModel(@Nullable RoomViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public RoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null if none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateRoomBinding>inflateInternal(inflater, R.layout.fragment_create_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentCreateRoomBinding>inflateInternal(inflater, R.layout.fragment_create_room, null, false, component);
  }

  public static FragmentCreateRoomBinding bind(@NonNull View view) {
    // Uses the default component when binding an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_create_room for the cast to find a matching
    // binding.
    return (FragmentCreateRoomBinding)bind(component, view, R.layout.fragment_create_room);
  }
}
