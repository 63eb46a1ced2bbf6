/*
 * Describes one attached file by name, MIME type, size and download location, and is Serializable
 * so it can travel in an Intent extra.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One attachment of an inbound lab e-mail (LabImagingResultModel "email_attachments").
 */
public class EmailAttachmentModel implements Serializable {

    @SerializedName("file_name")
    @Expose
    private String fileName;
    /**
     * A MIME type string such as application/pdf, kept as given.
     */
    @SerializedName("content_type")
    @Expose
    private String contentType;
    /**
     * Size in bytes.
     */
    @SerializedName("size")
    @Expose
    private Integer size;
    /**
     * The file's location, stored as a plain string rather than a parsed URI.
     */
    @SerializedName("url")
    @Expose
    private String url;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * Returns the boxed value, which is null when "size" was absent; for example 1536 means 1.5
     * KiB, and unboxing null throws.
     */
    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
