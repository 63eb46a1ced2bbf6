/*
 * Report response holding status, message and the list of report details read from the response_v2
 * key. The list is null if that key is absent.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportingModel {
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("response_v2")
    private List<ReportingDetailsModel> reportingDetailsModels;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ReportingDetailsModel> getReportingDetailsModels() {
        return reportingDetailsModels;
    }
}
