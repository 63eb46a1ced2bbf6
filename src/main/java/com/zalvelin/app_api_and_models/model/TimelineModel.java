/*
 * Gson model for the timeline, draft, encounter history and encounter save responses: a status
 * string, a message and the list of timeline elements. It only holds values.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the timeline, draft, encounter history and encounter save endpoints.
 */
public class TimelineModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the response has no "timeline_elements" key, because Gson sets only the keys
     * it finds, so check for null before iterating.
     */
    @SerializedName("timeline_elements")
    @Expose
    private List<TimelineElementsModel> timelineElements = null;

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

    public List<TimelineElementsModel> getTimelineElements() {
        return timelineElements;
    }

    public void setTimelineElements(List<TimelineElementsModel> timelineElements) {
        this.timelineElements = timelineElements;
    }
}
