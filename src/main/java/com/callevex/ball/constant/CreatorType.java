/*
 * Enumerates three creator content types, each with a non-null Chinese display label, and exposes
 * a Kotlin EnumEntries list for Kotlin callers.
 */
package com.callevex.ball.constant;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CreatorType {
    TYPE_LIVE("直播"),
    TYPE_VIDEO("视频"),
    TYPE_POST("帖子");

    /**
     * Built once from values(), so its order is TYPE_LIVE, TYPE_VIDEO, TYPE_POST.
     */
    private static final EnumEntries<CreatorType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NonNull
    private final String label;

    CreatorType(String label) {
        this.label = label;
    }


    @NonNull
    public final String getLabel(){
        return label;
    }

    @NonNull
    public static EnumEntries<CreatorType> getEntries() {
        return $ENTRIES;
    }
}
