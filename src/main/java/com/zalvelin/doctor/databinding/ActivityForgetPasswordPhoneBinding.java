/*
 * Typed handle on the activity_forget_password_phone views. Eight public final fields cover the
 * back row, the code, password and confirm inputs, the resend row, its label and button, and the
 * submit button. A subclass finds the views and passes them to the protected constructor, which
 * stores each once. The static inflate and bind overloads create or attach such a binding through
 * the library using this layout's id, and they supply DataBindingUtil's default component when
 * none is given.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.zalvelin.doctor.R;

/**
 * Views of activity_forget_password_phone. Each is non-null and assigned once from the constructor.
 */
public abstract class ActivityForgetPasswordPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout forgetPasswordBackLinearLayout;

  /**
   * Three EditTexts share this type: code, password and confirm password.
   */
  @NonNull
  public final EditText forgetPasswordCodeEt;

  @NonNull
  public final EditText forgetPasswordConfirmPassEt;

  @NonNull
  public final EditText forgetPasswordPasswordEt;

  /**
   * Both buttons are MaterialButtons, so only constructor position tells resend from submit.
   */
  @NonNull
  public final MaterialButton forgetPasswordResendBtn;

  @NonNull
  public final LinearLayout forgetPasswordResendLinearLayout;

  @NonNull
  public final TextView forgetPasswordResendTv;

  @NonNull
  public final MaterialButton forgetPasswordSubmitBtn;

  /**
   * Parameters follow the fields' alphabetical order, not the layout's. Because two LinearLayouts,
   * three EditTexts and two MaterialButtons share types, a subclass that passes views in the wrong
   * position still compiles but fills the wrong field.
   */
  protected ActivityForgetPasswordPhoneBinding(Object _bindingComponent, View _root, int
      _localFieldCount, LinearLayout forgetPasswordBackLinearLayout, EditText forgetPasswordCodeEt,
      EditText forgetPasswordConfirmPassEt, EditText forgetPasswordPasswordEt, MaterialButton
      forgetPasswordResendBtn, LinearLayout forgetPasswordResendLinearLayout, TextView
      forgetPasswordResendTv, MaterialButton forgetPasswordSubmitBtn) {
    // The root and local field count go to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPasswordBackLinearLayout = forgetPasswordBackLinearLayout;
    this.forgetPasswordCodeEt = forgetPasswordCodeEt;
    this.forgetPasswordConfirmPassEt = forgetPasswordConfirmPassEt;
    this.forgetPasswordPasswordEt = forgetPasswordPasswordEt;
    this.forgetPasswordResendBtn = forgetPasswordResendBtn;
    this.forgetPasswordResendLinearLayout = forgetPasswordResendLinearLayout;
    this.forgetPasswordResendTv = forgetPasswordResendTv;
    this.forgetPasswordSubmitBtn = forgetPasswordSubmitBtn;
  }

  @NonNull
  public static ActivityForgetPasswordPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityForgetPasswordPhoneBinding>inflateInternal(inflater, R.layout.activity_forget_password_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityForgetPasswordPhoneBinding>inflateInternal(inflater, R.layout.activity_forget_password_phone, null, false, component);
  }

  public static ActivityForgetPasswordPhoneBinding bind(@NonNull View view) {
    // Binds an already inflated view, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by this layout id, and the result is cast to this type.
    return (ActivityForgetPasswordPhoneBinding)bind(component, view, R.layout.activity_forget_password_phone);
  }
}
