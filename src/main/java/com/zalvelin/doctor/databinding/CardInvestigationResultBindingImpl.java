/*
 * Finds each view of card_investigation_result once, at construction, and hands them to the
 * parent's final fields. A static table gives every view id a slot in a 21-entry array filled by
 * mapBindings, with slot 0 holding the root CardView. No variables or observable fields are bound.
 * The dirty-flag cycle therefore only moves mDirtyFlags from all bits set, to 1 at the end of
 * construction, and to 0 once executeBindings runs.
 */
package com.zalvelin.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

public class CardInvestigationResultBindingImpl extends CardInvestigationResultBinding  {

    /**
     * Null, so mapBindings processes no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an Android view id to its slot in the bindings array; slots 1 to 20 are numbered here,
     * and slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_investigation_id_tv, 1);
        sViewsWithIds.put(R.id.card_investigation_option_iv, 2);
        sViewsWithIds.put(R.id.card_investigation_referral_code_iv, 3);
        sViewsWithIds.put(R.id.card_investigation_referral_code_tv, 4);
        sViewsWithIds.put(R.id.card_investigation_expand_linear_layout, 5);
        sViewsWithIds.put(R.id.card_investigation_doctor_photo_iv, 6);
        sViewsWithIds.put(R.id.card_investigation_doctor_name_tv, 7);
        sViewsWithIds.put(R.id.card_investigation_address_tv, 8);
        sViewsWithIds.put(R.id.card_investigation_date_tv, 9);
        sViewsWithIds.put(R.id.card_investigation_patient_photo_iv, 10);
        sViewsWithIds.put(R.id.card_investigation_patient_name_tv, 11);
        sViewsWithIds.put(R.id.card_investigation_referral_note_linear_layout, 12);
        sViewsWithIds.put(R.id.card_investigation_referral_note_tv, 13);
        sViewsWithIds.put(R.id.card_investigation_encounter_linear_layout, 14);
        sViewsWithIds.put(R.id.card_investigation_medical_record_tv, 15);
        sViewsWithIds.put(R.id.card_investigation_separator_view, 16);
        sViewsWithIds.put(R.id.card_investigation_email_name_iv, 17);
        sViewsWithIds.put(R.id.card_investigation_email_name_tv, 18);
        sViewsWithIds.put(R.id.card_investigation_no_results_tv, 19);
        sViewsWithIds.put(R.id.card_investigation_sub_item_recyclerView, 20);
    }

    public CardInvestigationResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 21 is the twenty id slots plus slot 0. A new table entry with a higher
        // slot needs this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CardInvestigationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first one, the
        // address TextView, comes from slot 8. Swapping two entries either hands a field the wrong
        // view or fails a cast at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        // Clears the root CardView's view tag, so the only tag data binding leaves on it is the
        // one setRootTag records next.
        this.cardInvestigationResult.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which later runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variable has a bit of its own; any nonzero value
                // counts as pending.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after super returns, so this all-bits value is set first and then
     * replaced by 1 in invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
