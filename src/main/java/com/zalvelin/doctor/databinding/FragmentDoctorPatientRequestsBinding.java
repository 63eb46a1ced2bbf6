/*
 * Abstract view holder for the fragment_doctor_patient_requests layout. It exposes three views: a
 * text label, a RecyclerView and a SwipeRefreshLayout. The generated subclass finds them and
 * passes them to the protected constructor in field order. The static inflate and bind overloads
 * create or wrap the layout, and the forms without a component use DataBindingUtil's default
 * component.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvelin.doctor.R;

public abstract class FragmentDoctorPatientRequestsBinding extends ViewDataBinding {
  @NonNull
  public final TextView labNoRequest;

  @NonNull
  public final RecyclerView recyclerRequestDoctors;

  /**
   * Not the layout root: the subclass takes it from slot 1 and keeps the root CoordinatorLayout
   * privately.
   */
  @NonNull
  public final SwipeRefreshLayout refreshMypatient;

  /**
   * The subclass must pass the label, list and refresh layout in exactly this order.
   */
  protected FragmentDoctorPatientRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labNoRequest, RecyclerView recyclerRequestDoctors,
      SwipeRefreshLayout refreshMypatient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labNoRequest = labNoRequest;
    this.recyclerRequestDoctors = recyclerRequestDoctors;
    this.refreshMypatient = refreshMypatient;
  }

  @NonNull
  public static FragmentDoctorPatientRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorPatientRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoctorPatientRequestsBinding>inflateInternal(inflater, R.layout.fragment_doctor_patient_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorPatientRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorPatientRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDoctorPatientRequestsBinding>inflateInternal(inflater, R.layout.fragment_doctor_patient_requests, null, false, component);
  }

  public static FragmentDoctorPatientRequestsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorPatientRequestsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_doctor_patient_requests.
    return (FragmentDoctorPatientRequestsBinding)bind(component, view, R.layout.fragment_doctor_patient_requests);
  }
}
