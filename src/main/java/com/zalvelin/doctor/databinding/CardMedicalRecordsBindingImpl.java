/*
 * Concrete binding for card_medical_records. It looks up each view once, through mapBindings, and
 * passes the views to the parent's fields. Fourteen ids map to slots 1 to 14 of a 15-entry array,
 * and slot 0 holds the root CardView. With no variables or observed fields, rebinding only clears
 * a single dirty bit.
 */
package com.zalvelin.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

public class CardMedicalRecordsBindingImpl extends CardMedicalRecordsBinding  {

    /**
     * Null, so mapBindings handles no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from Android view id to array slot, used once per construction by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.medical_records_id_tv, 1);
        sViewsWithIds.put(R.id.medical_records_status_iv, 2);
        sViewsWithIds.put(R.id.medical_records_options_iv, 3);
        sViewsWithIds.put(R.id.medical_records_main_linear_layout, 4);
        sViewsWithIds.put(R.id.medical_records_doctor_photo_iv, 5);
        sViewsWithIds.put(R.id.medical_records_doctor_name_tv, 6);
        sViewsWithIds.put(R.id.medical_records_type_tv, 7);
        sViewsWithIds.put(R.id.medical_records_location_tv, 8);
        sViewsWithIds.put(R.id.medical_records_time_tv, 9);
        sViewsWithIds.put(R.id.medical_records_patient_photo_iv, 10);
        sViewsWithIds.put(R.id.medical_records_patient_name_tv, 11);
        sViewsWithIds.put(R.id.medical_records_expand_view, 12);
        sViewsWithIds.put(R.id.medical_records_expand_btn, 13);
        sViewsWithIds.put(R.id.medical_records_share_iv, 14);
    }

    public CardMedicalRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is fourteen id slots plus the root's slot 0; it must exceed the highest slot in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CardMedicalRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, so slots appear out of sequence: the
        // doctor name comes from slot 6 and the doctor photo from slot 5. A mismatch breaks a cast
        // or crosses two fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.zalvelin.doctor.fragment.records.medical_records_expand_view.MedicalRecordExpandedView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root CardView's tag before setRootTag stores this binding on it.
        this.medicalRecordsCardView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so executeBindings runs later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 is enough: hasPendingBindings only tests for nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock that invalidateAll and executeBindings also take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for all inputs; zero local fields were registered with the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is resetting the flags, which turns hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Set after super returns and replaced by 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
