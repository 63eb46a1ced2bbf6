/*
 * Builds the investigation-results binding from an inflated view tree. A static table maps
 * thirteen view ids to slots 1 to 13, and mapBindings fills a 14-slot array with the tagged root
 * in slot 0. The private constructor then casts each slot into the superclass fields. With no
 * variables or observed fields, the only state is mDirtyFlags: invalidateAll sets it and schedules
 * a rebind, hasPendingBindings reads it, and executeBindings clears it, each under the instance
 * lock.
 */
package com.zalvelin.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvelin.doctor.R;

/**
 * The layout declares no variables, so rebinding only clears the dirty flag.
 */
public class FragmentInvestigationResultsBindingImpl extends FragmentInvestigationResultsBinding {

    /**
     * Null because the layout includes no sub-layouts that mapBindings would need to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to one slot of the array from mapBindings, so every index must be unique
        // and lower than the size passed in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.investigation_main_linear_layout, 1);
        sViewsWithIds.put(R.id.investigation_search_view, 2);
        sViewsWithIds.put(R.id.investigation_frag_referral_search_iv, 3);
        sViewsWithIds.put(R.id.investigation_frag_referral_search_et, 4);
        sViewsWithIds.put(R.id.investigation_frag_referral_search_close_iv, 5);
        sViewsWithIds.put(R.id.investigation_no_result_tv, 6);
        sViewsWithIds.put(R.id.investigation_recycler_view, 7);
        sViewsWithIds.put(R.id.investigation_result_frag_message_relative_layout, 8);
        sViewsWithIds.put(R.id.investigation_result_frag_clinic_setup_relative_layout, 9);
        sViewsWithIds.put(R.id.investigation_result_frag_clinic_text_tv, 10);
        sViewsWithIds.put(R.id.investigation_result_frag_clinic_setup_btn, 11);
        sViewsWithIds.put(R.id.investigation_result_frag_no_profile_relative_layout, 12);
        sViewsWithIds.put(R.id.investigation_result_frag_complete_profile_btn, 13);
    }

    public FragmentInvestigationResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is root slot 0 plus the 13 mapped ids. Adding an id at index 14 needs this raised to
        // 15, or that view falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentInvestigationResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero means no observable fields are watched. The casts follow the superclass parameter
        // order, not slot order: the first argument is bindings[5], an ImageView. Each cast must
        // match the view whose id maps to that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Slot 0, the SwipeRefreshLayout root, is exposed as investigationSwipeRefresh, so its
        // mapping tag is cleared through that field.
        this.investigationSwipeRefresh.setTag(null);
        setRootTag(root);
        // After super returns, the field initializer has set every dirty bit; this narrows them to
        // bit 0 and schedules the first rebind.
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
        // Any id and value are ignored, yet true is returned, so callers see every variable as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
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
