/*
 * Lists the states of a friend request, each paired with the int code that getValue returns; the
 * codes run from 0 to 3 in declaration order. getEntries hands out one EnumEntries list, built
 * once from values() when the enum class is initialized.
 */
package com.callevex.ball.model;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FriendApplyState {
    UN_DEAL(0),
    PASS(1),
    UNPASS(2),
    DELETED(3);

    private final int value;
    private static final EnumEntries<FriendApplyState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private FriendApplyState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @NonNull
    public static EnumEntries<FriendApplyState> getEntries() {
        return $ENTRIES;
    }
}
