/*
 * Envelope for the reward overview call. It holds status and message strings and the
 * reward_overview object read into RewardOverviewModel, which is null when that key is absent.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardOverviewResponseModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("reward_overview")
    @Expose
    private RewardOverviewModel rewardOverviewModel;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public RewardOverviewModel getRewardOverviewModel() {
        return rewardOverviewModel;
    }
}
