/*
 * Holds one reading record as four nullable strings, set once in the constructor and only read
 * back through getters. Nothing is parsed, checked or defaulted, so a missing value stays null.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class ArticleReadingInfo {

    @Nullable
    private final String avatar;
    @Nullable
    private final String nickName;
    @Nullable
    private final String userId;
    @Nullable
    private final String viewTime;

    /**
     * The parameters run in the reverse of the field order, and all four are String, so swapped
     * arguments compile without error.
     */
    public ArticleReadingInfo(@Nullable String viewTime, @Nullable String userId,
                              @Nullable String nickName, @Nullable String avatar) {
        this.viewTime = viewTime;
        this.userId = userId;
        this.nickName = nickName;
        this.avatar = avatar;
    }

    @Nullable
    public final String getViewTime() {
        return this.viewTime;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    @Nullable
    public final String getNickName() {
        return this.nickName;
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }
}
