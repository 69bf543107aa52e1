/*
 * Holds fixtures for the two sides of a match, one nullable list per side, each entry a
 * MatchUpcomingFixturesCell. A cell is a read-only summary of one match, except for its followed
 * flag, which setFollowed can change after construction. isEnd decides from the two score strings
 * alone whether a cell counts as finished.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

import java.util.List;

import kotlin.text.StringsKt;

public final class MatchUpcomingFixtures {

    @Nullable
    private final List<MatchUpcomingFixturesCell> away;
    @Nullable
    private final List<MatchUpcomingFixturesCell> home;

    public MatchUpcomingFixtures(@Nullable List<MatchUpcomingFixturesCell> home, @Nullable List<MatchUpcomingFixturesCell> away) {
        this.home = home;
        this.away = away;
    }

    public @Nullable List<MatchUpcomingFixturesCell> getAway() {
        return this.away;
    }

    public @Nullable List<MatchUpcomingFixturesCell> getHome() {
        return this.home;
    }

    public static final class MatchUpcomingFixturesCell {

        @Nullable
        private final String awayName;
        @Nullable
        private final String awayScore;
        @Nullable
        private final String competitionName;
        @Nullable
        private final String days;
        /**
         * Non-final, so the follow state can be changed in place; null is kept distinct from
         * false.
         */
        @Nullable
        private Boolean followed;
        @Nullable
        private final String homeName;
        @Nullable
        private final String homeScore;
        /**
         * The only primitive field, so every cell has a matchId that cannot be null; matchTime
         * below stays nullable.
         */
        private final long matchId;
        @Nullable
        private final Long matchTime;

        public MatchUpcomingFixturesCell(long matchId, @Nullable Long matchTime, @Nullable String competitionName, @Nullable String homeName, @Nullable String awayName, @Nullable String homeScore, @Nullable String awayScore, @Nullable String days, @Nullable Boolean followed) {
            this.matchId = matchId;
            this.matchTime = matchTime;
            this.competitionName = competitionName;
            this.homeName = homeName;
            this.awayName = awayName;
            this.homeScore = homeScore;
            this.awayScore = awayScore;
            this.days = days;
            this.followed = followed;
        }

        public @Nullable String getAwayName() {
            return this.awayName;
        }

        public @Nullable String getAwayScore() {
            return this.awayScore;
        }

        public @Nullable String getCompetitionName() {
            return this.competitionName;
        }

        public @Nullable String getDays() {
            return this.days;
        }

        public @Nullable Boolean getFollowed() {
            return this.followed;
        }

        public @Nullable String getHomeName() {
            return this.homeName;
        }

        public @Nullable String getHomeScore() {
            return this.homeScore;
        }

        public final long getMatchId() {
            return this.matchId;
        }

        public @Nullable Long getMatchTime() {
            return this.matchTime;
        }

        /**
         * Returns true only when both scores are non-null and non-blank. The text is never parsed,
         * so any non-blank value counts. Example: homeScore "2" and awayScore "1" give true;
         * homeScore "2" and awayScore " " give false, as does a null homeScore whatever awayScore
         * holds.
         */
        public final boolean isEnd() {
            String homeScore = this.homeScore;
            // A missing or blank home score returns false without reading awayScore.
            if (homeScore == null || StringsKt.isBlank(homeScore)) {
                return false;
            }
            String awayScore = this.awayScore;
            return !(awayScore == null || StringsKt.isBlank(awayScore));
        }

        public final void setFollowed(@Nullable Boolean followed) {
            this.followed = followed;
        }
    }
}
