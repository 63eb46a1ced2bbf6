/*
 * Holds the concrete view binding for the clinic setup screen. The constructor has the data
 * binding library walk the root view and collect views into a 12-slot array using the id-to-slot
 * table, then casts each slot and hands the typed views to the parent class. No layout expressions
 * are bound, so a rebind only clears the dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under a lock on this object.
 */
package com.zalvelin.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvelin.doctor.R;

public class ActivityClinicSetupBindingImpl extends ActivityClinicSetupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * ids use 1 to 11, and the 12 passed to mapBindings must stay one above the highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clinic_setup_toolbar, 1);
        sViewsWithIds.put(R.id.clinic_setup_clinic_name_et, 2);
        sViewsWithIds.put(R.id.clinic_setup_email_et, 3);
        sViewsWithIds.put(R.id.clinic_setup_nod_relative_layout, 4);
        sViewsWithIds.put(R.id.clinic_setup_nod_tv, 5);
        sViewsWithIds.put(R.id.clinic_setup_country_relative_layout, 6);
        sViewsWithIds.put(R.id.clinic_setup_country_tv, 7);
        sViewsWithIds.put(R.id.clinic_setup_state_relative_layout, 8);
        sViewsWithIds.put(R.id.clinic_setup_state_tv, 9);
        sViewsWithIds.put(R.id.state_close_iv, 10);
        sViewsWithIds.put(R.id.state_drop_down_iv, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClinicSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityClinicSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 2 (the clinic name field) goes first and slot 1 (the toolbar, typed as a plain
        // View) goes ninth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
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

    /**
     * This layout declares no variables: any id is accepted, nothing is stored, and the result is
     * always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * mDirtyFlags starts with every bit set and is lowered to 0x1 by invalidateAll in the
     * constructor. This method is the only place it returns to zero, and no view is touched here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
