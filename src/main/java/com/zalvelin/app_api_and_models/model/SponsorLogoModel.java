/*
 * Holds a sponsor logo's url string from JSON and returns it unchanged; it is null when the key is
 * absent.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SponsorLogoModel {

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
