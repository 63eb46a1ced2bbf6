/*
 * The reply to a file upload: status, message and the stored file, which Gson builds as an
 * ImageFileModel from the nested "file" object.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of encounter.upload_encounter_file.
 */
public class EncounterFileUploadModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The stored file, echoed back later in the encounter body's *_files lists.
     */
    @SerializedName("file")
    @Expose
    private ImageFileModel imageFileModel;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Null when the reply carries no "file" object, so callers must null-check it before reading
     * the stored file.
     */
    public ImageFileModel getImageFileModel() {
        return imageFileModel;
    }

    public void setImageFileModel(ImageFileModel imageFileModel) {
        this.imageFileModel = imageFileModel;
    }
}
