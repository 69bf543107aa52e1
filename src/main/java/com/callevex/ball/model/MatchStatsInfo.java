/*
 * Collects the data for one match's comparison view: team ids and names, competition name, odds, a
 * ranking list and four lists of MatchRecord. Everything except the two other-performance lists is
 * fixed at construction; those two have setters, so they can be replaced later. Getters return the
 * stored references, so a caller that mutates a returned list changes what later readers see.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

import java.util.List;

public final class MatchStatsInfo {

    @Nullable
    private final List<MatchRecord> awayPerformance;
    /**
     * Non-final, unlike most fields: setAwayOtherPerformance may replace it at any time, including
     * with null.
     */
    @Nullable
    private List<MatchRecord> awayOtherPerformance;
    @Nullable
    private final String awayTeamName;
    @Nullable
    private final Long awayTeamId;
    @Nullable
    private final String competitionName;
    @Nullable
    private final List<MatchRecord> homePerformance;
    /**
     * Mutable in the same way as awayOtherPerformance, so the constructor value is only a starting
     * point.
     */
    @Nullable
    private List<MatchRecord> homeOtherPerformance;
    @Nullable
    private final String homeTeamName;
    @Nullable
    private final Long homeTeamId;
    @Nullable
    private final List<MatchOdds> odds;
    @Nullable
    private final List<MatchRanking> teams;

    /**
     * Arguments list home before away throughout. The four MatchRecord lists arrive as
     * homePerformance, awayPerformance, homeOtherPerformance, awayOtherPerformance, and because
     * all four share one type, a swap compiles without warning.
     */
    public MatchStatsInfo(@Nullable Long homeTeamId, @Nullable Long awayTeamId, @Nullable String homeTeamName, @Nullable String awayTeamName, @Nullable String competitionName, @Nullable List<MatchOdds> odds, @Nullable List<MatchRanking> teams, @Nullable List<MatchRecord> homePerformance, @Nullable List<MatchRecord> awayPerformance, @Nullable List<MatchRecord> homeOtherPerformance, @Nullable List<MatchRecord> awayOtherPerformance) {
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
        this.competitionName = competitionName;
        this.odds = odds;
        this.teams = teams;
        this.homePerformance = homePerformance;
        this.awayPerformance = awayPerformance;
        this.homeOtherPerformance = homeOtherPerformance;
        this.awayOtherPerformance = awayOtherPerformance;
    }

    public @Nullable List<MatchRecord> getAwayOtherPerformance() {
        return this.awayOtherPerformance;
    }

    public @Nullable List<MatchRecord> getAwayPerformance() {
        return this.awayPerformance;
    }

    public @Nullable Long getAwayTeamId() {
        return this.awayTeamId;
    }

    public @Nullable String getAwayTeamName() {
        return this.awayTeamName;
    }

    public @Nullable String getCompetitionName() {
        return this.competitionName;
    }

    public @Nullable List<MatchRecord> getHomeOtherPerformance() {
        return this.homeOtherPerformance;
    }

    public @Nullable List<MatchRecord> getHomePerformance() {
        return this.homePerformance;
    }

    public @Nullable Long getHomeTeamId() {
        return this.homeTeamId;
    }

    public @Nullable String getHomeTeamName() {
        return this.homeTeamName;
    }

    public @Nullable List<MatchOdds> getOdds() {
        return this.odds;
    }

    public @Nullable List<MatchRanking> getTeams() {
        return this.teams;
    }

    /**
     * Stores the new list reference as given, without copying; passing null clears it, and
     * getAwayOtherPerformance then returns null.
     */
    public final void setAwayOtherPerformance(@Nullable List<MatchRecord> awayOtherPerformance) {
        this.awayOtherPerformance = awayOtherPerformance;
    }

    public final void setHomeOtherPerformance(@Nullable List<MatchRecord> homeOtherPerformance) {
        this.homeOtherPerformance = homeOtherPerformance;
    }
}
