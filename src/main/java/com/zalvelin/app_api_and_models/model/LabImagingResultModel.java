/*
 * Represents one imaging result that arrived by email for a referral. It holds the referral id,
 * sender and recipient addresses, and the envelope, headers, body and attachments as their own
 * nested models. It also has its own id and timestamps. Gson fills the private fields by
 * reflection, and each getter/setter pair is plain field access. Instances appear in the
 * labimaging_results list of LabInvestigationResultModel.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also has to write each non-null nested email model and
 * attachment, so writeObject succeeds only if those types are serializable too.
 */
public class LabImagingResultModel implements Serializable {

    @SerializedName("referral_id")
    @Expose
    private Integer referralId;
    @SerializedName("from_email")
    @Expose
    private String fromEmail;
    @SerializedName("to_email")
    @Expose
    private String toEmail;
    /**
     * Envelope, headers and body are separate nested JSON objects; each stays null when its key is
     * missing.
     */
    @Expose
    @SerializedName("email_envelope")
    private EmailEnvelopeModel emailEnvelope;
    @Expose
    @SerializedName("email_headers")
    private EmailHeadersModel emailHeaders;
    @Expose
    @SerializedName("email_body")
    private EmailBodyModel emailBody;
    /**
     * A missing key leaves this null while an empty JSON array gives an empty list, so callers
     * must handle both cases.
     */
    @Expose
    @SerializedName("email_attachments")
    private List<EmailAttachmentModel> emailAttachments = null;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Timestamps are kept as raw strings and are not parsed here.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;

    public Integer getReferralId() {
        return referralId;
    }

    public void setReferralId(Integer referralId) {
        this.referralId = referralId;
    }


    public String getFromEmail() {
        return fromEmail;
    }

    public void setFromEmail(String fromEmail) {
        this.fromEmail = fromEmail;
    }

    public String getToEmail() {
        return toEmail;
    }

    public void setToEmail(String toEmail) {
        this.toEmail = toEmail;
    }

    public EmailEnvelopeModel getEmailEnvelope() {
        return emailEnvelope;
    }

    public void setEmailEnvelope(EmailEnvelopeModel emailEnvelope) {
        this.emailEnvelope = emailEnvelope;
    }

    public EmailHeadersModel getEmailHeaders() {
        return emailHeaders;
    }

    public void setEmailHeaders(EmailHeadersModel emailHeaders) {
        this.emailHeaders = emailHeaders;
    }

    public EmailBodyModel getEmailBody() {
        return emailBody;
    }

    public void setEmailBody(EmailBodyModel emailBody) {
        this.emailBody = emailBody;
    }

    public List<EmailAttachmentModel> getEmailAttachments() {
        return emailAttachments;
    }

    public void setEmailAttachments(List<EmailAttachmentModel> emailAttachments) {
        this.emailAttachments = emailAttachments;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
