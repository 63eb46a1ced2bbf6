/*
 * Bundles patient-keyed values into a single object: free-text history fields, a genogram string
 * with its picked images, and yes/no flags for habits, allergies and conditions. The only
 * constructor takes all 36 values by position and copies each into a public field, and the is/get
 * accessors return them unchanged. It has no Gson annotations and no setters, but the fields are
 * public and not final, so any holder can change them directly without going through the getters.
 */
package com.zalvelin.app_api_and_models.model;

import com.esafirm.imagepicker.model.Image;

import java.util.List;

public class CreateCommentModel {

    /**
     * patientId is a primitive int, so it is never null, and a caller with no id must choose a
     * value itself.
     */
    public int patientId;
    public String registrationNumber;
    public String patientAddress;
    public String allergyDetails;
    public String drugHistory;
    public String vaccineHistory;
    public String hospitalizationHistory;
    public String ogHistory;
    /**
     * The pregnancy and birth counts are held as Strings, so nothing here checks that they are
     * numeric or non-negative; "2" and "two" are stored alike.
     */
    public String numberOfPregnancy;
    public String numberOfBirth;
    public String comment;

    public String genogram;
    /**
     * The list passed in is stored as is, with no copy, so later changes to the caller's list show
     * through this object, and getGenogramImages returns that same list; it is null if the caller
     * passes null.
     */
    public List<Image> genogramImages;

    /**
     * The habit flags are primitives that would default to false, but the constructor always sets
     * each one from its argument.
     */
    public boolean alcohol;
    public boolean smoking;
    public boolean betel;

    /**
     * The allergy block, which also carries vitamins, fills constructor positions 17 to 23 in this
     * order.
     */
    public boolean antibiotic_allergy;
    public boolean sulphur_allergy;
    public boolean painkiller_allergy;
    public boolean food_allergy;
    public boolean aspirin_allergy;
    public boolean vitamins;
    public boolean cleaning_agent_allergy;

    /**
     * The condition flags fill positions 24 to 36, ending with hiv.
     */
    public boolean diabetes;
    public boolean hypertension;
    public boolean heart_disease;
    public boolean pud;
    public boolean stroke;
    public boolean tuberculosis;
    public boolean liver_disease;
    public boolean renal_disease;
    public boolean asthma;
    public boolean cancer;
    public boolean hepatitis_b;
    public boolean hepatitis_c;
    public boolean hiv;

    /**
     * All 36 parameters are positional and the last 23 are boolean, so swapping two flags still
     * compiles and silently stores each answer under the wrong field. Keep the argument order
     * matched to the field order; for example, position 14 is alcohol and position 16 is betel.
     */
    public CreateCommentModel(int patientId, String registrationNumber, String patientAddress, String allergyDetails,
                              String drugHistory, String vaccineHistory, String hospitalizationHistory,
                              String ogHistory, String numberOfPregnancy, String numberOfBirth,
                              String comment, String genogram, List<Image> genogramImages,
                              boolean alcohol, boolean smoking, boolean betel,

                              boolean antibiotic_allergy, boolean sulphur_allergy, boolean painkiller_allergy,
                              boolean food_allergy, boolean aspirin_allergy, boolean vitamins,
                              boolean cleaning_agent_allergy,

                              boolean diabetes, boolean hypertension, boolean heart_disease,
                              boolean pud, boolean stroke, boolean tuberculosis,
                              boolean liver_disease, boolean renal_disease, boolean asthma,
                              boolean cancer, boolean hepatitis_b, boolean hepatitis_c,
                              boolean hiv) {
        this.patientId = patientId;
        this.registrationNumber = registrationNumber;
        this.patientAddress = patientAddress;
        this.allergyDetails = allergyDetails;
        this.drugHistory = drugHistory;
        this.vaccineHistory = vaccineHistory;
        this.hospitalizationHistory = hospitalizationHistory;
        this.ogHistory = ogHistory;
        this.numberOfPregnancy = numberOfPregnancy;
        this.numberOfBirth = numberOfBirth;
        this.comment = comment;
        this.genogram = genogram;
        this.genogramImages = genogramImages;
        this.alcohol = alcohol;
        this.smoking = smoking;
        this.betel = betel;
        this.antibiotic_allergy = antibiotic_allergy;
        this.sulphur_allergy = sulphur_allergy;
        this.painkiller_allergy = painkiller_allergy;
        this.food_allergy = food_allergy;
        this.aspirin_allergy = aspirin_allergy;
        this.vitamins = vitamins;
        this.cleaning_agent_allergy = cleaning_agent_allergy;
        this.diabetes = diabetes;
        this.hypertension = hypertension;
        this.heart_disease = heart_disease;
        this.pud = pud;
        this.stroke = stroke;
        this.tuberculosis = tuberculosis;
        this.liver_disease = liver_disease;
        this.renal_disease = renal_disease;
        this.asthma = asthma;
        this.cancer = cancer;
        this.hepatitis_b = hepatitis_b;
        this.hepatitis_c = hepatitis_c;
        this.hiv = hiv;
    }

    /**
     * Each getter returns its field as stored; nothing is computed, defaulted or checked.
     */
    public int getPatientId() {
        return patientId;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getPatientAddress() {
        return patientAddress;
    }

    public String getAllergyDetails() {
        return allergyDetails;
    }

    public String getDrugHistory() {
        return drugHistory;
    }

    public String getVaccineHistory() {
        return vaccineHistory;
    }

    public String getHospitalizationHistory() {
        return hospitalizationHistory;
    }

    public String getOgHistory() {
        return ogHistory;
    }

    public String getNumberOfPregnancy() {
        return numberOfPregnancy;
    }

    public String getNumberOfBirth() {
        return numberOfBirth;
    }

    public String getComment() {
        return comment;
    }

    public String getGenogram() {
        return genogram;
    }

    public List<Image> getGenogramImages() {
        return genogramImages;
    }

    public boolean isAlcohol() {
        return alcohol;
    }

    public boolean isSmoking() {
        return smoking;
    }

    public boolean isBetel() {
        return betel;
    }

    /**
     * The accessor names keep the underscores of their fields, as in isAntibiotic_allergy for
     * antibiotic_allergy.
     */
    public boolean isAntibiotic_allergy() {
        return antibiotic_allergy;
    }

    public boolean isSulphur_allergy() {
        return sulphur_allergy;
    }

    public boolean isPainkiller_allergy() {
        return painkiller_allergy;
    }

    public boolean isFood_allergy() {
        return food_allergy;
    }

    public boolean isAspirin_allergy() {
        return aspirin_allergy;
    }

    public boolean isVitamins() {
        return vitamins;
    }

    public boolean isCleaning_agent_allergy() {
        return cleaning_agent_allergy;
    }

    public boolean isDiabetes() {
        return diabetes;
    }

    public boolean isHypertension() {
        return hypertension;
    }

    public boolean isHeart_disease() {
        return heart_disease;
    }

    public boolean isPud() {
        return pud;
    }

    public boolean isStroke() {
        return stroke;
    }

    public boolean isTuberculosis() {
        return tuberculosis;
    }

    public boolean isLiver_disease() {
        return liver_disease;
    }

    public boolean isRenal_disease() {
        return renal_disease;
    }

    public boolean isAsthma() {
        return asthma;
    }

    public boolean isCancer() {
        return cancer;
    }

    public boolean isHepatitis_b() {
        return hepatitis_b;
    }

    public boolean isHepatitis_c() {
        return hepatitis_c;
    }

    public boolean isHiv() {
        return hiv;
    }
}
