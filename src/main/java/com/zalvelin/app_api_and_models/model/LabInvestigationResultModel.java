/*
 * Describes one lab referral as the server returns it. It holds the doctor, patient and lab ids,
 * the referral email, code and note, and nested models for the patient, doctor, lab and the
 * encounter container. Its labimaging_results list carries LabImagingResultModel entries. Gson
 * fills the private fields by reflection. Every getter and setter reads or writes exactly one
 * field, so nothing is checked or derived here.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class does not implement Serializable, unlike LabImagingResultModel, so passing an instance
 * to Java serialization throws NotSerializableException.
 */
public class LabInvestigationResultModel {

    /**
     * The three ids are boxed Integers; a missing key leaves null, and unboxing null into an int
     * throws NullPointerException.
     */
    @SerializedName("doctor_id")
    @Expose
    private Integer doctorId;
    @SerializedName("patient_id")
    @Expose
    private Integer patientId;
    @SerializedName("lab_id")
    @Expose
    private Integer labId;
    @SerializedName("referral_email")
    @Expose
    private String referralEmail;
    @SerializedName("referral_code")
    @Expose
    private String referralCode;
    @SerializedName("email_address")
    @Expose
    private String emailAddress;
    /**
     * Object-typed, so Gson stores whatever JSON shape arrives: a nested object becomes a map of
     * keys to values, a number becomes a Double, and a string stays a String.
     */
    @SerializedName("lab_snapshot")
    @Expose
    private Object labSnapshot;
    @Expose
    @SerializedName("referral_note")
    private String referralNote;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Only createdAt is mapped. Gson ignores JSON keys that have no matching field, so an
     * updatedAt key in the reply is dropped.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    /**
     * Also Object: a JSON value of 1 arrives as the Double 1.0, so an equals check against Integer
     * 1 returns false.
     */
    @SerializedName("charge_who")
    @Expose
    private Object chargeWho;
    @SerializedName("encounter_container")
    @Expose
    private LabEncounterContainerModel encounterContainer;
    /**
     * The patient, doctor and lab objects come from keys separate from the plain ids above, so an
     * id can be set while its nested object is null, or the other way round.
     */
    @Expose
    @SerializedName("patient")
    private PatientModel patient;
    @Expose
    @SerializedName("doctor")
    private DoctorModel doctor;
    @Expose
    @SerializedName("lab")
    private LabDetailsModel lab;
    /**
     * A missing labimaging_results key leaves this null, while an empty array gives an empty list.
     */
    @Expose
    @SerializedName("labimaging_results")
    private List<LabImagingResultModel> labimagingResults = null;

    /**
     * Returns the list itself, so adding to or removing from it changes this model.
     */
    public List<LabImagingResultModel> getLabimagingResults() {
        return labimagingResults;
    }

    public void setLabimagingResults(List<LabImagingResultModel> labimagingResults) {
        this.labimagingResults = labimagingResults;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public Integer getLabId() {
        return labId;
    }

    public void setLabId(Integer labId) {
        this.labId = labId;
    }

    public String getReferralEmail() {
        return referralEmail;
    }

    public void setReferralEmail(String referralEmail) {
        this.referralEmail = referralEmail;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public LabEncounterContainerModel getEncounterContainer() {
        return encounterContainer;
    }

    public void setEncounterContainer(LabEncounterContainerModel encounterContainer) {
        this.encounterContainer = encounterContainer;
    }

    public Object getLabSnapshot() {
        return labSnapshot;
    }

    public void setLabSnapshot(Object labSnapshot) {
        this.labSnapshot = labSnapshot;
    }

    public Object getChargeWho() {
        return chargeWho;
    }

    public void setChargeWho(Object chargeWho) {
        this.chargeWho = chargeWho;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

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

    public LabDetailsModel getLab() {
        return lab;
    }

    public void setLab(LabDetailsModel lab) {
        this.lab = lab;
    }

    public String getReferralNote() {
        return referralNote;
    }

    public void setReferralNote(String referralNote) {
        this.referralNote = referralNote;
    }

}
