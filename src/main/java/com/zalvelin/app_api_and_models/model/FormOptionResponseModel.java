/*
 * Wraps the form-options reply: the server's status and message strings, plus the options object
 * decoded into FormOptionModel. The options field stays null when that key is absent.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormOptionResponseModel {
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("options")
    public FormOptionModel options;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public FormOptionModel getOptions() {
        return options;
    }
}
