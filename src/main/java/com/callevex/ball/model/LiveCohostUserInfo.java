/*
 * Describes a cohost user in a live room: profile and level data, expert figures, room and
 * live-record identifiers, and a mute state. mute is the only mutable field. isMute reads it,
 * newMute computes the value to switch to, and setMute stores that value, so a toggle is newMute
 * followed by setMute. customMark applies the same non-blank check to customRedData that
 * ExpertInfo uses.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

import kotlin.text.StringsKt;

public final class LiveCohostUserInfo {
    /**
     * userId is a String here, while ExpertInfo holds its userId as a long, so moving an id
     * between the two needs parsing.
     */
    @Nullable
    private final String userId;
    @Nullable
    private final String userName;
    @Nullable
    private final String avatar;
    @Nullable
    private final String avatarFrame;
    @Nullable
    private final Integer vipLevel;
    @Nullable
    private final Integer pointLevel;
    @Nullable
    private final Integer roleType;
    @Nullable
    private final String introduce;
    @Nullable
    private final Integer continuousRise;
    @Nullable
    private final Integer forecastSuccessNum;
    @Nullable
    private final String customRedLab;
    @Nullable
    private final String customRedData;
    /**
     * giftAmount is a nullable Double and is not combined with any other field in this class.
     */
    @Nullable
    private final Double giftAmount;
    @Nullable
    private final String roomId;
    @Nullable
    private final String roomNo;
    @Nullable
    private final String liveRecordId;
    /**
     * mute is non-final, so the mute state can change while the rest of the cohost data stays
     * fixed. Null is allowed, and isMute reads it as not muted.
     */
    @Nullable
    private Integer mute;

    public LiveCohostUserInfo(@Nullable String userId, @Nullable String userName, @Nullable String avatar, @Nullable String avatarFrame,
                              @Nullable Integer vipLevel, @Nullable Integer pointLevel, @Nullable Integer roleType,
                              @Nullable String introduce, @Nullable Integer continuousRise, @Nullable Integer forecastSuccessNum,
                              @Nullable String customRedLab, @Nullable String customRedData, @Nullable Double giftAmount,
                              @Nullable String roomId, @Nullable String roomNo, @Nullable String liveRecordId, @Nullable Integer mute) {
        this.userId = userId;
        this.userName = userName;
        this.avatar = avatar;
        this.avatarFrame = avatarFrame;
        this.vipLevel = vipLevel;
        this.pointLevel = pointLevel;
        this.roleType = roleType;
        this.introduce = introduce;
        this.continuousRise = continuousRise;
        this.forecastSuccessNum = forecastSuccessNum;
        this.customRedLab = customRedLab;
        this.customRedData = customRedData;
        this.giftAmount = giftAmount;
        this.roomId = roomId;
        this.roomNo = roomNo;
        this.liveRecordId = liveRecordId;
        this.mute = mute;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    @Nullable
    public final String getUserName() {
        return this.userName;
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    @Nullable
    public final String getAvatarFrame() {
        return this.avatarFrame;
    }

    @Nullable
    public final Integer getVipLevel() {
        return this.vipLevel;
    }

    @Nullable
    public final Integer getPointLevel() {
        return this.pointLevel;
    }

    @Nullable
    public final Integer getRoleType() {
        return this.roleType;
    }

    @Nullable
    public final String getIntroduce() {
        return this.introduce;
    }

    @Nullable
    public final Integer getContinuousRise() {
        return this.continuousRise;
    }

    @Nullable
    public final Integer getForecastSuccessNum() {
        return this.forecastSuccessNum;
    }

    @Nullable
    public final String getCustomRedLab() {
        return this.customRedLab;
    }

    @Nullable
    public final String getCustomRedData() {
        return this.customRedData;
    }

    @Nullable
    public final Double getGiftAmount() {
        return this.giftAmount;
    }

    @Nullable
    public final String getRoomId() {
        return this.roomId;
    }

    @Nullable
    public final String getRoomNo() {
        return this.roomNo;
    }

    @Nullable
    public final String getLiveRecordId() {
        return this.liveRecordId;
    }

    @Nullable
    public final Integer getMute() {
        return this.mute;
    }

    /**
     * Stores any Integer, including null or values other than 0 and 1. isMute and newMute treat
     * every such value as not muted.
     */
    public final void setMute(@Nullable Integer mute) {
        this.mute = mute;
    }

    /**
     * True only when customRedData has at least one non-whitespace character. customRedLab is not
     * checked, so a label with empty data gives false.
     */
    public final boolean customMark() {
        String customRedData = this.customRedData;
        return !(customRedData == null || StringsKt.isBlank(customRedData));
    }

    /**
     * Only the value 1 counts as muted; null, 0 and 2 all give false.
     */
    public final boolean isMute() {
        Integer mute = this.mute;
        return mute != null && mute.intValue() == 1;
    }

    /** The mute value to switch to: 0 when currently muted, otherwise 1. */
    public final int newMute() {
        Integer mute = this.mute;
        // Uses the same test as isMute, so newMute returns 0 exactly when isMute is true. For
        // example, mute 1 gives 0, while null, 0 or 2 give 1.
        if (mute != null && mute.intValue() == 1) {
            return 0;
        }

        return 1;
    }
}
