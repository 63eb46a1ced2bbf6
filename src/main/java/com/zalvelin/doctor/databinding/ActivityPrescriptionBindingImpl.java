/*
 * Finds the activity_prescription views once and hands them to the parent class as typed fields.
 * The static sViewsWithIds table maps each view id to a slot in the array that mapBindings fills
 * while walking the view tree. Slot 0 holds the root LinearLayout and slots 1 to 18 hold the views
 * with ids, so the array size of 19 must cover the highest slot. The layout declares no variables
 * and no observable fields, so mDirtyFlags only records that a rebind was requested, and
 * executeBindings has nothing to write to the views.
 */
package com.zalvelin.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

public class ActivityPrescriptionBindingImpl extends ActivityPrescriptionBinding  {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the indexes the private constructor casts. Changing
        // one without the other hands the wrong view to a field, or throws ClassCastException when
        // the types differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.drug_name_search_auto_complete_tv, 2);
        sViewsWithIds.put(R.id.search_close_iv, 3);
        sViewsWithIds.put(R.id.strength_value_et, 4);
        sViewsWithIds.put(R.id.strength_value_close_iv, 5);
        sViewsWithIds.put(R.id.strength_unit_auto_complete_tv, 6);
        sViewsWithIds.put(R.id.strength_close_iv, 7);
        sViewsWithIds.put(R.id.dose_value_et, 8);
        sViewsWithIds.put(R.id.dose_value_close_iv, 9);
        sViewsWithIds.put(R.id.dose_unit_auto_complete_tv, 10);
        sViewsWithIds.put(R.id.dose_close_iv, 11);
        sViewsWithIds.put(R.id.frequency_auto_complete_tv, 12);
        sViewsWithIds.put(R.id.frequency_close_iv, 13);
        sViewsWithIds.put(R.id.days_et, 14);
        sViewsWithIds.put(R.id.days_close_iv, 15);
        sViewsWithIds.put(R.id.route_auto_complete_tv, 16);
        sViewsWithIds.put(R.id.route_close_iv, 17);
        sViewsWithIds.put(R.id.instruction_et, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root's slot 0 plus the 18 id slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is bound. The array indexes are arranged
        // to match the parent's alphabetical parameter order; for example, bindings[15] is
        // days_close_iv and becomes daysCloseIv, the first field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[18]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done. setRootTag then records this
        // binding on root, so a later bind on the same view returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the binding's state is settled
        // before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes need
                // separate tracking.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pending bindings to run later instead of running executeBindings on the
        // spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which invalidateAll and executeBindings also change under
        // the same monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variableId without storing the value, because the layout has no
        // variables to accept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can ever trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: with no bound expressions, no view is updated.
            mDirtyFlags = 0;
        }
    }
}
