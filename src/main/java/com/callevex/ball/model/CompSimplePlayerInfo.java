/*
 * Immutable summary row for a player in a competition: player and team identity plus goal,
 * penalty, assist and minutes figures. All ten values are nullable Strings assigned once in the
 * constructor and returned unchanged, so the numeric figures arrive and leave as text.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class CompSimplePlayerInfo {
    @Nullable
    private final String playerId;
    @Nullable
    private final String playerName;
    @Nullable
    private final String playerLogo;
    /**
     * The team fields are independent of the player fields; any of them may be null while the
     * player fields are set.
     */
    @Nullable
    private final String teamId;
    @Nullable
    private final String teamName;
    @Nullable
    private final String teamLogo;
    /**
     * goals, penalty, assists and minutesPlayed are stored as text, so counting or sorting on them
     * needs parsing and a fallback for null or non-numeric values.
     */
    @Nullable
    private final String goals;
    @Nullable
    private final String penalty;
    @Nullable
    private final String assists;
    @Nullable
    private final String minutesPlayed;

    /**
     * Ten positional String parameters share one type, so the compiler cannot catch a swapped pair
     * such as goals and assists; the argument order must follow this signature.
     */
    public CompSimplePlayerInfo(@Nullable String playerId,
                                @Nullable String playerName,
                                @Nullable String playerLogo,
                                @Nullable String teamId,
                                @Nullable String teamName,
                                @Nullable String teamLogo,
                                @Nullable String goals,
                                @Nullable String penalty,
                                @Nullable String assists,
                                @Nullable String minutesPlayed) {
        this.playerId = playerId;
        this.playerName = playerName;
        this.playerLogo = playerLogo;
        this.teamId = teamId;
        this.teamName = teamName;
        this.teamLogo = teamLogo;
        this.goals = goals;
        this.penalty = penalty;
        this.assists = assists;
        this.minutesPlayed = minutesPlayed;
    }

    @Nullable
    public final String getAssists() {
        return assists;
    }

    @Nullable
    public final String getGoals() {
        return goals;
    }

    @Nullable
    public final String getMinutesPlayed() {
        return minutesPlayed;
    }

    @Nullable
    public final String getPenalty() {
        return penalty;
    }

    @Nullable
    public final String getPlayerId() {
        return playerId;
    }

    @Nullable
    public final String getPlayerLogo() {
        return playerLogo;
    }

    @Nullable
    public final String getPlayerName() {
        return playerName;
    }

    @Nullable
    public final String getTeamId() {
        return teamId;
    }

    @Nullable
    public final String getTeamLogo() {
        return teamLogo;
    }

    @Nullable
    public final String getTeamName() {
        return teamName;
    }
}
