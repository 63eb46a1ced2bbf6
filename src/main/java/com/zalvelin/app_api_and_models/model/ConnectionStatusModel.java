package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Connection state between the doctor and another user (key "connection_status").
 * Travels as the "CONNECTION_STATUS" Intent extra.
 */
public class ConnectionStatusModel implements Serializable {

    /**
     * Id of the connection request; null when there is no request.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * "pending" or "accepted".
     */
    @SerializedName("approval_status")
    @Expose
    private String approvalStatus;
    /**
     * "me", "doctor" or "patient"; set when the status is pending.
     */
    @SerializedName("requested_by")
    @Expose
    private String requestedBy;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }
}
