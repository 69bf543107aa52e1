/*
 * Holds thirty-six statistic values together with the matchId and teamId they belong to, all fixed
 * once by the single constructor and read back through plain getters. Nothing here is derived,
 * summed or checked, so related values such as shots and shotsOnTarget, or duels and duelsWon, are
 * not kept consistent by this class. Every getter returns a boxed type, and a statistic that was
 * not supplied comes back as null rather than 0, so arithmetic on any of them needs a null check
 * first.
 */
package com.callevex.ball.model;

import org.jetbrains.annotations.Nullable;

public final class StatsData {
    @Nullable
    private final Integer assists;
    /**
     * Stored as a plain Integer with no range check, so the values of two teams are not forced to
     * add up to any total here.
     */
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
    /**
     * The accuracy values (crosses, long balls, passes) are whole Integers supplied from outside,
     * not ratios computed from the matching counts. A caller that divides counts itself must guard
     * against a null or zero denominator.
     */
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
     * matchId is an Integer while teamId, and PostMatchInfo's matchId, are Longs.
     * Integer.equals(Long) is false even for equal numbers, so comparing, for example, 42 with 42L
     * through equals gives false unless one side is converted first.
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
    @Nullable
    private final Long teamId;
    @Nullable
    private final Integer wasFouled;
    /**
     * Kept separate from redCards and yellowCards; nothing here adds it into either total.
     */
    @Nullable
    private final Integer yellow2redCards;
    @Nullable
    private final Integer yellowCards;

    /**
     * The parameter order (matchId, teamId, goals, penalty, assists, redCards, ...) differs from
     * the alphabetical field and getter order. With thirty-seven Integer parameters, swapping any
     * two compiles and stores each value under the other's name, so callers must follow this order
     * exactly. Values are assigned without validation, so a record built entirely from nulls is
     * accepted.
     */
    public StatsData(@Nullable final Integer matchId, @Nullable final Long teamId, @Nullable final Integer goals, @Nullable final Integer penalty, @Nullable final Integer assists, @Nullable final Integer redCards, @Nullable final Integer yellowCards, @Nullable final Integer shots, @Nullable final Integer shotsOnTarget, @Nullable final Integer dribble, @Nullable final Integer dribbleSucc, @Nullable final Integer clearances, @Nullable final Integer blockedShots, @Nullable final Integer interceptions, @Nullable final Integer tackles, @Nullable final Integer passes, @Nullable final Integer passesAccuracy, @Nullable final Integer keyPasses, @Nullable final Integer crosses, @Nullable final Integer crossesAccuracy, @Nullable final Integer longBalls, @Nullable final Integer longBallsAccuracy, @Nullable final Integer duels, @Nullable final Integer duelsWon, @Nullable final Integer fouls, @Nullable final Integer wasFouled, @Nullable final Integer goalsAgainst, @Nullable final Integer offsides, @Nullable final Integer yellow2redCards, @Nullable final Integer cornerKicks, @Nullable final Integer ballPossession, @Nullable final Integer freekicks, @Nullable final Integer freekickGoals, @Nullable final Integer hitWoodwork, @Nullable final Integer fastbreaks, @Nullable final Integer fastbreakShots, @Nullable final Integer fastbreakGoals, @Nullable final Integer possLosts) {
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

    @Nullable
    public final Integer getAssists() {
        return this.assists;
    }

    @Nullable
    public final Integer getBallPossession() {
        return this.ballPossession;
    }

    @Nullable
    public final Integer getBlockedShots() {
        return this.blockedShots;
    }

    @Nullable
    public final Integer getClearances() {
        return this.clearances;
    }

    @Nullable
    public final Integer getCornerKicks() {
        return this.cornerKicks;
    }

    @Nullable
    public final Integer getCrosses() {
        return this.crosses;
    }

    @Nullable
    public final Integer getCrossesAccuracy() {
        return this.crossesAccuracy;
    }

    @Nullable
    public final Integer getDribble() {
        return this.dribble;
    }

    @Nullable
    public final Integer getDribbleSucc() {
        return this.dribbleSucc;
    }

    /**
     * duels and duelsWon are independent values; nothing stops duelsWon from exceeding duels.
     */
    @Nullable
    public final Integer getDuels() {
        return this.duels;
    }

    @Nullable
    public final Integer getDuelsWon() {
        return this.duelsWon;
    }

    /**
     * fastbreaks, fastbreakShots and fastbreakGoals are three unrelated stored values; no ordering
     * between them is enforced.
     */
    @Nullable
    public final Integer getFastbreakGoals() {
        return this.fastbreakGoals;
    }

    @Nullable
    public final Integer getFastbreakShots() {
        return this.fastbreakShots;
    }

    @Nullable
    public final Integer getFastbreaks() {
        return this.fastbreaks;
    }

    @Nullable
    public final Integer getFouls() {
        return this.fouls;
    }

    @Nullable
    public final Integer getFreekickGoals() {
        return this.freekickGoals;
    }

    @Nullable
    public final Integer getFreekicks() {
        return this.freekicks;
    }

    /**
     * Returns null, not 0, when no value was supplied. Adding it into a total with int arithmetic
     * unboxes it, which throws NullPointerException on null.
     */
    @Nullable
    public final Integer getGoals() {
        return this.goals;
    }

    @Nullable
    public final Integer getGoalsAgainst() {
        return this.goalsAgainst;
    }

    @Nullable
    public final Integer getHitWoodwork() {
        return this.hitWoodwork;
    }

    @Nullable
    public final Integer getInterceptions() {
        return this.interceptions;
    }

    @Nullable
    public final Integer getKeyPasses() {
        return this.keyPasses;
    }

    @Nullable
    public final Integer getLongBalls() {
        return this.longBalls;
    }

    @Nullable
    public final Integer getLongBallsAccuracy() {
        return this.longBallsAccuracy;
    }

    /**
     * Returns the Integer described at the field; convert it before matching against a Long match
     * id.
     */
    @Nullable
    public final Integer getMatchId() {
        return this.matchId;
    }

    @Nullable
    public final Integer getOffsides() {
        return this.offsides;
    }

    @Nullable
    public final Integer getPasses() {
        return this.passes;
    }

    /**
     * Returned exactly as stored, with no link to getPasses, so a value larger than the pass count
     * is not rejected.
     */
    @Nullable
    public final Integer getPassesAccuracy() {
        return this.passesAccuracy;
    }

    @Nullable
    public final Integer getPenalty() {
        return this.penalty;
    }

    @Nullable
    public final Integer getPossLosts() {
        return this.possLosts;
    }

    @Nullable
    public final Integer getRedCards() {
        return this.redCards;
    }

    @Nullable
    public final Integer getShots() {
        return this.shots;
    }

    @Nullable
    public final Integer getShotsOnTarget() {
        return this.shotsOnTarget;
    }

    @Nullable
    public final Integer getTackles() {
        return this.tackles;
    }

    @Nullable
    public final Long getTeamId() {
        return this.teamId;
    }

    @Nullable
    public final Integer getWasFouled() {
        return this.wasFouled;
    }

    @Nullable
    public final Integer getYellow2redCards() {
        return this.yellow2redCards;
    }

    @Nullable
    public final Integer getYellowCards() {
        return this.yellowCards;
    }
}
