/*
 * Read-only reply holding status, message and a DoctorModel. There are no setters, so only Gson
 * reflection fills the private fields.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClinicSetupModel {
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * The key is matched case-sensitively, so a reply that uses "doctor_result" leaves this field
     * null.
     */
    @Expose
    @SerializedName("doctor_Result")
    private DoctorModel doctorResult;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DoctorModel getDoctorResult() {
        return doctorResult;
    }
}
