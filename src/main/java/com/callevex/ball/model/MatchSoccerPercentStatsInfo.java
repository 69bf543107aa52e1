/*
 * Carries one team's soccer statistics for one match as an immutable value: the constructor takes
 * every figure once, and the getters hand each one back unchanged. All 38 fields are boxed and
 * nullable, so a missing figure stays null instead of becoming zero. Nothing here computes,
 * validates or relates one figure to another. Readers must null-check each getter before doing
 * arithmetic, since unboxing a null Integer throws NullPointerException.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class MatchSoccerPercentStatsInfo {

    /**
     * Fields are declared alphabetically, while the constructor takes them in a different, fixed
     * order; when adding a statistic, match fields to parameters by name, not by position.
     */
    @Nullable
    private final Integer assists;
    @Nullable
    private final Integer ballPossession;
    @Nullable
    private final Integer blockedShots;
    @Nullable
    private final Integer clearances;
    @Nullable
    private final Integer cornerKicks;
    @Nullable
    private final Integer crosses;
    @Nullable
    private final Integer crossesAccuracy;
    @Nullable
    private final Integer dribble;
    @Nullable
    private final Integer dribbleSucc;
    @Nullable
    private final Integer duels;
    @Nullable
    private final Integer duelsWon;
    @Nullable
    private final Integer fastbreakGoals;
    @Nullable
    private final Integer fastbreakShots;
    @Nullable
    private final Integer fastbreaks;
    @Nullable
    private final Integer fouls;
    @Nullable
    private final Integer freekickGoals;
    @Nullable
    private final Integer freekicks;
    @Nullable
    private final Integer goals;
    @Nullable
    private final Integer goalsAgainst;
    @Nullable
    private final Integer hitWoodwork;
    @Nullable
    private final Integer interceptions;
    @Nullable
    private final Integer keyPasses;
    @Nullable
    private final Integer longBalls;
    @Nullable
    private final Integer longBallsAccuracy;
    /**
     * matchId is an Integer while teamId below is a Long, so the two identifiers cannot be
     * compared or swapped without a conversion.
     */
    @Nullable
    private final Integer matchId;
    @Nullable
    private final Integer offsides;
    @Nullable
    private final Integer passes;
    @Nullable
    private final Integer passesAccuracy;
    @Nullable
    private final Integer penalty;
    @Nullable
    private final Integer possLosts;
    @Nullable
    private final Integer redCards;
    @Nullable
    private final Integer shots;
    @Nullable
    private final Integer shotsOnTarget;
    @Nullable
    private final Integer tackles;
    /**
     * The only Long field. An int value does not box to Long, so callers must supply a long or a
     * Long here.
     */
    @Nullable
    private final Long teamId;
    @Nullable
    private final Integer wasFouled;
    @Nullable
    private final Integer yellow2redCards;
    @Nullable
    private final Integer yellowCards;

    /**
     * Takes 38 positional arguments: 37 Integer plus the Long teamId. The compiler therefore
     * catches no mix-up between two statistics; passing shots where shotsOnTarget is expected
     * still compiles. Each argument is stored as given, null included, with no copying or range
     * check, so negative or out-of-range numbers pass straight through to the getters. Example:
     * new MatchSoccerPercentStatsInfo(7, 42L, 2, null, ...) leaves getPenalty() returning null,
     * not 0.
     */
    public MatchSoccerPercentStatsInfo(@Nullable Integer matchId, @Nullable Long teamId, @Nullable Integer goals, @Nullable Integer penalty, @Nullable Integer assists, @Nullable Integer redCards, @Nullable Integer yellowCards, @Nullable Integer shots, @Nullable Integer shotsOnTarget, @Nullable Integer dribble, @Nullable Integer dribbleSucc, @Nullable Integer clearances, @Nullable Integer blockedShots, @Nullable Integer interceptions, @Nullable Integer tackles, @Nullable Integer passes, @Nullable Integer passesAccuracy, @Nullable Integer keyPasses, @Nullable Integer crosses, @Nullable Integer crossesAccuracy, @Nullable Integer longBalls, @Nullable Integer longBallsAccuracy, @Nullable Integer duels, @Nullable Integer duelsWon, @Nullable Integer fouls, @Nullable Integer wasFouled, @Nullable Integer goalsAgainst, @Nullable Integer offsides, @Nullable Integer yellow2redCards, @Nullable Integer cornerKicks, @Nullable Integer ballPossession, @Nullable Integer freekicks, @Nullable Integer freekickGoals, @Nullable Integer hitWoodwork, @Nullable Integer fastbreaks, @Nullable Integer fastbreakShots, @Nullable Integer fastbreakGoals, @Nullable Integer possLosts) {
        this.matchId = matchId;
        this.teamId = teamId;
        this.goals = goals;
        this.penalty = penalty;
        this.assists = assists;
        this.redCards = redCards;
        this.yellowCards = yellowCards;
        this.shots = shots;
        this.shotsOnTarget = shotsOnTarget;
        this.dribble = dribble;
        this.dribbleSucc = dribbleSucc;
        this.clearances = clearances;
        this.blockedShots = blockedShots;
        this.interceptions = interceptions;
        this.tackles = tackles;
        this.passes = passes;
        this.passesAccuracy = passesAccuracy;
        this.keyPasses = keyPasses;
        this.crosses = crosses;
        this.crossesAccuracy = crossesAccuracy;
        this.longBalls = longBalls;
        this.longBallsAccuracy = longBallsAccuracy;
        this.duels = duels;
        this.duelsWon = duelsWon;
        this.fouls = fouls;
        this.wasFouled = wasFouled;
        this.goalsAgainst = goalsAgainst;
        this.offsides = offsides;
        this.yellow2redCards = yellow2redCards;
        this.cornerKicks = cornerKicks;
        this.ballPossession = ballPossession;
        this.freekicks = freekicks;
        this.freekickGoals = freekickGoals;
        this.hitWoodwork = hitWoodwork;
        this.fastbreaks = fastbreaks;
        this.fastbreakShots = fastbreakShots;
        this.fastbreakGoals = fastbreakGoals;
        this.possLosts = possLosts;
    }

    /**
     * Like every getter here, returns the stored reference directly; with all fields final and
     * Integer immutable, repeated calls on one instance keep returning the same value.
     */
    public @Nullable Integer getAssists() {
        return this.assists;
    }

    /**
     * Returned exactly as given to the constructor; the class neither clamps it nor checks it
     * against any other team's value, so any range rule belongs to the caller.
     */
    public @Nullable Integer getBallPossession() {
        return this.ballPossession;
    }

    public @Nullable Integer getBlockedShots() {
        return this.blockedShots;
    }

    public @Nullable Integer getClearances() {
        return this.clearances;
    }

    public @Nullable Integer getCornerKicks() {
        return this.cornerKicks;
    }

    public @Nullable Integer getCrosses() {
        return this.crosses;
    }

    public @Nullable Integer getCrossesAccuracy() {
        return this.crossesAccuracy;
    }

    public @Nullable Integer getDribble() {
        return this.dribble;
    }

    public @Nullable Integer getDribbleSucc() {
        return this.dribbleSucc;
    }

    public @Nullable Integer getDuels() {
        return this.duels;
    }

    /**
     * duelsWon is not tied to duels here: nothing enforces duelsWon <= duels, and either may be
     * null while the other is set.
     */
    public @Nullable Integer getDuelsWon() {
        return this.duelsWon;
    }

    public @Nullable Integer getFastbreakGoals() {
        return this.fastbreakGoals;
    }

    public @Nullable Integer getFastbreakShots() {
        return this.fastbreakShots;
    }

    public @Nullable Integer getFastbreaks() {
        return this.fastbreaks;
    }

    public @Nullable Integer getFouls() {
        return this.fouls;
    }

    public @Nullable Integer getFreekickGoals() {
        return this.freekickGoals;
    }

    public @Nullable Integer getFreekicks() {
        return this.freekicks;
    }

    public @Nullable Integer getGoals() {
        return this.goals;
    }

    public @Nullable Integer getGoalsAgainst() {
        return this.goalsAgainst;
    }

    public @Nullable Integer getHitWoodwork() {
        return this.hitWoodwork;
    }

    public @Nullable Integer getInterceptions() {
        return this.interceptions;
    }

    public @Nullable Integer getKeyPasses() {
        return this.keyPasses;
    }

    public @Nullable Integer getLongBalls() {
        return this.longBalls;
    }

    public @Nullable Integer getLongBallsAccuracy() {
        return this.longBallsAccuracy;
    }

    /**
     * matchId may be null; a caller using it as a key must handle that case before unboxing.
     */
    public @Nullable Integer getMatchId() {
        return this.matchId;
    }

    public @Nullable Integer getOffsides() {
        return this.offsides;
    }

    public @Nullable Integer getPasses() {
        return this.passes;
    }

    public @Nullable Integer getPassesAccuracy() {
        return this.passesAccuracy;
    }

    public @Nullable Integer getPenalty() {
        return this.penalty;
    }

    public @Nullable Integer getPossLosts() {
        return this.possLosts;
    }

    public @Nullable Integer getRedCards() {
        return this.redCards;
    }

    public @Nullable Integer getShots() {
        return this.shots;
    }

    /**
     * shotsOnTarget is not checked against shots; each getter reads only its own field, with no
     * cross-field fallback.
     */
    public @Nullable Integer getShotsOnTarget() {
        return this.shotsOnTarget;
    }

    public @Nullable Integer getTackles() {
        return this.tackles;
    }

    public @Nullable Long getTeamId() {
        return this.teamId;
    }

    public @Nullable Integer getWasFouled() {
        return this.wasFouled;
    }

    /**
     * Returns null when this count was not supplied, never a default value.
     */
    public @Nullable Integer getYellow2redCards() {
        return this.yellow2redCards;
    }

    /**
     * The class defines no equals, hashCode or toString, so two instances holding equal figures
     * are still unequal under equals.
     */
    public @Nullable Integer getYellowCards() {
        return this.yellowCards;
    }
}
