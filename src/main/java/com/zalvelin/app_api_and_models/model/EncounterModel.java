/*
 * Holds one clinical encounter as a Serializable bundle of public fields, and serializing it
 * succeeds only if every element in its lists is serializable too. One object can carry either of
 * two section layouts. The first covers medical history, physical examination, diagnosis,
 * treatment, investigation results and instruction; the second covers subjective, objective,
 * assessment and plan. Each constructor fills one layout, and every field it does not assign stays
 * null, or 0 for the int fields. The getters only return the stored references, so reading through
 * them or through the public fields gives the same result.
 */
package com.zalvelin.app_api_and_models.model;

import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * Java deserialization restores the fields without running any of the four constructors, so the
 * one-layout-per-instance pattern the constructors set up is kept only by the callers, not checked
 * when an object is read back.
 */
public class EncounterModel implements Serializable {

    /**
     * Only the two constructors that also take ImageFileModel lists set this. An instance from
     * either of the other two constructors holds 0 here.
     */
    public int encounterId;
    /**
     * One text String per section. The first-layout constructors set medicalHistory through
     * instruction, and the second-layout constructors set subjective through plan. All four set
     * generalNote, modeStatus, both type strings and encounterDate. encounterDate is stored as a
     * String and never parsed here, so its format is whatever the caller passed in.
     */
    public String modeStatus, encounterType, encounterModelType, encounterDate, generalNote, medicalHistory, physicalExamination,
            diagnosis, treatment, investigationResults, instruction, subjective, objective, assessment, plan;
    /**
     * patientId and doctorId are boxed and may be null. A caller that unboxes one, for example int
     * id = model.getPatientId(), throws NullPointerException when null was passed to the
     * constructor.
     */
    public Integer patientId;
    public Integer doctorId;
    /**
     * Only the two constructors without encounterId set this primitive. The two that take
     * encounterId have no clinicId parameter, so it stays 0 in objects they build.
     */
    public int clinicId;
    /**
     * Picked images for each section, one list per text section, typed with the image picker
     * library's Image class. Only the lists of the layout the constructor fills are assigned. The
     * rest stay null, so check for null before iterating.
     */
    public List<Image> generalNoteFile, medicalHistoryFile, physicalExaminationFile, diagnosisFile, treatmentFile,
            investigationResultsFile, instructionFile, subjectiveFile, objectiveFile, assessmentFile, planFile;
    /**
     * Recorded audio for each section, held as local File objects. Going by the parameter order of
     * the constructors, medicalAudioFile sits with medicalHistory, examinationAudioFile with
     * physicalExamination and investigationAudioFile with investigationResults, even though the
     * names differ.
     */
    public List<File> generalAudioFile, medicalAudioFile, examinationAudioFile, diagnosisAudioFile,
            treatmentAudioFile, investigationAudioFile, instructionAudioFile,
            subjectiveAudioFile, objectiveAudioFile, assessmentAudioFile, planAudioFile;

    /**
     * Only the two constructors that take encounterId assign these lists, so all of them are null
     * after either of the first two constructors. The audio entries, generalAudioModel through
     * planAudioModel, use the same ImageFileModel element type as the image entries.
     */
    public List<ImageFileModel> generalNoteImageModel, medicalHistoryImageModel, physicalExaminationImageModel, diagnosisImageModel, treatmentImageModel,
            investigationResultsImageModel, instructionImageModel, subjectiveImageModel,
            objectiveImageModel, assessmentImageModel, planImageModel, generalAudioModel, medicalAudioModel, examinationAudioModel, diagnosisAudioModel,
            treatmentAudioModel, investigationAudioModel, instructionAudioModel, subjectiveAudioModel,
            objectiveAudioModel, assessmentAudioModel, planAudioModel;
    /**
     * Disease-coding lists exist for six sections only: history, diagnosis and instruction in the
     * first layout, and subjective, assessment and plan in the second. General note, physical
     * examination, treatment, investigation results and objective have no coding list.
     */
    public List<DiagnosisModel> historyDiseaseCoding, diagnosisDiseaseCoding, instructionDiseaseCoding, subjectiveDiseaseCoding,
            assessmentDiseaseCoding, planDiseaseCoding;
    /**
     * The first-layout constructors fill only hospitalPrescription, and the second-layout
     * constructors fill only soapPrescription. At most one of the two can be non-null after
     * construction.
     */
    public List<DrugDetailsModel>  hospitalPrescription, soapPrescription;

    /**
     * Builds a first-layout instance without an id, so encounterId stays 0. It also leaves null
     * the subjective, objective, assessment and plan fields with their lists, every ImageFileModel
     * list and soapPrescription. Each list argument is stored by reference, not copied, so later
     * changes the caller makes to a passed list show up through this model.
     */
    public EncounterModel(String modeStatus, String encounterType, String encounterModelType, Integer patientId,
                          Integer doctorId,  int clinicId, String encounterDate, String generalNote, String medicalHistory, String physicalExamination, String diagnosis, String treatment,
                          String investigationResults, String instruction, List<Image> generalNoteFile, List<Image> medicalHistoryFile, List<Image> physicalExaminationFile,
                          List<Image> diagnosisFile, List<Image> treatmentFile, List<Image> investigationResultsFile,
                          List<Image> instructionFile, List<File> generalAudioFile, List<File> medicalAudioFile, List<File> examinationAudioFile,
                          List<File> diagnosisAudioFile, List<File> treatmentAudioFile, List<File> investigationAudioFile,
                          List<File> instructionAudioFile,
                          List<DiagnosisModel> historyDiseaseCoding, List<DiagnosisModel> diagnosisDiseaseCoding,
                          List<DiagnosisModel> instructionDiseaseCoding, List<DrugDetailsModel> hospitalPrescription) {
        this.modeStatus = modeStatus;
        this.encounterType = encounterType;
        this.encounterModelType = encounterModelType;
        this.patientId = patientId;
        this.doctorId = doctorId;
        // Only this constructor and the second-layout one without an id ever assign clinicId.
        this.clinicId = clinicId;
        this.encounterDate = encounterDate;
        this.generalNote = generalNote;
        this.medicalHistory = medicalHistory;
        this.physicalExamination = physicalExamination;
        this.diagnosis = diagnosis;
        this.treatment = treatment;
        this.investigationResults = investigationResults;
        this.instruction = instruction;
        this.generalNoteFile = generalNoteFile;
        this.medicalHistoryFile = medicalHistoryFile;
        this.physicalExaminationFile = physicalExaminationFile;
        this.diagnosisFile = diagnosisFile;
        this.treatmentFile = treatmentFile;
        this.investigationResultsFile = investigationResultsFile;
        this.instructionFile = instructionFile;
        this.generalAudioFile = generalAudioFile;
        this.medicalAudioFile = medicalAudioFile;
        this.examinationAudioFile = examinationAudioFile;
        this.diagnosisAudioFile = diagnosisAudioFile;
        this.treatmentAudioFile = treatmentAudioFile;
        this.investigationAudioFile = investigationAudioFile;
        this.instructionAudioFile = instructionAudioFile;
        this.historyDiseaseCoding = historyDiseaseCoding;
        this.diagnosisDiseaseCoding = diagnosisDiseaseCoding;
        this.instructionDiseaseCoding = instructionDiseaseCoding;
        this.hospitalPrescription = hospitalPrescription;
    }

    /**
     * Builds a second-layout instance without an id. generalNote, generalNoteFile and
     * generalAudioFile are shared fields set by every constructor, so they hold the same kind of
     * data here as in the first layout. medicalHistory through instruction, with their image,
     * audio and coding lists, and hospitalPrescription stay null.
     */
    public EncounterModel(String modeStatus, String encounterType, String encounterModelType, Integer patientId,
                          Integer doctorId, int clinicId, String encounterDate, String generalNote, String subjective,
                          String objective, String assessment, String plan,
                          List<Image> generalNoteFile, List<Image> subjectiveFile, List<Image> objectiveFile,
                          List<Image> assessmentFile, List<Image> planFile, List<File> generalAudioFile, List<File> subjectiveAudioFile,
                          List<File> objectiveAudioFile,
                          List<File> assessmentAudioFile, List<File> planAudioFile,
                          List<DiagnosisModel> subjectiveDiseaseCoding, List<DiagnosisModel> assessmentDiseaseCoding,
                          List<DiagnosisModel> planDiseaseCoding, List<DrugDetailsModel> soapPrescription) {
        this.modeStatus = modeStatus;
        this.encounterType = encounterType;
        this.encounterModelType = encounterModelType;
        this.patientId = patientId;
        this.doctorId = doctorId;
        this.clinicId = clinicId;
        this.encounterDate = encounterDate;
        this.generalNote = generalNote;
        this.subjective = subjective;
        this.objective = objective;
        this.assessment = assessment;
        this.plan = plan;
        this.generalNoteFile = generalNoteFile;
        this.subjectiveFile = subjectiveFile;
        this.objectiveFile = objectiveFile;
        this.assessmentFile = assessmentFile;
        this.planFile = planFile;
        this.generalAudioFile = generalAudioFile;
        this.subjectiveAudioFile = subjectiveAudioFile;
        this.objectiveAudioFile = objectiveAudioFile;
        this.assessmentAudioFile = assessmentAudioFile;
        this.planAudioFile = planAudioFile;
        this.subjectiveDiseaseCoding = subjectiveDiseaseCoding;
        this.assessmentDiseaseCoding = assessmentDiseaseCoding;
        this.planDiseaseCoding = planDiseaseCoding;
        this.soapPrescription = soapPrescription;

    }


    /**
     * Builds a first-layout instance with an id and ImageFileModel lists for the images and audio
     * of every section in that layout. It takes no clinicId, so getClinicId returns 0 for objects
     * built here. The raw Image and File lists are kept beside the ImageFileModel lists. Nothing
     * here keeps the two in step, so they may differ in length or content.
     */
    public EncounterModel(int encounterId, String modeStatus, String encounterType, String encounterModelType,
                          Integer patientId, Integer doctorId, String encounterDate, String generalNote, String medicalHistory,
                          String physicalExamination, String diagnosis, String treatment, String investigationResults,
                          String instruction, List<Image> generalNoteFile, List<Image> medicalHistoryFile,
                          List<Image> physicalExaminationFile, List<Image> diagnosisFile, List<Image> treatmentFile,
                          List<Image> investigationResultsFile, List<Image> instructionFile, List<File> generalAudioFile,
                          List<File> medicalAudioFile, List<File> examinationAudioFile, List<File> diagnosisAudioFile,
                          List<File> treatmentAudioFile, List<File> investigationAudioFile, List<File> instructionAudioFile,
                          List<ImageFileModel> generalNoteImageModel,
                          List<ImageFileModel> medicalHistoryImageModel, List<ImageFileModel> physicalExaminationImageModel,
                          List<ImageFileModel> diagnosisImageModel, List<ImageFileModel> treatmentImageModel,
                          List<ImageFileModel> investigationResultsImageModel, List<ImageFileModel> instructionImageModel,
                          List<ImageFileModel> generalAudioModel,
                          List<ImageFileModel> medicalAudioModel, List<ImageFileModel> examinationAudioModel,
                          List<ImageFileModel> diagnosisAudioModel, List<ImageFileModel> treatmentAudioModel,
                          List<ImageFileModel> investigationAudioModel, List<ImageFileModel> instructionAudioModel,
                          List<DiagnosisModel> historyDiseaseCoding, List<DiagnosisModel> diagnosisDiseaseCoding,
                          List<DiagnosisModel> instructionDiseaseCoding, List<DrugDetailsModel> hospitalPrescription) {
        this.encounterId = encounterId;
        this.modeStatus = modeStatus;
        this.encounterType = encounterType;
        this.encounterModelType = encounterModelType;
        this.patientId = patientId;
        this.doctorId = doctorId;
        this.encounterDate = encounterDate;
        this.generalNote = generalNote;
        this.medicalHistory = medicalHistory;
        this.physicalExamination = physicalExamination;
        this.diagnosis = diagnosis;
        this.treatment = treatment;
        this.investigationResults = investigationResults;
        this.instruction = instruction;
        this.generalNoteFile = generalNoteFile;
        this.medicalHistoryFile = medicalHistoryFile;
        this.physicalExaminationFile = physicalExaminationFile;
        this.diagnosisFile = diagnosisFile;
        this.treatmentFile = treatmentFile;
        this.investigationResultsFile = investigationResultsFile;
        this.instructionFile = instructionFile;
        this.generalAudioFile = generalAudioFile;
        this.medicalAudioFile = medicalAudioFile;
        this.examinationAudioFile = examinationAudioFile;
        this.diagnosisAudioFile = diagnosisAudioFile;
        this.treatmentAudioFile = treatmentAudioFile;
        this.investigationAudioFile = investigationAudioFile;
        this.instructionAudioFile = instructionAudioFile;
        // The image model lists are assigned in the same section order as the Image lists above,
        // and the audio model lists follow in the order of the audio File lists.
        this.generalNoteImageModel = generalNoteImageModel;
        this.medicalHistoryImageModel = medicalHistoryImageModel;
        this.physicalExaminationImageModel = physicalExaminationImageModel;
        this.diagnosisImageModel = diagnosisImageModel;
        this.treatmentImageModel = treatmentImageModel;
        this.investigationResultsImageModel = investigationResultsImageModel;
        this.instructionImageModel = instructionImageModel;
        this.generalAudioModel = generalAudioModel;
        this.medicalAudioModel = medicalAudioModel;
        this.examinationAudioModel = examinationAudioModel;
        this.diagnosisAudioModel = diagnosisAudioModel;
        this.treatmentAudioModel = treatmentAudioModel;
        this.investigationAudioModel = investigationAudioModel;
        this.instructionAudioModel = instructionAudioModel;
        this.historyDiseaseCoding = historyDiseaseCoding;
        this.diagnosisDiseaseCoding = diagnosisDiseaseCoding;
        this.instructionDiseaseCoding = instructionDiseaseCoding;
        this.hospitalPrescription = hospitalPrescription;
    }

    /**
     * Second-layout counterpart of the previous constructor. It sets encounterId and the
     * ImageFileModel lists for the general note, subjective, objective, assessment and plan.
     * clinicId stays 0, and every first-layout field, every first-layout ImageFileModel list and
     * hospitalPrescription stay null.
     */
    public EncounterModel(int encounterId, String modeStatus, String encounterType, String encounterModelType, Integer patientId, Integer doctorId,
                          String encounterDate, String generalNote, String subjective, String objective,
                          String assessment, String plan, List<Image> generalNoteFile, List<Image> subjectiveFile,
                          List<Image> objectiveFile, List<Image> assessmentFile, List<Image> planFile, List<File> generalAudioFile,
                          List<File> subjectiveAudioFile, List<File> objectiveAudioFile, List<File> assessmentAudioFile, List<File> planAudioFile,
                          List<ImageFileModel> generalNoteImageModel, List<ImageFileModel> subjectiveImageModel,
                          List<ImageFileModel> objectiveImageModel, List<ImageFileModel> assessmentImageModel, List<ImageFileModel> planImageModel,
                          List<ImageFileModel> generalAudioModel, List<ImageFileModel> subjectiveAudioModel,
                          List<ImageFileModel> objectiveAudioModel, List<ImageFileModel> assessmentAudioModel, List<ImageFileModel> planAudioModel,
                          List<DiagnosisModel> subjectiveDiseaseCoding, List<DiagnosisModel> assessmentDiseaseCoding,
                          List<DiagnosisModel> planDiseaseCoding, List<DrugDetailsModel> soapPrescription) {
        this.encounterId = encounterId;
        this.modeStatus = modeStatus;
        this.encounterType = encounterType;
        this.encounterModelType = encounterModelType;
        this.patientId = patientId;
        this.doctorId = doctorId;
        this.encounterDate = encounterDate;
        this.generalNote = generalNote;
        this.subjective = subjective;
        this.objective = objective;
        this.assessment = assessment;
        this.plan = plan;
        this.generalNoteFile = generalNoteFile;
        this.subjectiveFile = subjectiveFile;
        this.objectiveFile = objectiveFile;
        this.assessmentFile = assessmentFile;
        this.planFile = planFile;
        this.generalAudioFile = generalAudioFile;
        this.subjectiveAudioFile = subjectiveAudioFile;
        this.objectiveAudioFile = objectiveAudioFile;
        this.assessmentAudioFile = assessmentAudioFile;
        this.planAudioFile = planAudioFile;
        // The generalNote image and audio model lists are the only ImageFileModel fields shared by
        // both constructors that take an id.
        this.generalNoteImageModel = generalNoteImageModel;
        this.subjectiveImageModel = subjectiveImageModel;
        this.objectiveImageModel = objectiveImageModel;
        this.assessmentImageModel = assessmentImageModel;
        this.planImageModel = planImageModel;
        this.generalAudioModel = generalAudioModel;
        this.subjectiveAudioModel = subjectiveAudioModel;
        this.objectiveAudioModel = objectiveAudioModel;
        this.assessmentAudioModel = assessmentAudioModel;
        this.planAudioModel = planAudioModel;
        this.subjectiveDiseaseCoding = subjectiveDiseaseCoding;
        this.assessmentDiseaseCoding = assessmentDiseaseCoding;
        this.planDiseaseCoding = planDiseaseCoding;
        this.soapPrescription = soapPrescription;
    }

    /**
     * Returns 0 for instances from the two constructors without an id, and otherwise the value the
     * caller supplied.
     */
    public int getEncounterId() {
        return encounterId;
    }

    public String getModeStatus() {
        return modeStatus;
    }

    public String getEncounterType() {
        return encounterType;
    }

    public String getEncounterModelType() {
        return encounterModelType;
    }

    /**
     * May return null; unboxing the result into an int then throws.
     */
    public Integer getPatientId() {
        return patientId;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    /**
     * Returns 0 for instances from either constructor that takes encounterId, because those never
     * assign clinicId.
     */
    public int getClinicId() {
        return clinicId;
    }

    /**
     * Returns the date string exactly as stored, with no parsing or formatting.
     */
    public String getEncounterDate() {
        return encounterDate;
    }

    public String getGeneralNote() {
        return generalNote;
    }

    /**
     * Returns null for instances from either second-layout constructor, which never assign it. The
     * same holds for the physical examination through instruction getters below.
     */
    public String getMedicalHistory() {
        return medicalHistory;
    }

    public String getPhysicalExamination() {
        return physicalExamination;
    }

    public String getDiagnosis() {
        return diagnosis;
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

    /**
     * The reverse of the first-layout getters: returns null for first-layout instances, as do the
     * objective, assessment and plan getters.
     */
    public String getSubjective() {
        return subjective;
    }

    public String getObjective() {
        return objective;
    }

    public String getAssessment() {
        return assessment;
    }

    public String getPlan() {
        return plan;
    }

    /**
     * Every constructor sets general-note images, so this is the one image getter that may be
     * non-null whichever layout was built.
     */
    public List<Image> getGeneralNoteFile() {
        return generalNoteFile;
    }public List<Image> getMedicalHistoryFile() {
        // Returns the stored list itself, so adding or removing images through the result changes
        // this model as well.
        return medicalHistoryFile;
    }

    public List<Image> getPhysicalExaminationFile() {
        return physicalExaminationFile;
    }

    public List<Image> getDiagnosisFile() {
        return diagnosisFile;
    }

    public List<Image> getTreatmentFile() {
        return treatmentFile;
    }

    public List<Image> getInvestigationResultsFile() {
        return investigationResultsFile;
    }

    public List<Image> getInstructionFile() {
        return instructionFile;
    }

    public List<Image> getSubjectiveFile() {
        return subjectiveFile;
    }

    public List<Image> getObjectiveFile() {
        return objectiveFile;
    }

    public List<Image> getAssessmentFile() {
        return assessmentFile;
    }

    public List<Image> getPlanFile() {
        return planFile;
    }

    /**
     * Like the general-note images, general audio is set by all four constructors, so it can be
     * present in either layout.
     */
    public List<File> getGeneralAudioFile() {
        return generalAudioFile;
    }

    /**
     * Holds the recordings the constructors take alongside the medical history text. By parameter
     * order, the examination and investigation audio getters below pair with physicalExamination
     * and investigationResults.
     */
    public List<File> getMedicalAudioFile() {
        return medicalAudioFile;
    }

    public List<File> getExaminationAudioFile() {
        return examinationAudioFile;
    }

    public List<File> getDiagnosisAudioFile() {
        return diagnosisAudioFile;
    }

    public List<File> getTreatmentAudioFile() {
        return treatmentAudioFile;
    }

    public List<File> getInvestigationAudioFile() {
        return investigationAudioFile;
    }

    public List<File> getInstructionAudioFile() {
        return instructionAudioFile;
    }

    public List<File> getSubjectiveAudioFile() {
        return subjectiveAudioFile;
    }

    public List<File> getObjectiveAudioFile() {
        return objectiveAudioFile;
    }

    public List<File> getAssessmentAudioFile() {
        return assessmentAudioFile;
    }

    public List<File> getPlanAudioFile() {
        return planAudioFile;
    }

    /**
     * Every ImageFileModel getter returns null for instances from the first two constructors,
     * which have no ImageFileModel parameters.
     */
    public List<ImageFileModel> getGeneralNoteImageModel() {
        return generalNoteImageModel;
    }

    public List<ImageFileModel> getMedicalHistoryImageModel() {
        return medicalHistoryImageModel;
    }

    public List<ImageFileModel> getPhysicalExaminationImageModel() {
        return physicalExaminationImageModel;
    }

    public List<ImageFileModel> getDiagnosisImageModel() {
        return diagnosisImageModel;
    }

    public List<ImageFileModel> getTreatmentImageModel() {
        return treatmentImageModel;
    }

    public List<ImageFileModel> getInvestigationResultsImageModel() {
        return investigationResultsImageModel;
    }

    public List<ImageFileModel> getInstructionImageModel() {
        return instructionImageModel;
    }

    public List<ImageFileModel> getSubjectiveImageModel() {
        return subjectiveImageModel;
    }

    public List<ImageFileModel> getObjectiveImageModel() {
        return objectiveImageModel;
    }

    public List<ImageFileModel> getAssessmentImageModel() {
        return assessmentImageModel;
    }

    public List<ImageFileModel> getPlanImageModel() {
        return planImageModel;
    }

    /**
     * Audio attachments come back as ImageFileModel entries too, so code reading them has to tell
     * audio from images by which getter it called, not by element type.
     */
    public List<ImageFileModel> getGeneralAudioModel() {
        return generalAudioModel;
    }

    public List<ImageFileModel> getMedicalAudioModel() {
        return medicalAudioModel;
    }

    public List<ImageFileModel> getExaminationAudioModel() {
        return examinationAudioModel;
    }

    public List<ImageFileModel> getDiagnosisAudioModel() {
        return diagnosisAudioModel;
    }

    public List<ImageFileModel> getTreatmentAudioModel() {
        return treatmentAudioModel;
    }

    public List<ImageFileModel> getInvestigationAudioModel() {
        return investigationAudioModel;
    }

    public List<ImageFileModel> getInstructionAudioModel() {
        return instructionAudioModel;
    }

    public List<ImageFileModel> getSubjectiveAudioModel() {
        return subjectiveAudioModel;
    }

    public List<ImageFileModel> getObjectiveAudioModel() {
        return objectiveAudioModel;
    }

    public List<ImageFileModel> getAssessmentAudioModel() {
        return assessmentAudioModel;
    }

    public List<ImageFileModel> getPlanAudioModel() {
        return planAudioModel;
    }

    /**
     * Set only by first-layout constructors; returns null for second-layout instances.
     */
    public List<DiagnosisModel> getHistoryDiseaseCoding() {
        return historyDiseaseCoding;
    }

    public List<DiagnosisModel> getDiagnosisDiseaseCoding() {
        return diagnosisDiseaseCoding;
    }

    public List<DiagnosisModel> getInstructionDiseaseCoding() {
        return instructionDiseaseCoding;
    }

    /**
     * Set only by second-layout constructors; returns null for first-layout instances, like the
     * assessment and plan coding getters below.
     */
    public List<DiagnosisModel> getSubjectiveDiseaseCoding() {
        return subjectiveDiseaseCoding;
    }

    public List<DiagnosisModel> getAssessmentDiseaseCoding() {
        return assessmentDiseaseCoding;
    }

    public List<DiagnosisModel> getPlanDiseaseCoding() {
        return planDiseaseCoding;
    }

    /**
     * Returns null for second-layout instances, whose constructors take soapPrescription instead.
     */
    public List<DrugDetailsModel> getHospitalPrescription() {
        return hospitalPrescription;
    }

    /**
     * Returns null for first-layout instances, whose constructors take hospitalPrescription
     * instead.
     */
    public List<DrugDetailsModel> getSoapPrescription() {
        return soapPrescription;
    }

}
