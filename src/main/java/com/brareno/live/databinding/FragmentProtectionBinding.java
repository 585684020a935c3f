/*
 * Declares the abstract binding for the fragment_protection layout: it keeps final references to
 * the layout's views, holds the ProtectionViewModel bound to them, and offers static factories
 * that inflate or bind the layout through the Android data binding library. The inflate and bind
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, which pass R.layout.fragment_protection to
 * ViewDataBinding.inflateInternal or bind. A subclass supplies setViewModel, and getViewModel only
 * reads the protected field that subclass writes.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.mine.protection.ProtectionViewModel;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.bubbleseekbar.BubbleSeekBar;
import com.brareno.mvvm.widget.corner.CornerImageButton;
import com.brareno.mvvm.widget.mask.MaskTextView;

/**
 * Callers do not construct this type directly; the static inflate and bind methods return the
 * object the data binding library builds for R.layout.fragment_protection, cast to this type, with
 * every view field already filled.
 */
public abstract class FragmentProtectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView colorTips;

  @NonNull
  public final AppCompatTextView colorTipsTitle;

  @NonNull
  public final CornerImageButton eyeColorFour;

  @NonNull
  public final CornerImageButton eyeColorOne;

  @NonNull
  public final CornerImageButton eyeColorThree;

  @NonNull
  public final CornerImageButton eyeColorTwo;

  @NonNull
  public final AppCompatEditText eyeRestEdit;

  @NonNull
  public final ConstraintLayout eyeRestLayout;

  @NonNull
  public final AppCompatTextView eyeRestTips;

  @NonNull
  public final AppCompatEditText eyeStudyEdit;

  @NonNull
  public final AppCompatTextView eyeStudyTips;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat modelColorTips;

  @NonNull
  public final AppCompatTextView protectionGuide;

  @NonNull
  public final BubbleSeekBar protectionSeekbar;

  @NonNull
  public final MaskTextView protectionTips;

  @NonNull
  public final AppCompatImageView protectionVisionBg;

  @NonNull
  public final AppCompatTextView restTips;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final ConstraintLayout studyLayout;

  @NonNull
  public final AppCompatTextView studyTips;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected ProtectionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register
   * listeners for; each view argument is stored as given, so a caller must pass the views in
   * exactly this parameter order or fields end up holding the wrong views.
   */
  protected FragmentProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView colorTips, AppCompatTextView colorTipsTitle,
      CornerImageButton eyeColorFour, CornerImageButton eyeColorOne,
      CornerImageButton eyeColorThree, CornerImageButton eyeColorTwo,
      AppCompatEditText eyeRestEdit, ConstraintLayout eyeRestLayout,
      AppCompatTextView eyeRestTips, AppCompatEditText eyeStudyEdit,
      AppCompatTextView eyeStudyTips, AppCompatImageView ivBack,
      LinearLayoutCompat modelColorTips, AppCompatTextView protectionGuide,
      BubbleSeekBar protectionSeekbar, MaskTextView protectionTips,
      AppCompatImageView protectionVisionBg, AppCompatTextView restTips,
      StatusBarPlaceholder statusBarHolder, ConstraintLayout studyLayout,
      AppCompatTextView studyTips, AppCompatTextView title, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorTips = colorTips;
    this.colorTipsTitle = colorTipsTitle;
    this.eyeColorFour = eyeColorFour;
    this.eyeColorOne = eyeColorOne;
    this.eyeColorThree = eyeColorThree;
    this.eyeColorTwo = eyeColorTwo;
    this.eyeRestEdit = eyeRestEdit;
    this.eyeRestLayout = eyeRestLayout;
    this.eyeRestTips = eyeRestTips;
    this.eyeStudyEdit = eyeStudyEdit;
    this.eyeStudyTips = eyeStudyTips;
    this.ivBack = ivBack;
    this.modelColorTips = modelColorTips;
    this.protectionGuide = protectionGuide;
    this.protectionSeekbar = protectionSeekbar;
    this.protectionTips = protectionTips;
    this.protectionVisionBg = protectionVisionBg;
    this.restTips = restTips;
    this.statusBarHolder = statusBarHolder;
    this.studyLayout = studyLayout;
    this.studyTips = studyTips;
    this.title = title;
    this.toolBar = toolBar;
  }

  /**
   * The implementation in this document stores the model in mViewModel, marks the binding dirty,
   * announces BR.viewModel and requests a rebind, so a null argument clears what the views show on
   * the next pass.
   */
  public abstract void setViewModel(@Nullable ProtectionViewModel viewModel);

  @Nullable
  public ProtectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is also
   * added to root, and root may be null only if attachToRoot is false.
   */
  @NonNull
  public static FragmentProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; it inflates
   * R.layout.fragment_protection and returns the binding for it.
   */
  @NonNull
  @Deprecated
  public static FragmentProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProtectionBinding>inflateInternal(inflater, R.layout.fragment_protection, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout is neither attached nor given layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, matching the parentless inflate above but with a
   * caller-chosen component.
   */
  @NonNull
  @Deprecated
  public static FragmentProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProtectionBinding>inflateInternal(inflater, R.layout.fragment_protection, null, false, component);
  }

  /**
   * For a view already inflated from fragment_protection, such as a fragment's existing root view;
   * it uses the default component.
   */
  public static FragmentProtectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind call returns a plain ViewDataBinding, so the cast here narrows it to this
   * layout's binding type.
   */
  @Deprecated
  public static FragmentProtectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProtectionBinding)bind(component, view, R.layout.fragment_protection);
  }
}
