/*
 * Typed handle on the views of the fragment_sent_requests layout: a swipe-to-refresh container, a
 * RecyclerView and an empty-state text view. Callers get an instance in one of two ways: by
 * inflating the layout through an inflate overload, or by wrapping an already inflated root with
 * bind. Both routes go through the data binding library, which builds
 * FragmentSentRequestsBindingImpl and passes the views it found to the protected constructor. The
 * overloads that take no component fall back to the library's default DataBindingComponent.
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
 * Views of fragment_sent_requests. Each is non-null and assigned once from the constructor.
 */
public abstract class FragmentSentRequestsBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentSentRequestsBindingImpl passes 0.
   */
  protected FragmentSentRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataTv, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataTv = noDataTv;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds getRoot() to
    // the tree itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_sent_requests and casts the binding the library builds for it;
    // the component supplies binding adapters in place of the default.
    return ViewDataBinding.<FragmentSentRequestsBinding>inflateInternal(inflater, R.layout.fragment_sent_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSentRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentSentRequestsBinding>inflateInternal(inflater, R.layout.fragment_sent_requests, null, false, component);
  }

  public static FragmentSentRequestsBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_sent_requests inflation, because the library matches
    // it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSentRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSentRequestsBinding)bind(component, view, R.layout.fragment_sent_requests);
  }
}
