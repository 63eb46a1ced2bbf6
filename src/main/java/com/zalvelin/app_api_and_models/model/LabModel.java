/*
 * Holds the status and one mixed list of lab entries from a single reply.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of doctor.get_labs: labs and hospitals in one list.
 */
public class LabModel {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The field name differs from the key "labs"; a missing key leaves null rather than an empty
     * list.
     */
    @SerializedName("labs")
    @Expose
    private List<LabDetailsModel> labDetailsModels = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LabDetailsModel> getLabDetailsModels() {
        return labDetailsModels;
    }

    public void setLabDetailsModels(List<LabDetailsModel> labDetailsModels) {
        this.labDetailsModels = labDetailsModels;
    }
}
