/*
 * Immutable holder for one match incident: nullable type and reason codes, a time string, a belong
 * code, home and away scores, and up to four MatchLineupIncidentPlayer references. Nothing is
 * derived or checked; each getter returns exactly what the constructor received.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class MatchLineupIncident {
    @Nullable
    private final Integer awayScore;
    @Nullable
    private final Integer belong;
    @Nullable
    private final Integer homeScore;
    @Nullable
    private final MatchLineupIncidentPlayer inPlayer;
    @Nullable
    private final MatchLineupIncidentPlayer outPlayer;
    @Nullable
    private final MatchLineupIncidentPlayer player;
    @Nullable
    private final MatchLineupIncidentPlayer assist1;
    @Nullable
    private final Integer reasonType;
    /**
     * The time is stored as a String and is not parsed here.
     */
    @Nullable
    private final String time;
    @Nullable
    private final Integer type;

    /**
     * Parameter order differs from field order: type, time, belong, homeScore, awayScore, player,
     * assist1, inPlayer, outPlayer, reasonType. The four player arguments share one type, so
     * passing inPlayer and outPlayer in swapped positions compiles and silently swaps what the
     * getters return.
     */
    public MatchLineupIncident(@Nullable Integer type, @Nullable String time, @Nullable Integer belong, @Nullable Integer homeScore, @Nullable Integer awayScore, @Nullable MatchLineupIncidentPlayer player, @Nullable MatchLineupIncidentPlayer assist1, @Nullable MatchLineupIncidentPlayer inPlayer, @Nullable MatchLineupIncidentPlayer outPlayer, @Nullable Integer reasonType) {
        this.type = type;
        this.time = time;
        this.belong = belong;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.player = player;
        this.assist1 = assist1;
        this.inPlayer = inPlayer;
        this.outPlayer = outPlayer;
        this.reasonType = reasonType;
    }

    @Nullable
    public final MatchLineupIncidentPlayer getAssist1() {
        return this.assist1;
    }

    @Nullable
    public final Integer getAwayScore() {
        return this.awayScore;
    }

    @Nullable
    public final Integer getBelong() {
        return this.belong;
    }

    @Nullable
    public final Integer getHomeScore() {
        return this.homeScore;
    }

    @Nullable
    public final MatchLineupIncidentPlayer getInPlayer() {
        return this.inPlayer;
    }

    @Nullable
    public final MatchLineupIncidentPlayer getOutPlayer() {
        return this.outPlayer;
    }

    @Nullable
    public final MatchLineupIncidentPlayer getPlayer() {
        return this.player;
    }

    @Nullable
    public final Integer getReasonType() {
        return this.reasonType;
    }

    @Nullable
    public final String getTime() {
        return this.time;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }
}
