/*
 * Concrete binding for the fragment_connections layout that only looks up views and exposes them,
 * with no bound variables or expressions. The static id table gives each view with an id a slot in
 * a 22-element array, and mapBindings fills that array from the inflated tree. The private
 * constructor passes those slots to the superclass in its parameter order, tags the root and calls
 * invalidateAll. That call sets mDirtyFlags and requests a rebind, executeBindings clears the
 * flags, and hasPendingBindings reads them under the same lock.
 */
package com.zalvelin.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

public class FragmentConnectionsBindingImpl extends FragmentConnectionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its index in the bindings array; index 0 is left for the root
        // SwipeRefreshLayout, so numbering starts at 1. The 21 ids plus the root give the array
        // size of 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_linear_layout, 1);
        sViewsWithIds.put(R.id.search_people_tv, 2);
        sViewsWithIds.put(R.id.manage_connections_btn, 3);
        sViewsWithIds.put(R.id.sent_requests_btn, 4);
        sViewsWithIds.put(R.id.doctors_linear_layout, 5);
        sViewsWithIds.put(R.id.doctors_rv, 6);
        sViewsWithIds.put(R.id.doctors_see_all_btn, 7);
        sViewsWithIds.put(R.id.reps_linear_layout, 8);
        sViewsWithIds.put(R.id.reps_rv, 9);
        sViewsWithIds.put(R.id.reps_see_all_btn, 10);
        sViewsWithIds.put(R.id.suggested_connections_linear_layout, 11);
        sViewsWithIds.put(R.id.suggested_connections_rv, 12);
        sViewsWithIds.put(R.id.suggested_connections_see_all_btn, 13);
        sViewsWithIds.put(R.id.message_relative_layout, 14);
        sViewsWithIds.put(R.id.clinic_setup_relative_layout, 15);
        sViewsWithIds.put(R.id.clinic_text_tv, 16);
        sViewsWithIds.put(R.id.clinic_setup_btn, 17);
        sViewsWithIds.put(R.id.no_profile_relative_layout, 18);
        sViewsWithIds.put(R.id.no_profile_tv, 19);
        sViewsWithIds.put(R.id.complete_profile_btn, 20);
        sViewsWithIds.put(R.id.no_data_tv, 21);
    }

    /**
     * Starts with every bit set (-1L), so hasPendingBindings reports true even before the
     * constructor narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentConnectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 must exceed the highest index in sViewsWithIds (21); a view added to the
        // table without raising it would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentConnectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order; clinicSetupBtn comes
        // first but takes bindings[17], because clinic_setup_btn was put at 17. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The root is bindings[0], cast to SwipeRefreshLayout above; its tag is cleared before
        // setRootTag records this binding on the root view.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags all lock on this, because a plain long write is not
        // guaranteed atomic in Java.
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
        // The layout declares no variables, so any id is reported as set without anything being
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a rebind only marks the binding clean, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
