/*
 * Abstract view holder for the fragment_doctor_drawer layout: public final fields keep the
 * switches, text views, image, list and the clickable rows that the layout gives ids. The
 * generated subclass finds these views in the inflated tree and passes them to the protected
 * constructor, which only stores them. The static inflate overloads build a fresh view tree from
 * the layout and return its binding, and bind wraps a view that already exists. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated forms that
 * take one.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvelin.doctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentDoctorDrawerBinding extends ViewDataBinding {
  @NonNull
  public final Switch doctorDrawerConsultationSwitch;

  @NonNull
  public final Switch doctorDrawerHomeVisitSwitch;

  @NonNull
  public final CircleImageView doctorImageIv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final LinearLayout doctorProfileLinearLayout;

  @NonNull
  public final LinearLayout linearAbout;

  @NonNull
  public final LinearLayout linearAccountSettings;

  @NonNull
  public final LinearLayout linearChangeConsultationFee;

  @NonNull
  public final LinearLayout linearChangePassword;

  @NonNull
  public final LinearLayout linearCheckBalance;

  @NonNull
  public final LinearLayout linearConsultation;

  @NonNull
  public final LinearLayout linearConsultationBoth;

  @NonNull
  public final LinearLayout linearConsultationParentLayout;

  @NonNull
  public final LinearLayout linearDoctorLanguage;

  @NonNull
  public final LinearLayout linearHomeVisit;

  @NonNull
  public final LinearLayout linearLogout;

  @NonNull
  public final LinearLayout linearProfile;

  @NonNull
  public final LinearLayout linearReports;

  /**
   * Root of the layout; the subclass fills it from bindings[0], unlike every other field, which
   * comes from an id-mapped slot.
   */
  @NonNull
  public final SwipeRefreshLayout refreshDrawer;

  @NonNull
  public final RecyclerView sponsorRv;

  @NonNull
  public final TextView sponsorTextTv;

  @NonNull
  public final TextView textView2;

  /**
   * Parameters are in alphabetical order of field name, and the subclass's super call must pass
   * the views in this exact order. A view in the wrong slot would be stored in a field of a
   * different meaning, or would fail the cast to its type there. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected FragmentDoctorDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch doctorDrawerConsultationSwitch, Switch doctorDrawerHomeVisitSwitch,
      CircleImageView doctorImageIv, TextView doctorNameTv,
      LinearLayout doctorProfileLinearLayout, LinearLayout linearAbout,
      LinearLayout linearAccountSettings, LinearLayout linearChangeConsultationFee,
      LinearLayout linearChangePassword, LinearLayout linearCheckBalance,
      LinearLayout linearConsultation, LinearLayout linearConsultationBoth,
      LinearLayout linearConsultationParentLayout, LinearLayout linearDoctorLanguage,
      LinearLayout linearHomeVisit, LinearLayout linearLogout, LinearLayout linearProfile,
      LinearLayout linearReports, SwipeRefreshLayout refreshDrawer, RecyclerView sponsorRv,
      TextView sponsorTextTv, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorDrawerConsultationSwitch = doctorDrawerConsultationSwitch;
    this.doctorDrawerHomeVisitSwitch = doctorDrawerHomeVisitSwitch;
    this.doctorImageIv = doctorImageIv;
    this.doctorNameTv = doctorNameTv;
    this.doctorProfileLinearLayout = doctorProfileLinearLayout;
    this.linearAbout = linearAbout;
    this.linearAccountSettings = linearAccountSettings;
    this.linearChangeConsultationFee = linearChangeConsultationFee;
    this.linearChangePassword = linearChangePassword;
    this.linearCheckBalance = linearCheckBalance;
    this.linearConsultation = linearConsultation;
    this.linearConsultationBoth = linearConsultationBoth;
    this.linearConsultationParentLayout = linearConsultationParentLayout;
    this.linearDoctorLanguage = linearDoctorLanguage;
    this.linearHomeVisit = linearHomeVisit;
    this.linearLogout = linearLogout;
    this.linearProfile = linearProfile;
    this.linearReports = linearReports;
    this.refreshDrawer = refreshDrawer;
    this.sponsorRv = sponsorRv;
    this.sponsorTextTv = sponsorTextTv;
    this.textView2 = textView2;
  }

  @NonNull
  public static FragmentDoctorDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; if attachToRoot is true the new tree is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_doctor_drawer and returns the binding typed as
    // this class.
    return ViewDataBinding.<FragmentDoctorDrawerBinding>inflateInternal(inflater, R.layout.fragment_doctor_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent is given, so the layout root gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what keeps the result unattached.
    return ViewDataBinding.<FragmentDoctorDrawerBinding>inflateInternal(inflater, R.layout.fragment_doctor_drawer, null, false, component);
  }

  public static FragmentDoctorDrawerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast relies on the view coming from
    // fragment_doctor_drawer.
    return (FragmentDoctorDrawerBinding)bind(component, view, R.layout.fragment_doctor_drawer);
  }
}
