/*
 * Status, message and one page of product results; each entry is a MedicalProductDetailsModel.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of doctor.search_medicalproducts, one page of up to 10 products.
 */
public class MedicalProductResponseModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The Java name keeps the key's lower-case "medicalproduct". The list holds only the page the
     * server returned, and it is null when the key was absent.
     */
    @SerializedName("medicalproduct_result")
    @Expose
    private List<MedicalProductDetailsModel> medicalproductResult = null;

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

    public List<MedicalProductDetailsModel> getMedicalproductResult() {
        return medicalproductResult;
    }

    public void setMedicalproductResult(List<MedicalProductDetailsModel> medicalproductResult) {
        this.medicalproductResult = medicalproductResult;
    }
}
