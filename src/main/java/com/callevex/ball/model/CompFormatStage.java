/*
 * Describes one competition stage by id and name, plus two integer codes and a colour flag. All
 * are nullable, set once in the constructor and read back unchanged.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class CompFormatStage {
    /**
     * A boxed Boolean has three states, true, false and null, and unboxing it in an if while it is
     * null throws.
     */
    @Nullable
    private final Boolean colorFlag;
    @Nullable
    private final String id;
    @Nullable
    private final Integer mode;
    @Nullable
    private final String name;
    @Nullable
    private final Integer type;

    public CompFormatStage(@Nullable String id, @Nullable String name, @Nullable Integer mode, @Nullable Integer type, @Nullable Boolean colorFlag) {
        this.id = id;
        this.name = name;
        this.mode = mode;
        this.type = type;
        this.colorFlag = colorFlag;
    }

    @Nullable
    public final Boolean getColorFlag() {
        return this.colorFlag;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final Integer getMode() {
        return this.mode;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }
}
