/*
 * Holds references to the doctor profile screen's views so callers can reach them as fields
 * without looking each one up. The static id table gives each listed view id a slot in a bindings
 * array. The public constructor has mapBindings fill that array from the root view, and the
 * private constructor hands each slot to the superclass fields in the superclass's parameter
 * order. Rebinding is tracked by one dirty flag: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. No data values are written to any
 * view.
 */
package com.zalvelin.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvelin.doctor.R;

public class ActivityDoctorProfileBindingImpl extends ActivityDoctorProfileBinding {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // 57 entries use slots 1 through 57. Changing an index here means changing the matching
        // bindings[] cast in the private constructor, or a field will receive the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_appbar_layout, 1);
        sViewsWithIds.put(R.id.profile_toolbar, 2);
        sViewsWithIds.put(R.id.refresh_profile, 3);
        sViewsWithIds.put(R.id.coordinator_layout, 4);
        sViewsWithIds.put(R.id.profile_frag_nested_scroll_view, 5);
        sViewsWithIds.put(R.id.lab_edit, 6);
        sViewsWithIds.put(R.id.linear_submit, 7);
        sViewsWithIds.put(R.id.lab_submit, 8);
        sViewsWithIds.put(R.id.lab_cancel, 9);
        sViewsWithIds.put(R.id.lab_doctor_name, 10);
        sViewsWithIds.put(R.id.img_doctor_photo, 11);
        sViewsWithIds.put(R.id.linear_photo_edit, 12);
        sViewsWithIds.put(R.id.img_add, 13);
        sViewsWithIds.put(R.id.lab_doctor_code, 14);
        sViewsWithIds.put(R.id.linear_profileView, 15);
        sViewsWithIds.put(R.id.txt_title, 16);
        sViewsWithIds.put(R.id.txt_name, 17);
        sViewsWithIds.put(R.id.gender_tv, 18);
        sViewsWithIds.put(R.id.lab_dob, 19);
        sViewsWithIds.put(R.id.doctor_profile_country_tv, 20);
        sViewsWithIds.put(R.id.textView5, 21);
        sViewsWithIds.put(R.id.txt_state, 22);
        sViewsWithIds.put(R.id.txt_sama_number, 23);
        sViewsWithIds.put(R.id.txt_speciality, 24);
        sViewsWithIds.put(R.id.txt_degree, 25);
        sViewsWithIds.put(R.id.email_tv, 26);
        sViewsWithIds.put(R.id.linear_phone_lab, 27);
        sViewsWithIds.put(R.id.txt_phone_number, 28);
        sViewsWithIds.put(R.id.txt_description, 29);
        sViewsWithIds.put(R.id.txt_clinic_hours, 30);
        sViewsWithIds.put(R.id.linear_profileEdit, 31);
        sViewsWithIds.put(R.id.linear_title, 32);
        sViewsWithIds.put(R.id.relative_title, 33);
        sViewsWithIds.put(R.id.lab_title, 34);
        sViewsWithIds.put(R.id.name_et, 35);
        sViewsWithIds.put(R.id.doctor_profile_male_btn, 36);
        sViewsWithIds.put(R.id.doctor_profile_female_btn, 37);
        sViewsWithIds.put(R.id.dob_relative_layout, 38);
        sViewsWithIds.put(R.id.dob_tv, 39);
        sViewsWithIds.put(R.id.doctor_profile_country_relative_layout, 40);
        sViewsWithIds.put(R.id.doctor_profile_country_edit_tv, 41);
        sViewsWithIds.put(R.id.region_relative_layout, 42);
        sViewsWithIds.put(R.id.lab_region, 43);
        sViewsWithIds.put(R.id.et_sama_number, 44);
        sViewsWithIds.put(R.id.relative_speciality, 45);
        sViewsWithIds.put(R.id.lab_speciality, 46);
        sViewsWithIds.put(R.id.relative_degree, 47);
        sViewsWithIds.put(R.id.lab_degree, 48);
        sViewsWithIds.put(R.id.email_et, 49);
        sViewsWithIds.put(R.id.doctor_profile_country_code_picker, 50);
        sViewsWithIds.put(R.id.doctor_profile_phone_number_et, 51);
        sViewsWithIds.put(R.id.lab_description, 52);
        sViewsWithIds.put(R.id.lab_clinic_hours, 53);
        sViewsWithIds.put(R.id.lab_fb_unlink, 54);
        sViewsWithIds.put(R.id.profile_frag_no_profile_relative_layout, 55);
        sViewsWithIds.put(R.id.profile_frag_no_profile_tv, 56);
        sViewsWithIds.put(R.id.profile_frag_complete_profile_btn, 57);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityDoctorProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the array size: 57 mapped ids plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the widget type of the superclass field it fills. The arguments follow
     * the superclass parameter order, not slot order: slot 4, coordinator_layout, comes first. If
     * a view's actual class differs from its cast, construction fails with ClassCastException. A
     * local field count of 0 means nothing is observed, which matches onFieldChange always
     * returning false.
     */
    private ActivityDoctorProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (com.hbb20.CountryCodePicker) bindings[50]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[51]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[49]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[44]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[53]
            , (android.widget.TextView) bindings[48]
            , (android.widget.EditText) bindings[52]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[57]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 holds the root CoordinatorLayout itself, and its plain tag is cleared once
        // mapping is done.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Leaves a rebind pending from construction, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this binding's lock, the same lock hasPendingBindings and
        // executeBindings use, so the three see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings for later rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 as well as the 0x1 set
            // by invalidateAll.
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
        // Clearing the flag is all a rebind does; no view is updated, so the binding only supplies
        // the view references set in the constructor.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
