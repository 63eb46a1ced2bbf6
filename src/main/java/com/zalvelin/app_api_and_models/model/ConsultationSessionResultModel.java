/*
 * Holds one consultation session record as Gson reads it from JSON. Each field is bound to the
 * snake_case key in its @SerializedName and kept by @Expose when Gson skips unannotated fields.
 * Its keys match ConsultationRequestResultModel one for one, so both classes accept the same
 * response keys. The getters and setters just store and return values. Because the class is
 * Serializable, the nested ConsultationServiceModel and anything held in its Object fields must be
 * serializable when the object is written.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsultationSessionResultModel implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("request_expiry_date")
    @Expose
    private String requestExpiryDate;
    @SerializedName("requested_by")
    @Expose
    private String requestedBy;
    /**
     * The participant ids, room_sid and video_room are typed Object and take whatever JSON shape
     * arrives, so check the runtime type before casting.
     */
    @SerializedName("doctor_twilio_id")
    @Expose
    private Object doctorTwilioId;
    @SerializedName("patient_twilio_id")
    @Expose
    private Object patientTwilioId;
    /**
     * The Integer ids stay null when their key is missing.
     */
    @SerializedName("consultation_service_id")
    @Expose
    private Integer consultationServiceId;
    @SerializedName("consultation_service_model")
    @Expose
    private ConsultationServiceModel consultationServiceModel;
    @SerializedName("room_sid")
    @Expose
    private Object roomSid;
    @SerializedName("video_room")
    @Expose
    private Object videoRoom;
    /**
     * Here session_expiry_date is a String, not Object: Gson reads a JSON string or number into it
     * as text, leaves it null for an absent key, and throws if the value is an object or array.
     */
    @SerializedName("session_expiry_date")
    @Expose
    private String sessionExpiryDate;
    @SerializedName("id")
    @Expose
    private Integer id;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRequestExpiryDate() {
        return requestExpiryDate;
    }

    public void setRequestExpiryDate(String requestExpiryDate) {
        this.requestExpiryDate = requestExpiryDate;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public Object getDoctorTwilioId() {
        return doctorTwilioId;
    }

    public void setDoctorTwilioId(Object doctorTwilioId) {
        this.doctorTwilioId = doctorTwilioId;
    }

    public Object getPatientTwilioId() {
        return patientTwilioId;
    }

    public void setPatientTwilioId(Object patientTwilioId) {
        this.patientTwilioId = patientTwilioId;
    }

    public Integer getConsultationServiceId() {
        return consultationServiceId;
    }

    public void setConsultationServiceId(Integer consultationServiceId) {
        this.consultationServiceId = consultationServiceId;
    }

    public ConsultationServiceModel getConsultationServiceModel() {
        return consultationServiceModel;
    }

    public void setConsultationServiceModel(ConsultationServiceModel consultationServiceModel) {
        this.consultationServiceModel = consultationServiceModel;
    }

    public Object getRoomSid() {
        return roomSid;
    }

    public void setRoomSid(Object roomSid) {
        this.roomSid = roomSid;
    }

    public Object getVideoRoom() {
        return videoRoom;
    }

    public void setVideoRoom(Object videoRoom) {
        this.videoRoom = videoRoom;
    }

    public String getSessionExpiryDate() {
        return sessionExpiryDate;
    }

    public void setSessionExpiryDate(String sessionExpiryDate) {
        this.sessionExpiryDate = sessionExpiryDate;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
