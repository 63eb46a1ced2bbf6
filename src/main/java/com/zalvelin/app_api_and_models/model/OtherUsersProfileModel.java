/*
 * Response holding status and message strings plus one connection user record.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherUsersProfileModel {
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("message")
    public String message;

    /**
     * One field takes a connectionUserModel, doctor_result or orguser_result object, so each of
     * these shapes must fit ConnectionUserModel. If more than one appears, the last one read wins.
     */
    @Expose
    @SerializedName(value = "connectionUserModel", alternate = {"doctor_result", "orguser_result"})
    public ConnectionUserModel connectionUserModel;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ConnectionUserModel getConnectionUserModel() {
        return connectionUserModel;
    }
}
