/*
 * Wraps a drug lookup response: a status string plus a list of DrugDetailsModel results, both
 * mapped from JSON by Gson.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DrugResponseModel {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A missing "drug_result" key leaves null rather than an empty list.
     */
    @SerializedName("drug_result")
    @Expose
    private List<DrugDetailsModel> drugResult = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DrugDetailsModel> getDrugResult() {
        return drugResult;
    }

    public void setDrugResult(List<DrugDetailsModel> drugResult) {
        this.drugResult = drugResult;
    }

}
