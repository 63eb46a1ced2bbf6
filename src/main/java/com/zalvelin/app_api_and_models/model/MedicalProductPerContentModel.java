/*
 * Holds the unit value and unit type of a product's per_content object. Both are kept as the
 * strings the JSON sends, and nothing is parsed or combined here.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MedicalProductPerContentModel implements Serializable {

    @SerializedName("unit_value")
    @Expose
    public String unitValue;
    @SerializedName("unit_type")
    @Expose
    public String unitType;

    public String getUnitValue() {
        return unitValue;
    }

    public String getUnitType() {
        return unitType;
    }
}
