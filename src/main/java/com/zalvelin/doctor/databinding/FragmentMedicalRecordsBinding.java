/*
 * Holds typed references to the views of the fragment_medical_records layout and gives static ways
 * to inflate that layout or to attach to a view already inflated from it. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its deprecated counterpart. That counterpart passes R.layout.fragment_medical_records to
 * ViewDataBinding, which builds the concrete binding, and that binding fills the fields below
 * through the protected constructor. All view fields are final, so each reference stays fixed for
 * the life of one binding.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.zalvelin.doctor.R;

/**
 * Abstract so that callers only ever see the typed fields, while a subclass supplies the view
 * lookup and the rebinding logic.
 */
public abstract class FragmentMedicalRecordsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton medicalRecordsFragClinicSetupBtn;

  @NonNull
  public final RelativeLayout medicalRecordsFragClinicSetupRelativeLayout;

  @NonNull
  public final TextView medicalRecordsFragClinicTextTv;

  @NonNull
  public final MaterialButton medicalRecordsFragCompleteProfileBtn;

  @NonNull
  public final ImageView medicalRecordsFragFilterIv;

  @NonNull
  public final LinearLayout medicalRecordsFragMainLinearLayout;

  @NonNull
  public final RelativeLayout medicalRecordsFragMessageRelativeLayout;

  @NonNull
  public final RelativeLayout medicalRecordsFragNoProfileRelativeLayout;

  @NonNull
  public final TextView medicalRecordsFragNoProfileTv;

  @NonNull
  public final TextView medicalRecordsFragNoRecordTv;

  @NonNull
  public final RecyclerView medicalRecordsFragRecyclerView;

  @NonNull
  public final SearchView medicalRecordsFragSearchView;

  @NonNull
  public final SwipeRefreshLayout medicalRecordsFragSwipeRefreshLayout;

  /**
   * The views arrive already found and cast, in the same order as the fields. _localFieldCount is
   * the number of observable fields the binding tracks; the concrete subclass passes 0.
   */
  protected FragmentMedicalRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton medicalRecordsFragClinicSetupBtn,
      RelativeLayout medicalRecordsFragClinicSetupRelativeLayout,
      TextView medicalRecordsFragClinicTextTv, MaterialButton medicalRecordsFragCompleteProfileBtn,
      ImageView medicalRecordsFragFilterIv, LinearLayout medicalRecordsFragMainLinearLayout,
      RelativeLayout medicalRecordsFragMessageRelativeLayout,
      RelativeLayout medicalRecordsFragNoProfileRelativeLayout,
      TextView medicalRecordsFragNoProfileTv, TextView medicalRecordsFragNoRecordTv,
      RecyclerView medicalRecordsFragRecyclerView, SearchView medicalRecordsFragSearchView,
      SwipeRefreshLayout medicalRecordsFragSwipeRefreshLayout) {
    // Java requires the super call first, so the base class holds the component and root view
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.medicalRecordsFragClinicSetupBtn = medicalRecordsFragClinicSetupBtn;
    this.medicalRecordsFragClinicSetupRelativeLayout = medicalRecordsFragClinicSetupRelativeLayout;
    this.medicalRecordsFragClinicTextTv = medicalRecordsFragClinicTextTv;
    this.medicalRecordsFragCompleteProfileBtn = medicalRecordsFragCompleteProfileBtn;
    this.medicalRecordsFragFilterIv = medicalRecordsFragFilterIv;
    this.medicalRecordsFragMainLinearLayout = medicalRecordsFragMainLinearLayout;
    this.medicalRecordsFragMessageRelativeLayout = medicalRecordsFragMessageRelativeLayout;
    this.medicalRecordsFragNoProfileRelativeLayout = medicalRecordsFragNoProfileRelativeLayout;
    this.medicalRecordsFragNoProfileTv = medicalRecordsFragNoProfileTv;
    this.medicalRecordsFragNoRecordTv = medicalRecordsFragNoRecordTv;
    this.medicalRecordsFragRecyclerView = medicalRecordsFragRecyclerView;
    this.medicalRecordsFragSearchView = medicalRecordsFragSearchView;
    this.medicalRecordsFragSwipeRefreshLayout = medicalRecordsFragSwipeRefreshLayout;
  }

  @NonNull
  public static FragmentMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent returns null when no default component has been set,
    // which the component-taking overload accepts.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attachToRoot gives a root view with no parent, which the
    // caller must add to a hierarchy itself.
    return ViewDataBinding.<FragmentMedicalRecordsBinding>inflateInternal(inflater, R.layout.fragment_medical_records, null, false, component);
  }

  @NonNull
  public static FragmentMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component so callers of this overload never touch the deprecated
    // component parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to that root. With
    // attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<FragmentMedicalRecordsBinding>inflateInternal(inflater, R.layout.fragment_medical_records, root, attachToRoot, component);
  }

  public static FragmentMedicalRecordsBinding bind(@NonNull View view) {
    // Nothing is inflated here; the view must already be the root of a tree built from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedicalRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for the layout
    // id given.
    return (FragmentMedicalRecordsBinding)bind(component, view, R.layout.fragment_medical_records);
  }
}
