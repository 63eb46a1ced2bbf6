/*
 * Holds two parallel lists of state names from the form options, one under "states_en" and one
 * under "states_mm", as Gson reads them.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The English and "mm" lists are index-aligned.
 */
public class StatesFormOptionModel {

    @SerializedName("states_en")
    @Expose
    private List<String> statesEn = null;
    @SerializedName("states_mm")
    @Expose
    private List<String> statesMm = null;

    public List<String> getStatesEn() {
        return statesEn;
    }

    public void setStatesEn(List<String> statesEn) {
        this.statesEn = statesEn;
    }

    /**
     * Nothing here checks that both lists have the same length: with 14 English names and 13
     * others, get(13) on this list throws IndexOutOfBoundsException.
     */
    public List<String> getStatesMm() {
        return statesMm;
    }

    public void setStatesMm(List<String> statesMm) {
        this.statesMm = statesMm;
    }
}
