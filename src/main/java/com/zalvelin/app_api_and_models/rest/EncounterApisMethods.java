/*
 * Uploads the image and audio attachments of a medical encounter to the REST service one file at a
 * time, keeps the file model returned for each one, then sends the whole encounter body to one of
 * five endpoints chosen by EncounterType. createEncounter or createEncounterForSoap resets the
 * shared lists and counters, shows the progress dialog and starts the chain at the general note
 * images. Each upload method enqueues one request and, on success, calls itself with the next
 * index; when its section runs out it passes control through uploadEncounterFiles to the next
 * section's key. Hospital and SOAP encounters walk different section orders, and the last audio
 * section of each ends in publishEncounter. A failed step opens a non-cancelable dialog that
 * either resumes at the same key and index or posts a cancel event, and a successful publish posts
 * a success event on the default EventBus.
 */
package com.zalvelin.app_api_and_models.rest;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.esafirm.imagepicker.model.Image;
import com.zalvelin.app_api_and_models.R;
import com.zalvelin.app_api_and_models.model.DrugDetailsModel;
import com.zalvelin.app_api_and_models.model.EncounterBodyModel;
import com.zalvelin.app_api_and_models.model.EncounterFileUploadModel;
import com.zalvelin.app_api_and_models.model.EncounterModel;
import com.zalvelin.app_api_and_models.model.ImageFileModel;
import com.zalvelin.app_api_and_models.model.TimelineModel;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.EncounterProgressDialog;
import com.zalvelin.app_api_and_models.utils.Event;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds all progress state as instance fields, so one instance runs one encounter submission at a
 * time. Starting another create call on the same instance while callbacks are pending clears the
 * lists and counters those callbacks are still writing to.
 */
public class EncounterApisMethods {
    /**
     * The chosen constant picks the progress message, decides whether existing attachment models
     * are seeded into the response lists, and selects both the API method and the body constructor
     * in publishEncounter.
     */
    public enum EncounterType {CreateAndPublish, Draft, Publish, DraftUpdate, PublishUpdate}

    /**
     * Log tag taken from the simple class name; every log call here uses Log.e, including the
     * trace of which upload step is running.
     */
    private static final String TAG = EncounterApisMethods.class.getSimpleName();

    /**
     * Retrofit proxy built from the client configured for this activity; the single-file upload
     * endpoint and all five publish endpoints go through it.
     */
    private final ApiInterface apiService;
    /**
     * Default bus that receives "encounter_api_methods_success" after a successful publish and
     * "encounter_api_methods_cancel" when the user discards after a failure, so the screen learns
     * the outcome through these events rather than through a return value.
     */
    private final EventBus eventBus = EventBus.getDefault();

    /**
     * totalFileSize is the progress denominator set by the create methods; uploadFileCount is the
     * number of upload requests started, raised before each request and lowered by one when the
     * user retries a failed file.
     */
    private int totalFileSize = 0, uploadFileCount = 0;
    /**
     * Created once in the constructor and reused for every run; it is hidden while a retry dialog
     * is open and shown again when the user retries.
     */
    private final EncounterProgressDialog encounterProgressDialog;
    private final Activity activity;

    /**
     * Set by the create methods and read by every upload step and by publishEncounter; the upload
     * methods read it without a null check, which is why the chain is only started from inside the
     * non-null guard.
     */
    private EncounterModel encounterModel;
    private EncounterType encounterType;

    /**
     * Hospital-section image models returned by the server, one list per section; publishEncounter
     * passes them to the body model in the constructor's argument order.
     */
    private final List<ImageFileModel> generalImageResponse = new ArrayList<>();
    private final List<ImageFileModel> medicalImageResponse = new ArrayList<>();
    private final List<ImageFileModel> examinationImageResponse = new ArrayList<>();
    private final List<ImageFileModel> treatmentImageResponse = new ArrayList<>();
    private final List<ImageFileModel> diagnosisImageResponse = new ArrayList<>();
    private final List<ImageFileModel> investigationImageResponse = new ArrayList<>();
    private final List<ImageFileModel> instructionImageResponse = new ArrayList<>();

    /**
     * SOAP-section image models; for a hospital encounter they stay empty unless seeded, but they
     * are still sent in the body.
     */
    private final List<ImageFileModel> subjectiveImageResponse = new ArrayList<>();
    private final List<ImageFileModel> objectiveImageResponse = new ArrayList<>();
    private final List<ImageFileModel> assessmentImageResponse = new ArrayList<>();
    private final List<ImageFileModel> planImageResponse = new ArrayList<>();

    /**
     * Audio uploads return the same ImageFileModel type as images, so audio results are kept in
     * lists of that type as well.
     */
    private final List<ImageFileModel> generalAudioResponse = new ArrayList<>();
    private final List<ImageFileModel> medicalAudioResponse = new ArrayList<>();
    private final List<ImageFileModel> examinationAudioResponse = new ArrayList<>();
    private final List<ImageFileModel> treatmentAudioResponse = new ArrayList<>();
    private final List<ImageFileModel> diagnosisAudioResponse = new ArrayList<>();
    private final List<ImageFileModel> investigationAudioResponse = new ArrayList<>();
    private final List<ImageFileModel> instructionAudioResponse = new ArrayList<>();

    /**
     * SOAP-section audio models, filled only by the subjective, objective, assessment and plan
     * audio steps or by seeding in showProgressbar.
     */
    private final List<ImageFileModel> subjectiveAudioResponse = new ArrayList<>();
    private final List<ImageFileModel> objectiveAudioResponse = new ArrayList<>();
    private final List<ImageFileModel> assessmentAudioResponse = new ArrayList<>();
    private final List<ImageFileModel> planAudioResponse = new ArrayList<>();

    /**
     * The activity supplies the API client configuration, the dialog context, string resources and
     * the Toast context, and its auth token is read again on every request.
     */
    public EncounterApisMethods(Activity activity) {
        apiService = ApiClient.getClient(activity).create(ApiInterface.class);
        encounterProgressDialog = new EncounterProgressDialog(activity);
        this.activity = activity;
    }

    /**
     * Entry point for hospital-style encounters. The total it shows counts the seven hospital
     * sections (images plus audio), but the order of upload steps is chosen by the model's
     * encounter model type, not by which entry method was called.
     */
    public void createEncounter(EncounterModel encounterModel, EncounterType encounterType) {
        this.encounterModel = encounterModel;
        this.encounterType = encounterType;
        // Clears the previous run before the total is computed and before showProgressbar seeds
        // lists; reversing these steps would zero the new total or erase the seeded models.
        resetAllData();

        // With a null model or type the fields are still overwritten and the state reset, but no
        // dialog is shown and no request is made.
        if (encounterModel != null && encounterType != null) {
            // Sums the lengths of the fourteen hospital image and audio lists. Example: 2 general
            // note images, 1 diagnosis image and 1 instruction audio give 2 + 1 + 1 = 4, shown as
            // the progress dialog's total.
            totalFileSize = encounterModel.getGeneralNoteFile().size()
                    + encounterModel.getGeneralAudioFile().size()
                    + encounterModel.getMedicalHistoryFile().size()
                    + encounterModel.getMedicalAudioFile().size()
                    + encounterModel.getPhysicalExaminationFile().size()
                    + encounterModel.getExaminationAudioFile().size()
                    + encounterModel.getDiagnosisFile().size()
                    + encounterModel.getDiagnosisAudioFile().size()
                    + encounterModel.getTreatmentFile().size()
                    + encounterModel.getTreatmentAudioFile().size()
                    + encounterModel.getInvestigationResultsFile().size()
                    + encounterModel.getInvestigationAudioFile().size()
                    + encounterModel.getInstructionFile().size()
                    + encounterModel.getInstructionAudioFile().size();

            // Shows the dialog and, for update and publish types, seeds the response lists with
            // already-uploaded models; this must happen before the first upload appends to those
            // lists.
            showProgressbar();
            // Every run starts at the general note images with index 0; from there the chain walks
            // all sections and ends in publishEncounter.
            uploadEncounterFiles("general_note_files", 0);
        }
    }

    /**
     * Entry point for SOAP encounters; it differs from createEncounter only in which file lists
     * make up the progress total.
     */
    public void createEncounterForSoap(EncounterModel encounterModel, EncounterType encounterType) {
        this.encounterModel = encounterModel;
        this.encounterType = encounterType;
        resetAllData();

        if (encounterModel != null && encounterType != null) {
            // Sums the ten general and SOAP lists. Example: 1 general image, 2 subjective images
            // and 1 plan audio give a total of 4.
            totalFileSize = encounterModel.getGeneralNoteFile().size()
                    + encounterModel.getGeneralAudioFile().size()
                    + encounterModel.getSubjectiveFile().size()
                    + encounterModel.getSubjectiveAudioFile().size()
                    + encounterModel.getObjectiveFile().size()
                    + encounterModel.getObjectiveAudioFile().size()
                    + encounterModel.getAssessmentFile().size()
                    + encounterModel.getAssessmentAudioFile().size()
                    + encounterModel.getPlanFile().size()
                    + encounterModel.getPlanAudioFile().size();

            showProgressbar();
            // The same starting key as the hospital flow; after the general note images,
            // uploadGeneralImageFile sends a "soap" model to the subjective section.
            uploadEncounterFiles("general_note_files", 0);
        }
    }

    /**
     * Empties every response list and zeroes both counters so a reused instance does not mix
     * models or counts from a previous run; it does not touch encounterModel or encounterType.
     */
    private void resetAllData() {
        totalFileSize = 0;
        uploadFileCount = 0;
        generalImageResponse.clear();
        medicalImageResponse.clear();
        examinationImageResponse.clear();
        treatmentImageResponse.clear();
        diagnosisImageResponse.clear();
        investigationImageResponse.clear();
        instructionImageResponse.clear();
        subjectiveImageResponse.clear();
        objectiveImageResponse.clear();
        assessmentImageResponse.clear();
        planImageResponse.clear();
        generalAudioResponse.clear();
        medicalAudioResponse.clear();
        examinationAudioResponse.clear();
        treatmentAudioResponse.clear();
        diagnosisAudioResponse.clear();
        investigationAudioResponse.clear();
        instructionAudioResponse.clear();
        subjectiveAudioResponse.clear();
        objectiveAudioResponse.clear();
        assessmentAudioResponse.clear();
        planAudioResponse.clear();
    }

    /**
     * Forwards the running count to the dialog; the null check is defensive because the dialog
     * field is assigned in the constructor.
     */
    private void updateProgressbarUploadedFileNumber(int uploadedFileNumber) {
        if (encounterProgressDialog != null) {
            encounterProgressDialog.setUploadedFileNumber(uploadedFileNumber);
        }
    }

    /**
     * Sets the message for the current type and, for every type except CreateAndPublish and Draft,
     * pre-fills the response lists with the attachment models the encounter already has on the
     * server. New uploads are appended after these, so the body carries old and new files
     * together.
     */
    private void showProgressbar() {
        if (encounterProgressDialog != null) {
            // encounterType is non-null here because the only callers run inside the create
            // methods' null guard; a null value would throw from the switch.
            switch (encounterType) {
                // A new encounter has no stored attachments, so only the message is set and the
                // lists stay empty after the reset.
                case CreateAndPublish:
                    encounterProgressDialog.setMessage(activity.getString(R.string.creating_medical_record));
                    break;
                // Like CreateAndPublish, a new draft starts with empty response lists.
                case Draft:
                    encounterProgressDialog.setMessage(activity.getString(R.string.creating_draft_medical_record));
                    break;
                // An existing draft is being edited, so its already-uploaded files are carried
                // over before new ones are uploaded.
                case DraftUpdate:
                    encounterProgressDialog.setMessage(activity.getString(R.string.updating_draft_medical_record));
                    // General note attachments are seeded for every encounter model type; only the
                    // section-specific lists depend on the hospital check below.
                    generalImageResponse.addAll(encounterModel.getGeneralNoteImageModel());
                    generalAudioResponse.addAll(encounterModel.getGeneralAudioModel());
                    // The match ignores case; any model type other than "hospital" falls into the
                    // SOAP branch and seeds the four SOAP sections instead.
                    if (encounterModel.getEncounterModelType().equalsIgnoreCase("hospital")) {
                        medicalImageResponse.addAll(encounterModel.getMedicalHistoryImageModel());
                        examinationImageResponse.addAll(encounterModel.getPhysicalExaminationImageModel());
                        treatmentImageResponse.addAll(encounterModel.getTreatmentImageModel());
                        diagnosisImageResponse.addAll(encounterModel.getDiagnosisImageModel());
                        investigationImageResponse.addAll(encounterModel.getInvestigationResultsImageModel());
                        instructionImageResponse.addAll(encounterModel.getInstructionImageModel());
                        medicalAudioResponse.addAll(encounterModel.getMedicalAudioModel());
                        examinationAudioResponse.addAll(encounterModel.getExaminationAudioModel());
                        treatmentAudioResponse.addAll(encounterModel.getTreatmentAudioModel());
                        diagnosisAudioResponse.addAll(encounterModel.getDiagnosisAudioModel());
                        investigationAudioResponse.addAll(encounterModel.getInvestigationAudioModel());
                        instructionAudioResponse.addAll(encounterModel.getInstructionAudioModel());
                    } else {
                        // Non-hospital branch: only the subjective, objective, assessment and plan
                        // image and audio models are seeded.
                        subjectiveImageResponse.addAll(encounterModel.getSubjectiveImageModel());
                        objectiveImageResponse.addAll(encounterModel.getObjectiveImageModel());
                        assessmentImageResponse.addAll(encounterModel.getAssessmentImageModel());
                        planImageResponse.addAll(encounterModel.getPlanImageModel());
                        subjectiveAudioResponse.addAll(encounterModel.getSubjectiveAudioModel());
                        objectiveAudioResponse.addAll(encounterModel.getObjectiveAudioModel());
                        assessmentAudioResponse.addAll(encounterModel.getAssessmentAudioModel());
                        planAudioResponse.addAll(encounterModel.getPlanAudioModel());
                    }
                    break;
                // Same seeding as DraftUpdate, with the message for updating a published record.
                case PublishUpdate:
                    encounterProgressDialog.setMessage(activity.getString(R.string.updating_medical_record));
                    generalImageResponse.addAll(encounterModel.getGeneralNoteImageModel());
                    generalAudioResponse.addAll(encounterModel.getGeneralAudioModel());
                    if (encounterModel.getEncounterModelType().equalsIgnoreCase("hospital")) {
                        medicalImageResponse.addAll(encounterModel.getMedicalHistoryImageModel());
                        examinationImageResponse.addAll(encounterModel.getPhysicalExaminationImageModel());
                        treatmentImageResponse.addAll(encounterModel.getTreatmentImageModel());
                        diagnosisImageResponse.addAll(encounterModel.getDiagnosisImageModel());
                        investigationImageResponse.addAll(encounterModel.getInvestigationResultsImageModel());
                        instructionImageResponse.addAll(encounterModel.getInstructionImageModel());
                        medicalAudioResponse.addAll(encounterModel.getMedicalAudioModel());
                        examinationAudioResponse.addAll(encounterModel.getExaminationAudioModel());
                        treatmentAudioResponse.addAll(encounterModel.getTreatmentAudioModel());
                        diagnosisAudioResponse.addAll(encounterModel.getDiagnosisAudioModel());
                        investigationAudioResponse.addAll(encounterModel.getInvestigationAudioModel());
                        instructionAudioResponse.addAll(encounterModel.getInstructionAudioModel());
                    } else {
                        subjectiveImageResponse.addAll(encounterModel.getSubjectiveImageModel());
                        objectiveImageResponse.addAll(encounterModel.getObjectiveImageModel());
                        assessmentImageResponse.addAll(encounterModel.getAssessmentImageModel());
                        planImageResponse.addAll(encounterModel.getPlanImageModel());
                        subjectiveAudioResponse.addAll(encounterModel.getSubjectiveAudioModel());
                        objectiveAudioResponse.addAll(encounterModel.getObjectiveAudioModel());
                        assessmentAudioResponse.addAll(encounterModel.getAssessmentAudioModel());
                        planAudioResponse.addAll(encounterModel.getPlanAudioModel());
                    }
                    break;
                // Publishing an existing record also carries over its stored attachments; its body
                // in publishEncounter includes the encounter id.
                case Publish:
                    encounterProgressDialog.setMessage(activity.getString(R.string.publishing));
                    generalImageResponse.addAll(encounterModel.getGeneralNoteImageModel());
                    generalAudioResponse.addAll(encounterModel.getGeneralAudioModel());
                    if (encounterModel.getEncounterModelType().equalsIgnoreCase("hospital")) {
                        medicalImageResponse.addAll(encounterModel.getMedicalHistoryImageModel());
                        examinationImageResponse.addAll(encounterModel.getPhysicalExaminationImageModel());
                        treatmentImageResponse.addAll(encounterModel.getTreatmentImageModel());
                        diagnosisImageResponse.addAll(encounterModel.getDiagnosisImageModel());
                        investigationImageResponse.addAll(encounterModel.getInvestigationResultsImageModel());
                        instructionImageResponse.addAll(encounterModel.getInstructionImageModel());
                        medicalAudioResponse.addAll(encounterModel.getMedicalAudioModel());
                        examinationAudioResponse.addAll(encounterModel.getExaminationAudioModel());
                        treatmentAudioResponse.addAll(encounterModel.getTreatmentAudioModel());
                        diagnosisAudioResponse.addAll(encounterModel.getDiagnosisAudioModel());
                        investigationAudioResponse.addAll(encounterModel.getInvestigationAudioModel());
                        instructionAudioResponse.addAll(encounterModel.getInstructionAudioModel());
                    } else {
                        subjectiveImageResponse.addAll(encounterModel.getSubjectiveImageModel());
                        objectiveImageResponse.addAll(encounterModel.getObjectiveImageModel());
                        assessmentImageResponse.addAll(encounterModel.getAssessmentImageModel());
                        planImageResponse.addAll(encounterModel.getPlanImageModel());
                        subjectiveAudioResponse.addAll(encounterModel.getSubjectiveAudioModel());
                        objectiveAudioResponse.addAll(encounterModel.getObjectiveAudioModel());
                        assessmentAudioResponse.addAll(encounterModel.getAssessmentAudioModel());
                        planAudioResponse.addAll(encounterModel.getPlanAudioModel());
                    }
                    break;
            }
            // The dialog's total is the count of new files only; seeded models are not counted.
            encounterProgressDialog.setTotalFileNumber(totalFileSize);
            // Shows 0 at the start of a run because the counter was just reset.
            updateProgressbarUploadedFileNumber(uploadFileCount);
            encounterProgressDialog.show();
        }
    }

    /**
     * Called before any retry dialog or publish result handling so the progress dialog never stays
     * behind an alert.
     */
    private void dismissProgressbar() {
        if (encounterProgressDialog != null) {
            encounterProgressDialog.dismiss();
        }
    }

    /**
     * Used after a retry: by this point uploadFileCount has been lowered by one, so the dialog
     * shows the count before the retried file, and the upload step then raises it again.
     */
    private void showRetryProgressbar() {
        if (encounterProgressDialog != null) {
            updateProgressbarUploadedFileNumber(uploadFileCount);
            encounterProgressDialog.show();
        }
    }

    /**
     * Final step of both chains, reached only after every section's index has passed its list
     * size; it is also rerun as a whole from the publish retry dialog, using the response lists as
     * they stand without uploading again.
     */
    private void publishEncounter() {
        if (encounterModel != null && encounterType != null) {

            // Copies the prescriptions of the matching flow into a new list, so the body never
            // holds the model's own list instance.
            List<DrugDetailsModel> prescriptionModelList = new ArrayList<>();
            if (encounterModel.getEncounterModelType().equalsIgnoreCase("hospital")) {
                prescriptionModelList.addAll(encounterModel.getHospitalPrescription());
            } else {
                prescriptionModelList.addAll(encounterModel.getSoapPrescription());
            }

            // Body for CreateAndPublish and Draft, built without an encounter id. All twenty-two
            // response lists are passed whatever the model type, so unused sections go as empty
            // lists.
            EncounterBodyModel bodyModel = new EncounterBodyModel(
                    encounterModel.getDoctorId().intValue(), encounterModel.getPatientId().intValue(), encounterModel.getClinicId(),
                    encounterModel.getGeneralNote(), encounterModel.getMedicalHistory(), encounterModel.getPhysicalExamination(),
                    encounterModel.getDiagnosis(), encounterModel.getTreatment(), encounterModel.getInvestigationResults(),
                    encounterModel.getInstruction(), encounterModel.getSubjective(), encounterModel.getObjective(),
                    encounterModel.getAssessment(), encounterModel.getPlan(), encounterModel.getEncounterDate(),
                    encounterModel.getModeStatus(), encounterModel.getEncounterType(), encounterModel.getEncounterModelType(),
                    generalImageResponse, medicalImageResponse, examinationImageResponse, diagnosisImageResponse,
                    treatmentImageResponse, investigationImageResponse, instructionImageResponse, subjectiveImageResponse,
                    objectiveImageResponse, assessmentImageResponse, planImageResponse, generalAudioResponse,
                    medicalAudioResponse, examinationAudioResponse, diagnosisAudioResponse, treatmentAudioResponse,
                    investigationAudioResponse, instructionAudioResponse, subjectiveAudioResponse, objectiveAudioResponse,
                    assessmentAudioResponse, planAudioResponse, encounterModel.getHistoryDiseaseCoding(), encounterModel.getDiagnosisDiseaseCoding(),
                    encounterModel.getInstructionDiseaseCoding(), encounterModel.getSubjectiveDiseaseCoding(), encounterModel.getAssessmentDiseaseCoding(),
                    encounterModel.getPlanDiseaseCoding(), prescriptionModelList
            );

            // Every EncounterType constant has a case below, so call is assigned before enqueue
            // runs.
            Call<TimelineModel> call = null;
            // The update and publish cases build their own body with the encounter id as the first
            // argument; bodyModel above is used only by the two create cases.
            switch (encounterType) {
                case CreateAndPublish:
                    // Creation endpoints are addressed by patient id and clinic id along with the
                    // authorization value and the activity's token.
                    call = apiService.createAndPublishEncounter(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), encounterModel.getPatientId(), encounterModel.getClinicId(), bodyModel);
                    break;
                case Draft:
                    // Same addressing as CreateAndPublish, with the draft endpoint.
                    call = apiService.createDraftEncounter(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), encounterModel.getPatientId(), encounterModel.getClinicId(), bodyModel);
                    break;
                case DraftUpdate:
                    // Same content as bodyModel plus the encounter id, so the server can identify
                    // which draft is replaced.
                    EncounterBodyModel bodyModelForDraftUpdate = new EncounterBodyModel(
                            encounterModel.getEncounterId(), encounterModel.getDoctorId().intValue(), encounterModel.getPatientId().intValue(), encounterModel.getClinicId(),
                            encounterModel.getGeneralNote(), encounterModel.getMedicalHistory(), encounterModel.getPhysicalExamination(),
                            encounterModel.getDiagnosis(), encounterModel.getTreatment(), encounterModel.getInvestigationResults(),
                            encounterModel.getInstruction(), encounterModel.getSubjective(), encounterModel.getObjective(),
                            encounterModel.getAssessment(), encounterModel.getPlan(), encounterModel.getEncounterDate(),
                            encounterModel.getModeStatus(), encounterModel.getEncounterType(), encounterModel.getEncounterModelType(),
                            generalImageResponse, medicalImageResponse, examinationImageResponse, diagnosisImageResponse,
                            treatmentImageResponse, investigationImageResponse, instructionImageResponse, subjectiveImageResponse,
                            objectiveImageResponse, assessmentImageResponse, planImageResponse, generalAudioResponse,
                            medicalAudioResponse, examinationAudioResponse, diagnosisAudioResponse, treatmentAudioResponse,
                            investigationAudioResponse, instructionAudioResponse, subjectiveAudioResponse, objectiveAudioResponse,
                            assessmentAudioResponse, planAudioResponse, encounterModel.getHistoryDiseaseCoding(), encounterModel.getDiagnosisDiseaseCoding(),
                            encounterModel.getInstructionDiseaseCoding(), encounterModel.getSubjectiveDiseaseCoding(), encounterModel.getAssessmentDiseaseCoding(),
                            encounterModel.getPlanDiseaseCoding(), prescriptionModelList
                    );
                    // The draft update endpoint is addressed by patient and clinic id; the
                    // encounter id travels only inside the body.
                    call = apiService.updateDraftEncounter(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), encounterModel.getPatientId(), encounterModel.getClinicId(), bodyModelForDraftUpdate);
                    break;
                case PublishUpdate:
                    // Same construction as the draft update body, with the encounter id first.
                    EncounterBodyModel bodyModelForPublishUpdate = new EncounterBodyModel(
                            encounterModel.getEncounterId(), encounterModel.getDoctorId().intValue(), encounterModel.getPatientId().intValue(), encounterModel.getClinicId(),
                            encounterModel.getGeneralNote(), encounterModel.getMedicalHistory(), encounterModel.getPhysicalExamination(),
                            encounterModel.getDiagnosis(), encounterModel.getTreatment(), encounterModel.getInvestigationResults(),
                            encounterModel.getInstruction(), encounterModel.getSubjective(), encounterModel.getObjective(),
                            encounterModel.getAssessment(), encounterModel.getPlan(), encounterModel.getEncounterDate(),
                            encounterModel.getModeStatus(), encounterModel.getEncounterType(), encounterModel.getEncounterModelType(),
                            generalImageResponse, medicalImageResponse, examinationImageResponse, diagnosisImageResponse,
                            treatmentImageResponse, investigationImageResponse, instructionImageResponse, subjectiveImageResponse,
                            objectiveImageResponse, assessmentImageResponse, planImageResponse, generalAudioResponse,
                            medicalAudioResponse, examinationAudioResponse, diagnosisAudioResponse, treatmentAudioResponse,
                            investigationAudioResponse, instructionAudioResponse, subjectiveAudioResponse, objectiveAudioResponse,
                            assessmentAudioResponse, planAudioResponse, encounterModel.getHistoryDiseaseCoding(), encounterModel.getDiagnosisDiseaseCoding(),
                            encounterModel.getInstructionDiseaseCoding(), encounterModel.getSubjectiveDiseaseCoding(), encounterModel.getAssessmentDiseaseCoding(),
                            encounterModel.getPlanDiseaseCoding(), prescriptionModelList
                    );
                    // The update endpoint for published records, with the same patient and clinic
                    // id arguments.
                    call = apiService.updateEncounter(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), encounterModel.getPatientId(), encounterModel.getClinicId(), bodyModelForPublishUpdate);
                    break;
                case Publish:
                    // Body with the encounter id for publishing an existing record.
                    EncounterBodyModel bodyModelForPublish = new EncounterBodyModel(
                            encounterModel.getEncounterId(), encounterModel.getDoctorId().intValue(), encounterModel.getPatientId().intValue(), encounterModel.getClinicId(),
                            encounterModel.getGeneralNote(), encounterModel.getMedicalHistory(), encounterModel.getPhysicalExamination(),
                            encounterModel.getDiagnosis(), encounterModel.getTreatment(), encounterModel.getInvestigationResults(),
                            encounterModel.getInstruction(), encounterModel.getSubjective(), encounterModel.getObjective(),
                            encounterModel.getAssessment(), encounterModel.getPlan(), encounterModel.getEncounterDate(),
                            encounterModel.getModeStatus(), encounterModel.getEncounterType(), encounterModel.getEncounterModelType(),
                            generalImageResponse, medicalImageResponse, examinationImageResponse, diagnosisImageResponse,
                            treatmentImageResponse, investigationImageResponse, instructionImageResponse, subjectiveImageResponse,
                            objectiveImageResponse, assessmentImageResponse, planImageResponse, generalAudioResponse,
                            medicalAudioResponse, examinationAudioResponse, diagnosisAudioResponse, treatmentAudioResponse,
                            investigationAudioResponse, instructionAudioResponse, subjectiveAudioResponse, objectiveAudioResponse,
                            assessmentAudioResponse, planAudioResponse, encounterModel.getHistoryDiseaseCoding(), encounterModel.getDiagnosisDiseaseCoding(),
                            encounterModel.getInstructionDiseaseCoding(), encounterModel.getSubjectiveDiseaseCoding(), encounterModel.getAssessmentDiseaseCoding(),
                            encounterModel.getPlanDiseaseCoding(), prescriptionModelList
                    );
                    // Unlike the other four endpoints, publish is called with the patient id only
                    // and no clinic id argument.
                    call = apiService.publishEncounter(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), encounterModel.getPatientId(), bodyModelForPublish);
                    break;
            }

            // Retrofit on Android delivers these callbacks on the main thread, which is what lets
            // them touch the dialog, Toasts and alerts directly.
            call.enqueue(new Callback<TimelineModel>() {
                @Override
                public void onResponse(@NonNull Call<TimelineModel> call, @NonNull Response<TimelineModel> response) {
                    // The progress dialog is closed first in every outcome, so a later retry must
                    // show it again explicitly.
                    dismissProgressbar();
                    if (response.isSuccessful() && response.body() != null) {
                        // Both the HTTP result and the body's status field must indicate success;
                        // status is compared to "Success" ignoring case.
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            Log.e(TAG, "success publish");
                            // The payload is the enum name, for example "DraftUpdate", so a
                            // subscriber can tell which kind of save finished.
                            eventBus.post(new Event.StringEvent("encounter_api_methods_success", encounterType.name()));
                        } else {
                            // A 2xx response with a non-success status shows the server's message
                            // as a Toast before offering a publish retry.
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            showPublishRetryDialog();
                        }
                    } else {
                        // Non-2xx responses, or a 2xx with no body, show the error prefix with the
                        // HTTP code, for example a 500 response gives the prefix string followed
                        // by " 500".
                        Toast.makeText(activity, activity.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                        showPublishRetryDialog();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<TimelineModel> call, @NonNull Throwable t) {
                    // Network or conversion failures print the stack trace, show the shared API
                    // error message and then offer the same publish retry.
                    dismissProgressbar();
                    t.printStackTrace();
                    AppUtil.showApiError(activity);
                    showPublishRetryDialog();
                }
            });
        }
    }

    /**
     * First step of both chains: uploads general note image number finalIndex and, on success,
     * calls itself with finalIndex + 1. Because the next request starts only from inside the
     * success callback, requests never overlap and results are appended in input order.
     */
    private void uploadGeneralImageFile(int finalIndex) {
        Log.e(TAG, "called-> uploadGeneralImageFile " + finalIndex);
        // When the index reaches the list size (at once for an empty list), the step skips to the
        // next section without any request or progress change.
        if (finalIndex < encounterModel.getGeneralNoteFile().size()) {
            // The count is raised before the request starts, so the dialog shows the file now in
            // progress. Example: with 3 general images, indexes 0, 1 and 2 show 1, 2 and 3.
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // List entries are cast to the image picker's Image type; an entry of another type
            // throws ClassCastException before any request is made. The multipart part name is
            // "file".
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((Image) encounterModel.getGeneralNoteFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // A successful response must also carry a file model; otherwise it is
                        // treated like a failure and the server's message is shown in the retry
                        // dialog.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            // Only successful results are stored, so retrying a failed index never
                            // adds a duplicate model.
                            generalImageResponse.add(response.body().getImageFileModel());
                            // Moves to the next file; the method returns right after enqueueing,
                            // so this callback chain does not grow the call stack.
                            uploadGeneralImageFile(finalIndex + 1);
                        } else {
                            // Key and index are passed so that "Try again" resumes at exactly this
                            // file.
                            showRetryDialog("general_note_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // Shows the error prefix and HTTP code in the retry dialog, for example
                        // the prefix followed by " 404".
                        showRetryDialog("general_note_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport failures show a fixed failure message instead of server text.
                    showRetryDialog("general_note_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else if (encounterModel.getEncounterModelType().equalsIgnoreCase("soap")) {
            // A "soap" model, matched ignoring case, continues with the subjective images; any
            // other value takes the hospital path below.
            uploadEncounterFiles("subjective_files", 0);
        } else {
            // Hospital path: after the general note images come the medical history images.
            uploadEncounterFiles("medical_history_files", 0);
        }
    }

    /**
     * Second hospital image step, after the general note images; same one-request-per-call
     * pattern, collecting into medicalImageResponse.
     */
    private void uploadMedicalImageFile(int finalIndex) {
        Log.e(TAG, "called-> uploadMedicalImageFile " + finalIndex);
        // Empty or finished medical history list moves on to physical examination images.
        if (finalIndex < encounterModel.getMedicalHistoryFile().size()) {
            // The count runs across sections: if 3 general images were uploaded, the first medical
            // history image shows as 4.
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Entries must be Image instances, as in every image step.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((Image) encounterModel.getMedicalHistoryFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Requires both a "success" status and a file model before the result is
                        // accepted.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            medicalImageResponse.add(response.body().getImageFileModel());
                            uploadMedicalImageFile(finalIndex + 1);
                        } else {
                            // The server's message is shown, and a retry resumes at the medical
                            // history key and this index.
                            showRetryDialog("medical_history_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP failure or empty body: prefix plus status code.
                        showRetryDialog("medical_history_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport failure for this file; the retry dialog keeps the same key and
                    // index.
                    showRetryDialog("medical_history_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else {
            // Hand-off to the physical examination images, third hospital image section.
            uploadEncounterFiles("physical_examination_files", 0);
        }
    }

    /**
     * Third hospital image step; stores results in examinationImageResponse and then continues to
     * diagnosis images.
     */
    private void uploadExaminationImageFile(int finalIndex) {
        Log.e(TAG, "called-> uploadExaminationImageFile " + finalIndex);
        // When the index reaches the examination list size, control moves to the diagnosis
        // section.
        if (finalIndex < encounterModel.getPhysicalExaminationFile().size()) {
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Uses the physical examination list entry at this index, cast to Image.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((Image) encounterModel.getPhysicalExaminationFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Success needs both the status match and a non-null file model.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            examinationImageResponse.add(response.body().getImageFileModel());
                            uploadExaminationImageFile(finalIndex + 1);
                        } else {
                            // Retry dialog with the server's message for the examination section.
                            showRetryDialog("physical_examination_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP error path with the status code.
                        showRetryDialog("physical_examination_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport error path for the examination section.
                    showRetryDialog("physical_examination_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else {
            // Hand-off to the diagnosis images.
            uploadEncounterFiles("diagnosis_files", 0);
        }
    }

    /**
     * Fourth hospital image step; note the hospital order uploads diagnosis before treatment,
     * while the body constructor receives diagnosis and treatment lists in that same order.
     */
    private void uploadDiagnosisImageFile(int finalIndex) {
        Log.e(TAG, "called-> uploadDiagnosisImageFile " + finalIndex);
        // An empty diagnosis list passes straight to treatment images.
        if (finalIndex < encounterModel.getDiagnosisFile().size()) {
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Uses the diagnosis list entry at this index.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((Image) encounterModel.getDiagnosisFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Accepts only a success status with a file model.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            diagnosisImageResponse.add(response.body().getImageFileModel());
                            uploadDiagnosisImageFile(finalIndex + 1);
                        } else {
                            // Server message shown; retry resumes at "diagnosis_files" with this
                            // index.
                            showRetryDialog("diagnosis_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP error path for diagnosis images.
                        showRetryDialog("diagnosis_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport error path for diagnosis images.
                    showRetryDialog("diagnosis_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else {
            // Hand-off to the treatment images.
            uploadEncounterFiles("treatment_files", 0);
        }
    }

    /**
     * Fifth hospital image step, collecting into treatmentImageResponse before the investigation
     * results.
     */
    private void uploadTreatmentImageFile(int finalIndex) {
        Log.e(TAG, "called-> uploadTreatmentImageFile " + finalIndex);
        // When the index reaches the treatment list size, control passes to investigation results.
        if (finalIndex < encounterModel.getTreatmentFile().size()) {
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Uses the treatment list entry at this index.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((Image) encounterModel.getTreatmentFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Accepts only a success status with a file model.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            treatmentImageResponse.add(response.body().getImageFileModel());
                            uploadTreatmentImageFile(finalIndex + 1);
                        } else {
                            // Server message; retry resumes at this treatment file.
                            showRetryDialog("treatment_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP error path for treatment images.
                        showRetryDialog("treatment_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport error path for treatment images.
                    showRetryDialog("treatment_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else {
            // Hand-off to the investigation results images.
            uploadEncounterFiles("investigation_results_files", 0);
        }
    }

    /**
     * Sixth hospital image step, collecting into investigationImageResponse.
     */
    private void uploadInvestigationImageFile(int finalIndex) {
        Log.e(TAG, "called-> uploadInvestigationImageFile " + finalIndex);
        // When the index reaches the investigation results list size, control passes to the
        // instruction images.
        if (finalIndex < encounterModel.getInvestigationResultsFile().size()) {
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Uses the investigation results list entry at this index.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((Image) encounterModel.getInvestigationResultsFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Accepts only a success status with a file model.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            investigationImageResponse.add(response.body().getImageFileModel());
                            uploadInvestigationImageFile(finalIndex + 1);
                        } else {
                            // Server message; retry resumes at this investigation file.
                            showRetryDialog("investigation_results_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP error path for investigation images.
                        showRetryDialog("investigation_results_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport error path for investigation images.
                    showRetryDialog("investigation_results_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else {
            // Hand-off to the instruction images, the last hospital image section.
            uploadEncounterFiles("instruction_files", 0);
        }
    }

    /**
     * Last hospital image step; when it finishes, the chain switches from images to audio files.
     */
    private void uploadInstructionImageFile(int finalIndex) {
        Log.e(TAG, "called-> uploadInstructionImageFile " + finalIndex);
        // When the index reaches the instruction list size, the audio part of the chain begins.
        if (finalIndex < encounterModel.getInstructionFile().size()) {
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Uses the instruction list entry at this index.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((Image) encounterModel.getInstructionFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Accepts only a success status with a file model.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            instructionImageResponse.add(response.body().getImageFileModel());
                            uploadInstructionImageFile(finalIndex + 1);
                        } else {
                            // Server message; retry resumes at this instruction file.
                            showRetryDialog("instruction_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP error path for instruction images.
                        showRetryDialog("instruction_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport error path for instruction images.
                    showRetryDialog("instruction_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else {
            // The audio part starts with the general note audio, which later branches again on the
            // model type.
            uploadEncounterFiles("general_note_audio_files", 0);
        }
    }

    /**
     * First SOAP image section, reached from the general note images when the model type is
     * "soap".
     */
    private void uploadSubjectiveImageFile(int finalIndex) {
        Log.e(TAG, "called-> uploadSubjectiveImageFile " + finalIndex);
        // When the index reaches the subjective list size, control passes to the objective images.
        if (finalIndex < encounterModel.getSubjectiveFile().size()) {
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Uses the subjective list entry at this index, cast to Image.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((Image) encounterModel.getSubjectiveFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Accepts only a success status with a file model.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            subjectiveImageResponse.add(response.body().getImageFileModel());
                            uploadSubjectiveImageFile(finalIndex + 1);
                        } else {
                            // Server message; retry resumes at "subjective_files" with this index.
                            showRetryDialog("subjective_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP error path for subjective images.
                        showRetryDialog("subjective_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport error path for subjective images.
                    showRetryDialog("subjective_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else {
            // Hand-off to the objective images.
            uploadEncounterFiles("objective_files", 0);
        }
    }

    /**
     * Second SOAP image step, collecting into objectiveImageResponse.
     */
    private void uploadObjectiveImageFile(int finalIndex) {
        Log.e(TAG, "called-> uploadObjectiveImageFile " + finalIndex);
        // When the index reaches the objective list size, control passes to the assessment images.
        if (finalIndex < encounterModel.getObjectiveFile().size()) {
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Uses the objective list entry at this index.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((Image) encounterModel.getObjectiveFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Accepts only a success status with a file model.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            objectiveImageResponse.add(response.body().getImageFileModel());
                            uploadObjectiveImageFile(finalIndex + 1);
                        } else {
                            // Server message; retry resumes at this objective file.
                            showRetryDialog("objective_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP error path for objective images.
                        showRetryDialog("objective_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport error path for objective images.
                    showRetryDialog("objective_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else {
            // Hand-off to the assessment images.
            uploadEncounterFiles("assessment_files", 0);
        }
    }

    /**
     * Third SOAP image step, collecting into assessmentImageResponse.
     */
    private void uploadAssessmentImageFile(int finalIndex) {
        Log.e(TAG, "called-> uploadAssessmentImageFile " + finalIndex);
        // When the index reaches the assessment list size, control passes to the plan images.
        if (finalIndex < encounterModel.getAssessmentFile().size()) {
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Uses the assessment list entry at this index.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((Image) encounterModel.getAssessmentFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Accepts only a success status with a file model.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            assessmentImageResponse.add(response.body().getImageFileModel());
                            uploadAssessmentImageFile(finalIndex + 1);
                        } else {
                            // Server message; retry resumes at this assessment file.
                            showRetryDialog("assessment_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP error path for assessment images.
                        showRetryDialog("assessment_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport error path for assessment images.
                    showRetryDialog("assessment_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else {
            // Hand-off to the plan images, the last SOAP image section.
            uploadEncounterFiles("plan_files", 0);
        }
    }

    /**
     * Last SOAP image step; like the last hospital image step, it ends by starting the general
     * note audio.
     */
    private void uploadPlanImageFile(int finalIndex) {
        Log.e(TAG, "called-> uploadPlanImageFile " + finalIndex);
        // When the index reaches the plan list size, the audio part of the chain begins.
        if (finalIndex < encounterModel.getPlanFile().size()) {
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Uses the plan list entry at this index.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((Image) encounterModel.getPlanFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Accepts only a success status with a file model.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            planImageResponse.add(response.body().getImageFileModel());
                            uploadPlanImageFile(finalIndex + 1);
                        } else {
                            // Server message; retry resumes at this plan file.
                            showRetryDialog("plan_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP error path for plan images.
                        showRetryDialog("plan_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport error path for plan images.
                    showRetryDialog("plan_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else {
            // Both image paths meet here at the general note audio, which again splits by model
            // type.
            uploadEncounterFiles("general_note_audio_files", 0);
        }
    }

    /**
     * First audio step of both paths; audio entries are File objects, but they go through the same
     * multipart helper and upload endpoint as images.
     */
    private void uploadGeneralAudioFile(int finalIndex) {
        Log.e(TAG, "called-> uploadGeneralAudioFile " + finalIndex);
        // When the index reaches the general audio list size, the chain splits again on the model
        // type.
        if (finalIndex < encounterModel.getGeneralAudioFile().size()) {
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Entries are cast to java.io.File, so the general audio list must hold File objects
            // or this line throws ClassCastException.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((File) encounterModel.getGeneralAudioFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // The audio response is read through the same file model field as images.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            // Stored as an ImageFileModel, like image results.
                            generalAudioResponse.add(response.body().getImageFileModel());
                            uploadGeneralAudioFile(finalIndex + 1);
                        } else {
                            // Server message; retry resumes at "general_note_audio_files" with
                            // this index.
                            showRetryDialog("general_note_audio_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP error path for general audio.
                        showRetryDialog("general_note_audio_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport error path for general audio.
                    showRetryDialog("general_note_audio_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else if (encounterModel.getEncounterModelType().equalsIgnoreCase("soap")) {
            // A "soap" model, matched ignoring case, continues with the subjective audio, whose
            // path ends at the plan audio.
            uploadEncounterFiles("subjective_audio_files", 0);
        } else {
            // Any other model type continues with the medical history audio, whose path ends at
            // the instruction audio.
            uploadEncounterFiles("medical_history_audio_files", 0);
        }
    }

    /**
     * Hospital audio step following the general note audio, collecting into medicalAudioResponse.
     */
    private void uploadMedicalAudioFile(int finalIndex) {
        Log.e(TAG, "called-> uploadMedicalAudioFile " + finalIndex);
        // When the index reaches the medical audio list size, control passes to the examination
        // audio.
        if (finalIndex < encounterModel.getMedicalAudioFile().size()) {
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Uses the medical audio entry at this index, cast to File.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((File) encounterModel.getMedicalAudioFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Accepts only a success status with a file model.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            medicalAudioResponse.add(response.body().getImageFileModel());
                            uploadMedicalAudioFile(finalIndex + 1);
                        } else {
                            // Server message; retry resumes at this medical audio file.
                            showRetryDialog("medical_history_audio_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP error path for medical audio.
                        showRetryDialog("medical_history_audio_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport error path for medical audio.
                    showRetryDialog("medical_history_audio_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else {
            // Hand-off to the physical examination audio.
            uploadEncounterFiles("physical_examination_audio_files", 0);
        }
    }

    /**
     * Hospital audio step collecting into examinationAudioResponse.
     */
    private void uploadExaminationAudioFile(int finalIndex) {
        Log.e(TAG, "called-> uploadExaminationAudioFile " + finalIndex);
        // When the index reaches the examination audio list size, control passes to the diagnosis
        // audio.
        if (finalIndex < encounterModel.getExaminationAudioFile().size()) {
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Uses the examination audio entry at this index.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((File) encounterModel.getExaminationAudioFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Accepts only a success status with a file model.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            examinationAudioResponse.add(response.body().getImageFileModel());
                            uploadExaminationAudioFile(finalIndex + 1);
                        } else {
                            // Server message; retry resumes at this examination audio file.
                            showRetryDialog("physical_examination_audio_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP error path for examination audio.
                        showRetryDialog("physical_examination_audio_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport error path for examination audio.
                    showRetryDialog("physical_examination_audio_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else {
            // Hand-off to the diagnosis audio, keeping the same section order as the images.
            uploadEncounterFiles("diagnosis_audio_files", 0);
        }
    }

    /**
     * Hospital audio step collecting into diagnosisAudioResponse.
     */
    private void uploadDiagnosisAudioFile(int finalIndex) {
        Log.e(TAG, "called-> uploadDiagnosisAudioFile " + finalIndex);
        // When the index reaches the diagnosis audio list size, control passes to the treatment
        // audio.
        if (finalIndex < encounterModel.getDiagnosisAudioFile().size()) {
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Uses the diagnosis audio entry at this index.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((File) encounterModel.getDiagnosisAudioFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Accepts only a success status with a file model.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            diagnosisAudioResponse.add(response.body().getImageFileModel());
                            uploadDiagnosisAudioFile(finalIndex + 1);
                        } else {
                            // Server message; retry resumes at this diagnosis audio file.
                            showRetryDialog("diagnosis_audio_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP error path for diagnosis audio.
                        showRetryDialog("diagnosis_audio_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport error path for diagnosis audio.
                    showRetryDialog("diagnosis_audio_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else {
            // Hand-off to the treatment audio.
            uploadEncounterFiles("treatment_audio_files", 0);
        }
    }

    /**
     * Hospital audio step collecting into treatmentAudioResponse.
     */
    private void uploadTreatmentAudioFile(int finalIndex) {
        Log.e(TAG, "called-> uploadTreatmentAudioFile " + finalIndex);
        // When the index reaches the treatment audio list size, control passes to the
        // investigation audio.
        if (finalIndex < encounterModel.getTreatmentAudioFile().size()) {
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Uses the treatment audio entry at this index.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((File) encounterModel.getTreatmentAudioFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Accepts only a success status with a file model.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            treatmentAudioResponse.add(response.body().getImageFileModel());
                            uploadTreatmentAudioFile(finalIndex + 1);
                        } else {
                            // Server message; retry resumes at this treatment audio file.
                            showRetryDialog("treatment_audio_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP error path for treatment audio.
                        showRetryDialog("treatment_audio_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport error path for treatment audio.
                    showRetryDialog("treatment_audio_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else {
            // Hand-off to the investigation results audio.
            uploadEncounterFiles("investigation_results_audio_files", 0);
        }
    }

    /**
     * Hospital audio step collecting into investigationAudioResponse.
     */
    private void uploadInvestigationAudioFile(int finalIndex) {
        Log.e(TAG, "called-> uploadInvestigationAudioFile " + finalIndex);
        // When the index reaches the investigation audio list size, control passes to the
        // instruction audio.
        if (finalIndex < encounterModel.getInvestigationAudioFile().size()) {
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Uses the investigation audio entry at this index.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((File) encounterModel.getInvestigationAudioFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Accepts only a success status with a file model.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            investigationAudioResponse.add(response.body().getImageFileModel());
                            uploadInvestigationAudioFile(finalIndex + 1);
                        } else {
                            // Server message; retry resumes at this investigation audio file.
                            showRetryDialog("investigation_results_audio_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP error path for investigation audio.
                        showRetryDialog("investigation_results_audio_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport error path for investigation audio.
                    showRetryDialog("investigation_results_audio_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else {
            // Hand-off to the instruction audio, the last hospital section.
            uploadEncounterFiles("instruction_audio_files", 0);
        }
    }

    /**
     * Final upload step of the hospital path; finishing it starts the publish request.
     */
    private void uploadInstructionAudioFile(int finalIndex) {
        Log.e(TAG, "called-> uploadInstructionAudioFile " + finalIndex);
        // When the index reaches the instruction audio list size, every hospital section has been
        // processed and publishing begins. Example: with totalFileSize 4, uploadFileCount has also
        // reached 4 by this point if no retry happened.
        if (finalIndex < encounterModel.getInstructionAudioFile().size()) {
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Uses the instruction audio entry at this index.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((File) encounterModel.getInstructionAudioFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Accepts only a success status with a file model.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            instructionAudioResponse.add(response.body().getImageFileModel());
                            uploadInstructionAudioFile(finalIndex + 1);
                        } else {
                            // Server message; retry resumes at this instruction audio file.
                            showRetryDialog("instruction_audio_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP error path for instruction audio.
                        showRetryDialog("instruction_audio_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport error path for instruction audio.
                    showRetryDialog("instruction_audio_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else {
            // The progress dialog stays open during publishing and is closed in the publish
            // callback.
            publishEncounter();
        }
    }

    /**
     * First SOAP audio step, reached from the general note audio for "soap" models.
     */
    private void uploadSubjectiveAudioFile(int finalIndex) {
        Log.e(TAG, "called-> uploadSubjectiveAudioFile " + finalIndex);
        // When the index reaches the subjective audio list size, control passes to the objective
        // audio.
        if (finalIndex < encounterModel.getSubjectiveAudioFile().size()) {
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Uses the subjective audio entry at this index, cast to File.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((File) encounterModel.getSubjectiveAudioFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Accepts only a success status with a file model.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            subjectiveAudioResponse.add(response.body().getImageFileModel());
                            uploadSubjectiveAudioFile(finalIndex + 1);
                        } else {
                            // Server message; retry resumes at this subjective audio file.
                            showRetryDialog("subjective_audio_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP error path for subjective audio.
                        showRetryDialog("subjective_audio_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport error path for subjective audio.
                    showRetryDialog("subjective_audio_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else {
            // Hand-off to the objective audio.
            uploadEncounterFiles("objective_audio_files", 0);
        }
    }

    /**
     * SOAP audio step collecting into objectiveAudioResponse.
     */
    private void uploadObjectiveAudioFile(int finalIndex) {
        Log.e(TAG, "called-> uploadObjectiveAudioFile " + finalIndex);
        // When the index reaches the objective audio list size, control passes to the assessment
        // audio.
        if (finalIndex < encounterModel.getObjectiveAudioFile().size()) {
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Uses the objective audio entry at this index.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((File) encounterModel.getObjectiveAudioFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Accepts only a success status with a file model.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            objectiveAudioResponse.add(response.body().getImageFileModel());
                            uploadObjectiveAudioFile(finalIndex + 1);
                        } else {
                            // Server message; retry resumes at this objective audio file.
                            showRetryDialog("objective_audio_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP error path for objective audio.
                        showRetryDialog("objective_audio_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport error path for objective audio.
                    showRetryDialog("objective_audio_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else {
            // Hand-off to the assessment audio.
            uploadEncounterFiles("assessment_audio_files", 0);
        }
    }

    /**
     * SOAP audio step collecting into assessmentAudioResponse.
     */
    private void uploadAssessmentAudioFile(int finalIndex) {
        Log.e(TAG, "called-> uploadAssessmentAudioFile " + finalIndex);
        // When the index reaches the assessment audio list size, control passes to the plan audio.
        if (finalIndex < encounterModel.getAssessmentAudioFile().size()) {
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Uses the assessment audio entry at this index.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((File) encounterModel.getAssessmentAudioFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Accepts only a success status with a file model.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            assessmentAudioResponse.add(response.body().getImageFileModel());
                            uploadAssessmentAudioFile(finalIndex + 1);
                        } else {
                            // Server message; retry resumes at this assessment audio file.
                            showRetryDialog("assessment_audio_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP error path for assessment audio.
                        showRetryDialog("assessment_audio_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport error path for assessment audio.
                    showRetryDialog("assessment_audio_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else {
            // Hand-off to the plan audio, the last SOAP section.
            uploadEncounterFiles("plan_audio_files", 0);
        }
    }

    /**
     * Final upload step of the SOAP path; finishing it starts the publish request, as the
     * instruction audio step does for hospital models.
     */
    private void uploadPlanAudioFile(int finalIndex) {
        Log.e(TAG, "called-> uploadPlanAudioFile " + finalIndex);
        // When the index reaches the plan audio list size, every SOAP section has been processed.
        if (finalIndex < encounterModel.getPlanAudioFile().size()) {
            updateProgressbarUploadedFileNumber(++uploadFileCount);
            // Uses the plan audio entry at this index.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart((File) encounterModel.getPlanAudioFile().get(finalIndex), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>() {
                @Override
                public void onResponse(@NonNull Call<EncounterFileUploadModel> call, @NonNull Response<EncounterFileUploadModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Accepts only a success status with a file model.
                        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getImageFileModel() != null) {
                            planAudioResponse.add(response.body().getImageFileModel());
                            uploadPlanAudioFile(finalIndex + 1);
                        } else {
                            // Server message; retry resumes at this plan audio file.
                            showRetryDialog("plan_audio_files", finalIndex, response.body().getMessage());
                        }
                    } else {
                        // HTTP error path for plan audio.
                        showRetryDialog("plan_audio_files", finalIndex, activity.getString(R.string.error_code) + " " + response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EncounterFileUploadModel> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // Transport error path for plan audio.
                    showRetryDialog("plan_audio_files", finalIndex, activity.getString(R.string.the_medical_record_upload_failed));
                }
            });
        } else {
            // Sends the collected SOAP and general models with the encounter body.
            publishEncounter();
        }
    }

    /**
     * Maps a section key to its upload method, so that the section hand-offs and the retry dialog
     * can name the resume point as a string plus an index.
     */
    private void uploadEncounterFiles(String fileKey, int index) {
        Log.e(TAG, "called -> uploadEncounterFiles " + fileKey);
        // There is no default case, so a key that matches none of these strings does nothing and
        // the chain stops silently with the progress dialog still showing.
        switch (fileKey) {
            case "general_note_files":
                uploadGeneralImageFile(index);
                break;
            case "medical_history_files":
                uploadMedicalImageFile(index);
                break;
            case "physical_examination_files":
                uploadExaminationImageFile(index);
                break;
            case "diagnosis_files":
                uploadDiagnosisImageFile(index);
                break;
            case "treatment_files":
                uploadTreatmentImageFile(index);
                break;
            case "investigation_results_files":
                uploadInvestigationImageFile(index);
                break;
            case "instruction_files":
                uploadInstructionImageFile(index);
                break;
            case "subjective_files":
                uploadSubjectiveImageFile(index);
                break;
            case "objective_files":
                uploadObjectiveImageFile(index);
                break;
            case "assessment_files":
                uploadAssessmentImageFile(index);
                break;
            case "plan_files":
                uploadPlanImageFile(index);
                break;
            case "general_note_audio_files":
                uploadGeneralAudioFile(index);
                break;
            case "medical_history_audio_files":
                uploadMedicalAudioFile(index);
                break;
            case "physical_examination_audio_files":
                uploadExaminationAudioFile(index);
                break;
            case "diagnosis_audio_files":
                uploadDiagnosisAudioFile(index);
                break;
            case "treatment_audio_files":
                uploadTreatmentAudioFile(index);
                break;
            case "investigation_results_audio_files":
                uploadInvestigationAudioFile(index);
                break;
            case "instruction_audio_files":
                uploadInstructionAudioFile(index);
                break;
            case "subjective_audio_files":
                uploadSubjectiveAudioFile(index);
                break;
            case "objective_audio_files":
                uploadObjectiveAudioFile(index);
                break;
            case "assessment_audio_files":
                uploadAssessmentAudioFile(index);
                break;
            case "plan_audio_files":
                uploadPlanAudioFile(index);
                break;
        }
    }

    /**
     * Shared failure handler for every upload step; it holds the key and index of the failed file
     * in the button lambdas until the user chooses.
     */
    private void showRetryDialog(String fileKey, int finalIndex, String message) {
        Log.e(TAG, "called-> showRetryDialog" + finalIndex);
        // Closes the progress dialog so the alert is not stacked under it; a retry reopens it.
        dismissProgressbar();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.medical_record_upload_fail));
        builder.setMessage(message)
                .setPositiveButton(activity.getString(R.string.try_again), (dialog, id) -> {
                    // the retried upload counts the same file again
                    --uploadFileCount;
                    // After the decrement, the dialog shows the count before the failed file.
                    // Example: the 2nd of 3 files fails at count 2, the decrement makes it 1, and
                    // the retried request raises it back to 2.
                    showRetryProgressbar();
                    // Resumes at the failed index; models already stored for earlier files in this
                    // section stay in the list and are not uploaded again.
                    uploadEncounterFiles(fileKey, finalIndex);
                })
                .setNegativeButton(activity.getString(R.string.discard), (dialog, id) -> {
                    // Discarding leaves the response lists and counters as they are; a new run
                    // clears them through resetAllData.
                    dialog.cancel();
                    // The cancel event has an empty payload, so subscribers cannot tell which step
                    // failed.
                    eventBus.post(new Event.StringEvent("encounter_api_methods_cancel", ""));
                });

        AlertDialog dialog = builder.create();
        // Non-cancelable, so back presses and outside taps cannot close the alert without a
        // choice, and the chain never stalls with no dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Failure handler for the final request only; unlike showRetryDialog it shows a fixed message
     * and retries the whole publish call rather than a file upload.
     */
    private void showPublishRetryDialog() {
        Log.e(TAG, "called-> showPublishRetryDialog");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.medical_record_upload_fail));
        builder.setMessage(activity.getString(R.string.the_medical_record_upload_failed))
                .setPositiveButton(activity.getString(R.string.try_again), (dialog, id) -> {
                    // The publish callback closed the progress dialog, so it is reopened here
                    // without changing the file count, which already covers every uploaded file.
                    encounterProgressDialog.show();
                    // Rebuilds the body from the current response lists and sends it again with
                    // the same EncounterType.
                    publishEncounter();
                })
                .setNegativeButton(activity.getString(R.string.discard), (dialog, id) -> {
                    // Discard closes the alert, and the posted cancel event lets the screen react;
                    // the progress dialog is already closed.
                    dialog.cancel();
                    eventBus.post(new Event.StringEvent("encounter_api_methods_cancel", ""));
                });

        AlertDialog dialog = builder.create();
        // Non-cancelable for the same reason as the upload retry dialog: the user must either
        // retry or discard.
        dialog.setCancelable(false);
        dialog.show();
    }
}
