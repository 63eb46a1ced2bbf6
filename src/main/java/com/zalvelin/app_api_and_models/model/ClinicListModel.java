/*
 * Read-only reply holding status, message and the ClinicModel list under "available_clinics". Gson
 * fills the private fields by reflection. The list is null when the key is missing.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClinicListModel {
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("available_clinics")
    private List<ClinicModel> clinicModels;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ClinicModel> getClinicModels() {
        return clinicModels;
    }
}
