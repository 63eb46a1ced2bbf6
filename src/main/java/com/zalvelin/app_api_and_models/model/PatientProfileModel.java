/*
 * Carries the reply Gson builds from the patient create, update and get calls. It holds a status
 * string, a message and the patient record under the "patient" key, each behind a plain getter and
 * setter with no checks.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the patient create, update and get endpoints.
 */
public class PatientProfileModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no "patient" key, so callers check it before reading patient fields.
     */
    @SerializedName("patient")
    @Expose
    private PatientModel patientModel;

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

    public PatientModel getPatientModel() {
        return patientModel;
    }

    public void setPatientModel(PatientModel patientModel) {
        this.patientModel = patientModel;
    }
}
