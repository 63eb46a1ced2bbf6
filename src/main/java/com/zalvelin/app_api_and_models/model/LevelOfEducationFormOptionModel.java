/*
 * Holds two string lists of education-level choices, read from level_of_education_en and
 * level_of_education_mm. It serves as the levelOfEducation member of FormOptionModel. Each list
 * stays null when its key is absent, and the accessors pass the list references through unchanged.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LevelOfEducationFormOptionModel {

    @SerializedName("level_of_education_en")
    @Expose
    private List<String> levelOfEducationEn = null;
    @SerializedName("level_of_education_mm")
    @Expose
    private List<String> levelOfEducationMm = null;

    public List<String> getLevelOfEducationEn() {
        return levelOfEducationEn;
    }

    public void setLevelOfEducationEn(List<String> levelOfEducationEn) {
        this.levelOfEducationEn = levelOfEducationEn;
    }

    public List<String> getLevelOfEducationMm() {
        return levelOfEducationMm;
    }

    public void setLevelOfEducationMm(List<String> levelOfEducationMm) {
        this.levelOfEducationMm = levelOfEducationMm;
    }

}
