/*
 * Holds typed references to the views of the update-encounter screen plus one bindable encounter
 * model, so screen code can reach each widget through a named field instead of looking it up by
 * id. The static inflate methods build a new view tree from R.layout.activity_update_encounter,
 * while the bind methods attach to a view tree that already exists. Both routes end in
 * ViewDataBinding, and the instance that comes back hands the views to the protected constructor,
 * which stores each one in a final field. The encounter model lives in mEncounter: getEncounter
 * reads it, and the abstract setEncounter is left for a concrete subclass to fill in.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvelin.app_api_and_models.model.TimelineElementsModel;
import com.zalvelin.doctor.R;

/**
 * Being abstract, this type can't be created with new; callers get an instance from inflate or
 * bind, and the object returned is a subclass that implements setEncounter.
 */
public abstract class ActivityUpdateEncounterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Several fields are EditText: assessmentEt, objectiveEt, planEt, subjectiveEt and the
   * txt-prefixed fields. Their text lives only in the view, because this class keeps no copy of
   * it, so anything that saves user input must read it from these fields.
   */
  @NonNull
  public final EditText assessmentEt;

  @NonNull
  public final RelativeLayout dateRelativeLayout;

  /**
   * The img fields follow the pattern img, then a section name, then Audio, Camera, Gallery or
   * Note. Not every section has every kind. General has only Audio, Pastmedical has only Camera
   * and Gallery, and Medical has only Audio and Note. Check that a field exists before copying a
   * handler from one section to another.
   */
  @NonNull
  public final AppCompatImageView imgAssessmentAudio;

  @NonNull
  public final AppCompatImageView imgAssessmentCamera;

  @NonNull
  public final AppCompatImageView imgAssessmentGallery;

  /**
   * The Note icons, and imgPlanDisease, are typed as plain ImageView, while the Audio, Camera and
   * Gallery icons are AppCompatImageView. Code that wants AppCompat-only methods on a Note icon
   * would need a cast, and changing the type of either group here means changing the constructor
   * parameter too.
   */
  @NonNull
  public final ImageView imgAssessmentNote;

  /**
   * imgCamera and, further down, imgGallery carry no section name. They are separate fields from
   * the per-section camera and gallery icons, so wiring one does not affect the others.
   */
  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgDiagnosisAudio;

  @NonNull
  public final AppCompatImageView imgDiagnosisCamera;

  @NonNull
  public final AppCompatImageView imgDiagnosisGallery;

  @NonNull
  public final ImageView imgDiagnosisNote;

  @NonNull
  public final AppCompatImageView imgExaminationAudio;

  @NonNull
  public final AppCompatImageView imgExaminationCamera;

  @NonNull
  public final AppCompatImageView imgExaminationGallery;

  @NonNull
  public final AppCompatImageView imgGallery;

  @NonNull
  public final AppCompatImageView imgGeneralAudio;

  @NonNull
  public final AppCompatImageView imgInstructionAudio;

  @NonNull
  public final AppCompatImageView imgInstructionCamera;

  @NonNull
  public final AppCompatImageView imgInstructionGallery;

  @NonNull
  public final ImageView imgInstructionNote;

  @NonNull
  public final AppCompatImageView imgInvestigationAudio;

  @NonNull
  public final AppCompatImageView imgInvestigationCamera;

  @NonNull
  public final AppCompatImageView imgInvestigationGallery;

  @NonNull
  public final AppCompatImageView imgMedicalAudio;

  @NonNull
  public final ImageView imgMedicalNote;

  @NonNull
  public final AppCompatImageView imgObjectiveAudio;

  @NonNull
  public final AppCompatImageView imgObjectiveCamera;

  @NonNull
  public final AppCompatImageView imgObjectiveGallery;

  @NonNull
  public final AppCompatImageView imgPastmedicalCamera;

  @NonNull
  public final AppCompatImageView imgPastmedicalGallery;

  @NonNull
  public final AppCompatImageView imgPlanAudio;

  @NonNull
  public final AppCompatImageView imgPlanCamera;

  @NonNull
  public final ImageView imgPlanDisease;

  @NonNull
  public final AppCompatImageView imgPlanGallery;

  @NonNull
  public final ImageView imgPlanNote;

  @NonNull
  public final AppCompatImageView imgSubjectiveAudio;

  @NonNull
  public final AppCompatImageView imgSubjectiveCamera;

  @NonNull
  public final AppCompatImageView imgSubjectiveGallery;

  @NonNull
  public final ImageView imgSubjectiveNote;

  @NonNull
  public final AppCompatImageView imgTreatmentAudio;

  @NonNull
  public final AppCompatImageView imgTreatmentCamera;

  @NonNull
  public final AppCompatImageView imgTreatmentGallery;

  @NonNull
  public final ImageView imgTreatmentNote;

  /**
   * labDate is a read-only TextView. dateRelativeLayout and linearDob are containers, so any click
   * or visibility change made on them applies to the whole group of children inside.
   */
  @NonNull
  public final TextView labDate;

  @NonNull
  public final LinearLayout linearDob;

  @NonNull
  public final EditText objectiveEt;

  @NonNull
  public final EditText planEt;

  /**
   * The RecyclerView fields come in families: recycler plus a section plus Audio or Images,
   * recyclerNew plus a section, and recyclerOld plus a section. None of them shows rows until the
   * caller gives it a LayoutManager and an adapter, because RecyclerView lays out nothing without
   * both.
   */
  @NonNull
  public final RecyclerView recyclerDiagnosisAudio;

  @NonNull
  public final RecyclerView recyclerDiagnosisImages;

  @NonNull
  public final RecyclerView recyclerExamination;

  @NonNull
  public final RecyclerView recyclerExaminationAudio;

  @NonNull
  public final RecyclerView recyclerGeneralAudio;

  @NonNull
  public final RecyclerView recyclerGeneralImages;

  @NonNull
  public final RecyclerView recyclerInstructionAudio;

  @NonNull
  public final RecyclerView recyclerInstructionImages;

  @NonNull
  public final RecyclerView recyclerInvestigationAudio;

  @NonNull
  public final RecyclerView recyclerInvestigationImages;

  @NonNull
  public final RecyclerView recyclerMedicalAudio;

  /**
   * The New and Old families are not symmetric across sections. Assessment has both Audio and
   * Images in each family, Treatment has NewTreatmentAudio but OldTreatmentImages, and Diagnosis
   * has NewDiagnosisAudio but OldDiagnosisImages. Loops or tables that assume every section has
   * all four lists will hit missing fields.
   */
  @NonNull
  public final RecyclerView recyclerNewAssessmentAudio;

  @NonNull
  public final RecyclerView recyclerNewAssessmentImages;

  @NonNull
  public final RecyclerView recyclerNewDiagnosisAudio;

  @NonNull
  public final RecyclerView recyclerNewExaminationAudio;

  @NonNull
  public final RecyclerView recyclerNewGeneralAudio;

  @NonNull
  public final RecyclerView recyclerNewInstructionAudio;

  @NonNull
  public final RecyclerView recyclerNewInvestigationAudio;

  @NonNull
  public final RecyclerView recyclerNewMedicalAudio;

  @NonNull
  public final RecyclerView recyclerNewObjectiveAudio;

  @NonNull
  public final RecyclerView recyclerNewObjectiveImages;

  @NonNull
  public final RecyclerView recyclerNewPlanAudio;

  @NonNull
  public final RecyclerView recyclerNewPlanImages;

  @NonNull
  public final RecyclerView recyclerNewSubjectiveAudio;

  @NonNull
  public final RecyclerView recyclerNewSubjectiveImages;

  @NonNull
  public final RecyclerView recyclerNewTreatmentAudio;

  @NonNull
  public final RecyclerView recyclerOldAssessmentAudio;

  @NonNull
  public final RecyclerView recyclerOldAssessmentImages;

  @NonNull
  public final RecyclerView recyclerOldDiagnosisImages;

  /**
   * recyclerOldExamination, like recyclerExamination above, has no Audio or Images suffix. Unlike
   * its neighbours, it is not tied to one media kind by its name.
   */
  @NonNull
  public final RecyclerView recyclerOldExamination;

  @NonNull
  public final RecyclerView recyclerOldGeneralImages;

  @NonNull
  public final RecyclerView recyclerOldInstructionImages;

  @NonNull
  public final RecyclerView recyclerOldInvestigationImages;

  @NonNull
  public final RecyclerView recyclerOldObjectiveAudio;

  @NonNull
  public final RecyclerView recyclerOldObjectiveImages;

  /**
   * The past-medical lists end in the singular Image, unlike the Images suffix used by every other
   * image list. Searches or generated names that expect Images will miss these two fields.
   */
  @NonNull
  public final RecyclerView recyclerOldPastMedicalImage;

  @NonNull
  public final RecyclerView recyclerOldPlanAudio;

  @NonNull
  public final RecyclerView recyclerOldPlanImages;

  @NonNull
  public final RecyclerView recyclerOldSubjectiveAudio;

  @NonNull
  public final RecyclerView recyclerOldSubjectiveImages;

  @NonNull
  public final RecyclerView recyclerOldTreatmentImages;

  @NonNull
  public final RecyclerView recyclerPastMedicalImage;

  @NonNull
  public final RecyclerView recyclerTreatmentAudio;

  @NonNull
  public final RecyclerView recyclerTreatmentImages;

  @NonNull
  public final EditText subjectiveEt;

  /**
   * The toolbar is the androidx.appcompat Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts. A framework android.widget.Toolbar could not be
   * passed there.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Despite the txt prefix, these seven fields are EditText, not TextView, so the user can change
   * them. Setting their text from code does not lock them against editing.
   */
  @NonNull
  public final EditText txtDiagnosis;

  @NonNull
  public final EditText txtExamination;

  @NonNull
  public final EditText txtGeneral;

  @NonNull
  public final EditText txtInstruction;

  @NonNull
  public final EditText txtInvestigation;

  @NonNull
  public final EditText txtPastMedical;

  @NonNull
  public final EditText txtTreatment;

  /**
   * The updateEncounter fields group by section: AddSymptomsTv, CloseIv, DiseaseRv,
   * NoteConstraintLayout and NoteView. Assessment, Diagnosis, Instruction and Subjective carry all
   * five, and other sections carry subsets, so a change to one section's group should be checked
   * against the others.
   */
  @NonNull
  public final TextView updateEncounterAssessmentAddSymptomsTv;

  @NonNull
  public final ImageView updateEncounterAssessmentCloseIv;

  @NonNull
  public final RecyclerView updateEncounterAssessmentDiseaseRv;

  @NonNull
  public final ConstraintLayout updateEncounterAssessmentNoteConstraintLayout;

  /**
   * Each NoteView field is typed as plain View. Only methods declared on View, such as visibility,
   * clicks and background, are available on it without a cast.
   */
  @NonNull
  public final View updateEncounterAssessmentNoteView;

  /**
   * Clinic, Model, Privacy and Type each pair a LinearLayout with a TextView, and Privacy adds an
   * ImageView. Hospital has a LinearLayout with no matching TextView field, so any text inside it
   * can't be reached through this class.
   */
  @NonNull
  public final LinearLayout updateEncounterClinicLinearLayout;

  @NonNull
  public final TextView updateEncounterClinicTv;

  @NonNull
  public final TextView updateEncounterDiagnosisAddSymptomsTv;

  @NonNull
  public final ImageView updateEncounterDiagnosisCloseIv;

  @NonNull
  public final RecyclerView updateEncounterDiagnosisDiseaseRv;

  @NonNull
  public final ConstraintLayout updateEncounterDiagnosisNoteConstraintLayout;

  @NonNull
  public final View updateEncounterDiagnosisNoteView;

  /**
   * History has an AddSymptomsTv and a DiseaseRv but no CloseIv and no note layout. Code that
   * hides or clears a section's note by calling its close icon has nothing to call here.
   */
  @NonNull
  public final TextView updateEncounterHistoryAddSymptomsTv;

  @NonNull
  public final RecyclerView updateEncounterHistoryDiseaseRv;

  @NonNull
  public final LinearLayout updateEncounterHospitalLinearLayout;

  @NonNull
  public final TextView updateEncounterInstructionAddSymptomsTv;

  @NonNull
  public final ImageView updateEncounterInstructionCloseIv;

  @NonNull
  public final RecyclerView updateEncounterInstructionDiseaseRv;

  @NonNull
  public final ConstraintLayout updateEncounterInstructionNoteConstraintLayout;

  @NonNull
  public final View updateEncounterInstructionNoteView;

  /**
   * Medical is the reverse of History: it has a close icon and a note layout and view, but no
   * disease list or add-symptoms text.
   */
  @NonNull
  public final ImageView updateEncounterMedicalCloseIv;

  @NonNull
  public final ConstraintLayout updateEncounterMedicalNoteConstraintLayout;

  @NonNull
  public final View updateEncounterMedicalNoteView;

  @NonNull
  public final LinearLayout updateEncounterModelLinearLayout;

  @NonNull
  public final TextView updateEncounterModelTv;

  /**
   * Plan is the widest section. It has both AddPrescriptionsTv and AddSymptomsTv, two separate
   * close icons (PlanCloseIv and PlanNoteCloseIv), a disease ConstraintLayout and a prescription
   * list. Changes to one close icon do not apply to the other.
   */
  @NonNull
  public final TextView updateEncounterPlanAddPrescriptionsTv;

  @NonNull
  public final TextView updateEncounterPlanAddSymptomsTv;

  @NonNull
  public final ImageView updateEncounterPlanCloseIv;

  @NonNull
  public final ConstraintLayout updateEncounterPlanDiseaseConstraintLayout;

  @NonNull
  public final RecyclerView updateEncounterPlanDiseaseRv;

  /**
   * updateEncounterPlanJsonView is a plain View, like the NoteView fields, so only View-level
   * calls apply without a cast.
   */
  @NonNull
  public final View updateEncounterPlanJsonView;

  @NonNull
  public final ImageView updateEncounterPlanNoteCloseIv;

  @NonNull
  public final ConstraintLayout updateEncounterPlanNoteConstraintLayout;

  @NonNull
  public final View updateEncounterPlanNoteView;

  @NonNull
  public final RecyclerView updateEncounterPlanPrescriptionRv;

  @NonNull
  public final ImageView updateEncounterPrivacyIv;

  @NonNull
  public final LinearLayout updateEncounterPrivacyLinearLayout;

  @NonNull
  public final TextView updateEncounterPrivacyTv;

  @NonNull
  public final LinearLayout updateEncounterSoapLinearLayout;

  @NonNull
  public final TextView updateEncounterSubjectiveAddSymptomsTv;

  @NonNull
  public final ImageView updateEncounterSubjectiveCloseIv;

  @NonNull
  public final RecyclerView updateEncounterSubjectiveDiseaseRv;

  @NonNull
  public final ConstraintLayout updateEncounterSubjectiveNoteConstraintLayout;

  @NonNull
  public final View updateEncounterSubjectiveNoteView;

  /**
   * Treatment has AddPrescriptionsTv and a PrescriptionRv but no DiseaseRv, so it shows
   * prescriptions but no disease list.
   */
  @NonNull
  public final TextView updateEncounterTreatmentAddPrescriptionsTv;

  @NonNull
  public final ImageView updateEncounterTreatmentCloseIv;

  @NonNull
  public final ConstraintLayout updateEncounterTreatmentNoteConstraintLayout;

  @NonNull
  public final View updateEncounterTreatmentNoteView;

  @NonNull
  public final RecyclerView updateEncounterTreatmentPrescriptionRv;

  @NonNull
  public final LinearLayout updateEncounterTypeLinearLayout;

  @NonNull
  public final TextView updateEncounterTypeTv;

  @Bindable
  protected TimelineElementsModel mEncounter;

  /**
   * The first three parameters go to ViewDataBinding, and each remaining one becomes the field of
   * the same name. Many parameters share a type, so swapping two RecyclerView or EditText
   * arguments still compiles but wires the wrong view into a field, which is why the argument
   * order must match the parameter list exactly.
   */
  protected ActivityUpdateEncounterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, EditText assessmentEt,
      RelativeLayout dateRelativeLayout, AppCompatImageView imgAssessmentAudio,
      AppCompatImageView imgAssessmentCamera, AppCompatImageView imgAssessmentGallery,
      ImageView imgAssessmentNote, AppCompatImageView imgCamera, AppCompatImageView imgDiagnosisAudio,
      AppCompatImageView imgDiagnosisCamera, AppCompatImageView imgDiagnosisGallery,
      ImageView imgDiagnosisNote, AppCompatImageView imgExaminationAudio,
      AppCompatImageView imgExaminationCamera, AppCompatImageView imgExaminationGallery,
      AppCompatImageView imgGallery, AppCompatImageView imgGeneralAudio,
      AppCompatImageView imgInstructionAudio, AppCompatImageView imgInstructionCamera,
      AppCompatImageView imgInstructionGallery, ImageView imgInstructionNote,
      AppCompatImageView imgInvestigationAudio, AppCompatImageView imgInvestigationCamera,
      AppCompatImageView imgInvestigationGallery, AppCompatImageView imgMedicalAudio,
      ImageView imgMedicalNote, AppCompatImageView imgObjectiveAudio,
      AppCompatImageView imgObjectiveCamera, AppCompatImageView imgObjectiveGallery,
      AppCompatImageView imgPastmedicalCamera, AppCompatImageView imgPastmedicalGallery,
      AppCompatImageView imgPlanAudio, AppCompatImageView imgPlanCamera, ImageView imgPlanDisease,
      AppCompatImageView imgPlanGallery, ImageView imgPlanNote, AppCompatImageView imgSubjectiveAudio,
      AppCompatImageView imgSubjectiveCamera, AppCompatImageView imgSubjectiveGallery,
      ImageView imgSubjectiveNote, AppCompatImageView imgTreatmentAudio,
      AppCompatImageView imgTreatmentCamera, AppCompatImageView imgTreatmentGallery,
      ImageView imgTreatmentNote, TextView labDate, LinearLayout linearDob, EditText objectiveEt,
      EditText planEt, RecyclerView recyclerDiagnosisAudio, RecyclerView recyclerDiagnosisImages,
      RecyclerView recyclerExamination, RecyclerView recyclerExaminationAudio,
      RecyclerView recyclerGeneralAudio, RecyclerView recyclerGeneralImages,
      RecyclerView recyclerInstructionAudio, RecyclerView recyclerInstructionImages,
      RecyclerView recyclerInvestigationAudio, RecyclerView recyclerInvestigationImages,
      RecyclerView recyclerMedicalAudio, RecyclerView recyclerNewAssessmentAudio,
      RecyclerView recyclerNewAssessmentImages, RecyclerView recyclerNewDiagnosisAudio,
      RecyclerView recyclerNewExaminationAudio, RecyclerView recyclerNewGeneralAudio,
      RecyclerView recyclerNewInstructionAudio, RecyclerView recyclerNewInvestigationAudio,
      RecyclerView recyclerNewMedicalAudio, RecyclerView recyclerNewObjectiveAudio,
      RecyclerView recyclerNewObjectiveImages, RecyclerView recyclerNewPlanAudio,
      RecyclerView recyclerNewPlanImages, RecyclerView recyclerNewSubjectiveAudio,
      RecyclerView recyclerNewSubjectiveImages, RecyclerView recyclerNewTreatmentAudio,
      RecyclerView recyclerOldAssessmentAudio, RecyclerView recyclerOldAssessmentImages,
      RecyclerView recyclerOldDiagnosisImages, RecyclerView recyclerOldExamination,
      RecyclerView recyclerOldGeneralImages, RecyclerView recyclerOldInstructionImages,
      RecyclerView recyclerOldInvestigationImages, RecyclerView recyclerOldObjectiveAudio,
      RecyclerView recyclerOldObjectiveImages, RecyclerView recyclerOldPastMedicalImage,
      RecyclerView recyclerOldPlanAudio, RecyclerView recyclerOldPlanImages,
      RecyclerView recyclerOldSubjectiveAudio, RecyclerView recyclerOldSubjectiveImages,
      RecyclerView recyclerOldTreatmentImages, RecyclerView recyclerPastMedicalImage,
      RecyclerView recyclerTreatmentAudio, RecyclerView recyclerTreatmentImages,
      EditText subjectiveEt, Toolbar toolbar, EditText txtDiagnosis, EditText txtExamination,
      EditText txtGeneral, EditText txtInstruction, EditText txtInvestigation,
      EditText txtPastMedical, EditText txtTreatment, TextView updateEncounterAssessmentAddSymptomsTv,
      ImageView updateEncounterAssessmentCloseIv, RecyclerView updateEncounterAssessmentDiseaseRv,
      ConstraintLayout updateEncounterAssessmentNoteConstraintLayout,
      View updateEncounterAssessmentNoteView, LinearLayout updateEncounterClinicLinearLayout,
      TextView updateEncounterClinicTv, TextView updateEncounterDiagnosisAddSymptomsTv,
      ImageView updateEncounterDiagnosisCloseIv, RecyclerView updateEncounterDiagnosisDiseaseRv,
      ConstraintLayout updateEncounterDiagnosisNoteConstraintLayout,
      View updateEncounterDiagnosisNoteView, TextView updateEncounterHistoryAddSymptomsTv,
      RecyclerView updateEncounterHistoryDiseaseRv, LinearLayout updateEncounterHospitalLinearLayout,
      TextView updateEncounterInstructionAddSymptomsTv,
      ImageView updateEncounterInstructionCloseIv, RecyclerView updateEncounterInstructionDiseaseRv,
      ConstraintLayout updateEncounterInstructionNoteConstraintLayout,
      View updateEncounterInstructionNoteView, ImageView updateEncounterMedicalCloseIv,
      ConstraintLayout updateEncounterMedicalNoteConstraintLayout,
      View updateEncounterMedicalNoteView, LinearLayout updateEncounterModelLinearLayout,
      TextView updateEncounterModelTv, TextView updateEncounterPlanAddPrescriptionsTv,
      TextView updateEncounterPlanAddSymptomsTv, ImageView updateEncounterPlanCloseIv,
      ConstraintLayout updateEncounterPlanDiseaseConstraintLayout,
      RecyclerView updateEncounterPlanDiseaseRv, View updateEncounterPlanJsonView,
      ImageView updateEncounterPlanNoteCloseIv, ConstraintLayout updateEncounterPlanNoteConstraintLayout,
      View updateEncounterPlanNoteView, RecyclerView updateEncounterPlanPrescriptionRv,
      ImageView updateEncounterPrivacyIv, LinearLayout updateEncounterPrivacyLinearLayout,
      TextView updateEncounterPrivacyTv, LinearLayout updateEncounterSoapLinearLayout,
      TextView updateEncounterSubjectiveAddSymptomsTv, ImageView updateEncounterSubjectiveCloseIv,
      RecyclerView updateEncounterSubjectiveDiseaseRv,
      ConstraintLayout updateEncounterSubjectiveNoteConstraintLayout,
      View updateEncounterSubjectiveNoteView, TextView updateEncounterTreatmentAddPrescriptionsTv,
      ImageView updateEncounterTreatmentCloseIv,
      ConstraintLayout updateEncounterTreatmentNoteConstraintLayout,
      View updateEncounterTreatmentNoteView, RecyclerView updateEncounterTreatmentPrescriptionRv,
      LinearLayout updateEncounterTypeLinearLayout, TextView updateEncounterTypeTv) {
    // The super call has to come first in a Java constructor. It hands the binding component, root
    // view and local field count to ViewDataBinding before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here and can never be reassigned afterwards. None
    // of the 150-odd assignments checks for null, so a null argument is stored as it is.
    this.appbar = appbar;
    this.assessmentEt = assessmentEt;
    this.dateRelativeLayout = dateRelativeLayout;
    this.imgAssessmentAudio = imgAssessmentAudio;
    this.imgAssessmentCamera = imgAssessmentCamera;
    this.imgAssessmentGallery = imgAssessmentGallery;
    this.imgAssessmentNote = imgAssessmentNote;
    this.imgCamera = imgCamera;
    this.imgDiagnosisAudio = imgDiagnosisAudio;
    this.imgDiagnosisCamera = imgDiagnosisCamera;
    this.imgDiagnosisGallery = imgDiagnosisGallery;
    this.imgDiagnosisNote = imgDiagnosisNote;
    this.imgExaminationAudio = imgExaminationAudio;
    this.imgExaminationCamera = imgExaminationCamera;
    this.imgExaminationGallery = imgExaminationGallery;
    this.imgGallery = imgGallery;
    this.imgGeneralAudio = imgGeneralAudio;
    this.imgInstructionAudio = imgInstructionAudio;
    this.imgInstructionCamera = imgInstructionCamera;
    this.imgInstructionGallery = imgInstructionGallery;
    this.imgInstructionNote = imgInstructionNote;
    this.imgInvestigationAudio = imgInvestigationAudio;
    this.imgInvestigationCamera = imgInvestigationCamera;
    this.imgInvestigationGallery = imgInvestigationGallery;
    this.imgMedicalAudio = imgMedicalAudio;
    this.imgMedicalNote = imgMedicalNote;
    this.imgObjectiveAudio = imgObjectiveAudio;
    this.imgObjectiveCamera = imgObjectiveCamera;
    this.imgObjectiveGallery = imgObjectiveGallery;
    this.imgPastmedicalCamera = imgPastmedicalCamera;
    this.imgPastmedicalGallery = imgPastmedicalGallery;
    this.imgPlanAudio = imgPlanAudio;
    this.imgPlanCamera = imgPlanCamera;
    this.imgPlanDisease = imgPlanDisease;
    this.imgPlanGallery = imgPlanGallery;
    this.imgPlanNote = imgPlanNote;
    this.imgSubjectiveAudio = imgSubjectiveAudio;
    this.imgSubjectiveCamera = imgSubjectiveCamera;
    this.imgSubjectiveGallery = imgSubjectiveGallery;
    this.imgSubjectiveNote = imgSubjectiveNote;
    this.imgTreatmentAudio = imgTreatmentAudio;
    this.imgTreatmentCamera = imgTreatmentCamera;
    this.imgTreatmentGallery = imgTreatmentGallery;
    this.imgTreatmentNote = imgTreatmentNote;
    this.labDate = labDate;
    this.linearDob = linearDob;
    this.objectiveEt = objectiveEt;
    this.planEt = planEt;
    this.recyclerDiagnosisAudio = recyclerDiagnosisAudio;
    this.recyclerDiagnosisImages = recyclerDiagnosisImages;
    this.recyclerExamination = recyclerExamination;
    this.recyclerExaminationAudio = recyclerExaminationAudio;
    this.recyclerGeneralAudio = recyclerGeneralAudio;
    this.recyclerGeneralImages = recyclerGeneralImages;
    this.recyclerInstructionAudio = recyclerInstructionAudio;
    this.recyclerInstructionImages = recyclerInstructionImages;
    this.recyclerInvestigationAudio = recyclerInvestigationAudio;
    this.recyclerInvestigationImages = recyclerInvestigationImages;
    this.recyclerMedicalAudio = recyclerMedicalAudio;
    this.recyclerNewAssessmentAudio = recyclerNewAssessmentAudio;
    this.recyclerNewAssessmentImages = recyclerNewAssessmentImages;
    this.recyclerNewDiagnosisAudio = recyclerNewDiagnosisAudio;
    this.recyclerNewExaminationAudio = recyclerNewExaminationAudio;
    this.recyclerNewGeneralAudio = recyclerNewGeneralAudio;
    this.recyclerNewInstructionAudio = recyclerNewInstructionAudio;
    this.recyclerNewInvestigationAudio = recyclerNewInvestigationAudio;
    this.recyclerNewMedicalAudio = recyclerNewMedicalAudio;
    this.recyclerNewObjectiveAudio = recyclerNewObjectiveAudio;
    this.recyclerNewObjectiveImages = recyclerNewObjectiveImages;
    this.recyclerNewPlanAudio = recyclerNewPlanAudio;
    this.recyclerNewPlanImages = recyclerNewPlanImages;
    this.recyclerNewSubjectiveAudio = recyclerNewSubjectiveAudio;
    this.recyclerNewSubjectiveImages = recyclerNewSubjectiveImages;
    this.recyclerNewTreatmentAudio = recyclerNewTreatmentAudio;
    this.recyclerOldAssessmentAudio = recyclerOldAssessmentAudio;
    this.recyclerOldAssessmentImages = recyclerOldAssessmentImages;
    this.recyclerOldDiagnosisImages = recyclerOldDiagnosisImages;
    this.recyclerOldExamination = recyclerOldExamination;
    this.recyclerOldGeneralImages = recyclerOldGeneralImages;
    this.recyclerOldInstructionImages = recyclerOldInstructionImages;
    this.recyclerOldInvestigationImages = recyclerOldInvestigationImages;
    this.recyclerOldObjectiveAudio = recyclerOldObjectiveAudio;
    this.recyclerOldObjectiveImages = recyclerOldObjectiveImages;
    this.recyclerOldPastMedicalImage = recyclerOldPastMedicalImage;
    this.recyclerOldPlanAudio = recyclerOldPlanAudio;
    this.recyclerOldPlanImages = recyclerOldPlanImages;
    this.recyclerOldSubjectiveAudio = recyclerOldSubjectiveAudio;
    this.recyclerOldSubjectiveImages = recyclerOldSubjectiveImages;
    this.recyclerOldTreatmentImages = recyclerOldTreatmentImages;
    this.recyclerPastMedicalImage = recyclerPastMedicalImage;
    this.recyclerTreatmentAudio = recyclerTreatmentAudio;
    this.recyclerTreatmentImages = recyclerTreatmentImages;
    this.subjectiveEt = subjectiveEt;
    this.toolbar = toolbar;
    this.txtDiagnosis = txtDiagnosis;
    this.txtExamination = txtExamination;
    this.txtGeneral = txtGeneral;
    this.txtInstruction = txtInstruction;
    this.txtInvestigation = txtInvestigation;
    this.txtPastMedical = txtPastMedical;
    this.txtTreatment = txtTreatment;
    this.updateEncounterAssessmentAddSymptomsTv = updateEncounterAssessmentAddSymptomsTv;
    this.updateEncounterAssessmentCloseIv = updateEncounterAssessmentCloseIv;
    this.updateEncounterAssessmentDiseaseRv = updateEncounterAssessmentDiseaseRv;
    this.updateEncounterAssessmentNoteConstraintLayout = updateEncounterAssessmentNoteConstraintLayout;
    this.updateEncounterAssessmentNoteView = updateEncounterAssessmentNoteView;
    this.updateEncounterClinicLinearLayout = updateEncounterClinicLinearLayout;
    this.updateEncounterClinicTv = updateEncounterClinicTv;
    this.updateEncounterDiagnosisAddSymptomsTv = updateEncounterDiagnosisAddSymptomsTv;
    this.updateEncounterDiagnosisCloseIv = updateEncounterDiagnosisCloseIv;
    this.updateEncounterDiagnosisDiseaseRv = updateEncounterDiagnosisDiseaseRv;
    this.updateEncounterDiagnosisNoteConstraintLayout = updateEncounterDiagnosisNoteConstraintLayout;
    this.updateEncounterDiagnosisNoteView = updateEncounterDiagnosisNoteView;
    this.updateEncounterHistoryAddSymptomsTv = updateEncounterHistoryAddSymptomsTv;
    this.updateEncounterHistoryDiseaseRv = updateEncounterHistoryDiseaseRv;
    this.updateEncounterHospitalLinearLayout = updateEncounterHospitalLinearLayout;
    this.updateEncounterInstructionAddSymptomsTv = updateEncounterInstructionAddSymptomsTv;
    this.updateEncounterInstructionCloseIv = updateEncounterInstructionCloseIv;
    this.updateEncounterInstructionDiseaseRv = updateEncounterInstructionDiseaseRv;
    this.updateEncounterInstructionNoteConstraintLayout = updateEncounterInstructionNoteConstraintLayout;
    this.updateEncounterInstructionNoteView = updateEncounterInstructionNoteView;
    this.updateEncounterMedicalCloseIv = updateEncounterMedicalCloseIv;
    this.updateEncounterMedicalNoteConstraintLayout = updateEncounterMedicalNoteConstraintLayout;
    this.updateEncounterMedicalNoteView = updateEncounterMedicalNoteView;
    this.updateEncounterModelLinearLayout = updateEncounterModelLinearLayout;
    this.updateEncounterModelTv = updateEncounterModelTv;
    this.updateEncounterPlanAddPrescriptionsTv = updateEncounterPlanAddPrescriptionsTv;
    this.updateEncounterPlanAddSymptomsTv = updateEncounterPlanAddSymptomsTv;
    this.updateEncounterPlanCloseIv = updateEncounterPlanCloseIv;
    this.updateEncounterPlanDiseaseConstraintLayout = updateEncounterPlanDiseaseConstraintLayout;
    this.updateEncounterPlanDiseaseRv = updateEncounterPlanDiseaseRv;
    this.updateEncounterPlanJsonView = updateEncounterPlanJsonView;
    this.updateEncounterPlanNoteCloseIv = updateEncounterPlanNoteCloseIv;
    this.updateEncounterPlanNoteConstraintLayout = updateEncounterPlanNoteConstraintLayout;
    this.updateEncounterPlanNoteView = updateEncounterPlanNoteView;
    this.updateEncounterPlanPrescriptionRv = updateEncounterPlanPrescriptionRv;
    this.updateEncounterPrivacyIv = updateEncounterPrivacyIv;
    this.updateEncounterPrivacyLinearLayout = updateEncounterPrivacyLinearLayout;
    this.updateEncounterPrivacyTv = updateEncounterPrivacyTv;
    this.updateEncounterSoapLinearLayout = updateEncounterSoapLinearLayout;
    this.updateEncounterSubjectiveAddSymptomsTv = updateEncounterSubjectiveAddSymptomsTv;
    this.updateEncounterSubjectiveCloseIv = updateEncounterSubjectiveCloseIv;
    this.updateEncounterSubjectiveDiseaseRv = updateEncounterSubjectiveDiseaseRv;
    this.updateEncounterSubjectiveNoteConstraintLayout = updateEncounterSubjectiveNoteConstraintLayout;
    this.updateEncounterSubjectiveNoteView = updateEncounterSubjectiveNoteView;
    this.updateEncounterTreatmentAddPrescriptionsTv = updateEncounterTreatmentAddPrescriptionsTv;
    this.updateEncounterTreatmentCloseIv = updateEncounterTreatmentCloseIv;
    this.updateEncounterTreatmentNoteConstraintLayout = updateEncounterTreatmentNoteConstraintLayout;
    this.updateEncounterTreatmentNoteView = updateEncounterTreatmentNoteView;
    this.updateEncounterTreatmentPrescriptionRv = updateEncounterTreatmentPrescriptionRv;
    this.updateEncounterTypeLinearLayout = updateEncounterTypeLinearLayout;
    this.updateEncounterTypeTv = updateEncounterTypeTv;
  }

  /**
   * Abstract, so the subclass returned by inflate or bind decides how an encounter is stored and
   * how bound views learn of it. A null argument is allowed by the annotation.
   */
  public abstract void setEncounter(@Nullable TimelineElementsModel encounter);

  /**
   * Returns whatever mEncounter holds, without copying it and without reading from any view. The
   * result is null until a model has been stored.
   */
  @Nullable
  public TimelineElementsModel getEncounter() {
    return mEncounter;
  }

  /**
   * attachToRoot follows LayoutInflater rules. When it is true, the new tree is added to root;
   * when it is false, root only supplies layout parameters and the caller must add getRoot() to a
   * parent.
   */
  @NonNull
  public static ActivityUpdateEncounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one with
    // DataBindingUtil.setDefaultComponent, so callers need not pick a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for an explicit binding component. Prefer the overload above unless a
   * component other than the default is required.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateEncounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_update_encounter, so this factory always builds this one
    // screen. ViewDataBinding.inflateInternal does the inflation and returns the result already
    // typed as this binding.
    return ViewDataBinding.<ActivityUpdateEncounterBinding>inflateInternal(inflater, R.layout.activity_update_encounter, root, attachToRoot, component);
  }

  /**
   * Shortcut with no parent: the new tree is detached, and no parent's layout parameters are
   * applied to it. A caller typically hands getRoot() to setContentView.
   */
  @NonNull
  public static ActivityUpdateEncounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, just as the three-argument inflate does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, like the other overloads that take an explicit component. It exists only for
   * callers that must pass their own component.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateEncounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false means the inflated root keeps only the layout parameters
    // declared in its own XML, because no parent is there to supply defaults.
    return ViewDataBinding.<ActivityUpdateEncounterBinding>inflateInternal(inflater, R.layout.activity_update_encounter, null, false, component);
  }

  /**
   * Binds to a view tree that already exists instead of inflating a new one. The view passed in is
   * expected to come from activity_update_encounter, because that layout id is what the call below
   * checks against.
   */
  public static ActivityUpdateEncounterBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, matching the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateEncounterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, so the cast narrows it to
    // this class. The layout id tells the library which binding to create for the view.
    return (ActivityUpdateEncounterBinding)bind(component, view, R.layout.activity_update_encounter);
  }
}
