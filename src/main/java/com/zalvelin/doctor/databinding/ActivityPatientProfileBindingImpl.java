/*
 * Concrete binding for activity_patient_profile that pushes one value into the views: the
 * patient's name into labPatientName. mapBindings fills a 30-slot array, where slot 0 is the root
 * LinearLayout, slot 1 is found by tag, and slots 2 to 29 come from the id table. The constructor
 * passes all 29 non-root slots to the superclass. setPatient and invalidateAll set bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, reads patientName when
 * bit 0x1L or 0x2L is set, and writes the name to the label.
 */
package com.zalvelin.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvelin.doctor.R;

/**
 * Binds the patient variable: labPatientName (found by its tag binding_1) shows patient.patientName.
 */
public class ActivityPatientProfileBindingImpl extends ActivityPatientProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 has no entry in this table because that view is located by its binding tag. Slots
        // 2 onward must agree with the constructor's indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.patient_profile_toolbar, 2);
        sViewsWithIds.put(R.id.patient_profile_swipe_refresh, 3);
        sViewsWithIds.put(R.id.patient_profile_nested_scroll_view, 4);
        sViewsWithIds.put(R.id.img_patient_photo, 5);
        sViewsWithIds.put(R.id.lab_patient_code, 6);
        sViewsWithIds.put(R.id.patient_profile_edit_tv, 7);
        sViewsWithIds.put(R.id.linear_profile_view, 8);
        sViewsWithIds.put(R.id.patient_profile_name_linear_layout, 9);
        sViewsWithIds.put(R.id.patient_profile_fathers_name_linear_layout, 10);
        sViewsWithIds.put(R.id.patient_profile_gender_linear_layout, 11);
        sViewsWithIds.put(R.id.patient_gender_tv, 12);
        sViewsWithIds.put(R.id.patient_profile_dob_linear_layout, 13);
        sViewsWithIds.put(R.id.dob_tv, 14);
        sViewsWithIds.put(R.id.patient_phone_number_linear_layout, 15);
        sViewsWithIds.put(R.id.patient_phone_number_tv, 16);
        sViewsWithIds.put(R.id.patient_email_tv, 17);
        sViewsWithIds.put(R.id.patient_profile_country_tv, 18);
        sViewsWithIds.put(R.id.patient_profile_state_linear_layout, 19);
        sViewsWithIds.put(R.id.patient_region_tv, 20);
        sViewsWithIds.put(R.id.patient_address_tv, 21);
        sViewsWithIds.put(R.id.patient_document_type_tv, 22);
        sViewsWithIds.put(R.id.patient_document_number_tv, 23);
        sViewsWithIds.put(R.id.patient_profile_marital_linear_layout, 24);
        sViewsWithIds.put(R.id.patient_marital_status_tv, 25);
        sViewsWithIds.put(R.id.patient_profile_education_linear_layout, 26);
        sViewsWithIds.put(R.id.patient_level_of_edu_tv, 27);
        sViewsWithIds.put(R.id.patient_profile_occupation_linear_layout, 28);
        sViewsWithIds.put(R.id.patient_occupation_tv, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPatientProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 covers slots 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPatientProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. Slot 2 is passed as a plain View,
        // slot 5 as a RoundedImageView and slot 3 as a SwipeRefreshLayout, so the inflated views
        // must be of these types or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tag that mapBindings used to find the label.
        this.labPatientName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L stands for a full invalidation. Together with the patient's bit 0x1L it
                // forms the mask 0x3L tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the patient variable, and setPatient passes the same number to
        // notifyPropertyChanged. Any other id returns false, and a value for id 3 that is not a
        // PatientModel throws ClassCastException.
        if (3 == variableId) {
            setPatient((com.zalvelin.app_api_and_models.model.PatientModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPatient(@Nullable com.zalvelin.app_api_and_models.model.PatientModel Patient) {
        // Written before the lock is taken, so an executeBindings that later sees bit 0x1L also
        // sees this value.
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 3, then schedules a rebind. A null patient is accepted.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setPatient that arrives during the
        // bind sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvelin.app_api_and_models.model.PatientModel patient = mPatient;
        java.lang.String patientPatientName = null;

        // Example: after setPatient alone the flags are 0x1L, and 0x1L & 0x3L is non-zero, so the
        // name is read. After invalidateAll, 0x2L & 0x3L also passes. With flags at 0, nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null patient leaves patientPatientName null, and that null is what the label
                // receives.
                if (patient != null) {
                    // read patient.patientName
                    patientPatientName = patient.getPatientName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labPatientName, patientPatientName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): patient
        flag 1 (0x2L): null
    flag mapping end*/
}
