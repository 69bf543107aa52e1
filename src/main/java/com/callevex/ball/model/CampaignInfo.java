/*
 * Describes one campaign with six nullable fields set once in the constructor. It adds two
 * null-safe checks on the type code; all other values are only read back.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class CampaignInfo {
    @Nullable
    private final String activityName;
    @Nullable
    private final String endTime;
    @Nullable
    private final String id;
    @Nullable
    private final String startTime;
    /**
     * A nullable Integer; unboxing it while it is null throws NullPointerException.
     */
    @Nullable
    private final Integer targetNum;
    @Nullable
    private final Integer type;

    public CampaignInfo(@Nullable String id, @Nullable String activityName, @Nullable Integer type, @Nullable Integer targetNum, @Nullable String startTime, @Nullable String endTime) {
        this.id = id;
        this.activityName = activityName;
        this.type = type;
        this.targetNum = targetNum;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Nullable
    public final String getActivityName() {
        return this.activityName;
    }

    @Nullable
    public final String getEndTime() {
        return this.endTime;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getStartTime() {
        return this.startTime;
    }

    @Nullable
    public final Integer getTargetNum() {
        return this.targetNum;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    /**
     * Returns false when type is null instead of unboxing it, so a missing type never throws. A
     * type of 7 gives true here and false from isNewUserOfferCampaign, since a single code cannot
     * match both checks.
     */
    public final boolean isFirstRefundCampaign() {
        return this.type != null && this.type.intValue() == 7;
    }

    public final boolean isNewUserOfferCampaign() {
        return this.type != null && this.type.intValue() == 6;
    }
}
