/*
 * Holds typed references to the six views of the dialog_choose_patient_dob layout, plus the static
 * methods that create or attach a binding for it. The binding carries no variables, so callers
 * read the pickers and wire the three buttons themselves through these fields.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvelin.doctor.R;

public abstract class DialogChoosePatientDobBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBtn;

  /**
   * Both a NumberPicker and a DatePicker are exposed; nothing here sets their ranges, values or
   * visibility.
   */
  @NonNull
  public final NumberPicker approxDobNumberPicker;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Arguments are views cast by the subclass from its bindings array and passed by position.
   * Swapping two of the three MaterialButtons would still compile but bind the wrong buttons.
   */
  protected DialogChoosePatientDobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBtn, NumberPicker approxDobNumberPicker, MaterialButton cancelBtn,
      DatePicker datePicker, MaterialButton okBtn, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.approxDobNumberPicker = approxDobNumberPicker;
    this.cancelBtn = cancelBtn;
    this.datePicker = datePicker;
    this.okBtn = okBtn;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogChoosePatientDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChoosePatientDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<DialogChoosePatientDobBinding>inflateInternal(inflater, R.layout.dialog_choose_patient_dob, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChoosePatientDobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChoosePatientDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places getRoot() wherever the dialog
    // content goes.
    return ViewDataBinding.<DialogChoosePatientDobBinding>inflateInternal(inflater, R.layout.dialog_choose_patient_dob, null, false, component);
  }

  public static DialogChoosePatientDobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChoosePatientDobBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout; the cast assumes the view
    // matches it.
    return (DialogChoosePatientDobBinding)bind(component, view, R.layout.dialog_choose_patient_dob);
  }
}
