/*
 * Abstract binding for the comment screen layout. It holds final references to the top bar, back
 * icon, title, the two count labels, rating bar and comment list, plus a nullable FirstViewModel
 * slot. Callers get an instance from the static inflate or bind factories, and every one of them
 * resolves against R.layout.fragment_comment through ViewDataBinding. A subclass fills the view
 * fields through the protected constructor and supplies setViewModel. The view references are
 * fixed for the binding's lifetime, while the view model can be replaced at any time.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brareno.live.R;
import com.brareno.live.ui.room.first.FirstViewModel;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.ratingbar.BaseRatingBar;

public abstract class FragmentCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView commentCount;

  @NonNull
  public final AppCompatTextView commentLikeCount;

  @NonNull
  public final BaseRatingBar commentRating;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @Bindable
  protected FirstViewModel mViewModel;

  /**
   * Views arrive already resolved, in alphabetical order of field name. Several parameters share a
   * type, so passing two of them in swapped order compiles but binds the wrong views.
   * _localFieldCount sizes the parent's tracking of observable fields.
   */
  protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView commentCount, AppCompatTextView commentLikeCount,
      BaseRatingBar commentRating, RecyclerView commentRecycler, AppCompatImageView ivBack,
      StatusBarPlaceholder statusBarHolder, AppCompatTextView title, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.commentLikeCount = commentLikeCount;
    this.commentRating = commentRating;
    this.commentRecycler = commentRecycler;
    this.ivBack = ivBack;
    this.statusBarHolder = statusBarHolder;
    this.title = title;
    this.topBar = topBar;
  }

  /**
   * Left abstract so the concrete binding decides which dirty bit to set and when to schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable FirstViewModel viewModel);

  /**
   * Returns the last value passed to setViewModel, or null before the first call.
   */
  @Nullable
  public FirstViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null when none has been registered.
   */
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the inflated view is not
   * added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
  }

  public static FragmentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view inflated from R.layout.fragment_comment; any other layout gives no
   * matching binding.
   */
  @Deprecated
  public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
  }
}
