/*
 * Declares the typed holder for the adapter_integral row. A subclass passes the row root up, where
 * it is kept as itemView, and the StudentIntegral sits in a bindable field whose subclass setter
 * fills the row. The static inflate and bind overloads each resolve R.layout.adapter_integral, and
 * they fall back to DataBindingUtil's default component when none is given.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.entity.StudentIntegral;

/**
 * Typed holder for the adapter_integral row: one student's points. It exposes the clickable row
 * and the bound StudentIntegral; a subclass writes the entity into the views.
 */
public abstract class AdapterIntegralBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemView;

  /**
   * Null until setEntity runs. getEntity returns this field directly.
   */
  @Bindable
  protected StudentIntegral mEntity;

  /**
   * itemView is the layout root, so the subclass hands the same view in as _root and as this
   * field.
   */
  protected AdapterIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  public abstract void setEntity(@Nullable StudentIntegral entity);

  @Nullable
  public StudentIntegral getEntity() {
    return mEntity;
  }

  @NonNull
  public static AdapterIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the inflated row.
    return ViewDataBinding.<AdapterIntegralBinding>inflateInternal(inflater, R.layout.adapter_integral, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterIntegralBinding>inflateInternal(inflater, R.layout.adapter_integral, null, false, component);
  }

  public static AdapterIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an adapter_integral layout.
    return (AdapterIntegralBinding) bind(component, view, R.layout.adapter_integral);
  }
}
