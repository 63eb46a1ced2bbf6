/*
 * Holds two string lists that Gson fills from the degrees_en and degrees_mm keys, with a toString
 * that prints both.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DegreesFormOptionModel {
    @SerializedName("degrees_en")
    @Expose
    private List<String> degreesEn = null;
    @SerializedName("degrees_mm")
    @Expose
    private List<String> degreesMm = null;

    public List<String> getDegreesEn() {
        return degreesEn;
    }

    public void setDegreesEn(List<String> degreesEn) {
        this.degreesEn = degreesEn;
    }

    public List<String> getDegreesMm() {
        return degreesMm;
    }

    public void setDegreesMm(List<String> degreesMm) {
        this.degreesMm = degreesMm;
    }

    @Override
    public String toString() {
        // String concatenation prints a null list as null, so a missing degrees_mm with degreesEn
        // [A, B] gives DegreesFormOptionModel{degreesEn=[A, B], degreesMm=null}.
        return "DegreesFormOptionModel{" +
                "degreesEn=" + degreesEn +
                ", degreesMm=" + degreesMm +
                '}';
    }
}
