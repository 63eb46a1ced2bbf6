/*
 * Builds the concrete binding for the final sign-up layout, whose root is a ScrollView. The static
 * table gives thirty view ids slots 1 to 30, the public constructor asks mapBindings for a 31-slot
 * array, and the private constructor hands the slots to the superclass in its field order. After
 * construction the only state is one dirty flag: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it. No view values are written.
 */
package com.zalvelin.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvelin.doctor.R;

public class ActivityDoctorSignupFinalBindingImpl extends ActivityDoctorSignupFinalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts below; for example, txt_doctor_name takes slot 8
        // here and is read back as bindings[8] for txtDoctorName. Adding a view needs a new slot
        // here, a larger array size and a new argument in the superclass order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_indicator, 1);
        sViewsWithIds.put(R.id.img_doctor_photo, 2);
        sViewsWithIds.put(R.id.lab_photo, 3);
        sViewsWithIds.put(R.id.img_add, 4);
        sViewsWithIds.put(R.id.linear_title, 5);
        sViewsWithIds.put(R.id.relative_title, 6);
        sViewsWithIds.put(R.id.lab_title, 7);
        sViewsWithIds.put(R.id.txt_doctor_name, 8);
        sViewsWithIds.put(R.id.linear_male, 9);
        sViewsWithIds.put(R.id.lab_male, 10);
        sViewsWithIds.put(R.id.linear_female, 11);
        sViewsWithIds.put(R.id.lab_female, 12);
        sViewsWithIds.put(R.id.linear_dob, 13);
        sViewsWithIds.put(R.id.relative_dob, 14);
        sViewsWithIds.put(R.id.lab_dob, 15);
        sViewsWithIds.put(R.id.doctor_signup_country_relative_layout, 16);
        sViewsWithIds.put(R.id.doctor_signup_country_tv, 17);
        sViewsWithIds.put(R.id.region_relative_layout, 18);
        sViewsWithIds.put(R.id.lab_region, 19);
        sViewsWithIds.put(R.id.doctor_signup_country_code_picker, 20);
        sViewsWithIds.put(R.id.doctor_signup_phone_number_et, 21);
        sViewsWithIds.put(R.id.txt_doctor_sama, 22);
        sViewsWithIds.put(R.id.relative_speciality, 23);
        sViewsWithIds.put(R.id.lab_speciality, 24);
        sViewsWithIds.put(R.id.relative_degree, 25);
        sViewsWithIds.put(R.id.lab_degree, 26);
        sViewsWithIds.put(R.id.txt_doctor_description, 27);
        sViewsWithIds.put(R.id.txt_doctor_clinic_hours, 28);
        sViewsWithIds.put(R.id.relative_back, 29);
        sViewsWithIds.put(R.id.relative_next, 30);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityDoctorSignupFinalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the 30 mapped slots plus slot 0 for the root ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorSignupFinalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast types must match the inflated widgets: slot 20 must be a CountryCodePicker and slot
        // 4 an AppCompatImageView, or construction fails with ClassCastException. A local field
        // count of 0 means nothing is observed, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.hbb20.CountryCodePicker) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (android.widget.EditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            );
        // The root ScrollView is also slot 0, and only its plain tag is cleared here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Leaves a rebind pending from construction, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under this binding's lock, the same lock hasPendingBindings and
        // executeBindings use, then requests the rebind outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending; this covers the initial -1 as well as the 0x1 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does here, since this method writes no values to the
        // layout's views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
