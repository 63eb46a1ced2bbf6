/*
 * Holds an email's SMTP envelope as mapped from JSON by Gson. It stores the sender, the HELO
 * domain, a single "to" address next to a recipients list, the remote IP, a TLS flag and a nested
 * SPF result. It is Serializable, so a nested SpfModel must be serializable as well for Java
 * serialization to succeed.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EmailEnvelopeModel implements Serializable {


    /**
     * Gson decodes this nested JSON object into SpfModel; it is null when the key is absent.
     */
    @SerializedName("spf")
    @Expose
    private SpfModel spf;
    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("helo_domain")
    @Expose
    private String heloDomain;
    @SerializedName("to")
    @Expose
    private String to;
    /**
     * Stored independently of to; nothing here keeps the two consistent, and a missing key leaves
     * null rather than an empty list.
     */
    @SerializedName("recipients")
    @Expose
    private List<String> recipients = null;
    @SerializedName("remote_ip")
    @Expose
    private String remoteIp;
    /**
     * A Boolean wrapper, so an absent key yields null, and unboxing that null throws a
     * NullPointerException.
     */
    @SerializedName("tls")
    @Expose
    private Boolean tls;

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public List<String> getRecipients() {
        return recipients;
    }

    public void setRecipients(List<String> recipients) {
        this.recipients = recipients;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getHeloDomain() {
        return heloDomain;
    }

    public void setHeloDomain(String heloDomain) {
        this.heloDomain = heloDomain;
    }

    public String getRemoteIp() {
        return remoteIp;
    }

    public void setRemoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
    }

    public Boolean getTls() {
        return tls;
    }

    public void setTls(Boolean tls) {
        this.tls = tls;
    }

    public SpfModel getSpf() {
        return spf;
    }

    public void setSpf(SpfModel spf) {
        this.spf = spf;
    }

}
