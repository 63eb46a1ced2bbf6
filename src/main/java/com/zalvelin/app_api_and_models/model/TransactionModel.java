/*
 * Gson model of one finance transaction, and Serializable so it can travel in an Intent or Bundle.
 * The JSON fields are kept as raw strings, with no parsing here. compareDate is a client-only sort
 * key that a screen fills in itself. Being transient, it is skipped by Gson and by Java
 * serialization, so a copy rebuilt from JSON or from a Bundle has it as null.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * One finance transaction.
 */
public class TransactionModel implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Kept as the text the server sends, so any sum or comparison must parse it first.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("consultation_session_id")
    @Expose
    private String consultationSessionId;
    /**
     * "active" or "blocked" from the server; the finance screens overwrite it.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Raw timestamp text; sorting code must parse it and store the result through setCompareDate.
     */
    @SerializedName("transaction_time")
    @Expose
    private String transactionTime;
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;
    /**
     * Client-side sort key, not part of the JSON.
     */
    private transient Date compareDate;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getConsultationSessionId() {
        return consultationSessionId;
    }

    public void setConsultationSessionId(String consultationSessionId) {
        this.consultationSessionId = consultationSessionId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Returns null until setCompareDate runs on this instance, including after the object is
     * deserialized, since the field is transient.
     */
    public Date getCompareDate() {
        return compareDate;
    }

    public void setCompareDate(Date compareDate) {
        this.compareDate = compareDate;
    }
}
