/*
 * Resolves the activity_reporting_filter views in a single pass and supplies them to the parent as
 * typed fields. sViewsWithIds gives the id'd views slots 1 to 13, with the root LinearLayout in
 * slot 0, so mapBindings receives a size of 14. No variables or observables are declared, so the
 * dirty flag only tracks whether a pass is pending, and executeBindings just clears it.
 */
package com.zalvelin.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

public class ActivityReportingFilterBindingImpl extends ActivityReportingFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot must match the index the private constructor casts for that view. A mismatch
        // assigns the wrong view or, for differing types such as Chip and TextView, throws
        // ClassCastException.
        sViewsWithIds.put(R.id.filter_toolbar, 1);
        sViewsWithIds.put(R.id.filter_activity_date_linear_layout, 2);
        sViewsWithIds.put(R.id.filter_activity_from_date_tv, 3);
        sViewsWithIds.put(R.id.filter_activity_to_date_tv, 4);
        sViewsWithIds.put(R.id.filter_activity_age_range_min_tv, 5);
        sViewsWithIds.put(R.id.filter_activity_age_range_seek_bar, 6);
        sViewsWithIds.put(R.id.filter_activity_age_range_max_tv, 7);
        sViewsWithIds.put(R.id.filter_activity_male_chip, 8);
        sViewsWithIds.put(R.id.filter_activity_female_chip, 9);
        sViewsWithIds.put(R.id.filter_activity_clinic_chip, 10);
        sViewsWithIds.put(R.id.filter_activity_tele_con_chip, 11);
        sViewsWithIds.put(R.id.filter_activity_home_visit_chip, 12);
        sViewsWithIds.put(R.id.filter_activity_clinic_chip_group, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Initialised with all bits set, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityReportingFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root's slot 0 plus the 13 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityReportingFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields. For example, bindings[7] is filter_activity_age_range_max_tv and
        // fills the first parameter, filterActivityAgeRangeMaxTv, because the parameters are
        // alphabetical.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.zalvelin.doctor.utils.RangeSeekBarCustom) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.ChipGroup) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, and setRootTag then ties this
        // binding to root for later bind lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass so the binding begins settled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags completes the pass, because there are no bound expressions to
            // apply.
            mDirtyFlags = 0;
        }
    }
}
