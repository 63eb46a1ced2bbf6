/*
 * Result envelope for a point-of-sale call. It holds status and message strings, separate doctor
 * and patient wallet models, and two assignment models for home visit and lab package. Fields are
 * private with getter and setter pairs, and any section absent from the JSON stays null.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PosModel implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("doctorWallet")
    @Expose
    private PosWalletModel doctorWallet;
    @SerializedName("patientWallet")
    @Expose
    private PosWalletModel patientWallet;
    /**
     * Gson matches keys case-sensitively, so the JSON must spell homevisit_Assignment and
     * labpackage_Assignment with the capital A. In the same object, doctorWallet and patientWallet
     * are camelCase keys.
     */
    @SerializedName("homevisit_Assignment")
    @Expose
    private PosAssignmentModel homevisitAssignment;
    @SerializedName("labpackage_Assignment")
    @Expose
    private PosAssignmentModel labpackageAssignment;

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

    public PosWalletModel getDoctorWallet() {
        return doctorWallet;
    }

    public void setDoctorWallet(PosWalletModel doctorWallet) {
        this.doctorWallet = doctorWallet;
    }

    public PosWalletModel getPatientWallet() {
        return patientWallet;
    }

    public void setPatientWallet(PosWalletModel patientWallet) {
        this.patientWallet = patientWallet;
    }

    public PosAssignmentModel getHomevisitAssignment() {
        return homevisitAssignment;
    }

    public void setHomevisitAssignment(PosAssignmentModel homevisitAssignment) {
        this.homevisitAssignment = homevisitAssignment;
    }

    public PosAssignmentModel getLabpackageAssignment() {
        return labpackageAssignment;
    }

    public void setLabpackageAssignment(PosAssignmentModel labpackageAssignment) {
        this.labpackageAssignment = labpackageAssignment;
    }

}
