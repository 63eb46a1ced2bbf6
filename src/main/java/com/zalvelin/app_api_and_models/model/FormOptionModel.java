/*
 * Groups the option lists a form needs: degrees, specialities, states, education levels,
 * occupations, genders, marital statuses and relationships. Each one is its own option model,
 * decoded by Gson from one JSON object. The fields are private; Gson sets them by reflection and
 * the getters and setters are plain field access. An instance arrives as the options member of
 * FormOptionResponseModel.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormOptionModel {

    @SerializedName("degrees")
    @Expose
    private DegreesFormOptionModel degrees;
    /**
     * Only the key specialities_en is read into this field, so an options object that names
     * specialities differently leaves it null.
     */
    @SerializedName("specialities_en")
    @Expose
    private SpecialitiesFormOptionModel specialities;
    @SerializedName("states")
    @Expose
    private StatesFormOptionModel states;
    @SerializedName("level_of_education")
    @Expose
    private LevelOfEducationFormOptionModel levelOfEducation;
    @SerializedName("occupation")
    @Expose
    private OccupationFormOptionModel occupation;
    @SerializedName("gender")
    @Expose
    private GenderFormOptionModel gender;
    @SerializedName("marital_status")
    @Expose
    private MaritalStatusFormOptionModel maritalStatus;
    @SerializedName("relationship")
    @Expose
    private RelationshipFormOptionModel relationship;

    /**
     * Setters just replace the reference and accept null without any check.
     */
    public DegreesFormOptionModel getDegrees() {
        return degrees;
    }

    public void setDegrees(DegreesFormOptionModel degrees) {
        this.degrees = degrees;
    }

    /**
     * getspecialities/setspecialities and getSpecialities/setSpecialities below all touch this one
     * field, so a value set through either pair is returned by both getters.
     */
    public SpecialitiesFormOptionModel getspecialities() {
        return specialities;
    }

    public void setspecialities(SpecialitiesFormOptionModel situation) {
        this.specialities = situation;
    }

    public StatesFormOptionModel getStates() {
        return states;
    }

    public void setStates(StatesFormOptionModel states) {
        this.states = states;
    }

    public LevelOfEducationFormOptionModel getLevelOfEducation() {
        return levelOfEducation;
    }

    public void setLevelOfEducation(LevelOfEducationFormOptionModel levelOfEducation) {
        this.levelOfEducation = levelOfEducation;
    }

    public OccupationFormOptionModel getOccupation() {
        return occupation;
    }

    public void setOccupation(OccupationFormOptionModel occupation) {
        this.occupation = occupation;
    }

    public GenderFormOptionModel getGender() {
        return gender;
    }

    public void setGender(GenderFormOptionModel gender) {
        this.gender = gender;
    }

    public MaritalStatusFormOptionModel getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(MaritalStatusFormOptionModel maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public SpecialitiesFormOptionModel getSpecialities() {
        return specialities;
    }

    public void setSpecialities(SpecialitiesFormOptionModel specialities) {
        this.specialities = specialities;
    }

    public RelationshipFormOptionModel getRelationship() {
        return relationship;
    }

    public void setRelationship(RelationshipFormOptionModel relationship) {
        this.relationship = relationship;
    }

    @Override
    public String toString() {
        return "FormOptionModel{" +
                "degrees=" + degrees +
                ", specialities=" + specialities +
                ", states=" + states +
                ", levelOfEducation=" + levelOfEducation +
                ", occupation=" + occupation +
                ", gender=" + gender +
                ", maritalStatus=" + maritalStatus +
                '}';
    }
}
