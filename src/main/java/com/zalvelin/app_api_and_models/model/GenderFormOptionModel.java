/*
 * Holds two string lists of gender choices, read from gender_en and gender_mm. Each list stays
 * null when its key is missing, and the accessors pass the list references through without
 * copying.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenderFormOptionModel {

    @SerializedName("gender_en")
    @Expose
    private List<String> genderEn = null;
    @SerializedName("gender_mm")
    @Expose
    private List<String> genderMm = null;

    public List<String> getGenderEn() {
        return genderEn;
    }

    public void setGenderEn(List<String> genderEn) {
        this.genderEn = genderEn;
    }

    public List<String> getGenderMm() {
        return genderMm;
    }

    public void setGenderMm(List<String> genderMm) {
        this.genderMm = genderMm;
    }

}
