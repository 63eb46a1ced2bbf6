/*
 * Holds typed references to the three fragment_received_requests views, plus inflate and bind
 * entry points. Each entry point forwards the layout id to ViewDataBinding so the library builds
 * the concrete subclass. Overloads without a component use DataBindingUtil.getDefaultComponent and
 * defer to the deprecated ones.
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
 * Views of fragment_received_requests. Each is non-null and assigned once from the constructor.
 */
public abstract class FragmentReceivedRequestsBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not the root here: the concrete subclass takes it from slot 1 and keeps the LinearLayout root
   * privately.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The subclass passes the views in this parameter order, which is reverse slot order: slots 3, 2
   * and 1.
   */
  protected FragmentReceivedRequestsBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextView noDataTv, RecyclerView recyclerView, SwipeRefreshLayout
      swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataTv = noDataTv;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentReceivedRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceivedRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceivedRequestsBinding>inflateInternal(inflater, R.layout.fragment_received_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceivedRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceivedRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReceivedRequestsBinding>inflateInternal(inflater, R.layout.fragment_received_requests, null, false, component);
  }

  public static FragmentReceivedRequestsBinding bind(@NonNull View view) {
    // Wraps an existing fragment_received_requests view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceivedRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReceivedRequestsBinding)bind(component, view, R.layout.fragment_received_requests);
  }
}
