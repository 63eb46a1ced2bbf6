/*
 * Carries one wallet's available balance as Gson reads it, kept as a string inside a Serializable
 * class.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * "doctorWallet" / "patientWallet" of PosModel.
 */
public class PosWalletModel implements Serializable {

    /**
     * Available points, as a number string.
     */
    @SerializedName("available")
    @Expose
    private String available;

    /**
     * Not parsed here, so a caller that converts it to a number must handle null and non-numeric
     * text.
     */
    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }
}
