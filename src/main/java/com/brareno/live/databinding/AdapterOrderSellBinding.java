/*
 * Declares the view holder for one class-for-sale row. It exposes the subtitle, tips, title,
 * container and price views and keeps the ClassSell that was last set. Static factories inflate or
 * attach R.layout.adapter_order_sell through ViewDataBinding. The concrete subclass implements
 * setEntity and writes the text; the tips view and container are exposed for callers but are not
 * filled from the entity.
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
import com.brareno.live.entity.ClassSell;
import com.brareno.mvvm.widget.corner.CornerConstraintLayout;
import com.brareno.mvvm.widget.mask.MaskTextView;

public abstract class AdapterOrderSellBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemSellSubtitle;

  @NonNull
  public final AppCompatTextView itemSellTips;

  @NonNull
  public final AppCompatTextView itemSellTitle;

  @NonNull
  public final CornerConstraintLayout itemView;

  @NonNull
  public final MaskTextView sellPrice;

  /**
   * Holds the item passed to setEntity. getEntity returns it and the subclass reads it when
   * rebinding; it is null before the first set.
   */
  @Bindable
  protected ClassSell mEntity;

  protected AdapterOrderSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemSellSubtitle, AppCompatTextView itemSellTips,
      AppCompatTextView itemSellTitle, CornerConstraintLayout itemView, MaskTextView sellPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSellSubtitle = itemSellSubtitle;
    this.itemSellTips = itemSellTips;
    this.itemSellTitle = itemSellTitle;
    this.itemView = itemView;
    this.sellPrice = sellPrice;
  }

  /**
   * The subclass stores the item, sets a dirty bit and requests a rebind, so the text changes on
   * the next pass rather than immediately.
   */
  public abstract void setEntity(@Nullable ClassSell entity);

  @Nullable
  public ClassSell getEntity() {
    return mEntity;
  }

  @NonNull
  public static AdapterOrderSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, leaving the caller or
    // adapter to add the row.
    return ViewDataBinding.<AdapterOrderSellBinding>inflateInternal(inflater, R.layout.adapter_order_sell, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the root gets no container layout params.
    return ViewDataBinding.<AdapterOrderSellBinding>inflateInternal(inflater, R.layout.adapter_order_sell, null, false, component);
  }

  public static AdapterOrderSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderSellBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // result to this type.
    return (AdapterOrderSellBinding)bind(component, view, R.layout.adapter_order_sell);
  }
}
