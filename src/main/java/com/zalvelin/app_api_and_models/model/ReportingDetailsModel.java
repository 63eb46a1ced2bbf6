/*
 * Holds one name/value pair of a report, both kept as strings exactly as the JSON gives them.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of a report (ReportingModel "response_v2").
 */
public class ReportingDetailsModel {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A JSON number under "value" is read into this String as its text form, since Gson's string
     * adapter accepts numbers.
     */
    @SerializedName("value")
    @Expose
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
