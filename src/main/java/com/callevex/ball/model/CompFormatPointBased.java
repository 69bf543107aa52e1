/*
 * Describes one season's point-based format: the season id and year, two integer codes, a rule
 * string and the list of groups. All of these are nullable and set only in the constructor.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

import java.util.List;

public final class CompFormatPointBased {
    @Nullable
    private final Integer categoryType;
    @Nullable
    private final Integer isCurrent;
    /**
     * The list is stored and returned by reference, with no copy.
     */
    @Nullable
    private final List<CompFormatPointBasedGroup> groups;
    @Nullable
    private final String rule;
    @Nullable
    private final String seasonId;
    @Nullable
    private final String year;

    public CompFormatPointBased(@Nullable String seasonId, @Nullable String year, @Nullable Integer isCurrent, @Nullable Integer categoryType, @Nullable String rule, @Nullable List<CompFormatPointBasedGroup> groups) {
        this.seasonId = seasonId;
        this.year = year;
        this.isCurrent = isCurrent;
        this.categoryType = categoryType;
        this.rule = rule;
        this.groups = groups;
    }

    @Nullable
    public final Integer getCategoryType() {
        return this.categoryType;
    }

    @Nullable
    public final List<CompFormatPointBasedGroup> getGroups() {
        return this.groups;
    }

    @Nullable
    public final String getRule() {
        return this.rule;
    }

    @Nullable
    public final String getSeasonId() {
        return this.seasonId;
    }

    @Nullable
    public final String getYear() {
        return this.year;
    }

    /**
     * Despite the is- prefix, this returns a nullable Integer, not a boolean, so comparing it
     * needs a null check before unboxing.
     */
    @Nullable
    public final Integer isCurrent() {
        return this.isCurrent;
    }
}
