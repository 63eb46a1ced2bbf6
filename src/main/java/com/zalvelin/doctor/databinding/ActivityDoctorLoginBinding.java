/*
 * Gives typed access to the views of the activity_doctor_login layout: a password edit field, its
 * TextInputLayout, a submit button, a text view and two linear layouts. Inflate builds the layout
 * and bind wraps an existing root. Both return the concrete subclass made by the data binding
 * runtime, whose constructor sets these final fields once.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvelin.doctor.R;

public abstract class ActivityDoctorLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginAuthenticationTextTv;

  @NonNull
  public final LinearLayout loginBackLinearLayout;

  @NonNull
  public final LinearLayout loginForgetPassLinearLayout;

  @NonNull
  public final AppCompatEditText loginPasswordEt;

  /**
   * Holds the TextInputLayout itself, so its own methods, such as setError, are reached through
   * this field and not through loginPasswordEt.
   */
  @NonNull
  public final TextInputLayout loginPasswordTil;

  @NonNull
  public final MaterialButton loginSubmitBtn;

  /**
   * Views are stored in parameter order. The two LinearLayout parameters sit next to each other,
   * so a caller that swapped them would still compile but would attach the wrong views.
   */
  protected ActivityDoctorLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginAuthenticationTextTv, LinearLayout loginBackLinearLayout,
      LinearLayout loginForgetPassLinearLayout, AppCompatEditText loginPasswordEt,
      TextInputLayout loginPasswordTil, MaterialButton loginSubmitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginAuthenticationTextTv = loginAuthenticationTextTv;
    this.loginBackLinearLayout = loginBackLinearLayout;
    this.loginForgetPassLinearLayout = loginForgetPassLinearLayout;
    this.loginPasswordEt = loginPasswordEt;
    this.loginPasswordTil = loginPasswordTil;
    this.loginSubmitBtn = loginSubmitBtn;
  }

  @NonNull
  public static ActivityDoctorLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_doctor_login and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityDoctorLoginBinding>inflateInternal(inflater, R.layout.activity_doctor_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root has no parent and must be
    // added by the caller.
    return ViewDataBinding.<ActivityDoctorLoginBinding>inflateInternal(inflater, R.layout.activity_doctor_login, null, false, component);
  }

  public static ActivityDoctorLoginBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_doctor_login layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoctorLoginBinding)bind(component, view, R.layout.activity_doctor_login);
  }
}
