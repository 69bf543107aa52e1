/*
 * Holds one row of basketball player statistics as twenty primitive ints, all fixed by the
 * constructor and returned unchanged by the getters. No value is derived from another: totals such
 * as points and totalRebounds are stored as given, not summed from their parts. They can therefore
 * disagree with the made shots or with the offensive and defensive rebounds whenever the input
 * does.
 */
package com.callevex.ball.model;

public final class BasketMatchDetail {
    private final int assists;
    private final int blocks;
    private final int defensiveRebounds;
    private final int fieldGoalsAttempted;
    private final int fieldGoalsMade;
    private final int freeThrowsAttempted;
    private final int freeThrowsMade;
    /**
     * The three is-fields are ints rather than booleans; the class does not interpret them, so any
     * meaning of their values rests with the caller.
     */
    private final int isOnCourt;
    private final int isPlayed;
    private final int isSubstitute;
    private final int offensiveRebounds;
    private final int onCourtDuration;
    private final int personalFouls;
    /**
     * Can be negative; nothing in this class bounds any field, so negative counts are stored as
     * given too.
     */
    private final int plusMinus;
    private final int points;
    private final int steals;
    private final int threePointersAttempted;
    private final int threePointersMade;
    private final int totalRebounds;
    private final int turnovers;

    /**
     * All twenty parameters are positional ints, so a swapped pair such as fieldGoalsMade and
     * fieldGoalsAttempted compiles and silently stores the wrong numbers. The parameter order also
     * differs from the field declaration order, which is alphabetical.
     */
    public BasketMatchDetail(int onCourtDuration, int fieldGoalsMade, int fieldGoalsAttempted, int threePointersMade,
                             int threePointersAttempted, int freeThrowsMade, int freeThrowsAttempted,
                             int offensiveRebounds, int defensiveRebounds, int totalRebounds,
                             int assists, int steals, int blocks, int turnovers, int personalFouls, int plusMinus,
                             int points, int isPlayed, int isOnCourt, int isSubstitute) {
        this.onCourtDuration = onCourtDuration;
        this.fieldGoalsMade = fieldGoalsMade;
        // No ratio is computed here, so a shooting percentage is left to the caller: 7 made of 14
        // attempted gives 0.5, and an attempted count of zero has to be handled there.
        this.fieldGoalsAttempted = fieldGoalsAttempted;
        this.threePointersMade = threePointersMade;
        this.threePointersAttempted = threePointersAttempted;
        this.freeThrowsMade = freeThrowsMade;
        this.freeThrowsAttempted = freeThrowsAttempted;
        this.offensiveRebounds = offensiveRebounds;
        this.defensiveRebounds = defensiveRebounds;
        this.totalRebounds = totalRebounds;
        this.assists = assists;
        this.steals = steals;
        this.blocks = blocks;
        this.turnovers = turnovers;
        this.personalFouls = personalFouls;
        this.plusMinus = plusMinus;
        this.points = points;
        this.isPlayed = isPlayed;
        this.isOnCourt = isOnCourt;
        this.isSubstitute = isSubstitute;
    }

    public final int getAssists() {
        return this.assists;
    }

    public final int getBlocks() {
        return this.blocks;
    }

    public final int getDefensiveRebounds() {
        return this.defensiveRebounds;
    }

    public final int getFieldGoalsAttempted() {
        return this.fieldGoalsAttempted;
    }

    public final int getFieldGoalsMade() {
        return this.fieldGoalsMade;
    }

    public final int getFreeThrowsAttempted() {
        return this.freeThrowsAttempted;
    }

    public final int getFreeThrowsMade() {
        return this.freeThrowsMade;
    }

    public final int getOffensiveRebounds() {
        return this.offensiveRebounds;
    }

    public final int getOnCourtDuration() {
        return this.onCourtDuration;
    }

    public final int getPersonalFouls() {
        return this.personalFouls;
    }

    public final int getPlusMinus() {
        return this.plusMinus;
    }

    public final int getPoints() {
        return this.points;
    }

    public final int getSteals() {
        return this.steals;
    }

    public final int getThreePointersAttempted() {
        return this.threePointersAttempted;
    }

    public final int getThreePointersMade() {
        return this.threePointersMade;
    }

    public final int getTotalRebounds() {
        return this.totalRebounds;
    }

    public final int getTurnovers() {
        return this.turnovers;
    }

    /**
     * Named like a boolean test but returns the stored int as is; callers compare it to a value
     * themselves.
     */
    public final int isOnCourt() {
        return this.isOnCourt;
    }

    public final int isPlayed() {
        return this.isPlayed;
    }

    public final int isSubstitute() {
        return this.isSubstitute;
    }
}
