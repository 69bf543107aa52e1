/*
 * Enum with two constants. getEntries returns a list of them, built once from values() in
 * declaration order.
 */
package com.callevex.ball.ui.web;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RightIcon {
    NONE,
    SHARE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values()) ;

    @NonNull
    public static EnumEntries<RightIcon> getEntries() {
        return $ENTRIES ;
    }
}
