/*
 * Groups payment options from JSON into banks and wallets, which are two lists of the same
 * PaymentCompanyModel type. Each list is null if its key is missing, and the setters swap in new
 * lists by reference.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentChannelsModel {
    @SerializedName("banks")
    @Expose
    private List<PaymentCompanyModel> banks = null;
    @SerializedName("wallets")
    @Expose
    private List<PaymentCompanyModel> wallets = null;

    public List<PaymentCompanyModel> getBanks() {
        return banks;
    }

    public void setBanks(List<PaymentCompanyModel> banks) {
        this.banks = banks;
    }

    public List<PaymentCompanyModel> getWallets() {
        return wallets;
    }

    public void setWallets(List<PaymentCompanyModel> wallets) {
        this.wallets = wallets;
    }
}
