/*
 * Typed handle for the fragment_student layout that exposes its swipe-to-refresh container and its
 * swipeable list. Every inflate and bind overload ends in ViewDataBinding with that single layout
 * id. It declares no bindable variable of its own and holds only view references.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brareno.live.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentStudentBinding extends ViewDataBinding {

  /**
   * Both views are final and are assigned once by the constructor, so they never change for the
   * binding's lifetime.
   */
  @NonNull
  public final SwipeRecyclerView recyclerStudent;

  @NonNull
  public final SwipeRefreshLayout swipeStudent;

  protected FragmentStudentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, SwipeRecyclerView recyclerStudent, SwipeRefreshLayout swipeStudent) {
    // The local field count is passed straight to the base class; this type registers no
    // observables itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerStudent = recyclerStudent;
    this.swipeStudent = swipeStudent;
  }

  @NonNull
  public static FragmentStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent supplies only layout parameters, and the root is returned
    // unattached.
    return ViewDataBinding.<FragmentStudentBinding>inflateInternal(inflater, R.layout.fragment_student, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root carries no layout parameters from any
    // parent.
    return ViewDataBinding.<FragmentStudentBinding>inflateInternal(inflater, R.layout.fragment_student, null, false, component);
  }

  public static FragmentStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_student.
    return (FragmentStudentBinding)bind(component, view, R.layout.fragment_student);
  }
}
