/*
 * Holds a user's invitation summary: the user's code, how many users were invited, a rank and a
 * diamond total. All four are nullable and stored as given.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class InvitationStatsInfo {
    @Nullable
    private final String userCode;
    @Nullable
    private final Integer invitedNum;
    @Nullable
    private final Integer rank;
    /**
     * diamondNum is a Double, so it can carry fractional values, unlike the Integer counts beside
     * it.
     */
    @Nullable
    private final Double diamondNum;

    public InvitationStatsInfo(@Nullable String userCode, @Nullable Integer invitedNum, @Nullable Integer rank, @Nullable Double diamondNum) {
        this.userCode = userCode;
        this.invitedNum = invitedNum;
        this.rank = rank;
        this.diamondNum = diamondNum;
    }

    @Nullable
    public final String getUserCode() {
        return this.userCode;
    }

    @Nullable
    public final Integer getInvitedNum() {
        return this.invitedNum;
    }

    @Nullable
    public final Integer getRank() {
        return this.rank;
    }

    @Nullable
    public final Double getDiamondNum() {
        return this.diamondNum;
    }
}
