/*
 * Abstract binding for the activity_patient_profile layout that exposes twenty-nine of its views
 * as typed, non-null fields and carries one bindable variable, a PatientModel. The constructor
 * only stores the views handed to it. The patient reaches the binding through setPatient, which is
 * abstract here, and getPatient reads it back from the protected mPatient field. Callers get an
 * instance from the inflate overloads or from bind, each of which goes through ViewDataBinding
 * with this layout's id. The overloads without a component argument substitute DataBindingUtil's
 * default component.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.doctor.R;

public abstract class ActivityPatientProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView dobTv;

  @NonNull
  public final RoundedImageView imgPatientPhoto;

  @NonNull
  public final TextView labPatientCode;

  @NonNull
  public final TextView labPatientName;

  @NonNull
  public final LinearLayout linearProfileView;

  @NonNull
  public final TextView patientAddressTv;

  @NonNull
  public final TextView patientDocumentNumberTv;

  @NonNull
  public final TextView patientDocumentTypeTv;

  @NonNull
  public final TextView patientEmailTv;

  @NonNull
  public final TextView patientGenderTv;

  @NonNull
  public final TextView patientLevelOfEduTv;

  @NonNull
  public final TextView patientMaritalStatusTv;

  @NonNull
  public final TextView patientOccupationTv;

  @NonNull
  public final LinearLayout patientPhoneNumberLinearLayout;

  @NonNull
  public final TextView patientPhoneNumberTv;

  @NonNull
  public final TextView patientProfileCountryTv;

  @NonNull
  public final LinearLayout patientProfileDobLinearLayout;

  @NonNull
  public final TextView patientProfileEditTv;

  @NonNull
  public final LinearLayout patientProfileEducationLinearLayout;

  @NonNull
  public final LinearLayout patientProfileFathersNameLinearLayout;

  @NonNull
  public final LinearLayout patientProfileGenderLinearLayout;

  @NonNull
  public final LinearLayout patientProfileMaritalLinearLayout;

  @NonNull
  public final LinearLayout patientProfileNameLinearLayout;

  /**
   * Held as its own type, as is the swipe refresh layout, so scroll and refresh methods can be
   * called without casts.
   */
  @NonNull
  public final NestedScrollView patientProfileNestedScrollView;

  @NonNull
  public final LinearLayout patientProfileOccupationLinearLayout;

  @NonNull
  public final LinearLayout patientProfileStateLinearLayout;

  @NonNull
  public final SwipeRefreshLayout patientProfileSwipeRefresh;

  /**
   * Typed as a plain View, so any toolbar API needs a cast.
   */
  @NonNull
  public final View patientProfileToolbar;

  @NonNull
  public final TextView patientRegionTv;

  @Bindable
  protected PatientModel mPatient;

  /**
   * The twenty-nine views arrive in alphabetical order. Many share TextView or LinearLayout, so a
   * misordered argument still compiles but binds the wrong view. _localFieldCount is passed
   * through to size the base class's observer table.
   */
  protected ActivityPatientProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dobTv, RoundedImageView imgPatientPhoto,
      TextView labPatientCode, TextView labPatientName, LinearLayout linearProfileView,
      TextView patientAddressTv, TextView patientDocumentNumberTv, TextView patientDocumentTypeTv,
      TextView patientEmailTv, TextView patientGenderTv, TextView patientLevelOfEduTv,
      TextView patientMaritalStatusTv, TextView patientOccupationTv,
      LinearLayout patientPhoneNumberLinearLayout, TextView patientPhoneNumberTv,
      TextView patientProfileCountryTv, LinearLayout patientProfileDobLinearLayout,
      TextView patientProfileEditTv, LinearLayout patientProfileEducationLinearLayout,
      LinearLayout patientProfileFathersNameLinearLayout,
      LinearLayout patientProfileGenderLinearLayout,
      LinearLayout patientProfileMaritalLinearLayout, LinearLayout patientProfileNameLinearLayout,
      NestedScrollView patientProfileNestedScrollView,
      LinearLayout patientProfileOccupationLinearLayout,
      LinearLayout patientProfileStateLinearLayout, SwipeRefreshLayout patientProfileSwipeRefresh,
      View patientProfileToolbar, TextView patientRegionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dobTv = dobTv;
    this.imgPatientPhoto = imgPatientPhoto;
    this.labPatientCode = labPatientCode;
    this.labPatientName = labPatientName;
    this.linearProfileView = linearProfileView;
    this.patientAddressTv = patientAddressTv;
    this.patientDocumentNumberTv = patientDocumentNumberTv;
    this.patientDocumentTypeTv = patientDocumentTypeTv;
    this.patientEmailTv = patientEmailTv;
    this.patientGenderTv = patientGenderTv;
    this.patientLevelOfEduTv = patientLevelOfEduTv;
    this.patientMaritalStatusTv = patientMaritalStatusTv;
    this.patientOccupationTv = patientOccupationTv;
    this.patientPhoneNumberLinearLayout = patientPhoneNumberLinearLayout;
    this.patientPhoneNumberTv = patientPhoneNumberTv;
    this.patientProfileCountryTv = patientProfileCountryTv;
    this.patientProfileDobLinearLayout = patientProfileDobLinearLayout;
    this.patientProfileEditTv = patientProfileEditTv;
    this.patientProfileEducationLinearLayout = patientProfileEducationLinearLayout;
    this.patientProfileFathersNameLinearLayout = patientProfileFathersNameLinearLayout;
    this.patientProfileGenderLinearLayout = patientProfileGenderLinearLayout;
    this.patientProfileMaritalLinearLayout = patientProfileMaritalLinearLayout;
    this.patientProfileNameLinearLayout = patientProfileNameLinearLayout;
    this.patientProfileNestedScrollView = patientProfileNestedScrollView;
    this.patientProfileOccupationLinearLayout = patientProfileOccupationLinearLayout;
    this.patientProfileStateLinearLayout = patientProfileStateLinearLayout;
    this.patientProfileSwipeRefresh = patientProfileSwipeRefresh;
    this.patientProfileToolbar = patientProfileToolbar;
    this.patientRegionTv = patientRegionTv;
  }

  /**
   * Abstract, so the concrete binding decides how a new patient is stored and when the views are
   * refreshed; the annotation allows null.
   */
  public abstract void setPatient(@Nullable PatientModel patient);

  @Nullable
  public PatientModel getPatient() {
    // Returns the last model stored in mPatient, or null if none was set; nothing is read back
    // from the views.
    return mPatient;
  }

  @NonNull
  public static ActivityPatientProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root, ready for setContentView or a manual attach.
    return ViewDataBinding.<ActivityPatientProfileBinding>inflateInternal(inflater, R.layout.activity_patient_profile, null, false, component);
  }

  @NonNull
  public static ActivityPatientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component for the four-argument form.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaches the root to parent when attachToParent is true, in which case parent must be
    // non-null.
    return ViewDataBinding.<ActivityPatientProfileBinding>inflateInternal(inflater, R.layout.activity_patient_profile, parent, attachToParent, component);
  }

  public static ActivityPatientProfileBinding bind(@NonNull View view) {
    // Wraps an existing hierarchy rather than inflating one; no patient is set by this.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from activity_patient_profile; the base result is cast to
    // this type.
    return (ActivityPatientProfileBinding)bind(component, view, R.layout.activity_patient_profile);
  }
}
