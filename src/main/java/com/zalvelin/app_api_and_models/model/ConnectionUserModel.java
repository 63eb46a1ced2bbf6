/*
 * Holds one user entry from the connection and search replies. It combines doctor fields such as
 * degree and speciality with org-user fields such as company and title. Gson fills the fields that
 * match the keys present, and every other field stays null. All public members are getters except
 * setConnectionStatus, so after parsing the connection status is the only value callers can
 * replace.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets a user be passed through Java serialization. That works only if the nested
 * photo, status and org-unit objects are serializable as well.
 */
public class ConnectionUserModel implements Serializable {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("photo")
    private ImageFileModel photo;

    @Expose
    @SerializedName("doctor_name")
    private String doctorName;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("degree")
    private String degree;

    @Expose
    @SerializedName("experience")
    private String experience;

    /**
     * Both the numeric id and the speciality's text name are kept. They come from separate keys,
     * and nothing checks that they agree.
     */
    @Expose
    @SerializedName("speciality_id")
    private Integer specialityId;

    @Expose
    @SerializedName("speciality")
    private String speciality;

    /**
     * Holds the nested status object. It is the only field that a setter can change after parsing.
     */
    @Expose
    @SerializedName("connection_status")
    private ConnectionStatusModel connectionStatus;

    /**
     * Null when "orgunit_list" is missing. Each entry is a ConnectionOrgUnitModel holding an id
     * and a unit name.
     */
    @Expose
    @SerializedName("orgunit_list")
    private List<ConnectionOrgUnitModel> orgUnitList=null;

    //org user specific values

    @Expose
    @SerializedName("user_name")
    private String userName;


    @Expose
    @SerializedName("gender")
    private String gender;


    @Expose
    @SerializedName("date_of_birth")
    private String dateOfBirth;

    @Expose
    @SerializedName("firebase_user_id")
    private String firebaseUserId;

    @Expose
    @SerializedName("firebase_email")
    private String firebaseEmail;

    /**
     * Stored as an Integer, while phoneCountryId below is a String. Comparing the two needs an
     * explicit conversion, because equals between an Integer and a String is always false.
     */
    @Expose
    @SerializedName("country_id")
    private Integer countryId;

    @Expose
    @SerializedName("country_name")
    private String countryName;

    @Expose
    @SerializedName("subdivision_id")
    private Integer subdivisionId;

    @Expose
    @SerializedName("subdivision_name")
    private String subdivisionName;


    @Expose
    @SerializedName("phone_cc")
    private String phoneCc;

    /**
     * Kept as text, unlike countryId, so its value stays exactly as the server sent it.
     */
    @Expose
    @SerializedName("phone_country_id")
    private String phoneCountryId;

    @Expose
    @SerializedName("subscriber_number")
    private String subscriberNumber;

    @Expose
    @SerializedName("company")
    private String company;

    @Expose
    @SerializedName("job_description")
    private String jobDescription;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("user_type")
    private String userType;



    public String getUserType() {
        return userType;
    }

    public Integer getId() {
        return id;
    }

    public ImageFileModel getPhoto() {
        return photo;
    }

    public String getUserName() {
        return userName;
    }

    public String getGender() {
        return gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getFirebaseUserId() {
        return firebaseUserId;
    }

    public String getFirebaseEmail() {
        return firebaseEmail;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public Integer getSubdivisionId() {
        return subdivisionId;
    }

    public String getSubdivisionName() {
        return subdivisionName;
    }

    public String getPhoneCc() {
        return phoneCc;
    }

    public String getPhoneCountryId() {
        return phoneCountryId;
    }

    public String getSubscriberNumber() {
        return subscriberNumber;
    }

    public String getCompany() {
        return company;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public ConnectionStatusModel getConnectionStatus() {
        return connectionStatus;
    }

    public List<ConnectionOrgUnitModel> getOrgUnitList() {
        return orgUnitList;
    }

    public String getTitle() {
        return title;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getEmail() {
        return email;
    }

    public String getDegree() {
        return degree;
    }

    public String getExperience() {
        return experience;
    }

    public Integer getSpecialityId() {
        return specialityId;
    }

    public String getSpeciality() {
        return speciality;
    }

    /**
     * Replaces the stored status reference with the argument, which may be null. It is the only
     * mutator in the class.
     */
    public void setConnectionStatus(ConnectionStatusModel connectionStatus) {
        this.connectionStatus = connectionStatus;
    }
}
