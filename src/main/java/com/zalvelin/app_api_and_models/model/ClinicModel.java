/*
 * Pairs a clinic id with its hospital name, and is Serializable so it can be put into an Intent or
 * Bundle extra.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One clinic of a doctor (DoctorModel "clinics", ClinicListModel "available_clinics").
 */
public class ClinicModel implements Serializable {

    /**
     * Boxed Integer, so an absent "id" gives null rather than 0, and unboxing it without a check
     * throws.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("hospital_name")
    @Expose
    private String hospitalName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }
}
