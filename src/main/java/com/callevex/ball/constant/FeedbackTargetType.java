/*
 * Enumerates what a piece of feedback can target, from a user to a post, each tied to a numeric
 * code, with a Kotlin EnumEntries list built from values().
 */
package com.callevex.ball.constant;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedbackTargetType {
    USER(1),
    VIDEO(2),
    ARTICLE(3),
    LIVE(4),
    COMPETITION(5),
    CHAT_GROUP(6),
    SOCCER(7),
    BASKET(8),
    NEWS(9),
    POST(10)
    ;

    private static final EnumEntries<FeedbackTargetType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Codes run 1 through 10 in declaration order with no repeats, so each code maps back to one
     * constant.
     */
    private final int targetType;
    FeedbackTargetType(int targetType) {
        this.targetType = targetType;
    }

    public final int getTargetType(){
        return targetType;
    }

    @NonNull
    public static EnumEntries<FeedbackTargetType> getEntries() {
        return $ENTRIES;
    }
}
