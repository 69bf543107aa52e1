/*
 * Enum with two constants. getEntries returns a list of them, built once from values() in
 * declaration order.
 */
package com.callevex.ball.ui.mine;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MarkType {
    UP,
    COLLECT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values()) ;

    @NonNull
    public static EnumEntries<MarkType> getEntries() {
        return $ENTRIES ;
    }
}
