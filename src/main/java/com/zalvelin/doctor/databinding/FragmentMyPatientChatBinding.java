/*
 * Holds typed references to the app bar, tab strip and view pager of the fragment_my_patient_chat
 * layout. The overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated ones. Those pass R.layout.fragment_my_patient_chat to ViewDataBinding to
 * inflate the layout or to bind a tree already built from it.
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
 * Abstract, so an instance comes only from the static factories, which let ViewDataBinding pick
 * the concrete binding for this layout id.
 */
public abstract class FragmentMyPatientChatBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the three views already cast and stores them once; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected FragmentMyPatientChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMyPatientChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPatientChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached root results from the null parent and false attachToRoot, so the caller must
    // place it in a hierarchy.
    return ViewDataBinding.<FragmentMyPatientChatBinding>inflateInternal(inflater, R.layout.fragment_my_patient_chat, null, false, component);
  }

  @NonNull
  public static FragmentMyPatientChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPatientChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and nothing is
    // added to it.
    return ViewDataBinding.<FragmentMyPatientChatBinding>inflateInternal(inflater, R.layout.fragment_my_patient_chat, root, attachToRoot, component);
  }

  public static FragmentMyPatientChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPatientChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned for this layout id, and the view must be the root of
    // a fragment_my_patient_chat tree.
    return (FragmentMyPatientChatBinding)bind(component, view, R.layout.fragment_my_patient_chat);
  }
}
