/*
 * Sign-in reply holding status, message and a DoctorModel that may arrive under several JSON keys.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountSigninResponseModel implements Serializable {

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("message")
    @Expose
    public String message;

    /**
     * Gson accepts any of the four keys. If several appear, the one parsed last wins; serializing
     * always writes "doctorModel".
     */
    @SerializedName(value = "doctorModel", alternate = {"account_result", "doc_result", "details"})
    @Expose
    public DoctorModel doctorModel;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DoctorModel getDoctorModel() {
        return doctorModel;
    }
}
