/*
 * Typed handle on the views of the item_drawer_sponsor layout: a logo image and a name text.
 * Instances come from an inflate overload, which inflates the layout, or from bind on an existing
 * root view. Either way the data binding library builds ItemDrawerSponsorBindingImpl, which passes
 * the views it looked up to the protected constructor. The overloads without a component use the
 * default DataBindingComponent.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

/**
 * Views of item_drawer_sponsor. Each is non-null and assigned once from the constructor.
 */
public abstract class ItemDrawerSponsorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemSponsorLogoIv;

  @NonNull
  public final TextView itemSponsorNameTv;

  /**
   * ItemDrawerSponsorBindingImpl passes 0 local fields, so nothing is observed.
   */
  protected ItemDrawerSponsorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemSponsorLogoIv, TextView itemSponsorNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSponsorLogoIv = itemSponsorLogoIv;
    this.itemSponsorNameTv = itemSponsorNameTv;
  }

  @NonNull
  public static ItemDrawerSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds getRoot()
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrawerSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_drawer_sponsor and casts the binding the library builds for it.
    return ViewDataBinding.<ItemDrawerSponsorBinding>inflateInternal(inflater, R.layout.item_drawer_sponsor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrawerSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<ItemDrawerSponsorBinding>inflateInternal(inflater, R.layout.item_drawer_sponsor, null, false, component);
  }

  public static ItemDrawerSponsorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawerSponsorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the library to match it by layout id.
    return (ItemDrawerSponsorBinding)bind(component, view, R.layout.item_drawer_sponsor);
  }
}
