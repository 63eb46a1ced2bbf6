/*
 * Maps one entry of an org unit's phone array. The three keys become string fields, so the phone
 * country id is text rather than a number, and each field is null when its key is absent.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MedicalProductPhoneModel implements Serializable {
    @SerializedName("phone_cc")
    @Expose
    public String phoneCc;
    @SerializedName("phone_country_id")
    @Expose
    public String phoneCountryId;
    @SerializedName("subscriber_number")
    @Expose
    public String subscriberNumber;

    public String getPhoneCc() {
        return phoneCc;
    }

    public String getPhoneCountryId() {
        return phoneCountryId;
    }

    public String getSubscriberNumber() {
        return subscriberNumber;
    }
}
