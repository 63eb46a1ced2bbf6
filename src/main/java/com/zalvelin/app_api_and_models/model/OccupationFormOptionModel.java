/*
 * Carries occupation choices as two parallel string lists under occupation_en and occupation_mm.
 * The setters replace either list by reference, and nothing keeps the two lists the same length or
 * order.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OccupationFormOptionModel {

    @SerializedName("occupation_en")
    @Expose
    private List<String> occupationEn = null;
    @SerializedName("occupation_mm")
    @Expose
    private List<String> occupationMm = null;

    public List<String> getOccupationEn() {
        return occupationEn;
    }

    public void setOccupationEn(List<String> occupationEn) {
        this.occupationEn = occupationEn;
    }

    public List<String> getOccupationMm() {
        return occupationMm;
    }

    public void setOccupationMm(List<String> occupationMm) {
        this.occupationMm = occupationMm;
    }
}
