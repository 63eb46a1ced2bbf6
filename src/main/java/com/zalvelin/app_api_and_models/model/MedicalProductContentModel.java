/*
 * Holds a content string with its strength value and unit. strengthValue is a String, so a JSON
 * number 500 arrives as the text "500" and must be parsed before any arithmetic or comparison.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MedicalProductContentModel implements Serializable {
    @Expose
    @SerializedName("content")
    public String content;
    @Expose
    @SerializedName("strength_unit")
    public String strengthUnit;
    @Expose
    @SerializedName("strength_value")
    public String strengthValue;

    public String getContent() {
        return content;
    }

    public String getStrengthUnit() {
        return strengthUnit;
    }

    public String getStrengthValue() {
        return strengthValue;
    }
}
