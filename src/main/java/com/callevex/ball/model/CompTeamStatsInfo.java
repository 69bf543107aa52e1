/*
 * Immutable row in a team statistics ranking: rank, team identity, match count, total value and
 * average, all kept as nullable Strings exactly as supplied.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class CompTeamStatsInfo {
    /**
     * Rank is text, so ordering rows by it needs numeric parsing; a String compare puts "10" ahead
     * of "2".
     */
    @Nullable
    private final String rank;
    @Nullable
    private final String teamId;
    @Nullable
    private final String teamName;
    @Nullable
    private final String teamLogo;
    @Nullable
    private final String matches;
    /**
     * value and avg are not derived from each other or from matches here; both are stored as
     * given.
     */
    @Nullable
    private final String value;
    @Nullable
    private final String avg;

    /**
     * Seven positional Strings; a swapped argument still compiles, so match the field order
     * exactly.
     */
    public CompTeamStatsInfo(@Nullable String rank,
                             @Nullable String teamId,
                             @Nullable String teamName,
                             @Nullable String teamLogo,
                             @Nullable String matches,
                             @Nullable String value,
                             @Nullable String avg) {
        this.rank = rank;
        this.teamId = teamId;
        this.teamName = teamName;
        this.teamLogo = teamLogo;
        this.matches = matches;
        this.value = value;
        this.avg = avg;
    }

    @Nullable
    public final String getAvg() {
        return avg;
    }

    @Nullable
    public final String getMatches() {
        return matches;
    }

    @Nullable
    public final String getRank() {
        return rank;
    }

    @Nullable
    public final String getTeamId() {
        return teamId;
    }

    @Nullable
    public final String getTeamLogo() {
        return teamLogo;
    }

    @Nullable
    public final String getTeamName() {
        return teamName;
    }

    @Nullable
    public final String getValue() {
        return value;
    }
}
