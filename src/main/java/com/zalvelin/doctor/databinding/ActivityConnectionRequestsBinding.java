/*
 * Declares the tab strip, toolbar and view pager of the activity_connection_requests layout as
 * public final handles. Static factories either inflate that layout or wrap a view already
 * inflated from it. Every factory reaches the data binding library, which builds the concrete
 * subclass and fills the three fields once through the protected constructor. The layout declares
 * no variables.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvelin.doctor.R;

public abstract class ActivityConnectionRequestsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order is alphabetical and must match the order of the casts in the concrete
   * subclass.
   */
  protected ActivityConnectionRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityConnectionRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent supplies layout
    // params without the view being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectionRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectionRequestsBinding>inflateInternal(inflater, R.layout.activity_connection_requests, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectionRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectionRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectionRequestsBinding>inflateInternal(inflater, R.layout.activity_connection_requests, null, false, component);
  }

  public static ActivityConnectionRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the library returns the binding built for
   * R.layout.activity_connection_requests.
   */
  @Deprecated
  public static ActivityConnectionRequestsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConnectionRequestsBinding)bind(component, view, R.layout.activity_connection_requests);
  }
}
