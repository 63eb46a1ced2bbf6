/*
 * Specialities choices stored as two string lists keyed specialities_en and specialities_mm. The
 * setters replace each list by reference, and either list is null when its key is missing.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecialitiesFormOptionModel {

    @SerializedName("specialities_en")
    @Expose
    private List<String> specialitiesEn = null;
    @SerializedName("specialities_mm")
    @Expose
    private List<String> specialitiesMm = null;

    public List<String> getSpecialitiesEn() {
        return specialitiesEn;
    }

    public void setSpecialitiesEn(List<String> specialitiesEn) {
        this.specialitiesEn = specialitiesEn;
    }

    public List<String> getSpecialitiesMm() {
        return specialitiesMm;
    }

    public void setSpecialitiesMm(List<String> specialitiesMm) {
        this.specialitiesMm = specialitiesMm;
    }
}
