/*
 * Minimal team reference with id, name and logo, each a nullable String set once in the
 * constructor and returned by its getter with no conversion.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class CompSimpleTeamInfo {
    @Nullable
    private final String teamId;
    @Nullable
    private final String teamName;
    @Nullable
    private final String teamLogo;

    /**
     * Accepts null for all three values without any check.
     */
    public CompSimpleTeamInfo(@Nullable String teamId,
                              @Nullable String teamName,
                              @Nullable String teamLogo) {
        this.teamId = teamId;
        this.teamName = teamName;
        this.teamLogo = teamLogo;
    }

    @Nullable
    public final String getTeamId() {
        return teamId;
    }

    @Nullable
    public final String getTeamLogo() {
        return teamLogo;
    }

    @Nullable
    public final String getTeamName() {
        return teamName;
    }
}
