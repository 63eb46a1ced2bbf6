/*
 * Gives typed access to the fragment_finance layout, whose binding exposes only its root and so
 * holds no view fields. The static inflate methods create the tree and binding, and bind attaches
 * one to an existing view; the overloads without a component take DataBindingUtil's default
 * component.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

/**
 * Views of fragment_finance. Each is non-null and assigned once from the constructor.
 */
public abstract class FragmentFinanceBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the arguments go straight to ViewDataBinding.
   */
  protected FragmentFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning; component is passed through unchanged.
    return ViewDataBinding.<FragmentFinanceBinding>inflateInternal(inflater, R.layout.fragment_finance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root, without layout params made from its
    // layout_ attributes.
    return ViewDataBinding.<FragmentFinanceBinding>inflateInternal(inflater, R.layout.fragment_finance, null, false, component);
  }

  public static FragmentFinanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_finance tree, since the lookup is done by
    // that layout id.
    return (FragmentFinanceBinding)bind(component, view, R.layout.fragment_finance);
  }
}
