/*
 * Reads a status, a message and one list of users from any of several JSON shapes.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConnectionListResponseModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Gson fills this list from the primary key or from any of the alternates. When writing JSON
     * it always uses "connectionList".
     */
    @SerializedName(value = "connectionList",alternate = {"connections",
            "search_result",
            "suggested_doctor_list"})
    @Expose
    private List<ConnectionUserModel> connectionList=null;


    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ConnectionUserModel> getConnections() {
        return connectionList;
    }
}
