/*
 * Enum with two constants. getEntries returns a list of them, built once from values() in
 * declaration order.
 */
package com.callevex.ball.ui.chat;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EditType {

    GROUP_NAME,
    GROUP_NICKNAME;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values()) ;

    @NonNull
    public static EnumEntries<EditType> getEntries() {
        return $ENTRIES ;
    }
}
