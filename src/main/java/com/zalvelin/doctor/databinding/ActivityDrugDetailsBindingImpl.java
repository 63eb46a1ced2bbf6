/*
 * Concrete binding for activity_drug_details. The static table gives the layout's view ids slots 1
 * to 45, and mapBindings walks the tree once to fill a 46-entry array. The private constructor
 * casts each entry and passes it to the abstract constructor in that constructor's parameter
 * order. The layout has no variables or observables, so after construction the only changing state
 * is mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, all under the binding's monitor.
 */
package com.zalvelin.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvelin.doctor.R;

/**
 * The layout declares no variables, so rebinding only clears the dirty flag.
 */
public class ActivityDrugDetailsBindingImpl extends ActivityDrugDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 45 in the order the ids are listed, and slot 0 belongs to the root,
        // which has no entry. Adding a view id means adding an entry with the next slot, raising
        // the count passed to mapBindings and adding a cast in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.image_number_tv, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.generic_name_text_tv, 4);
        sViewsWithIds.put(R.id.generic_name_tv, 5);
        sViewsWithIds.put(R.id.form_tv, 6);
        sViewsWithIds.put(R.id.classification_tv, 7);
        sViewsWithIds.put(R.id.regulatory_tv, 8);
        sViewsWithIds.put(R.id.number_tv, 9);
        sViewsWithIds.put(R.id.organization_tv, 10);
        sViewsWithIds.put(R.id.price_text_tv, 11);
        sViewsWithIds.put(R.id.price_tv, 12);
        sViewsWithIds.put(R.id.selling_unit_text_tv, 13);
        sViewsWithIds.put(R.id.selling_unit_tv, 14);
        sViewsWithIds.put(R.id.content_text_tv, 15);
        sViewsWithIds.put(R.id.content_tv, 16);
        sViewsWithIds.put(R.id.per_content_tv, 17);
        sViewsWithIds.put(R.id.packaging_text_tv, 18);
        sViewsWithIds.put(R.id.packaging_tv, 19);
        sViewsWithIds.put(R.id.manufacturer_text_tv, 20);
        sViewsWithIds.put(R.id.manufacturer_tv, 21);
        sViewsWithIds.put(R.id.made_in_tv, 22);
        sViewsWithIds.put(R.id.distributor_tv, 23);
        sViewsWithIds.put(R.id.marketer_tv, 24);
        sViewsWithIds.put(R.id.contact_brand_tv, 25);
        sViewsWithIds.put(R.id.phone_linear_layout, 26);
        sViewsWithIds.put(R.id.live_chat_tv, 27);
        sViewsWithIds.put(R.id.indication_text_tv, 28);
        sViewsWithIds.put(R.id.indication_tv, 29);
        sViewsWithIds.put(R.id.dosage_text_tv, 30);
        sViewsWithIds.put(R.id.dosage_tv, 31);
        sViewsWithIds.put(R.id.administration_text_tv, 32);
        sViewsWithIds.put(R.id.administration_tv, 33);
        sViewsWithIds.put(R.id.contraindications_text_tv, 34);
        sViewsWithIds.put(R.id.contraindications_tv, 35);
        sViewsWithIds.put(R.id.precautions_text_tv, 36);
        sViewsWithIds.put(R.id.precautions_tv, 37);
        sViewsWithIds.put(R.id.reactions_text_tv, 38);
        sViewsWithIds.put(R.id.reactions_tv, 39);
        sViewsWithIds.put(R.id.interaction_text_tv, 40);
        sViewsWithIds.put(R.id.interaction_tv, 41);
        sViewsWithIds.put(R.id.action_text_tv, 42);
        sViewsWithIds.put(R.id.action_tv, 43);
        sViewsWithIds.put(R.id.storage_text_tv, 44);
        sViewsWithIds.put(R.id.storage_tv, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDrugDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 46: root slot 0 plus the 45 table entries, so the array size stays one
        // above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityDrugDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the abstract constructor's field-name order, so slots jump around: the
        // first argument is slot 42 (action_text_tv) and the last is slot 1 (view_pager). A cast
        // that does not match the view in the layout throws ClassCastException while the binding
        // is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Slot 0 is the root. Its layout tag is cleared so the view is not read as a binding root
        // again, and setRootTag then links this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one dirty bit and asks for a rebind, so hasPendingBindings reports true until
     * executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so a caller that
        // needs it done immediately must call executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers take, so a flag set on another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is nothing to assign, and every variableId gets true back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This runs only for registered observables; with a local field count of 0 there are none,
        // so it returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared; the views keep whatever state activity code has given them.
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
