/*
 * Gson model of one vitals entry. The measurements are boxed Integer or Double, so a missing
 * reading stays null instead of becoming 0. Dates arrive as raw strings with no parsing here.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vitals entry of a patient. Each measurement is null when it was not taken.
 */
public class VitalDetailsModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Raw date text from the server; callers format or parse it themselves.
     */
    @SerializedName("entry_date")
    @Expose
    private String entryDate;
    /**
     * Systolic and diastolic are separate fields, so a reading such as 120/80 sets bpSystolic to
     * 120 and bpDiastolic to 80, and either may be null on its own.
     */
    @SerializedName("bp_systolic")
    @Expose
    private Integer bpSystolic;
    @SerializedName("bp_diastolic")
    @Expose
    private Integer bpDiastolic;
    @SerializedName("pulse")
    @Expose
    private Integer pulse;
    /**
     * Integer fields need whole numbers in the JSON; Gson rejects a fractional value such as 5.5
     * here with a JsonSyntaxException.
     */
    @SerializedName("blood_sugar")
    @Expose
    private Integer bloodSugar;
    /**
     * Double, so a fractional reading such as 37.5 parses. The unit is fixed by the key name.
     */
    @SerializedName("temperature_celsius")
    @Expose
    private Double temperatureCelsius;
    @SerializedName("weight_kg")
    @Expose
    private Double weightKg;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * The only camelCase key in this model; the annotation must match the JSON key exactly.
     */
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    /**
     * May return null; unboxing it into an int for arithmetic or comparison throws a
     * NullPointerException.
     */
    public Integer getBpSystolic() {
        return bpSystolic;
    }

    public void setBpSystolic(Integer bpSystolic) {
        this.bpSystolic = bpSystolic;
    }

    public Integer getBpDiastolic() {
        return bpDiastolic;
    }

    public void setBpDiastolic(Integer bpDiastolic) {
        this.bpDiastolic = bpDiastolic;
    }

    public Integer getPulse() {
        return pulse;
    }

    public void setPulse(Integer pulse) {
        this.pulse = pulse;
    }

    public Integer getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(Integer bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public Double getTemperatureCelsius() {
        return temperatureCelsius;
    }

    public void setTemperatureCelsius(Double temperatureCelsius) {
        this.temperatureCelsius = temperatureCelsius;
    }

    public Double getWeightKg() {
        return weightKg;
    }

    public void setWeightKg(Double weightKg) {
        this.weightKg = weightKg;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
