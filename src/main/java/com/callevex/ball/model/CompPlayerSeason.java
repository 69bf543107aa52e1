/*
 * Immutable holder for one competition season row of a player: the competition's id, name, logo
 * and name colour, the season id and year, the team the player belonged to, and a player-stats
 * indicator. Every field is fixed in the constructor and read back through plain getters, so
 * nothing can change after creation and no call order matters.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

/**
 * Final class with only final fields and no validation, so any field, ids included, may be null
 * and callers must check before use.
 */
public final class CompPlayerSeason {
    @Nullable
    private final String competitionId;
    @Nullable
    private final String competitionName;
    @Nullable
    private final String competitionLogo;
    @Nullable
    private final String competitionNameColor;
    /**
     * seasonId and year are independent strings; nothing here ties one to the other or checks the
     * year's format.
     */
    @Nullable
    private final String seasonId;
    @Nullable
    private final String year;
    @Nullable
    private final String teamId;
    @Nullable
    private final String teamName;
    @Nullable
    private final String teamLogo;
    /**
     * Kept as a boxed Integer, so null stays distinct from 0; unlike CompPlayerSkillStatsInfo,
     * this class has no boolean helper, so callers compare the value themselves.
     */
    @Nullable
    private final Integer hasPlayerStats;

    public CompPlayerSeason(@Nullable String competitionId,
                            @Nullable String competitionName,
                            @Nullable String competitionLogo,
                            @Nullable String competitionNameColor,
                            @Nullable String seasonId,
                            @Nullable String year,
                            @Nullable String teamId,
                            @Nullable String teamName,
                            @Nullable String teamLogo,
                            @Nullable Integer hasPlayerStats) {
        this.competitionId = competitionId;
        this.competitionName = competitionName;
        this.competitionLogo = competitionLogo;
        this.competitionNameColor = competitionNameColor;
        this.seasonId = seasonId;
        this.year = year;
        this.teamId = teamId;
        this.teamName = teamName;
        this.teamLogo = teamLogo;
        this.hasPlayerStats = hasPlayerStats;
    }

    @Nullable
    public final String getCompetitionId() {
        return competitionId;
    }

    @Nullable
    public final String getCompetitionLogo() {
        return competitionLogo;
    }

    @Nullable
    public final String getCompetitionName() {
        return competitionName;
    }

    @Nullable
    public final String getCompetitionNameColor() {
        return competitionNameColor;
    }

    @Nullable
    public final Integer getHasPlayerStats() {
        return hasPlayerStats;
    }

    @Nullable
    public final String getSeasonId() {
        return seasonId;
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
    public final String getYear() {
        return year;
    }
}
