/*
 * Account record: id, phone, verification code and status, password_security, fb_id, fb_linked,
 * auth token and the patients list. Every field is a wrapper or reference type, so any key missing
 * from the JSON reads back as null. Only the patient list has a setter; the rest are set through
 * their public fields. Java serialization writes every field, so PatientModel must also be
 * Serializable or writing a non-null list throws NotSerializableException.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccountDetailsModel implements Serializable {
    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("phone")
    @Expose
    public String phone;

    @SerializedName("verification_code")
    @Expose
    public String verificationCode;

    /**
     * Boolean getters can return null; using the result directly as a condition unboxes it and
     * throws NullPointerException.
     */
    @SerializedName("verification_status")
    @Expose
    public Boolean verificationStatus;

    @SerializedName("password_security")
    @Expose
    public Boolean passwordSecurity;

    @SerializedName("fb_id")
    @Expose
    public String fbId;

    @SerializedName("fb_linked")
    @Expose
    public Boolean fbLinked;

    @SerializedName("auth_token")
    @Expose
    public String authToken;

    /**
     * Read from the JSON key "patients". It is null when the key is absent and an empty list for
     * [].
     */
    @SerializedName("patients")
    @Expose
    public List<PatientModel> patientModels;

    public List<PatientModel> getPatientModels() {
        return patientModels;
    }

    public void setPatientModels(List<PatientModel> patientModels) {
        this.patientModels = patientModels;
    }

    public String getPhone() {
        return phone;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public Boolean getVerificationStatus() {
        return verificationStatus;
    }

    public String getFbId() {
        return fbId;
    }

    public Boolean getFbLinked() {
        return fbLinked;
    }

    public Boolean getPasswordSecurity() {
        return passwordSecurity;
    }

    public String getAuthToken(){
        return authToken;
    }

    public Integer getId() {
        return id;
    }
}
