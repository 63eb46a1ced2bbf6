package com.zalvelin.app_api_and_models.model;

/**
 * One row of the consultations list, built on the client from a patient's active session,
 * confirmed booking or open request. Not a JSON model.
 */
public class ConsultationStatusModel {

    public enum ConsultationStatus {
        ActiveSession, BookingConfirmed, Requested
    }

    private ConsultationStatus consultationStatus;
    /**
     * ISO booking date for a booking, "" otherwise.
     */
    private String consultationTime;
    private String id;
    private PatientModel patientModel;

    public ConsultationStatusModel(ConsultationStatus consultationStatus, String consultationTime, String id, PatientModel patientModel) {
        this.consultationStatus = consultationStatus;
        this.consultationTime = consultationTime;
        this.id = id;
        this.patientModel = patientModel;
    }

    public ConsultationStatus getConsultationStatus() {
        return consultationStatus;
    }

    public String getConsultationTime() {
        return consultationTime;
    }

    public String getId() {
        return id;
    }

    public PatientModel getPatientModel() {
        return patientModel;
    }
}
