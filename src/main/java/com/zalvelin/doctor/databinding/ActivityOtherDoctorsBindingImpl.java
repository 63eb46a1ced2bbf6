/*
 * Concrete binding for activity_other_doctors: it finds the thirty id-bearing views of an inflated
 * hierarchy in one pass and hands them to the abstract parent's constructor. The static
 * sViewsWithIds table gives each view id a slot in the array that mapBindings fills, with slot 0
 * reserved for the LinearLayout root. The private constructor then casts each slot into the
 * parent's argument order. The layout declares no variables or expressions, so the rebind cycle
 * comes down to setting and clearing one dirty flag under the instance lock.
 */
package com.zalvelin.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

public class ActivityOtherDoctorsBindingImpl extends ActivityOtherDoctorsBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. The values run from 1 to 30 with no gaps,
        // which is why mapBindings is asked for 31 slots; a new entry needs a fresh slot and a
        // larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.banner_view, 2);
        sViewsWithIds.put(R.id.profile_image_iv, 3);
        sViewsWithIds.put(R.id.connection_status_fab, 4);
        sViewsWithIds.put(R.id.speciality_tv, 5);
        sViewsWithIds.put(R.id.name_tv, 6);
        sViewsWithIds.put(R.id.speciality_name_tv, 7);
        sViewsWithIds.put(R.id.address_tv, 8);
        sViewsWithIds.put(R.id.connections_actions_linear_layout, 9);
        sViewsWithIds.put(R.id.connect_btn, 10);
        sViewsWithIds.put(R.id.cancel_request_btn, 11);
        sViewsWithIds.put(R.id.ignore_request_btn, 12);
        sViewsWithIds.put(R.id.accept_btn, 13);
        sViewsWithIds.put(R.id.divider_view, 14);
        sViewsWithIds.put(R.id.contact_iv, 15);
        sViewsWithIds.put(R.id.contact_tv, 16);
        sViewsWithIds.put(R.id.chat_tv, 17);
        sViewsWithIds.put(R.id.divider_view_1, 18);
        sViewsWithIds.put(R.id.degree_iv, 19);
        sViewsWithIds.put(R.id.degrees_text_tv, 20);
        sViewsWithIds.put(R.id.degrees_tv, 21);
        sViewsWithIds.put(R.id.divider_view_2, 22);
        sViewsWithIds.put(R.id.experience_iv, 23);
        sViewsWithIds.put(R.id.experience_text_tv, 24);
        sViewsWithIds.put(R.id.experience_tv, 25);
        sViewsWithIds.put(R.id.divider_view_3, 26);
        sViewsWithIds.put(R.id.interests_iv, 27);
        sViewsWithIds.put(R.id.interests_text_tv, 28);
        sViewsWithIds.put(R.id.guideline_start, 29);
        sViewsWithIds.put(R.id.guideline_end, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns the views by slot; for example the view with id
     * accept_btn ends up in bindings[13].
     */
    public ActivityOtherDoctorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already filled array so the walk happens before super is called. The casts follow
     * the parent's alphabetical parameters rather than slot order: acceptBtn comes from
     * bindings[13] and toolbar from bindings[1].
     */
    private ActivityOtherDoctorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag by which mapBindings recognised the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later lookups such as DataBindingUtil.getBinding on
        // the same view return this instance instead of building a new one.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with executeBindings, which can run from a posted rebind, so every
        // read and write goes through the instance lock.
        synchronized(this) {
                // Flag 0 (0x1) is the only bit in use, since the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        // Lets the base class post or run executeBindings after the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout defines no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the dirty bits.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
