/*
 * Holds typed references to the views of the fragment_my_patient2 layout and gives static ways to
 * inflate it or to attach to a view already inflated from it. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.fragment_my_patient2 to ViewDataBinding, which builds the concrete binding that fills
 * these fields. The sixteen final fields cover the search views, the patient list and its
 * empty-state label, the message panels and their buttons, the create-patient button, and the
 * refresh container. Each reference stays fixed for the life of one binding.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvelin.doctor.R;

/**
 * Abstract so that code using the layout depends only on these typed fields, while a subclass does
 * the view lookup and dirty tracking.
 */
public abstract class FragmentMyPatient2Binding extends ViewDataBinding {
  @NonNull
  public final TextView labNoPatient;

  @NonNull
  public final FloatingActionButton myPatientCreatePatientFab;

  @NonNull
  public final MaterialButton myPatientFragClinicSetupBtn;

  @NonNull
  public final RelativeLayout myPatientFragClinicSetupRelativeLayout;

  @NonNull
  public final TextView myPatientFragClinicTextTv;

  @NonNull
  public final MaterialButton myPatientFragCompleteProfileBtn;

  @NonNull
  public final ImageView myPatientFragFrontSearchIv;

  @NonNull
  public final LinearLayout myPatientFragMainLinearLayout;

  @NonNull
  public final RelativeLayout myPatientFragMessageRelativeLayout;

  @NonNull
  public final RelativeLayout myPatientFragNoProfileRelativeLayout;

  @NonNull
  public final TextView myPatientFragNoProfileTv;

  @NonNull
  public final ImageView myPatientFragSearchCloseIv;

  @NonNull
  public final EditText myPatientFragSearchEt;

  @NonNull
  public final ImageView myPatientFragSearchIv;

  @NonNull
  public final RecyclerView recyclerMyPatient;

  @NonNull
  public final SwipeRefreshLayout refreshMypatient;

  /**
   * Arguments come in field order, already cast by the subclass. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected FragmentMyPatient2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labNoPatient, FloatingActionButton myPatientCreatePatientFab,
      MaterialButton myPatientFragClinicSetupBtn,
      RelativeLayout myPatientFragClinicSetupRelativeLayout,
      TextView myPatientFragClinicTextTv, MaterialButton myPatientFragCompleteProfileBtn,
      ImageView myPatientFragFrontSearchIv, LinearLayout myPatientFragMainLinearLayout,
      RelativeLayout myPatientFragMessageRelativeLayout,
      RelativeLayout myPatientFragNoProfileRelativeLayout, TextView myPatientFragNoProfileTv,
      ImageView myPatientFragSearchCloseIv, EditText myPatientFragSearchEt,
      ImageView myPatientFragSearchIv, RecyclerView recyclerMyPatient,
      SwipeRefreshLayout refreshMypatient) {
    // The base class must store the component and root before the fields are assigned, and Java
    // forces this call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.labNoPatient = labNoPatient;
    this.myPatientCreatePatientFab = myPatientCreatePatientFab;
    this.myPatientFragClinicSetupBtn = myPatientFragClinicSetupBtn;
    this.myPatientFragClinicSetupRelativeLayout = myPatientFragClinicSetupRelativeLayout;
    this.myPatientFragClinicTextTv = myPatientFragClinicTextTv;
    this.myPatientFragCompleteProfileBtn = myPatientFragCompleteProfileBtn;
    this.myPatientFragFrontSearchIv = myPatientFragFrontSearchIv;
    this.myPatientFragMainLinearLayout = myPatientFragMainLinearLayout;
    this.myPatientFragMessageRelativeLayout = myPatientFragMessageRelativeLayout;
    this.myPatientFragNoProfileRelativeLayout = myPatientFragNoProfileRelativeLayout;
    this.myPatientFragNoProfileTv = myPatientFragNoProfileTv;
    this.myPatientFragSearchCloseIv = myPatientFragSearchCloseIv;
    this.myPatientFragSearchEt = myPatientFragSearchEt;
    this.myPatientFragSearchIv = myPatientFragSearchIv;
    this.recyclerMyPatient = recyclerMyPatient;
    this.refreshMypatient = refreshMypatient;
  }

  @NonNull
  public static FragmentMyPatient2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPatient2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, so the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<FragmentMyPatient2Binding>inflateInternal(inflater, R.layout.fragment_my_patient2, null, false, component);
  }

  @NonNull
  public static FragmentMyPatient2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and forwards, so callers can avoid the deprecated signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPatient2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to that root. With false,
    // the root only supplies layout parameters.
    return ViewDataBinding.<FragmentMyPatient2Binding>inflateInternal(inflater, R.layout.fragment_my_patient2, root, attachToRoot, component);
  }

  public static FragmentMyPatient2Binding bind(@NonNull View view) {
    // Binds an existing tree without inflating, so the view must be the root of a
    // fragment_my_patient2 tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPatient2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding that ViewDataBinding.bind returns for this layout id.
    return (FragmentMyPatient2Binding)bind(component, view, R.layout.fragment_my_patient2);
  }
}
