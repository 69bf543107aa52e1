/*
 * Named list of ranked player entries: name labels the list and items holds CompPlayerStatsInfo
 * rows; both are nullable, set once in the constructor, and the list is kept by reference rather
 * than copied.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

import java.util.List;

public final class CompPlayerStats {
    @Nullable
    private final String name;
    @Nullable
    private final List<CompPlayerStatsInfo> items;

    public CompPlayerStats(@Nullable String name,
                           @Nullable List<CompPlayerStatsInfo> items) {
        this.name = name;
        this.items = items;
    }

    @Nullable
    public final List<CompPlayerStatsInfo> getItems() {
        return items;
    }

    @Nullable
    public final String getName() {
        return name;
    }
}
