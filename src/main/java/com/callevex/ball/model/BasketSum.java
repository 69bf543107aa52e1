/*
 * Holds one team's aggregated basketball statistics for a match as eighteen ints, including its
 * own id, matchId and teamId, set once in the constructor and read back unchanged. Totals such as
 * points and totalRebounds are stored as given, not derived from the made shots or the rebound
 * split. They are only as consistent as the data passed in.
 */
package com.callevex.ball.model;

public final class BasketSum {
    private final int assists;
    private final int blocks;
    private final int defensiveRebounds;
    private final int fieldGoalsAttempted;
    private final int fieldGoalsMade;
    private final int freeThrowsAttempted;
    private final int freeThrowsMade;
    private final int id;
    private final int matchId;
    private final int offensiveRebounds;
    private final int points;
    private final int steals;
    private final int teamId;
    private final int threePointersAttempted;
    private final int threePointersMade;
    private final int totalRebounds;
    private final int turnovers;
    /**
     * Kept as an int like the other fields; the class neither converts nor compares it.
     */
    private final int updatedAt;

    /**
     * Eighteen positional int parameters: the identifiers first, then the shooting pairs with made
     * before attempted, then the remaining counts, with updatedAt last. Since every parameter is
     * int, a misplaced argument compiles and goes unnoticed.
     */
    public BasketSum(int id, int matchId, int teamId, int fieldGoalsMade, int fieldGoalsAttempted,
                     int threePointersMade, int threePointersAttempted, int freeThrowsMade, int freeThrowsAttempted,
                     int offensiveRebounds, int defensiveRebounds, int totalRebounds, int assists, int steals,
                     int blocks, int turnovers, int points, int updatedAt) {
        this.id = id;
        this.matchId = matchId;
        this.teamId = teamId;
        this.fieldGoalsMade = fieldGoalsMade;
        this.fieldGoalsAttempted = fieldGoalsAttempted;
        this.threePointersMade = threePointersMade;
        this.threePointersAttempted = threePointersAttempted;
        this.freeThrowsMade = freeThrowsMade;
        this.freeThrowsAttempted = freeThrowsAttempted;
        // The rebound split sits beside totalRebounds without any link: with 3 and 7 here,
        // totalRebounds is whatever was passed, not 10 by calculation.
        this.offensiveRebounds = offensiveRebounds;
        this.defensiveRebounds = defensiveRebounds;
        this.totalRebounds = totalRebounds;
        this.assists = assists;
        this.steals = steals;
        this.blocks = blocks;
        this.turnovers = turnovers;
        this.points = points;
        this.updatedAt = updatedAt;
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

    /**
     * The record's own id, distinct from matchId and teamId; the three are separate ints and no
     * relation between them is checked.
     */
    public final int getId() {
        return this.id;
    }

    public final int getMatchId() {
        return this.matchId;
    }

    public final int getOffensiveRebounds() {
        return this.offensiveRebounds;
    }

    public final int getPoints() {
        return this.points;
    }

    public final int getSteals() {
        return this.steals;
    }

    public final int getTeamId() {
        return this.teamId;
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

    public final int getUpdatedAt() {
        return this.updatedAt;
    }
}
