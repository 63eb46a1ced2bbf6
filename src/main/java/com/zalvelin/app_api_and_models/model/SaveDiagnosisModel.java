/*
 * Carries the reply to saving a diagnosis: a status string and the saved DiagnosisModel under
 * "saved_diagnosis", mapped by Gson.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of encounter.save_own_diagnosis.
 */
public class SaveDiagnosisModel {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the reply has no "saved_diagnosis" key, so callers check it before use.
     */
    @SerializedName("saved_diagnosis")
    @Expose
    private DiagnosisModel savedDiagnosis;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DiagnosisModel getSavedDiagnosis() {
        return savedDiagnosis;
    }

    public void setSavedDiagnosis(DiagnosisModel savedDiagnosis) {
        this.savedDiagnosis = savedDiagnosis;
    }
}
