/*
 * Holds an expert's profile as passed to one constructor call. Every field except followed is
 * final, so after construction only the follow state can change, through setFollowed. Two text
 * helpers build display strings by falling back through several nullable fields. customMark and
 * subCustomMark turn the two custom data strings into yes/no flags. The getters return the stored
 * references unchanged, so reading titleTabs gives back the same list object that was passed in.
 */
package com.callevex.ball.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevex.ball.common.ext.StringExtKt;

import java.util.List;

import kotlin.text.StringsKt;

public final class ExpertInfo {
    /**
     * id and userId are primitive longs and can never be null, unlike every other field in this
     * class.
     */
    private final long id;
    private final long userId;
    @Nullable
    private final String title;
    @Nullable
    private final List<String> titleTabs;
    @Nullable
    private final String username;
    @Nullable
    private final String phoneNum;
    @Nullable
    private final String userCode;
    @Nullable
    private final String nickname;
    @Nullable
    private final String avatar;
    @Nullable
    private final String avatarFrame;
    @Nullable
    private final String gender;
    @Nullable
    private final String birthday;
    @Nullable
    private final String realName;
    @Nullable
    private final String identityNum;
    @Nullable
    private final String realNameCheck;
    @Nullable
    private final String invitedUserCode;
    @Nullable
    private final Integer userStatus;
    @Nullable
    private final String updateTime;
    @Nullable
    private final String createTime;
    /**
     * This is the only non-final field. If the constructor was given null it stays null until set,
     * so readers must treat null as a third state, separate from false.
     */
    @Nullable
    private Boolean followed;
    @Nullable
    private final Integer followingCount;
    @Nullable
    private final Integer followersCount;
    @Nullable
    private final Integer forecastSuccessNum;
    @Nullable
    private final String introduce;
    /**
     * successRate is kept as an Integer here, while ExpertTrendInfo keeps its hit rate as a
     * String; neither class converts one into the other.
     */
    @Nullable
    private final Integer successRate;
    @Nullable
    private final Integer continuousRise;
    @Nullable
    private final Integer articleCount;
    @Nullable
    private final Integer roleType;
    @Nullable
    private final Integer refundSwitch;
    @Nullable
    private final String customRedLab;
    @Nullable
    private final String customRedData;
    @Nullable
    private final String secondCustomRedLab;
    @Nullable
    private final String secondCustomRedData;

    /**
     * Assigns each argument to its field in order, with no checks. Many neighbouring parameters
     * share the type String or Integer, so swapping two of them at a call site still compiles.
     */
    public ExpertInfo(long id, long userId, @Nullable String title, @Nullable List<String> titleTabs, @Nullable String username,
                      @Nullable String phoneNum, @Nullable String userCode, @Nullable String nickname, @Nullable String avatar,
                      @Nullable String avatarFrame, @Nullable String gender, @Nullable String birthday, @Nullable String realName,
                      @Nullable String identityNum, @Nullable String realNameCheck, @Nullable String invitedUserCode,
                      @Nullable Integer userStatus, @Nullable String updateTime, @Nullable String createTime,
                      @Nullable Boolean followed, @Nullable Integer followingCount, @Nullable Integer followersCount,
                      @Nullable Integer forecastSuccessNum, @Nullable String introduce, @Nullable Integer successRate,
                      @Nullable Integer continuousRise, @Nullable Integer articleCount, @Nullable Integer roleType,
                      @Nullable Integer refundSwitch, @Nullable String customRedLab, @Nullable String customRedData,
                      @Nullable String secondCustomRedLab, @Nullable String secondCustomRedData) {
        this.id = id;
        this.userId = userId;
        this.title = title;
        this.titleTabs = titleTabs;
        this.username = username;
        this.phoneNum = phoneNum;
        this.userCode = userCode;
        this.nickname = nickname;
        this.avatar = avatar;
        this.avatarFrame = avatarFrame;
        this.gender = gender;
        this.birthday = birthday;
        this.realName = realName;
        this.identityNum = identityNum;
        this.realNameCheck = realNameCheck;
        this.invitedUserCode = invitedUserCode;
        this.userStatus = userStatus;
        this.updateTime = updateTime;
        this.createTime = createTime;
        this.followed = followed;
        this.followingCount = followingCount;
        this.followersCount = followersCount;
        this.forecastSuccessNum = forecastSuccessNum;
        this.introduce = introduce;
        this.successRate = successRate;
        this.continuousRise = continuousRise;
        this.articleCount = articleCount;
        this.roleType = roleType;
        this.refundSwitch = refundSwitch;
        this.customRedLab = customRedLab;
        this.customRedData = customRedData;
        this.secondCustomRedLab = secondCustomRedLab;
        this.secondCustomRedData = secondCustomRedData;
    }

    /**
     * Picks the first usable name: nickname, then username, then phoneNum. Each lambda supplies
     * the fallback that StringExtKt.ifNullOrBlank uses for the value before it. For example, a
     * blank nickname, a null username and a null phoneNum end in an empty string.
     */
    @NonNull
    public final String displayName() {
        return StringExtKt.ifNullOrBlank(this.nickname, () -> StringExtKt.ifNullOrBlank(this.username, () -> {
            // phoneNum is the last resort and is not checked for blankness itself. Null becomes an
            // empty string to keep the @NonNull contract, but a blank phoneNum is returned as is.
            String phoneNum = this.phoneNum;
            return phoneNum == null ? "" : phoneNum;
        }));
    }

    /**
     * Prefers introduce, then title, and ends the chain with a fixed Chinese default sentence.
     * That way the last step of the fallback is always a literal with text, even when both fields
     * are null or blank.
     */
    @NonNull
    public final String expertIntroStr() {
        return StringExtKt.ifNullOrBlank(this.introduce, () -> StringExtKt.ifNullOrBlank(this.title,
                () -> "签名是一种态度，看球是一种追求"));
    }

    public final long getId() {
        return this.id;
    }

    public final long getUserId() {
        return this.userId;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final List<String> getTitleTabs() {
        return this.titleTabs;
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    @Nullable
    public final String getPhoneNum() {
        return this.phoneNum;
    }

    @Nullable
    public final String getUserCode() {
        return this.userCode;
    }

    @Nullable
    public final String getNickname() {
        return this.nickname;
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
    public final String getGender() {
        return this.gender;
    }

    @Nullable
    public final String getBirthday() {
        return this.birthday;
    }

    @Nullable
    public final String getRealName() {
        return this.realName;
    }

    @Nullable
    public final String getIdentityNum() {
        return this.identityNum;
    }

    @Nullable
    public final String getRealNameCheck() {
        return this.realNameCheck;
    }

    @Nullable
    public final String getInvitedUserCode() {
        return this.invitedUserCode;
    }

    @Nullable
    public final Integer getUserStatus() {
        return this.userStatus;
    }

    @Nullable
    public final String getUpdateTime() {
        return this.updateTime;
    }

    @Nullable
    public final String getCreateTime() {
        return this.createTime;
    }

    @Nullable
    public final Boolean getFollowed() {
        return this.followed;
    }

    /**
     * Updates the follow state in place. Any list or screen that holds this same instance sees the
     * new value without a new object being built.
     */
    public final void setFollowed(@Nullable Boolean followed) {
        this.followed = followed;
    }

    @Nullable
    public final Integer getFollowingCount() {
        return this.followingCount;
    }

    @Nullable
    public final Integer getFollowersCount() {
        return this.followersCount;
    }

    @Nullable
    public final Integer getForecastSuccessNum() {
        return this.forecastSuccessNum;
    }

    @Nullable
    public final String getIntroduce() {
        return this.introduce;
    }

    @Nullable
    public final Integer getSuccessRate() {
        return this.successRate;
    }

    @Nullable
    public final Integer getContinuousRise() {
        return this.continuousRise;
    }

    @Nullable
    public final Integer getArticleCount() {
        return this.articleCount;
    }

    @Nullable
    public final Integer getRoleType() {
        return this.roleType;
    }

    @Nullable
    public final Integer getRefundSwitch() {
        return this.refundSwitch;
    }

    /**
     * True only when customRedData holds at least one non-whitespace character; null, "" and "  "
     * all give false. customRedLab is not consulted, so a label with no data still gives false.
     */
    public final boolean customMark() {
        String customRedData = this.customRedData;
        return !(customRedData == null || StringsKt.isBlank(customRedData));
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
    public final String getSecondCustomRedLab() {
        return this.secondCustomRedLab;
    }

    @Nullable
    public final String getSecondCustomRedData() {
        return this.secondCustomRedData;
    }

    /**
     * Applies the same non-blank rule as customMark, but to secondCustomRedData. The two flags are
     * independent, so this one can be true while customMark is false.
     */
    public final boolean subCustomMark() {
        String secondCustomRedData = this.secondCustomRedData;
        return !(secondCustomRedData == null || StringsKt.isBlank(secondCustomRedData));
    }
}
