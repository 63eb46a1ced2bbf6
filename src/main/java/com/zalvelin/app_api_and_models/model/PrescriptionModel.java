/*
 * Holds the option lists for the prescription form as Gson fills them: a status string plus four
 * string lists for strength units, dose units, frequencies and routes. The four lists are
 * independent, and nothing ties one index across them.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of form.prescription_values: the choices of the prescription form's dropdowns.
 */
public class PrescriptionModel {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Each list starts as null and Gson replaces it only when its key is present, so a missing key
     * yields null while [] yields an empty list.
     */
    @SerializedName("strength_unit")
    @Expose
    private List<String> strengthUnit = null;
    @SerializedName("dose_unit")
    @Expose
    private List<String> doseUnit = null;
    @SerializedName("frequency")
    @Expose
    private List<String> frequency = null;
    @SerializedName("route")
    @Expose
    private List<String> route = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Getters return the stored list itself, so a caller that edits it changes what later getters
     * return.
     */
    public List<String> getStrengthUnit() {
        return strengthUnit;
    }

    public void setStrengthUnit(List<String> strengthUnit) {
        this.strengthUnit = strengthUnit;
    }

    public List<String> getDoseUnit() {
        return doseUnit;
    }

    public void setDoseUnit(List<String> doseUnit) {
        this.doseUnit = doseUnit;
    }

    public List<String> getFrequency() {
        return frequency;
    }

    public void setFrequency(List<String> frequency) {
        this.frequency = frequency;
    }

    public List<String> getRoute() {
        return route;
    }

    public void setRoute(List<String> route) {
        this.route = route;
    }
}
