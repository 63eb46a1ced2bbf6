/*
 * Wraps a reply that carries lab investigation results: a status, a message and the list under
 * LIR_results, decoded into LabInvestigationResultModel entries.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvestigationResultModel {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The JSON key LIR_results maps to the field lIRResults, reached through
     * getLIRResults/setLIRResults. The list is null when the key is missing and empty when the
     * array is empty.
     */
    @SerializedName("LIR_results")
    @Expose
    private List<LabInvestigationResultModel> lIRResults = null;
    @Expose
    @SerializedName("message")
    public String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LabInvestigationResultModel> getLIRResults() {
        return lIRResults;
    }

    public void setLIRResults(List<LabInvestigationResultModel> lirResults) {
        this.lIRResults = lirResults;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
