/*
 * Carries the patient and call details of one consultation, which Gson maps from the patient_id,
 * patient_name, call_id and consultation_service_type keys and which plain getters and setters
 * expose.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsultationDetailsModel {
    @SerializedName("patient_id")
    @Expose
    private Integer patientId;
    @SerializedName("patient_name")
    @Expose
    private String patientName;
    /**
     * Unlike patientId, callId is a primitive int, so an absent or null call_id leaves it at 0,
     * which cannot be told apart from a real id of 0.
     */
    @SerializedName("call_id")
    @Expose
    private int callId;
    @SerializedName("consultation_service_type")
    @Expose
    private String consultationServiceType;

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }


    public String getConsultationServiceType() {
        return consultationServiceType;
    }

    public void setConsultationServiceType(String consultationServiceType) {
        this.consultationServiceType = consultationServiceType;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }
}
