/*
 * Carries a drug name plus its strength, dose, frequency, route, number of days and instruction,
 * all as strings. No field is parsed, so any text the server sends is kept as given. The class is
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class shape,
 * and adding or removing a field changes it.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One drug of a drug search ("drug_result") and one prescription line of an encounter.
 */
public class DrugDetailsModel implements Serializable {

    @SerializedName("drug_name")
    @Expose
    private String drugName;
    /**
     * Strength is split into a value and a unit, so text showing both has to join the two; neither
     * part is treated as a number here.
     */
    @SerializedName("drug_strength_value")
    @Expose
    private String drugStrengthValue;
    @SerializedName("drug_strength_unit")
    @Expose
    private String drugStrengthUnit;
    /**
     * The dose per intake, also split into a value and a unit; any key missing from the JSON
     * leaves its field null.
     */
    @SerializedName("dose_value")
    @Expose
    private String doseValue;
    @SerializedName("dose_unit")
    @Expose
    private String doseUnit;
    @SerializedName("frequency")
    @Expose
    private String frequency;
    @SerializedName("route")
    @Expose
    private String route;
    /**
     * A string, not an int, so an empty or non-numeric value is kept as it came and must be parsed
     * by the reader.
     */
    @SerializedName("days")
    @Expose
    private String days;
    @SerializedName("instruction")
    @Expose
    private String instruction;

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getDrugStrengthValue() {
        return drugStrengthValue;
    }

    public void setDrugStrengthValue(String drugStrengthValue) {
        this.drugStrengthValue = drugStrengthValue;
    }

    public String getDrugStrengthUnit() {
        return drugStrengthUnit;
    }

    public void setDrugStrengthUnit(String drugStrengthUnit) {
        this.drugStrengthUnit = drugStrengthUnit;
    }

    public String getDoseValue() {
        return doseValue;
    }

    public void setDoseValue(String doseValue) {
        this.doseValue = doseValue;
    }

    public String getDoseUnit() {
        return doseUnit;
    }

    public void setDoseUnit(String doseUnit) {
        this.doseUnit = doseUnit;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }
}
