/*
 * Declares handles for a screen built from an EditText with two ImageViews, a RecyclerView inside
 * a SwipeRefreshLayout, a TextView and a toolbar view. Static factories inflate
 * activity_connections or wrap a view already inflated from it. The data binding library builds
 * the concrete subclass and fills each final field once through the protected constructor. No
 * variable is declared.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvelin.doctor.R;

public abstract class ActivityConnectionsBinding extends ViewDataBinding {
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
   * The toolbar is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View toolbar;

  /**
   * Views arrive in alphabetical field order, and the concrete subclass casts each one from its
   * binding array in that same order.
   */
  protected ActivityConnectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataTv, RecyclerView recyclerView, ImageView searchCloseIv, EditText searchEt,
      ImageView searchIv, SwipeRefreshLayout swipeRefresh, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataTv = noDataTv;
    this.recyclerView = recyclerView;
    this.searchCloseIv = searchCloseIv;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static ActivityConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectionsBinding>inflateInternal(inflater, R.layout.activity_connections, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectionsBinding>inflateInternal(inflater, R.layout.activity_connections, null, false, component);
  }

  public static ActivityConnectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the library returns the binding registered for
   * R.layout.activity_connections.
   */
  @Deprecated
  public static ActivityConnectionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConnectionsBinding)bind(component, view, R.layout.activity_connections);
  }
}
