/*
 * Typed handle on the activity_patient_profile_guest layout. It holds the nested
 * ContentProfileGuestBinding of the included header next to four plain views. A subclass resolves
 * these, including the nested binding, and passes them to the protected constructor, which stores
 * each in a final field. The static inflate and bind overloads create or attach an instance
 * through the library using this layout's id, and the overloads without a component argument
 * supply DataBindingUtil's default component.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.zalvelin.doctor.R;

/**
 * Views of activity_patient_profile_guest: the included content_profile_guest header (with its
 * patient variable), the patient-information button, and the tabs over the records and the
 * investigation-results containers.
 */
public abstract class ActivityPatientProfileGuestBinding extends ViewDataBinding {
  /**
   * A binding rather than a View: callers reach the header's views and its variable through this
   * object.
   */
  @NonNull
  public final ContentProfileGuestBinding contentProfileGuest;

  /**
   * Both containers are FrameLayouts, so only constructor position tells investigation from
   * records.
   */
  @NonNull
  public final FrameLayout patientProfileGuestInvestigationContainer;

  @NonNull
  public final MaterialButton patientProfileGuestPatientInformationBtn;

  @NonNull
  public final FrameLayout patientProfileGuestRecordsContainer;

  /**
   * The tabs view and the two containers are separate fields. Nothing here links tab selection to
   * either container.
   */
  @NonNull
  public final TabLayout patientProfileGuestTabs;

  /**
   * Parameters are in alphabetical field order.
   */
  protected ActivityPatientProfileGuestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentProfileGuestBinding contentProfileGuest,
      FrameLayout patientProfileGuestInvestigationContainer,
      MaterialButton patientProfileGuestPatientInformationBtn,
      FrameLayout patientProfileGuestRecordsContainer, TabLayout patientProfileGuestTabs) {
    // The root and local field count reach ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentProfileGuest = contentProfileGuest;
    this.patientProfileGuestInvestigationContainer = patientProfileGuestInvestigationContainer;
    this.patientProfileGuestPatientInformationBtn = patientProfileGuestPatientInformationBtn;
    this.patientProfileGuestRecordsContainer = patientProfileGuestRecordsContainer;
    this.patientProfileGuestTabs = patientProfileGuestTabs;
  }

  @NonNull
  public static ActivityPatientProfileGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientProfileGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityPatientProfileGuestBinding>inflateInternal(inflater, R.layout.activity_patient_profile_guest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatientProfileGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientProfileGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the tree unparented.
    return ViewDataBinding.<ActivityPatientProfileGuestBinding>inflateInternal(inflater, R.layout.activity_patient_profile_guest, null, false, component);
  }

  public static ActivityPatientProfileGuestBinding bind(@NonNull View view) {
    // Attaches to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientProfileGuestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id, and the result is cast to this type.
    return (ActivityPatientProfileGuestBinding)bind(component, view, R.layout.activity_patient_profile_guest);
  }
}
