/*
 * Immutable pair of a nullable String id and a nullable String name, used by MatchLineupIncident
 * for its players; getters return both unchanged.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class MatchLineupIncidentPlayer {
    @Nullable
    private final String id;
    @Nullable
    private final String name;

    public MatchLineupIncidentPlayer(@Nullable String id, @Nullable String name) {
        this.id = id;
        this.name = name;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }
}
