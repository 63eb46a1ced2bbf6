/*
 * Carries one patient-history record as a flat object. It holds free-text fields for registration,
 * address and history notes, two count fields, a genogram note with photos, and yes/no flags for
 * habits, allergies and conditions. The fields are public and carry no @SerializedName, so a
 * reflective serializer such as Gson would use these snake_case names unchanged as keys.
 */
package com.zalvelin.app_api_and_models.model;

import java.util.List;

public class CommentBodyModel {
    public String registration_number;
    public String patient_address;
    public String allergy_details;
    public String drug_history;
    public String vaccination_history;
    public String hospitalization_history;
    public String og_history;
    /**
     * The counts are Strings, so nothing checks that they are numeric; an empty string or null is
     * kept as given.
     */
    public String number_pregnancy;
    public String number_birth;
    public String comment;
    public String genogram_note;
    /**
     * The constructor stores the caller's list reference, so later changes to that list show up
     * here.
     */
    public List<ImageFileModel> genogram_photo;

    /**
     * The flags are primitive and always set by the constructor, so each one is true or false and
     * never null.
     */
    public boolean alcohol;
    public boolean smoking;
    public boolean betel;
    public boolean antibiotic_allergy;
    public boolean sulphur_allergy;
    public boolean painkiller_allergy;
    public boolean food_allergy;
    public boolean aspirin_allergy;
    public boolean vitamins;
    public boolean cleaning_agent_allergy;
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
     * Takes 35 positional arguments in field order: eleven Strings, the photo list, then 23
     * booleans in a row. Swapping two booleans still compiles and silently records the wrong
     * condition, so keep call sites in this exact order. Each value is copied into its field with
     * no checks.
     */
    public CommentBodyModel(String registration_number, String patient_address, String allergy_details,
                            String drug_history, String vaccination_history, String hospitalization_history,
                            String og_history, String number_pregnancy, String number_birth, String comment,
                            String genogram_note, List<ImageFileModel> genogram_photo, boolean alcohol,
                            boolean smoking, boolean betel, boolean antibiotic_allergy, boolean sulphur_allergy,
                            boolean painkiller_allergy, boolean food_allergy, boolean aspirin_allergy,
                            boolean vitamins, boolean cleaning_agent_allergy, boolean diabetes,
                            boolean hypertension, boolean heart_disease, boolean pud, boolean stroke,
                            boolean tuberculosis, boolean liver_disease, boolean renal_disease,
                            boolean asthma, boolean cancer, boolean hepatitis_b, boolean hepatitis_c, boolean hiv) {
        this.registration_number = registration_number;
        this.patient_address = patient_address;
        this.allergy_details = allergy_details;
        this.drug_history = drug_history;
        this.vaccination_history = vaccination_history;
        this.hospitalization_history = hospitalization_history;
        this.og_history = og_history;
        this.number_pregnancy = number_pregnancy;
        this.number_birth = number_birth;
        this.comment = comment;
        this.genogram_note = genogram_note;
        this.genogram_photo = genogram_photo;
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
}
