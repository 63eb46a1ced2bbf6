/*
 * Builds the concrete binding for the comment activity. Its constructor has the data binding
 * library collect 42 views into an array by id, casts each slot to its widget type and passes them
 * to the parent in field order. The only variable, a CommentModel, can be set through setVariable
 * or setComment, but no layout expression reads it, so executeBindings just clears the dirty
 * flags. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock on
 * this object.
 */
package com.zalvelin.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvelin.app_api_and_models.model.CommentModel;
import com.zalvelin.doctor.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives a slot number to every view with an id. Slot 0 is the root, so the 41 ids use slots 1
     * to 41, and the 42 given to mapBindings must equal the highest slot plus one. Changing an id
     * or adding a view means keeping this table, that size and the casts below aligned.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.comment_activity_appbar_layout, 1);
        sViewsWithIds.put(R.id.comment_activity_toolbar, 2);
        sViewsWithIds.put(R.id.reg_num_et, 3);
        sViewsWithIds.put(R.id.address_et, 4);
        sViewsWithIds.put(R.id.alcohol_chip, 5);
        sViewsWithIds.put(R.id.smoking_chip, 6);
        sViewsWithIds.put(R.id.betel_chip, 7);
        sViewsWithIds.put(R.id.antibiotics_chip, 8);
        sViewsWithIds.put(R.id.sulphur_chip, 9);
        sViewsWithIds.put(R.id.painkillers_chip, 10);
        sViewsWithIds.put(R.id.aspirin_chip, 11);
        sViewsWithIds.put(R.id.vitamin_chip, 12);
        sViewsWithIds.put(R.id.food_allergy_chip, 13);
        sViewsWithIds.put(R.id.cleaning_chip, 14);
        sViewsWithIds.put(R.id.allergy_details_et, 15);
        sViewsWithIds.put(R.id.diabetes_chip, 16);
        sViewsWithIds.put(R.id.hypertension_chip, 17);
        sViewsWithIds.put(R.id.heart_disease_chip, 18);
        sViewsWithIds.put(R.id.pud_chip, 19);
        sViewsWithIds.put(R.id.stroke_chip, 20);
        sViewsWithIds.put(R.id.asthma_chip, 21);
        sViewsWithIds.put(R.id.tuberculosis_chip, 22);
        sViewsWithIds.put(R.id.cancer_chip, 23);
        sViewsWithIds.put(R.id.renal_disease_chip, 24);
        sViewsWithIds.put(R.id.liver_disease_chip, 25);
        sViewsWithIds.put(R.id.hepatitis_b_chip, 26);
        sViewsWithIds.put(R.id.hepatitis_c_chip, 27);
        sViewsWithIds.put(R.id.hiv_chip, 28);
        sViewsWithIds.put(R.id.drug_history_et, 29);
        sViewsWithIds.put(R.id.vaccination_et, 30);
        sViewsWithIds.put(R.id.hospitalization_et, 31);
        sViewsWithIds.put(R.id.og_g_et, 32);
        sViewsWithIds.put(R.id.pregnancy_counter, 33);
        sViewsWithIds.put(R.id.birth_counter, 34);
        sViewsWithIds.put(R.id.comment_et, 35);
        sViewsWithIds.put(R.id.genogram_et, 36);
        sViewsWithIds.put(R.id.old_genogram_rv, 37);
        sViewsWithIds.put(R.id.genogram_rv, 38);
        sViewsWithIds.put(R.id.genogram_photo_text_tv, 39);
        sViewsWithIds.put(R.id.img_camera, 40);
        sViewsWithIds.put(R.id.img_gallery, 41);
    }
    /**
     * The root CoordinatorLayout comes from slot 0. It has no entry in the id table above.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order. For example, addressEt is slot 4
        // and is passed first, while the toolbar in slot 2 is passed twelfth. If a slot holds a
        // view of a different type than its cast, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[21]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.cepheuen.elegantnumberbutton.view.ElegantNumberButton) bindings[34]
            , (com.google.android.material.chip.Chip) bindings[23]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.EditText) bindings[35]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (android.widget.EditText) bindings[29]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (android.widget.EditText) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.google.android.material.chip.Chip) bindings[18]
            , (com.google.android.material.chip.Chip) bindings[26]
            , (com.google.android.material.chip.Chip) bindings[27]
            , (com.google.android.material.chip.Chip) bindings[28]
            , (android.widget.EditText) bindings[31]
            , (com.google.android.material.chip.Chip) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (com.google.android.material.chip.Chip) bindings[25]
            , (android.widget.EditText) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.cepheuen.elegantnumberbutton.view.ElegantNumberButton) bindings[33]
            , (com.google.android.material.chip.Chip) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[24]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[20]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[22]
            , (android.widget.EditText) bindings[30]
            , (com.google.android.material.chip.Chip) bindings[12]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags nonzero and asks for a rebind, so the binding stays pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, since the other flag methods only test for
                // zero or write zero.
                mDirtyFlags = 0x2L;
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
     * Only id 1 is handled. Any other id returns false to tell the caller the variable was not
     * taken, and a non-CommentModel value for id 1 fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "comment"
        if (1 == variableId) {
            setComment((com.zalvelin.app_api_and_models.model.CommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. No dirty bit is set and no rebind is requested, so nothing on screen
     * changes from this call.
     */
    public void setComment(@Nullable CommentModel Comment) {
        this.mComment = Comment;
    }

    /**
     * The constructor passes a local field count of 0, so no observed field exists and a change
     * notice never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * mDirtyFlags starts with every bit set and is narrowed to 0x2 by invalidateAll in the
     * constructor. Here all bits clear in one step, and no view is updated.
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
