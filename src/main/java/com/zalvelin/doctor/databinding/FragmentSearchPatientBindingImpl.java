/*
 * Builds the search-patient binding. mapBindings fills a 13-slot array with the tagged FrameLayout
 * root in slot 0 and twelve id-mapped views in slots 1 to 12. The private constructor passes the
 * twelve views to the superclass and keeps the root privately. It then clears the root's tag,
 * records this binding on the root and invalidates. A single dirty bit, read and written under the
 * instance lock, marks the pending empty rebind.
 */
package com.zalvelin.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvelin.doctor.R;

/**
 * The layout declares no variables, so rebinding only clears the dirty flag.
 */
public class FragmentSearchPatientBindingImpl extends FragmentSearchPatientBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 come from this table; slot 0 is the root, found by its layout tag instead.
        sViewsWithIds.put(R.id.add_patient_frag_linear_layout, 1);
        sViewsWithIds.put(R.id.add_patient_frag_patient_search_iv, 2);
        sViewsWithIds.put(R.id.add_patient_frag_patient_search_et, 3);
        sViewsWithIds.put(R.id.add_patient_frag_patient_search_close_iv, 4);
        sViewsWithIds.put(R.id.search_patient_no_data_tv, 5);
        sViewsWithIds.put(R.id.recycler_search_patient, 6);
        sViewsWithIds.put(R.id.add_patient_frag_message_relative_layout, 7);
        sViewsWithIds.put(R.id.add_patient_frag_clinic_setup_relative_layout, 8);
        sViewsWithIds.put(R.id.add_patient_frag_clinic_text_tv, 9);
        sViewsWithIds.put(R.id.add_patient_frag_clinic_setup_btn, 10);
        sViewsWithIds.put(R.id.add_patient_frag_no_profile_relative_layout, 11);
        sViewsWithIds.put(R.id.add_patient_frag_complete_profile_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSearchPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus 12 ids. Raise it if an id is added at a higher index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass field order, not slot order: bindings[10] (clinic setup
        // button) comes first and bindings[5] comes last.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root has no superclass field, so it is cast into this private field before its
        // mapping tag is cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set and schedules the first rebind, so hasPendingBindings is true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Ignores the id and value but returns true, so every set looks accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, resetting the flag under the lock shared with
        // invalidateAll is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
