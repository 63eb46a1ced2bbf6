/*
 * Describes one attached file as the server reports it: size, type, filename, status, field and
 * url. Gson fills the public fields. The class is Serializable, so it can sit inside Serializable
 * holders such as EncounterTypeJsonModel's lists.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageFileModel implements Serializable{
    /**
     * Boxed Integer, so a missing size key gives null rather than 0.
     */
    @Expose
    @SerializedName("size")
    public Integer size;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("filename")
    public String filename;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("field")
    public String field;
    @Expose
    @SerializedName("url")
    public String url;

    public Integer getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public String getFilename() {
        return filename;
    }

    public String getStatus() {
        return status;
    }

    public String getField() {
        return field;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "ImageFileModel{" +
                "url='" + url + '\'' +
                '}';
    }
}
