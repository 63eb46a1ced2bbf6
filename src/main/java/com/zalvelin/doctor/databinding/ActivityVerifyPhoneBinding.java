/*
 * Holds the eight views of the phone verification screen: the code field, the resend controls, the
 * indicator row, and the back, next and submit parts. It also provides static factories that
 * inflate that layout or bind to an existing tree of it. Factories without a component argument
 * take DataBindingUtil's default and forward to deprecated overloads that pass the layout id to
 * ViewDataBinding. The concrete subclass supplies the views to the constructor, so the fields are
 * filled once the factory returns.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.zalvelin.doctor.R;

/**
 * Views of activity_verify_phone. Each is non-null and assigned once from the constructor.
 */
public abstract class ActivityVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView labSubmit;

  @NonNull
  public final LinearLayout linearIndicator;

  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final RelativeLayout relativeNext;

  @NonNull
  public final EditText txtCode;

  @NonNull
  public final MaterialButton verifyResendBtn;

  @NonNull
  public final LinearLayout verifyResendLinearLayout;

  @NonNull
  public final TextView verifyResendTv;

  /**
   * Parameters are in alphabetical field order. Same-type pairs such as relativeBack and
   * relativeNext must not be swapped, because a swap still compiles.
   */
  protected ActivityVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labSubmit, LinearLayout linearIndicator, RelativeLayout relativeBack, RelativeLayout
      relativeNext, EditText txtCode, MaterialButton verifyResendBtn, LinearLayout
      verifyResendLinearLayout, TextView verifyResendTv) {
    // The implementation passes 0 here, so the base class watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.labSubmit = labSubmit;
    this.linearIndicator = linearIndicator;
    this.relativeBack = relativeBack;
    this.relativeNext = relativeNext;
    this.txtCode = txtCode;
    this.verifyResendBtn = verifyResendBtn;
    this.verifyResendLinearLayout = verifyResendLinearLayout;
    this.verifyResendTv = verifyResendTv;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params; with true, the inflated view
    // joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal casts the inflated binding to this type, so this must stay this class's
    // layout id.
    return ViewDataBinding.<ActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_phone, null, false, component);
  }

  public static ActivityVerifyPhoneBinding bind(@NonNull View view) {
    // Meant for a tree already inflated from activity_verify_phone.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_verify_phone tree.
    return (ActivityVerifyPhoneBinding)bind(component, view, R.layout.activity_verify_phone);
  }
}
