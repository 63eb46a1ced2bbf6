/*
 * Gives typed access to the views of the activity_doctor_profile layout. These include a
 * coordinator layout with an app bar and toolbar, a swipe-refresh layout, a nested scroll view,
 * many text views, several edit fields, buttons, a country code picker and a rounded photo view.
 * The fields are final and are set once by the protected constructor, which the concrete subclass
 * returned by the data binding runtime calls after it finds each view. The static inflate methods
 * build the layout, bind wraps an existing root, and every path returns that subclass.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalvelin.doctor.R;

/**
 * Cannot be created directly; callers get an instance only through inflate or bind.
 */
public abstract class ActivityDoctorProfileBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout dobRelativeLayout;

  @NonNull
  public final TextView dobTv;

  /**
   * CountryCodePicker from the hbb20 library is a widget for choosing a country and its dialing
   * code.
   */
  @NonNull
  public final CountryCodePicker doctorProfileCountryCodePicker;

  @NonNull
  public final TextView doctorProfileCountryEditTv;

  @NonNull
  public final RelativeLayout doctorProfileCountryRelativeLayout;

  @NonNull
  public final TextView doctorProfileCountryTv;

  @NonNull
  public final MaterialButton doctorProfileFemaleBtn;

  @NonNull
  public final MaterialButton doctorProfileMaleBtn;

  @NonNull
  public final AppCompatEditText doctorProfilePhoneNumberEt;

  @NonNull
  public final AppCompatEditText emailEt;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final AppCompatEditText etSamaNumber;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final ImageView imgAdd;

  /**
   * RoundedImageView from the makeramen library is an ImageView subclass that draws rounded
   * corners, so ImageView calls work on it directly.
   */
  @NonNull
  public final RoundedImageView imgDoctorPhoto;

  @NonNull
  public final TextView labCancel;

  /**
   * Typed as AppCompatEditText despite the lab prefix, so it takes input like nameEt does.
   * txtClinicHours is a separate TextView field.
   */
  @NonNull
  public final AppCompatEditText labClinicHours;

  @NonNull
  public final TextView labDegree;

  /**
   * A plain EditText rather than an AppCompatEditText, unlike the other edit fields here. Code
   * that stores this reference elsewhere must use this type.
   */
  @NonNull
  public final EditText labDescription;

  @NonNull
  public final TextView labDob;

  @NonNull
  public final TextView labDoctorCode;

  @NonNull
  public final TextView labDoctorName;

  @NonNull
  public final TextView labEdit;

  @NonNull
  public final TextView labFbUnlink;

  @NonNull
  public final TextView labRegion;

  @NonNull
  public final TextView labSpeciality;

  @NonNull
  public final TextView labSubmit;

  @NonNull
  public final TextView labTitle;

  @NonNull
  public final LinearLayout linearPhoneLab;

  @NonNull
  public final LinearLayout linearPhotoEdit;

  @NonNull
  public final LinearLayout linearProfileEdit;

  @NonNull
  public final LinearLayout linearProfileView;

  @NonNull
  public final LinearLayout linearSubmit;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final AppCompatEditText nameEt;

  @NonNull
  public final AppBarLayout profileAppbarLayout;

  @NonNull
  public final MaterialButton profileFragCompleteProfileBtn;

  @NonNull
  public final NestedScrollView profileFragNestedScrollView;

  @NonNull
  public final RelativeLayout profileFragNoProfileRelativeLayout;

  @NonNull
  public final TextView profileFragNoProfileTv;

  @NonNull
  public final Toolbar profileToolbar;

  /**
   * Pulling on this layout does nothing useful until a caller sets an OnRefreshListener on it. Its
   * spinner stays visible until setRefreshing(false) is called.
   */
  @NonNull
  public final SwipeRefreshLayout refreshProfile;

  @NonNull
  public final RelativeLayout regionRelativeLayout;

  @NonNull
  public final RelativeLayout relativeDegree;

  @NonNull
  public final RelativeLayout relativeSpeciality;

  /**
   * Declared as a LinearLayout despite its name. Go by this type when casting it or setting its
   * layout params.
   */
  @NonNull
  public final LinearLayout relativeTitle;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtClinicHours;

  @NonNull
  public final TextView txtDegree;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtSamaNumber;

  @NonNull
  public final TextView txtSpeciality;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes the views in the same order as the field list. Many parameters share a type: for
   * example, labDegree, labDob and labDoctorCode are all TextView. A caller that shifts one
   * argument still compiles but puts a view into the wrong field, so each position must match its
   * parameter name.
   */
  protected ActivityDoctorProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, RelativeLayout dobRelativeLayout,
      TextView dobTv, CountryCodePicker doctorProfileCountryCodePicker,
      TextView doctorProfileCountryEditTv, RelativeLayout doctorProfileCountryRelativeLayout,
      TextView doctorProfileCountryTv, MaterialButton doctorProfileFemaleBtn,
      MaterialButton doctorProfileMaleBtn, AppCompatEditText doctorProfilePhoneNumberEt,
      AppCompatEditText emailEt, TextView emailTv, AppCompatEditText etSamaNumber, TextView genderTv,
      ImageView imgAdd, RoundedImageView imgDoctorPhoto, TextView labCancel,
      AppCompatEditText labClinicHours, TextView labDegree, EditText labDescription, TextView labDob,
      TextView labDoctorCode, TextView labDoctorName, TextView labEdit, TextView labFbUnlink,
      TextView labRegion, TextView labSpeciality, TextView labSubmit, TextView labTitle,
      LinearLayout linearPhoneLab, LinearLayout linearPhotoEdit, LinearLayout linearProfileEdit,
      LinearLayout linearProfileView, LinearLayout linearSubmit, LinearLayout linearTitle,
      AppCompatEditText nameEt, AppBarLayout profileAppbarLayout,
      MaterialButton profileFragCompleteProfileBtn, NestedScrollView profileFragNestedScrollView,
      RelativeLayout profileFragNoProfileRelativeLayout, TextView profileFragNoProfileTv,
      Toolbar profileToolbar, SwipeRefreshLayout refreshProfile,
      RelativeLayout regionRelativeLayout, RelativeLayout relativeDegree,
      RelativeLayout relativeSpeciality, LinearLayout relativeTitle, TextView textView5,
      TextView txtClinicHours, TextView txtDegree, TextView txtDescription, TextView txtName,
      TextView txtPhoneNumber, TextView txtSamaNumber, TextView txtSpeciality, TextView txtState,
      TextView txtTitle) {
    // Passes the local field count up; the view arguments that follow are then stored exactly as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments mirror the parameter list one for one. Adding a view means adding a field, a
    // parameter at the matching position and an assignment here, and the concrete subclass must
    // pass the new view at that same position.
    this.coordinatorLayout = coordinatorLayout;
    this.dobRelativeLayout = dobRelativeLayout;
    this.dobTv = dobTv;
    this.doctorProfileCountryCodePicker = doctorProfileCountryCodePicker;
    this.doctorProfileCountryEditTv = doctorProfileCountryEditTv;
    this.doctorProfileCountryRelativeLayout = doctorProfileCountryRelativeLayout;
    this.doctorProfileCountryTv = doctorProfileCountryTv;
    this.doctorProfileFemaleBtn = doctorProfileFemaleBtn;
    this.doctorProfileMaleBtn = doctorProfileMaleBtn;
    this.doctorProfilePhoneNumberEt = doctorProfilePhoneNumberEt;
    this.emailEt = emailEt;
    this.emailTv = emailTv;
    this.etSamaNumber = etSamaNumber;
    this.genderTv = genderTv;
    this.imgAdd = imgAdd;
    this.imgDoctorPhoto = imgDoctorPhoto;
    this.labCancel = labCancel;
    this.labClinicHours = labClinicHours;
    this.labDegree = labDegree;
    this.labDescription = labDescription;
    this.labDob = labDob;
    this.labDoctorCode = labDoctorCode;
    this.labDoctorName = labDoctorName;
    this.labEdit = labEdit;
    this.labFbUnlink = labFbUnlink;
    this.labRegion = labRegion;
    this.labSpeciality = labSpeciality;
    this.labSubmit = labSubmit;
    this.labTitle = labTitle;
    this.linearPhoneLab = linearPhoneLab;
    this.linearPhotoEdit = linearPhotoEdit;
    this.linearProfileEdit = linearProfileEdit;
    this.linearProfileView = linearProfileView;
    this.linearSubmit = linearSubmit;
    this.linearTitle = linearTitle;
    this.nameEt = nameEt;
    this.profileAppbarLayout = profileAppbarLayout;
    this.profileFragCompleteProfileBtn = profileFragCompleteProfileBtn;
    this.profileFragNestedScrollView = profileFragNestedScrollView;
    this.profileFragNoProfileRelativeLayout = profileFragNoProfileRelativeLayout;
    this.profileFragNoProfileTv = profileFragNoProfileTv;
    this.profileToolbar = profileToolbar;
    this.refreshProfile = refreshProfile;
    this.regionRelativeLayout = regionRelativeLayout;
    this.relativeDegree = relativeDegree;
    this.relativeSpeciality = relativeSpeciality;
    this.relativeTitle = relativeTitle;
    this.textView5 = textView5;
    this.txtClinicHours = txtClinicHours;
    this.txtDegree = txtDegree;
    this.txtDescription = txtDescription;
    this.txtName = txtName;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtSamaNumber = txtSamaNumber;
    this.txtSpeciality = txtSpeciality;
    this.txtState = txtState;
    this.txtTitle = txtTitle;
  }

  /**
   * Delegates with the default component from DataBindingUtil, which may be null, to the
   * four-argument form.
   */
  @NonNull
  public static ActivityDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_doctor_profile under root and attaches it only when attachToRoot
    // is true. With a null root, layout params from a parent are not applied.
    return ViewDataBinding.<ActivityDoctorProfileBinding>inflateInternal(inflater, R.layout.activity_doctor_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityDoctorProfileBinding>inflateInternal(inflater, R.layout.activity_doctor_profile, null, false, component);
  }

  public static ActivityDoctorProfileBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_doctor_profile layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the general bind call is cast to this type, so the layout id passed here must
    // stay activity_doctor_profile.
    return (ActivityDoctorProfileBinding)bind(component, view, R.layout.activity_doctor_profile);
  }
}
