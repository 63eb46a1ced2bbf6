/*
 * Holds one record decoded from or encoded to JSON by Gson, with each field bound through
 * @SerializedName to the JSON key Gson reads and writes instead of the Java field name. Text
 * sections sit beside parallel lists of ImageFileModel attachments, along with status strings,
 * their dates and numeric ids. Each field is read by a getter and written by either a void setter
 * or a with-method that assigns the same field and returns this, so writes can be chained. Nothing
 * is validated or converted: dates and statuses stay raw strings, and any field may be null.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class declares no constructor, so Java supplies a public no-argument one and every field
 * starts as null. When Gson fills an instance, a key missing from the JSON leaves its field at
 * that null.
 */
public class EncounterDetailsModel {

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
    /**
     * Held as a plain string with no format check. Whatever text the JSON carries is stored
     * unchanged.
     */
    @SerializedName("icd")
    @Expose
    private String icd;
    @SerializedName("treatment")
    @Expose
    private String treatment;
    @SerializedName("investigation_results")
    @Expose
    private String investigationResults;
    @SerializedName("instruction")
    @Expose
    private String instruction;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * Kept as a string, not a date type, so no parsing happens on the way in or out. Comparing or
     * sorting these values has to be done by the caller.
     */
    @SerializedName("encounter_date")
    @Expose
    private String encounterDate;
    /**
     * The status and its date are two independent fields. Setting one never updates the other, so
     * a caller changing the status must also set the date if the pair must stay consistent.
     */
    @SerializedName("activate_status")
    @Expose
    private String activateStatus;
    @SerializedName("activate_status_date")
    @Expose
    private String activateStatusDate;
    /**
     * Same pattern as the activate pair above: a free-form status string plus a separate date
     * string, neither of which is checked against a fixed set of values.
     */
    @SerializedName("mode_status")
    @Expose
    private String modeStatus;
    @SerializedName("mode_status_date")
    @Expose
    private String modeStatusDate;
    /**
     * The explicit null matches the default, so an absent "general_note_files" key yields null
     * rather than an empty list. Code reading any of the seven file lists must check for null
     * before iterating.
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
    /**
     * Boxed Integer rather than int, so a missing or JSON-null id stays null instead of becoming
     * 0. Unboxing a null Integer into an int throws NullPointerException.
     */
    @SerializedName("doctor_id")
    @Expose
    private Integer doctorId;
    @SerializedName("patient_id")
    @Expose
    private Integer patientId;
    /**
     * Same boxing rule as doctorId: this id is null until the JSON supplies it or a setter assigns
     * it.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Unlike the snake_case keys above, these two keys are camelCase. The annotation strings must
     * keep that exact spelling to match the JSON.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;

    /**
     * Each getter returns the stored reference directly. For the list getters, changes the caller
     * makes to the returned list also change this model.
     */
    public String getGeneralNote() {
        return generalNote;
    }

    /**
     * Setters store the argument as given, null included, with no copy.
     */
    public void setGeneralNote(String generalNote) {
        this.generalNote = generalNote;
    }

    /**
     * Each with-method mutates this instance and returns it, not a new copy. Chaining such as
     * withGeneralNote("a").withIcd("b") therefore leaves both values on the same object, which any
     * other holder of that reference also sees.
     */
    public EncounterDetailsModel withGeneralNote(String generalNote) {
        this.generalNote = generalNote;
        return this;
    }

    public String getMedicalHistory() {
        return medicalHistory;
    }

    public void setMedicalHistory(String medicalHistory) {
        this.medicalHistory = medicalHistory;
    }

    public EncounterDetailsModel withMedicalHistory(String medicalHistory) {
        this.medicalHistory = medicalHistory;
        return this;
    }

    public String getPhysicalExamination() {
        return physicalExamination;
    }

    public void setPhysicalExamination(String physicalExamination) {
        this.physicalExamination = physicalExamination;
    }

    public EncounterDetailsModel withPhysicalExamination(String physicalExamination) {
        this.physicalExamination = physicalExamination;
        return this;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public EncounterDetailsModel withDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
        return this;
    }

    public String getIcd() {
        return icd;
    }

    public void setIcd(String icd) {
        this.icd = icd;
    }

    public EncounterDetailsModel withIcd(String icd) {
        this.icd = icd;
        return this;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public EncounterDetailsModel withTreatment(String treatment) {
        this.treatment = treatment;
        return this;
    }

    public String getInvestigationResults() {
        return investigationResults;
    }

    public void setInvestigationResults(String investigationResults) {
        this.investigationResults = investigationResults;
    }

    public EncounterDetailsModel withInvestigationResults(String investigationResults) {
        this.investigationResults = investigationResults;
        return this;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public EncounterDetailsModel withInstruction(String instruction) {
        this.instruction = instruction;
        return this;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public EncounterDetailsModel withLocation(String location) {
        this.location = location;
        return this;
    }

    /**
     * Returns the raw string exactly as it arrived, with no reformatting.
     */
    public String getEncounterDate() {
        return encounterDate;
    }

    public void setEncounterDate(String encounterDate) {
        this.encounterDate = encounterDate;
    }

    public EncounterDetailsModel withEncounterDate(String encounterDate) {
        this.encounterDate = encounterDate;
        return this;
    }

    /**
     * Null when the JSON omitted "activate_status".
     */
    public String getActivateStatus() {
        return activateStatus;
    }

    public void setActivateStatus(String activateStatus) {
        this.activateStatus = activateStatus;
    }

    public EncounterDetailsModel withActivateStatus(String activateStatus) {
        this.activateStatus = activateStatus;
        return this;
    }

    public String getActivateStatusDate() {
        return activateStatusDate;
    }

    public void setActivateStatusDate(String activateStatusDate) {
        this.activateStatusDate = activateStatusDate;
    }

    public EncounterDetailsModel withActivateStatusDate(String activateStatusDate) {
        this.activateStatusDate = activateStatusDate;
        return this;
    }

    public String getModeStatus() {
        return modeStatus;
    }

    public void setModeStatus(String modeStatus) {
        this.modeStatus = modeStatus;
    }

    public EncounterDetailsModel withModeStatus(String modeStatus) {
        this.modeStatus = modeStatus;
        return this;
    }

    public String getModeStatusDate() {
        return modeStatusDate;
    }

    public void setModeStatusDate(String modeStatusDate) {
        this.modeStatusDate = modeStatusDate;
    }

    public EncounterDetailsModel withModeStatusDate(String modeStatusDate) {
        this.modeStatusDate = modeStatusDate;
        return this;
    }

    /**
     * May return null when the JSON had no "general_note_files" key, as described at the field.
     */
    public List<ImageFileModel> getGeneralNoteFiles() {
        return generalNoteFiles;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up in this
     * model.
     */
    public void setGeneralNoteFiles(List<ImageFileModel> generalNoteFiles) {
        this.generalNoteFiles = generalNoteFiles;
    }

    /**
     * Like setGeneralNoteFiles, this stores the caller's list itself, then returns this for
     * chaining.
     */
    public EncounterDetailsModel withGeneralNoteFiles(List<ImageFileModel> generalNoteFiles) {
        this.generalNoteFiles = generalNoteFiles;
        return this;
    }

    public List<ImageFileModel> getMedicalHistoryFiles() {
        return medicalHistoryFiles;
    }

    public void setMedicalHistoryFiles(List<ImageFileModel> medicalHistoryFiles) {
        this.medicalHistoryFiles = medicalHistoryFiles;
    }

    public EncounterDetailsModel withMedicalHistoryFiles(List<ImageFileModel> medicalHistoryFiles) {
        this.medicalHistoryFiles = medicalHistoryFiles;
        return this;
    }

    public List<ImageFileModel> getPhysicalExaminationFiles() {
        return physicalExaminationFiles;
    }

    public void setPhysicalExaminationFiles(List<ImageFileModel> physicalExaminationFiles) {
        this.physicalExaminationFiles = physicalExaminationFiles;
    }

    public EncounterDetailsModel withPhysicalExaminationFiles(List<ImageFileModel> physicalExaminationFiles) {
        this.physicalExaminationFiles = physicalExaminationFiles;
        return this;
    }

    public List<ImageFileModel> getDiagnosisFiles() {
        return diagnosisFiles;
    }

    public void setDiagnosisFiles(List<ImageFileModel> diagnosisFiles) {
        this.diagnosisFiles = diagnosisFiles;
    }

    public EncounterDetailsModel withDiagnosisFiles(List<ImageFileModel> diagnosisFiles) {
        this.diagnosisFiles = diagnosisFiles;
        return this;
    }

    public List<ImageFileModel> getTreatmentFiles() {
        return treatmentFiles;
    }

    public void setTreatmentFiles(List<ImageFileModel> treatmentFiles) {
        this.treatmentFiles = treatmentFiles;
    }

    public EncounterDetailsModel withTreatmentFiles(List<ImageFileModel> treatmentFiles) {
        this.treatmentFiles = treatmentFiles;
        return this;
    }

    public List<ImageFileModel> getInvestigationResultsFiles() {
        return investigationResultsFiles;
    }

    public void setInvestigationResultsFiles(List<ImageFileModel> investigationResultsFiles) {
        this.investigationResultsFiles = investigationResultsFiles;
    }

    public EncounterDetailsModel withInvestigationResultsFiles(List<ImageFileModel> investigationResultsFiles) {
        this.investigationResultsFiles = investigationResultsFiles;
        return this;
    }

    public List<ImageFileModel> getInstructionFiles() {
        return instructionFiles;
    }

    public void setInstructionFiles(List<ImageFileModel> instructionFiles) {
        this.instructionFiles = instructionFiles;
    }

    public EncounterDetailsModel withInstructionFiles(List<ImageFileModel> instructionFiles) {
        this.instructionFiles = instructionFiles;
        return this;
    }

    /**
     * Null unless the JSON or a setter supplied a value, so callers must check before unboxing.
     */
    public Integer getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public EncounterDetailsModel withDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
        return this;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public EncounterDetailsModel withPatientId(Integer patientId) {
        this.patientId = patientId;
        return this;
    }

    /**
     * Returns the "id" key's value, or null when it was absent.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public EncounterDetailsModel withId(Integer id) {
        this.id = id;
        return this;
    }

    /**
     * Returns the "createdAt" text as received. Any timestamp parsing is left to the caller.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public EncounterDetailsModel withCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public EncounterDetailsModel withUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    /**
     * Lists every field in declaration order, giving one line that shows the whole record.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null shows as 'null' and looks the same
        // as the text "null". Integer fields print without quotes. Each list prints through
        // List.toString, which calls toString on every ImageFileModel element, and a null list
        // prints as null.
        return "EncounterDetailsModel{" +
                "generalNote='" + generalNote + '\'' +
                ", medicalHistory='" + medicalHistory + '\'' +
                ", physicalExamination='" + physicalExamination + '\'' +
                ", diagnosis='" + diagnosis + '\'' +
                ", icd='" + icd + '\'' +
                ", treatment='" + treatment + '\'' +
                ", investigationResults='" + investigationResults + '\'' +
                ", instruction='" + instruction + '\'' +
                ", location='" + location + '\'' +
                ", encounterDate='" + encounterDate + '\'' +
                ", activateStatus='" + activateStatus + '\'' +
                ", activateStatusDate='" + activateStatusDate + '\'' +
                ", modeStatus='" + modeStatus + '\'' +
                ", modeStatusDate='" + modeStatusDate + '\'' +
                ", generalNoteFiles=" + generalNoteFiles +
                ", medicalHistoryFiles=" + medicalHistoryFiles +
                ", physicalExaminationFiles=" + physicalExaminationFiles +
                ", diagnosisFiles=" + diagnosisFiles +
                ", treatmentFiles=" + treatmentFiles +
                ", investigationResultsFiles=" + investigationResultsFiles +
                ", instructionFiles=" + instructionFiles +
                ", doctorId=" + doctorId +
                ", patientId=" + patientId +
                ", id=" + id +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                '}';
    }
}
