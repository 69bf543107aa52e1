/*
 * Immutable holder for one match's paired home and away data: for each side a nullable team name,
 * a nullable Integer count and a nullable list of Integers. The constructor stores every argument
 * as given, lists included without copying, and each getter returns the stored value, so any null
 * passed in reaches the caller unchanged.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

import java.util.List;

public final class MatchGoal {
    @Nullable
    private final Integer awayMatches;
    @Nullable
    private final List<Integer> awayTeamGoal;
    @Nullable
    private final String awayTeamName;
    @Nullable
    private final Integer homeMatches;
    @Nullable
    private final List<Integer> homeTeamGoal;
    @Nullable
    private final String homeTeamName;

    /**
     * Arguments run home name, home count, home list, then the same three for away; swapping the
     * two Integer or the two list arguments still compiles.
     */
    public MatchGoal(@Nullable String homeTeamName, @Nullable Integer homeMatches, @Nullable List<Integer> homeTeamGoal, @Nullable String awayTeamName, @Nullable Integer awayMatches, @Nullable List<Integer> awayTeamGoal) {
        this.homeTeamName = homeTeamName;
        this.homeMatches = homeMatches;
        this.homeTeamGoal = homeTeamGoal;
        this.awayTeamName = awayTeamName;
        this.awayMatches = awayMatches;
        this.awayTeamGoal = awayTeamGoal;
    }

    @Nullable
    public final Integer getAwayMatches() {
        return this.awayMatches;
    }

    @Nullable
    public final List<Integer> getAwayTeamGoal() {
        return this.awayTeamGoal;
    }

    @Nullable
    public final String getAwayTeamName() {
        return this.awayTeamName;
    }

    @Nullable
    public final Integer getHomeMatches() {
        return this.homeMatches;
    }

    @Nullable
    public final List<Integer> getHomeTeamGoal() {
        return this.homeTeamGoal;
    }

    @Nullable
    public final String getHomeTeamName() {
        return this.homeTeamName;
    }
}
