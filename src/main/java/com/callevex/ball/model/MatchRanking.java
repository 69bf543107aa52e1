/*
 * Holds one team's standings as nullable numbers for three scopes, overall, home and away, plus
 * table and team ids, a team name and an update timestamp. All fields are final and set once by
 * the constructor. rankingList is the only derived view: for each scope it turns position, points,
 * total, the won/draw/loss record and goals for and against into a row of display text, with "-"
 * in place of any null. Goal difference, the ids, the team name and the update time reach callers
 * only through their getters.
 */
package com.callevex.ball.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MatchRanking {
    @Nullable
    private final Integer awayDraw;
    @Nullable
    private final Integer awayGoalDiff;
    @Nullable
    private final Integer awayGoals;
    @Nullable
    private final Integer awayGoalsAgainst;
    @Nullable
    private final Integer awayLoss;
    @Nullable
    private final Integer awayPoints;
    @Nullable
    private final Integer awayPosition;
    @Nullable
    private final Integer awayTotal;
    @Nullable
    private final Integer awayWon;
    @Nullable
    private final Integer draw;
    @Nullable
    private final Integer goalDiff;
    @Nullable
    private final Integer goals;
    @Nullable
    private final Integer goalsAgainst;
    @Nullable
    private final Integer homeDraw;
    @Nullable
    private final Integer homeGoalDiff;
    @Nullable
    private final Integer homeGoals;
    @Nullable
    private final Integer homeGoalsAgainst;
    @Nullable
    private final Integer homeLoss;
    @Nullable
    private final Integer homePoints;
    @Nullable
    private final Integer homePosition;
    @Nullable
    private final Integer homeTotal;
    @Nullable
    private final Integer homeWon;
    @Nullable
    private final Integer loss;
    @Nullable
    private final Integer points;
    @Nullable
    private final Integer position;
    /**
     * tableId, teamId and updatedAt are Long while every count is Integer; rankingList reads none
     * of these three.
     */
    @Nullable
    private final Long tableId;
    @Nullable
    private final Long teamId;
    @Nullable
    private final String teamName;
    @Nullable
    private final Integer total;
    @Nullable
    private final Long updatedAt;
    @Nullable
    private final Integer won;

    /**
     * Takes 31 arguments in a fixed order: tableId, teamId, teamName, then points, position,
     * total, won, draw, loss, goals, goalsAgainst, goalDiff for the overall scope, the same nine
     * for home, the same nine for away, and updatedAt last. Points come before position here
     * although rankingList prints position first, and neighbouring Integer parameters share a
     * type, so a swapped argument compiles without warning.
     */
    public MatchRanking(@Nullable Long tableId, @Nullable Long teamId, @Nullable String teamName, @Nullable Integer points, @Nullable Integer position, @Nullable Integer total, @Nullable Integer won, @Nullable Integer draw, @Nullable Integer loss, @Nullable Integer goals, @Nullable Integer goalsAgainst, @Nullable Integer goalDiff, @Nullable Integer homePoints, @Nullable Integer homePosition, @Nullable Integer homeTotal, @Nullable Integer homeWon, @Nullable Integer homeDraw, @Nullable Integer homeLoss, @Nullable Integer homeGoals, @Nullable Integer homeGoalsAgainst, @Nullable Integer homeGoalDiff, @Nullable Integer awayPoints, @Nullable Integer awayPosition, @Nullable Integer awayTotal, @Nullable Integer awayWon, @Nullable Integer awayDraw, @Nullable Integer awayLoss, @Nullable Integer awayGoals, @Nullable Integer awayGoalsAgainst, @Nullable Integer awayGoalDiff, @Nullable Long updatedAt) {
        this.tableId = tableId;
        this.teamId = teamId;
        this.teamName = teamName;
        this.points = points;
        this.position = position;
        this.total = total;
        this.won = won;
        this.draw = draw;
        this.loss = loss;
        this.goals = goals;
        this.goalsAgainst = goalsAgainst;
        this.goalDiff = goalDiff;
        this.homePoints = homePoints;
        this.homePosition = homePosition;
        this.homeTotal = homeTotal;
        this.homeWon = homeWon;
        this.homeDraw = homeDraw;
        this.homeLoss = homeLoss;
        this.homeGoals = homeGoals;
        this.homeGoalsAgainst = homeGoalsAgainst;
        this.homeGoalDiff = homeGoalDiff;
        this.awayPoints = awayPoints;
        this.awayPosition = awayPosition;
        this.awayTotal = awayTotal;
        this.awayWon = awayWon;
        this.awayDraw = awayDraw;
        this.awayLoss = awayLoss;
        this.awayGoals = awayGoals;
        this.awayGoalsAgainst = awayGoalsAgainst;
        this.awayGoalDiff = awayGoalDiff;
        this.updatedAt = updatedAt;
    }

    @Nullable
    public final Integer getAwayDraw() {
        return this.awayDraw;
    }

    @Nullable
    public final Integer getAwayGoalDiff() {
        return this.awayGoalDiff;
    }

    @Nullable
    public final Integer getAwayGoals() {
        return this.awayGoals;
    }

    @Nullable
    public final Integer getAwayGoalsAgainst() {
        return this.awayGoalsAgainst;
    }

    @Nullable
    public final Integer getAwayLoss() {
        return this.awayLoss;
    }

    @Nullable
    public final Integer getAwayPoints() {
        return this.awayPoints;
    }

    @Nullable
    public final Integer getAwayPosition() {
        return this.awayPosition;
    }

    @Nullable
    public final Integer getAwayTotal() {
        return this.awayTotal;
    }

    @Nullable
    public final Integer getAwayWon() {
        return this.awayWon;
    }

    @Nullable
    public final Integer getDraw() {
        return this.draw;
    }

    @Nullable
    public final Integer getGoalDiff() {
        return this.goalDiff;
    }

    @Nullable
    public final Integer getGoals() {
        return this.goals;
    }

    @Nullable
    public final Integer getGoalsAgainst() {
        return this.goalsAgainst;
    }

    @Nullable
    public final Integer getHomeDraw() {
        return this.homeDraw;
    }

    @Nullable
    public final Integer getHomeGoalDiff() {
        return this.homeGoalDiff;
    }

    @Nullable
    public final Integer getHomeGoals() {
        return this.homeGoals;
    }

    @Nullable
    public final Integer getHomeGoalsAgainst() {
        return this.homeGoalsAgainst;
    }

    @Nullable
    public final Integer getHomeLoss() {
        return this.homeLoss;
    }

    @Nullable
    public final Integer getHomePoints() {
        return this.homePoints;
    }

    @Nullable
    public final Integer getHomePosition() {
        return this.homePosition;
    }

    @Nullable
    public final Integer getHomeTotal() {
        return this.homeTotal;
    }

    @Nullable
    public final Integer getHomeWon() {
        return this.homeWon;
    }

    @Nullable
    public final Integer getLoss() {
        return this.loss;
    }

    @Nullable
    public final Integer getPoints() {
        return this.points;
    }

    @Nullable
    public final Integer getPosition() {
        return this.position;
    }

    @Nullable
    public final Long getTableId() {
        return this.tableId;
    }

    @Nullable
    public final Long getTeamId() {
        return this.teamId;
    }

    @Nullable
    public final String getTeamName() {
        return this.teamName;
    }

    @Nullable
    public final Integer getTotal() {
        return this.total;
    }

    @Nullable
    public final Long getUpdatedAt() {
        return this.updatedAt;
    }

    @Nullable
    public final Integer getWon() {
        return this.won;
    }

    /**
     * Rows for overall, home and away standings; missing values show as "-".
     */
    @NonNull
    public final List<List<String>> rankingList() {
        // Each row has six cells in the same order: a fixed scope label, position, points, total,
        // a won/draw/loss triple and a goals/goalsAgainst pair, so a display can read column i
        // from any row. Example: position 3, points null, total 10, won 6, draw null, loss 2,
        // goals 18, goalsAgainst 9 give the label then "3", "-", "10", "6/-/2", "18/9".
        ArrayList<String> overallRow = new ArrayList<>();
        overallRow.add("总");
        Integer position = this.position;
        // The ternary mixes a String and an Integer, so String.valueOf receives an Object and
        // yields either "-" or the number's decimal text.
        overallRow.add(String.valueOf(position == null ? "-" : position));
        Integer points = this.points;
        overallRow.add(String.valueOf(points == null ? "-" : points));
        Integer total = this.total;
        overallRow.add(String.valueOf(total == null ? "-" : total));
        Integer won = this.won;
        Integer draw = this.draw;
        Integer loss = this.loss;
        // Each part of the triple falls back to "-" on its own, so a partial record keeps its
        // slashes; all three null gives "-/-/-".
        overallRow.add((won == null ? "-" : won) + "/" + (draw == null ? "-" : draw) + "/" + (loss == null ? "-" : loss));
        Integer goals = this.goals;
        Integer goalsAgainst = this.goalsAgainst;
        // goalDiff is not printed here and is not computed from these two values.
        overallRow.add((goals == null ? "-" : goals) + "/" + (goalsAgainst == null ? "-" : goalsAgainst));
        // The home row repeats the overall layout from the home fields only; a null home value
        // does not fall back to the overall one.
        ArrayList<String> homeRow = new ArrayList<>();
        homeRow.add("主");
        Integer homePosition = this.homePosition;
        homeRow.add(String.valueOf(homePosition == null ? "-" : homePosition));
        Integer homePoints = this.homePoints;
        homeRow.add(String.valueOf(homePoints == null ? "-" : homePoints));
        Integer homeTotal = this.homeTotal;
        homeRow.add(String.valueOf(homeTotal == null ? "-" : homeTotal));
        Integer homeWon = this.homeWon;
        Integer homeDraw = this.homeDraw;
        Integer homeLoss = this.homeLoss;
        homeRow.add((homeWon == null ? "-" : homeWon) + "/" + (homeDraw == null ? "-" : homeDraw) + "/" + (homeLoss == null ? "-" : homeLoss));
        Integer homeGoals = this.homeGoals;
        Integer homeGoalsAgainst = this.homeGoalsAgainst;
        homeRow.add((homeGoals == null ? "-" : homeGoals) + "/" + (homeGoalsAgainst == null ? "-" : homeGoalsAgainst));
        // The away row follows the same layout from the away fields.
        ArrayList<String> awayRow = new ArrayList<>();
        awayRow.add("客");
        Integer awayPosition = this.awayPosition;
        awayRow.add(String.valueOf(awayPosition == null ? "-" : awayPosition));
        Integer awayPoints = this.awayPoints;
        awayRow.add(String.valueOf(awayPoints == null ? "-" : awayPoints));
        Integer awayTotal = this.awayTotal;
        awayRow.add(String.valueOf(awayTotal == null ? "-" : awayTotal));
        Integer awayWon = this.awayWon;
        Integer awayDraw = this.awayDraw;
        Integer awayLoss = this.awayLoss;
        awayRow.add((awayWon == null ? "-" : awayWon) + "/" + (awayDraw == null ? "-" : awayDraw) + "/" + (awayLoss == null ? "-" : awayLoss));
        Integer awayGoals = this.awayGoals;
        Integer awayGoalsAgainst = this.awayGoalsAgainst;
        awayRow.add((awayGoals == null ? "-" : awayGoals) + "/" + (awayGoalsAgainst == null ? "-" : awayGoalsAgainst));
        // The order is always overall, home, away. Each call builds new ArrayList rows, so a
        // caller may change them without affecting later calls; the outer list comes from Kotlin's
        // listOf.
        return CollectionsKt.listOf(overallRow, homeRow, awayRow);
    }
}
