/*
 * Holds one encounter as Gson maps it from JSON: numeric ids, the linked patient and doctor
 * objects, status and privacy strings, dates and free-text sections. Each section has its own
 * image and audio file lists, some sections have disease-coding lists, and a prescription list
 * sits alongside. Every accessor is a plain get or set of one field with no checks and no copying,
 * so callers see exactly the references Gson or a setter stored. Because the class is
 * Serializable, the whole record, nested objects included, goes through Java serialization as one
 * graph, while the transient selectedPosition is left out of both that and the JSON.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One medical record (encounter) of the timeline. Its keys follow the encounter body the app
 * sends (EncounterBodyModel). Serializable, so it can travel as the "ELEMENT_MODEL" extra.
 */
public class TimelineElementsModel implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Primitive, so an absent or null "patient_id" leaves 0, and 0 cannot be told apart from a
     * missing key.
     */
    @SerializedName("patient_id")
    @Expose
    private int patientId;
    /**
     * Same rule as patientId: a missing "doctor_id" reads back as 0.
     */
    @SerializedName("doctor_id")
    @Expose
    private int doctorId;
    /**
     * Set independently of patientId, since nothing in this class ties the two together. It is
     * null when the "patient" key is absent.
     */
    @SerializedName("patient")
    @Expose
    private PatientModel patient;
    /**
     * Like patient, this is independent of doctorId and null when "doctor" is missing. For Java
     * serialization to succeed, DoctorModel and every other nested type reached from this record
     * must be Serializable as well.
     */
    @SerializedName("doctor")
    @Expose
    private DoctorModel doctor;
    /**
     * e.g. "draft" or "deleted".
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Privacy: "public", "private" or "myself".
     */
    @SerializedName("mode_status")
    @Expose
    private String modeStatus;
    /**
     * The widest privacy the doctor may choose.
     */
    @SerializedName("doctor_max_mode_status")
    @Expose
    private String doctorMaxModeStatus;
    /**
     * "inactivate" greys the record out.
     */
    @SerializedName("activate_status")
    @Expose
    private String activateStatus;
    /**
     * Kept as raw text with no mapping to a fixed set, so callers comparing it must match the
     * exact string the server sends.
     */
    @SerializedName("encounter_type")
    @Expose
    private String encounterType;
    /**
     * A separate key from encounter_type; the two are stored side by side and never compared here.
     */
    @SerializedName("encounter_model")
    @Expose
    private String encounterModel;
    /**
     * The date stays an unparsed string, so its format is whatever the JSON holds and any parse
     * error appears only where a caller converts it.
     */
    @SerializedName("encounter_date")
    @Expose
    private String encounterDate;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * Stored as text, not a number, so comparing two versions as strings puts "10" before "9".
     */
    @SerializedName("version")
    @Expose
    private String version;
    /**
     * Two different keys, camel-case "updatedAt" and snake-case "updated_date", fill these two
     * fields. Neither is derived from the other, so either can be set while the other is null.
     */
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;
    /**
     * The text sections come in two groups: seven keys from general_note to instruction, and the
     * four SOAP keys subjective, objective, assessment and plan. Each of the eleven has matching
     * "<key>_files" and "<key>_audio_files" lists; for example, "diagnosis" pairs with
     * diagnosis_files and diagnosis_audio_files.
     */
    @SerializedName("general_note")
    @Expose
    private String generalNote;
    @SerializedName("medical_history")
    @Expose
    private String medicalHistory;
    @SerializedName("physical_examination")
    @Expose
    private String physicalExamination;
    @SerializedName("diagnosis")
    @Expose
    private String diagnosis;
    @SerializedName("treatment")
    @Expose
    private String treatment;
    @SerializedName("investigation_results")
    @Expose
    private String investigationResults;
    @SerializedName("instruction")
    @Expose
    private String instruction;
    /**
     * Second group of sections; nothing here stops a record from filling both groups or neither.
     */
    @SerializedName("subjective")
    @Expose
    private String subjective;
    @SerializedName("objective")
    @Expose
    private String objective;
    @SerializedName("assessment")
    @Expose
    private String assessment;
    @SerializedName("plan")
    @Expose
    private String plan;
    /**
     * All file lists start as null and Gson replaces one only when its key is present, so an
     * absent key reads as null and [] reads as an empty list. Callers need both checks before
     * iterating.
     */
    @SerializedName("general_note_files")
    @Expose
    private List<ImageFileModel> generalNoteFiles = null;
    @SerializedName("medical_history_files")
    @Expose
    private List<ImageFileModel> medicalHistoryFiles = null;
    @SerializedName("physical_examination_files")
    @Expose
    private List<ImageFileModel> physicalExaminationFiles = null;
    @SerializedName("diagnosis_files")
    @Expose
    private List<ImageFileModel> diagnosisFiles = null;
    @SerializedName("treatment_files")
    @Expose
    private List<ImageFileModel> treatmentFiles = null;
    @SerializedName("investigation_results_files")
    @Expose
    private List<ImageFileModel> investigationResultsFiles = null;
    @SerializedName("instruction_files")
    @Expose
    private List<ImageFileModel> instructionFiles = null;
    @SerializedName("subjective_files")
    @Expose
    private List<ImageFileModel> subjectiveFiles = null;
    @SerializedName("objective_files")
    @Expose
    private List<ImageFileModel> objectiveFiles = null;
    @SerializedName("assessment_files")
    @Expose
    private List<ImageFileModel> assessmentFiles = null;
    @SerializedName("plan_files")
    @Expose
    private List<ImageFileModel> planFiles = null;
    /**
     * Audio lists use the same ImageFileModel element type as the image lists, so only the key,
     * and the field it lands in, tells an audio file from an image.
     */
    @SerializedName("general_note_audio_files")
    @Expose
    private List<ImageFileModel> generalNoteAudioFiles = null;
    @SerializedName("medical_history_audio_files")
    @Expose
    private List<ImageFileModel> medicalHistoryAudioFiles = null;
    @SerializedName("physical_examination_audio_files")
    @Expose
    private List<ImageFileModel> physicalExaminationAudioFiles = null;
    @SerializedName("diagnosis_audio_files")
    @Expose
    private List<ImageFileModel> diagnosisAudioFiles = null;
    @SerializedName("treatment_audio_files")
    @Expose
    private List<ImageFileModel> treatmentAudioFiles = null;
    @SerializedName("investigation_results_audio_files")
    @Expose
    private List<ImageFileModel> investigationResultsAudioFiles = null;
    @SerializedName("instruction_audio_files")
    @Expose
    private List<ImageFileModel> instructionAudioFiles = null;
    @SerializedName("subjective_audio_files")
    @Expose
    private List<ImageFileModel> subjectiveAudioFiles = null;
    @SerializedName("objective_audio_files")
    @Expose
    private List<ImageFileModel> objectiveAudioFiles = null;
    @SerializedName("assessment_audio_files")
    @Expose
    private List<ImageFileModel> assessmentAudioFiles = null;
    @SerializedName("plan_audio_files")
    @Expose
    private List<ImageFileModel> planAudioFiles = null;
    /**
     * Disease codes exist for six sections only: history, diagnosis, instruction, subjective,
     * assessment and plan, leaving general note, physical examination, treatment, investigation
     * results and objective without one. The history list's key is "history_disease_coding", not
     * built from the medical_history key the way the file lists are.
     */
    @SerializedName("history_disease_coding")
    @Expose
    private List<DiagnosisModel> historyDiseaseCoding = null;
    @SerializedName("diagnosis_disease_coding")
    @Expose
    private List<DiagnosisModel> diagnosisDiseaseCoding = null;
    @SerializedName("instruction_disease_coding")
    @Expose
    private List<DiagnosisModel> instructionDiseaseCoding = null;
    @SerializedName("subjective_disease_coding")
    @Expose
    private List<DiagnosisModel> subjectiveDiseaseCoding = null;
    @SerializedName("assessment_disease_coding")
    @Expose
    private List<DiagnosisModel> assessmentDiseaseCoding = null;
    @SerializedName("plan_disease_coding")
    @Expose
    private List<DiagnosisModel> planDiseaseCoding = null;
    /**
     * One DrugDetailsModel per prescribed entry; null when "prescription" is missing.
     */
    @SerializedName("prescription")
    @Expose
    private List<DrugDetailsModel> prescription = null;
    /**
     * Client-side list state, not part of the JSON.
     */
    private transient int selectedPosition;

    /**
     * Returns the boxed id as stored, so check for null first. Comparing two of these with ==
     * compares Integer references, which can differ for equal values outside the small cached
     * range.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getPatientId() {
        return patientId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    /**
     * Returns the stored object itself, so changes made through it show up in this record and in
     * anything else holding the same reference.
     */
    public PatientModel getPatient() {
        return patient;
    }

    public void setPatient(PatientModel patient) {
        this.patient = patient;
    }

    public DoctorModel getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorModel doctor) {
        this.doctor = doctor;
    }

    /**
     * Callers compare this as text; the getter adds no check that the value is one of the known
     * statuses.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * modeStatus and doctorMaxModeStatus are held separately, and setModeStatus does not compare
     * its argument with the maximum, so any limit on the chosen privacy is enforced outside this
     * class.
     */
    public String getModeStatus() {
        return modeStatus;
    }

    public void setModeStatus(String modeStatus) {
        this.modeStatus = modeStatus;
    }

    public String getDoctorMaxModeStatus() {
        return doctorMaxModeStatus;
    }

    public void setDoctorMaxModeStatus(String doctorMaxModeStatus) {
        this.doctorMaxModeStatus = doctorMaxModeStatus;
    }

    public String getActivateStatus() {
        return activateStatus;
    }

    public void setActivateStatus(String activateStatus) {
        this.activateStatus = activateStatus;
    }

    public String getEncounterType() {
        return encounterType;
    }

    public void setEncounterType(String encounterType) {
        this.encounterType = encounterType;
    }

    public String getEncounterModel() {
        return encounterModel;
    }

    public void setEncounterModel(String encounterModel) {
        this.encounterModel = encounterModel;
    }

    public String getEncounterDate() {
        return encounterDate;
    }

    public void setEncounterDate(String encounterDate) {
        this.encounterDate = encounterDate;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * Text getters return null for an absent key and "" for an empty JSON string, so a
     * blank-section test needs both checks.
     */
    public String getGeneralNote() {
        return generalNote;
    }

    public void setGeneralNote(String generalNote) {
        this.generalNote = generalNote;
    }

    public String getMedicalHistory() {
        return medicalHistory;
    }

    public void setMedicalHistory(String medicalHistory) {
        this.medicalHistory = medicalHistory;
    }

    public String getPhysicalExamination() {
        return physicalExamination;
    }

    public void setPhysicalExamination(String physicalExamination) {
        this.physicalExamination = physicalExamination;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public String getInvestigationResults() {
        return investigationResults;
    }

    public void setInvestigationResults(String investigationResults) {
        this.investigationResults = investigationResults;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getSubjective() {
        return subjective;
    }

    public void setSubjective(String subjective) {
        this.subjective = subjective;
    }

    public String getObjective() {
        return objective;
    }

    public void setObjective(String objective) {
        this.objective = objective;
    }

    public String getAssessment() {
        return assessment;
    }

    public void setAssessment(String assessment) {
        this.assessment = assessment;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    /**
     * Returns the live list, not a copy. Adding an item through it changes this record and also
     * changes what Java serialization of the record writes.
     */
    public List<ImageFileModel> getGeneralNoteFiles() {
        return generalNoteFiles;
    }

    public void setGeneralNoteFiles(List<ImageFileModel> generalNoteFiles) {
        this.generalNoteFiles = generalNoteFiles;
    }

    public List<ImageFileModel> getMedicalHistoryFiles() {
        return medicalHistoryFiles;
    }

    public void setMedicalHistoryFiles(List<ImageFileModel> medicalHistoryFiles) {
        this.medicalHistoryFiles = medicalHistoryFiles;
    }

    public List<ImageFileModel> getPhysicalExaminationFiles() {
        return physicalExaminationFiles;
    }

    public void setPhysicalExaminationFiles(List<ImageFileModel> physicalExaminationFiles) {
        this.physicalExaminationFiles = physicalExaminationFiles;
    }

    public List<ImageFileModel> getDiagnosisFiles() {
        return diagnosisFiles;
    }

    public void setDiagnosisFiles(List<ImageFileModel> diagnosisFiles) {
        this.diagnosisFiles = diagnosisFiles;
    }

    public List<ImageFileModel> getTreatmentFiles() {
        return treatmentFiles;
    }

    public void setTreatmentFiles(List<ImageFileModel> treatmentFiles) {
        this.treatmentFiles = treatmentFiles;
    }

    public List<ImageFileModel> getInvestigationResultsFiles() {
        return investigationResultsFiles;
    }

    public void setInvestigationResultsFiles(List<ImageFileModel> investigationResultsFiles) {
        this.investigationResultsFiles = investigationResultsFiles;
    }

    public List<ImageFileModel> getInstructionFiles() {
        return instructionFiles;
    }

    public void setInstructionFiles(List<ImageFileModel> instructionFiles) {
        this.instructionFiles = instructionFiles;
    }

    public List<ImageFileModel> getSubjectiveFiles() {
        return subjectiveFiles;
    }

    public void setSubjectiveFiles(List<ImageFileModel> subjectiveFiles) {
        this.subjectiveFiles = subjectiveFiles;
    }

    public List<ImageFileModel> getObjectiveFiles() {
        return objectiveFiles;
    }

    public void setObjectiveFiles(List<ImageFileModel> objectiveFiles) {
        this.objectiveFiles = objectiveFiles;
    }

    public List<ImageFileModel> getAssessmentFiles() {
        return assessmentFiles;
    }

    public void setAssessmentFiles(List<ImageFileModel> assessmentFiles) {
        this.assessmentFiles = assessmentFiles;
    }

    public List<ImageFileModel> getPlanFiles() {
        return planFiles;
    }

    public void setPlanFiles(List<ImageFileModel> planFiles) {
        this.planFiles = planFiles;
    }

    /**
     * The same null-or-empty rule as for the image lists applies to every audio getter.
     */
    public List<ImageFileModel> getGeneralNoteAudioFiles() {
        return generalNoteAudioFiles;
    }

    public void setGeneralNoteAudioFiles(List<ImageFileModel> generalNoteAudioFiles) {
        this.generalNoteAudioFiles = generalNoteAudioFiles;
    }

    public List<ImageFileModel> getMedicalHistoryAudioFiles() {
        return medicalHistoryAudioFiles;
    }

    public void setMedicalHistoryAudioFiles(List<ImageFileModel> medicalHistoryAudioFiles) {
        this.medicalHistoryAudioFiles = medicalHistoryAudioFiles;
    }

    public List<ImageFileModel> getPhysicalExaminationAudioFiles() {
        return physicalExaminationAudioFiles;
    }

    public void setPhysicalExaminationAudioFiles(List<ImageFileModel> physicalExaminationAudioFiles) {
        this.physicalExaminationAudioFiles = physicalExaminationAudioFiles;
    }

    public List<ImageFileModel> getDiagnosisAudioFiles() {
        return diagnosisAudioFiles;
    }

    public void setDiagnosisAudioFiles(List<ImageFileModel> diagnosisAudioFiles) {
        this.diagnosisAudioFiles = diagnosisAudioFiles;
    }

    public List<ImageFileModel> getTreatmentAudioFiles() {
        return treatmentAudioFiles;
    }

    public void setTreatmentAudioFiles(List<ImageFileModel> treatmentAudioFiles) {
        this.treatmentAudioFiles = treatmentAudioFiles;
    }

    public List<ImageFileModel> getInvestigationResultsAudioFiles() {
        return investigationResultsAudioFiles;
    }

    public void setInvestigationResultsAudioFiles(List<ImageFileModel> investigationResultsAudioFiles) {
        this.investigationResultsAudioFiles = investigationResultsAudioFiles;
    }

    public List<ImageFileModel> getInstructionAudioFiles() {
        return instructionAudioFiles;
    }

    public void setInstructionAudioFiles(List<ImageFileModel> instructionAudioFiles) {
        this.instructionAudioFiles = instructionAudioFiles;
    }

    public List<ImageFileModel> getSubjectiveAudioFiles() {
        return subjectiveAudioFiles;
    }

    public void setSubjectiveAudioFiles(List<ImageFileModel> subjectiveAudioFiles) {
        this.subjectiveAudioFiles = subjectiveAudioFiles;
    }

    public List<ImageFileModel> getObjectiveAudioFiles() {
        return objectiveAudioFiles;
    }

    public void setObjectiveAudioFiles(List<ImageFileModel> objectiveAudioFiles) {
        this.objectiveAudioFiles = objectiveAudioFiles;
    }

    public List<ImageFileModel> getAssessmentAudioFiles() {
        return assessmentAudioFiles;
    }

    public void setAssessmentAudioFiles(List<ImageFileModel> assessmentAudioFiles) {
        this.assessmentAudioFiles = assessmentAudioFiles;
    }

    public List<ImageFileModel> getPlanAudioFiles() {
        return planAudioFiles;
    }

    public void setPlanAudioFiles(List<ImageFileModel> planAudioFiles) {
        this.planAudioFiles = planAudioFiles;
    }

    /**
     * Returns the list under "history_disease_coding"; there is no medical_history or general_note
     * coding getter to fall back on.
     */
    public List<DiagnosisModel> getHistoryDiseaseCoding() {
        return historyDiseaseCoding;
    }

    public void setHistoryDiseaseCoding(List<DiagnosisModel> historyDiseaseCoding) {
        this.historyDiseaseCoding = historyDiseaseCoding;
    }

    public List<DiagnosisModel> getDiagnosisDiseaseCoding() {
        return diagnosisDiseaseCoding;
    }

    public void setDiagnosisDiseaseCoding(List<DiagnosisModel> diagnosisDiseaseCoding) {
        this.diagnosisDiseaseCoding = diagnosisDiseaseCoding;
    }

    public List<DiagnosisModel> getInstructionDiseaseCoding() {
        return instructionDiseaseCoding;
    }

    public void setInstructionDiseaseCoding(List<DiagnosisModel> instructionDiseaseCoding) {
        this.instructionDiseaseCoding = instructionDiseaseCoding;
    }

    public List<DiagnosisModel> getSubjectiveDiseaseCoding() {
        return subjectiveDiseaseCoding;
    }

    public void setSubjectiveDiseaseCoding(List<DiagnosisModel> subjectiveDiseaseCoding) {
        this.subjectiveDiseaseCoding = subjectiveDiseaseCoding;
    }

    public List<DiagnosisModel> getAssessmentDiseaseCoding() {
        return assessmentDiseaseCoding;
    }

    public void setAssessmentDiseaseCoding(List<DiagnosisModel> assessmentDiseaseCoding) {
        this.assessmentDiseaseCoding = assessmentDiseaseCoding;
    }

    public List<DiagnosisModel> getPlanDiseaseCoding() {
        return planDiseaseCoding;
    }

    public void setPlanDiseaseCoding(List<DiagnosisModel> planDiseaseCoding) {
        this.planDiseaseCoding = planDiseaseCoding;
    }

    /**
     * Returns null when the reply had no "prescription" key, so an empty prescription and a
     * missing one look different.
     */
    public List<DrugDetailsModel> getPrescription() {
        return prescription;
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list are seen through
     * getPrescription().
     */
    public void setPrescription(List<DrugDetailsModel> prescription) {
        this.prescription = prescription;
    }

    /**
     * Always 0 on a fresh instance, and 0 on one rebuilt by default Gson or by Java
     * deserialization, because both skip transient fields. A stored 3 therefore comes back as 0
     * after a round trip.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * No bounds check: -1 or a value past the list's end is stored as given, so callers validate
     * it against their list.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
