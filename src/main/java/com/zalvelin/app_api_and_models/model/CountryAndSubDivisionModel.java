/*
 * One row type serves two lists. Which fields are filled depends on the endpoint, and the unused
 * string fields stay null.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of form.countries or form.subdivisions; a country fills country and
 * country_code, a subdivision fills subdivision_name.
 */
public class CountryAndSubDivisionModel {

    /**
     * Primitive int, so a missing "id" reads as 0 instead of null, and a caller cannot tell an
     * absent id from id 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * ISO 3166-1 alpha-2 code, as used by CountryCodePicker.
     */
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    /**
     * Null for a country entry, because a subdivision row fills only this name field and its id.
     */
    @SerializedName("subdivision_name")
    @Expose
    private String subDivisionName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getSubDivisionName() {
        return subDivisionName;
    }

    public void setSubDivisionName(String subDivisionName) {
        this.subDivisionName = subDivisionName;
    }
}
