/*
 * Binding for the adapter_student layout that exposes the layout's named views as public final
 * fields and keeps the bound StudentEntity in mEntity. The inflate and bind overloads without a
 * component supply DataBindingUtil's default component. The overloads that take a component create
 * the binding from R.layout.adapter_student. AdapterStudentBindingImpl implements setEntity and
 * writes the entity's fields into the views.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.live.ui.viewsupport.CircleImageView;
import com.brareno.live.R;
import com.brareno.live.entity.StudentEntity;

public abstract class AdapterStudentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemStudentContact;

  @NonNull
  public final CircleImageView itemStudentHeader;

  @NonNull
  public final AppCompatTextView itemStudentName;

  /**
   * Holds the student shown by this row; it stays null until setEntity in the subclass stores a
   * value, and getEntity returns it as is.
   */
  @Bindable
  protected StudentEntity mEntity;

  /**
   * The view arguments come pre-cast from the mapped view array; AdapterStudentBindingImpl passes
   * 0 local fields because nothing here is observed.
   */
  protected AdapterStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemStudentContact, CircleImageView itemStudentHeader,
      AppCompatTextView itemStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemStudentContact = itemStudentContact;
    this.itemStudentHeader = itemStudentHeader;
    this.itemStudentName = itemStudentName;
  }

  public abstract void setEntity(@Nullable StudentEntity entity);

  @Nullable
  public StudentEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static AdapterStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The row is inflated with root's layout params, but it is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterStudentBinding>inflateInternal(inflater, R.layout.adapter_student, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated row gets no parent layout params.
    return ViewDataBinding.<AdapterStudentBinding>inflateInternal(inflater, R.layout.adapter_student, null, false, component);
  }

  public static AdapterStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated adapter_student view; the cast assumes the view came from that
    // layout.
    return (AdapterStudentBinding)bind(component, view, R.layout.adapter_student);
  }
}
