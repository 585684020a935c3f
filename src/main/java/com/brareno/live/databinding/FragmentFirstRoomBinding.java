/*
 * Typed view handle for fragment_first_room: it holds the back image, the create-room button, a
 * tips image, a background image and a status bar placeholder, plus a bindable FirstViewModel.
 * Static inflate and bind factories get the concrete subclass from ViewDataBinding with
 * R.layout.fragment_first_room. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.room.first.FirstViewModel;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerButton;

public abstract class FragmentFirstRoomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView codeBack;

  @NonNull
  public final CornerButton createRoom;

  @NonNull
  public final AppCompatImageView createRoomTips;

  @NonNull
  public final AppCompatImageView roomBg;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @Bindable
  protected FirstViewModel mViewModel;

  /**
   * Views arrive already located in the inflated tree; _localFieldCount is the number of observed
   * slots, which the subclass gives as 0.
   */
  protected FragmentFirstRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView codeBack, CornerButton createRoom, AppCompatImageView createRoomTips,
      AppCompatImageView roomBg, StatusBarPlaceholder statusBarHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeBack = codeBack;
    this.createRoom = createRoom;
    this.createRoomTips = createRoomTips;
    this.roomBg = roomBg;
    this.statusBarHolder = statusBarHolder;
  }

  /**
   * Implementations store the model and request a rebind, so the click commands are read again.
   */
  public abstract void setViewModel(@Nullable FirstViewModel viewModel);

  @Nullable
  public FirstViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent its layout params apply; attachToRoot controls whether the root is added to it.
   */
  @NonNull
  public static FragmentFirstRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstRoomBinding>inflateInternal(inflater, R.layout.fragment_first_room, root, attachToRoot, component);
  }

  /**
   * No parent: the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FragmentFirstRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstRoomBinding>inflateInternal(inflater, R.layout.fragment_first_room, null, false, component);
  }

  /**
   * For a view already inflated from fragment_first_room, using the default component.
   */
  public static FragmentFirstRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFirstRoomBinding)bind(component, view, R.layout.fragment_first_room);
  }
}
