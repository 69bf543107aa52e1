/*
 * Named list of ranked team rows with an extra Boolean flag; the name, the flag and the
 * CompTeamStatsInfo list are all nullable and fixed in the constructor.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

import java.util.List;

public final class CompTeamStats {
    @Nullable
    private final String name;
    @Nullable
    private final Boolean flag;
    @Nullable
    private final List<CompTeamStatsInfo> items;

    public CompTeamStats(@Nullable String name, @Nullable Boolean flag, @Nullable List<CompTeamStatsInfo> items) {
        this.name = name;
        this.flag = flag;
        this.items = items;
    }

    /**
     * Boxed Boolean, so callers must treat null apart from false before unboxing.
     */
    @Nullable
    public final Boolean getFlag() {
        return flag;
    }

    @Nullable
    public final List<CompTeamStatsInfo> getItems() {
        return items;
    }

    @Nullable
    public final String getName() {
        return name;
    }
}
