/*
 * Gives typed access to the single X5WebView in the fragment_invitation_web layout, with no
 * bindable variables. The static inflate and bind methods supply the default binding component
 * when none is given, then pass this layout id to ViewDataBinding to produce the concrete binding.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.mvvm.widget.x5.X5WebView;

public abstract class FragmentInvitationWebBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; it is the only view this binding exposes.
   */
  @NonNull
  public final X5WebView invitationWeb;

  /**
   * The local field count is passed straight to ViewDataBinding.
   */
  protected FragmentInvitationWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5WebView invitationWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invitationWeb = invitationWeb;
  }

  @NonNull
  public static FragmentInvitationWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_invitation_web; when attachToRoot is true the hierarchy is added
    // to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentInvitationWebBinding>inflateInternal(inflater, R.layout.fragment_invitation_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitationWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root element's layout parameters unapplied and the hierarchy
    // detached.
    return ViewDataBinding.<FragmentInvitationWebBinding>inflateInternal(inflater, R.layout.fragment_invitation_web, null, false, component);
  }

  public static FragmentInvitationWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_invitation_web hierarchy for the cast to this type
    // to hold.
    return (FragmentInvitationWebBinding)bind(component, view, R.layout.fragment_invitation_web);
  }
}
