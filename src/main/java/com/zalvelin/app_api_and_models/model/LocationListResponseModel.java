/*
 * Wraps a location reply: a status, a message, a list of location strings and an optional details
 * object decoded as LocationModel.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LocationListResponseModel implements Serializable {
    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Gson reads the list from locationList, locations or location_list. If more than one of these
     * keys is present, the last one read wins; on output, only locationList is written.
     */
    @Expose
    @SerializedName(value = "locationList", alternate = {"locations", "location_list"})
    public List<String> locationList = null;

    @Expose
    @SerializedName("details")
    public LocationModel locationDetails;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getLocationList() {
        return locationList;
    }

    public LocationModel getLocationDetails() {
        return locationDetails;
    }
}
