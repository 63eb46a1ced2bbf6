/*
 * Gives typed access to the views of the activity_doctor_change_password layout. The inflate
 * methods build that layout and the bind methods wrap a root that is already inflated. Both paths
 * go through the data binding runtime, which returns a concrete subclass that sets these final
 * fields once through the protected constructor.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvelin.doctor.R;

public abstract class ActivityDoctorChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText confirmPassEt;

  @NonNull
  public final AppCompatEditText currentPassEt;

  @NonNull
  public final AppCompatEditText newPassEt;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View toolbar;

  /**
   * Each view argument is stored exactly as given, so the caller must pass them in this parameter
   * order. The three edit fields share one type, so a swapped pair would still compile.
   */
  protected ActivityDoctorChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText confirmPassEt, AppCompatEditText currentPassEt,
      AppCompatEditText newPassEt, MaterialButton submitBtn, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassEt = confirmPassEt;
    this.currentPassEt = currentPassEt;
    this.newPassEt = newPassEt;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDoctorChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorChangePasswordBinding>inflateInternal(inflater, R.layout.activity_doctor_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorChangePasswordBinding>inflateInternal(inflater, R.layout.activity_doctor_change_password, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_doctor_change_password layout.
   */
  public static ActivityDoctorChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDoctorChangePasswordBinding)bind(component, view, R.layout.activity_doctor_change_password);
  }
}
