/*
 * Pairs an integer type code with a Double rating and an Integer average, all nullable and fixed
 * at construction.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class CompPlayerAbility {
    @Nullable
    private final Integer average;
    /**
     * The rating keeps fractions, while average is an Integer and holds none; no conversion
     * happens between the two.
     */
    @Nullable
    private final Double rating;
    @Nullable
    private final Integer type;

    public CompPlayerAbility(@Nullable Integer type, @Nullable Double rating, @Nullable Integer average) {
        this.type = type;
        this.rating = rating;
        this.average = average;
    }

    @Nullable
    public final Integer getAverage() {
        return this.average;
    }

    @Nullable
    public final Double getRating() {
        return this.rating;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }
}
