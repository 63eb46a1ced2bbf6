/*
 * Typed handle on the two text views of the item_reporting layout: a name and a value. An instance
 * comes from an inflate overload, which inflates the layout, or from bind on an existing root
 * view. Either way the data binding library builds ItemReportingBindingImpl and passes the views
 * it found to the protected constructor. The overloads without a component use the default
 * DataBindingComponent.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

/**
 * Views of item_reporting. Each is non-null and assigned once from the constructor.
 */
public abstract class ItemReportingBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemReportingNameTv;

  @NonNull
  public final TextView itemReportingValueTv;

  /**
   * ItemReportingBindingImpl passes 0 local fields.
   */
  protected ItemReportingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemReportingNameTv, TextView itemReportingValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemReportingNameTv = itemReportingNameTv;
    this.itemReportingValueTv = itemReportingValueTv;
  }

  @NonNull
  public static ItemReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds getRoot()
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_reporting and casts the binding the library builds for it.
    return ViewDataBinding.<ItemReportingBinding>inflateInternal(inflater, R.layout.item_reporting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<ItemReportingBinding>inflateInternal(inflater, R.layout.item_reporting, null, false, component);
  }

  public static ItemReportingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_reporting inflation, because the library matches it by
    // that layout id.
    return (ItemReportingBinding)bind(component, view, R.layout.item_reporting);
  }
}
