/*
 * Typed entry point for the activity_find_drug layout. The inflate overloads build the view tree
 * together with its binding, and the bind overloads attach a binding to a view already inflated
 * from that layout. The short overloads fill in DataBindingUtil's default component, which may be
 * null, and pass it to the overloads that take one; those hand this layout's id to the library.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

/**
 * Views of activity_find_drug. Each is non-null and assigned once from the constructor.
 */
public abstract class ActivityFindDrugBinding extends ViewDataBinding {
  /**
   * The layout exposes no views, so the constructor only forwards the root and the subclass's
   * local field count to ViewDataBinding.
   */
  protected ActivityFindDrugBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFindDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned tree is not
    // added to it.
    return ViewDataBinding.<ActivityFindDrugBinding>inflateInternal(inflater, R.layout.activity_find_drug, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the tree standalone and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityFindDrugBinding>inflateInternal(inflater, R.layout.activity_find_drug, null, false, component);
  }

  public static ActivityFindDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindDrugBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding registered for this layout id, and the result is cast to
    // this type.
    return (ActivityFindDrugBinding)bind(component, view, R.layout.activity_find_drug);
  }
}
