/*
 * Holds one medical product record as Gson reads it from JSON. Each field is filled from the JSON
 * key named in its annotation. Nested objects and arrays become the per-content, content,
 * pack-shot image and org unit models. The getters hand the fields back unchanged. Nothing is
 * computed or checked here, so a key missing from the JSON leaves its field null. The class is
 * Serializable so a record can be passed as one object, and Java serialization of it also needs
 * each nested model it holds to be serializable.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MedicalProductDetailsModel implements Serializable {

    @SerializedName("product_name")
    @Expose
    public String productName;
    @SerializedName("name_addition")
    @Expose
    public String nameAddition;
    @SerializedName("form_factor")
    @Expose
    public String formFactor;
    @SerializedName("sku")
    @Expose
    public String sku;
    @SerializedName("packaging")
    @Expose
    public String packaging;
    /**
     * This is a nested JSON object. A null or absent per_content key leaves this null, so check it
     * before reading its unit value and type.
     */
    @SerializedName("per_content")
    @Expose
    public MedicalProductPerContentModel perContentModel;
    @SerializedName("selling_unit")
    @Expose
    public String sellingUnit;
    @SerializedName("selling_unit_type")
    @Expose
    public String sellingUnitType;
    /**
     * This is kept as the text the JSON sends. No arithmetic is done on it here, so turning it
     * into a number is left to the caller.
     */
    @SerializedName("price_per_unit")
    @Expose
    public String pricePerUnit;
    @SerializedName("generic_name")
    @Expose
    public String genericName;
    /**
     * The explicit null means a product with no content key yields null rather than an empty list.
     * An empty JSON array yields an empty list.
     */
    @SerializedName("content")
    @Expose
    public List<MedicalProductContentModel> content = null;
    @SerializedName("manufacturer")
    @Expose
    public String manufacturer;
    @SerializedName("distributor")
    @Expose
    public String distributor;
    @SerializedName("marketer")
    @Expose
    public String marketer;
    @SerializedName("indication")
    @Expose
    public String indication;
    @SerializedName("action")
    @Expose
    public String action;
    @SerializedName("dosage")
    @Expose
    public String dosage;
    @SerializedName("administration")
    @Expose
    public String administration;
    @SerializedName("contraindications")
    @Expose
    public String contraindications;
    @SerializedName("special_precautions")
    @Expose
    public String specialPrecautions;
    @SerializedName("adverse_reactions")
    @Expose
    public String adverseReactions;
    @SerializedName("drug_interactions")
    @Expose
    public String drugInteractions;
    @SerializedName("storage")
    @Expose
    public String storage;
    /**
     * This follows the same rule as content: an absent key gives null, and [] gives an empty list
     * of image models.
     */
    @SerializedName("product_pack_shot")
    @Expose
    public List<MedicalProductImageModel> productPackShot = null;
    /**
     * These are Integer rather than int, so a missing or null key stays null instead of becoming
     * 0. Unboxing one without a check throws NullPointerException.
     */
    @SerializedName("orgunit_id")
    @Expose
    public Integer orgunitId;
    @SerializedName("id")
    @Expose
    public Integer id;
    /**
     * Because the type is Object, Gson fills it with whatever JSON value arrives, such as a
     * string, a number read as Double, or a map. Callers must check the runtime type before using
     * createdAt or updatedAt.
     */
    @SerializedName("createdAt")
    @Expose
    public Object createdAt;
    @SerializedName("updatedAt")
    @Expose
    public Object updatedAt;
    @SerializedName("regulatory_classification")
    @Expose
    public String regulatoryClassification;
    /**
     * classification_id and classification_name arrive as separate keys, and nothing here checks
     * that they agree.
     */
    @SerializedName("classification_id")
    @Expose
    public Integer classificationId;
    @SerializedName("currency_id")
    @Expose
    public Integer currencyId;
    @SerializedName("country_id")
    @Expose
    public Integer countryId;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("currency")
    @Expose
    public String currency;
    @SerializedName("country")
    @Expose
    public String country;
    @SerializedName("classification_name")
    @Expose
    public String classificationName;
    /**
     * This is the owning org unit as a nested object, which carries its own phone list and logo
     * images.
     */
    @SerializedName("orgunit")
    @Expose
    public MedicalProductOrgUnitModel orgunit;

    public String getProductName() {
        return productName;
    }

    public String getNameAddition() {
        return nameAddition;
    }

    public String getFormFactor() {
        return formFactor;
    }

    public String getSku() {
        return sku;
    }

    public String getPackaging() {
        return packaging;
    }

    public String getSellingUnit() {
        return sellingUnit;
    }

    public String getSellingUnitType() {
        return sellingUnitType;
    }

    public String getPricePerUnit() {
        return pricePerUnit;
    }

    public String getGenericName() {
        return genericName;
    }

    /**
     * This returns the stored list itself, not a copy, so changes made through it alter this
     * record.
     */
    public List<MedicalProductContentModel> getContent() {
        return content;
    }

    public MedicalProductPerContentModel getPerContentModel() {
        return perContentModel;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getDistributor() {
        return distributor;
    }

    public String getMarketer() {
        return marketer;
    }

    public String getIndication() {
        return indication;
    }

    public String getAction() {
        return action;
    }

    public String getDosage() {
        return dosage;
    }

    public String getAdministration() {
        return administration;
    }

    public String getContraindications() {
        return contraindications;
    }

    public String getSpecialPrecautions() {
        return specialPrecautions;
    }

    public String getAdverseReactions() {
        return adverseReactions;
    }

    public String getDrugInteractions() {
        return drugInteractions;
    }

    public String getStorage() {
        return storage;
    }

    public List<MedicalProductImageModel> getProductPackShot() {
        return productPackShot;
    }

    public Integer getOrgunitId() {
        return orgunitId;
    }

    public Integer getId() {
        return id;
    }

    public Object getCreatedAt() {
        return createdAt;
    }

    public Object getUpdatedAt() {
        return updatedAt;
    }

    public String getRegulatoryClassification() {
        return regulatoryClassification;
    }

    public Integer getCurrencyId() {
        return currencyId;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public Integer getClassificationId() {
        return classificationId;
    }

    public String getStatus() {
        return status;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCountry() {
        return country;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public MedicalProductOrgUnitModel getOrgunit() {
        return orgunit;
    }
}
