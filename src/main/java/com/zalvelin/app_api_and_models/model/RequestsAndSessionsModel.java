/*
 * Gathers consultation requests, sessions and bookings from one JSON object into three typed
 * lists. Each list can be replaced through a setter and is null when its key is missing. The class
 * is Serializable so the whole set can travel as one object, which also requires each element type
 * to be serializable.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestsAndSessionsModel implements Serializable {

    /**
     * These keys start with capitals, such as Consultation_Requests, and must match exactly
     * because Gson compares names case-sensitively.
     */
    @SerializedName("Consultation_Requests")
    @Expose
    private List<ConsultationRequestResultModel> consultationRequests = null;
    @SerializedName("Consultation_Sessions")
    @Expose
    private List<ConsultationSessionResultModel> consultationSessions = null;
    @SerializedName("Consultation_Bookings")
    @Expose
    private List<ConsultationBookingResultModel> consultationBookings = null;

    public List<ConsultationRequestResultModel> getConsultationRequests() {
        return consultationRequests;
    }

    public void setConsultationRequests(List<ConsultationRequestResultModel> consultationRequests) {
        this.consultationRequests = consultationRequests;
    }

    public List<ConsultationSessionResultModel> getConsultationSessions() {
        return consultationSessions;
    }

    public void setConsultationSessions(List<ConsultationSessionResultModel> consultationSessions) {
        this.consultationSessions = consultationSessions;
    }

    public List<ConsultationBookingResultModel> getConsultationBookings() {
        return consultationBookings;
    }

    public void setConsultationBookings(List<ConsultationBookingResultModel> consultationBookings) {
        this.consultationBookings = consultationBookings;
    }
}
