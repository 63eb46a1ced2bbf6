/*
 * Exposes the list, empty-state text, refresh container and toolbar of the suggested connections
 * screen, plus static factories to inflate that layout or bind an already inflated tree. Calls
 * without a component argument use DataBindingUtil's default component and go through the
 * deprecated overloads that take one. These call ViewDataBinding with this class's layout id, and
 * the concrete subclass fills the fields from the inflated views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvelin.doctor.R;

/**
 * Views of activity_suggested_connections: the connections list without the search row.
 */
public abstract class ActivitySuggestedConnectionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Typed as a plain View, as in activity_connections; the screen finds it by id as a Toolbar.
   */
  @NonNull
  public final View toolbar;

  /**
   * Parameters are in alphabetical field order.
   */
  protected ActivitySuggestedConnectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noDataTv, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, View toolbar) {
    // The implementation passes 0 as the local field count, so the base class tracks no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataTv = noDataTv;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    // Because toolbar is a plain View, callers cast it, or look the view up by id, to use Toolbar
    // methods.
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the new view is added to
   * root.
   */
  @NonNull
  public static ActivitySuggestedConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuggestedConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the id passed here must be this class's own layout.
    return ViewDataBinding.<ActivitySuggestedConnectionsBinding>inflateInternal(inflater, R.layout.activity_suggested_connections, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestedConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view; the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuggestedConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestedConnectionsBinding>inflateInternal(inflater, R.layout.activity_suggested_connections, null, false, component);
  }

  public static ActivitySuggestedConnectionsBinding bind(@NonNull View view) {
    // For a tree already inflated from activity_suggested_connections, such as one passed to
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestedConnectionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a root inflated from activity_suggested_connections.
    return (ActivitySuggestedConnectionsBinding)bind(component, view, R.layout.activity_suggested_connections);
  }
}
