/*
 * Wraps both lookup replies in one type. Each endpoint fills one list and leaves the other at its
 * null initial value.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of form.countries ("countries") and form.subdivisions ("subdivisions").
 */
public class CountryAndSubDivisionResponseModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null, not empty, when the reply has no "countries" key, as in a subdivision reply, so
     * check for null before looping over it.
     */
    @SerializedName("countries")
    @Expose
    private List<CountryAndSubDivisionModel> countries = null;
    /**
     * The Java name differs from the key only in case; Gson matches on the annotation, so renaming
     * the field does not change the wire key.
     */
    @SerializedName("subdivisions")
    @Expose
    private List<CountryAndSubDivisionModel> subDivisions = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<CountryAndSubDivisionModel> getCountries() {
        return countries;
    }

    public void setCountries(List<CountryAndSubDivisionModel> countries) {
        this.countries = countries;
    }

    public List<CountryAndSubDivisionModel> getSubDivisions() {
        return subDivisions;
    }

    public void setSubDivisions(List<CountryAndSubDivisionModel> subDivisions) {
        this.subDivisions = subDivisions;
    }
}
