/*
 * Describes the match a post is tied to, with all six values fixed at construction and each
 * possibly null. It also builds a one-line match title from the two team names.
 */
package com.callevex.ball.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public final class PostMatchInfo {
    @Nullable
    private final String awayTeamName;
    @Nullable
    private final String competitionId;
    @Nullable
    private final String competitionName;
    @Nullable
    private final String homeTeamName;
    @Nullable
    private final Long matchId;
    @Nullable
    private final String matchTime;

    public PostMatchInfo(@Nullable final Long matchId, @Nullable final String homeTeamName, @Nullable final String awayTeamName, @Nullable final String matchTime, @Nullable final String competitionId, @Nullable final String competitionName) {
        this.matchId = matchId;
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
        this.matchTime = matchTime;
        this.competitionId = competitionId;
        this.competitionName = competitionName;
    }

    @Nullable
    public final String getAwayTeamName() {
        return this.awayTeamName;
    }

    @Nullable
    public final String getCompetitionId() {
        return this.competitionId;
    }

    @Nullable
    public final String getCompetitionName() {
        return this.competitionName;
    }

    @Nullable
    public final String getHomeTeamName() {
        return this.homeTeamName;
    }

    @Nullable
    public final Long getMatchId() {
        return this.matchId;
    }

    @Nullable
    public final String getMatchTime() {
        return this.matchTime;
    }

    /**
     * Returns "" only when both team names are null or blank. Otherwise it joins home, "VS" and
     * away with no spaces, using "" for a null name. A blank name that is not null is kept as it
     * is, so home "A" with away null gives "AVS", and home " " with away "B" gives " VSB".
     */
    @NotNull
    public final String matchName() {
        // Starts as "" and serves as the substitute for a null home name before it is overwritten
        // with the away name.
        String away = "";
        if (this.homeTeamName != null && !StringsKt.isBlank(this.homeTeamName) || this.awayTeamName != null && !StringsKt.isBlank(this.awayTeamName)) {
            String home = this.homeTeamName;
            if (home == null) {
                home = away;
            }
            String awayTeam = this.awayTeamName;
            if (awayTeam != null) {
                away = awayTeam;
            }
            return home + "VS" + away;
        }
        return "";
    }
}
