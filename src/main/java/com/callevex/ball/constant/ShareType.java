/*
 * Enumerates nine shareable content kinds, each with a non-null label that is Chinese for all but
 * WEB, plus a Kotlin EnumEntries list built from values().
 */
package com.callevex.ball.constant;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShareType {
    WEB("web"),//网页
    USER("我的"),//我的
    NEWS("资讯"),//资讯
    NOTE("解析"),//解析
    POST("帖子"),//帖子
    PLAN("观点"),//观点
    VIDEO("视频"),//视频
    CONTEST("比赛"),//比赛
    LIVE("直播");//直播

    /**
     * Keeps declaration order, with WEB first and LIVE last.
     */
    private static final EnumEntries<ShareType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NonNull
    private final String label;

    ShareType(String label) {
        this.label = label;
    }

    @NonNull
    public final String getLabel(){
        return label;
    }

    @NonNull
    public static EnumEntries<ShareType> getEntries() {
        return $ENTRIES;
    }
}
