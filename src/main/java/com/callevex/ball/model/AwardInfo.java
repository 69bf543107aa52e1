/*
 * Holds one award entry whose values are set once in the constructor and read back unchanged. The
 * primitives id and type always have a value, while icon, num, name and remark may be null.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class AwardInfo {
    @Nullable
    private final String icon;
    private final long id;
    @Nullable
    private final String name;
    /**
     * Unlike id, this is a boxed Long, so a missing count is null rather than zero.
     */
    @Nullable
    private final Long num;
    @Nullable
    private final String remark;
    private final int type;

    public AwardInfo(long id, int type, @Nullable String icon, @Nullable Long num, @Nullable String name, @Nullable String remark) {
        this.id = id;
        this.type = type;
        this.icon = icon;
        this.num = num;
        this.name = name;
        this.remark = remark;
    }

    @Nullable
    public final String getIcon() {
        return this.icon;
    }

    public final long getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final Long getNum() {
        return this.num;
    }

    @Nullable
    public final String getRemark() {
        return this.remark;
    }

    public final int getType() {
        return this.type;
    }
}
