/*
 * Immutable holder of two nullable nested Integer lists, one for the home team and one for the
 * away team, each returned as stored.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

import java.util.List;

public final class MatchHalfFullTimeResult {
    @Nullable
    private final List<List<Integer>> awayTeamBqcResult;
    @Nullable
    private final List<List<Integer>> homeTeamBqcResult;

    public MatchHalfFullTimeResult(@Nullable List<? extends List<Integer>> homeTeamBqcResult, @Nullable List<? extends List<Integer>> awayTeamBqcResult) {
        // The raw cast only changes the static type; the same list object is kept, so the caller's
        // later changes show through the getters.
        this.homeTeamBqcResult = (List<List<Integer>>) (List) homeTeamBqcResult;
        this.awayTeamBqcResult = (List<List<Integer>>) (List) awayTeamBqcResult;
    }

    @Nullable
    public final List<List<Integer>> getAwayTeamBqcResult() {
        return this.awayTeamBqcResult;
    }

    @Nullable
    public final List<List<Integer>> getHomeTeamBqcResult() {
        return this.homeTeamBqcResult;
    }
}
