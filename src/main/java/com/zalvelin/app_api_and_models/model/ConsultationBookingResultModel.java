/*
 * Holds one booking record as Gson reads it from JSON: each field's @SerializedName gives the
 * snake_case key it is filled from and written back to, and @Expose keeps the field when Gson is
 * built to skip unannotated fields. Callers read or replace values only through the paired getters
 * and setters, which do no checking or conversion. Because the class implements Serializable, Java
 * serialization also needs the nested ConsultationServiceModel, and whatever sits in the Object
 * fields, to be serializable when the object is written.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsultationBookingResultModel implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Dates here, such as request_expiry_date and booking_date, stay as the raw strings the server
     * sends; nothing in this class parses them or checks their format.
     */
    @SerializedName("request_expiry_date")
    @Expose
    private String requestExpiryDate;
    @SerializedName("requested_by")
    @Expose
    private String requestedBy;
    /**
     * The ids are boxed Integer rather than int, so a missing or null key stays null instead of
     * reading as 0; callers must check for null before unboxing.
     */
    @SerializedName("consultation_service_id")
    @Expose
    private Integer consultationServiceId;
    @SerializedName("consultation_service_model")
    @Expose
    private ConsultationServiceModel consultationServiceModel;
    /**
     * The session times, expiry and duration are typed Object, so Gson fills each with whatever
     * JSON shape arrives: a string stays a String, a number becomes a Double, an object becomes a
     * map, and null or an absent key leaves null. Check the runtime type before casting.
     */
    @SerializedName("session_expiry_date")
    @Expose
    private Object sessionExpiryDate;
    @SerializedName("session_start_time")
    @Expose
    private Object sessionStartTime;
    @SerializedName("session_end_time")
    @Expose
    private Object sessionEndTime;
    @SerializedName("duration")
    @Expose
    private Object duration;
    @SerializedName("booking_date")
    @Expose
    private String bookingDate;
    @SerializedName("booking_agent_id")
    @Expose
    private Integer bookingAgentId;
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

    public Object getSessionExpiryDate() {
        return sessionExpiryDate;
    }

    public void setSessionExpiryDate(Object sessionExpiryDate) {
        this.sessionExpiryDate = sessionExpiryDate;
    }

    public Object getSessionStartTime() {
        return sessionStartTime;
    }

    public void setSessionStartTime(Object sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
    }

    public Object getSessionEndTime() {
        return sessionEndTime;
    }

    public void setSessionEndTime(Object sessionEndTime) {
        this.sessionEndTime = sessionEndTime;
    }

    public Object getDuration() {
        return duration;
    }

    public void setDuration(Object duration) {
        this.duration = duration;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public Integer getBookingAgentId() {
        return bookingAgentId;
    }

    public void setBookingAgentId(Integer bookingAgentId) {
        this.bookingAgentId = bookingAgentId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
