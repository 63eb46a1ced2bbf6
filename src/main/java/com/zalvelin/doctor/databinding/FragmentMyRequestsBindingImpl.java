/*
 * Builds the my-requests binding. mapBindings fills a 13-slot array, with the tagged root in slot
 * 0 and twelve id-mapped views in slots 1 to 12. The private constructor casts those slots into
 * the superclass fields, then clears the root tag, records the binding on the root and
 * invalidates. A single dirty bit, guarded by the instance lock, tracks whether the empty rebind
 * has run.
 */
package com.zalvelin.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvelin.doctor.R;

/**
 * The layout declares no variables, so rebinding only clears the dirty flag.
 */
public class FragmentMyRequestsBindingImpl extends FragmentMyRequestsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root SwipeRefreshLayout, found by its layout tag rather than by this
        // table; the ids fill slots 1 to 12.
        sViewsWithIds.put(R.id.request_frag_nested_scrollview, 1);
        sViewsWithIds.put(R.id.patient_requests_linear_layout, 2);
        sViewsWithIds.put(R.id.recycler_patient_requests, 3);
        sViewsWithIds.put(R.id.my_requests_linear_layout, 4);
        sViewsWithIds.put(R.id.recycler_my_requests, 5);
        sViewsWithIds.put(R.id.lab_no_request, 6);
        sViewsWithIds.put(R.id.my_request_frag_message_relative_layout, 7);
        sViewsWithIds.put(R.id.my_request_frag_clinic_setup_relative_layout, 8);
        sViewsWithIds.put(R.id.my_request_frag_clinic_text_tv, 9);
        sViewsWithIds.put(R.id.my_request_frag_clinic_setup_btn, 10);
        sViewsWithIds.put(R.id.my_request_frag_no_profile_relative_layout, 11);
        sViewsWithIds.put(R.id.my_request_frag_complete_profile_btn, 12);
    }

    public FragmentMyRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus 12 ids. Any new index must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMyRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. For example, bindings[6],
        // from lab_no_request, comes first because labNoRequest is the first parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // The root is exposed as refreshMyRequest, so its mapping tag is cleared through that
        // field.
        this.refreshMyRequest.setTag(null);
        setRootTag(root);
        // Leaves only bit 0 set and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Nothing is stored for any id, but true is still returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps a concurrent invalidate from being
        // lost between its set and this clear.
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
