/*
 * Holds typed references to the six id-bearing views of the activity_patient_change_password
 * layout: an app bar with its toolbar, three password text fields and a submit label. Instances
 * come from the static inflate overloads, which inflate the layout, or from bind, which wraps an
 * already inflated root. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated component-taking forms. The constructor only stores the views, in
 * the order the concrete subclass supplies them.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvelin.doctor.R;

public abstract class ActivityPatientChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView labSubmit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatEditText txtConfirmpassword;

  @NonNull
  public final AppCompatEditText txtCurrentPassword;

  @NonNull
  public final AppCompatEditText txtNewPassword;

  /**
   * Parameters are in alphabetical order, so txtConfirmpassword comes before txtCurrentPassword
   * and txtNewPassword. Swapping two AppCompatEditText arguments compiles but sends each text
   * field to the wrong field.
   */
  protected ActivityPatientChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, TextView labSubmit, Toolbar toolbar,
      AppCompatEditText txtConfirmpassword, AppCompatEditText txtCurrentPassword,
      AppCompatEditText txtNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.labSubmit = labSubmit;
    this.toolbar = toolbar;
    this.txtConfirmpassword = txtConfirmpassword;
    this.txtCurrentPassword = txtCurrentPassword;
    this.txtNewPassword = txtNewPassword;
  }

  @NonNull
  public static ActivityPatientChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root without parent layout params.
    return ViewDataBinding.<ActivityPatientChangePasswordBinding>inflateInternal(inflater, R.layout.activity_patient_change_password, null, false, component);
  }

  @NonNull
  public static ActivityPatientChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, parent must be non-null and receives the root.
    return ViewDataBinding.<ActivityPatientChangePasswordBinding>inflateInternal(inflater, R.layout.activity_patient_change_password, parent, attachToParent, component);
  }

  public static ActivityPatientChangePasswordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the base result is cast to this type.
    return (ActivityPatientChangePasswordBinding)bind(component, view, R.layout.activity_patient_change_password);
  }
}
