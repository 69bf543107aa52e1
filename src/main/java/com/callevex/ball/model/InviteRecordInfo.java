/*
 * Records one invitation: who invited whom, the invited user's nickname and the invitation time.
 * Every field is nullable and fixed at construction.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class InviteRecordInfo {
    /**
     * The record id is a String while both user ids are Longs, so the record id cannot be compared
     * directly with userId or invitedUserId.
     */
    @Nullable
    private final String id;
    @Nullable
    private final Long userId;
    @Nullable
    private final Long invitedUserId;
    @Nullable
    private final String invitedNickname;
    @Nullable
    private final String invitedTime;

    public InviteRecordInfo(@Nullable String id, @Nullable Long userId, @Nullable Long invitedUserId,
                            @Nullable String invitedNickname, @Nullable String invitedTime) {
        this.id = id;
        this.userId = userId;
        this.invitedUserId = invitedUserId;
        this.invitedNickname = invitedNickname;
        this.invitedTime = invitedTime;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final Long getUserId() {
        return this.userId;
    }

    @Nullable
    public final Long getInvitedUserId() {
        return this.invitedUserId;
    }

    @Nullable
    public final String getInvitedNickname() {
        return this.invitedNickname;
    }

    @Nullable
    public final String getInvitedTime() {
        return this.invitedTime;
    }
}
