/*
 * Describes the org unit attached to a medical product as Gson reads it. Scalar keys fill the id,
 * names and contact fields, the two logo keys become image models, and the phone array becomes a
 * list of phone models. The getters return the fields unchanged.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MedicalProductOrgUnitModel implements Serializable {
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("unit_name")
    @Expose
    public String unitName;
    @SerializedName("brand_logo")
    @Expose
    public MedicalProductImageModel brandLogo;
    /**
     * This is a primitive boolean, so a missing or null livechat_status key leaves it false rather
     * than null.
     */
    @SerializedName("livechat_status")
    @Expose
    public boolean livechatStatus;
    @SerializedName("firebase_user_id")
    @Expose
    public String firebaseUserId;
    @SerializedName("firebase_email")
    @Expose
    public String firebaseEmail;
    /**
     * This is null when the phone key is absent and empty when it is an empty array. The getter
     * returns this same list.
     */
    @SerializedName("phone")
    @Expose
    public List<MedicalProductPhoneModel> phone = null;
    @SerializedName("organization_id")
    @Expose
    public Integer organizationId;
    @SerializedName("organization_name")
    @Expose
    public String organizationName;
    @SerializedName("organization_logo")
    @Expose
    public MedicalProductImageModel organizationLogo;

    public Integer getId() {
        return id;
    }

    public String getUnitName() {
        return unitName;
    }

    public MedicalProductImageModel getBrandLogo() {
        return brandLogo;
    }

    public boolean isLivechatStatus() {
        return livechatStatus;
    }

    public String getFirebaseUserId() {
        return firebaseUserId;
    }

    public String getFirebaseEmail() {
        return firebaseEmail;
    }

    public List<MedicalProductPhoneModel> getPhone() {
        return phone;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public MedicalProductImageModel getOrganizationLogo() {
        return organizationLogo;
    }
}
