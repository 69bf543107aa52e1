/*
 * Immutable entry holding an integer id plus three optional strings, all fixed at construction and
 * exposed only through getters.
 */
package com.callevex.ball.widget.alert;

import org.jetbrains.annotations.Nullable;

public final class LiveRankingInfo {

    private final int id;
    @Nullable
    private final String displayName;
    @Nullable
    private final String displayType;
    /**
     * Held as one unparsed string; this class does no parsing or validation of its contents.
     */
    @Nullable
    private final String giftPrices;

    /**
     * Accepts null for each string field, and any caller reading them must handle that.
     */
    public LiveRankingInfo(int id, @Nullable String displayName, @Nullable String displayType, @Nullable String giftPrices) {
        this.id = id;
        this.displayName = displayName;
        this.displayType = displayType;
        this.giftPrices = giftPrices;
    }

    @Nullable
    public final String getDisplayName() {
        return this.displayName;
    }

    @Nullable
    public final String getDisplayType() {
        return this.displayType;
    }

    @Nullable
    public final String getGiftPrices() {
        return this.giftPrices;
    }

    public final int getId() {
        return this.id;
    }
}
