/*
 * Holds references to the eleven views of the clinic setup layout and offers static ways to
 * inflate that layout or bind an existing view to it. The inflate overloads without a component
 * fill in DataBindingUtil's default component. All inflate paths end in inflateInternal with
 * R.layout.activity_clinic_setup. A subclass supplies the actual views through the protected
 * constructor, which stores each one in a final field.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

/**
 * Abstract: a subclass resolves the views from the layout and passes them to the constructor. The
 * fields are final, so each reference is fixed for the life of the binding.
 */
public abstract class ActivityClinicSetupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText clinicSetupClinicNameEt;

  @NonNull
  public final RelativeLayout clinicSetupCountryRelativeLayout;

  @NonNull
  public final TextView clinicSetupCountryTv;

  @NonNull
  public final AppCompatEditText clinicSetupEmailEt;

  @NonNull
  public final RelativeLayout clinicSetupNodRelativeLayout;

  @NonNull
  public final TextView clinicSetupNodTv;

  @NonNull
  public final RelativeLayout clinicSetupStateRelativeLayout;

  @NonNull
  public final TextView clinicSetupStateTv;

  /**
   * Typed as a plain View rather than a toolbar class, so callers needing toolbar methods must
   * cast it themselves.
   */
  @NonNull
  public final View clinicSetupToolbar;

  @NonNull
  public final ImageView stateCloseIv;

  @NonNull
  public final AppCompatImageView stateDropDownIv;

  /**
   * Passes the component, root and observable field count to ViewDataBinding, then stores each
   * view unchanged. The argument order must match the field order a subclass supplies.
   */
  protected ActivityClinicSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText clinicSetupClinicNameEt, RelativeLayout clinicSetupCountryRelativeLayout,
      TextView clinicSetupCountryTv, AppCompatEditText clinicSetupEmailEt,
      RelativeLayout clinicSetupNodRelativeLayout, TextView clinicSetupNodTv,
      RelativeLayout clinicSetupStateRelativeLayout, TextView clinicSetupStateTv,
      View clinicSetupToolbar, ImageView stateCloseIv, AppCompatImageView stateDropDownIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clinicSetupClinicNameEt = clinicSetupClinicNameEt;
    this.clinicSetupCountryRelativeLayout = clinicSetupCountryRelativeLayout;
    this.clinicSetupCountryTv = clinicSetupCountryTv;
    this.clinicSetupEmailEt = clinicSetupEmailEt;
    this.clinicSetupNodRelativeLayout = clinicSetupNodRelativeLayout;
    this.clinicSetupNodTv = clinicSetupNodTv;
    this.clinicSetupStateRelativeLayout = clinicSetupStateRelativeLayout;
    this.clinicSetupStateTv = clinicSetupStateTv;
    this.clinicSetupToolbar = clinicSetupToolbar;
    this.stateCloseIv = stateCloseIv;
    this.stateDropDownIv = stateDropDownIv;
  }

  @NonNull
  public static ActivityClinicSetupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClinicSetupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root parent supplies layout parameters; the inflated view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityClinicSetupBinding>inflateInternal(inflater, R.layout.activity_clinic_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClinicSetupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClinicSetupBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied to the
    // root view.
    return ViewDataBinding.<ActivityClinicSetupBinding>inflateInternal(inflater, R.layout.activity_clinic_setup, null, false, component);
  }

  public static ActivityClinicSetupBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClinicSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for R.layout.activity_clinic_setup returning a binding of this
    // type.
    return (ActivityClinicSetupBinding)bind(component, view, R.layout.activity_clinic_setup);
  }
}
