/*
 * Groups one knockout stage: identifiers and names for the stage and the competition, a rule
 * string and the list of its matches. All of these are nullable and fixed at construction.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

import java.util.List;

public final class CompFormatKnockout {
    @Nullable
    private final String competitionId;
    @Nullable
    private final String competitionLogo;
    @Nullable
    private final String competitionName;
    /**
     * The list reference passed to the constructor is stored without a copy and returned by
     * getMatches, so changes made to that list elsewhere show through here. Null and empty are
     * different states, and callers must handle both.
     */
    @Nullable
    private final List<MatchInfo> matches;
    @Nullable
    private final String rule;
    @Nullable
    private final String stageId;
    @Nullable
    private final String stageName;

    /**
     * Seven parameters, six of them String, in a fixed order, so swapping stageId and
     * competitionId compiles without warning.
     */
    public CompFormatKnockout(@Nullable String stageId, @Nullable String stageName, @Nullable String competitionId, @Nullable String competitionName, @Nullable String competitionLogo, @Nullable String rule, @Nullable List<MatchInfo> matches) {
        this.stageId = stageId;
        this.stageName = stageName;
        this.competitionId = competitionId;
        this.competitionName = competitionName;
        this.competitionLogo = competitionLogo;
        this.rule = rule;
        this.matches = matches;
    }

    @Nullable
    public final String getCompetitionId() {
        return this.competitionId;
    }

    @Nullable
    public final String getCompetitionLogo() {
        return this.competitionLogo;
    }

    @Nullable
    public final String getCompetitionName() {
        return this.competitionName;
    }

    @Nullable
    public final List<MatchInfo> getMatches() {
        return this.matches;
    }

    @Nullable
    public final String getRule() {
        return this.rule;
    }

    @Nullable
    public final String getStageId() {
        return this.stageId;
    }

    @Nullable
    public final String getStageName() {
        return this.stageName;
    }
}
