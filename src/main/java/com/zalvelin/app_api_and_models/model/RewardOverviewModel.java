/*
 * Reward summary holding total points both as a number and as preformatted text, plus this month's
 * percentage as a Float. The fields have no @Expose, so they are read only when Gson is not built
 * to require it.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.SerializedName;

public class RewardOverviewModel {

    @SerializedName("total_points")
    private Integer totalPoints;
    @SerializedName("total_points_string")
    private String totalPointsString;
    @SerializedName("this_month_percentage")
    private Float thisMonthPercentage;

    public Integer getTotalPoints() {
        return totalPoints;
    }

    public String getTotalPointsString() {
        return totalPointsString;
    }

    public Float getThisMonthPercentage() {
        return thisMonthPercentage;
    }
}
