/*
 * Id, display name and type of one lab or hospital, and Serializable so a picked entry can travel
 * in an Intent or Bundle.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A lab or hospital that the doctor can refer to.
 */
public class LabDetailsModel implements Serializable {

    /**
     * Boxed Integer, so a missing id is null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The name shown for the entry; no trimming or checks happen here.
     */
    @SerializedName("clinic_lab_name")
    @Expose
    private String clinicLabName;
    /**
     * Tells labs and hospitals apart.
     */
    @SerializedName("clinic_lab_type")
    @Expose
    private String clinicLabType;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getClinicLabName() {
        return clinicLabName;
    }

    public void setClinicLabName(String clinicLabName) {
        this.clinicLabName = clinicLabName;
    }

    /**
     * Returns the raw type string from the server unchanged.
     */
    public String getClinicLabType() {
        return clinicLabType;
    }

    public void setClinicLabType(String clinicLabType) {
        this.clinicLabType = clinicLabType;
    }
}
