/*
 * Wraps one nullable list of MatchSoccerPercentStatsInfo, stored by reference and returned by its
 * getter without copying.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

import java.util.List;

public final class MatchSoccerPercentStats {
    @Nullable
    private final List<MatchSoccerPercentStatsInfo> stats;

    public MatchSoccerPercentStats(@Nullable List<MatchSoccerPercentStatsInfo> stats) {
        this.stats = stats;
    }

    @Nullable
    public final List<MatchSoccerPercentStatsInfo> getStats() {
        return this.stats;
    }
}
