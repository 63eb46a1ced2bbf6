/*
 * Wraps a single image object from JSON, reading its url key into a string that the getter returns
 * unchanged; an absent key gives null.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MedicalProductImageModel implements Serializable {
    @SerializedName("url")
    @Expose
    public String url;

    public String getUrl() {
        return url;
    }
}
