/*
 * Binds an encounter record to the update-encounter screen: it finds the screen's views once, then
 * copies twelve text fields of a TimelineElementsModel into the matching text views. The static
 * table and the constructors locate every view by index in one bindings array, so each field of
 * the superclass is filled before any data arrives. setEncounter or invalidateAll marks dirty bits
 * and asks for a rebind. executeBindings later consumes those bits under the same lock and pushes
 * the encounter's strings into the views. Only the encounter variable is bound; its own properties
 * are read once per rebind and never observed.
 */
package com.zalvelin.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvelin.doctor.R;

/**
 * Holds the dirty-bit state and the binding logic for the encounter screen, while the view
 * references and the mEncounter field come from ActivityUpdateEncounterBinding through its
 * constructor.
 */
public class ActivityUpdateEncounterBindingImpl extends ActivityUpdateEncounterBinding  {

    /**
     * Stays null because the layout pulls in no included layouts, so mapBindings has no nested
     * bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, for views that have an id but
     * no bound expression; mapBindings uses it to place those views at fixed indexes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots handed out here run from 13 to 152 with no gaps; slots 0 to 12 are the root and
        // the twelve views that carry bound text, which mapBindings finds by layout tag instead of
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the app bar gets slot 13, so bindings[13] is the value cast to AppBarLayout
        // as the first view argument of the superclass constructor.
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.update_encounter_model_linear_layout, 15);
        sViewsWithIds.put(R.id.update_encounter_model_tv, 16);
        sViewsWithIds.put(R.id.update_encounter_type_linear_layout, 17);
        sViewsWithIds.put(R.id.update_encounter_type_tv, 18);
        sViewsWithIds.put(R.id.update_encounter_privacy_linear_layout, 19);
        sViewsWithIds.put(R.id.update_encounter_privacy_iv, 20);
        sViewsWithIds.put(R.id.update_encounter_privacy_tv, 21);
        sViewsWithIds.put(R.id.update_encounter_clinic_linear_layout, 22);
        sViewsWithIds.put(R.id.linear_dob, 23);
        sViewsWithIds.put(R.id.date_relative_layout, 24);
        sViewsWithIds.put(R.id.lab_date, 25);
        sViewsWithIds.put(R.id.recycler_old_general_images, 26);
        sViewsWithIds.put(R.id.recycler_general_images, 27);
        sViewsWithIds.put(R.id.recycler_general_audio, 28);
        sViewsWithIds.put(R.id.recycler_new_general_audio, 29);
        sViewsWithIds.put(R.id.img_camera, 30);
        sViewsWithIds.put(R.id.img_gallery, 31);
        sViewsWithIds.put(R.id.img_general_audio, 32);
        sViewsWithIds.put(R.id.update_encounter_hospital_linear_layout, 33);
        sViewsWithIds.put(R.id.update_encounter_history_disease_rv, 34);
        sViewsWithIds.put(R.id.update_encounter_history_add_symptoms_tv, 35);
        sViewsWithIds.put(R.id.update_encounter_medical_note_constraint_layout, 36);
        sViewsWithIds.put(R.id.update_encounter_medical_note_view, 37);
        sViewsWithIds.put(R.id.update_encounter_medical_close_iv, 38);
        sViewsWithIds.put(R.id.recycler_old_past_medical_image, 39);
        sViewsWithIds.put(R.id.recycler_past_medical_image, 40);
        sViewsWithIds.put(R.id.recycler_medical_audio, 41);
        sViewsWithIds.put(R.id.recycler_new_medical_audio, 42);
        sViewsWithIds.put(R.id.img_pastmedical_camera, 43);
        sViewsWithIds.put(R.id.img_pastmedical_gallery, 44);
        sViewsWithIds.put(R.id.img_medical_audio, 45);
        sViewsWithIds.put(R.id.img_medical_note, 46);
        sViewsWithIds.put(R.id.recycler_old_examination, 47);
        sViewsWithIds.put(R.id.recycler_examination, 48);
        sViewsWithIds.put(R.id.recycler_examination_audio, 49);
        sViewsWithIds.put(R.id.recycler_new_examination_audio, 50);
        sViewsWithIds.put(R.id.img_examination_camera, 51);
        sViewsWithIds.put(R.id.img_examination_gallery, 52);
        sViewsWithIds.put(R.id.img_examination_audio, 53);
        sViewsWithIds.put(R.id.update_encounter_diagnosis_disease_rv, 54);
        sViewsWithIds.put(R.id.update_encounter_diagnosis_add_symptoms_tv, 55);
        sViewsWithIds.put(R.id.update_encounter_diagnosis_note_constraint_layout, 56);
        sViewsWithIds.put(R.id.update_encounter_diagnosis_note_view, 57);
        sViewsWithIds.put(R.id.update_encounter_diagnosis_close_iv, 58);
        sViewsWithIds.put(R.id.recycler_old_diagnosis_images, 59);
        sViewsWithIds.put(R.id.recycler_diagnosis_images, 60);
        sViewsWithIds.put(R.id.recycler_diagnosis_audio, 61);
        sViewsWithIds.put(R.id.recycler_new_diagnosis_audio, 62);
        sViewsWithIds.put(R.id.img_diagnosis_camera, 63);
        sViewsWithIds.put(R.id.img_diagnosis_gallery, 64);
        sViewsWithIds.put(R.id.img_diagnosis_audio, 65);
        sViewsWithIds.put(R.id.img_diagnosis_note, 66);
        sViewsWithIds.put(R.id.update_encounter_treatment_prescription_rv, 67);
        sViewsWithIds.put(R.id.update_encounter_treatment_add_prescriptions_tv, 68);
        sViewsWithIds.put(R.id.update_encounter_treatment_note_constraint_layout, 69);
        sViewsWithIds.put(R.id.update_encounter_treatment_note_view, 70);
        sViewsWithIds.put(R.id.update_encounter_treatment_close_iv, 71);
        sViewsWithIds.put(R.id.recycler_old_treatment_images, 72);
        sViewsWithIds.put(R.id.recycler_treatment_images, 73);
        sViewsWithIds.put(R.id.recycler_treatment_audio, 74);
        sViewsWithIds.put(R.id.recycler_new_treatment_audio, 75);
        sViewsWithIds.put(R.id.img_treatment_camera, 76);
        sViewsWithIds.put(R.id.img_treatment_gallery, 77);
        sViewsWithIds.put(R.id.img_treatment_audio, 78);
        sViewsWithIds.put(R.id.img_treatment_note, 79);
        sViewsWithIds.put(R.id.recycler_old_investigation_images, 80);
        sViewsWithIds.put(R.id.recycler_investigation_images, 81);
        sViewsWithIds.put(R.id.recycler_investigation_audio, 82);
        sViewsWithIds.put(R.id.recycler_new_investigation_audio, 83);
        sViewsWithIds.put(R.id.img_investigation_camera, 84);
        sViewsWithIds.put(R.id.img_investigation_gallery, 85);
        sViewsWithIds.put(R.id.img_investigation_audio, 86);
        sViewsWithIds.put(R.id.update_encounter_instruction_disease_rv, 87);
        sViewsWithIds.put(R.id.update_encounter_instruction_add_symptoms_tv, 88);
        sViewsWithIds.put(R.id.update_encounter_instruction_note_constraint_layout, 89);
        sViewsWithIds.put(R.id.update_encounter_instruction_note_view, 90);
        sViewsWithIds.put(R.id.update_encounter_instruction_close_iv, 91);
        sViewsWithIds.put(R.id.recycler_old_instruction_images, 92);
        sViewsWithIds.put(R.id.recycler_instruction_images, 93);
        sViewsWithIds.put(R.id.recycler_instruction_audio, 94);
        sViewsWithIds.put(R.id.recycler_new_instruction_audio, 95);
        sViewsWithIds.put(R.id.img_instruction_camera, 96);
        sViewsWithIds.put(R.id.img_instruction_gallery, 97);
        sViewsWithIds.put(R.id.img_instruction_audio, 98);
        sViewsWithIds.put(R.id.img_instruction_note, 99);
        sViewsWithIds.put(R.id.update_encounter_soap_linear_layout, 100);
        sViewsWithIds.put(R.id.update_encounter_subjective_disease_rv, 101);
        sViewsWithIds.put(R.id.update_encounter_subjective_add_symptoms_tv, 102);
        sViewsWithIds.put(R.id.update_encounter_subjective_note_constraint_layout, 103);
        sViewsWithIds.put(R.id.update_encounter_subjective_note_view, 104);
        sViewsWithIds.put(R.id.update_encounter_subjective_close_iv, 105);
        sViewsWithIds.put(R.id.recycler_old_subjective_images, 106);
        sViewsWithIds.put(R.id.recycler_new_subjective_images, 107);
        sViewsWithIds.put(R.id.recycler_old_subjective_audio, 108);
        sViewsWithIds.put(R.id.recycler_new_subjective_audio, 109);
        sViewsWithIds.put(R.id.img_subjective_camera, 110);
        sViewsWithIds.put(R.id.img_subjective_gallery, 111);
        sViewsWithIds.put(R.id.img_subjective_audio, 112);
        sViewsWithIds.put(R.id.img_subjective_note, 113);
        sViewsWithIds.put(R.id.recycler_old_objective_images, 114);
        sViewsWithIds.put(R.id.recycler_new_objective_images, 115);
        sViewsWithIds.put(R.id.recycler_old_objective_audio, 116);
        sViewsWithIds.put(R.id.recycler_new_objective_audio, 117);
        sViewsWithIds.put(R.id.img_objective_camera, 118);
        sViewsWithIds.put(R.id.img_objective_gallery, 119);
        sViewsWithIds.put(R.id.img_objective_audio, 120);
        sViewsWithIds.put(R.id.update_encounter_assessment_disease_rv, 121);
        sViewsWithIds.put(R.id.update_encounter_assessment_add_symptoms_tv, 122);
        sViewsWithIds.put(R.id.update_encounter_assessment_note_constraint_layout, 123);
        sViewsWithIds.put(R.id.update_encounter_assessment_note_view, 124);
        sViewsWithIds.put(R.id.update_encounter_assessment_close_iv, 125);
        sViewsWithIds.put(R.id.recycler_old_assessment_images, 126);
        sViewsWithIds.put(R.id.recycler_new_assessment_images, 127);
        sViewsWithIds.put(R.id.recycler_old_assessment_audio, 128);
        sViewsWithIds.put(R.id.recycler_new_assessment_audio, 129);
        sViewsWithIds.put(R.id.img_assessment_camera, 130);
        sViewsWithIds.put(R.id.img_assessment_gallery, 131);
        sViewsWithIds.put(R.id.img_assessment_audio, 132);
        sViewsWithIds.put(R.id.img_assessment_note, 133);
        sViewsWithIds.put(R.id.update_encounter_plan_prescription_rv, 134);
        sViewsWithIds.put(R.id.update_encounter_plan_add_prescriptions_tv, 135);
        sViewsWithIds.put(R.id.update_encounter_plan_disease_constraint_layout, 136);
        sViewsWithIds.put(R.id.update_encounter_plan_json_view, 137);
        sViewsWithIds.put(R.id.update_encounter_plan_disease_rv, 138);
        sViewsWithIds.put(R.id.update_encounter_plan_add_symptoms_tv, 139);
        sViewsWithIds.put(R.id.update_encounter_plan_close_iv, 140);
        sViewsWithIds.put(R.id.update_encounter_plan_note_constraint_layout, 141);
        sViewsWithIds.put(R.id.update_encounter_plan_note_view, 142);
        sViewsWithIds.put(R.id.update_encounter_plan_note_close_iv, 143);
        sViewsWithIds.put(R.id.recycler_old_plan_images, 144);
        sViewsWithIds.put(R.id.recycler_new_plan_images, 145);
        sViewsWithIds.put(R.id.recycler_old_plan_audio, 146);
        sViewsWithIds.put(R.id.recycler_new_plan_audio, 147);
        sViewsWithIds.put(R.id.img_plan_camera, 148);
        sViewsWithIds.put(R.id.img_plan_gallery, 149);
        sViewsWithIds.put(R.id.img_plan_audio, 150);
        sViewsWithIds.put(R.id.img_plan_note, 151);
        // This is the highest slot, 152, which is why the array passed to mapBindings is sized
        // 153.
        sViewsWithIds.put(R.id.img_plan_disease, 152);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Entry point used with an inflated root view: it collects every view into one array and hands
     * that array to the private constructor.
     */
    public ActivityUpdateEncounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 153 is the array length, one past the highest slot 152, so every index used below is
        // within range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 153, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type and passes them in the order the superclass constructor
     * declares; swapping two arguments of the same type would compile but wire the wrong view to a
     * field.
     */
    private ActivityUpdateEncounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[132]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[130]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[131]
            , (android.widget.ImageView) bindings[133]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (android.widget.ImageView) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[98]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[96]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[97]
            , (android.widget.ImageView) bindings[99]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[86]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[84]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[85]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[120]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[118]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[119]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[150]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[148]
            , (android.widget.ImageView) bindings[152]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[149]
            , (android.widget.ImageView) bindings[151]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[112]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[110]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[111]
            , (android.widget.ImageView) bindings[113]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[78]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[77]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[94]
            , (androidx.recyclerview.widget.RecyclerView) bindings[93]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[129]
            , (androidx.recyclerview.widget.RecyclerView) bindings[127]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[95]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[117]
            , (androidx.recyclerview.widget.RecyclerView) bindings[115]
            , (androidx.recyclerview.widget.RecyclerView) bindings[147]
            , (androidx.recyclerview.widget.RecyclerView) bindings[145]
            , (androidx.recyclerview.widget.RecyclerView) bindings[109]
            , (androidx.recyclerview.widget.RecyclerView) bindings[107]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[128]
            , (androidx.recyclerview.widget.RecyclerView) bindings[126]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[92]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (androidx.recyclerview.widget.RecyclerView) bindings[116]
            , (androidx.recyclerview.widget.RecyclerView) bindings[114]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[146]
            , (androidx.recyclerview.widget.RecyclerView) bindings[144]
            , (androidx.recyclerview.widget.RecyclerView) bindings[108]
            , (androidx.recyclerview.widget.RecyclerView) bindings[106]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (android.widget.EditText) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[122]
            , (android.widget.ImageView) bindings[125]
            , (androidx.recyclerview.widget.RecyclerView) bindings[121]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[123]
            , (android.view.View) bindings[124]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.view.View) bindings[57]
            , (android.widget.TextView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[88]
            , (android.widget.ImageView) bindings[91]
            , (androidx.recyclerview.widget.RecyclerView) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (android.view.View) bindings[90]
            , (android.widget.ImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[139]
            , (android.widget.ImageView) bindings[140]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[136]
            , (androidx.recyclerview.widget.RecyclerView) bindings[138]
            , (android.view.View) bindings[137]
            , (android.widget.ImageView) bindings[143]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[141]
            , (android.view.View) bindings[142]
            , (androidx.recyclerview.widget.RecyclerView) bindings[134]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.TextView) bindings[102]
            , (android.widget.ImageView) bindings[105]
            , (androidx.recyclerview.widget.RecyclerView) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (android.view.View) bindings[104]
            , (android.widget.TextView) bindings[68]
            , (android.widget.ImageView) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.view.View) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // mapBindings finds the bound views through their layout tags; setting each tag back to
        // null leaves setTag free for other code on these thirteen views.
        this.assessmentEt.setTag(null);
        // Slot 0 is the layout's root; it is kept only in this class because the superclass
        // exposes no field for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.objectiveEt.setTag(null);
        this.planEt.setTag(null);
        this.subjectiveEt.setTag(null);
        this.txtDiagnosis.setTag(null);
        this.txtExamination.setTag(null);
        this.txtGeneral.setTag(null);
        this.txtInstruction.setTag(null);
        this.txtInvestigation.setTag(null);
        this.txtPastMedical.setTag(null);
        this.txtTreatment.setTag(null);
        this.updateEncounterClinicTv.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // Called last, after every view field is set, so the first rebind it schedules never sees
        // a missing view; it runs with the encounter still unset, which clears all twelve texts.
        invalidateAll();
    }

    /**
     * Forces a full refresh: it replaces the dirty bits with the invalidate-all bit and schedules
     * a rebind.
     */
    @Override
    public void invalidateAll() {
        // The dirty bits can be written from setEncounter and read by executeBindings; all three
        // take this same lock so no update is lost between a read and a reset.
        synchronized(this) {
                // Assigns instead of ORing because bit 0x2 alone already makes executeBindings
                // refresh everything: 0x2 & 0x3 is 2, which is non-zero.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains set, for example 0x1 right after setEncounter, and
     * false once executeBindings has reset the bits to 0.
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
     * Generic setter used by the binding framework: id 2 is the only variable this layout
     * declares, and it routes to setEncounter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of encounter
        if (2 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for id 2;
            // null passes the cast and later clears every bound text.
            setEncounter((com.zalvelin.app_api_and_models.model.TimelineElementsModel) variable);
        }
        else {
            // Any other id is left unhandled and reported back as not set, with no state changed.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the encounter whose text fields fill the screen and queues a rebind so the views show
     * them.
     */
    @Override
    public void setEncounter(@Nullable com.zalvelin.app_api_and_models.model.TimelineElementsModel Encounter) {
        // The reference is written before the dirty bit is set under the lock, so a rebind that
        // sees bit 0x1 reads this encounter.
        this.mEncounter = Encounter;
        synchronized(this) {
            // ORs in bit 0x1 so an already pending invalidate-all bit 0x2 is kept, for example 0x2
            // | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for property id 2 that the encounter variable changed.
        notifyPropertyChanged(2);
        // Goes through the superclass so the rebind is scheduled as it is for invalidateAll,
        // coalescing with any pass already pending.
        super.requestRebind();
    }

    /**
     * Always answers false because no observable field is registered (the constructor passes 0),
     * so edits made inside the encounter object after it is set do not refresh the views until
     * setEncounter or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes: it takes and clears the dirty bits, reads the encounter's strings
     * when a relevant bit is set, and writes them into the twelve bound views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and resets them in one locked step, so a setEncounter that arrives
        // during this pass sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null so that a null encounter leaves all values null and the views
        // are emptied rather than keeping old text.
        java.lang.String encounterTreatment = null;
        // Reads mEncounter once so all twelve getters use the same object even if setEncounter
        // runs partway through this pass.
        com.zalvelin.app_api_and_models.model.TimelineElementsModel encounter = mEncounter;
        java.lang.String encounterPhysicalExamination = null;
        java.lang.String encounterInvestigationResults = null;
        java.lang.String encounterDiagnosis = null;
        java.lang.String encounterGeneralNote = null;
        java.lang.String encounterAssessment = null;
        java.lang.String encounterObjective = null;
        java.lang.String encounterInstruction = null;
        java.lang.String encounterSubjective = null;
        java.lang.String encounterMedicalHistory = null;
        java.lang.String encounterPlan = null;
        java.lang.String encounterLocation = null;

        // 0x3 covers bit 0 (encounter changed) and bit 1 (invalidate all); for example after
        // setEncounter the snapshot is 0x1, and 0x1 & 0x3 = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no encounter set, this block is skipped and each string stays null.
                if (encounter != null) {
                    // read encounter.treatment
                    encounterTreatment = encounter.getTreatment();
                    // read encounter.physicalExamination
                    encounterPhysicalExamination = encounter.getPhysicalExamination();
                    // read encounter.investigationResults
                    encounterInvestigationResults = encounter.getInvestigationResults();
                    // read encounter.diagnosis
                    encounterDiagnosis = encounter.getDiagnosis();
                    // read encounter.generalNote
                    encounterGeneralNote = encounter.getGeneralNote();
                    // read encounter.assessment
                    encounterAssessment = encounter.getAssessment();
                    // read encounter.instruction
                    encounterInstruction = encounter.getInstruction();
                    // read encounter.subjective
                    encounterSubjective = encounter.getSubjective();
                    // read encounter.medicalHistory
                    encounterMedicalHistory = encounter.getMedicalHistory();
                    // read encounter.plan
                    encounterPlan = encounter.getPlan();
                    // read encounter.location
                    encounterLocation = encounter.getLocation();
                    // read encounter.objective
                    encounterObjective = encounter.getObjective();
                }


        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Goes through TextViewBindingAdapter instead of calling setText directly; the adapter
            // leaves a field untouched when its text is unchanged, so a rebind does not reset the
            // cursor in an EditText the user is typing in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assessmentEt, encounterAssessment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.objectiveEt, encounterObjective);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planEt, encounterPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectiveEt, encounterSubjective);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiagnosis, encounterDiagnosis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExamination, encounterPhysicalExamination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGeneral, encounterGeneralNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInstruction, encounterInstruction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInvestigation, encounterInvestigationResults);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPastMedical, encounterMedicalHistory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTreatment, encounterTreatment);
            // The encounter's location is shown in the clinic text view; the two names differ, but
            // this is the only view that receives getLocation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateEncounterClinicTv, encounterLocation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): encounter
        flag 1 (0x2L): null
    flag mapping end*/
}
