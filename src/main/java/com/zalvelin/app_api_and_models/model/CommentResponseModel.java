/*
 * Wraps a comment reply: status and message text, an alert flag, and the comment record parsed
 * into a nested CommentModel.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommentResponseModel implements Serializable {


    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("message")
    public String message;


    /**
     * A primitive boolean, so it reads false when the key is missing, unlike the boxed flags in
     * CommentModel.
     */
    @Expose
    @SerializedName("patient_alert")
    public boolean patientAlert;

    @Expose
    @SerializedName("details")
    public CommentModel details;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isPatientAlert() {
        return patientAlert;
    }

    public CommentModel getDetails() {
        return details;
    }

}
