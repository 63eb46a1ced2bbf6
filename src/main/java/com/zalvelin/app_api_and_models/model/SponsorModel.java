/*
 * Holds one sponsor entry, a nested logo object and the organization name, set by Gson. Because it
 * is Serializable, Java serialization of an object holding it succeeds only if SponsorLogoModel is
 * Serializable too.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A sponsor shown on the doctor's profile (DoctorModel "sponsors").
 */
public class SponsorModel implements Serializable {

    @SerializedName("logo")
    @Expose
    private SponsorLogoModel logo;
    @SerializedName("organization_name")
    @Expose
    private String organizationName;

    public SponsorLogoModel getLogo() {
        return logo;
    }

    public void setLogo(SponsorLogoModel logo) {
        this.logo = logo;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
}
