/*
 * Holds the descriptive fields of one competition stage as read-only values supplied to the
 * constructor, with no logic of their own.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class MatchStage {

    /**
     * groupCount and roundCount are kept as String, not numbers, so any code using them as counts
     * has to parse them and handle null or non-numeric text.
     */
    @Nullable
    private final String groupCount;
    @Nullable
    private final Long id;
    @Nullable
    private final Integer mode;
    @Nullable
    private final String nameZh;
    /**
     * orderAt is only stored; nothing in this class sorts by it.
     */
    @Nullable
    private final Integer orderAt;
    @Nullable
    private final String roundCount;

    public MatchStage(@Nullable Long id, @Nullable String nameZh, @Nullable Integer mode, @Nullable String groupCount, @Nullable String roundCount, @Nullable Integer orderAt) {
        this.id = id;
        this.nameZh = nameZh;
        this.mode = mode;
        this.groupCount = groupCount;
        this.roundCount = roundCount;
        this.orderAt = orderAt;
    }

    public @Nullable String getGroupCount() {
        return this.groupCount;
    }

    public @Nullable Long getId() {
        return this.id;
    }

    public @Nullable Integer getMode() {
        return this.mode;
    }

    public @Nullable String getNameZh() {
        return this.nameZh;
    }

    public @Nullable Integer getOrderAt() {
        return this.orderAt;
    }

    public @Nullable String getRoundCount() {
        return this.roundCount;
    }
}
