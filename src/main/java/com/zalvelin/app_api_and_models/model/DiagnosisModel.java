/*
 * One coded entry: title, code, coding system, free note and a start date, all kept as strings. It
 * is Serializable, so a chosen entry can be passed between screens as an extra.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A diagnosis, intervention or symptom coding. Also sent in the encounter body's
 * *_disease_coding lists.
 */
public class DiagnosisModel implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * The coding system, e.g. ICD-10; "own" marks an entry the doctor made.
     */
    @SerializedName("coding_convention")
    @Expose
    private String codingConvention;
    /**
     * Free text from the doctor; nothing here limits its length or content.
     */
    @SerializedName("note")
    @Expose
    private String note;
    /**
     * The field and accessor names keep the underscore of the JSON key, and the date stays a
     * string whose format is not checked here.
     */
    @SerializedName("from_date")
    @Expose
    private String from_date;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * A plain string compare against the convention value is the only way to tell entry kinds
     * apart; no enum restricts it.
     */
    public String getCodingConvention() {
        return codingConvention;
    }

    public void setCodingConvention(String codingConvention) {
        this.codingConvention = codingConvention;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }
}
