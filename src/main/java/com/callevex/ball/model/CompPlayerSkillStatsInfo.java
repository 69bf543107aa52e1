/*
 * Immutable group of skill statistics: a name, an optional subtitle, a numeric primary marker and
 * the list of CompPlayerSkillStatsCell label/value entries that belong under it.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

import java.util.List;

public final class CompPlayerSkillStatsInfo {
    @Nullable
    private final String name;
    @Nullable
    private final String subTitle;
    @Nullable
    private final Integer isPrimary;
    @Nullable
    private final List<CompPlayerSkillStatsCell> items;

    public CompPlayerSkillStatsInfo(@Nullable String name,
                                    @Nullable String subTitle,
                                    @Nullable Integer isPrimary,
                                    @Nullable List<CompPlayerSkillStatsCell> items) {
        this.name = name;
        this.subTitle = subTitle;
        this.isPrimary = isPrimary;
        this.items = items;
    }

    @Nullable
    public final List<CompPlayerSkillStatsCell> getItems() {
        return items;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getSubTitle() {
        return subTitle;
    }

    /**
     * Raw marker exactly as received, which may be null; isPrimaryFlag gives the boolean reading.
     */
    @Nullable
    public final Integer isPrimary() {
        return isPrimary;
    }

    /**
     * True only when the marker is exactly 1; null, 0, 2 or any other value gives false, and the
     * null test runs first so unboxing never meets null.
     */
    public final boolean isPrimaryFlag() {
        return isPrimary != null && isPrimary == 1;
    }
}
