/*
 * Bundles the separate soccer statistics sections for one match, each of which may be absent on
 * its own. The constructor stores every reference as passed, and each getter returns that same
 * reference. Lists and nested objects are therefore shared with whoever built the instance rather
 * than copied.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

import java.util.List;

import kotlin.Pair;

public final class MatchSoccerStats {

    @Nullable
    private final MatchSoccerRecent awayRecentForm;
    /**
     * A Kotlin Pair of two MatchGoal values, read through getFirst and getSecond; which side each
     * holds is decided by the code that builds it, not here.
     */
    @Nullable
    private final Pair<MatchGoal, MatchGoal> goal;
    @Nullable
    private final MatchHalfFullTimeResult halfFullTimeResult;
    @Nullable
    private final MatchSoccerRecent headToHead;
    @Nullable
    private final MatchSoccerRecent homeRecentForm;
    @Nullable
    private final List<MatchOdds> odds;
    @Nullable
    private final List<MatchRanking> ranking;
    @Nullable
    private final MatchUpcomingFixtures upcomingFixtures;

    /**
     * headToHead, homeRecentForm and awayRecentForm share the MatchSoccerRecent type, so swapping
     * any two of those three arguments still compiles.
     */
    public MatchSoccerStats(@Nullable Pair<MatchGoal, MatchGoal> goal, @Nullable List<MatchOdds> odds, @Nullable List<MatchRanking> ranking, @Nullable MatchSoccerRecent headToHead, @Nullable MatchSoccerRecent homeRecentForm, @Nullable MatchSoccerRecent awayRecentForm, @Nullable MatchUpcomingFixtures upcomingFixtures, @Nullable MatchHalfFullTimeResult halfFullTimeResult) {
        this.goal = goal;
        this.odds = odds;
        this.ranking = ranking;
        this.headToHead = headToHead;
        this.homeRecentForm = homeRecentForm;
        this.awayRecentForm = awayRecentForm;
        this.upcomingFixtures = upcomingFixtures;
        this.halfFullTimeResult = halfFullTimeResult;
    }

    public @Nullable MatchSoccerRecent getAwayRecentForm() {
        return this.awayRecentForm;
    }

    public @Nullable Pair<MatchGoal, MatchGoal> getGoal() {
        return this.goal;
    }

    public @Nullable MatchHalfFullTimeResult getHalfFullTimeResult() {
        return this.halfFullTimeResult;
    }

    public @Nullable MatchSoccerRecent getHeadToHead() {
        return this.headToHead;
    }

    public @Nullable MatchSoccerRecent getHomeRecentForm() {
        return this.homeRecentForm;
    }

    public @Nullable List<MatchOdds> getOdds() {
        return this.odds;
    }

    public @Nullable List<MatchRanking> getRanking() {
        return this.ranking;
    }

    public @Nullable MatchUpcomingFixtures getUpcomingFixtures() {
        return this.upcomingFixtures;
    }
}
