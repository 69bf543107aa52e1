/*
 * Holds a venue's name, city and capacity exactly as supplied, each nullable, with no logic beyond
 * the getters.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class MatchVenue {

    /**
     * Kept as a Long, so a missing capacity is null rather than zero.
     */
    @Nullable
    private final Long capacity;
    @Nullable
    private final String cityZh;
    @Nullable
    private final String nameZh;

    public MatchVenue(@Nullable String nameZh, @Nullable String cityZh, @Nullable Long capacity) {
        this.nameZh = nameZh;
        this.cityZh = cityZh;
        this.capacity = capacity;
    }

    public @Nullable Long getCapacity() {
        return this.capacity;
    }

    public @Nullable String getCityZh() {
        return this.cityZh;
    }

    public @Nullable String getNameZh() {
        return this.nameZh;
    }
}
