/*
 * Concrete binding for activity_forget_password_phone. A static table maps each view id to a slot,
 * and mapBindings fills a nine-slot array from the root. The private constructor hands slots 1 to
 * 8 to the superclass fields and keeps slot 0, the root LinearLayout, for itself. No data flows
 * into the views: mDirtyFlags only records whether a rebind is pending, with invalidateAll setting
 * it and executeBindings clearing it under this object's lock.
 */
package com.zalvelin.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvelin.doctor.R;

/**
 * The layout declares no variables, so rebinding only clears the dirty flag.
 */
public class ActivityForgetPasswordPhoneBindingImpl extends ActivityForgetPasswordPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings indices read in the constructor, with slot 0
        // reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forget_password_back_linear_layout, 1);
        sViewsWithIds.put(R.id.forget_password_code_et, 2);
        sViewsWithIds.put(R.id.forget_password_resend_linear_layout, 3);
        sViewsWithIds.put(R.id.forget_password_resend_tv, 4);
        sViewsWithIds.put(R.id.forget_password_resend_btn, 5);
        sViewsWithIds.put(R.id.forget_password_password_et, 6);
        sViewsWithIds.put(R.id.forget_password_confirm_pass_et, 7);
        sViewsWithIds.put(R.id.forget_password_submit_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgetPasswordPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot, 8, plus one, so every mapped view has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's alphabetical order, so the indices jump. For example,
        // the confirm-password field reads slot 7 and the password field reads slot 6, matching
        // the ids forget_password_confirm_pass_et to 7 and forget_password_password_et to 6 in the
        // table above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1L set, so hasPendingBindings reports true until the first
        // executeBindings.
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
        // No variable exists, yet every id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is no change to react to.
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
