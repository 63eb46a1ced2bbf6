/*
 * Wraps the referral-details reply: status and message strings and one nested ReferralResultModel
 * under "referral_result", each with a plain getter and setter.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of doctor.get_referral_details.
 */
public class ReferralResponseModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply omits "referral_result", which callers must check before reading
     * referral fields.
     */
    @SerializedName("referral_result")
    @Expose
    private ReferralResultModel referralResult;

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

    public ReferralResultModel getReferralResult() {
        return referralResult;
    }

    public void setReferralResult(ReferralResultModel referralResult) {
        this.referralResult = referralResult;
    }
}
