/*
 * Carries one feedback record: its content and images, who filed it, what target it refers to, a
 * two-level category, and how and by whom it was handled. All fields are final and are set once by
 * the constructor. The only derived value is categoryName, which turns the numeric category into a
 * fixed Chinese label.
 */
package com.callevex.ball.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class FeedbackInfo {
    private final long id;
    /**
     * category is a primitive int and so is never null. categoryName gives a label only when it
     * holds 1, 2 or 3.
     */
    private final int category;
    @Nullable
    private final String content;
    @Nullable
    private final Long userId;
    @Nullable
    private final String avatar;
    @Nullable
    private final List<String> images;
    @Nullable
    private final Integer readStatus;
    /**
     * Times here are nullable Longs, unlike the String timestamps that ExpertInfo uses.
     */
    @Nullable
    private final Long createTime;
    @Nullable
    private final Long updateTime;
    @Nullable
    private final String targetId;
    @Nullable
    private final String targetType;
    /**
     * categoryFirst, categorySecond and their Name fields are separate from the int category, and
     * categoryName reads none of them.
     */
    @Nullable
    private final String categoryFirst;
    @Nullable
    private final String categoryFirstName;
    @Nullable
    private final String categorySecond;
    @Nullable
    private final String categorySecondName;
    /**
     * handleStatus, handleReason and the handleUser fields are all nullable and are stored
     * independently of each other, with no rule linking them.
     */
    @Nullable
    private final Integer handleStatus;
    @Nullable
    private final String handleReason;
    @Nullable
    private final Long handleUser;
    @Nullable
    private final String handleUserName;
    @Nullable
    private final String handleUserAvatar;

    /**
     * Stores each argument directly, without validation. The images list reference is kept as
     * given, not copied.
     */
    public FeedbackInfo(long id, int category, @Nullable String content, @Nullable Long userId, @Nullable String avatar,
                        @Nullable List<String> images, @Nullable Integer readStatus, @Nullable Long createTime, @Nullable Long updateTime,
                        @Nullable String targetId, @Nullable String targetType, @Nullable String categoryFirst,
                        @Nullable String categoryFirstName, @Nullable String categorySecond, @Nullable String categorySecondName,
                        @Nullable Integer handleStatus, @Nullable String handleReason, @Nullable Long handleUser,
                        @Nullable String handleUserName, @Nullable String handleUserAvatar) {
        this.id = id;
        this.category = category;
        this.content = content;
        this.userId = userId;
        this.avatar = avatar;
        this.images = images;
        this.readStatus = readStatus;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.targetId = targetId;
        this.targetType = targetType;
        this.categoryFirst = categoryFirst;
        this.categoryFirstName = categoryFirstName;
        this.categorySecond = categorySecond;
        this.categorySecondName = categorySecondName;
        this.handleStatus = handleStatus;
        this.handleReason = handleReason;
        this.handleUser = handleUser;
        this.handleUserName = handleUserName;
        this.handleUserAvatar = handleUserAvatar;
    }

    public final long getId() {
        return this.id;
    }

    public final int getCategory() {
        return this.category;
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final Long getUserId() {
        return this.userId;
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    @Nullable
    public final List<String> getImages() {
        return this.images;
    }

    @Nullable
    public final Integer getReadStatus() {
        return this.readStatus;
    }

    @Nullable
    public final Long getCreateTime() {
        return this.createTime;
    }

    @Nullable
    public final Long getUpdateTime() {
        return this.updateTime;
    }

    @Nullable
    public final String getTargetId() {
        return this.targetId;
    }

    @Nullable
    public final String getTargetType() {
        return this.targetType;
    }

    @Nullable
    public final String getCategoryFirst() {
        return this.categoryFirst;
    }

    @Nullable
    public final String getCategoryFirstName() {
        return this.categoryFirstName;
    }

    @Nullable
    public final String getCategorySecond() {
        return this.categorySecond;
    }

    @Nullable
    public final String getCategorySecondName() {
        return this.categorySecondName;
    }

    @Nullable
    public final Integer getHandleStatus() {
        return this.handleStatus;
    }

    @Nullable
    public final String getHandleReason() {
        return this.handleReason;
    }

    @Nullable
    public final Long getHandleUser() {
        return this.handleUser;
    }

    @Nullable
    public final String getHandleUserName() {
        return this.handleUserName;
    }

    @Nullable
    public final String getHandleUserAvatar() {
        return this.handleUserAvatar;
    }

    /**
     * Maps category 1, 2 and 3 to three fixed Chinese labels. Any other value, such as 0 or 4,
     * keeps the initial empty string, so callers get "" rather than null for an unknown category.
     */
    @NonNull
    public final String categoryName() {
        String name = "";
        switch(this.category) {
            case 1:
                name = "纠错";
                break;
            case 2:
                name = "举报";
                break;
            case 3:
                // The last case has no break, which changes nothing because control simply leaves
                // the switch.
                name = "反馈";
        }

        return name;
    }
}
