/*
 * Exposes five views of the activity_reporting layout as typed fields: an image view, a
 * LinearLayout, a RecyclerView, a SwipeRefreshLayout and a toolbar. The constructor stores
 * whatever views the concrete subclass resolves. inflate creates the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to an existing tree. The overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvelin.doctor.R;

public abstract class ActivityReportingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearFilterIv;

  @NonNull
  public final LinearLayout filterLinearLayout;

  @NonNull
  public final RecyclerView reportingRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A plain View, so any toolbar-specific call needs a cast first.
   */
  @NonNull
  public final View toolbar;

  /**
   * Fields are only assigned here, in alphabetical parameter order; the subclass must pass each
   * view in the matching position.
   */
  protected ActivityReportingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearFilterIv, LinearLayout filterLinearLayout, RecyclerView reportingRv,
      SwipeRefreshLayout swipeRefresh, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFilterIv = clearFilterIv;
    this.filterLinearLayout = filterLinearLayout;
    this.reportingRv = reportingRv;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityReportingBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the DataBindingComponent, which may be null, then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must put getRoot() on screen itself, and no parent layout
    // params are applied.
    return ViewDataBinding.<ActivityReportingBinding>inflateInternal(inflater, R.layout.activity_reporting, null, false, component);
  }

  @NonNull
  public static ActivityReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root only informs the layout
    // params.
    return ViewDataBinding.<ActivityReportingBinding>inflateInternal(inflater, R.layout.activity_reporting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_reporting; the cast depends on
    // that layout id matching.
    return (ActivityReportingBinding)bind(component, view, R.layout.activity_reporting);
  }
}
