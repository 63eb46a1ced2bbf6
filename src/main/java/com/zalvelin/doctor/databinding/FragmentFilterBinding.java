/*
 * Exposes six LinearLayouts of the fragment_filter layout as public final fields, set once by the
 * protected constructor from views a subclass has already found. The static inflate methods create
 * the tree and binding, bind attaches one to an existing view, and the overloads without a
 * component use DataBindingUtil's default component. Every path reaches the base class with the
 * fragment_filter layout id.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

/**
 * Views of fragment_filter. Each is non-null and assigned once from the constructor.
 */
public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterFragmentDateLinearLayout;

  @NonNull
  public final LinearLayout filterFragmentDeletedRecordsLinearLayout;

  @NonNull
  public final LinearLayout filterFragmentDraftLinearLayout;

  @NonNull
  public final LinearLayout filterFragmentLocationLayout;

  @NonNull
  public final LinearLayout filterFragmentNameLinearLayout;

  @NonNull
  public final LinearLayout filterFragmentPublishedRecordsLinearLayout;

  /**
   * All six view parameters are LinearLayouts and are matched by position only, so any two can be
   * swapped by a caller without a compile error and the fields would then point at the wrong rows.
   */
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterFragmentDateLinearLayout, LinearLayout
      filterFragmentDeletedRecordsLinearLayout, LinearLayout filterFragmentDraftLinearLayout,
      LinearLayout filterFragmentLocationLayout, LinearLayout filterFragmentNameLinearLayout,
      LinearLayout filterFragmentPublishedRecordsLinearLayout) {
    // Runs before any field below is assigned, so code run from the base constructor would see
    // them null.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterFragmentDateLinearLayout = filterFragmentDateLinearLayout;
    this.filterFragmentDeletedRecordsLinearLayout = filterFragmentDeletedRecordsLinearLayout;
    this.filterFragmentDraftLinearLayout = filterFragmentDraftLinearLayout;
    this.filterFragmentLocationLayout = filterFragmentLocationLayout;
    this.filterFragmentNameLinearLayout = filterFragmentNameLinearLayout;
    this.filterFragmentPublishedRecordsLinearLayout = filterFragmentPublishedRecordsLinearLayout;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning; component is passed through unchanged.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached, without layout params made from its
    // layout_ attributes.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_filter tree, since the lookup is done by
    // that layout id.
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
