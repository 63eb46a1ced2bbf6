/*
 * Wraps the payment-channel reply: a status string and one nested PaymentChannelsModel under
 * "payment_channels", both set by Gson and read through plain accessors.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of form.payment_channels.
 */
public class PaymentChannelsResponseModel {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null if the reply omits "payment_channels".
     */
    @SerializedName("payment_channels")
    @Expose
    private PaymentChannelsModel paymentChannels;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PaymentChannelsModel getPaymentChannels() {
        return paymentChannels;
    }

    public void setPaymentChannels(PaymentChannelsModel paymentChannels) {
        this.paymentChannels = paymentChannels;
    }
}
