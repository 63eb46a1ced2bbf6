/*
 * Maps a set of email headers from JSON onto one String field per header. Each JSON key is the
 * header name itself, with its capitals and hyphens. Values stay as raw text; nothing here parses
 * dates, addresses, content types or signatures, and each accessor only reads or writes its
 * matching field.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmailHeadersModel implements Serializable {

    /**
     * Gson matches keys case-sensitively, so these capitalized keys must appear exactly as
     * written. A lowercase "date" key, for example, would leave this field null.
     */
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("From")
    @Expose
    private String from;
    @SerializedName("To")
    @Expose
    private String to;
    /**
     * A hyphen is allowed in a JSON key but not in a Java identifier, which is why the field name
     * differs from the key here and in the fields below.
     */
    @SerializedName("Message-ID")
    @Expose
    private String messageID;
    @SerializedName("Subject")
    @Expose
    private String subject;
    @SerializedName("Mime-Version")
    @Expose
    private String mimeVersion;
    @SerializedName("Content-Type")
    @Expose
    private String contentType;
    /**
     * Each header holds a single String, so the JSON value under the key must be a primitive. Gson
     * fails on an array or object here.
     */
    @SerializedName("DKIM-Signature")
    @Expose
    private String dKIMSignature;
    @SerializedName("X-Google-DKIM-Signature")
    @Expose
    private String xGoogleDKIMSignature;
    @SerializedName("X-Gm-Message-State")
    @Expose
    private String xGmMessageState;
    @SerializedName("X-Google-Smtp-Source")
    @Expose
    private String xGoogleSmtpSource;
    @SerializedName("X-Received")
    @Expose
    private String xReceived;
    /**
     * Like every header field, it stays null when its key is missing from the JSON.
     */
    @SerializedName("Content-Transfer-Encoding")
    @Expose
    private String contentTransferEncoding;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMimeVersion() {
        return mimeVersion;
    }

    public void setMimeVersion(String mimeVersion) {
        this.mimeVersion = mimeVersion;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getDKIMSignature() {
        return dKIMSignature;
    }

    public void setDKIMSignature(String dKIMSignature) {
        this.dKIMSignature = dKIMSignature;
    }

    public String getXGoogleDKIMSignature() {
        return xGoogleDKIMSignature;
    }

    public void setXGoogleDKIMSignature(String xGoogleDKIMSignature) {
        this.xGoogleDKIMSignature = xGoogleDKIMSignature;
    }

    public String getXGmMessageState() {
        return xGmMessageState;
    }

    public void setXGmMessageState(String xGmMessageState) {
        this.xGmMessageState = xGmMessageState;
    }

    public String getXGoogleSmtpSource() {
        return xGoogleSmtpSource;
    }

    public void setXGoogleSmtpSource(String xGoogleSmtpSource) {
        this.xGoogleSmtpSource = xGoogleSmtpSource;
    }

    public String getXReceived() {
        return xReceived;
    }

    public void setXReceived(String xReceived) {
        this.xReceived = xReceived;
    }

    public String getContentTransferEncoding() {
        return contentTransferEncoding;
    }

    public void setContentTransferEncoding(String contentTransferEncoding) {
        this.contentTransferEncoding = contentTransferEncoding;
    }

}
