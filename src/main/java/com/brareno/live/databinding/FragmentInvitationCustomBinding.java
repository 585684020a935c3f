/*
 * Gives typed access to the views of the fragment_invitation_custom layout and carries one
 * bindable RoomViewModel. The inflate and bind entry points supply the default binding component
 * when none is given, and ViewDataBinding builds the concrete subclass for this layout id. Callers
 * inflate or bind first, then pass a view model through setViewModel, which the subclass
 * implements by writing mViewModel and scheduling a rebind.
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

public abstract class FragmentInvitationCustomBinding extends ViewDataBinding {
  /**
   * The view references are assigned once in the constructor and never change afterwards.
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
   * Null until setViewModel is called; getViewModel returns this field unchanged.
   */
  @Bindable
  protected RoomViewModel mViewModel;

  /**
   * The view arguments arrive already cast by the subclass, in the order the subclass reads them
   * from its bindings array.
   */
  protected FragmentInvitationCustomBinding(Object _bindingComponent, View _root,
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
  public static FragmentInvitationCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_invitation_custom; attachToRoot decides whether the hierarchy is
    // added to root or root only supplies layout parameters.
    return ViewDataBinding.<FragmentInvitationCustomBinding>inflateInternal(inflater, R.layout.fragment_invitation_custom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitationCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout parameters are not applied and nothing is
    // attached.
    return ViewDataBinding.<FragmentInvitationCustomBinding>inflateInternal(inflater, R.layout.fragment_invitation_custom, null, false, component);
  }

  public static FragmentInvitationCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_invitation_custom hierarchy for the cast to this
    // type to hold.
    return (FragmentInvitationCustomBinding)bind(component, view, R.layout.fragment_invitation_custom);
  }
}
