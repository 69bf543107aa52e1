/*
 * Holds one team's standing row in a point-based group: team identity, overall, home and away
 * tallies, and promotion labels and colours. Thirty-three fields are final and come only from the
 * constructor. The other four, displayMark, groupName, groupSize and indexForGroup, are mutable
 * and not in the constructor, and they stay null until their setters run. Every field is a
 * nullable reference type, so no getter turns a missing number into zero.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class CompFormatPointBasedGroupTeamInfo {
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
    /**
     * A display flag with no constructor argument; it starts null. An unset flag reads as false
     * through Boolean.TRUE.equals, but unboxing it throws.
     */
    @Nullable
    private Boolean displayMark;
    @Nullable
    private final Integer draw;
    /**
     * Stored separately rather than derived: with goals 10 and goalsAgainst 4, this is 6 only if 6
     * was passed, since nothing here subtracts.
     */
    @Nullable
    private final Integer goalDiff;
    @Nullable
    private final Integer goals;
    @Nullable
    private final Integer goalsAgainst;
    /**
     * Filled in only through setGroupName; until then it is null.
     */
    @Nullable
    private String groupName;
    /**
     * Set only by setGroupSize; nothing keeps it in step with the number of rows actually in a
     * group.
     */
    @Nullable
    private Integer groupSize;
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
    /**
     * Set only by setIndexForGroup; no check ties it to groupSize, so an index equal to or beyond
     * the size is stored as given.
     */
    @Nullable
    private Integer indexForGroup;
    @Nullable
    private final Integer loss;
    /**
     * The only tally held as a String, so sorting or summing needs a parse, and the caller must
     * handle a null or non-numeric value. As text, "12" sorts before "9".
     */
    @Nullable
    private final String points;
    /**
     * Stored as received, not computed from points or goal difference.
     */
    @Nullable
    private final Integer position;
    /**
     * The promotion text and colour strings are kept raw; the class does not parse or validate the
     * colour format.
     */
    @Nullable
    private final String promotionColor;
    @Nullable
    private final String promotionName;
    @Nullable
    private final String promotionNameColor;
    @Nullable
    private final String teamId;
    @Nullable
    private final String teamLogo;
    @Nullable
    private final String teamName;
    @Nullable
    private final Integer total;
    @Nullable
    private final Integer won;

    /**
     * Thirty-three positional parameters in blocks: team identity and points, the overall tallies,
     * the home block, the away block, and then the three promotion strings. Most are Integer, so
     * swapping two counts within a block, such as homeWon and homeDraw, compiles and silently
     * mislabels data. The order differs from the field declaration order.
     */
    public CompFormatPointBasedGroupTeamInfo(@Nullable String teamId, @Nullable String teamName,
                                             @Nullable String teamLogo, @Nullable String points,
                                             @Nullable Integer position, @Nullable Integer total,
                                             @Nullable Integer won, @Nullable Integer draw,
                                             @Nullable Integer loss, @Nullable Integer goals,
                                             @Nullable Integer goalsAgainst, @Nullable Integer goalDiff,
                                             @Nullable Integer homePoints, @Nullable Integer homePosition,
                                             @Nullable Integer homeTotal, @Nullable Integer homeWon,
                                             @Nullable Integer homeDraw, @Nullable Integer homeLoss,
                                             @Nullable Integer homeGoals, @Nullable Integer homeGoalsAgainst,
                                             @Nullable Integer homeGoalDiff, @Nullable Integer awayPoints,
                                             @Nullable Integer awayPosition, @Nullable Integer awayTotal,
                                             @Nullable Integer awayWon, @Nullable Integer awayDraw,
                                             @Nullable Integer awayLoss, @Nullable Integer awayGoals,
                                             @Nullable Integer awayGoalsAgainst, @Nullable Integer awayGoalDiff,
                                             @Nullable String promotionName, @Nullable String promotionColor,
                                             @Nullable String promotionNameColor) {
        this.teamId = teamId;
        this.teamName = teamName;
        this.teamLogo = teamLogo;
        this.points = points;
        this.position = position;
        this.total = total;
        this.won = won;
        this.draw = draw;
        this.loss = loss;
        this.goals = goals;
        this.goalsAgainst = goalsAgainst;
        this.goalDiff = goalDiff;
        // The home and away blocks mirror the overall fields, but each value comes from its own
        // argument and is neither summed into nor checked against the overall counts, so homeWon
        // plus awayWon need not equal won.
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
        this.promotionName = promotionName;
        this.promotionColor = promotionColor;
        this.promotionNameColor = promotionNameColor;
    }

    /**
     * The count getters return a boxed Integer; assigning one to an int while it is null throws
     * NullPointerException.
     */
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

    /**
     * Returns null until setDisplayMark has been called.
     */
    @Nullable
    public final Boolean getDisplayMark() {
        return this.displayMark;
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
    public final String getGroupName() {
        return this.groupName;
    }

    @Nullable
    public final Integer getGroupSize() {
        return this.groupSize;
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

    /**
     * Returns null until setIndexForGroup has been called.
     */
    @Nullable
    public final Integer getIndexForGroup() {
        return this.indexForGroup;
    }

    @Nullable
    public final Integer getLoss() {
        return this.loss;
    }

    /**
     * Returns the raw string, so numeric use needs the parsing described at the field.
     */
    @Nullable
    public final String getPoints() {
        return this.points;
    }

    @Nullable
    public final Integer getPosition() {
        return this.position;
    }

    @Nullable
    public final String getPromotionColor() {
        return this.promotionColor;
    }

    @Nullable
    public final String getPromotionName() {
        return this.promotionName;
    }

    @Nullable
    public final String getPromotionNameColor() {
        return this.promotionNameColor;
    }

    @Nullable
    public final String getTeamId() {
        return this.teamId;
    }

    @Nullable
    public final String getTeamLogo() {
        return this.teamLogo;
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
    public final Integer getWon() {
        return this.won;
    }

    /**
     * The four setters are the only way to change this object after construction, and they touch
     * only the grouping fields; passing null returns a field to its unset state.
     */
    public final void setDisplayMark(@Nullable Boolean displayMark) {
        this.displayMark = displayMark;
    }

    public final void setGroupName(@Nullable String groupName) {
        this.groupName = groupName;
    }

    public final void setGroupSize(@Nullable Integer groupSize) {
        this.groupSize = groupSize;
    }

    public final void setIndexForGroup(@Nullable Integer indexForGroup) {
        this.indexForGroup = indexForGroup;
    }
}
