/*
 * Relationship choices stored as two string lists under relationship_en and relationship_mm.
 * Either list may be null if its key is missing, and nothing ties their lengths or order together.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelationshipFormOptionModel {

    @SerializedName("relationship_en")
    @Expose
    private List<String> relationshipEn = null;
    @SerializedName("relationship_mm")
    @Expose
    private List<String> relationshipMm = null;

    public List<String> getRelationshipEn() {
        return relationshipEn;
    }

    public void setRelationshipEn(List<String> relationshipEn) {
        this.relationshipEn = relationshipEn;
    }

    public List<String> getRelationshipMm() {
        return relationshipMm;
    }

    public void setRelationshipMm(List<String> relationshipMm) {
        this.relationshipMm = relationshipMm;
    }
}
