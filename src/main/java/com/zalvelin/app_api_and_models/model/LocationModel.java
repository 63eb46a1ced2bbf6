/*
 * Holds one location record: its name, the doctor_id it belongs to, its own id and raw
 * createdAt/updatedAt strings. The Integer ids are null when missing, so unboxing them without a
 * check throws NullPointerException. LocationListResponseModel carries one of these as its
 * details.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationModel implements Serializable {
    @Expose
    @SerializedName("location_name")
    public String locationName;
    @Expose
    @SerializedName("doctor_id")
    public Integer doctorId;
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("createdAt")
    public String createdAt;
    @Expose
    @SerializedName("updatedAt")
    public String updatedAt;

    public String getLocationName() {
        return locationName;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public Integer getId() {
        return id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
