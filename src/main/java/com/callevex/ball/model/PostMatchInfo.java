package com.callevex.ball.model;

import bf.d_2;
import bf.e_2;

import kotlin.text.StringsKt;

public final class PostMatchInfo {
    @e_2
    private final String awayTeamName;
    @e_2
    private final String competitionId;
    @e_2
    private final String competitionName;
    @e_2
    private final String homeTeamName;
    @e_2
    private final Long matchId;
    @e_2
    private final String matchTime;

    public PostMatchInfo(@e_2 final Long matchId, @e_2 final String homeTeamName, @e_2 final String awayTeamName, @e_2 final String matchTime, @e_2 final String competitionId, @e_2 final String competitionName) {
        this.matchId = matchId;
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
        this.matchTime = matchTime;
        this.competitionId = competitionId;
        this.competitionName = competitionName;
    }

    @e_2
    public final String getAwayTeamName() {
        return this.awayTeamName;
    }

    @e_2
    public final String getCompetitionId() {
        return this.competitionId;
    }

    @e_2
    public final String getCompetitionName() {
        return this.competitionName;
    }

    @e_2
    public final String getHomeTeamName() {
        return this.homeTeamName;
    }

    @e_2
    public final Long getMatchId() {
        return this.matchId;
    }

    @e_2
    public final String getMatchTime() {
        return this.matchTime;
    }

    /**
     * Returns "" only when both team names are null or blank. Otherwise a null name becomes "", a
     * blank name is kept, and no spaces surround "VS": home "A" with away null gives "AVS".
     */
    @d_2
    public final String matchName() {
        // Also serves as the fallback for a null home name.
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
