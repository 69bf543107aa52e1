/*
 * Immutable response holding a formatType code and a list of CompTeamSeasonGroup entries; both may
 * be null, and the list is kept by reference, not copied.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

import java.util.List;

public final class CompTeamSeasonResponse {
    @Nullable
    private final Integer formatType;
    @Nullable
    private final List<CompTeamSeasonGroup> years;

    public CompTeamSeasonResponse(@Nullable Integer formatType, @Nullable List<CompTeamSeasonGroup> years) {
        this.formatType = formatType;
        this.years = years;
    }

    @Nullable
    public final Integer getFormatType() {
        return formatType;
    }

    @Nullable
    public final List<CompTeamSeasonGroup> getYears() {
        return years;
    }
}
