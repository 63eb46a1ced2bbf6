/*
 * Shows a TimelineElementsModel encounter on the encounter entry screen by copying nine of its
 * text values into nine EditText views. A static table gives each remaining view with an id a
 * fixed slot in a bindings array. The constructor fills that array from the view tree, casts each
 * slot and hands the views to the superclass. Setting the encounter, directly or through
 * setVariable with id 2, marks a dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty bits under the object lock, reads the encounter's getters and writes the
 * results into the views.
 */
package com.zalvelin.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvelin.app_api_and_models.model.TimelineElementsModel;
import com.zalvelin.doctor.R;

/**
 * The dirty bitmask has two bits: 0x1 for the encounter variable and 0x2 for a full invalidation.
 * No observable fields are tracked, because the local field count passed up is 0 and onFieldChange
 * returns false. Only explicit calls to setEncounter, setVariable or invalidateAll ever lead to
 * the views being rewritten.
 */
public class ActivityAddEncounter1BindingImpl extends ActivityAddEncounter1Binding  {

    /**
     * Stays null because this layout resolves no included sub-layouts; mapBindings receives it as
     * is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its fixed slot in the bindings array. Slots 0 to 9 are absent: 0 is the
     * root CoordinatorLayout and 1 to 9 are the nine text views that receive encounter values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the private constructor reads and casts.
        // Moving an id to another slot without updating the constructor hands the wrong view to
        // the superclass or throws ClassCastException during inflation.
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.add_encounter_model_linear_layout, 12);
        sViewsWithIds.put(R.id.add_encounter_model_tv, 13);
        sViewsWithIds.put(R.id.add_encounter_type_linear_layout, 14);
        sViewsWithIds.put(R.id.add_encounter_type_tv, 15);
        sViewsWithIds.put(R.id.add_encounter_privacy_linear_layout, 16);
        sViewsWithIds.put(R.id.add_encounter_privacy_iv, 17);
        sViewsWithIds.put(R.id.add_encounter_privacy_tv, 18);
        sViewsWithIds.put(R.id.encounter_clinic_relative_layout, 19);
        sViewsWithIds.put(R.id.encounter_clinic_tv, 20);
        sViewsWithIds.put(R.id.encounter_clinic_iv, 21);
        sViewsWithIds.put(R.id.linear_dob, 22);
        sViewsWithIds.put(R.id.date_relative_layout, 23);
        sViewsWithIds.put(R.id.lab_date, 24);
        sViewsWithIds.put(R.id.recycler_general_images, 25);
        sViewsWithIds.put(R.id.recycler_general_audio, 26);
        sViewsWithIds.put(R.id.img_camera, 27);
        sViewsWithIds.put(R.id.img_gallery, 28);
        sViewsWithIds.put(R.id.img_general_audio, 29);
        sViewsWithIds.put(R.id.encounter_hospital_linear_layout, 30);
        sViewsWithIds.put(R.id.encounter_history_disease_rv, 31);
        sViewsWithIds.put(R.id.encounter_history_add_symptoms_tv, 32);
        sViewsWithIds.put(R.id.encounter_medical_note_constraint_layout, 33);
        sViewsWithIds.put(R.id.encounter_medical_note_view, 34);
        sViewsWithIds.put(R.id.encounter_medical_close_iv, 35);
        sViewsWithIds.put(R.id.recycler_past_medical_image, 36);
        sViewsWithIds.put(R.id.recycler_medical_audio, 37);
        sViewsWithIds.put(R.id.img_pastmedical_camera, 38);
        sViewsWithIds.put(R.id.img_pastmedical_gallery, 39);
        sViewsWithIds.put(R.id.img_medical_audio, 40);
        sViewsWithIds.put(R.id.img_medical_note, 41);
        sViewsWithIds.put(R.id.recycler_examination, 42);
        sViewsWithIds.put(R.id.recycler_examination_audio, 43);
        sViewsWithIds.put(R.id.img_examination_camera, 44);
        sViewsWithIds.put(R.id.img_examination_gallery, 45);
        sViewsWithIds.put(R.id.img_examination_audio, 46);
        sViewsWithIds.put(R.id.encounter_diagnosis_disease_rv, 47);
        sViewsWithIds.put(R.id.encounter_diagnosis_add_symptoms_tv, 48);
        sViewsWithIds.put(R.id.encounter_diagnosis_note_constraint_layout, 49);
        sViewsWithIds.put(R.id.encounter_diagnosis_note_view, 50);
        sViewsWithIds.put(R.id.encounter_diagnosis_close_iv, 51);
        sViewsWithIds.put(R.id.recycler_diagnosis_images, 52);
        sViewsWithIds.put(R.id.recycler_diagnosis_audio, 53);
        sViewsWithIds.put(R.id.img_diagnosis_camera, 54);
        sViewsWithIds.put(R.id.img_diagnosis_gallery, 55);
        sViewsWithIds.put(R.id.img_diagnosis_audio, 56);
        sViewsWithIds.put(R.id.img_diagnosis_note, 57);
        sViewsWithIds.put(R.id.encounter_treatment_prescription_rv, 58);
        sViewsWithIds.put(R.id.encounter_treatment_add_prescriptions_tv, 59);
        sViewsWithIds.put(R.id.encounter_treatment_note_constraint_layout, 60);
        sViewsWithIds.put(R.id.encounter_treatment_note_view, 61);
        sViewsWithIds.put(R.id.encounter_treatment_close_iv, 62);
        sViewsWithIds.put(R.id.recycler_treatment_images, 63);
        sViewsWithIds.put(R.id.recycler_treatment_audio, 64);
        sViewsWithIds.put(R.id.img_treatment_camera, 65);
        sViewsWithIds.put(R.id.img_treatment_gallery, 66);
        sViewsWithIds.put(R.id.img_treatment_audio, 67);
        sViewsWithIds.put(R.id.img_treatment_note, 68);
        sViewsWithIds.put(R.id.recycler_investigation_images, 69);
        sViewsWithIds.put(R.id.recycler_investigation_audio, 70);
        sViewsWithIds.put(R.id.img_investigation_camera, 71);
        sViewsWithIds.put(R.id.img_investigation_gallery, 72);
        sViewsWithIds.put(R.id.img_investigation_audio, 73);
        sViewsWithIds.put(R.id.encounter_instruction_disease_rv, 74);
        sViewsWithIds.put(R.id.encounter_instruction_add_symptoms_tv, 75);
        sViewsWithIds.put(R.id.encounter_instruction_note_constraint_layout, 76);
        sViewsWithIds.put(R.id.encounter_instruction_note_view, 77);
        sViewsWithIds.put(R.id.encounter_instruction_close_iv, 78);
        sViewsWithIds.put(R.id.recycler_instruction_images, 79);
        sViewsWithIds.put(R.id.recycler_instruction_audio, 80);
        sViewsWithIds.put(R.id.img_instruction_camera, 81);
        sViewsWithIds.put(R.id.img_instruction_gallery, 82);
        sViewsWithIds.put(R.id.img_instruction_audio, 83);
        sViewsWithIds.put(R.id.img_instruction_note, 84);
        sViewsWithIds.put(R.id.encounter_soap_linear_layout, 85);
        sViewsWithIds.put(R.id.encounter_subjective_disease_rv, 86);
        sViewsWithIds.put(R.id.encounter_subjective_add_symptoms_tv, 87);
        sViewsWithIds.put(R.id.encounter_subjective_note_constraint_layout, 88);
        sViewsWithIds.put(R.id.encounter_subjective_note_view, 89);
        sViewsWithIds.put(R.id.encounter_subjective_close_iv, 90);
        sViewsWithIds.put(R.id.recycler_subjective_image, 91);
        sViewsWithIds.put(R.id.recycler_subjective_audio, 92);
        sViewsWithIds.put(R.id.img_subjective_camera, 93);
        sViewsWithIds.put(R.id.img_subjective_gallery, 94);
        sViewsWithIds.put(R.id.img_subjective_audio, 95);
        sViewsWithIds.put(R.id.img_subjective_note, 96);
        sViewsWithIds.put(R.id.recycler_objective_images, 97);
        sViewsWithIds.put(R.id.recycler_objective_audio, 98);
        sViewsWithIds.put(R.id.img_objective_camera, 99);
        sViewsWithIds.put(R.id.img_objective_gallery, 100);
        sViewsWithIds.put(R.id.img_objective_audio, 101);
        sViewsWithIds.put(R.id.encounter_assessment_disease_rv, 102);
        sViewsWithIds.put(R.id.encounter_assessment_add_symptoms_tv, 103);
        sViewsWithIds.put(R.id.encounter_assessment_note_constraint_layout, 104);
        sViewsWithIds.put(R.id.encounter_assessment_note_view, 105);
        sViewsWithIds.put(R.id.assessment_et, 106);
        sViewsWithIds.put(R.id.encounter_assessment_close_iv, 107);
        sViewsWithIds.put(R.id.recycler_assessment_images, 108);
        sViewsWithIds.put(R.id.recycler_assessment_audio, 109);
        sViewsWithIds.put(R.id.img_assessment_camera, 110);
        sViewsWithIds.put(R.id.img_assessment_gallery, 111);
        sViewsWithIds.put(R.id.img_assessment_audio, 112);
        sViewsWithIds.put(R.id.img_assessment_note, 113);
        sViewsWithIds.put(R.id.encounter_plan_prescription_rv, 114);
        sViewsWithIds.put(R.id.encounter_plan_add_prescriptions_tv, 115);
        sViewsWithIds.put(R.id.encounter_plan_disease_constraint_layout, 116);
        sViewsWithIds.put(R.id.encounter_plan_json_view, 117);
        sViewsWithIds.put(R.id.encounter_plan_disease_rv, 118);
        sViewsWithIds.put(R.id.encounter_plan_add_symptoms_tv, 119);
        sViewsWithIds.put(R.id.encounter_plan_close_iv, 120);
        sViewsWithIds.put(R.id.encounter_plan_note_constraint_layout, 121);
        sViewsWithIds.put(R.id.encounter_plan_note_view, 122);
        sViewsWithIds.put(R.id.plan_et, 123);
        sViewsWithIds.put(R.id.encounter_plan_note_close_iv, 124);
        sViewsWithIds.put(R.id.recycler_plan_images, 125);
        sViewsWithIds.put(R.id.recycler_plan_audio, 126);
        sViewsWithIds.put(R.id.img_plan_camera, 127);
        sViewsWithIds.put(R.id.img_plan_gallery, 128);
        sViewsWithIds.put(R.id.img_plan_audio, 129);
        sViewsWithIds.put(R.id.img_plan_note, 130);
        sViewsWithIds.put(R.id.img_plan_disease, 131);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * Public entry point: mapBindings walks the view tree under root and fills an array of 132
     * slots. That is the highest slot used, 131, plus one.
     */
    public ActivityAddEncounter1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 132, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array, casts each slot to its widget type and passes them to the
     * superclass in the exact order of its parameters. The 0 after root is the count of observable
     * local fields, so none are registered for change callbacks.
     */
    private ActivityAddEncounter1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.EditText) bindings[106]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[103]
            , (android.widget.ImageView) bindings[107]
            , (androidx.recyclerview.widget.RecyclerView) bindings[102]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[104]
            , (android.view.View) bindings[105]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.view.View) bindings[50]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[75]
            , (android.widget.ImageView) bindings[78]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (android.view.View) bindings[77]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[119]
            , (android.widget.ImageView) bindings[120]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[116]
            , (androidx.recyclerview.widget.RecyclerView) bindings[118]
            , (android.view.View) bindings[117]
            , (android.widget.ImageView) bindings[124]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[121]
            , (android.view.View) bindings[122]
            , (androidx.recyclerview.widget.RecyclerView) bindings[114]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.TextView) bindings[87]
            , (android.widget.ImageView) bindings[90]
            , (androidx.recyclerview.widget.RecyclerView) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (android.view.View) bindings[89]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.view.View) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[112]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[110]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[111]
            , (android.widget.ImageView) bindings[113]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (android.widget.ImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[83]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[81]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[82]
            , (android.widget.ImageView) bindings[84]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[101]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[99]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[100]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[129]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[127]
            , (android.widget.ImageView) bindings[131]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[128]
            , (android.widget.ImageView) bindings[130]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[95]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[93]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[94]
            , (android.widget.ImageView) bindings[96]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[123]
            , (androidx.recyclerview.widget.RecyclerView) bindings[109]
            , (androidx.recyclerview.widget.RecyclerView) bindings[108]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[98]
            , (androidx.recyclerview.widget.RecyclerView) bindings[97]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[126]
            , (androidx.recyclerview.widget.RecyclerView) bindings[125]
            , (androidx.recyclerview.widget.RecyclerView) bindings[92]
            , (androidx.recyclerview.widget.RecyclerView) bindings[91]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (android.widget.EditText) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            );
        // Slot 0 always holds the layout's root view, which this class keeps for itself rather
        // than passing up.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root and the nine bound text views lose the tags used to locate them during mapping,
        // which leaves their tag free for other code. The views only reached through sViewsWithIds
        // are found by id and need no clearing.
        this.coordinatorLayout.setTag(null);
        this.objectiveEt.setTag(null);
        this.subjectiveEt.setTag(null);
        this.txtDiagnosis.setTag(null);
        this.txtExamination.setTag(null);
        this.txtGeneral.setTag(null);
        this.txtInstruction.setTag(null);
        this.txtInvestigation.setTag(null);
        this.txtPastMedical.setTag(null);
        this.txtTreatment.setTag(null);
        // Associates this binding with the root view so that later bind or lookup calls on that
        // view can find it.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass writes all nine texts even if no
        // encounter was ever set. With a null encounter every text is set to null.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, which drops a pending 0x1 bit. Nothing is lost, because
     * executeBindings tests both bits with the same mask and does identical work for either.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a later executeBindings pass rather than writing the views immediately.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. It stays true from construction or a
     * setter call until executeBindings resets the flags to 0.
     */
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
     * Accepts only variable id 2 and returns false for any other id, so a caller can tell the
     * variable does not belong to this layout. Passing an object that is not a
     * TimelineElementsModel under id 2 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the "encounter" variable
        if (2 == variableId) {
            setEncounter((TimelineElementsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first and then sets bit 0x1 under the lock, so the rebind it requests
     * reads the new encounter. A null encounter is accepted and clears all nine texts on the next
     * pass. Changes made later inside the same object are not seen until this or invalidateAll is
     * called again.
     */
    @Override
    public void setEncounter(@Nullable TimelineElementsModel Encounter) {
        this.mEncounter = Encounter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property-change listeners on this binding that variable id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so a field change never marks this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and zeroes them in one locked step. A setter that runs during this pass
     * sets a fresh bit and schedules another pass, so its change is not overwritten by the reset.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All nine values start as null, so a null encounter results in empty text in every bound
        // view.
        java.lang.String objectiveJava = null;
        java.lang.String investigationResultsJava = null;
        java.lang.String medicalHistoryJava = null;
        java.lang.String treatmentJava = null;
        java.lang.String generalNoteJava = null;
        java.lang.String instructionJava = null;
        java.lang.String diagnosisJava = null;
        java.lang.String subjectiveJava = null;
        java.lang.String physicalExaminationJava = null;
        // Reads mEncounter once into a local, so all nine getters below are called on the same
        // object even if setEncounter runs on another thread mid-pass.
        com.zalvelin.app_api_and_models.model.TimelineElementsModel encounter = mEncounter;

        // Mask 0x3 covers both the encounter bit and the invalidate bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2 is nonzero, so all nine values are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without this check a null encounter would throw on the first getter; instead
                // every value stays null.
                if (encounter != null) {
                    // read encounter.objective
                    objectiveJava = encounter.getObjective();




                    // read encounter.investigationResults
                    investigationResultsJava = encounter.getInvestigationResults();




                    // read encounter.medicalHistory
                    medicalHistoryJava = encounter.getMedicalHistory();




                    // read encounter.treatment
                    treatmentJava = encounter.getTreatment();




                    // read encounter.generalNote
                    generalNoteJava = encounter.getGeneralNote();




                    // read encounter.instruction
                    instructionJava = encounter.getInstruction();




                    // read encounter.diagnosis
                    diagnosisJava = encounter.getDiagnosis();




                    // read encounter.subjective
                    subjectiveJava = encounter.getSubjective();




                    // read encounter.physicalExamination
                    physicalExaminationJava = encounter.getPhysicalExamination();
                }
        }
        // Same mask as the read step, so the views are written exactly when the values were just
        // read. All nine are written together, with no per-field dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new value with the current text and
            // leaves the view alone when they match. This avoids resetting an EditText's cursor
            // when a rebind brings no change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.objectiveEt, objectiveJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectiveEt, subjectiveJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiagnosis, diagnosisJava);
            // The pairing does not follow the names: txtExamination receives physicalExamination,
            // txtGeneral receives generalNote, txtInvestigation receives investigationResults and
            // txtPastMedical receives medicalHistory.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExamination, physicalExaminationJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGeneral, generalNoteJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInstruction, instructionJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInvestigation, investigationResultsJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPastMedical, medicalHistoryJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTreatment, treatmentJava);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): encounter
        flag 1 (0x2L): null
    flag mapping end*/
}
