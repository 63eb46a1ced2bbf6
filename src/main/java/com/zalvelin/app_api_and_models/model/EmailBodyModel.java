/*
 * Carries an email body in plain-text and HTML forms plus a reply part, all mapped from JSON by
 * Gson. It is Serializable, so an instance can be passed whole.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmailBodyModel implements Serializable {

    @SerializedName("email_plain")
    @Expose
    private String emailPlain;
    @SerializedName("email_html")
    @Expose
    private String emailHtml;
    /**
     * Typed as Object, so Gson picks the runtime type from the JSON value: a String, a Double, a
     * List, a Map, or null.
     */
    @SerializedName("email_reply_plain")
    @Expose
    private Object emailReplyPlain;

    public String getEmailPlain() {
        return emailPlain;
    }

    public void setEmailPlain(String emailPlain) {
        this.emailPlain = emailPlain;
    }

    public String getEmailHtml() {
        return emailHtml;
    }

    public void setEmailHtml(String emailHtml) {
        this.emailHtml = emailHtml;
    }

    public Object getEmailReplyPlain() {
        return emailReplyPlain;
    }

    public void setEmailReplyPlain(Object emailReplyPlain) {
        this.emailReplyPlain = emailReplyPlain;
    }

}
