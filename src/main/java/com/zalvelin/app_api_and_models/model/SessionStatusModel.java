/*
 * Maps the session-lookup reply into a status string and a nested Details object whose single
 * boolean tells whether the session is still active. Callers reach that flag through
 * getDetails().getActive().
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of remote-consultation.doctor_find_session: {status, details: {active}}.
 */
public class SessionStatusModel {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null if the reply has no "details" object, in which case getDetails().getActive() throws
     * NullPointerException.
     */
    @SerializedName("details")
    @Expose
    private Details details;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    /**
     * Static so Gson can create it without an outer instance. A missing "active" key leaves the
     * primitive false, which reads the same as an ended session.
     */
    public static class Details {

        /**
         * false once the chat session has ended.
         */
        @SerializedName("active")
        @Expose
        private boolean active;

        public boolean getActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }
    }
}
