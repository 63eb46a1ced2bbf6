/*
 * Filter values for a report request, set once through the ten-argument constructor and read back
 * through getters. There are no setters, and the no-argument constructor leaves every field null.
 * Every filter is a String, including the ages and the male and female flags. The clinics list is
 * kept alongside the single clinic field.
 */
package com.zalvelin.app_api_and_models.model;

import java.io.Serializable;
import java.util.List;

public class ReportingFilterBodyModel implements Serializable {
    /**
     * These fields carry no annotation, so a Gson serializer would use the snake_case names as
     * they stand for the JSON keys.
     */
    private String from_date;
    private String to_date;
    private String lower_age;
    private String upper_age;
    private String male;
    private String female;
    private String clinic;
    private String tele_consultation;
    private String home_visit;

    private List<String> clinics;

    public ReportingFilterBodyModel() {
    }

    /**
     * The arguments are stored as passed. The clinics list is kept by reference, so later changes
     * to the caller's list show up here.
     */
    public ReportingFilterBodyModel(String from_date, String to_date, String lower_age, String upper_age, String male, String female, String clinic, String tele_consultation, String home_visit, List<String> clinics) {
        this.from_date = from_date;
        this.to_date = to_date;
        this.lower_age = lower_age;
        this.upper_age = upper_age;
        this.male = male;
        this.female = female;
        this.clinic = clinic;
        this.tele_consultation = tele_consultation;
        this.home_visit = home_visit;
        this.clinics = clinics;
    }

    public String getFrom_date() {
        return from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public String getLower_age() {
        return lower_age;
    }

    public String getUpper_age() {
        return upper_age;
    }

    public String getMale() {
        return male;
    }

    public String getFemale() {
        return female;
    }

    public String getClinic() {
        return clinic;
    }

    public String getTeleConsultation() {
        return tele_consultation;
    }

    public String getHome_visit() {
        return home_visit;
    }

    public List<String> getClinics() {
        return clinics;
    }

    @Override
    public String toString() {
        // Each string is wrapped in single quotes and clinics is printed with List.toString. For
        // example, lower_age "18" gives lower_age='18', a null field prints 'null', and clinics
        // ["A","B"] prints [A, B].
        return "ReportingFilterBodyModel{" +
                "from_date='" + from_date + '\'' +
                ", to_date='" + to_date + '\'' +
                ", lower_age='" + lower_age + '\'' +
                ", upper_age='" + upper_age + '\'' +
                ", male='" + male + '\'' +
                ", female='" + female + '\'' +
                ", clinic='" + clinic + '\'' +
                ", tele_consultation='" + tele_consultation + '\'' +
                ", home_visit='" + home_visit + '\'' +
                ", clinics=" + clinics +
                '}';
    }
}
