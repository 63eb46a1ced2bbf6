/*
 * Parses a reply that can carry three separate user lists at once: doctor requests, org-user
 * requests and suggested doctors. Each list is filled only from its own key.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConnectionResponseModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    //doctor list
    @SerializedName("doctor_request_list")
    @Expose
    private List<ConnectionUserModel> doctorRequestList=null;

    //orgUserList
    @SerializedName("orguser_request_list")
    @Expose
    private List<ConnectionUserModel> orgUserRequestList=null;

    //SuggestedDoctorList
    @SerializedName("suggested_doctor_list")
    @Expose
    private List<ConnectionUserModel> suggestedDoctorList=null;


    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * This getter and the two after it return null when their key is absent. A JSON [] gives an
     * empty list instead, so callers need to handle both cases.
     */
    public List<ConnectionUserModel> getDoctorRequestList() {
        return doctorRequestList;
    }

    public List<ConnectionUserModel> getOrgUserRequestList() {
        return orgUserRequestList;
    }

    public List<ConnectionUserModel> getSuggestedDoctorList() {
        return suggestedDoctorList;
    }
}
