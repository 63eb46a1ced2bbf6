/*
 * Holds two string lists of marital-status choices, read from marital_status_en and
 * marital_status_mm, and serves as FormOptionModel's maritalStatus. Each list stays null when its
 * key is missing. The setters store the passed list without copying it.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaritalStatusFormOptionModel {

    @SerializedName("marital_status_en")
    @Expose
    private List<String> maritalStatusEn = null;
    @SerializedName("marital_status_mm")
    @Expose
    private List<String> maritalStatusMm = null;

    public List<String> getMaritalStatusEn() {
        return maritalStatusEn;
    }

    public void setMaritalStatusEn(List<String> maritalStatusElish) {
        this.maritalStatusEn = maritalStatusElish;
    }

    public List<String> getMaritalStatusMm() {
        return maritalStatusMm;
    }

    public void setMaritalStatusMm(List<String> maritalStatusMyanmar) {
        this.maritalStatusMm = maritalStatusMyanmar;
    }

}
