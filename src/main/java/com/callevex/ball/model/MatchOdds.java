/*
 * Immutable holder of five nullable Strings: a category, a sync value and three values for win,
 * draw and lose. Nothing is parsed as a number here, so whatever text the constructor receives is
 * returned unchanged.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class MatchOdds {
    @Nullable
    private final String category;
    @Nullable
    private final String draw;
    @Nullable
    private final String lose;
    @Nullable
    private final String sync;
    @Nullable
    private final String win;

    /**
     * Arguments run category, sync, win, draw, lose; all are Strings, so a swapped pair still
     * compiles.
     */
    public MatchOdds(@Nullable String category, @Nullable String sync, @Nullable String win, @Nullable String draw, @Nullable String lose) {
        this.category = category;
        this.sync = sync;
        this.win = win;
        this.draw = draw;
        this.lose = lose;
    }

    @Nullable
    public final String getCategory() {
        return this.category;
    }

    @Nullable
    public final String getDraw() {
        return this.draw;
    }

    @Nullable
    public final String getLose() {
        return this.lose;
    }

    @Nullable
    public final String getSync() {
        return this.sync;
    }

    @Nullable
    public final String getWin() {
        return this.win;
    }
}
