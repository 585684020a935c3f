/*
 * Abstract binding for a document-viewing layout. It holds a FileReaderView, a share label, a
 * status bar spacer and a tool bar, plus one bindable RoomViewModel slot whose setter a subclass
 * supplies. The static inflate and bind factories all resolve against R.layout.fragment_excel_show
 * through ViewDataBinding. The constructor fixes the four view references for the binding's
 * lifetime.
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

import com.brareno.live.R;
import com.brareno.live.ui.room.RoomViewModel;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.x5.FileReaderView;

public abstract class FragmentExcelShowBinding extends ViewDataBinding {
  @NonNull
  public final FileReaderView documentReaderView;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Bindable so the subclass setter can announce a new model through notifyPropertyChanged; it is
   * null until set.
   */
  @Bindable
  protected RoomViewModel mViewModel;

  /**
   * Views are passed in alphabetical order of field name; the subclass must match that order.
   */
  protected FragmentExcelShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FileReaderView documentReaderView, AppCompatTextView share,
      StatusBarPlaceholder statusBarHolder, RelativeLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentReaderView = documentReaderView;
    this.share = share;
    this.statusBarHolder = statusBarHolder;
    this.toolBar = toolBar;
  }

  /**
   * The concrete binding decides which dirty bit this sets and when to rebind.
   */
  public abstract void setViewModel(@Nullable RoomViewModel viewModel);

  @Nullable
  public RoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExcelShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params for the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentExcelShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExcelShowBinding>inflateInternal(inflater, R.layout.fragment_excel_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExcelShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExcelShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentExcelShowBinding>inflateInternal(inflater, R.layout.fragment_excel_show, null, false, component);
  }

  public static FragmentExcelShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExcelShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from R.layout.fragment_excel_show.
    return (FragmentExcelShowBinding)bind(component, view, R.layout.fragment_excel_show);
  }
}
