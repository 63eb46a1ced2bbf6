/*
 * Turns an inflated fragment_medical_records tree into the typed fields of its parent binding. A
 * static table assigns each view id an index into the array that mapBindings fills from the tree,
 * and the constructor casts each slot to its field. Slot 0 is the root SwipeRefreshLayout, which
 * has no table entry, and slots 1 to 12 follow the table. The layout has no variables or observed
 * fields, so the dirty flag only records whether a pass is pending, and executeBindings just
 * clears it.
 */
package com.zalvelin.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

public class FragmentMedicalRecordsBindingImpl extends FragmentMedicalRecordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout contains no include tags, so there is no included-layout table.
        sIncludes = null;
        // Each number is an index into the bindings array. Changing one means changing the
        // matching cast in the private constructor, or a view lands in the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.medical_records_frag_main_linear_layout, 1);
        sViewsWithIds.put(R.id.medical_records_frag_search_view, 2);
        sViewsWithIds.put(R.id.medical_records_frag_filter_iv, 3);
        sViewsWithIds.put(R.id.medical_records_frag_no_record_tv, 4);
        sViewsWithIds.put(R.id.medical_records_frag_recycler_view, 5);
        sViewsWithIds.put(R.id.medical_records_frag_message_relative_layout, 6);
        sViewsWithIds.put(R.id.medical_records_frag_clinic_setup_relative_layout, 7);
        sViewsWithIds.put(R.id.medical_records_frag_clinic_text_tv, 8);
        sViewsWithIds.put(R.id.medical_records_frag_clinic_setup_btn, 9);
        sViewsWithIds.put(R.id.medical_records_frag_no_profile_relative_layout, 10);
        sViewsWithIds.put(R.id.medical_records_frag_no_profile_tv, 11);
        sViewsWithIds.put(R.id.medical_records_frag_complete_profile_btn, 12);
    }

    public FragmentMedicalRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 is slot 0 for the root plus the twelve mapped ids, which use
        // indexes 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMedicalRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the clinic setup button id is mapped to 9 above, so bindings[9] becomes the
        // first view argument. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The root's tag is cleared after mapBindings has used the tree. setRootTag then stores
        // this binding on the root view, so later lookups from that view return it.
        this.medicalRecordsFragSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a binding pass, so the first pass runs without any
        // caller asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones starting value with the single bit this binding uses. Any
            // nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling never happens while holding the monitor that the
        // flag checks use.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers means a concurrent invalidateAll or
            // executeBindings is seen consistently.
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
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values depend on data. Clearing the flags is all a pass does, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
