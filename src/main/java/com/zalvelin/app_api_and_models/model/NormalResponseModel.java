/*
 * Response envelope read by Gson, holding status and message strings plus optional phone, email,
 * clinics, connection status and doctor or admin results. It has getters only, so its values come
 * from JSON parsing.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NormalResponseModel {
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("phone")
    public String phone;
    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("clinics")
    private List<String> clinicsList;

    @Expose
    @SerializedName("connection_status")
    private ConnectionStatusModel connectionStatus;

    /**
     * This field is read from doctorModel, doctor_result or doc_result, whichever the JSON uses.
     * If several appear, Gson keeps the last one read, and writing always uses doctorModel.
     */
    @Expose
    @SerializedName(value = "doctorModel", alternate = {"doctor_result", "doc_result"})
    private DoctorModel doctorModel;

    @Expose
    @SerializedName("admin_result")
    private AdminModel adminModel;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public ConnectionStatusModel getConnectionStatus() {
        return connectionStatus;
    }

    public DoctorModel getDoctorModel() {
        return doctorModel;
    }

    public AdminModel getAdminModel() {
        return adminModel;
    }

    public List<String> getClinicsList() {
        return clinicsList;
    }
}
