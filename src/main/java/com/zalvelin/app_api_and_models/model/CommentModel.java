/*
 * Maps a JSON object holding a doctor's comment on a patient into a plain Java object, using Gson
 * annotations. Each key in the payload fills the field named in its @SerializedName. Most of the
 * fields are patient-history yes/no flags, free-text histories and a few counts. Every field is a
 * boxed type, a String or a List, so a key that is missing or sent as JSON null leaves the field
 * null rather than false or zero. Callers read and change the values only through the getter and
 * setter pairs, which store and return the values as they are, with no checks or conversion.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommentModel implements Serializable {
    /**
     * Kept exactly as the text the server sent, with no date parsing. Sorting or comparing these
     * values compares strings, not points in time.
     */
    @Expose
    @SerializedName("comment_date")
    private String commentDate;
    @Expose
    @SerializedName("comment")
    private String comment;
    /**
     * Boxed, so it is null when the key is absent. Compare two of these ids with equals, not ==:
     * autoboxing caches only -128 to 127, so two separately parsed values of 200 are different
     * objects and == gives false.
     */
    @Expose
    @SerializedName("doctor_id")
    private Integer doctorId;

    @Expose
    @SerializedName("patient_id")
    private Integer patientId;

    /**
     * This flag and the others below have three states: true, false, or null when the key was
     * missing or sent as null. Gson matches each field by its key, not by where it sits in the
     * class, so the order of the fields does not affect parsing.
     */
    @Expose
    @SerializedName("alcohol")
    private Boolean alcohol;

    @Expose
    @SerializedName("smoking")
    private Boolean smoking;

    @Expose
    @SerializedName("betel")
    private Boolean betel;

    @Expose
    @SerializedName("blood_transfusion")
    private Boolean bloodTransfusion;

    @Expose
    @SerializedName("travelling_history")
    private Boolean travellingHistory;

    @Expose
    @SerializedName("operation_history")
    private Boolean operationHistory;

    /**
     * Free text stored as received. It is separate from the yes/no flags, and nothing here keeps
     * the two consistent with each other.
     */
    @Expose
    @SerializedName("drug_history")
    private String drugHistory;

    /**
     * Typed as String rather than a number, so a JSON string value such as one with leading zeros
     * keeps every character.
     */
    @Expose
    @SerializedName("registration_number")
    private String registrationNumber;

    @Expose
    @SerializedName("patient_address")
    private String patientAddress;


    /**
     * The allergy flags are spread across the class rather than grouped together. allergyDetails
     * holds the matching free-text description, and nothing ties the flags to that text.
     */
    @Expose
    @SerializedName("sulphur_allergy")
    private Boolean sulphurAllergy;


    @Expose
    @SerializedName("diabetes")
    private Boolean diabetes;


    @Expose
    @SerializedName("hypertension")
    private Boolean hypertension;

    @Expose
    @SerializedName("stroke")
    private Boolean stroke;

    @Expose
    @SerializedName("tuberculosis")
    private Boolean tuberculosis;

    @Expose
    @SerializedName("malaria")
    private Boolean malaria;

    @Expose
    @SerializedName("liver_disease")
    private Boolean liverDisease;

    @Expose
    @SerializedName("renal_disease")
    private Boolean renalDisease;


    @Expose
    @SerializedName("heart_disease")
    private Boolean heartDisease;

    @Expose
    @SerializedName("cancer")
    private Boolean cancer;

    @Expose
    @SerializedName("hospitalization_history")
    private String hospitalizationHistory;

    @Expose
    @SerializedName("vaccination_history")
    private String vaccinationHistory;

    /**
     * Boxed like the other allergy flags, so code that reads it must treat null as "not reported",
     * separate from false.
     */
    @Expose
    @SerializedName("food_allergy")
    private Boolean foodAllergy;

    @Expose
    @SerializedName("aspirin_allergy")
    private Boolean aspirinAllergy;

    @Expose
    @SerializedName("painkiller_allergy")
    private Boolean painkillerAllergy;

    @Expose
    @SerializedName("antibiotic_allergy")
    private Boolean antibioticAllergy;

    @Expose
    @SerializedName("shellfish_allergy")
    private Boolean shellfishAllergy;

    @Expose
    @SerializedName("dust_allergy")
    private Boolean dustAllergy;

    @Expose
    @SerializedName("cleaning_agent_allergy")
    private Boolean cleaningAgentAllergy;

    @Expose
    @SerializedName("insect_allergy")
    private Boolean insectAllergy;

    @Expose
    @SerializedName("soy_allergy")
    private Boolean soyAllergy;

    @Expose
    @SerializedName("egg_allergy")
    private Boolean eggAllergy;


    @Expose
    @SerializedName("peanut_allergy")
    private Boolean peanutAllergy;

    @Expose
    @SerializedName("milk_allergy")
    private Boolean milkAllergy;

    @Expose
    @SerializedName("mold_allergy")
    private Boolean moldAllergy;

    @Expose
    @SerializedName("wheat_allergy")
    private Boolean wheatAllergy;

    @Expose
    @SerializedName("beer_allergy")
    private Boolean beerAllergy;

    @Expose
    @SerializedName("dye_allergy")
    private Boolean dyeAllergy;

    @Expose
    @SerializedName("alcohol_allergy")
    private Boolean alcoholAllergy;

    @Expose
    @SerializedName("hepatitis_b")
    private Boolean hepatitisB;

    @Expose
    @SerializedName("hepatitis_c")
    private Boolean hepatitisC;

    @Expose
    @SerializedName("hiv")
    private Boolean hiv;

    @Expose
    @SerializedName("syphilis")
    private Boolean syphilis;

    /**
     * Free text, stored next to the two count fields below and independent of them.
     */
    @Expose
    @SerializedName("og_history")
    private String ogHistory;

    /**
     * Boxed count with no range check: negative numbers, or a birth count above the pregnancy
     * count, are stored exactly as sent.
     */
    @Expose
    @SerializedName("number_pregnancy")
    private Integer numberPregnancy;

    @Expose
    @SerializedName("number_birth")
    private Integer numberBirth;


    /**
     * Boxed flag handled the same way as the others: null when the key is absent.
     */
    @Expose
    @SerializedName("pud")
    private Boolean pud;

    @Expose
    @SerializedName("vitamins")
    private Boolean vitamins;

    @Expose
    @SerializedName("asthma")
    private Boolean asthma;

    /**
     * Free text that sits beside the individual allergy flags. Neither one is derived from the
     * other.
     */
    @Expose
    @SerializedName("allergy_details")
    private String allergyDetails;

    /**
     * Filled from the "id" key. It is a separate field from doctorId and patientId, and each of
     * the three comes from its own key.
     */
    @Expose
    @SerializedName("id")
    private Integer id;


    /**
     * Stays null when "genogram_photo" is missing or null. A JSON [] gives an empty list instead,
     * so callers must check for null before iterating.
     */
    @Expose
    @SerializedName("genogram_photo")
    private List<ImageFileModel> genogramPhoto=null;

    /**
     * Free-text note, stored apart from the photo list and not linked to it.
     */
    @Expose
    @SerializedName("genogram_note")
    private String genogramNote;



    /**
     * Each getter returns the stored reference and each setter assigns its argument directly, with
     * no copying or validation anywhere in the class.
     */
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    /**
     * Unboxing a null here throws NullPointerException. For example, if (m.getAlcohol()) fails
     * whenever the key was absent, while Boolean.TRUE.equals(m.getAlcohol()) treats null as false.
     */
    public Boolean getAlcohol() {
        return alcohol;
    }

    public void setAlcohol(Boolean alcohol) {
        this.alcohol = alcohol;
    }

    public Boolean getSmoking() {
        return smoking;
    }

    public void setSmoking(Boolean smoking) {
        this.smoking = smoking;
    }

    public Boolean getBetel() {
        return betel;
    }

    public void setBetel(Boolean betel) {
        this.betel = betel;
    }

    public Boolean getBloodTransfusion() {
        return bloodTransfusion;
    }

    public void setBloodTransfusion(Boolean bloodTransfusion) {
        this.bloodTransfusion = bloodTransfusion;
    }

    public Boolean getTravellingHistory() {
        return travellingHistory;
    }

    public void setTravellingHistory(Boolean travellingHistory) {
        this.travellingHistory = travellingHistory;
    }

    public Boolean getOperationHistory() {
        return operationHistory;
    }

    public void setOperationHistory(Boolean operationHistory) {
        this.operationHistory = operationHistory;
    }

    public Boolean getAntibioticAllergy() {
        return antibioticAllergy;
    }

    public void setAntibioticAllergy(Boolean antibioticAllergy) {
        this.antibioticAllergy = antibioticAllergy;
    }

    public Boolean getSulphurAllergy() {
        return sulphurAllergy;
    }

    public void setSulphurAllergy(Boolean sulphurAllergy) {
        this.sulphurAllergy = sulphurAllergy;
    }

    public Boolean getPainkillerAllergy() {
        return painkillerAllergy;
    }

    public void setPainkillerAllergy(Boolean painkillerAllergy) {
        this.painkillerAllergy = painkillerAllergy;
    }

    public Boolean getShellfishAllergy() {
        return shellfishAllergy;
    }

    public void setShellfishAllergy(Boolean shellfishAllergy) {
        this.shellfishAllergy = shellfishAllergy;
    }

    public Boolean getPeanutAllergy() {
        return peanutAllergy;
    }

    public void setPeanutAllergy(Boolean peanutAllergy) {
        this.peanutAllergy = peanutAllergy;
    }

    public Boolean getEggAllergy() {
        return eggAllergy;
    }

    public void setEggAllergy(Boolean eggAllergy) {
        this.eggAllergy = eggAllergy;
    }

    public Boolean getMilkAllergy() {
        return milkAllergy;
    }

    public void setMilkAllergy(Boolean milkAllergy) {
        this.milkAllergy = milkAllergy;
    }

    public Boolean getDustAllergy() {
        return dustAllergy;
    }

    public void setDustAllergy(Boolean dustAllergy) {
        this.dustAllergy = dustAllergy;
    }

    public Boolean getMoldAllergy() {
        return moldAllergy;
    }

    public void setMoldAllergy(Boolean moldAllergy) {
        this.moldAllergy = moldAllergy;
    }

    public Boolean getInsectAllergy() {
        return insectAllergy;
    }

    public void setInsectAllergy(Boolean insectAllergy) {
        this.insectAllergy = insectAllergy;
    }

    public Boolean getWheatAllergy() {
        return wheatAllergy;
    }

    public void setWheatAllergy(Boolean wheatAllergy) {
        this.wheatAllergy = wheatAllergy;
    }

    public Boolean getSoyAllergy() {
        return soyAllergy;
    }

    public void setSoyAllergy(Boolean soyAllergy) {
        this.soyAllergy = soyAllergy;
    }

    public Boolean getBeerAllergy() {
        return beerAllergy;
    }

    public void setBeerAllergy(Boolean beerAllergy) {
        this.beerAllergy = beerAllergy;
    }

    public Boolean getAlcoholAllergy() {
        return alcoholAllergy;
    }

    public void setAlcoholAllergy(Boolean alcoholAllergy) {
        this.alcoholAllergy = alcoholAllergy;
    }

    public Boolean getDyeAllergy() {
        return dyeAllergy;
    }

    public void setDyeAllergy(Boolean dyeAllergy) {
        this.dyeAllergy = dyeAllergy;
    }

    public Boolean getCleaningAgentAllergy() {
        return cleaningAgentAllergy;
    }

    public void setCleaningAgentAllergy(Boolean cleaningAgentAllergy) {
        this.cleaningAgentAllergy = cleaningAgentAllergy;
    }

    public Boolean getDiabetes() {
        return diabetes;
    }

    public void setDiabetes(Boolean diabetes) {
        this.diabetes = diabetes;
    }

    public Boolean getHypertension() {
        return hypertension;
    }

    public void setHypertension(Boolean hypertension) {
        this.hypertension = hypertension;
    }

    public Boolean getHeartDisease() {
        return heartDisease;
    }

    public void setHeartDisease(Boolean heartDisease) {
        this.heartDisease = heartDisease;
    }

    public Boolean getStroke() {
        return stroke;
    }

    public void setStroke(Boolean stroke) {
        this.stroke = stroke;
    }

    public Boolean getTuberculosis() {
        return tuberculosis;
    }

    public void setTuberculosis(Boolean tuberculosis) {
        this.tuberculosis = tuberculosis;
    }

    public Boolean getMalaria() {
        return malaria;
    }

    public void setMalaria(Boolean malaria) {
        this.malaria = malaria;
    }

    public Boolean getLiverDisease() {
        return liverDisease;
    }

    public void setLiverDisease(Boolean liverDisease) {
        this.liverDisease = liverDisease;
    }

    public Boolean getRenalDisease() {
        return renalDisease;
    }

    public void setRenalDisease(Boolean renalDisease) {
        this.renalDisease = renalDisease;
    }

    public Boolean getAsthma() {
        return asthma;
    }

    public void setAsthma(Boolean asthma) {
        this.asthma = asthma;
    }

    public Boolean getCancer() {
        return cancer;
    }

    public void setCancer(Boolean cancer) {
        this.cancer = cancer;
    }

    public Boolean getHepatitisB() {
        return hepatitisB;
    }

    public void setHepatitisB(Boolean hepatitisB) {
        this.hepatitisB = hepatitisB;
    }

    public Boolean getHepatitisC() {
        return hepatitisC;
    }

    public void setHepatitisC(Boolean hepatitisC) {
        this.hepatitisC = hepatitisC;
    }

    public Boolean getHiv() {
        return hiv;
    }

    public void setHiv(Boolean hiv) {
        this.hiv = hiv;
    }

    public Boolean getSyphilis() {
        return syphilis;
    }

    public void setSyphilis(Boolean syphilis) {
        this.syphilis = syphilis;
    }

    public String getDrugHistory() {
        return drugHistory;
    }

    public void setDrugHistory(String drugHistory) {
        this.drugHistory = drugHistory;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public String getPatientAddress() {
        return patientAddress;
    }

    public void setPatientAddress(String patientAddress) {
        this.patientAddress = patientAddress;
    }

    public String getVaccinationHistory() {
        return vaccinationHistory;
    }

    public void setVaccinationHistory(String vaccinationHistory) {
        this.vaccinationHistory = vaccinationHistory;
    }

    public String getHospitalizationHistory() {
        return hospitalizationHistory;
    }

    public void setHospitalizationHistory(String hospitalizationHistory) {
        this.hospitalizationHistory = hospitalizationHistory;
    }

    public Boolean getAspirinAllergy() {
        return aspirinAllergy;
    }

    public void setAspirinAllergy(Boolean aspirinAllergy) {
        this.aspirinAllergy = aspirinAllergy;
    }

    public Boolean getFoodAllergy() {
        return foodAllergy;
    }

    public void setFoodAllergy(Boolean foodAllergy) {
        this.foodAllergy = foodAllergy;
    }

    public String getOgHistory() {
        return ogHistory;
    }

    public void setOgHistory(String ogHistory) {
        this.ogHistory = ogHistory;
    }

    /**
     * Using this in arithmetic unboxes it, so a missing count throws NullPointerException instead
     * of acting as zero.
     */
    public Integer getNumberPregnancy() {
        return numberPregnancy;
    }

    public void setNumberPregnancy(Integer numberPregnancy) {
        this.numberPregnancy = numberPregnancy;
    }

    public Integer getNumberBirth() {
        return numberBirth;
    }

    public void setNumberBirth(Integer numberBirth) {
        this.numberBirth = numberBirth;
    }

    public Integer getId() {
        return id;
    }

    /**
     * This and every other setter accept null, which puts the field back into the same state as an
     * absent JSON key.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getPud() {
        return pud;
    }

    public void setPud(Boolean pud) {
        this.pud = pud;
    }

    public Boolean getVitamins() {
        return vitamins;
    }

    public void setVitamins(Boolean vitamins) {
        this.vitamins = vitamins;
    }

    public String getAllergyDetails() {
        return allergyDetails;
    }

    public void setAllergyDetails(String allergyDetails) {
        this.allergyDetails = allergyDetails;
    }

    public String getGenogramNote() {
        return genogramNote;
    }

    public void setGenogramNote(String genogramNote) {
        this.genogramNote = genogramNote;
    }

    /**
     * Returns the same list object the model holds, so adding or removing items through it changes
     * this model.
     */
    public List<ImageFileModel> getGenogramPhoto() {
        return genogramPhoto;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes the caller makes to that list
     * show up here too.
     */
    public void setGenogramPhoto(List<ImageFileModel> genogramPhoto) {
        this.genogramPhoto = genogramPhoto;
    }
}
