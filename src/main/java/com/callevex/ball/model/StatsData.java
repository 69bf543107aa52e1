package com.callevex.ball.model;

import bf.e_2;

/**
 * Statistics for one team in one match. Every value is boxed, so a missing statistic stays null
 * rather than reading as 0. Unboxing one in arithmetic, such as goals + assists, throws
 * NullPointerException when either is null.
 */
public final class StatsData {
    @e_2
    private final Integer assists;
    /**
     * A single Integer per team. Nothing here bounds its range or relates it to the opposing
     * team's value.
     */
    @e_2
    private final Integer ballPossession;
    @e_2
    private final Integer blockedShots;
    @e_2
    private final Integer clearances;
    @e_2
    private final Integer cornerKicks;
    @e_2
    private final Integer crosses;
    /**
     * Accuracy values are stored as received and never computed here from the counts, so
     * crossesAccuracy need not agree with crosses.
     */
    @e_2
    private final Integer crossesAccuracy;
    @e_2
    private final Integer dribble;
    /**
     * Count pairs such as dribble and dribbleSucc, shots and shotsOnTarget, or duels and duelsWon
     * are independent. Nothing ensures the second is at most the first.
     */
    @e_2
    private final Integer dribbleSucc;
    @e_2
    private final Integer duels;
    @e_2
    private final Integer duelsWon;
    @e_2
    private final Integer fastbreakGoals;
    @e_2
    private final Integer fastbreakShots;
    @e_2
    private final Integer fastbreaks;
    @e_2
    private final Integer fouls;
    @e_2
    private final Integer freekickGoals;
    @e_2
    private final Integer freekicks;
    @e_2
    private final Integer goals;
    @e_2
    private final Integer goalsAgainst;
    @e_2
    private final Integer hitWoodwork;
    @e_2
    private final Integer interceptions;
    @e_2
    private final Integer keyPasses;
    @e_2
    private final Integer longBalls;
    @e_2
    private final Integer longBallsAccuracy;
    /**
     * matchId is Integer here but Long in PostMatchInfo.
     * Integer.valueOf(5).equals(Long.valueOf(5)) is false, so convert before comparing ids across
     * the two.
     */
    @e_2
    private final Integer matchId;
    @e_2
    private final Integer offsides;
    @e_2
    private final Integer passes;
    @e_2
    private final Integer passesAccuracy;
    @e_2
    private final Integer penalty;
    @e_2
    private final Integer possLosts;
    @e_2
    private final Integer redCards;
    @e_2
    private final Integer shots;
    @e_2
    private final Integer shotsOnTarget;
    @e_2
    private final Integer tackles;
    @e_2
    private final Long teamId;
    @e_2
    private final Integer wasFouled;
    /**
     * Kept apart from yellowCards and redCards; this class never adds it to either.
     */
    @e_2
    private final Integer yellow2redCards;
    @e_2
    private final Integer yellowCards;

    /**
     * There are 38 parameters, all Integer except teamId, in an order that differs from field
     * declaration order. Swapping two neighbours, such as shots and shotsOnTarget, still compiles
     * and silently stores wrong values. No value is checked.
     */
    public StatsData(@e_2 final Integer matchId, @e_2 final Long teamId, @e_2 final Integer goals, @e_2 final Integer penalty, @e_2 final Integer assists, @e_2 final Integer redCards, @e_2 final Integer yellowCards, @e_2 final Integer shots, @e_2 final Integer shotsOnTarget, @e_2 final Integer dribble, @e_2 final Integer dribbleSucc, @e_2 final Integer clearances, @e_2 final Integer blockedShots, @e_2 final Integer interceptions, @e_2 final Integer tackles, @e_2 final Integer passes, @e_2 final Integer passesAccuracy, @e_2 final Integer keyPasses, @e_2 final Integer crosses, @e_2 final Integer crossesAccuracy, @e_2 final Integer longBalls, @e_2 final Integer longBallsAccuracy, @e_2 final Integer duels, @e_2 final Integer duelsWon, @e_2 final Integer fouls, @e_2 final Integer wasFouled, @e_2 final Integer goalsAgainst, @e_2 final Integer offsides, @e_2 final Integer yellow2redCards, @e_2 final Integer cornerKicks, @e_2 final Integer ballPossession, @e_2 final Integer freekicks, @e_2 final Integer freekickGoals, @e_2 final Integer hitWoodwork, @e_2 final Integer fastbreaks, @e_2 final Integer fastbreakShots, @e_2 final Integer fastbreakGoals, @e_2 final Integer possLosts) {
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

    @e_2
    public final Integer getAssists() {
        return this.assists;
    }

    @e_2
    public final Integer getBallPossession() {
        return this.ballPossession;
    }

    @e_2
    public final Integer getBlockedShots() {
        return this.blockedShots;
    }

    @e_2
    public final Integer getClearances() {
        return this.clearances;
    }

    @e_2
    public final Integer getCornerKicks() {
        return this.cornerKicks;
    }

    @e_2
    public final Integer getCrosses() {
        return this.crosses;
    }

    @e_2
    public final Integer getCrossesAccuracy() {
        return this.crossesAccuracy;
    }

    @e_2
    public final Integer getDribble() {
        return this.dribble;
    }

    @e_2
    public final Integer getDribbleSucc() {
        return this.dribbleSucc;
    }

    @e_2
    public final Integer getDuels() {
        return this.duels;
    }

    @e_2
    public final Integer getDuelsWon() {
        return this.duelsWon;
    }

    @e_2
    public final Integer getFastbreakGoals() {
        return this.fastbreakGoals;
    }

    @e_2
    public final Integer getFastbreakShots() {
        return this.fastbreakShots;
    }

    @e_2
    public final Integer getFastbreaks() {
        return this.fastbreaks;
    }

    @e_2
    public final Integer getFouls() {
        return this.fouls;
    }

    @e_2
    public final Integer getFreekickGoals() {
        return this.freekickGoals;
    }

    @e_2
    public final Integer getFreekicks() {
        return this.freekicks;
    }

    @e_2
    public final Integer getGoals() {
        return this.goals;
    }

    @e_2
    public final Integer getGoalsAgainst() {
        return this.goalsAgainst;
    }

    @e_2
    public final Integer getHitWoodwork() {
        return this.hitWoodwork;
    }

    @e_2
    public final Integer getInterceptions() {
        return this.interceptions;
    }

    @e_2
    public final Integer getKeyPasses() {
        return this.keyPasses;
    }

    @e_2
    public final Integer getLongBalls() {
        return this.longBalls;
    }

    @e_2
    public final Integer getLongBallsAccuracy() {
        return this.longBallsAccuracy;
    }

    /**
     * Returns the Integer id; see the note on the field before comparing it with a Long.
     */
    @e_2
    public final Integer getMatchId() {
        return this.matchId;
    }

    @e_2
    public final Integer getOffsides() {
        return this.offsides;
    }

    @e_2
    public final Integer getPasses() {
        return this.passes;
    }

    @e_2
    public final Integer getPassesAccuracy() {
        return this.passesAccuracy;
    }

    @e_2
    public final Integer getPenalty() {
        return this.penalty;
    }

    @e_2
    public final Integer getPossLosts() {
        return this.possLosts;
    }

    @e_2
    public final Integer getRedCards() {
        return this.redCards;
    }

    @e_2
    public final Integer getShots() {
        return this.shots;
    }

    @e_2
    public final Integer getShotsOnTarget() {
        return this.shotsOnTarget;
    }

    @e_2
    public final Integer getTackles() {
        return this.tackles;
    }

    @e_2
    public final Long getTeamId() {
        return this.teamId;
    }

    @e_2
    public final Integer getWasFouled() {
        return this.wasFouled;
    }

    @e_2
    public final Integer getYellow2redCards() {
        return this.yellow2redCards;
    }

    @e_2
    public final Integer getYellowCards() {
        return this.yellowCards;
    }
}
