/*
 * Concrete binding for card_tracker. It runs mapBindings once over a 7-entry array, with the root
 * CardView in slot 0 and six ids in slots 1 to 6, then hands the views to the parent. Nothing is
 * bound afterward, so the dirty flag is simply set to 1 and later cleared.
 */
package com.zalvelin.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

public class CardTrackerBindingImpl extends CardTrackerBinding  {

    /**
     * Null, so no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its array slot for mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_tracker_main_relative_layout, 1);
        sViewsWithIds.put(R.id.card_tracker_title_tv, 2);
        sViewsWithIds.put(R.id.card_tracker_time_iv, 3);
        sViewsWithIds.put(R.id.card_tracker_time_tv, 4);
        sViewsWithIds.put(R.id.card_tracker_options_iv, 5);
        sViewsWithIds.put(R.id.card_tracker_expand_view, 6);
    }

    public CardTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is six id slots plus slot 0; a new slot 7 would need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order, not slot order, decides the sequence: the expand view from slot 6 comes
        // first.
        super(bindingComponent, root, 0
            , (com.zalvelin.doctor.fragment.patient_profile_record.tracker_expand_view.TrackerExpandedView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the root's tag before setRootTag records this binding there.
        this.trackerCardView.setTag(null);
        setRootTag(root);
        // Flags a rebind, which later runs executeBindings.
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
        // Pending whenever the flags are nonzero, which holds from construction until
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId as set without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False in every case, since no local fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten by 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
