/*
 * Declares the view holder for one class-order row. It exposes the address, avatar, info, name and
 * time views and keeps the ClassOrder that was last set. Static factories inflate or attach
 * R.layout.adapter_order_class through ViewDataBinding. The concrete subclass implements setEntity
 * and fills these views, plus private phone and payment views that it holds itself.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.live.ui.viewsupport.CircleImageView;
import com.brareno.live.R;
import com.brareno.live.entity.ClassOrder;

public abstract class AdapterOrderClassBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final CircleImageView itemClassHeader;

  @NonNull
  public final AppCompatTextView itemClassInfo;

  @NonNull
  public final AppCompatTextView itemClassName;

  @NonNull
  public final AppCompatTextView itemClassTime;

  /**
   * Holds the order passed to setEntity; getEntity returns it and the subclass reads it on each
   * rebind. It is null until the first set.
   */
  @Bindable
  protected ClassOrder mEntity;

  protected AdapterOrderClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView address, CircleImageView itemClassHeader, AppCompatTextView itemClassInfo,
      AppCompatTextView itemClassName, AppCompatTextView itemClassTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.itemClassHeader = itemClassHeader;
    this.itemClassInfo = itemClassInfo;
    this.itemClassName = itemClassName;
    this.itemClassTime = itemClassTime;
  }

  /**
   * The subclass stores the order, sets a dirty bit and requests a rebind, so the views update on
   * the next pass.
   */
  public abstract void setEntity(@Nullable ClassOrder entity);

  @Nullable
  public ClassOrder getEntity() {
    return mEntity;
  }

  @NonNull
  public static AdapterOrderClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout params; an adapter adds the row
    // itself later.
    return ViewDataBinding.<AdapterOrderClassBinding>inflateInternal(inflater, R.layout.adapter_order_class, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the root without container layout
    // params.
    return ViewDataBinding.<AdapterOrderClassBinding>inflateInternal(inflater, R.layout.adapter_order_class, null, false, component);
  }

  public static AdapterOrderClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, then casts
    // the result to this type.
    return (AdapterOrderClassBinding)bind(component, view, R.layout.adapter_order_class);
  }
}
