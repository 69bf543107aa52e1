/*
 * Immutable row in a player statistics ranking, pairing a rank with player and team identity,
 * appearance figures and the statistic's total and average. Every field, numeric ones included, is
 * a nullable String kept exactly as supplied, so any arithmetic or numeric sort has to parse
 * first.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class CompPlayerStatsInfo {
    /**
     * Rank is text, so sorting rows by it as a String puts "10" before "2"; compare parsed numbers
     * when order matters.
     */
    @Nullable
    private final String rank;
    @Nullable
    private final String playerId;
    @Nullable
    private final String playerName;
    @Nullable
    private final String playerLogo;
    @Nullable
    private final String teamId;
    @Nullable
    private final String teamName;
    @Nullable
    private final String teamLogo;
    /**
     * matches, court, first and minutesPlayed are held as text, with no check that they are
     * consistent with one another.
     */
    @Nullable
    private final String matches;
    @Nullable
    private final String court;
    @Nullable
    private final String first;
    @Nullable
    private final String minutesPlayed;
    /**
     * value and avg are separate strings; avg is not computed from value and matches here, so the
     * two can disagree if the source does.
     */
    @Nullable
    private final String value;
    @Nullable
    private final String avg;

    /**
     * Thirteen positional Strings of one type; a wrong argument order still compiles, so keep the
     * order in step with the field list.
     */
    public CompPlayerStatsInfo(@Nullable String rank,
                               @Nullable String playerId,
                               @Nullable String playerName,
                               @Nullable String playerLogo,
                               @Nullable String teamId,
                               @Nullable String teamName,
                               @Nullable String teamLogo,
                               @Nullable String matches,
                               @Nullable String court,
                               @Nullable String first,
                               @Nullable String minutesPlayed,
                               @Nullable String value,
                               @Nullable String avg) {
        this.rank = rank;
        this.playerId = playerId;
        this.playerName = playerName;
        this.playerLogo = playerLogo;
        this.teamId = teamId;
        this.teamName = teamName;
        this.teamLogo = teamLogo;
        this.matches = matches;
        this.court = court;
        this.first = first;
        this.minutesPlayed = minutesPlayed;
        this.value = value;
        this.avg = avg;
    }

    @Nullable
    public final String getAvg() {
        return avg;
    }

    @Nullable
    public final String getCourt() {
        return court;
    }

    @Nullable
    public final String getFirst() {
        return first;
    }

    @Nullable
    public final String getMatches() {
        return matches;
    }

    @Nullable
    public final String getMinutesPlayed() {
        return minutesPlayed;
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
    public final String getRank() {
        return rank;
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

    @Nullable
    public final String getValue() {
        return value;
    }
}
