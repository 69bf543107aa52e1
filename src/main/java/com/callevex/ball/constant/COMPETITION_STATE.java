/*
 * Lists three betting states for a competition and carries no data, so name and ordinal alone tell
 * them apart: BEFORE is 0, OPEN is 1, CLOESD is 2.
 */
package com.callevex.ball.constant;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum COMPETITION_STATE {

    /**
     * 预约状态
     */
    BEFORE,
    /**
     * 正常投注
     */
    OPEN,
    /**
     * 不可投注
     */
    CLOESD;

    private static final EnumEntries<COMPETITION_STATE> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<COMPETITION_STATE> getEntries() {
        return $ENTRIES;
    }
}
