/*
 * Single label/value pair of text used as one entry inside a CompPlayerSkillStatsInfo group; both
 * parts are nullable and fixed at construction.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class CompPlayerSkillStatsCell {
    @Nullable
    private final String label;
    @Nullable
    private final String value;

    public CompPlayerSkillStatsCell(@Nullable String label, @Nullable String value) {
        this.label = label;
        this.value = value;
    }

    @Nullable
    public final String getLabel() {
        return label;
    }

    @Nullable
    public final String getValue() {
        return value;
    }
}
