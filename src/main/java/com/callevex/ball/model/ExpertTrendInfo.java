/*
 * Holds an expert's recent prediction trend: competition names, per-game result codes and summary
 * figures that arrive already computed. allCount, yesCount and noCount derive counts from
 * guessResults alone. They treat code 1 as a hit and any other code as a miss, and each returns 0
 * when the list is null.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ExpertTrendInfo {
    @Nullable
    private final List<String> competitionNames;
    @Nullable
    private final List<Integer> guessResults;
    @Nullable
    private final Integer hitCombo;
    /**
     * hitRate arrives as text and hitCombo as a number. Neither is recomputed from guessResults,
     * so they are not tied to what yesCount returns.
     */
    @Nullable
    private final String hitRate;
    @Nullable
    private final Double spAve;

    public ExpertTrendInfo(@Nullable List<String> competitionNames, @Nullable List<Integer> guessResults, @Nullable Integer hitCombo,
                           @Nullable String hitRate, @Nullable Double spAve) {
        this.competitionNames = competitionNames;
        this.guessResults = guessResults;
        this.hitCombo = hitCombo;
        this.hitRate = hitRate;
        this.spAve = spAve;
    }

    @Nullable
    public final List<String> getCompetitionNames() {
        return this.competitionNames;
    }

    @Nullable
    public final List<Integer> getGuessResults() {
        return this.guessResults;
    }

    @Nullable
    public final Integer getHitCombo() {
        return this.hitCombo;
    }

    @Nullable
    public final String getHitRate() {
        return this.hitRate;
    }

    @Nullable
    public final Double getSpAve() {
        return this.spAve;
    }

    /**
     * Counts every entry, hits and non-hits alike. For [1, 0, 1, 2] it returns 4, while yesCount
     * gives 2 and noCount gives 2.
     */
    public final int allCount() {
        List<Integer> guessResults = this.guessResults;
        return guessResults != null ? guessResults.size() : 0;
    }

    /** Number of results that are not a hit (any value other than 1). */
    public final int noCount() {
        List<Integer> guessResults = this.guessResults;
        if (guessResults != null) {
            // The temporary list exists only so its size can be read; its contents are never
            // returned.
            List<Integer> misses = new ArrayList<>();
            for (Integer result : guessResults) {
                if (result.intValue() != 1) {
                    misses.add(result);
                }
            }

            return misses.size();
        } else {
            return 0;
        }
    }

    /** Number of results that are a hit (value 1). */
    public final int yesCount() {
        List<Integer> guessResults = this.guessResults;
        if (guessResults != null) {
            List<Integer> hits = new ArrayList<>();
            for (Integer result : guessResults) {
                // Compares the unboxed int, so Integer object identity plays no part in the test.
                if (result.intValue() == 1) {
                    hits.add(result);
                }
            }

            return hits.size();
        } else {
            return 0;
        }
    }
}
