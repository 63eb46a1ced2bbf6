/*
 * Gson model for an admin entry: id, photo as a nested ImageFileModel, doctor_name,
 * firebase_user_id and firebase_email. The fields are private, so code uses the getters and
 * setters while Gson fills the fields by reflection. Id is an Integer, so it is null rather than 0
 * when the key is missing.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdminModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("photo")
    @Expose
    private ImageFileModel photo;
    @SerializedName("doctor_name")
    @Expose
    private String doctorName;
    @SerializedName("firebase_user_id")
    @Expose
    private String firebaseUserId;
    @SerializedName("firebase_email")
    @Expose
    private String firebaseEmail;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public ImageFileModel getPhoto() {
        return photo;
    }

    public void setPhoto(ImageFileModel photo) {
        this.photo = photo;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getFirebaseUserId() {
        return firebaseUserId;
    }

    public void setFirebaseUserId(String firebaseUserId) {
        this.firebaseUserId = firebaseUserId;
    }

    public String getFirebaseEmail() {
        return firebaseEmail;
    }

    public void setFirebaseEmail(String firebaseEmail) {
        this.firebaseEmail = firebaseEmail;
    }
}
