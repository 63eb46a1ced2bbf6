/*
 * Gathers several patient-list replies in one type. Each endpoint sets only its own key, and every
 * other list keeps its null start value. All four lists hold PatientModel, whose equals compares
 * ids only, so one patient can be matched across lists or pages.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the patient list endpoints; each fills its own list.
 */
public class PatientListModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * doctor.show_all_patients, one page of up to 10.
     */
    @SerializedName("patients")
    @Expose
    private List<PatientModel> patientModels = null;
    /**
     * patient_find_by_name_phone.
     */
    @SerializedName("find_patient_list")
    @Expose
    private List<PatientModel> findPatientList = null;
    /**
     * doctor.request_list, requests the doctor received.
     */
    @SerializedName("request_received_patient_list")
    @Expose
    private List<PatientModel> requestReceivedPatientList = null;
    /**
     * doctor.request_list, requests the doctor sent.
     */
    @SerializedName("request_sent_patient_list")
    @Expose
    private List<PatientModel> requestSentPatientList = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Null unless the reply came from the paged listing, and it holds only the page that request
     * returned.
     */
    public List<PatientModel> getPatientModels() {
        return patientModels;
    }

    public void setPatientModels(List<PatientModel> patientModels) {
        this.patientModels = patientModels;
    }

    /**
     * Null for every reply except the name-or-phone search.
     */
    public List<PatientModel> getFindPatientList() {
        return findPatientList;
    }

    public void setFindPatientList(List<PatientModel> findPatientList) {
        this.findPatientList = findPatientList;
    }

    /**
     * The received and sent lists come from the same reply, so both may be set at once while the
     * other two stay null.
     */
    public List<PatientModel> getRequestReceivedPatientList() {
        return requestReceivedPatientList;
    }

    public void setRequestReceivedPatientList(List<PatientModel> requestReceivedPatientList) {
        this.requestReceivedPatientList = requestReceivedPatientList;
    }

    /**
     * An empty JSON array here yields an empty list, unlike a missing key, which leaves null.
     */
    public List<PatientModel> getRequestSentPatientList() {
        return requestSentPatientList;
    }

    public void setRequestSentPatientList(List<PatientModel> requestSentPatientList) {
        this.requestSentPatientList = requestSentPatientList;
    }
}
