/*
 * Immutable snapshot of one player's skill statistics in one competition season: player,
 * competition, season and team identity fields, plus a list of CompPlayerSkillStatsInfo groups.
 * Each group carries a name, subtitle, primary marker and its own list of label/value
 * CompPlayerSkillStatsCell entries, so the data nests from stats to groups to cells. All values
 * are set once in the constructor and returned unchanged by the getters.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

import java.util.List;

public final class CompPlayerSkillStats {
    @Nullable
    private final String playerId;
    @Nullable
    private final String playerName;
    @Nullable
    private final String playerLogo;
    @Nullable
    private final String competitionId;
    @Nullable
    private final String competitionName;
    @Nullable
    private final String competitionLogo;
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
     * The groups list is stored as passed in, not copied, so any later change the caller makes to
     * that list shows through getGroups; both null and empty lists are accepted.
     */
    @Nullable
    private final List<CompPlayerSkillStatsInfo> groups;

    /**
     * Twelve positional nullable values, most of them adjacent Strings, so swapping two ids or
     * names still compiles; keep the argument order in step with this signature.
     */
    public CompPlayerSkillStats(@Nullable String playerId,
                                @Nullable String playerName,
                                @Nullable String playerLogo,
                                @Nullable String competitionId,
                                @Nullable String competitionName,
                                @Nullable String competitionLogo,
                                @Nullable String seasonId,
                                @Nullable String year,
                                @Nullable String teamId,
                                @Nullable String teamName,
                                @Nullable String teamLogo,
                                @Nullable List<CompPlayerSkillStatsInfo> groups) {
        this.playerId = playerId;
        this.playerName = playerName;
        this.playerLogo = playerLogo;
        this.competitionId = competitionId;
        this.competitionName = competitionName;
        this.competitionLogo = competitionLogo;
        this.seasonId = seasonId;
        this.year = year;
        this.teamId = teamId;
        this.teamName = teamName;
        this.teamLogo = teamLogo;
        this.groups = groups;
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

    /**
     * Returns the same reference held in the field; null means no groups were supplied, which is
     * different from an empty list.
     */
    @Nullable
    public final List<CompPlayerSkillStatsInfo> getGroups() {
        return groups;
    }

    @Nullable
    public final String getPlayerId() {
        return playerId;
    }

    @Nullable
    public final String getPlayerLogo() {
        return playerLogo;
    }

    @Nullable
    public final String getPlayerName() {
        return playerName;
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
