package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.admin.AdminViewModel;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerRelativeLayout;
import com.brareno.mvvm.widget.mask.MaskTextView;

public abstract class FragmentAdminBinding extends ViewDataBinding {
  @NonNull
  public final CornerRelativeLayout contentContainer;

  @NonNull
  public final SearchView searchStudent;

  @NonNull
  public final SearchView searchTeacher;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final CornerRelativeLayout tabStudent;

  @NonNull
  public final MaskTextView tabStudentTipOne;

  @NonNull
  public final AppCompatTextView tabStudentTipTwo;

  @NonNull
  public final CornerRelativeLayout tabTeacher;

  @NonNull
  public final MaskTextView tabTeacherTipOne;

  @NonNull
  public final AppCompatTextView tabTeacherTipTwo;

  /**
   * Read through getViewModel and marked bindable; subclasses write it in setViewModel.
   */
  @Bindable
  protected AdminViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch. The
   * ten views are stored once in final fields and are never replaced afterwards.
   */
  protected FragmentAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerRelativeLayout contentContainer, SearchView searchStudent, SearchView searchTeacher,
      StatusBarPlaceholder statusBarHolder, CornerRelativeLayout tabStudent,
      MaskTextView tabStudentTipOne, AppCompatTextView tabStudentTipTwo,
      CornerRelativeLayout tabTeacher, MaskTextView tabTeacherTipOne,
      AppCompatTextView tabTeacherTipTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.searchStudent = searchStudent;
    this.searchTeacher = searchTeacher;
    this.statusBarHolder = statusBarHolder;
    this.tabStudent = tabStudent;
    this.tabStudentTipOne = tabStudentTipOne;
    this.tabStudentTipTwo = tabStudentTipTwo;
    this.tabTeacher = tabTeacher;
    this.tabTeacherTipOne = tabTeacherTipOne;
    this.tabTeacherTipTwo = tabTeacherTipTwo;
  }

  public abstract void setViewModel(@Nullable AdminViewModel viewModel);

  @Nullable
  public AdminViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; false only uses parent for layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminBinding>inflateInternal(inflater, R.layout.fragment_admin, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentAdminBinding>inflateInternal(inflater, R.layout.fragment_admin, null, false, component);
  }

  @NonNull
  public static FragmentAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes that view was inflated from fragment_admin.
    return (FragmentAdminBinding)bind(component, view, R.layout.fragment_admin);
  }
}
