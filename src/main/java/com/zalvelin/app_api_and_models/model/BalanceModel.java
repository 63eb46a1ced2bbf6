/*
 * Carries the account balance reply: a status, a message and three balance amounts. All five are
 * strings that Gson copies in unchanged.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of doctor.check_balance. The balances are number strings, formatted by
 * AppUtil.getFormattedNumber.
 */
public class BalanceModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept as a string, so no rounding or parsing happens in this class and any conversion is left
     * to whoever displays it. A missing key leaves null, which a formatter has to handle.
     */
    @SerializedName("total_balance")
    @Expose
    private String totalBalance;
    @SerializedName("available_balance")
    @Expose
    private String availableBalance;
    /**
     * Has the same form as the other two balances. Nothing in this class checks that the available
     * and blocked amounts add up to the total.
     */
    @SerializedName("blocked_balance")
    @Expose
    private String blockedBalance;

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

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getBlockedBalance() {
        return blockedBalance;
    }

    public void setBlockedBalance(String blockedBalance) {
        this.blockedBalance = blockedBalance;
    }
}
