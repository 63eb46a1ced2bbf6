/*
 * Concrete binding for the fragment_doctor_drawer layout that resolves its 22 views and holds no
 * variables or expressions. The static id table sets each id's slot, mapBindings fills the array,
 * and the constructor hands the slots to the superclass and then requests a first rebind through
 * invalidateAll. mDirtyFlags is set by invalidateAll, cleared by executeBindings and checked by
 * hasPendingBindings, each under a lock on this.
 */
package com.zalvelin.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

public class FragmentDoctorDrawerBindingImpl extends FragmentDoctorDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, refreshDrawer, so the ids take 1 to 21; with the root that gives the
        // 22 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_consultation_parent_layout, 1);
        sViewsWithIds.put(R.id.linear_consultation_both, 2);
        sViewsWithIds.put(R.id.linear_consultation, 3);
        sViewsWithIds.put(R.id.doctor_drawer_consultation_switch, 4);
        sViewsWithIds.put(R.id.linear_home_visit, 5);
        sViewsWithIds.put(R.id.doctor_drawer_home_visit_switch, 6);
        sViewsWithIds.put(R.id.linear_change_consultation_fee, 7);
        sViewsWithIds.put(R.id.linear_check_balance, 8);
        sViewsWithIds.put(R.id.doctor_profile_linear_layout, 9);
        sViewsWithIds.put(R.id.doctor_image_iv, 10);
        sViewsWithIds.put(R.id.doctor_name_tv, 11);
        sViewsWithIds.put(R.id.linear_profile, 12);
        sViewsWithIds.put(R.id.linear_account_settings, 13);
        sViewsWithIds.put(R.id.linear_reports, 14);
        sViewsWithIds.put(R.id.linear_doctor_language, 15);
        sViewsWithIds.put(R.id.linear_change_password, 16);
        sViewsWithIds.put(R.id.linear_about, 17);
        sViewsWithIds.put(R.id.textView2, 18);
        sViewsWithIds.put(R.id.linear_logout, 19);
        sViewsWithIds.put(R.id.sponsor_text_tv, 20);
        sViewsWithIds.put(R.id.sponsor_rv, 21);
    }

    /**
     * -1L sets all bits, so the binding counts as pending from creation until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentDoctorDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If an id is added to the table with an index of 22 or more, this size has to grow with
        // it, or that view has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDoctorDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters; doctorImageIv takes bindings[10] because
        // doctor_image_iv was put at 10, and sponsorRv takes 21 for sponsor_rv. 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            );
        // The root's tag is cleared, then setRootTag records this binding on the root view.
        this.refreshDrawer.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to the long flag field locks on this, so readers never see a half-written
        // value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields nothing here can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only work; hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
