/*
 * Exposes the views of the fragment_initation_info layout as final, non-null fields and holds one
 * bindable RoomViewModel for that layout's binding expressions. A caller gets an instance from one
 * of the static inflate methods, or from bind when the view is already inflated, then hands it the
 * view model through setViewModel. The constructor receives the views already resolved and stores
 * each one exactly once, so the fields never change after construction. setViewModel is left
 * abstract; a concrete subclass writes mViewModel and schedules the rebind, and getViewModel reads
 * it back. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and the
 * component-taking ones are deprecated.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.live.ui.viewsupport.CircleImageView;
import com.brareno.live.R;
import com.brareno.live.ui.room.RoomViewModel;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerConstraintLayout;
import com.brareno.mvvm.widget.mask.MaskButton;

public abstract class FragmentInitationInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaskButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatTextView createRoomTitleFive;

  @NonNull
  public final AppCompatTextView createRoomTitleFour;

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
  public final View dotHeader;

  @NonNull
  public final LinearLayoutCompat invitationDing1;

  @NonNull
  public final LinearLayoutCompat invitationDing2;

  @NonNull
  public final LinearLayoutCompat invitationDing3;

  @NonNull
  public final LinearLayoutCompat invitationDing4;

  @NonNull
  public final AppCompatTextView invitationDingPic;

  @NonNull
  public final AppCompatTextView invitationEditIcon1;

  @NonNull
  public final AppCompatImageView invitationEditIcon2;

  @NonNull
  public final AppCompatImageView invitationEditIcon3;

  @NonNull
  public final AppCompatImageView invitationEditIcon4;

  @NonNull
  public final LinearLayoutCompat invitationEmail1;

  @NonNull
  public final LinearLayoutCompat invitationEmail2;

  @NonNull
  public final LinearLayoutCompat invitationEmail3;

  @NonNull
  public final LinearLayoutCompat invitationEmail4;

  @NonNull
  public final AppCompatTextView invitationEmailPic;

  @NonNull
  public final LinearLayoutCompat invitationInfo1;

  @NonNull
  public final LinearLayoutCompat invitationInfo2;

  @NonNull
  public final LinearLayoutCompat invitationInfo3;

  @NonNull
  public final LinearLayoutCompat invitationInfo4;

  @NonNull
  public final View invitationLine1;

  @NonNull
  public final AppCompatEditText invitationMail;

  @NonNull
  public final AppCompatTextView invitationMailTips;

  @NonNull
  public final AppCompatTextView invitationPhone;

  @NonNull
  public final AppCompatEditText invitationPhoneEdit;

  @NonNull
  public final RecyclerView invitationRecyclerDing;

  @NonNull
  public final RecyclerView invitationRecyclerEmail;

  @NonNull
  public final RecyclerView invitationRecyclerOne;

  @NonNull
  public final AppCompatTextView invitationTitleOne;

  @NonNull
  public final CircleImageView invitionHeader;

  @NonNull
  public final AppCompatTextView invitionName;

  @NonNull
  public final AppCompatEditText invitionUserName;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final CornerConstraintLayout topContent;

  @Bindable
  protected RoomViewModel mViewModel;

  /**
   * The view arguments must come in this exact order because the subclass passes them positionally
   * from its bindings array; reordering parameters without changing the caller would put views
   * into the wrong fields, and a mismatched type fails with a ClassCastException at the caller's
   * cast. _localFieldCount sizes the base class's table of observable registrations.
   */
  protected FragmentInitationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskButton cancel, AppCompatButton confirm, AppCompatTextView createRoomTitleFive,
      AppCompatTextView createRoomTitleFour, AppCompatTextView createRoomTitleOne,
      AppCompatTextView createRoomTitleSeven, AppCompatTextView createRoomTitleSix,
      AppCompatTextView createRoomTitleThree, AppCompatTextView createRoomTitleTwo, View dotHeader,
      LinearLayoutCompat invitationDing1, LinearLayoutCompat invitationDing2,
      LinearLayoutCompat invitationDing3, LinearLayoutCompat invitationDing4,
      AppCompatTextView invitationDingPic, AppCompatTextView invitationEditIcon1,
      AppCompatImageView invitationEditIcon2, AppCompatImageView invitationEditIcon3,
      AppCompatImageView invitationEditIcon4, LinearLayoutCompat invitationEmail1,
      LinearLayoutCompat invitationEmail2, LinearLayoutCompat invitationEmail3,
      LinearLayoutCompat invitationEmail4, AppCompatTextView invitationEmailPic,
      LinearLayoutCompat invitationInfo1, LinearLayoutCompat invitationInfo2,
      LinearLayoutCompat invitationInfo3, LinearLayoutCompat invitationInfo4, View invitationLine1,
      AppCompatEditText invitationMail, AppCompatTextView invitationMailTips,
      AppCompatTextView invitationPhone, AppCompatEditText invitationPhoneEdit,
      RecyclerView invitationRecyclerDing, RecyclerView invitationRecyclerEmail,
      RecyclerView invitationRecyclerOne, AppCompatTextView invitationTitleOne,
      CircleImageView invitionHeader, AppCompatTextView invitionName,
      AppCompatEditText invitionUserName, StatusBarPlaceholder statusBarHolder, RelativeLayout toolBar,
      CornerConstraintLayout topContent) {
    // The base constructor has to run first, since Java requires it and it records the root view
    // and the binding component before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.createRoomTitleFive = createRoomTitleFive;
    this.createRoomTitleFour = createRoomTitleFour;
    this.createRoomTitleOne = createRoomTitleOne;
    this.createRoomTitleSeven = createRoomTitleSeven;
    this.createRoomTitleSix = createRoomTitleSix;
    this.createRoomTitleThree = createRoomTitleThree;
    this.createRoomTitleTwo = createRoomTitleTwo;
    this.dotHeader = dotHeader;
    this.invitationDing1 = invitationDing1;
    this.invitationDing2 = invitationDing2;
    this.invitationDing3 = invitationDing3;
    this.invitationDing4 = invitationDing4;
    this.invitationDingPic = invitationDingPic;
    this.invitationEditIcon1 = invitationEditIcon1;
    this.invitationEditIcon2 = invitationEditIcon2;
    this.invitationEditIcon3 = invitationEditIcon3;
    this.invitationEditIcon4 = invitationEditIcon4;
    this.invitationEmail1 = invitationEmail1;
    this.invitationEmail2 = invitationEmail2;
    this.invitationEmail3 = invitationEmail3;
    this.invitationEmail4 = invitationEmail4;
    this.invitationEmailPic = invitationEmailPic;
    this.invitationInfo1 = invitationInfo1;
    this.invitationInfo2 = invitationInfo2;
    this.invitationInfo3 = invitationInfo3;
    this.invitationInfo4 = invitationInfo4;
    this.invitationLine1 = invitationLine1;
    this.invitationMail = invitationMail;
    this.invitationMailTips = invitationMailTips;
    this.invitationPhone = invitationPhone;
    this.invitationPhoneEdit = invitationPhoneEdit;
    this.invitationRecyclerDing = invitationRecyclerDing;
    this.invitationRecyclerEmail = invitationRecyclerEmail;
    this.invitationRecyclerOne = invitationRecyclerOne;
    this.invitationTitleOne = invitationTitleOne;
    this.invitionHeader = invitionHeader;
    this.invitionName = invitionName;
    this.invitionUserName = invitionUserName;
    this.statusBarHolder = statusBarHolder;
    this.toolBar = toolBar;
    this.topContent = topContent;
  }

  /**
   * Accepts null, in which case the subclass's binding expressions see a null view model; the
   * subclass is expected to store the value in mViewModel, mark its dirty flags and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable RoomViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it has not been called yet.
   */
  @Nullable
  public RoomViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing root lets the inflater resolve the layout's root layout parameters against that parent
   * even when attachToRoot is false; with attachToRoot true the inflated view is also added to
   * root.
   */
  @NonNull
  public static FragmentInitationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_initation_info through DataBindingUtil and returns
   * the binding built for that layout, typed to this class by the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static FragmentInitationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInitationInfoBinding>inflateInternal(inflater, R.layout.fragment_initation_info, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root layout parameters are not resolved against any container,
   * and the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentInitationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInitationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hardcodes a null parent and attachToRoot false, so this is the same as inflating with no
    // container.
    return ViewDataBinding.<FragmentInitationInfoBinding>inflateInternal(inflater, R.layout.fragment_initation_info, null, false, component);
  }

  /**
   * Use this when the layout is already inflated; the view passed should be the root of a
   * fragment_initation_info layout so the binding can find its child views.
   */
  public static FragmentInitationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInitationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a general ViewDataBinding, so the cast narrows it to this type.
    return (FragmentInitationInfoBinding)bind(component, view, R.layout.fragment_initation_info);
  }
}
