/*
 * Enumerates three article kinds, each with a non-null Chinese display label, and exposes a Kotlin
 * EnumEntries list for Kotlin callers.
 */
package com.callevex.ball.constant;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ArticleType {
    NEWS("资讯"),
    PLAN("观点"),
    NOTE("解析");

    /**
     * Built once from values(), so it keeps declaration order: NEWS, PLAN, NOTE.
     */
    private static final EnumEntries<ArticleType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NonNull
    private final String label;

    ArticleType(String label) {
        this.label = label;
    }

    @NonNull
    public final String getLabel(){
        return label;
    }

    @NonNull
    public static EnumEntries<ArticleType> getEntries() {
        return $ENTRIES;
    }
}
