/*
 * Holds one clinical encounter record that Gson decodes from JSON. It carries free-text sections,
 * each paired with a list of attached files and a list of audio files, plus ids, status values and
 * timestamps. Every field is public and mapped to its JSON key by @SerializedName. The getters
 * only return those fields, so callers can read either way. The class and its ImageFileModel list
 * elements both implement Serializable.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EncounterTypeJsonModel implements Serializable {
    @Expose
    @SerializedName("general_note")
    public String generalNote;
    @Expose
    @SerializedName("medical_history")
    public String medicalHistory;
    @Expose
    @SerializedName("physical_examination")
    public String physicalExamination;
    @Expose
    @SerializedName("diagnosis")
    public String diagnosis;
    @Expose
    @SerializedName("icd")
    public String icd;
    @Expose
    @SerializedName("treatment")
    public String treatment;
    @Expose
    @SerializedName("investigation_results")
    public String investigationResults;
    @Expose
    @SerializedName("instruction")
    public String instruction;
    @Expose
    @SerializedName("location")
    public String location;
    /**
     * Typed Object, so Gson stores whatever shape the JSON value has: a string stays a String, a
     * number becomes a Double, an object becomes a map, and null or a missing key leaves null.
     * Callers must check the runtime type before using it.
     */
    @Expose
    @SerializedName("encounter_date")
    public Object encounterDate;
    @Expose
    @SerializedName("activate_status")
    public String activateStatus;
    /**
     * This and the next two Object fields follow the same rule as encounterDate, so their runtime
     * type depends on what the server sent.
     */
    @Expose
    @SerializedName("activate_status_date")
    public Object activateStatusDate;
    @Expose
    @SerializedName("mode_status")
    public Object modeStatus;
    @Expose
    @SerializedName("mode_status_date")
    public Object modeStatusDate;
    /**
     * The explicit null means a reply without this key leaves the list null rather than empty, so
     * callers must null-check each of the fourteen file and audio lists before iterating.
     */
    @Expose
    @SerializedName("general_note_files")
    public List<ImageFileModel> generalNoteFiles = null;
    @Expose
    @SerializedName("medical_history_files")
    public List<ImageFileModel> medicalHistoryFiles = null;
    @Expose
    @SerializedName("physical_examination_files")
    public List<ImageFileModel> physicalExaminationFiles = null;
    @Expose
    @SerializedName("diagnosis_files")
    public List<ImageFileModel> diagnosisFiles = null;
    @Expose
    @SerializedName("treatment_files")
    public List<ImageFileModel> treatmentFiles = null;
    @Expose
    @SerializedName("investigation_results_files")
    public List<ImageFileModel> investigationResultsFiles = null;
    @Expose
    @SerializedName("instruction_files")
    public List<ImageFileModel> instructionFiles = null;
    /**
     * Object rather than Integer, so a numeric JSON id such as 12 arrives as the Double 12.0;
     * comparing it with an Integer like patientId needs a conversion first.
     */
    @Expose
    @SerializedName("doctor_id")
    public Object doctorId;
    /**
     * Boxed Integer: a missing key leaves null, and unboxing that into an int throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("patient_id")
    public Integer patientId;
    @Expose
    @SerializedName("id")
    public Integer id;
    /**
     * Both timestamps stay as the raw JSON strings; nothing here parses them.
     */
    @Expose
    @SerializedName("createdAt")
    public String createdAt;
    @Expose
    @SerializedName("updatedAt")
    public String updatedAt;
    /**
     * Audio entries reuse ImageFileModel, so each one carries the same size, type, filename,
     * status, field and url keys as an image entry.
     */
    @Expose
    @SerializedName("general_note_audio_files")
    public List<ImageFileModel> generalNoteAudioFiles = null;
    @Expose
    @SerializedName("medical_history_audio_files")
    public List<ImageFileModel> medicalHistoryAudioFiles = null;
    @Expose
    @SerializedName("physical_examination_audio_files")
    public List<ImageFileModel> physicalExaminationAudioFiles = null;
    @Expose
    @SerializedName("diagnosis_audio_files")
    public List<ImageFileModel> diagnosisAudioFiles = null;
    @Expose
    @SerializedName("treatment_audio_files")
    public List<ImageFileModel> treatmentAudioFiles = null;
    @Expose
    @SerializedName("investigation_results_audio_files")
    public List<ImageFileModel> investigationResultsAudioFiles = null;
    @Expose
    @SerializedName("instruction_audio_files")
    public List<ImageFileModel> instructionAudioFiles = null;

    /**
     * Getters return the fields unchanged, including null for any key the JSON lacked.
     */
    public String getGeneralNote() {
        return generalNote;
    }

    public String getMedicalHistory() {
        return medicalHistory;
    }

    public String getPhysicalExamination() {
        return physicalExamination;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getIcd() {
        return icd;
    }

    public String getTreatment() {
        return treatment;
    }

    public String getInvestigationResults() {
        return investigationResults;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getLocation() {
        return location;
    }

    public Object getEncounterDate() {
        return encounterDate;
    }

    public String getActivateStatus() {
        return activateStatus;
    }

    public Object getActivateStatusDate() {
        return activateStatusDate;
    }

    public Object getModeStatus() {
        return modeStatus;
    }

    public Object getModeStatusDate() {
        return modeStatusDate;
    }

    /**
     * List getters return the field itself, not a copy, so changes made to the returned list are
     * seen by everyone holding this model.
     */
    public List<ImageFileModel> getGeneralNoteFiles() {
        return generalNoteFiles;
    }

    public List<ImageFileModel> getMedicalHistoryFiles() {
        return medicalHistoryFiles;
    }

    public List<ImageFileModel> getPhysicalExaminationFiles() {
        return physicalExaminationFiles;
    }

    public List<ImageFileModel> getDiagnosisFiles() {
        return diagnosisFiles;
    }

    public List<ImageFileModel> getTreatmentFiles() {
        return treatmentFiles;
    }

    public List<ImageFileModel> getInvestigationResultsFiles() {
        return investigationResultsFiles;
    }

    public List<ImageFileModel> getInstructionFiles() {
        return instructionFiles;
    }

    public Object getDoctorId() {
        return doctorId;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public Integer getId() {
        return id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public List<ImageFileModel> getGeneralNoteAudioFiles() {
        return generalNoteAudioFiles;
    }

    public List<ImageFileModel> getMedicalHistoryAudioFiles() {
        return medicalHistoryAudioFiles;
    }

    public List<ImageFileModel> getPhysicalExaminationAudioFiles() {
        return physicalExaminationAudioFiles;
    }

    public List<ImageFileModel> getDiagnosisAudioFiles() {
        return diagnosisAudioFiles;
    }

    public List<ImageFileModel> getTreatmentAudioFiles() {
        return treatmentAudioFiles;
    }

    public List<ImageFileModel> getInvestigationResultsAudioFiles() {
        return investigationResultsAudioFiles;
    }

    public List<ImageFileModel> getInstructionAudioFiles() {
        return instructionAudioFiles;
    }
}
