/*
 * Names the banner slots, one per channel, news section or poster, and gives each a numeric tag,
 * plus a Kotlin EnumEntries list built from values().
 */
package com.callevex.ball.constant;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BANNER_LIST {
    RECOMMEND(1),   //推荐频道
    LIVE(2),    //直播频道
    EXPERT(3),  //专家频道
    MINE(4),    //我的频道

    HOT_NEWS(5),  //热点资讯
    RECENT_NEWS(6),  //最近资讯
    SOCCER_NEWS(7),  //足球资讯
    BASKET_NEWS(8),  //篮球资讯
    HOME_POSTER(9),//主页海报
    EXPERT_POSTER(10),//专家海报
    COMMUNITY_POST(11),//社区海报
    ;
    private static final EnumEntries<BANNER_LIST> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Runs 1 through 11 in declaration order with no repeats, so each tag maps back to exactly one
     * constant.
     */
    private final int tag;

    BANNER_LIST(int tag) {
        this.tag = tag;
    }

    /**
     * Returns the constructor value unchanged, for example 9 for HOME_POSTER.
     */
    public final int getTag() {
        return tag;
    }

    @NonNull
    public static EnumEntries<BANNER_LIST> getEntries() {
        return $ENTRIES;
    }
}
