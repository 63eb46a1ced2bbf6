/*
 * Builds the my-patient-2 binding from an inflated tree. A static table gives each view id an
 * array index, mapBindings fills a 16-slot array from the tree, and the constructor casts each
 * slot into the parent's typed fields. Slot 0 is the root SwipeRefreshLayout, reached without an
 * id entry. Since the layout has no variables or observed fields, the one dirty bit only marks a
 * pending pass, and executeBindings clears it.
 */
package com.zalvelin.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

public class FragmentMyPatient2BindingImpl extends FragmentMyPatient2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags exist in this layout, so the included-layout table stays null.
        sIncludes = null;
        // The values 1 to 15 are array slots, not view ids. Each must match the index cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_patient_frag_main_linear_layout, 1);
        sViewsWithIds.put(R.id.my_patient_frag_front_search_iv, 2);
        sViewsWithIds.put(R.id.my_patient_frag_search_et, 3);
        sViewsWithIds.put(R.id.my_patient_frag_search_close_iv, 4);
        sViewsWithIds.put(R.id.my_patient_frag_search_iv, 5);
        sViewsWithIds.put(R.id.lab_no_patient, 6);
        sViewsWithIds.put(R.id.recycler_my_patient, 7);
        sViewsWithIds.put(R.id.my_patient_frag_message_relative_layout, 8);
        sViewsWithIds.put(R.id.my_patient_frag_clinic_setup_relative_layout, 9);
        sViewsWithIds.put(R.id.my_patient_frag_clinic_text_tv, 10);
        sViewsWithIds.put(R.id.my_patient_frag_clinic_setup_btn, 11);
        sViewsWithIds.put(R.id.my_patient_frag_no_profile_relative_layout, 12);
        sViewsWithIds.put(R.id.my_patient_frag_no_profile_tv, 13);
        sViewsWithIds.put(R.id.my_patient_frag_complete_profile_btn, 14);
        sViewsWithIds.put(R.id.my_patient_create_patient_fab, 15);
    }

    public FragmentMyPatient2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is slot 0 for the root plus fifteen mapped ids at indexes 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMyPatient2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, my_patient_create_patient_fab is mapped to 15 above, so bindings[15]
        // becomes the second view argument. The argument order follows the parent's fields, not
        // the table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the root's tag after mapping. setRootTag then records this binding on the root so
        // a lookup from that view finds it.
        this.refreshMypatient.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass during construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting flags with the one bit used here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a scheduled pass has not yet run executeBindings.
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
        // Returning false means no field change causes a rebind, since none are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values come from data, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
