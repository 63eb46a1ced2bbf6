/*
 * Gson model of an account-check reply: status and message strings plus three flags for
 * account_exists, fb_linked and has_password. Every field carries @Expose, so Gson reads the same
 * fields whether or not it is limited to exposed fields. The fields are public and also have
 * getters and setters.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountCheckModel {

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * The flags are primitive, so a key missing from the JSON leaves false, and absent cannot be
     * told from false.
     */
    @Expose
    @SerializedName("account_exists")
    public boolean accountExists;

    @Expose
    @SerializedName("fb_linked")
    public boolean fbLinked;

    @Expose
    @SerializedName("has_password")
    public boolean hasPassword;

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

    public boolean isAccountExists() {
        return accountExists;
    }

    public void setAccountExists(boolean accountExists) {
        this.accountExists = accountExists;
    }

    public boolean isFbLinked() {
        return fbLinked;
    }

    public void setFbLinked(boolean fbLinked) {
        this.fbLinked = fbLinked;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }
}
