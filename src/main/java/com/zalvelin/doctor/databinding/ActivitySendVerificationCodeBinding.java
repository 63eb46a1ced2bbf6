/*
 * Holds the four named views of the send-verification-code screen and supplies static factories
 * that inflate that layout or bind to an existing tree of it. The overloads without a component
 * argument supply DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. Those overloads pass R.layout.activity_send_verification_code on to
 * ViewDataBinding, which builds the concrete binding that fills the fields.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.zalvelin.doctor.R;

/**
 * Views of activity_send_verification_code. Each is non-null and assigned once from the constructor.
 */
public abstract class ActivitySendVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sendVerificationBackLinearLayout;

  @NonNull
  public final MaterialButton sendVerificationCodeBtn;

  @NonNull
  public final LinearLayout sendVerificationProgressLinearLayout;

  @NonNull
  public final TextView sendVerificationTitleTv;

  /**
   * The views arrive in alphabetical field order; a subclass must keep the two LinearLayouts
   * apart, since swapping them would still compile.
   */
  protected ActivitySendVerificationCodeBinding(Object _bindingComponent, View _root, int
      _localFieldCount, LinearLayout sendVerificationBackLinearLayout, MaterialButton
      sendVerificationCodeBtn, LinearLayout sendVerificationProgressLinearLayout, TextView
      sendVerificationTitleTv) {
    // The local field count tells the base class how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.sendVerificationBackLinearLayout = sendVerificationBackLinearLayout;
    this.sendVerificationCodeBtn = sendVerificationCodeBtn;
    this.sendVerificationProgressLinearLayout = sendVerificationProgressLinearLayout;
    this.sendVerificationTitleTv = sendVerificationTitleTv;
  }

  @NonNull
  public static ActivitySendVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the view take root's layout params without being
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and casts the result to this type, so only this
    // class's layout id belongs here.
    return ViewDataBinding.<ActivitySendVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_send_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned binding's root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_send_verification_code, null, false, component);
  }

  public static ActivitySendVerificationCodeBinding bind(@NonNull View view) {
    // Only for views already inflated from activity_send_verification_code.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root view inflated from activity_send_verification_code.
    return (ActivitySendVerificationCodeBinding)bind(component, view, R.layout.activity_send_verification_code);
  }
}
