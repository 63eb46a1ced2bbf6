/*
 * Declares thirty final view fields for the final doctor sign-up layout, along with the static
 * factories that create its binding. The fields are set only through the protected constructor,
 * which the concrete subclass calls with views taken from its mapped array. Callers then reach
 * views directly, for example as binding.txtDoctorName. Every inflate and bind overload ends in a
 * variant with an explicit component, and DataBindingUtil's default component is used when none is
 * supplied.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.zalvelin.doctor.R;

/**
 * Being abstract, it is instantiated only through a subclass. Outside code gets an instance from
 * inflate or bind, which return the concrete binding typed as this class.
 */
public abstract class ActivityDoctorSignupFinalBinding extends ViewDataBinding {
    @NonNull
    public final CountryCodePicker doctorSignupCountryCodePicker;
    @NonNull
    public final RelativeLayout doctorSignupCountryRelativeLayout;
    @NonNull
    public final TextView doctorSignupCountryTv;
    @NonNull
    public final AppCompatEditText doctorSignupPhoneNumberEt;
    @NonNull
    public final AppCompatImageView imgAdd;
    @NonNull
    public final ImageView imgDoctorPhoto;
    @NonNull
    public final TextView labDegree;
    @NonNull
    public final TextView labDob;
    @NonNull
    public final TextView labFemale;
    @NonNull
    public final TextView labMale;
    @NonNull
    public final TextView labPhoto;
    @NonNull
    public final TextView labRegion;
    @NonNull
    public final TextView labSpeciality;
    @NonNull
    public final TextView labTitle;
    @NonNull
    public final LinearLayout linearDob;
    @NonNull
    public final LinearLayout linearFemale;
    @NonNull
    public final LinearLayout linearIndicator;
    @NonNull
    public final LinearLayout linearMale;
    @NonNull
    public final LinearLayout linearTitle;
    @NonNull
    public final RelativeLayout regionRelativeLayout;
    @NonNull
    public final RelativeLayout relativeBack;
    @NonNull
    public final RelativeLayout relativeDegree;
    @NonNull
    public final RelativeLayout relativeDob;
    @NonNull
    public final RelativeLayout relativeNext;
    @NonNull
    public final RelativeLayout relativeSpeciality;
    /**
     * Typed LinearLayout, unlike the other relative* fields, which are RelativeLayout.
     */
    @NonNull
    public final LinearLayout relativeTitle;
    @NonNull
    public final AppCompatEditText txtDoctorClinicHours;
    /**
     * A plain EditText, while the other text inputs here are AppCompatEditText.
     */
    @NonNull
    public final EditText txtDoctorDescription;
    @NonNull
    public final AppCompatEditText txtDoctorName;
    @NonNull
    public final AppCompatEditText txtDoctorSama;
    /**
     * Thirty views arrive in field order. Many share the TextView, LinearLayout or RelativeLayout
     * type, so a misordered call from the subclass still compiles and assigns the wrong view
     * without any error.
     */
    protected ActivityDoctorSignupFinalBinding(Object _bindingComponent, View _root, int _localFieldCount, CountryCodePicker doctorSignupCountryCodePicker, RelativeLayout doctorSignupCountryRelativeLayout, TextView doctorSignupCountryTv, AppCompatEditText doctorSignupPhoneNumberEt, AppCompatImageView imgAdd, ImageView imgDoctorPhoto, TextView labDegree, TextView labDob, TextView labFemale, TextView labMale, TextView labPhoto, TextView labRegion, TextView labSpeciality, TextView labTitle, LinearLayout linearDob, LinearLayout linearFemale, LinearLayout linearIndicator, LinearLayout linearMale, LinearLayout linearTitle, RelativeLayout regionRelativeLayout, RelativeLayout relativeBack, RelativeLayout relativeDegree, RelativeLayout relativeDob, RelativeLayout relativeNext, RelativeLayout relativeSpeciality, LinearLayout relativeTitle, AppCompatEditText txtDoctorClinicHours, EditText txtDoctorDescription, AppCompatEditText txtDoctorName, AppCompatEditText txtDoctorSama) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doctorSignupCountryCodePicker = doctorSignupCountryCodePicker;
        this.doctorSignupCountryRelativeLayout = doctorSignupCountryRelativeLayout;
        this.doctorSignupCountryTv = doctorSignupCountryTv;
        this.doctorSignupPhoneNumberEt = doctorSignupPhoneNumberEt;
        this.imgAdd = imgAdd;
        this.imgDoctorPhoto = imgDoctorPhoto;
        this.labDegree = labDegree;
        this.labDob = labDob;
        this.labFemale = labFemale;
        this.labMale = labMale;
        this.labPhoto = labPhoto;
        this.labRegion = labRegion;
        this.labSpeciality = labSpeciality;
        this.labTitle = labTitle;
        this.linearDob = linearDob;
        this.linearFemale = linearFemale;
        this.linearIndicator = linearIndicator;
        this.linearMale = linearMale;
        this.linearTitle = linearTitle;
        this.regionRelativeLayout = regionRelativeLayout;
        this.relativeBack = relativeBack;
        this.relativeDegree = relativeDegree;
        this.relativeDob = relativeDob;
        this.relativeNext = relativeNext;
        this.relativeSpeciality = relativeSpeciality;
        this.relativeTitle = relativeTitle;
        this.txtDoctorClinicHours = txtDoctorClinicHours;
        this.txtDoctorDescription = txtDoctorDescription;
        this.txtDoctorName = txtDoctorName;
        this.txtDoctorSama = txtDoctorSama;
    }

    @NonNull
    public static ActivityDoctorSignupFinalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDoctorSignupFinalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_doctor_signup_final and builds the binding that
        // matches that layout id.
        return androidx.databinding.ViewDataBinding.<ActivityDoctorSignupFinalBinding>inflateInternal(
            inflater, R.layout.activity_doctor_signup_final, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so layout params on the layout's root element are not applied
     * until the caller adds the root view to a container.
     */
    @NonNull
    public static ActivityDoctorSignupFinalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDoctorSignupFinalBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable Object component) {
            return androidx.databinding.ViewDataBinding.<ActivityDoctorSignupFinalBinding>inflateInternal(
                inflater, R.layout.activity_doctor_signup_final, null, false, component);
    }

    /**
     * For a view already inflated from activity_doctor_signup_final; uses the default component.
     */
    public static ActivityDoctorSignupFinalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorSignupFinalBinding bind(@NonNull View view,
          @Nullable Object component) {
        // Returns the binding built for this layout id, cast to this type.
        return (ActivityDoctorSignupFinalBinding)bind(component, view, R.layout.activity_doctor_signup_final);
    }
}
