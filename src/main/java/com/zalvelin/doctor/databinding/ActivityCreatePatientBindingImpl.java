/*
 * Builds the create-patient binding from an inflated view tree. A static table maps each view id
 * to an array slot, the public constructor fills a 45-slot array through mapBindings, and the
 * private constructor casts the slots into the parent's fields in the parent's parameter order.
 * One dirty-flag field records whether rebind work is pending. The layout declares no variables,
 * so the binding cycle only sets and clears that flag.
 */
package com.zalvelin.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvelin.doctor.R;

public class ActivityCreatePatientBindingImpl extends ActivityCreatePatientBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, which is found by its tag rather than by an
        // id. The id slots therefore run from 1 to 44 without gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.patient_account_toolbar, 1);
        sViewsWithIds.put(R.id.create_patient_clinic_relative_layout, 2);
        sViewsWithIds.put(R.id.create_patient_clinic_tv, 3);
        sViewsWithIds.put(R.id.create_patient_clinic_iv, 4);
        sViewsWithIds.put(R.id.create_patient_image_iv, 5);
        sViewsWithIds.put(R.id.create_patient_image_tv, 6);
        sViewsWithIds.put(R.id.create_patient_image_add_iv, 7);
        sViewsWithIds.put(R.id.create_patient_name_et, 8);
        sViewsWithIds.put(R.id.create_patient_male_btn, 9);
        sViewsWithIds.put(R.id.create_patient_female_btn, 10);
        sViewsWithIds.put(R.id.create_patient_other_btn, 11);
        sViewsWithIds.put(R.id.create_patient_dob_relative_layout, 12);
        sViewsWithIds.put(R.id.create_patient_dob_tv, 13);
        sViewsWithIds.put(R.id.create_patient_country_code_picker, 14);
        sViewsWithIds.put(R.id.create_patient_phone_number_et, 15);
        sViewsWithIds.put(R.id.create_patient_email_et, 16);
        sViewsWithIds.put(R.id.create_patient_country_relative_layout, 17);
        sViewsWithIds.put(R.id.create_patient_country_tv, 18);
        sViewsWithIds.put(R.id.create_patient_more_btn, 19);
        sViewsWithIds.put(R.id.create_patient_more_linear_layout, 20);
        sViewsWithIds.put(R.id.create_patient_state_relative_layout, 21);
        sViewsWithIds.put(R.id.create_patient_state_tv, 22);
        sViewsWithIds.put(R.id.state_close_iv, 23);
        sViewsWithIds.put(R.id.state_drop_down_iv, 24);
        sViewsWithIds.put(R.id.create_patient_address_et, 25);
        sViewsWithIds.put(R.id.create_patient_marital_relative_layout, 26);
        sViewsWithIds.put(R.id.create_patient_marital_tv, 27);
        sViewsWithIds.put(R.id.marital_close_iv, 28);
        sViewsWithIds.put(R.id.marital_drop_down_iv, 29);
        sViewsWithIds.put(R.id.create_patient_edu_relative_layout, 30);
        sViewsWithIds.put(R.id.create_patient_edu_tv, 31);
        sViewsWithIds.put(R.id.edu_close_iv, 32);
        sViewsWithIds.put(R.id.edu_drop_down_iv, 33);
        sViewsWithIds.put(R.id.create_patient_occu_relative_layout, 34);
        sViewsWithIds.put(R.id.create_patient_occu_tv, 35);
        sViewsWithIds.put(R.id.occu_close_iv, 36);
        sViewsWithIds.put(R.id.occu_drop_down_iv, 37);
        sViewsWithIds.put(R.id.create_patient_identification_relative_layout, 38);
        sViewsWithIds.put(R.id.create_patient_identification_tv, 39);
        sViewsWithIds.put(R.id.identification_close_iv, 40);
        sViewsWithIds.put(R.id.identification_drop_down_iv, 41);
        sViewsWithIds.put(R.id.create_patient_document_number_til, 42);
        sViewsWithIds.put(R.id.create_patient_document_number_et, 43);
        sViewsWithIds.put(R.id.create_patient_father_name_et, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreatePatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the highest slot, 44, plus one. A slot index at or past this size would not fit
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered. Arguments follow the parent's
        // alphabetical parameter order, not slot order: the address EditText comes first but sits
        // in slot 25, and the father-name field in slot 44 is the fifteenth argument.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.hbb20.CountryCodePicker) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[44]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.ImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked the root during mapping. setRootTag then stores this
        // binding on the root under a keyed tag, so the binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit, so this narrows the flag to 1 and schedules one
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because a single flag stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the ones in invalidateAll and executeBindings, so a flag written on one
        // thread is seen by a check on another.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing and reports success; the layout has no
        // variables that could be rejected.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind because no view depends on data. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
