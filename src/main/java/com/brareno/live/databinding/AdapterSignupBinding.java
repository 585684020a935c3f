/*
 * Binding for the adapter_signup layout that exposes the layout's named views as public final
 * fields and keeps the bound MessageOrder in mEntity. The static inflate and bind methods without
 * a component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads create the binding from R.layout.adapter_signup through ViewDataBinding. The abstract
 * setEntity is implemented by AdapterSignupBindingImpl, which stores the entity and copies its
 * fields into the views.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.live.ui.viewsupport.CircleImageView;
import com.brareno.live.R;
import com.brareno.live.entity.MessageOrder;
import com.brareno.mvvm.widget.corner.CornerConstraintLayout;

public abstract class AdapterSignupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemClassName;

  @NonNull
  public final CornerConstraintLayout signContent;

  @NonNull
  public final CircleImageView signHeader;

  @NonNull
  public final AppCompatTextView signInfo;

  @NonNull
  public final LinearLayoutCompat topLayout;

  /**
   * Holds the order shown by this row; it stays null until a subclass's setEntity stores a value,
   * and getEntity returns it unchanged.
   */
  @Bindable
  protected MessageOrder mEntity;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; AdapterSignupBindingImpl passes 0
   * because it observes no fields. The view arguments arrive already cast from the mapped view
   * array.
   */
  protected AdapterSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemClassName, CornerConstraintLayout signContent,
      CircleImageView signHeader, AppCompatTextView signInfo, LinearLayoutCompat topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClassName = itemClassName;
    this.signContent = signContent;
    this.signHeader = signHeader;
    this.signInfo = signInfo;
    this.topLayout = topLayout;
  }

  public abstract void setEntity(@Nullable MessageOrder entity);

  @Nullable
  public MessageOrder getEntity() {
    return mEntity;
  }

  @NonNull
  public static AdapterSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated row is not added to root, but root still supplies the
    // layout params, which is how adapters normally inflate list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSignupBinding>inflateInternal(inflater, R.layout.adapter_signup, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is not attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<AdapterSignupBinding>inflateInternal(inflater, R.layout.adapter_signup, null, false, component);
  }

  public static AdapterSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated from adapter_signup; the cast assumes the view
    // came from that layout.
    return (AdapterSignupBinding)bind(component, view, R.layout.adapter_signup);
  }
}
