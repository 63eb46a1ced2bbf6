/*
 * Exposes seven views of the activity_search_connections layout as typed fields: a text view, a
 * RecyclerView, two image views, an EditText, a SwipeRefreshLayout and an AppCompat Toolbar. The
 * constructor only stores the views resolved by a subclass. inflate creates a new tree through
 * ViewDataBinding.inflateInternal, and bind adopts one that already exists. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvelin.doctor.R;

public abstract class ActivitySearchConnectionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchCloseIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Unlike a plain View field, this is typed as the AppCompat Toolbar, so it can be passed to
   * setSupportActionBar without a cast.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow alphabetical field order, and the constructor just stores each one.
   */
  protected ActivitySearchConnectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noDataTv, RecyclerView recyclerView, ImageView searchCloseIv,
      EditText searchEt, ImageView searchIv, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataTv = noDataTv;
    this.recyclerView = recyclerView;
    this.searchCloseIv = searchCloseIv;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySearchConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, possibly null, and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must put getRoot() on screen itself.
    return ViewDataBinding.<ActivitySearchConnectionsBinding>inflateInternal(inflater, R.layout.activity_search_connections, null, false, component);
  }

  @NonNull
  public static ActivitySearchConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<ActivitySearchConnectionsBinding>inflateInternal(inflater, R.layout.activity_search_connections, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchConnectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchConnectionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_search_connections; the cast
    // depends on that layout id.
    return (ActivitySearchConnectionsBinding)bind(component, view, R.layout.activity_search_connections);
  }
}
