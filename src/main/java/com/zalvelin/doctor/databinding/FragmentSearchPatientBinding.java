/*
 * Holds typed references to the twelve fragment_search_patient views and the static entry points
 * that create them. The inflate overloads hand the layout id to ViewDataBinding.inflateInternal,
 * and the bind overloads hand it to ViewDataBinding.bind, so the library builds the concrete
 * subclass. That subclass passes each mapped view into this constructor. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent and forward to the deprecated overloads
 * that accept one.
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

import com.google.android.material.button.MaterialButton;

import com.zalvelin.doctor.R;

/**
 * Views of fragment_search_patient. Each is non-null and assigned once from the constructor.
 */
public abstract class FragmentSearchPatientBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addPatientFragClinicSetupBtn;

  @NonNull
  public final RelativeLayout addPatientFragClinicSetupRelativeLayout;

  @NonNull
  public final TextView addPatientFragClinicTextTv;

  @NonNull
  public final MaterialButton addPatientFragCompleteProfileBtn;

  /**
   * Unlike the my-requests binding, the root is not among these fields; the concrete subclass
   * keeps its FrameLayout root privately.
   */
  @NonNull
  public final LinearLayout addPatientFragLinearLayout;

  @NonNull
  public final RelativeLayout addPatientFragMessageRelativeLayout;

  @NonNull
  public final RelativeLayout addPatientFragNoProfileRelativeLayout;

  @NonNull
  public final ImageView addPatientFragPatientSearchCloseIv;

  /**
   * The only EditText. It sits between the two ImageViews in the parameter list, and swapping
   * those two would still compile.
   */
  @NonNull
  public final EditText addPatientFragPatientSearchEt;

  @NonNull
  public final ImageView addPatientFragPatientSearchIv;

  @NonNull
  public final RecyclerView recyclerSearchPatient;

  @NonNull
  public final TextView searchPatientNoDataTv;

  /**
   * Views arrive in field-name order, not layout order. The two MaterialButtons, three
   * RelativeLayouts, two ImageViews and two TextViews share types, so a swapped position compiles
   * and binds the wrong view. _localFieldCount is 0 for the shown subclass.
   */
  protected FragmentSearchPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addPatientFragClinicSetupBtn, RelativeLayout
      addPatientFragClinicSetupRelativeLayout, TextView addPatientFragClinicTextTv, MaterialButton
      addPatientFragCompleteProfileBtn, LinearLayout addPatientFragLinearLayout, RelativeLayout
      addPatientFragMessageRelativeLayout, RelativeLayout addPatientFragNoProfileRelativeLayout,
      ImageView addPatientFragPatientSearchCloseIv, EditText addPatientFragPatientSearchEt,
      ImageView addPatientFragPatientSearchIv, RecyclerView recyclerSearchPatient, TextView
      searchPatientNoDataTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPatientFragClinicSetupBtn = addPatientFragClinicSetupBtn;
    this.addPatientFragClinicSetupRelativeLayout = addPatientFragClinicSetupRelativeLayout;
    this.addPatientFragClinicTextTv = addPatientFragClinicTextTv;
    this.addPatientFragCompleteProfileBtn = addPatientFragCompleteProfileBtn;
    this.addPatientFragLinearLayout = addPatientFragLinearLayout;
    this.addPatientFragMessageRelativeLayout = addPatientFragMessageRelativeLayout;
    this.addPatientFragNoProfileRelativeLayout = addPatientFragNoProfileRelativeLayout;
    this.addPatientFragPatientSearchCloseIv = addPatientFragPatientSearchCloseIv;
    this.addPatientFragPatientSearchEt = addPatientFragPatientSearchEt;
    this.addPatientFragPatientSearchIv = addPatientFragPatientSearchIv;
    this.recyclerSearchPatient = recyclerSearchPatient;
    this.searchPatientNoDataTv = searchPatientNoDataTv;
  }

  @NonNull
  public static FragmentSearchPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With a parent and false, root only shapes
    // the inflated root's layout parameters.
    return ViewDataBinding.<FragmentSearchPatientBinding>inflateInternal(inflater, R.layout.fragment_search_patient, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied until the view is added to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached.
    return ViewDataBinding.<FragmentSearchPatientBinding>inflateInternal(inflater, R.layout.fragment_search_patient, null, false, component);
  }

  public static FragmentSearchPatientBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding the library creates. The cast relies on the view
    // coming from fragment_search_patient.
    return (FragmentSearchPatientBinding)bind(component, view, R.layout.fragment_search_patient);
  }
}
