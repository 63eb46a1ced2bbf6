/*
 * Gives typed access to the activity_doctor_signup_form layout. Static inflate methods build the
 * view tree and its binding together, and bind methods wrap a tree that is already inflated. The
 * class declares no view fields, so callers reach views only through the root the base class
 * keeps. Every entry point hands the layout resource to ViewDataBinding helpers, which pick the
 * concrete binding class.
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
 * Views of activity_doctor_signup_form. Each is non-null and assigned once from the constructor.
 */
public abstract class ActivityDoctorSignupFormBinding extends ViewDataBinding {
  /**
   * Forwards the local field count unchanged; the concrete subclass passes 0 because the layout
   * has nothing observable.
   */
  protected ActivityDoctorSignupFormBinding(Object _bindingComponent, View _root, int
      _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the app-wide default component, which stays null unless it was set through
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityDoctorSignupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorSignupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorSignupFormBinding>inflateInternal(inflater, R.layout.activity_doctor_signup_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached until a caller adds
   * it.
   */
  @NonNull
  public static ActivityDoctorSignupFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorSignupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorSignupFormBinding>inflateInternal(inflater, R.layout.activity_doctor_signup_form, null, false, component);
  }

  public static ActivityDoctorSignupFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_doctor_signup_form; unlike inflate, the
   * result has no nullness annotation.
   */
  @Deprecated
  public static ActivityDoctorSignupFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoctorSignupFormBinding)bind(component, view, R.layout.activity_doctor_signup_form);
  }
}
