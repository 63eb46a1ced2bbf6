/*
 * Holds the result of a code-verification call as three strings (status, message and an auth
 * token), which Gson maps from "status", "message" and "auth_token".
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of doctor_account.verify_code and verify_code_email.
 */
public class PhoneNoVerifyModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A reply without "auth_token" leaves this null, and nothing here checks it against status, so
     * callers decide when to use it.
     */
    @SerializedName("auth_token")
    @Expose
    private String authToken;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
