/*
 * Holds the id and name of one unit, parsed from JSON. Each user model can carry a list of them.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConnectionOrgUnitModel implements Serializable {
        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("unit_name")
        private String unitName;

        public Integer getId() {
        return id;
    }

        public String getUnitName() {
        return unitName;
    }
}
