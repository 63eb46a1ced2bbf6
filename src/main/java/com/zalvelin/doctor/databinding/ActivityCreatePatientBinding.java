/*
 * Holds typed references to every view the create-patient layout exposes by id, and offers static
 * factories that inflate that layout or wrap an already inflated root. Each inflate overload ends
 * in inflateInternal with R.layout.activity_create_patient. Both bind overloads pass that same id
 * to the library's bind, so the library picks the concrete subclass to build. The protected
 * constructor fills the fields once, and they are final, so a binding keeps pointing at the same
 * widgets for its whole life.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalvelin.doctor.R;

/**
 * Abstract, so callers can hold the binding without depending on the subclass that fills it. The
 * fields are the layout's live widgets, so reading them gives the current widget state rather than
 * a snapshot.
 */
public abstract class ActivityCreatePatientBinding extends ViewDataBinding {
    @NonNull
    public final EditText createPatientAddressEt;
    @NonNull
    public final AppCompatImageView createPatientClinicIv;
    @NonNull
    public final RelativeLayout createPatientClinicRelativeLayout;
    @NonNull
    public final TextView createPatientClinicTv;
    /**
     * This field's type must match the class the layout uses for this view, or the cast in the
     * subclass fails when the binding is created.
     */
    @NonNull
    public final CountryCodePicker createPatientCountryCodePicker;
    @NonNull
    public final RelativeLayout createPatientCountryRelativeLayout;
    @NonNull
    public final TextView createPatientCountryTv;
    @NonNull
    public final RelativeLayout createPatientDobRelativeLayout;
    @NonNull
    public final TextView createPatientDobTv;
    @NonNull
    public final AppCompatEditText createPatientDocumentNumberEt;
    @NonNull
    public final TextInputLayout createPatientDocumentNumberTil;
    @NonNull
    public final RelativeLayout createPatientEduRelativeLayout;
    @NonNull
    public final TextView createPatientEduTv;
    @NonNull
    public final AppCompatEditText createPatientEmailEt;
    @NonNull
    public final AppCompatEditText createPatientFatherNameEt;
    /**
     * The male, female and other buttons are three separate references, and nothing here groups
     * them. Any choice among them has to be handled by the code that uses the binding.
     */
    @NonNull
    public final MaterialButton createPatientFemaleBtn;
    @NonNull
    public final RelativeLayout createPatientIdentificationRelativeLayout;
    @NonNull
    public final TextView createPatientIdentificationTv;
    @NonNull
    public final AppCompatImageView createPatientImageAddIv;
    @NonNull
    public final RoundedImageView createPatientImageIv;
    @NonNull
    public final TextView createPatientImageTv;
    @NonNull
    public final MaterialButton createPatientMaleBtn;
    @NonNull
    public final RelativeLayout createPatientMaritalRelativeLayout;
    @NonNull
    public final TextView createPatientMaritalTv;
    @NonNull
    public final MaterialButton createPatientMoreBtn;
    @NonNull
    public final LinearLayout createPatientMoreLinearLayout;
    @NonNull
    public final AppCompatEditText createPatientNameEt;
    @NonNull
    public final RelativeLayout createPatientOccuRelativeLayout;
    @NonNull
    public final TextView createPatientOccuTv;
    @NonNull
    public final MaterialButton createPatientOtherBtn;
    @NonNull
    public final AppCompatEditText createPatientPhoneNumberEt;
    @NonNull
    public final RelativeLayout createPatientStateRelativeLayout;
    @NonNull
    public final TextView createPatientStateTv;
    /**
     * Each picker row (state, marital, education, occupation, identification) has a
     * RelativeLayout, a TextView, a close icon and a drop-down icon. Close icons are typed as
     * ImageView and drop-downs as AppCompatImageView, so the two icons of a row are not
     * interchangeable in code.
     */
    @NonNull
    public final ImageView eduCloseIv;
    @NonNull
    public final AppCompatImageView eduDropDownIv;
    @NonNull
    public final ImageView identificationCloseIv;
    @NonNull
    public final AppCompatImageView identificationDropDownIv;
    @NonNull
    public final ImageView maritalCloseIv;
    @NonNull
    public final AppCompatImageView maritalDropDownIv;
    @NonNull
    public final ImageView occuCloseIv;
    @NonNull
    public final AppCompatImageView occuDropDownIv;
    /**
     * Held as a plain View, so only View methods are reachable on it without a cast.
     */
    @NonNull
    public final View patientAccountToolbar;
    @NonNull
    public final ImageView stateCloseIv;
    @NonNull
    public final AppCompatImageView stateDropDownIv;
    /**
     * Parameters come in alphabetical field order, and the subclass passes its array slots in
     * exactly this order. A new view needs a parameter here and an argument there at the same
     * position; otherwise two views of the same type could be swapped without any error.
     */
    protected ActivityCreatePatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText createPatientAddressEt, AppCompatImageView createPatientClinicIv,
        RelativeLayout createPatientClinicRelativeLayout, TextView createPatientClinicTv,
        CountryCodePicker createPatientCountryCodePicker,
        RelativeLayout createPatientCountryRelativeLayout, TextView createPatientCountryTv,
        RelativeLayout createPatientDobRelativeLayout, TextView createPatientDobTv,
        AppCompatEditText createPatientDocumentNumberEt,
        TextInputLayout createPatientDocumentNumberTil,
        RelativeLayout createPatientEduRelativeLayout, TextView createPatientEduTv,
        AppCompatEditText createPatientEmailEt, AppCompatEditText createPatientFatherNameEt,
        MaterialButton createPatientFemaleBtn,
        RelativeLayout createPatientIdentificationRelativeLayout,
        TextView createPatientIdentificationTv, AppCompatImageView createPatientImageAddIv,
        RoundedImageView createPatientImageIv, TextView createPatientImageTv,
        MaterialButton createPatientMaleBtn,
        RelativeLayout createPatientMaritalRelativeLayout, TextView createPatientMaritalTv,
        MaterialButton createPatientMoreBtn, LinearLayout createPatientMoreLinearLayout,
        AppCompatEditText createPatientNameEt,
        RelativeLayout createPatientOccuRelativeLayout, TextView createPatientOccuTv,
        MaterialButton createPatientOtherBtn, AppCompatEditText createPatientPhoneNumberEt,
        RelativeLayout createPatientStateRelativeLayout, TextView createPatientStateTv,
        ImageView eduCloseIv, AppCompatImageView eduDropDownIv, ImageView identificationCloseIv,
        AppCompatImageView identificationDropDownIv, ImageView maritalCloseIv,
        AppCompatImageView maritalDropDownIv, ImageView occuCloseIv,
        AppCompatImageView occuDropDownIv, View patientAccountToolbar, ImageView stateCloseIv,
        AppCompatImageView stateDropDownIv) {
        // The superclass takes the root and the number of observable local fields. The subclass
        // passes 0 because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.createPatientAddressEt = createPatientAddressEt;
        this.createPatientClinicIv = createPatientClinicIv;
        this.createPatientClinicRelativeLayout = createPatientClinicRelativeLayout;
        this.createPatientClinicTv = createPatientClinicTv;
        this.createPatientCountryCodePicker = createPatientCountryCodePicker;
        this.createPatientCountryRelativeLayout = createPatientCountryRelativeLayout;
        this.createPatientCountryTv = createPatientCountryTv;
        this.createPatientDobRelativeLayout = createPatientDobRelativeLayout;
        this.createPatientDobTv = createPatientDobTv;
        this.createPatientDocumentNumberEt = createPatientDocumentNumberEt;
        this.createPatientDocumentNumberTil = createPatientDocumentNumberTil;
        this.createPatientEduRelativeLayout = createPatientEduRelativeLayout;
        this.createPatientEduTv = createPatientEduTv;
        this.createPatientEmailEt = createPatientEmailEt;
        this.createPatientFatherNameEt = createPatientFatherNameEt;
        this.createPatientFemaleBtn = createPatientFemaleBtn;
        this.createPatientIdentificationRelativeLayout = createPatientIdentificationRelativeLayout;
        this.createPatientIdentificationTv = createPatientIdentificationTv;
        this.createPatientImageAddIv = createPatientImageAddIv;
        this.createPatientImageIv = createPatientImageIv;
        this.createPatientImageTv = createPatientImageTv;
        this.createPatientMaleBtn = createPatientMaleBtn;
        this.createPatientMaritalRelativeLayout = createPatientMaritalRelativeLayout;
        this.createPatientMaritalTv = createPatientMaritalTv;
        this.createPatientMoreBtn = createPatientMoreBtn;
        this.createPatientMoreLinearLayout = createPatientMoreLinearLayout;
        this.createPatientNameEt = createPatientNameEt;
        this.createPatientOccuRelativeLayout = createPatientOccuRelativeLayout;
        this.createPatientOccuTv = createPatientOccuTv;
        this.createPatientOtherBtn = createPatientOtherBtn;
        this.createPatientPhoneNumberEt = createPatientPhoneNumberEt;
        this.createPatientStateRelativeLayout = createPatientStateRelativeLayout;
        this.createPatientStateTv = createPatientStateTv;
        this.eduCloseIv = eduCloseIv;
        this.eduDropDownIv = eduDropDownIv;
        this.identificationCloseIv = identificationCloseIv;
        this.identificationDropDownIv = identificationDropDownIv;
        this.maritalCloseIv = maritalCloseIv;
        this.maritalDropDownIv = maritalDropDownIv;
        this.occuCloseIv = occuCloseIv;
        this.occuDropDownIv = occuDropDownIv;
        this.patientAccountToolbar = patientAccountToolbar;
        this.stateCloseIv = stateCloseIv;
        this.stateDropDownIv = stateDropDownIv;
    }
    @NonNull
    public static ActivityCreatePatientBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component set through DataBindingUtil as the default; it is null when none was
        // set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreatePatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreatePatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing this layout's id here is what ties the returned binding to
        // activity_create_patient and not to some other layout.
        return ViewDataBinding.<ActivityCreatePatientBinding>inflateInternal(inflater, R.layout.activity_create_patient, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityCreatePatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the returned root gets no parent layout parameters until
        // it is added to a container.
        return ViewDataBinding.<ActivityCreatePatientBinding>inflateInternal(inflater, R.layout.activity_create_patient, null, false, component);
    }
    /**
     * Wraps a tree that was inflated by other means, for example through setContentView. The view
     * passed in must be the root of activity_create_patient.
     */
    public static ActivityCreatePatientBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreatePatientBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding registered for this layout id. The view must carry this
        // layout's root tag for the lookup to produce this type and for the cast to hold.
        return (ActivityCreatePatientBinding)bind(component, view, R.layout.activity_create_patient);
    }
}
