/*
 * Declares the typed view handles and the patient variable for the content_profile_guest layout,
 * plus the static entry points that create a binding for it. The concrete subclass fills the final
 * view fields through the protected constructor and implements setPatient, which stores the
 * patient in mPatient and requests a rebind. getPatient reads that field back. Callers get an
 * instance from inflate, or from bind for a view already inflated from this layout, and then pass
 * it a PatientModel.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.doctor.R;

public abstract class ContentProfileGuestBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout accessKeyTextInputLayout;

  @NonNull
  public final View confirmDeleteBtnDividerView;

  @NonNull
  public final TextView confirmDeleteBtnTv;

  @NonNull
  public final LinearLayout consultationLinearLayout;

  @NonNull
  public final ImageView contentBackIv;

  /**
   * Nothing in the binding loads an image into this view; the photo must be set by the code that
   * holds the binding.
   */
  @NonNull
  public final RoundedImageView imgPatientPhoto;

  @NonNull
  public final TextView labPatientCode;

  @NonNull
  public final TextView labPatientGender;

  /**
   * Receives the patient's name on each rebind. A private name view in the concrete class receives
   * the same text.
   */
  @NonNull
  public final TextView labPatientName;

  @NonNull
  public final LinearLayout mainLinearAccessKey;

  @NonNull
  public final AppCompatButton patientProfileConfirmBtn;

  @NonNull
  public final LinearLayout patientProfileConfirmDeleteBtnLinearLayout;

  @NonNull
  public final AppCompatButton patientProfileDeleteBtn;

  /**
   * Receives the age text built in executeBindings; callers do not set it.
   */
  @NonNull
  public final TextView patientProfileDobTv;

  @NonNull
  public final FloatingActionButton patientProfileFloatingActionButton;

  @NonNull
  public final LinearLayout posLinearLayout;

  @NonNull
  public final MaterialButton profileGuestMoreDetailsButton;

  @NonNull
  public final LinearLayout profileGuestMoreDetailsLinearLayout;

  /**
   * Marked Bindable so that setPatient can notify property listeners. Null means no patient is
   * set, which is also the value before the first call.
   */
  @Bindable
  protected PatientModel mPatient;

  /**
   * The subclass passes the views already cast, taken from the array that mapBindings filled. The
   * arguments are positional: several share a type (for example the two AppCompatButtons), so a
   * wrong order still compiles but binds the wrong views.
   */
  protected ContentProfileGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout accessKeyTextInputLayout, View confirmDeleteBtnDividerView,
      TextView confirmDeleteBtnTv, LinearLayout consultationLinearLayout,
      ImageView contentBackIv, RoundedImageView imgPatientPhoto, TextView labPatientCode,
      TextView labPatientGender, TextView labPatientName, LinearLayout mainLinearAccessKey,
      AppCompatButton patientProfileConfirmBtn,
      LinearLayout patientProfileConfirmDeleteBtnLinearLayout,
      AppCompatButton patientProfileDeleteBtn, TextView patientProfileDobTv,
      FloatingActionButton patientProfileFloatingActionButton, LinearLayout posLinearLayout,
      MaterialButton profileGuestMoreDetailsButton,
      LinearLayout profileGuestMoreDetailsLinearLayout) {
    // _localFieldCount is the number of observable fields the base class tracks; the concrete
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessKeyTextInputLayout = accessKeyTextInputLayout;
    this.confirmDeleteBtnDividerView = confirmDeleteBtnDividerView;
    this.confirmDeleteBtnTv = confirmDeleteBtnTv;
    this.consultationLinearLayout = consultationLinearLayout;
    this.contentBackIv = contentBackIv;
    this.imgPatientPhoto = imgPatientPhoto;
    this.labPatientCode = labPatientCode;
    this.labPatientGender = labPatientGender;
    this.labPatientName = labPatientName;
    this.mainLinearAccessKey = mainLinearAccessKey;
    this.patientProfileConfirmBtn = patientProfileConfirmBtn;
    this.patientProfileConfirmDeleteBtnLinearLayout = patientProfileConfirmDeleteBtnLinearLayout;
    this.patientProfileDeleteBtn = patientProfileDeleteBtn;
    this.patientProfileDobTv = patientProfileDobTv;
    this.patientProfileFloatingActionButton = patientProfileFloatingActionButton;
    this.posLinearLayout = posLinearLayout;
    this.profileGuestMoreDetailsButton = profileGuestMoreDetailsButton;
    this.profileGuestMoreDetailsLinearLayout = profileGuestMoreDetailsLinearLayout;
  }

  /**
   * The implementation must also mark the binding dirty, or the new patient will not reach the
   * views on the next rebind.
   */
  public abstract void setPatient(@Nullable PatientModel patient);

  @Nullable
  public PatientModel getPatient() {
    // Returns the last value passed to setPatient, or null if it has never been called.
    return mPatient;
  }

  @NonNull
  public static ContentProfileGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentProfileGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates content_profile_guest under root, attaching it only when
    // attachToRoot is true, and returns the binding made for the new tree.
    return ViewDataBinding.<ContentProfileGuestBinding>inflateInternal(inflater, R.layout.content_profile_guest, root, attachToRoot, component);
  }

  @NonNull
  public static ContentProfileGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentProfileGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and its layout_ parameters have nothing to resolve
    // against, so the caller supplies them when adding the view.
    return ViewDataBinding.<ContentProfileGuestBinding>inflateInternal(inflater, R.layout.content_profile_guest, null, false, component);
  }

  public static ContentProfileGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentProfileGuestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build; the cast assumes the view really comes
    // from content_profile_guest.
    return (ContentProfileGuestBinding)bind(component, view, R.layout.content_profile_guest);
  }
}
