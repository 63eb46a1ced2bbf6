/*
 * Gson model of the patient vitals response: a status, a message and the list of entries.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of doctor.view_patient_vitals.
 */
public class VitalModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("vitals")
    @Expose
    private List<VitalDetailsModel> vitalDetailsModels = null;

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

    public List<VitalDetailsModel> getVitalDetailsModels() {
        return vitalDetailsModels;
    }

    public void setVitalDetailsModels(List<VitalDetailsModel> vitalDetailsModels) {
        this.vitalDetailsModels = vitalDetailsModels;
    }
}
