/*
 * Abstract binding for one row of the points-exchange list. The static inflate and bind methods
 * build it from R.layout.adapter_integral_exchange. AdapterIntegralExchangeBindingImpl passes in
 * the views it finds and implements setEntity. Callers hold this type, so they reach the row's
 * views through these fields and the row's data through setEntity and getEntity.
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

import com.brareno.live.R;
import com.brareno.live.entity.IntegralExchange;
import com.brareno.mvvm.widget.corner.CornerTextView;

/**
 * Typed holder for the adapter_integral_exchange row. It exposes the id'd views and the bound
 * IntegralExchange; a subclass writes the entity's text into the views.
 */
public abstract class AdapterIntegralExchangeBinding extends ViewDataBinding {
  @NonNull
  public final CornerTextView itemExchangeIndex;

  @NonNull
  public final AppCompatTextView itemExchangeTitle;

  /**
   * Null until setEntity is first called, and written only there. getEntity returns whatever was
   * last set, even before the views show it.
   */
  @Bindable
  protected IntegralExchange mEntity;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The Impl passes 0,
   * because IntegralExchange is read once per rebind and is not observed.
   */
  protected AdapterIntegralExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerTextView itemExchangeIndex, AppCompatTextView itemExchangeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemExchangeIndex = itemExchangeIndex;
    this.itemExchangeTitle = itemExchangeTitle;
  }

  /**
   * The Impl stores the entity, marks it dirty and requests a rebind. The four texts change on the
   * next executeBindings, not during this call.
   */
  public abstract void setEntity(@Nullable IntegralExchange entity);

  @Nullable
  public IntegralExchange getEntity() {
    return mEntity;
  }

  @NonNull
  public static AdapterIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component pass DataBindingUtil's default component on to the
    // deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_integral_exchange and binds it. When attachToRoot is true, the row is added
    // to root.
    return ViewDataBinding.<AdapterIntegralExchangeBinding>inflateInternal(inflater, R.layout.adapter_integral_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent nothing is attached, and the row root's layout params are not resolved
    // against any ViewGroup. A caller that adds the view itself must supply them.
    return ViewDataBinding.<AdapterIntegralExchangeBinding>inflateInternal(inflater, R.layout.adapter_integral_exchange, null, false, component);
  }

  /**
   * Binds a row view that is already inflated, such as a recycled item view, instead of inflating
   * a new one.
   */
  public static AdapterIntegralExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterIntegralExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_integral_exchange layout; the cast depends on that.
    return (AdapterIntegralExchangeBinding)bind(component, view, R.layout.adapter_integral_exchange);
  }
}
