/*
 * Holds a search status and the list of matching codings; no message key is mapped, so any message
 * in the body is ignored.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of encounter.search_diagnosis.
 */
public class DiagnosisListResponseModel {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the key is absent, while an empty JSON array gives an empty list, so check for
     * both.
     */
    @SerializedName("diagnosis_list")
    @Expose
    private List<DiagnosisModel> diagnosisList = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DiagnosisModel> getDiagnosisList() {
        return diagnosisList;
    }

    public void setDiagnosisList(List<DiagnosisModel> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }
}
