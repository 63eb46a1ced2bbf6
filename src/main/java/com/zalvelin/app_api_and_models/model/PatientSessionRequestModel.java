/*
 * Holds the reply that lists patients for the doctor: a status string, a message and a list of
 * patient records, filled by Gson and read back through plain accessors.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of remote-consultation.show_basic_requests_to_doctor.
 */
public class PatientSessionRequestModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Each patient carries its consultationSession, consultationRequest or consultationBooking.
     */
    @SerializedName("patients")
    @Expose
    private List<PatientModel> patientList = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns null, not an empty list, when the reply lacks the "patients" key, because the field
     * starts as null and Gson leaves it untouched; an empty JSON array gives an empty list.
     */
    public List<PatientModel> getPatientList() {
        return patientList;
    }

    public void setPatientList(List<PatientModel> patientList) {
        this.patientList = patientList;
    }
}
