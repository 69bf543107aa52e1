/*
 * Minimal competition reference carrying only id, name and logo, all nullable Strings fixed at
 * construction and read back through getters.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class CompSimpleInfo {
    @Nullable
    private final String competitionId;
    @Nullable
    private final String competitionName;
    @Nullable
    private final String competitionLogo;

    /**
     * No field is checked, so a null id is accepted; callers that look the competition up by id
     * must guard for it.
     */
    public CompSimpleInfo(@Nullable String competitionId,
                          @Nullable String competitionName,
                          @Nullable String competitionLogo) {
        this.competitionId = competitionId;
        this.competitionName = competitionName;
        this.competitionLogo = competitionLogo;
    }

    @Nullable
    public final String getCompetitionId() {
        return competitionId;
    }

    @Nullable
    public final String getCompetitionLogo() {
        return competitionLogo;
    }

    @Nullable
    public final String getCompetitionName() {
        return competitionName;
    }
}
