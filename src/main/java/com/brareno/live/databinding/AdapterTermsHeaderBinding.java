/*
 * Binding for the adapter_terms_header layout, whose only named view is the root LinearLayout
 * itemTermsHeader. The bound TermsEntity is kept in mTerms. The inflate and bind overloads without
 * a component use DataBindingUtil's default component, and the overloads with a component create
 * the binding from R.layout.adapter_terms_header. setTerms is implemented by
 * AdapterTermsHeaderBindingImpl.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.entity.TermsEntity;

public abstract class AdapterTermsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemTermsHeader;

  /**
   * Holds the terms item shown in this header; it stays null until setTerms stores a value, and
   * getTerms returns it as is.
   */
  @Bindable
  protected TermsEntity mTerms;

  /**
   * itemTermsHeader arrives from slot 0 of the mapped array, so it is the layout's root view.
   */
  protected AdapterTermsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemTermsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTermsHeader = itemTermsHeader;
  }

  public abstract void setTerms(@Nullable TermsEntity terms);

  @Nullable
  public TermsEntity getTerms() {
    return mTerms;
  }

  @NonNull
  public static AdapterTermsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and the header is added to root only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTermsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTermsHeaderBinding>inflateInternal(inflater, R.layout.adapter_terms_header, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTermsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTermsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The header is inflated with no parent, so it is not attached and has no parent layout
    // params.
    return ViewDataBinding.<AdapterTermsHeaderBinding>inflateInternal(inflater, R.layout.adapter_terms_header, null, false, component);
  }

  public static AdapterTermsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTermsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing adapter_terms_header view; the cast assumes the view came from that
    // layout.
    return (AdapterTermsHeaderBinding)bind(component, view, R.layout.adapter_terms_header);
  }
}
