/*
 * Enumerates four extra content kinds attached to a lottery bet, each with a non-null Chinese
 * label, plus a Kotlin EnumEntries list.
 */
package com.callevex.ball.constant;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LotteryBetExtraType {

    TYPE_NEWS("资讯"),
    TYPE_LIVE("直播"),
    TYPE_PLAN("观点"),
    TYPE_INTELLIGENCE("情报");

    private static final EnumEntries<LotteryBetExtraType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    LotteryBetExtraType(@NonNull String label) {
        this.label = label;
    }

    @NonNull
    public final String getLabel(){
        return label;
    }

    /**
     * Declared below the constructor but still assigned by it, because where a field sits in the
     * body does not change constructor assignment.
     */
    @NonNull
    private final String label;

    @NonNull
    public static EnumEntries<LotteryBetExtraType> getEntries() {
        return $ENTRIES;
    }
}
