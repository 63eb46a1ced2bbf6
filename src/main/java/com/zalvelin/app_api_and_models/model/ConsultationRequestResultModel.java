/*
 * Holds one consultation request record as Gson reads it from JSON, with one field for each
 * snake_case key named in @SerializedName; @Expose keeps each field when Gson is set to skip
 * unannotated ones. The getters and setters only store and return values. It carries the same
 * status, expiry, requester and service fields as the booking result, plus participant and room
 * fields. Because the class is Serializable, the nested ConsultationServiceModel and any value
 * held in the Object fields must also be serializable when the object is written.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsultationRequestResultModel implements Serializable {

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
     * The two participant ids, room_sid, video_room and session_expiry_date are typed Object, so
     * Gson keeps whatever JSON shape arrives (String, Double, map, list or null). A plain string
     * id comes back as a String, but callers must check the type before casting.
     */
    @SerializedName("doctor_twilio_id")
    @Expose
    private Object doctorTwilioId;
    @SerializedName("patient_twilio_id")
    @Expose
    private Object patientTwilioId;
    /**
     * The ids are boxed Integer, so an absent key stays null, and unboxing one without a check
     * throws NullPointerException.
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
    @SerializedName("session_expiry_date")
    @Expose
    private Object sessionExpiryDate;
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

    public Object getSessionExpiryDate() {
        return sessionExpiryDate;
    }

    public void setSessionExpiryDate(Object sessionExpiryDate) {
        this.sessionExpiryDate = sessionExpiryDate;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
