/*
 * Carries the data for a single clinical encounter as a plain holder: the ids of the encounter,
 * doctor, patient and clinic, the free-text note sections, attached image and audio file lists per
 * section, disease-coding lists, and a prescription list. Four constructors fill it, and each one
 * only copies its arguments into fields, with no checks, defaults or derived values. Two of them
 * leave out the encounter id, and two leave out the subjective, objective, assessment and plan
 * sections, encounter_model and prescription. A field whose constructor does not take it keeps the
 * Java default: 0 for the ints and null for the strings and lists.
 */
package com.zalvelin.app_api_and_models.model;

import java.util.List;

/**
 * The only state is the private fields below, and in this class they are written only by the
 * constructors. Callers choose a constructor by which sections they have, and that choice decides
 * which fields stay at 0 or null.
 */
public class EncounterBodyModel {
    /**
     * encounter_id is set only by the two constructors that take it as their first argument. An
     * object built with either of the other two keeps encounter_id at 0.
     */
    private int encounter_id, doctor_id, patient_id, clinicId;
    /**
     * Each string is a section of the encounter note or encounter metadata, stored exactly as
     * passed. Null and empty strings are kept as given, because no constructor checks or trims
     * them.
     */
    private String general_note, medical_history, physical_examination, diagnosis,
            treatment, investigation_results, instruction, subjective, objective,
            assessment, plan, encounter_date, mode_status, encounter_type, encounter_model;

    /**
     * Each note section has one attachment list and one audio list. Both use ImageFileModel as the
     * element type, so audio entries are held in the same shape as images. The subjective,
     * objective, assessment and plan lists are filled only by the two longest constructors.
     */
    private List<ImageFileModel> general_note_files, medical_history_files, physical_examination_files, diagnosis_files,
            treatment_files, investigation_results_files, instruction_files, subjective_files, objective_files,
            assessment_files, plan_files, general_note_audio_files, medical_history_audio_files,
            physical_examination_audio_files, diagnosis_audio_files, treatment_audio_files,
            investigation_results_audio_files, instruction_audio_files, subjective_audio_files, objective_audio_files,
            assessment_audio_files, plan_audio_files;

    /**
     * The disease-coding lists are keyed by section. All four constructors take all six of them,
     * including subjective, assessment and plan, even where the matching text field is not taken.
     */
    private List<DiagnosisModel> history_disease_coding, diagnosis_disease_coding, instruction_disease_coding,
            subjective_disease_coding, assessment_disease_coding, plan_disease_coding;

    /**
     * prescription is set only by the two constructors that also take the subjective, objective,
     * assessment and plan sections. Otherwise it stays null.
     */
    private List<DrugDetailsModel> prescription;

    /**
     * This constructor has no encounter id, so encounter_id stays 0. It takes the eleven original
     * sections and their file lists, but not the subjective, objective, assessment or plan text
     * and files, encounter_model or prescription. Those remain null. The ints must be passed in
     * the order doctor, patient, clinic.
     */
    public EncounterBodyModel(int doctor_id, int patient_id, int clinicId, String general_note, String medical_history, String physical_examination,
                              String diagnosis, String treatment, String investigation_results, String instruction, String encounter_date,
                              String mode_status, String encounter_type,
                              List<ImageFileModel> general_note_files, List<ImageFileModel> medical_history_files,
                              List<ImageFileModel> physical_examination_files, List<ImageFileModel> diagnosis_files,
                              List<ImageFileModel> treatment_files, List<ImageFileModel> investigation_results_files,
                              List<ImageFileModel> instruction_files,
                              List<ImageFileModel> general_note_audio_files,
                              List<ImageFileModel> medical_history_audio_files,
                              List<ImageFileModel> physical_examination_audio_files,
                              List<ImageFileModel> diagnosis_audio_files, List<ImageFileModel> treatment_audio_files,
                              List<ImageFileModel> investigation_results_audio_files, List<ImageFileModel> instruction_audio_files,
                              List<DiagnosisModel> history_disease_coding, List<DiagnosisModel> diagnosis_disease_coding,
                              List<DiagnosisModel> instruction_disease_coding, List<DiagnosisModel> subjective_disease_coding,
                              List<DiagnosisModel> assessment_disease_coding, List<DiagnosisModel> plan_disease_coding) {
        // Each field is assigned straight from its parameter of the same name. A list argument is
        // stored by reference, so later changes the caller makes to that list show through this
        // object.
        this.doctor_id = doctor_id;
        this.patient_id = patient_id;
        this.clinicId = clinicId;
        this.general_note = general_note;
        this.medical_history = medical_history;
        this.physical_examination = physical_examination;
        this.diagnosis = diagnosis;
        this.treatment = treatment;
        this.investigation_results = investigation_results;
        this.instruction = instruction;
        this.encounter_date = encounter_date;
        this.mode_status = mode_status;
        this.encounter_type = encounter_type;
        // Only the file and audio lists of the first seven sections are set here.
        // subjective_files, objective_files, assessment_files, plan_files and their audio lists
        // stay null.
        this.general_note_files = general_note_files;
        this.medical_history_files = medical_history_files;
        this.physical_examination_files = physical_examination_files;
        this.diagnosis_files = diagnosis_files;
        this.treatment_files = treatment_files;
        this.investigation_results_files = investigation_results_files;
        this.instruction_files = instruction_files;
        this.general_note_audio_files = general_note_audio_files;
        this.medical_history_audio_files = medical_history_audio_files;
        this.physical_examination_audio_files = physical_examination_audio_files;
        this.diagnosis_audio_files = diagnosis_audio_files;
        this.treatment_audio_files = treatment_audio_files;
        this.investigation_results_audio_files = investigation_results_audio_files;
        this.instruction_audio_files = instruction_audio_files;
        // All six coding lists are stored, even though the subjective, assessment and plan text is
        // not accepted by this constructor.
        this.history_disease_coding = history_disease_coding;
        this.diagnosis_disease_coding = diagnosis_disease_coding;
        this.instruction_disease_coding = instruction_disease_coding;
        this.subjective_disease_coding = subjective_disease_coding;
        this.assessment_disease_coding = assessment_disease_coding;
        this.plan_disease_coding = plan_disease_coding;
    }

    /**
     * This is the full form without an encounter id. It sets every field except encounter_id,
     * which stays 0. The ids are taken in the order doctor, patient, clinic, the same order as the
     * first constructor.
     */
    public EncounterBodyModel(int doctor_id, int patient_id, int clinicId, String general_note, String medical_history, String physical_examination,
                              String diagnosis, String treatment, String investigation_results, String instruction, String subjective, String objective,
                              String assessment, String plan, String encounter_date, String mode_status, String encounter_type, String encounter_model,
                              List<ImageFileModel> general_note_files, List<ImageFileModel> medical_history_files,
                              List<ImageFileModel> physical_examination_files, List<ImageFileModel> diagnosis_files,
                              List<ImageFileModel> treatment_files, List<ImageFileModel> investigation_results_files,
                              List<ImageFileModel> instruction_files, List<ImageFileModel> subjective_files,
                              List<ImageFileModel> objective_files, List<ImageFileModel> assessment_files,
                              List<ImageFileModel> plan_files, List<ImageFileModel> general_note_audio_files,
                              List<ImageFileModel> medical_history_audio_files,
                              List<ImageFileModel> physical_examination_audio_files,
                              List<ImageFileModel> diagnosis_audio_files, List<ImageFileModel> treatment_audio_files,
                              List<ImageFileModel> investigation_results_audio_files, List<ImageFileModel> instruction_audio_files,
                              List<ImageFileModel> subjective_audio_files, List<ImageFileModel> objective_audio_files,
                              List<ImageFileModel> assessment_audio_files, List<ImageFileModel> plan_audio_files,
                              List<DiagnosisModel> history_disease_coding, List<DiagnosisModel> diagnosis_disease_coding,
                              List<DiagnosisModel> instruction_disease_coding, List<DiagnosisModel> subjective_disease_coding,
                              List<DiagnosisModel> assessment_disease_coding, List<DiagnosisModel> plan_disease_coding,
                              List<DrugDetailsModel> prescription) {
        // The assignments follow the parameter order: the ids, then the text sections, then
        // metadata, then the file, audio and coding lists, and finally the prescription.
        this.doctor_id = doctor_id;
        this.patient_id = patient_id;
        this.clinicId = clinicId;
        this.general_note = general_note;
        this.medical_history = medical_history;
        this.physical_examination = physical_examination;
        this.diagnosis = diagnosis;
        this.treatment = treatment;
        this.investigation_results = investigation_results;
        this.instruction = instruction;
        // These four text sections and encounter_model are set only here and in the last
        // constructor. Objects built by the shorter constructors hold null for them.
        this.subjective = subjective;
        this.objective = objective;
        this.assessment = assessment;
        this.plan = plan;
        this.encounter_date = encounter_date;
        this.mode_status = mode_status;
        this.encounter_type = encounter_type;
        // encounter_model is stored as a plain string with no check against encounter_type or the
        // sections supplied.
        this.encounter_model = encounter_model;
        this.general_note_files = general_note_files;
        this.medical_history_files = medical_history_files;
        this.physical_examination_files = physical_examination_files;
        this.diagnosis_files = diagnosis_files;
        this.treatment_files = treatment_files;
        this.investigation_results_files = investigation_results_files;
        this.instruction_files = instruction_files;
        this.subjective_files = subjective_files;
        this.objective_files = objective_files;
        this.assessment_files = assessment_files;
        this.plan_files = plan_files;
        this.general_note_audio_files = general_note_audio_files;
        this.medical_history_audio_files = medical_history_audio_files;
        this.physical_examination_audio_files = physical_examination_audio_files;
        this.diagnosis_audio_files = diagnosis_audio_files;
        this.treatment_audio_files = treatment_audio_files;
        this.investigation_results_audio_files = investigation_results_audio_files;
        this.instruction_audio_files = instruction_audio_files;
        this.subjective_audio_files = subjective_audio_files;
        this.objective_audio_files = objective_audio_files;
        this.assessment_audio_files = assessment_audio_files;
        this.plan_audio_files = plan_audio_files;
        this.history_disease_coding = history_disease_coding;
        this.diagnosis_disease_coding = diagnosis_disease_coding;
        this.instruction_disease_coding = instruction_disease_coding;
        this.subjective_disease_coding = subjective_disease_coding;
        this.assessment_disease_coding = assessment_disease_coding;
        this.plan_disease_coding = plan_disease_coding;
        // The prescription list is kept by reference as passed. If null is passed, null is stored.
        this.prescription = prescription;
    }

    /**
     * This constructor takes the encounter id first but orders the next ids as doctor, clinic,
     * patient. In the other three constructors, patient comes before clinic. All of them are ints,
     * so swapping clinic and patient still compiles and silently stores them in each other's
     * field. Like the first constructor, it leaves the subjective, objective, assessment and plan
     * sections, encounter_model and prescription null.
     */
    public EncounterBodyModel(int encounter_id, int doctor_id, int clinicId, int patient_id, String general_note, String medical_history, String physical_examination,
                              String diagnosis, String treatment, String investigation_results, String instruction, String encounter_date,
                              String mode_status, String encounter_type,
                              List<ImageFileModel> general_note_files, List<ImageFileModel> medical_history_files,
                              List<ImageFileModel> physical_examination_files, List<ImageFileModel> diagnosis_files,
                              List<ImageFileModel> treatment_files, List<ImageFileModel> investigation_results_files,
                              List<ImageFileModel> instruction_files,
                              List<ImageFileModel> general_note_audio_files,
                              List<ImageFileModel> medical_history_audio_files,
                              List<ImageFileModel> physical_examination_audio_files,
                              List<ImageFileModel> diagnosis_audio_files, List<ImageFileModel> treatment_audio_files,
                              List<ImageFileModel> investigation_results_audio_files, List<ImageFileModel> instruction_audio_files,
                              List<DiagnosisModel> history_disease_coding, List<DiagnosisModel> diagnosis_disease_coding,
                              List<DiagnosisModel> instruction_disease_coding, List<DiagnosisModel> subjective_disease_coding,
                              List<DiagnosisModel> assessment_disease_coding, List<DiagnosisModel> plan_disease_coding) {
        // encounter_id is stored as given. A value of 0 here cannot be told apart from an object
        // built by a constructor that never sets it.
        this.encounter_id = encounter_id;
        this.doctor_id = doctor_id;
        // The assignments follow this constructor's own parameter order, clinic before patient.
        // Each value still lands in the field of its own name.
        this.clinicId = clinicId;
        this.patient_id = patient_id;
        this.general_note = general_note;
        this.medical_history = medical_history;
        this.physical_examination = physical_examination;
        this.diagnosis = diagnosis;
        this.treatment = treatment;
        this.investigation_results = investigation_results;
        this.instruction = instruction;
        this.encounter_date = encounter_date;
        this.mode_status = mode_status;
        this.encounter_type = encounter_type;
        this.general_note_files = general_note_files;
        this.medical_history_files = medical_history_files;
        this.physical_examination_files = physical_examination_files;
        this.diagnosis_files = diagnosis_files;
        this.treatment_files = treatment_files;
        this.investigation_results_files = investigation_results_files;
        this.instruction_files = instruction_files;
        this.general_note_audio_files = general_note_audio_files;
        this.medical_history_audio_files = medical_history_audio_files;
        this.physical_examination_audio_files = physical_examination_audio_files;
        this.diagnosis_audio_files = diagnosis_audio_files;
        this.treatment_audio_files = treatment_audio_files;
        this.investigation_results_audio_files = investigation_results_audio_files;
        this.instruction_audio_files = instruction_audio_files;
        // As in the first constructor, all six coding lists are stored while the matching
        // subjective, assessment and plan text fields stay null.
        this.history_disease_coding = history_disease_coding;
        this.diagnosis_disease_coding = diagnosis_disease_coding;
        this.instruction_disease_coding = instruction_disease_coding;
        this.subjective_disease_coding = subjective_disease_coding;
        this.assessment_disease_coding = assessment_disease_coding;
        this.plan_disease_coding = plan_disease_coding;
    }

    /**
     * This is the full form with an encounter id, and the only constructor that leaves no field at
     * its default. Its int order is encounter, doctor, patient, clinic, which differs from the
     * constructor above in where clinic and patient go.
     */
    public EncounterBodyModel(int encounter_id, int doctor_id, int patient_id, int clinicId, String general_note, String medical_history, String physical_examination,
                              String diagnosis, String treatment, String investigation_results, String instruction, String subjective, String objective,
                              String assessment, String plan, String encounter_date, String mode_status, String encounter_type, String encounter_model,
                              List<ImageFileModel> general_note_files, List<ImageFileModel> medical_history_files,
                              List<ImageFileModel> physical_examination_files, List<ImageFileModel> diagnosis_files,
                              List<ImageFileModel> treatment_files, List<ImageFileModel> investigation_results_files,
                              List<ImageFileModel> instruction_files, List<ImageFileModel> subjective_files,
                              List<ImageFileModel> objective_files, List<ImageFileModel> assessment_files,
                              List<ImageFileModel> plan_files, List<ImageFileModel> general_note_audio_files,
                              List<ImageFileModel> medical_history_audio_files,
                              List<ImageFileModel> physical_examination_audio_files,
                              List<ImageFileModel> diagnosis_audio_files, List<ImageFileModel> treatment_audio_files,
                              List<ImageFileModel> investigation_results_audio_files, List<ImageFileModel> instruction_audio_files,
                              List<ImageFileModel> subjective_audio_files, List<ImageFileModel> objective_audio_files,
                              List<ImageFileModel> assessment_audio_files, List<ImageFileModel> plan_audio_files,
                              List<DiagnosisModel> history_disease_coding, List<DiagnosisModel> diagnosis_disease_coding,
                              List<DiagnosisModel> instruction_disease_coding, List<DiagnosisModel> subjective_disease_coding,
                              List<DiagnosisModel> assessment_disease_coding, List<DiagnosisModel> plan_disease_coding,
                              List<DrugDetailsModel> prescription) {
        // Every field of the class is assigned exactly once here, so the result has no implicit 0
        // or null except where the caller passed one.
        this.encounter_id = encounter_id;
        this.doctor_id = doctor_id;
        this.patient_id = patient_id;
        this.clinicId = clinicId;
        this.general_note = general_note;
        this.medical_history = medical_history;
        this.physical_examination = physical_examination;
        this.diagnosis = diagnosis;
        this.treatment = treatment;
        this.investigation_results = investigation_results;
        this.instruction = instruction;
        this.subjective = subjective;
        this.objective = objective;
        this.assessment = assessment;
        this.plan = plan;
        this.encounter_date = encounter_date;
        this.mode_status = mode_status;
        this.encounter_type = encounter_type;
        // encounter_model, like the other strings, is stored without being checked or normalized.
        this.encounter_model = encounter_model;
        this.general_note_files = general_note_files;
        this.medical_history_files = medical_history_files;
        this.physical_examination_files = physical_examination_files;
        this.diagnosis_files = diagnosis_files;
        this.treatment_files = treatment_files;
        this.investigation_results_files = investigation_results_files;
        this.instruction_files = instruction_files;
        this.subjective_files = subjective_files;
        this.objective_files = objective_files;
        this.assessment_files = assessment_files;
        this.plan_files = plan_files;
        this.general_note_audio_files = general_note_audio_files;
        this.medical_history_audio_files = medical_history_audio_files;
        this.physical_examination_audio_files = physical_examination_audio_files;
        this.diagnosis_audio_files = diagnosis_audio_files;
        this.treatment_audio_files = treatment_audio_files;
        this.investigation_results_audio_files = investigation_results_audio_files;
        this.instruction_audio_files = instruction_audio_files;
        this.subjective_audio_files = subjective_audio_files;
        this.objective_audio_files = objective_audio_files;
        this.assessment_audio_files = assessment_audio_files;
        this.plan_audio_files = plan_audio_files;
        this.history_disease_coding = history_disease_coding;
        this.diagnosis_disease_coding = diagnosis_disease_coding;
        this.instruction_disease_coding = instruction_disease_coding;
        this.subjective_disease_coding = subjective_disease_coding;
        this.assessment_disease_coding = assessment_disease_coding;
        this.plan_disease_coding = plan_disease_coding;
        // The prescription is the last field assigned. No list passed in is copied or wrapped, so
        // this object and the caller share the same list instances.
        this.prescription = prescription;
    }

}
