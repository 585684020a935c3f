/*
 * Gives typed access to the views of the fragment_invitation layout and carries one bindable
 * RoomViewModel. The static inflate and bind methods supply the default binding component when
 * none is given. They then pass the layout id to ViewDataBinding, which returns the concrete
 * subclass instance. A caller inflates or binds first, then passes a view model through
 * setViewModel, and getViewModel reads back the same field the subclass writes.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brareno.live.R;
import com.brareno.live.ui.room.RoomViewModel;
import com.brareno.live.weight.indicator.BannerIndicator;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerButton;

public abstract class FragmentInvitationBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor and stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final ViewPager bannerView;

  @NonNull
  public final AppCompatTextView fragmentInvitationMore;

  @NonNull
  public final BannerIndicator indicator;

  @NonNull
  public final CornerButton share;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  protected RoomViewModel mViewModel;

  protected FragmentInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager bannerView, AppCompatTextView fragmentInvitationMore, BannerIndicator indicator,
      CornerButton share, StatusBarPlaceholder statusBarHolder, RelativeLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.fragmentInvitationMore = fragmentInvitationMore;
    this.indicator = indicator;
    this.share = share;
    this.statusBarHolder = statusBarHolder;
    this.toolBar = toolBar;
  }

  /**
   * The implementation stores the model, marks it dirty and queues a rebind, so click commands
   * reach the views only on the next binding pass.
   */
  public abstract void setViewModel(@Nullable RoomViewModel viewModel);

  @Nullable
  public RoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_invitation; when attachToRoot is true the new hierarchy is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvitationBinding>inflateInternal(inflater, R.layout.fragment_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout parameters are not applied and the hierarchy is
    // returned unattached.
    return ViewDataBinding.<FragmentInvitationBinding>inflateInternal(inflater, R.layout.fragment_invitation, null, false, component);
  }

  public static FragmentInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_invitation hierarchy, so that the result
    // can be cast to this type.
    return (FragmentInvitationBinding)bind(component, view, R.layout.fragment_invitation);
  }
}
