/*
 * Holds typed references to the app bar, tab strip and view pager of the fragment_my_patient
 * layout. The overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated ones. Those hand R.layout.fragment_my_patient to ViewDataBinding to inflate
 * the layout or to bind an existing tree.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalvelin.doctor.R;

/**
 * Abstract so that users see only the three typed view fields, while a subclass maps them from the
 * tree.
 */
public abstract class FragmentMyPatientBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive in field order, already cast, and the root itself is not a public field here.
   */
  protected FragmentMyPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMyPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false yield a root view that is not yet in any hierarchy.
    return ViewDataBinding.<FragmentMyPatientBinding>inflateInternal(inflater, R.layout.fragment_my_patient, null, false, component);
  }

  @NonNull
  public static FragmentMyPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the layout to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<FragmentMyPatientBinding>inflateInternal(inflater, R.layout.fragment_my_patient, root, attachToRoot, component);
  }

  public static FragmentMyPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_my_patient tree, and the cast narrows the base
    // binding type.
    return (FragmentMyPatientBinding)bind(component, view, R.layout.fragment_my_patient);
  }
}
