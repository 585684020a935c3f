/*
 * Turns an inflated layout root into the matching ViewDataBinding object for the app's 62 binding
 * layouts, and answers the reverse lookups a binding framework asks for. A layout resource id is
 * first mapped by INTERNAL_LAYOUT_ID_LOOKUP to a dense internal number from 1 to 62. getDataBinder
 * then picks one of two helper switches by that number, and the helper checks the root view's tag
 * string before it constructs the binding class. getLayoutId runs the other way, from a tag string
 * to a layout resource id, and convertBrIdToString turns a numeric binding-variable id into its
 * name. All tables are static and filled once in static initializers, and no instance state is
 * kept between calls.
 */
package com.brareno.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.databinding.ActivityDemoBindingImpl;
import com.brareno.live.databinding.ActivityLoginBindingImpl;
import com.brareno.live.databinding.ActivityMainBindingImpl;
import com.brareno.live.databinding.ActivityPwdAlterBindingImpl;
import com.brareno.live.databinding.ActivityPwdBindingImpl;
import com.brareno.live.databinding.ActivityRoleBindingImpl;
import com.brareno.live.databinding.ActivityWelcomeBindingImpl;
import com.brareno.live.databinding.AdapterIntegralBindingImpl;
import com.brareno.live.databinding.AdapterIntegralExchangeBindingImpl;
import com.brareno.live.databinding.AdapterIntegralHistoryBindingImpl;
import com.brareno.live.databinding.AdapterOrderClassBindingImpl;
import com.brareno.live.databinding.AdapterOrderSellBindingImpl;
import com.brareno.live.databinding.AdapterSignupBindingImpl;
import com.brareno.live.databinding.AdapterStudentBindingImpl;
import com.brareno.live.databinding.AdapterTermsHeaderBindingImpl;
import com.brareno.live.databinding.FragmentAboutBindingImpl;
import com.brareno.live.databinding.FragmentAdminBindingImpl;
import com.brareno.live.databinding.FragmentChatBindingImpl;
import com.brareno.live.databinding.FragmentClassBindingImpl;
import com.brareno.live.databinding.FragmentCodeBindingImpl;
import com.brareno.live.databinding.FragmentCommentBindingImpl;
import com.brareno.live.databinding.FragmentCreateRoomBindingImpl;
import com.brareno.live.databinding.FragmentExcelShowBindingImpl;
import com.brareno.live.databinding.FragmentEyesightBindingImpl;
import com.brareno.live.databinding.FragmentFirstRoomBindingImpl;
import com.brareno.live.databinding.FragmentFunsBindingImpl;
import com.brareno.live.databinding.FragmentGuideBindingImpl;
import com.brareno.live.databinding.FragmentHomeBindingImpl;
import com.brareno.live.databinding.FragmentInitationInfoBindingImpl;
import com.brareno.live.databinding.FragmentIntegralBindingImpl;
import com.brareno.live.databinding.FragmentIntegralHistoryBindingImpl;
import com.brareno.live.databinding.FragmentIntegralStudentBindingImpl;
import com.brareno.live.databinding.FragmentInvitation2BindingImpl;
import com.brareno.live.databinding.FragmentInvitationBindingImpl;
import com.brareno.live.databinding.FragmentInvitationCustomBindingImpl;
import com.brareno.live.databinding.FragmentInvitationTeacherBindingImpl;
import com.brareno.live.databinding.FragmentInvitationWebBindingImpl;
import com.brareno.live.databinding.FragmentLoginInfoBindingImpl;
import com.brareno.live.databinding.FragmentMessageBindingImpl;
import com.brareno.live.databinding.FragmentMineBindingImpl;
import com.brareno.live.databinding.FragmentPayPhoneBindingImpl;
import com.brareno.live.databinding.FragmentPayPwdBindingImpl;
import com.brareno.live.databinding.FragmentPrivacyBindingImpl;
import com.brareno.live.databinding.FragmentProblemBindingImpl;
import com.brareno.live.databinding.FragmentProtectionBindingImpl;
import com.brareno.live.databinding.FragmentPwdBindingImpl;
import com.brareno.live.databinding.FragmentResultBindingImpl;
import com.brareno.live.databinding.FragmentRoleBindingImpl;
import com.brareno.live.databinding.FragmentRoomBindingImpl;
import com.brareno.live.databinding.FragmentSellBindingImpl;
import com.brareno.live.databinding.FragmentSetPwdBindingImpl;
import com.brareno.live.databinding.FragmentSettingBindingImpl;
import com.brareno.live.databinding.FragmentSignUpBindingImpl;
import com.brareno.live.databinding.FragmentStatisticOrderBindingImpl;
import com.brareno.live.databinding.FragmentStudentBindingImpl;
import com.brareno.live.databinding.FragmentStudentSettingBindingImpl;
import com.brareno.live.databinding.FragmentTeacherBindingImpl;
import com.brareno.live.databinding.FragmentTermsBindingImpl;
import com.brareno.live.databinding.FragmentVisionBindingImpl;
import com.brareno.live.databinding.FragmentWalletBindingImpl;
import com.brareno.live.databinding.FragmentWebBindingImpl;
import com.brareno.live.databinding.FragmentWithDrawBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup depends on three tables agreeing. A layout listed in INTERNAL_LAYOUT_ID_LOOKUP
 * needs a case in the helper that covers its internal number, and the same tag string must appear
 * in InnerLayoutIdLookup. If a layout is added to one table without the others, getDataBinder
 * returns null or throws for it, or getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as an unknown layout. A constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYDEMO = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPWD = 4;

  private static final int LAYOUT_ACTIVITYPWDALTER = 5;

  private static final int LAYOUT_ACTIVITYROLE = 6;

  private static final int LAYOUT_ACTIVITYWELCOME = 7;

  /**
   * Adapter layouts take 8 to 15, between the activity layouts (1 to 7) and the fragment layouts
   * (16 to 62). This grouping only reflects the order of the constants; dispatch depends on the
   * number alone.
   */
  private static final int LAYOUT_ADAPTERINTEGRAL = 8;

  private static final int LAYOUT_ADAPTERINTEGRALEXCHANGE = 9;

  private static final int LAYOUT_ADAPTERINTEGRALHISTORY = 10;

  private static final int LAYOUT_ADAPTERORDERCLASS = 11;

  private static final int LAYOUT_ADAPTERORDERSELL = 12;

  private static final int LAYOUT_ADAPTERSIGNUP = 13;

  private static final int LAYOUT_ADAPTERSTUDENT = 14;

  private static final int LAYOUT_ADAPTERTERMSHEADER = 15;

  private static final int LAYOUT_FRAGMENTABOUT = 16;

  private static final int LAYOUT_FRAGMENTADMIN = 17;

  private static final int LAYOUT_FRAGMENTCHAT = 18;

  private static final int LAYOUT_FRAGMENTCLASS = 19;

  private static final int LAYOUT_FRAGMENTCODE = 20;

  private static final int LAYOUT_FRAGMENTCOMMENT = 21;

  private static final int LAYOUT_FRAGMENTCREATEROOM = 22;

  private static final int LAYOUT_FRAGMENTEXCELSHOW = 23;

  private static final int LAYOUT_FRAGMENTEYESIGHT = 24;

  private static final int LAYOUT_FRAGMENTFIRSTROOM = 25;

  private static final int LAYOUT_FRAGMENTFUNS = 26;

  private static final int LAYOUT_FRAGMENTGUIDE = 27;

  private static final int LAYOUT_FRAGMENTHOME = 28;

  private static final int LAYOUT_FRAGMENTINITATIONINFO = 29;

  private static final int LAYOUT_FRAGMENTINTEGRAL = 30;

  private static final int LAYOUT_FRAGMENTINTEGRALHISTORY = 31;

  private static final int LAYOUT_FRAGMENTINTEGRALSTUDENT = 32;

  private static final int LAYOUT_FRAGMENTINVITATION = 33;

  private static final int LAYOUT_FRAGMENTINVITATION2 = 34;

  private static final int LAYOUT_FRAGMENTINVITATIONCUSTOM = 35;

  private static final int LAYOUT_FRAGMENTINVITATIONTEACHER = 36;

  private static final int LAYOUT_FRAGMENTINVITATIONWEB = 37;

  private static final int LAYOUT_FRAGMENTLOGININFO = 38;

  private static final int LAYOUT_FRAGMENTMESSAGE = 39;

  private static final int LAYOUT_FRAGMENTMINE = 40;

  private static final int LAYOUT_FRAGMENTPAYPHONE = 41;

  private static final int LAYOUT_FRAGMENTPAYPWD = 42;

  private static final int LAYOUT_FRAGMENTPRIVACY = 43;

  private static final int LAYOUT_FRAGMENTPROBLEM = 44;

  private static final int LAYOUT_FRAGMENTPROTECTION = 45;

  private static final int LAYOUT_FRAGMENTPWD = 46;

  private static final int LAYOUT_FRAGMENTRESULT = 47;

  private static final int LAYOUT_FRAGMENTROLE = 48;

  private static final int LAYOUT_FRAGMENTROOM = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTSELL = 50;

  /**
   * 51 is the first number served by internalGetViewDataBinding1, since (51 - 1) / 50 = 1. The
   * case for this constant must therefore live in that helper, not the first one.
   */
  private static final int LAYOUT_FRAGMENTSETPWD = 51;

  private static final int LAYOUT_FRAGMENTSETTING = 52;

  private static final int LAYOUT_FRAGMENTSIGNUP = 53;

  private static final int LAYOUT_FRAGMENTSTATISTICORDER = 54;

  private static final int LAYOUT_FRAGMENTSTUDENT = 55;

  private static final int LAYOUT_FRAGMENTSTUDENTSETTING = 56;

  private static final int LAYOUT_FRAGMENTTEACHER = 57;

  private static final int LAYOUT_FRAGMENTTERMS = 58;

  private static final int LAYOUT_FRAGMENTVISION = 59;

  private static final int LAYOUT_FRAGMENTWALLET = 60;

  private static final int LAYOUT_FRAGMENTWEB = 61;

  /**
   * 62 is the highest number and matches the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup. A 63rd layout would still reach helper 1, since (63 - 1) / 50 = 1. A
   * layout numbered 101 would give index 2, which no switch case handles, so getDataBinder would
   * return null for it.
   */
  private static final int LAYOUT_FRAGMENTWITHDRAW = 62;

  /**
   * Maps each R.layout id to its internal number. Resource ids are not small consecutive numbers,
   * so a SparseIntArray serves as a compact int-to-int map, and keys absent from it read back as
   * 0. It is filled once in the static block below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // The order of the puts does not matter for lookups, but each layout must be put exactly once,
    // because a second put with the same key replaces the earlier number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd, LAYOUT_ACTIVITYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_alter, LAYOUT_ACTIVITYPWDALTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role, LAYOUT_ACTIVITYROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_integral, LAYOUT_ADAPTERINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_integral_exchange, LAYOUT_ADAPTERINTEGRALEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_integral_history, LAYOUT_ADAPTERINTEGRALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_class, LAYOUT_ADAPTERORDERCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_sell, LAYOUT_ADAPTERORDERSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_signup, LAYOUT_ADAPTERSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_student, LAYOUT_ADAPTERSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_terms_header, LAYOUT_ADAPTERTERMSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin, LAYOUT_FRAGMENTADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_code, LAYOUT_FRAGMENTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_room, LAYOUT_FRAGMENTCREATEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_excel_show, LAYOUT_FRAGMENTEXCELSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eyesight, LAYOUT_FRAGMENTEYESIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_room, LAYOUT_FRAGMENTFIRSTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_funs, LAYOUT_FRAGMENTFUNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initation_info, LAYOUT_FRAGMENTINITATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral, LAYOUT_FRAGMENTINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_history, LAYOUT_FRAGMENTINTEGRALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_student, LAYOUT_FRAGMENTINTEGRALSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation, LAYOUT_FRAGMENTINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation2, LAYOUT_FRAGMENTINVITATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation_custom, LAYOUT_FRAGMENTINVITATIONCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation_teacher, LAYOUT_FRAGMENTINVITATIONTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation_web, LAYOUT_FRAGMENTINVITATIONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_info, LAYOUT_FRAGMENTLOGININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_phone, LAYOUT_FRAGMENTPAYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_pwd, LAYOUT_FRAGMENTPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_problem, LAYOUT_FRAGMENTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_protection, LAYOUT_FRAGMENTPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pwd, LAYOUT_FRAGMENTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_role, LAYOUT_FRAGMENTROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room, LAYOUT_FRAGMENTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sell, LAYOUT_FRAGMENTSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pwd, LAYOUT_FRAGMENTSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistic_order, LAYOUT_FRAGMENTSTATISTICORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student, LAYOUT_FRAGMENTSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_setting, LAYOUT_FRAGMENTSTUDENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher, LAYOUT_FRAGMENTTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vision, LAYOUT_FRAGMENTVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_with_draw, LAYOUT_FRAGMENTWITHDRAW);
  }

  /**
   * Resolves a binding for one root view in three steps: translate the resource id to an internal
   * number, require that the root carries a tag, then hand off to the helper whose range holds
   * that number. The helper compares the tag with the expected string and either builds the
   * binding or throws. For an R.layout id not in the table the view is never touched, so even a
   * null view yields null. For a known layout, a null view fails at getTag with a
   * NullPointerException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home reads back as 28 (LAYOUT_FRAGMENTHOME), and any id not put
    // in the static block reads back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This > 0 test is the only guard against unknown layouts, which is why internal numbers start
    // at 1.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares the same object that was
      // null-checked here.
      final Object tag = view.getTag();
      // A missing tag is reported here with a plain RuntimeException, before any helper runs, so
      // the helpers can rely on a non-null tag. A tag with the wrong value is reported later by
      // the helper with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split across helper methods, 50 layouts each.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked through: LAYOUT_FRAGMENTSELL is 50, so (50 - 1) / 50 = 0 picks helper 0.
      // LAYOUT_FRAGMENTSETPWD is 51, so (51 - 1) / 50 = 1 picks helper 1. The top value 62 gives
      // 61 / 50 = 1. Integer division keeps every value from 1 to 62 on index 0 or 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for any methodIndex without a case. With internal numbers
    // 1 to 62, the second case cannot occur.
    return null;
  }

  /**
   * Variant for a layout made of several root views. It rejects a null or empty array first and
   * then, for a known layout, requires a tag on the first view. No helper is called from here, and
   * every path that does not throw returns null, so callers get no binding object from this
   * overload for any layout in this class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes before views[0] is read; without it, a zero-length array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout not in the table this returns 0, and the method returns null without reading
    // any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked, and later elements are not inspected. A null
      // first element throws a NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in the helpers: turns a tag string such as "layout/fragment_home_0"
   * into R.layout.fragment_home. It returns 0 for null or unknown tags, the same "no layout" value
   * that the SparseIntArray lookups use above.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup. HashMap would also answer null
    // for a null key, so both paths end at 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer. The 62-entry map is therefore built on the first non-null call, not when this
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because returning tmpVal directly as an int would
    // throw a NullPointerException for a tag that is not in the map. Matching is exact and
    // case-sensitive, so "layout/fragment_home_1" or "Layout/fragment_home_0" both give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup; for example, 4 gives "click" and
   * 14 gives "viewModel". Ids outside 0 to 15 return null, because SparseArray.get yields null for
   * missing keys, so callers must handle a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here initializes the nested table in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers to be consulted alongside this one. The list has exactly one entry,
   * the base-adapters mapper from the androidx data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below; a further dependency would simply grow the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the dependency mapper is created on every call. Nothing here caches it.
    // The other modules' layouts are plain view bindings, which need no mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal numbers 1 to 50, from LAYOUT_ACTIVITYDEMO through LAYOUT_FRAGMENTSELL. Each
   * case accepts exactly one tag string and constructs the matching binding class from the
   * component and the root view. Any other tag throws IllegalArgumentException naming the layout
   * and the tag received. A number with no case here falls through to null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYDEMO: {
        // The literal is the receiver of equals, so a non-String tag, such as an Integer, compares
        // false and ends in the exception below rather than a ClassCastException. The tag is
        // non-null because getDataBinder already checked it.
        if("layout/activity_demo_0".equals(tag)) {
          return new ActivityDemoBindingImpl(component, view);
        }
        // String concatenation puts the received tag's toString into the message, so the log shows
        // which tag a mismatched root carried.
        throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPWD: {
        if("layout/activity_pwd_0".equals(tag)) {
          return new ActivityPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPWDALTER: {
        if("layout/activity_pwd_alter_0".equals(tag)) {
          return new ActivityPwdAlterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwd_alter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROLE: {
        if("layout/activity_role_0".equals(tag)) {
          return new ActivityRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_role is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERINTEGRAL: {
        if("layout/adapter_integral_0".equals(tag)) {
          return new AdapterIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERINTEGRALEXCHANGE: {
        if("layout/adapter_integral_exchange_0".equals(tag)) {
          return new AdapterIntegralExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_integral_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERINTEGRALHISTORY: {
        if("layout/adapter_integral_history_0".equals(tag)) {
          return new AdapterIntegralHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_integral_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERCLASS: {
        if("layout/adapter_order_class_0".equals(tag)) {
          return new AdapterOrderClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERSELL: {
        if("layout/adapter_order_sell_0".equals(tag)) {
          return new AdapterOrderSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSIGNUP: {
        if("layout/adapter_signup_0".equals(tag)) {
          return new AdapterSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTUDENT: {
        if("layout/adapter_student_0".equals(tag)) {
          return new AdapterStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_student is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTERMSHEADER: {
        if("layout/adapter_terms_header_0".equals(tag)) {
          return new AdapterTermsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_terms_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMIN: {
        if("layout/fragment_admin_0".equals(tag)) {
          return new FragmentAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASS: {
        if("layout/fragment_class_0".equals(tag)) {
          return new FragmentClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCODE: {
        if("layout/fragment_code_0".equals(tag)) {
          return new FragmentCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENT: {
        if("layout/fragment_comment_0".equals(tag)) {
          return new FragmentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEROOM: {
        if("layout/fragment_create_room_0".equals(tag)) {
          return new FragmentCreateRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXCELSHOW: {
        if("layout/fragment_excel_show_0".equals(tag)) {
          return new FragmentExcelShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_excel_show is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEYESIGHT: {
        if("layout/fragment_eyesight_0".equals(tag)) {
          return new FragmentEyesightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eyesight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRSTROOM: {
        if("layout/fragment_first_room_0".equals(tag)) {
          return new FragmentFirstRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUNS: {
        if("layout/fragment_funs_0".equals(tag)) {
          return new FragmentFunsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_funs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDE: {
        if("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINITATIONINFO: {
        if("layout/fragment_initation_info_0".equals(tag)) {
          return new FragmentInitationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initation_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRAL: {
        if("layout/fragment_integral_0".equals(tag)) {
          return new FragmentIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRALHISTORY: {
        if("layout/fragment_integral_history_0".equals(tag)) {
          return new FragmentIntegralHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRALSTUDENT: {
        if("layout/fragment_integral_student_0".equals(tag)) {
          return new FragmentIntegralStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_student is invalid. Received: " + tag);
      }
      // This literal and the one in the next case differ only by the 2. Because equals compares
      // the whole string, a root tagged for one of these layouts is rejected by the other's case
      // rather than matched by prefix.
      case  LAYOUT_FRAGMENTINVITATION: {
        if("layout/fragment_invitation_0".equals(tag)) {
          return new FragmentInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITATION2: {
        if("layout/fragment_invitation2_0".equals(tag)) {
          return new FragmentInvitation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITATIONCUSTOM: {
        if("layout/fragment_invitation_custom_0".equals(tag)) {
          return new FragmentInvitationCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITATIONTEACHER: {
        if("layout/fragment_invitation_teacher_0".equals(tag)) {
          return new FragmentInvitationTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITATIONWEB: {
        if("layout/fragment_invitation_web_0".equals(tag)) {
          return new FragmentInvitationWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGININFO: {
        if("layout/fragment_login_info_0".equals(tag)) {
          return new FragmentLoginInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYPHONE: {
        if("layout/fragment_pay_phone_0".equals(tag)) {
          return new FragmentPayPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYPWD: {
        if("layout/fragment_pay_pwd_0".equals(tag)) {
          return new FragmentPayPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACY: {
        if("layout/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROBLEM: {
        if("layout/fragment_problem_0".equals(tag)) {
          return new FragmentProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROTECTION: {
        if("layout/fragment_protection_0".equals(tag)) {
          return new FragmentProtectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_protection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPWD: {
        if("layout/fragment_pwd_0".equals(tag)) {
          return new FragmentPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULT: {
        if("layout/fragment_result_0".equals(tag)) {
          return new FragmentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROLE: {
        if("layout/fragment_role_0".equals(tag)) {
          return new FragmentRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_role is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOM: {
        if("layout/fragment_room_0".equals(tag)) {
          return new FragmentRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room is invalid. Received: " + tag);
      }
      // This is the last case in helper 0; LAYOUT_FRAGMENTSELL = 50 is the top of its range. A
      // case for a number of 51 or above placed in this helper would never be reached.
      case  LAYOUT_FRAGMENTSELL: {
        if("layout/fragment_sell_0".equals(tag)) {
          return new FragmentSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell is invalid. Received: " + tag);
      }
    }
    // Only reached when internalId has no case here, which getDataBinder's index arithmetic
    // prevents for 1 to 50. Callers would then receive null instead of an exception.
    return null;
  }

  /**
   * Applies the same per-case contract as internalGetViewDataBinding0 to internal numbers 51 to
   * 62, from fragment_set_pwd to fragment_with_draw. There is room for 38 more cases before number
   * 101 would need a third helper and a matching case in getDataBinder's switch.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this helper: 51 maps to index 1, as traced in getDataBinder.
      case  LAYOUT_FRAGMENTSETPWD: {
        if("layout/fragment_set_pwd_0".equals(tag)) {
          return new FragmentSetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      // This tag spells sign_up with an underscore, while the adapter layout in helper 0 uses
      // adapter_signup. Each literal must match its own layout exactly.
      case  LAYOUT_FRAGMENTSIGNUP: {
        if("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATISTICORDER: {
        if("layout/fragment_statistic_order_0".equals(tag)) {
          return new FragmentStatisticOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statistic_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDENT: {
        if("layout/fragment_student_0".equals(tag)) {
          return new FragmentStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDENTSETTING: {
        if("layout/fragment_student_setting_0".equals(tag)) {
          return new FragmentStudentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHER: {
        if("layout/fragment_teacher_0".equals(tag)) {
          return new FragmentTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMS: {
        if("layout/fragment_terms_0".equals(tag)) {
          return new FragmentTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISION: {
        if("layout/fragment_vision_0".equals(tag)) {
          return new FragmentVisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vision is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEB: {
        if("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      // The tag literal uses the resource name fragment_with_draw, the same spelling as
      // R.layout.fragment_with_draw and its key in InnerLayoutIdLookup. Renaming the layout means
      // updating all three places.
      case  LAYOUT_FRAGMENTWITHDRAW: {
        if("layout/fragment_with_draw_0".equals(tag)) {
          return new FragmentWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_with_draw is invalid. Received: " + tag);
      }
    }
    // As in helper 0, unmatched numbers return null rather than throwing.
    return null;
  }

  /**
   * The id-to-name table for binding variables lives in a nested class. Because Java initializes a
   * class on its first use, the table is not built until convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 16 equals the number of entries, ids 0 through 15 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 has a real entry, so convertBrIdToString(0) returns "_all" rather than null.
      sKeys.put(0, "_all");
      // Names are kept case-sensitive: "ViewModel" (1), "viewModel" (14) and "viewmodel" (15) are
      // three separate ids with three separate names, and nothing here folds case.
      sKeys.put(1, "ViewModel");
      sKeys.put(2, "chatFragment");
      sKeys.put(3, "checkUnique");
      sKeys.put(4, "click");
      sKeys.put(5, "context");
      sKeys.put(6, "entity");
      sKeys.put(7, "errorFragment");
      sKeys.put(8, "errorModel");
      sKeys.put(9, "handsupViewModel");
      sKeys.put(10, "message");
      sKeys.put(11, "pptviewmodel");
      sKeys.put(12, "terms");
      sKeys.put(13, "user");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "viewmodel");
    }
  }

  /**
   * Tag-to-layout map used only by getLayoutId; like InnerBrLookup, it is a nested holder built on
   * first use. Its 62 keys are the tag strings the helper switches compare against, and its values
   * are the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys. The two tables therefore
   * round-trip: getLayoutId("layout/fragment_home_0") returns R.layout.fragment_home, which
   * INTERNAL_LAYOUT_ID_LOOKUP maps to 28.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap lookups use String.equals and hashCode, so a key must match character for character.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each put pairs the tag literal checked in a helper case with the resource id registered in
      // the first static block. This entry, for example, matches the case LAYOUT_ACTIVITYDEMO = 1.
      sKeys.put("layout/activity_demo_0", R.layout.activity_demo);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pwd_0", R.layout.activity_pwd);
      sKeys.put("layout/activity_pwd_alter_0", R.layout.activity_pwd_alter);
      sKeys.put("layout/activity_role_0", R.layout.activity_role);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/adapter_integral_0", R.layout.adapter_integral);
      sKeys.put("layout/adapter_integral_exchange_0", R.layout.adapter_integral_exchange);
      sKeys.put("layout/adapter_integral_history_0", R.layout.adapter_integral_history);
      sKeys.put("layout/adapter_order_class_0", R.layout.adapter_order_class);
      sKeys.put("layout/adapter_order_sell_0", R.layout.adapter_order_sell);
      sKeys.put("layout/adapter_signup_0", R.layout.adapter_signup);
      sKeys.put("layout/adapter_student_0", R.layout.adapter_student);
      sKeys.put("layout/adapter_terms_header_0", R.layout.adapter_terms_header);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_admin_0", R.layout.fragment_admin);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_class_0", R.layout.fragment_class);
      sKeys.put("layout/fragment_code_0", R.layout.fragment_code);
      sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
      sKeys.put("layout/fragment_create_room_0", R.layout.fragment_create_room);
      sKeys.put("layout/fragment_excel_show_0", R.layout.fragment_excel_show);
      sKeys.put("layout/fragment_eyesight_0", R.layout.fragment_eyesight);
      sKeys.put("layout/fragment_first_room_0", R.layout.fragment_first_room);
      sKeys.put("layout/fragment_funs_0", R.layout.fragment_funs);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_initation_info_0", R.layout.fragment_initation_info);
      sKeys.put("layout/fragment_integral_0", R.layout.fragment_integral);
      sKeys.put("layout/fragment_integral_history_0", R.layout.fragment_integral_history);
      sKeys.put("layout/fragment_integral_student_0", R.layout.fragment_integral_student);
      sKeys.put("layout/fragment_invitation_0", R.layout.fragment_invitation);
      sKeys.put("layout/fragment_invitation2_0", R.layout.fragment_invitation2);
      sKeys.put("layout/fragment_invitation_custom_0", R.layout.fragment_invitation_custom);
      sKeys.put("layout/fragment_invitation_teacher_0", R.layout.fragment_invitation_teacher);
      sKeys.put("layout/fragment_invitation_web_0", R.layout.fragment_invitation_web);
      sKeys.put("layout/fragment_login_info_0", R.layout.fragment_login_info);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_pay_phone_0", R.layout.fragment_pay_phone);
      sKeys.put("layout/fragment_pay_pwd_0", R.layout.fragment_pay_pwd);
      sKeys.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      sKeys.put("layout/fragment_problem_0", R.layout.fragment_problem);
      sKeys.put("layout/fragment_protection_0", R.layout.fragment_protection);
      sKeys.put("layout/fragment_pwd_0", R.layout.fragment_pwd);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_role_0", R.layout.fragment_role);
      sKeys.put("layout/fragment_room_0", R.layout.fragment_room);
      sKeys.put("layout/fragment_sell_0", R.layout.fragment_sell);
      sKeys.put("layout/fragment_set_pwd_0", R.layout.fragment_set_pwd);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_statistic_order_0", R.layout.fragment_statistic_order);
      sKeys.put("layout/fragment_student_0", R.layout.fragment_student);
      sKeys.put("layout/fragment_student_setting_0", R.layout.fragment_student_setting);
      sKeys.put("layout/fragment_teacher_0", R.layout.fragment_teacher);
      sKeys.put("layout/fragment_terms_0", R.layout.fragment_terms);
      sKeys.put("layout/fragment_vision_0", R.layout.fragment_vision);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      // Last of the 62 entries, matching LAYOUT_FRAGMENTWITHDRAW = 62. A layout added elsewhere
      // needs a put here too, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/fragment_with_draw_0", R.layout.fragment_with_draw);
    }
  }
}
