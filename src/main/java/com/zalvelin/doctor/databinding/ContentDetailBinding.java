/*
 * Gives typed access to the content_detail layout. The static inflate methods build the view tree
 * together with its binding, and the bind methods create a binding for a tree already inflated
 * from that layout. No views or variables are exposed, so the binding serves only as a handle on
 * the root.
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

public abstract class ContentDetailBinding extends ViewDataBinding {
  /**
   * Hands the binding component, the root view and the count of observed local fields to
   * ViewDataBinding unchanged; the concrete subclass supplies all three.
   */
  protected ContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentDetailBinding>inflateInternal(inflater, R.layout.content_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached, and its layout_ attributes are not resolved
    // against a parent.
    return ViewDataBinding.<ContentDetailBinding>inflateInternal(inflater, R.layout.content_detail, null, false, component);
  }

  public static ContentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding factory which class to build; the cast assumes the view was
    // inflated from content_detail.
    return (ContentDetailBinding)bind(component, view, R.layout.content_detail);
  }
}
