/*
 * Wraps the medicalRecord object of a referral result as a TimelineElementsModel, with a getter
 * and a setter; an absent key gives null.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralResultModel {

    @SerializedName("medicalRecord")
    @Expose
    private TimelineElementsModel medicalRecord;

    public TimelineElementsModel getMedicalRecord() {
        return medicalRecord;
    }

    public void setMedicalRecord(TimelineElementsModel medicalRecord) {
        this.medicalRecord = medicalRecord;
    }
}
