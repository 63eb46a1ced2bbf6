/*
 * Concrete binding for content_profile_guest that maps the layout's views into fields and writes
 * one PatientModel into three text views. setPatient stores the patient, sets dirty bit 0x1 and
 * asks for a rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and clears
 * the flags under the lock. If either bit was set, it reads the patient's name and age, writes the
 * name to two views and writes an age string to patientProfileDobTv. The setters only mark state;
 * all view writes happen in executeBindings.
 */
package com.zalvelin.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

public class ContentProfileGuestBindingImpl extends ContentProfileGuestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 19 of the bindings array. Slots 0 to 3 are absent here
        // because those views are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_back_iv, 4);
        sViewsWithIds.put(R.id.img_patient_photo, 5);
        sViewsWithIds.put(R.id.patient_profile_floating_action_button, 6);
        sViewsWithIds.put(R.id.lab_patient_code, 7);
        sViewsWithIds.put(R.id.lab_patient_gender, 8);
        sViewsWithIds.put(R.id.profile_guest_more_details_linear_layout, 9);
        sViewsWithIds.put(R.id.profile_guest_more_details_button, 10);
        sViewsWithIds.put(R.id.confirm_delete_btn_divider_view, 11);
        sViewsWithIds.put(R.id.main_linear_access_key, 12);
        sViewsWithIds.put(R.id.access_key_text_input_layout, 13);
        sViewsWithIds.put(R.id.confirm_delete_btn_tv, 14);
        sViewsWithIds.put(R.id.patient_profile_confirm_delete_btn_linear_layout, 15);
        sViewsWithIds.put(R.id.patient_profile_confirm_btn, 16);
        sViewsWithIds.put(R.id.patient_profile_delete_btn, 17);
        sViewsWithIds.put(R.id.consultation_linear_layout, 18);
        sViewsWithIds.put(R.id.pos_linear_layout, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Kept private because only this class writes to it; it receives the same name text as
     * labPatientName.
     */
    @NonNull
    private final android.widget.TextView patientNameView;

    /**
     * Bit 0x1 means the patient changed and bit 0x2 means a full rebind was requested; the initial
     * -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public ContentProfileGuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array covering every slot index used below, 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ContentProfileGuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the map above. For example, access_key_text_input_layout was put at
        // 13, so bindings[13] is passed as accessKeyTextInputLayout. The argument order must match
        // the parent constructor.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the tags mapBindings used to find the tagged views in slots 0 to 3.
        this.labPatientName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.patientNameView = (android.widget.TextView) bindings[1];
        this.patientNameView.setTag(null);
        this.patientProfileDobTv.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings writes the views even before any patient is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because executeBindings tests both bits through the 0x3 mask.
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
        // 3 is the same id that setPatient passes to notifyPropertyChanged. Any other id returns
        // false so the caller knows this binding has no such variable. The cast throws
        // ClassCastException if the value is not a PatientModel.
        if (3 == variableId) {
            setPatient((com.zalvelin.app_api_and_models.model.PatientModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPatient(@Nullable com.zalvelin.app_api_and_models.model.PatientModel Patient) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 3 right away, but the views change only later, when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setPatient that arrives during
            // the view writes sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so all three views use the same patient even if setPatient runs in
        // the meantime.
        com.zalvelin.app_api_and_models.model.PatientModel patient = mPatient;
        java.lang.String patientAgeYears = null;
        java.lang.String patientPatientName = null;
        java.lang.String patientAgesPatientT = null;
        java.lang.String patientAge = null;

        // The 0x3 mask covers both bits. After invalidateAll the flags are 0x2, and after a later
        // setPatient they are 0x3; either way this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null patient, name and age stay null. The name views then get null text,
                // and the age string becomes "null " followed by the years string.
                if (patient != null) {
                    // read patient.age
                    patientAge = patient.getAge();
                    // read patient.patientName
                    patientPatientName = patient.getPatientName();
                }


                // read (patient.age) + (" ")
                patientAgeYears = (patientAge) + (" ");


                // read String.format((patient.age) + (" ") + patientProfileDobTv.getResources().getString(R.string.years))
                patientAgesPatientT = java.lang.String.format((patientAgeYears) + (patientProfileDobTv.getResources().getString(R.string.years)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labPatientName, patientPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientNameView, patientPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientProfileDobTv, patientAgesPatientT);
        }
    }
    /* flag mapping
        flag 0 (0x1L): patient
        flag 1 (0x2L): null
    flag mapping end*/
}
