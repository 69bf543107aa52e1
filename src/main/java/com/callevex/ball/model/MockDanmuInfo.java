/*
 * Holds one danmu entry and converts it into a LiveChatInfo; toChatInfo is the only method with
 * logic.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

import kotlin.text.StringsKt;

public final class MockDanmuInfo {

    @Nullable
    private final String content;
    @Nullable
    private final String id;
    @Nullable
    private final String nickname;
    @Nullable
    private final Integer pointLevel;
    @Nullable
    private final Integer type;
    @Nullable
    private final Integer vipLevel;

    public MockDanmuInfo(@Nullable String id, @Nullable String nickname, @Nullable Integer vipLevel, @Nullable String content, @Nullable Integer type, @Nullable Integer pointLevel) {
        this.id = id;
        this.nickname = nickname;
        this.vipLevel = vipLevel;
        this.content = content;
        this.type = type;
        this.pointLevel = pointLevel;
    }

    public @Nullable String getContent() {
        return this.content;
    }

    public @Nullable String getId() {
        return this.id;
    }

    public @Nullable String getNickname() {
        return this.nickname;
    }

    public @Nullable Integer getPointLevel() {
        return this.pointLevel;
    }

    public @Nullable Integer getType() {
        return this.type;
    }

    public @Nullable Integer getVipLevel() {
        return this.vipLevel;
    }

    /**
     * Returns null unless id, nickname and content are all non-null and non-blank, checked in that
     * order. Otherwise it builds a LiveChatInfo stamped with the current
     * System.currentTimeMillis(), so two calls give different times. The result is always of type
     * LiveChatInfo.TYPE_CHAT; the stored type field is not consulted. A null vipLevel or
     * pointLevel becomes 0: vipLevel null and pointLevel 3 yield 0 and 3.
     */
    public @Nullable LiveChatInfo toChatInfo() {
        String id = this.id;
        if (id == null || StringsKt.isBlank(id)) {
            return null;
        }
        String nickname = this.nickname;
        if (nickname == null || StringsKt.isBlank(nickname)) {
            return null;
        }
        String content = this.content;
        // The fields read here are the same final fields checked above, so the non-null checks
        // still hold.
        return (content == null || StringsKt.isBlank(content)) ? null : new LiveChatInfo(this.id, this.nickname, this.vipLevel != null ? this.vipLevel.intValue() : 0, System.currentTimeMillis(), LiveChatInfo.TYPE_CHAT, this.content, this.pointLevel != null ? this.pointLevel.intValue() : 0);
    }
}
