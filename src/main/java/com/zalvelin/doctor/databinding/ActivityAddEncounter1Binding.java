/*
 * Holds typed references to the views of the activity_add_encounter1 layout, plus one bindable
 * TimelineElementsModel called the encounter, so an activity can reach those views without looking
 * them up by id. The static inflate methods build that layout through
 * ViewDataBinding.inflateInternal and return a binding for the new view tree. The bind methods
 * attach a binding to a tree that was already inflated. The constructor only stores views it is
 * handed. setEncounter is abstract, so how mEncounter reaches the views is up to the concrete
 * subclass. Every view field is final and set once, so a binding instance stays tied to the single
 * view tree it was built for.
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
 * The class is abstract, so callers never construct it directly. They get an instance from inflate
 * or bind, which return a concrete subclass typed as this class.
 */
public abstract class ActivityAddEncounter1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addEncounterModelLinearLayout;

  @NonNull
  public final TextView addEncounterModelTv;

  @NonNull
  public final ImageView addEncounterPrivacyIv;

  @NonNull
  public final LinearLayout addEncounterPrivacyLinearLayout;

  @NonNull
  public final TextView addEncounterPrivacyTv;

  @NonNull
  public final LinearLayout addEncounterTypeLinearLayout;

  @NonNull
  public final TextView addEncounterTypeTv;

  /**
   * The app bar and, further down, the toolbar are held here so the activity can configure its
   * action bar from this binding rather than by searching the tree.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * assessmentEt is one of several free-text fields, along with objectiveEt, planEt and
   * subjectiveEt. Their text is read through the standard EditText API; this class never copies it
   * into mEncounter.
   */
  @NonNull
  public final EditText assessmentEt;

  /**
   * The date row and the clinic row hold containers and icon or text views that a caller can
   * attach click handling to.
   */
  @NonNull
  public final RelativeLayout dateRelativeLayout;

  /**
   * Each encounter section (assessment, diagnosis, instruction, subjective, plan and treatment)
   * repeats one pattern. There is an "add" TextView, a close ImageView, a RecyclerView for
   * entries, and a ConstraintLayout with an inner View for the note area. Keep that pattern in
   * mind when wiring a new section so it matches the others.
   */
  @NonNull
  public final TextView encounterAssessmentAddSymptomsTv;

  @NonNull
  public final ImageView encounterAssessmentCloseIv;

  @NonNull
  public final RecyclerView encounterAssessmentDiseaseRv;

  @NonNull
  public final ConstraintLayout encounterAssessmentNoteConstraintLayout;

  @NonNull
  public final View encounterAssessmentNoteView;

  @NonNull
  public final AppCompatImageView encounterClinicIv;

  @NonNull
  public final RelativeLayout encounterClinicRelativeLayout;

  @NonNull
  public final TextView encounterClinicTv;

  @NonNull
  public final TextView encounterDiagnosisAddSymptomsTv;

  @NonNull
  public final ImageView encounterDiagnosisCloseIv;

  @NonNull
  public final RecyclerView encounterDiagnosisDiseaseRv;

  @NonNull
  public final ConstraintLayout encounterDiagnosisNoteConstraintLayout;

  @NonNull
  public final View encounterDiagnosisNoteView;

  /**
   * The history section has only an add TextView and a RecyclerView, with no close icon or note
   * layout. Unlike the other sections, it cannot be cleared through a close view held here.
   */
  @NonNull
  public final TextView encounterHistoryAddSymptomsTv;

  @NonNull
  public final RecyclerView encounterHistoryDiseaseRv;

  @NonNull
  public final LinearLayout encounterHospitalLinearLayout;

  @NonNull
  public final TextView encounterInstructionAddSymptomsTv;

  @NonNull
  public final ImageView encounterInstructionCloseIv;

  @NonNull
  public final RecyclerView encounterInstructionDiseaseRv;

  @NonNull
  public final ConstraintLayout encounterInstructionNoteConstraintLayout;

  @NonNull
  public final View encounterInstructionNoteView;

  /**
   * The medical section has a close icon and a note area but no entry RecyclerView here. Its media
   * lists are recyclerMedicalAudio and imgMedicalAudio further down.
   */
  @NonNull
  public final ImageView encounterMedicalCloseIv;

  @NonNull
  public final ConstraintLayout encounterMedicalNoteConstraintLayout;

  @NonNull
  public final View encounterMedicalNoteView;

  /**
   * The plan section is the richest. It has separate RecyclerViews for diseases and prescriptions,
   * two close icons (encounterPlanCloseIv and encounterPlanNoteCloseIv), and an extra View named
   * encounterPlanJsonView alongside the note view.
   */
  @NonNull
  public final TextView encounterPlanAddPrescriptionsTv;

  @NonNull
  public final TextView encounterPlanAddSymptomsTv;

  @NonNull
  public final ImageView encounterPlanCloseIv;

  @NonNull
  public final ConstraintLayout encounterPlanDiseaseConstraintLayout;

  @NonNull
  public final RecyclerView encounterPlanDiseaseRv;

  @NonNull
  public final View encounterPlanJsonView;

  @NonNull
  public final ImageView encounterPlanNoteCloseIv;

  @NonNull
  public final ConstraintLayout encounterPlanNoteConstraintLayout;

  @NonNull
  public final View encounterPlanNoteView;

  @NonNull
  public final RecyclerView encounterPlanPrescriptionRv;

  @NonNull
  public final LinearLayout encounterSoapLinearLayout;

  @NonNull
  public final TextView encounterSubjectiveAddSymptomsTv;

  @NonNull
  public final ImageView encounterSubjectiveCloseIv;

  @NonNull
  public final RecyclerView encounterSubjectiveDiseaseRv;

  @NonNull
  public final ConstraintLayout encounterSubjectiveNoteConstraintLayout;

  @NonNull
  public final View encounterSubjectiveNoteView;

  /**
   * The treatment section lists prescriptions, not diseases. It pairs
   * encounterTreatmentAddPrescriptionsTv with encounterTreatmentPrescriptionRv.
   */
  @NonNull
  public final TextView encounterTreatmentAddPrescriptionsTv;

  @NonNull
  public final ImageView encounterTreatmentCloseIv;

  @NonNull
  public final ConstraintLayout encounterTreatmentNoteConstraintLayout;

  @NonNull
  public final View encounterTreatmentNoteView;

  @NonNull
  public final RecyclerView encounterTreatmentPrescriptionRv;

  /**
   * The img* fields are tap targets per section, covering audio, camera, gallery and note. Most
   * are AppCompatImageView, but the *Note fields and imgPlanDisease are plain ImageView. Code that
   * casts or styles them must respect that type split.
   */
  @NonNull
  public final AppCompatImageView imgAssessmentAudio;

  @NonNull
  public final AppCompatImageView imgAssessmentCamera;

  @NonNull
  public final AppCompatImageView imgAssessmentGallery;

  @NonNull
  public final ImageView imgAssessmentNote;

  /**
   * imgCamera and imgGallery carry no section in their names. They pair with recyclerGeneralImages
   * and imgGeneralAudio in the general group, in contrast to the section-specific camera and
   * gallery icons.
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
   * labDate and linearDob are the remaining date-related views, held next to dateRelativeLayout.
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
   * The recycler* fields are the per-section media lists, usually one for audio and one for
   * images. Not every section has both. Medical has audio only, past medical has images only, and
   * recyclerExamination has neither suffix.
   */
  @NonNull
  public final RecyclerView recyclerAssessmentAudio;

  @NonNull
  public final RecyclerView recyclerAssessmentImages;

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

  @NonNull
  public final RecyclerView recyclerObjectiveAudio;

  @NonNull
  public final RecyclerView recyclerObjectiveImages;

  @NonNull
  public final RecyclerView recyclerPastMedicalImage;

  @NonNull
  public final RecyclerView recyclerPlanAudio;

  @NonNull
  public final RecyclerView recyclerPlanImages;

  @NonNull
  public final RecyclerView recyclerSubjectiveAudio;

  @NonNull
  public final RecyclerView recyclerSubjectiveImage;

  @NonNull
  public final RecyclerView recyclerTreatmentAudio;

  @NonNull
  public final RecyclerView recyclerTreatmentImages;

  /**
   * The txt* EditTexts are further free-text inputs, one per section name, alongside the *Et
   * fields above.
   */
  @NonNull
  public final EditText subjectiveEt;

  @NonNull
  public final Toolbar toolbar;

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

  @Bindable
  protected TimelineElementsModel mEncounter;

  /**
   * The first three parameters go to ViewDataBinding: the binding component, the root view of the
   * inflated tree, and how many observable local fields the binding tracks. The remaining
   * parameters are views passed by position, in the same order as the fields. Many neighbouring
   * parameters share a type, for example the long run of RecyclerViews. Reordering or inserting
   * one would still compile but would silently store the wrong view in a field, so parameter order
   * and assignment order must stay in step.
   */
  protected ActivityAddEncounter1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addEncounterModelLinearLayout, TextView addEncounterModelTv,
      ImageView addEncounterPrivacyIv, LinearLayout addEncounterPrivacyLinearLayout,
      TextView addEncounterPrivacyTv, LinearLayout addEncounterTypeLinearLayout,
      TextView addEncounterTypeTv, AppBarLayout appbar, EditText assessmentEt,
      RelativeLayout dateRelativeLayout, TextView encounterAssessmentAddSymptomsTv,
      ImageView encounterAssessmentCloseIv, RecyclerView encounterAssessmentDiseaseRv,
      ConstraintLayout encounterAssessmentNoteConstraintLayout, View encounterAssessmentNoteView,
      AppCompatImageView encounterClinicIv, RelativeLayout encounterClinicRelativeLayout,
      TextView encounterClinicTv, TextView encounterDiagnosisAddSymptomsTv,
      ImageView encounterDiagnosisCloseIv, RecyclerView encounterDiagnosisDiseaseRv,
      ConstraintLayout encounterDiagnosisNoteConstraintLayout, View encounterDiagnosisNoteView,
      TextView encounterHistoryAddSymptomsTv, RecyclerView encounterHistoryDiseaseRv,
      LinearLayout encounterHospitalLinearLayout, TextView encounterInstructionAddSymptomsTv,
      ImageView encounterInstructionCloseIv, RecyclerView encounterInstructionDiseaseRv,
      ConstraintLayout encounterInstructionNoteConstraintLayout, View encounterInstructionNoteView,
      ImageView encounterMedicalCloseIv, ConstraintLayout encounterMedicalNoteConstraintLayout,
      View encounterMedicalNoteView, TextView encounterPlanAddPrescriptionsTv,
      TextView encounterPlanAddSymptomsTv, ImageView encounterPlanCloseIv,
      ConstraintLayout encounterPlanDiseaseConstraintLayout, RecyclerView encounterPlanDiseaseRv,
      View encounterPlanJsonView, ImageView encounterPlanNoteCloseIv,
      ConstraintLayout encounterPlanNoteConstraintLayout, View encounterPlanNoteView,
      RecyclerView encounterPlanPrescriptionRv, LinearLayout encounterSoapLinearLayout,
      TextView encounterSubjectiveAddSymptomsTv, ImageView encounterSubjectiveCloseIv,
      RecyclerView encounterSubjectiveDiseaseRv,
      ConstraintLayout encounterSubjectiveNoteConstraintLayout, View encounterSubjectiveNoteView,
      TextView encounterTreatmentAddPrescriptionsTv, ImageView encounterTreatmentCloseIv,
      ConstraintLayout encounterTreatmentNoteConstraintLayout, View encounterTreatmentNoteView,
      RecyclerView encounterTreatmentPrescriptionRv, AppCompatImageView imgAssessmentAudio,
      AppCompatImageView imgAssessmentCamera, AppCompatImageView imgAssessmentGallery,
      ImageView imgAssessmentNote, AppCompatImageView imgCamera,
      AppCompatImageView imgDiagnosisAudio, AppCompatImageView imgDiagnosisCamera,
      AppCompatImageView imgDiagnosisGallery, ImageView imgDiagnosisNote,
      AppCompatImageView imgExaminationAudio, AppCompatImageView imgExaminationCamera,
      AppCompatImageView imgExaminationGallery, AppCompatImageView imgGallery,
      AppCompatImageView imgGeneralAudio, AppCompatImageView imgInstructionAudio,
      AppCompatImageView imgInstructionCamera, AppCompatImageView imgInstructionGallery,
      ImageView imgInstructionNote, AppCompatImageView imgInvestigationAudio,
      AppCompatImageView imgInvestigationCamera, AppCompatImageView imgInvestigationGallery,
      AppCompatImageView imgMedicalAudio, ImageView imgMedicalNote,
      AppCompatImageView imgObjectiveAudio, AppCompatImageView imgObjectiveCamera,
      AppCompatImageView imgObjectiveGallery, AppCompatImageView imgPastmedicalCamera,
      AppCompatImageView imgPastmedicalGallery, AppCompatImageView imgPlanAudio,
      AppCompatImageView imgPlanCamera, ImageView imgPlanDisease, AppCompatImageView imgPlanGallery,
      ImageView imgPlanNote, AppCompatImageView imgSubjectiveAudio,
      AppCompatImageView imgSubjectiveCamera, AppCompatImageView imgSubjectiveGallery,
      ImageView imgSubjectiveNote, AppCompatImageView imgTreatmentAudio,
      AppCompatImageView imgTreatmentCamera, AppCompatImageView imgTreatmentGallery,
      ImageView imgTreatmentNote, TextView labDate, LinearLayout linearDob, EditText objectiveEt,
      EditText planEt, RecyclerView recyclerAssessmentAudio, RecyclerView recyclerAssessmentImages,
      RecyclerView recyclerDiagnosisAudio, RecyclerView recyclerDiagnosisImages,
      RecyclerView recyclerExamination, RecyclerView recyclerExaminationAudio,
      RecyclerView recyclerGeneralAudio, RecyclerView recyclerGeneralImages,
      RecyclerView recyclerInstructionAudio, RecyclerView recyclerInstructionImages,
      RecyclerView recyclerInvestigationAudio, RecyclerView recyclerInvestigationImages,
      RecyclerView recyclerMedicalAudio, RecyclerView recyclerObjectiveAudio,
      RecyclerView recyclerObjectiveImages, RecyclerView recyclerPastMedicalImage,
      RecyclerView recyclerPlanAudio, RecyclerView recyclerPlanImages,
      RecyclerView recyclerSubjectiveAudio, RecyclerView recyclerSubjectiveImage,
      RecyclerView recyclerTreatmentAudio, RecyclerView recyclerTreatmentImages,
      EditText subjectiveEt, Toolbar toolbar, EditText txtDiagnosis, EditText txtExamination,
      EditText txtGeneral, EditText txtInstruction, EditText txtInvestigation,
      EditText txtPastMedical, EditText txtTreatment) {
    // The superclass constructor has to run before any field is assigned. It records the root and
    // the tracked-field count that the rest of the binding machinery relies on.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference verbatim. No view is created, validated or given a
    // listener here, so a null argument would simply leave a null in a field annotated @NonNull.
    this.addEncounterModelLinearLayout = addEncounterModelLinearLayout;
    this.addEncounterModelTv = addEncounterModelTv;
    this.addEncounterPrivacyIv = addEncounterPrivacyIv;
    this.addEncounterPrivacyLinearLayout = addEncounterPrivacyLinearLayout;
    this.addEncounterPrivacyTv = addEncounterPrivacyTv;
    this.addEncounterTypeLinearLayout = addEncounterTypeLinearLayout;
    this.addEncounterTypeTv = addEncounterTypeTv;
    this.appbar = appbar;
    this.assessmentEt = assessmentEt;
    this.dateRelativeLayout = dateRelativeLayout;
    this.encounterAssessmentAddSymptomsTv = encounterAssessmentAddSymptomsTv;
    this.encounterAssessmentCloseIv = encounterAssessmentCloseIv;
    this.encounterAssessmentDiseaseRv = encounterAssessmentDiseaseRv;
    this.encounterAssessmentNoteConstraintLayout = encounterAssessmentNoteConstraintLayout;
    this.encounterAssessmentNoteView = encounterAssessmentNoteView;
    this.encounterClinicIv = encounterClinicIv;
    this.encounterClinicRelativeLayout = encounterClinicRelativeLayout;
    this.encounterClinicTv = encounterClinicTv;
    this.encounterDiagnosisAddSymptomsTv = encounterDiagnosisAddSymptomsTv;
    this.encounterDiagnosisCloseIv = encounterDiagnosisCloseIv;
    this.encounterDiagnosisDiseaseRv = encounterDiagnosisDiseaseRv;
    this.encounterDiagnosisNoteConstraintLayout = encounterDiagnosisNoteConstraintLayout;
    this.encounterDiagnosisNoteView = encounterDiagnosisNoteView;
    this.encounterHistoryAddSymptomsTv = encounterHistoryAddSymptomsTv;
    this.encounterHistoryDiseaseRv = encounterHistoryDiseaseRv;
    this.encounterHospitalLinearLayout = encounterHospitalLinearLayout;
    this.encounterInstructionAddSymptomsTv = encounterInstructionAddSymptomsTv;
    this.encounterInstructionCloseIv = encounterInstructionCloseIv;
    this.encounterInstructionDiseaseRv = encounterInstructionDiseaseRv;
    this.encounterInstructionNoteConstraintLayout = encounterInstructionNoteConstraintLayout;
    this.encounterInstructionNoteView = encounterInstructionNoteView;
    this.encounterMedicalCloseIv = encounterMedicalCloseIv;
    this.encounterMedicalNoteConstraintLayout = encounterMedicalNoteConstraintLayout;
    this.encounterMedicalNoteView = encounterMedicalNoteView;
    this.encounterPlanAddPrescriptionsTv = encounterPlanAddPrescriptionsTv;
    this.encounterPlanAddSymptomsTv = encounterPlanAddSymptomsTv;
    this.encounterPlanCloseIv = encounterPlanCloseIv;
    this.encounterPlanDiseaseConstraintLayout = encounterPlanDiseaseConstraintLayout;
    this.encounterPlanDiseaseRv = encounterPlanDiseaseRv;
    this.encounterPlanJsonView = encounterPlanJsonView;
    this.encounterPlanNoteCloseIv = encounterPlanNoteCloseIv;
    this.encounterPlanNoteConstraintLayout = encounterPlanNoteConstraintLayout;
    this.encounterPlanNoteView = encounterPlanNoteView;
    this.encounterPlanPrescriptionRv = encounterPlanPrescriptionRv;
    this.encounterSoapLinearLayout = encounterSoapLinearLayout;
    this.encounterSubjectiveAddSymptomsTv = encounterSubjectiveAddSymptomsTv;
    this.encounterSubjectiveCloseIv = encounterSubjectiveCloseIv;
    this.encounterSubjectiveDiseaseRv = encounterSubjectiveDiseaseRv;
    this.encounterSubjectiveNoteConstraintLayout = encounterSubjectiveNoteConstraintLayout;
    this.encounterSubjectiveNoteView = encounterSubjectiveNoteView;
    this.encounterTreatmentAddPrescriptionsTv = encounterTreatmentAddPrescriptionsTv;
    this.encounterTreatmentCloseIv = encounterTreatmentCloseIv;
    this.encounterTreatmentNoteConstraintLayout = encounterTreatmentNoteConstraintLayout;
    this.encounterTreatmentNoteView = encounterTreatmentNoteView;
    this.encounterTreatmentPrescriptionRv = encounterTreatmentPrescriptionRv;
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
    this.recyclerAssessmentAudio = recyclerAssessmentAudio;
    this.recyclerAssessmentImages = recyclerAssessmentImages;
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
    this.recyclerObjectiveAudio = recyclerObjectiveAudio;
    this.recyclerObjectiveImages = recyclerObjectiveImages;
    this.recyclerPastMedicalImage = recyclerPastMedicalImage;
    this.recyclerPlanAudio = recyclerPlanAudio;
    this.recyclerPlanImages = recyclerPlanImages;
    this.recyclerSubjectiveAudio = recyclerSubjectiveAudio;
    this.recyclerSubjectiveImage = recyclerSubjectiveImage;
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
  }

  /**
   * Takes the encounter to show. The annotation allows null, so implementations must handle
   * clearing the model as well as setting it.
   */
  public abstract void setEncounter(@Nullable TimelineElementsModel encounter);

  /**
   * Returns whatever was last stored in mEncounter, which is null before any set or after a null
   * set. It performs no copy, so callers share the same model object.
   */
  @Nullable
  public TimelineElementsModel getEncounter() {
    return mEncounter;
  }

  /**
   * This is the usual entry point for inflating under a parent, such as a fragment container. It
   * supplies the process-wide default component so callers do not have to pass one.
   */
  @NonNull
  public static ActivityAddEncounter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was registered with
    // setDefaultComponent, or null if none was. Both outcomes are accepted by the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_add_encounter1 with the given parent. When attachToRoot is true,
   * the new tree is added to root. When it is false, root is used only to resolve layout
   * parameters, following LayoutInflater's usual rules.
   */
  @NonNull
  @Deprecated
  public static ActivityAddEncounter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal fixes the return type to this binding. The
    // result is therefore already typed for callers and needs no cast here.
    return ViewDataBinding.<ActivityAddEncounter1Binding>inflateInternal(inflater, R.layout.activity_add_encounter1, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which suits an activity that passes the result's root to
   * setContentView. It again falls back to the default component.
   */
  @NonNull
  public static ActivityAddEncounter1Binding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument overload, which supplies a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Because no parent is given, LayoutInflater cannot resolve the root view's layout_* attributes
   * at inflation time. They only take effect once the root is added to a container.
   */
  @NonNull
  @Deprecated
  public static ActivityAddEncounter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated tree is returned detached, and the
    // caller is responsible for placing it.
    return ViewDataBinding.<ActivityAddEncounter1Binding>inflateInternal(inflater, R.layout.activity_add_encounter1, null, false, component);
  }

  /**
   * Use this when the layout was inflated some other way and a binding is needed for the existing
   * tree. It uses the default component, like the inflate shortcuts.
   */
  public static ActivityAddEncounter1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree with an explicit component. The view passed in should be the root
   * of a tree inflated from activity_add_encounter1, because the layout id below tells the library
   * which binding to create.
   */
  @Deprecated
  public static ActivityAddEncounter1Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class. The passed
    // layout id is what makes the cast line up with the subclass the library creates.
    return (ActivityAddEncounter1Binding)bind(component, view, R.layout.activity_add_encounter1);
  }
}
