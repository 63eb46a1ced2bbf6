/*
 * Builds the fragment_drugs binding from an inflated tree whose root is a SwipeRefreshLayout. A
 * static table gives thirteen view ids slots 1 to 13, mapBindings collects them with the root at
 * slot 0 into a 14-slot array, and the constructor casts every slot, the root included, into the
 * superclass constructor. Because the root itself is a superclass field, exposed as swipeRefresh,
 * this class keeps no view field of its own. After setup, one dirty bit under the instance lock
 * tracks whether a binding pass is pending.
 */
package com.zalvelin.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvelin.doctor.R;

/**
 * The layout declares no variables, so rebinding only clears the dirty flag.
 */
public class FragmentDrugsBindingImpl extends FragmentDrugsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot must stay below the count given to mapBindings, so a new id needs that count
        // of 14 raised too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_linear_layout, 1);
        sViewsWithIds.put(R.id.search_iv, 2);
        sViewsWithIds.put(R.id.search_drug_et, 3);
        sViewsWithIds.put(R.id.search_close_iv, 4);
        sViewsWithIds.put(R.id.no_data_tv, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.message_relative_layout, 7);
        sViewsWithIds.put(R.id.clinic_setup_relative_layout, 8);
        sViewsWithIds.put(R.id.clinic_text_tv, 9);
        sViewsWithIds.put(R.id.clinic_setup_btn, 10);
        sViewsWithIds.put(R.id.no_profile_relative_layout, 11);
        sViewsWithIds.put(R.id.no_profile_tv, 12);
        sViewsWithIds.put(R.id.complete_profile_btn, 13);
    }

    public FragmentDrugsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the 13 table entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDrugsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the first is slot 10, which the table
        // gives to R.id.clinic_setup_btn, cast to MaterialButton, and the last is slot 0, the root
        // cast to SwipeRefreshLayout. Any view whose layout type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // swipeRefresh is the root view from slot 0, so this clears the root's tag before the
        // binding is stored on it.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with bit 0 and requests the first pass.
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
            // Nonzero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values to apply; clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
