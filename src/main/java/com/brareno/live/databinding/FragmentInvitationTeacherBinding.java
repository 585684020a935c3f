/*
 * Gives typed access to the views of the fragment_invitation_teacher layout and carries one
 * bindable RoomViewModel. The inflate and bind methods fall back to the default binding component
 * and hand this layout id to ViewDataBinding, which returns the concrete subclass. The expected
 * order is to inflate or bind, then call setViewModel; the subclass stores the model in mViewModel
 * and queues a rebind that attaches its commands.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brareno.live.R;
import com.brareno.live.ui.room.RoomViewModel;
import com.brareno.live.weight.indicator.BannerIndicator;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerButton;

public abstract class FragmentInvitationTeacherBinding extends ViewDataBinding {
  /**
   * Every view reference is set once in the constructor and is final from then on.
   */
  @NonNull
  public final ViewPager bannerView;

  @NonNull
  public final BannerIndicator indicator;

  @NonNull
  public final CornerButton share;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Stays null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected RoomViewModel mViewModel;

  /**
   * The subclass passes each view already cast from its bindings array, in this parameter order.
   */
  protected FragmentInvitationTeacherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager bannerView, BannerIndicator indicator, CornerButton share,
      StatusBarPlaceholder statusBarHolder, RelativeLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.indicator = indicator;
    this.share = share;
    this.statusBarHolder = statusBarHolder;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable RoomViewModel viewModel);

  @Nullable
  public RoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvitationTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_invitation_teacher; with attachToRoot false, root only supplies
    // layout parameters and the hierarchy stays detached.
    return ViewDataBinding.<FragmentInvitationTeacherBinding>inflateInternal(inflater, R.layout.fragment_invitation_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitationTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root element's layout parameters are not applied.
    return ViewDataBinding.<FragmentInvitationTeacherBinding>inflateInternal(inflater, R.layout.fragment_invitation_teacher, null, false, component);
  }

  public static FragmentInvitationTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationTeacherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for the root of a fragment_invitation_teacher hierarchy, since the result is
    // cast to this type.
    return (FragmentInvitationTeacherBinding)bind(component, view, R.layout.fragment_invitation_teacher);
  }
}
