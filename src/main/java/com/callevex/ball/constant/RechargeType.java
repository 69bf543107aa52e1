/*
 * Enumerates what a recharge pays for, from plain top-ups to expert subscriptions, each tied to a
 * numeric tag, plus a Kotlin EnumEntries list.
 */
package com.callevex.ball.constant;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RechargeType {
    TYPE_NOR(0),   //普通充值
    TYPE_GIFT_PACK(1),   //礼包充值
    TYPE_VIP(2),   //VIP充值
    TYPE_LIVE_GIFT(3),   //直播礼物
    TYPE_LIVE(4),  //直播
    TYPE_PLAYBACK(5),  //回看
    /**
     * TYPE_PLAN, TYPE_NEWS and TYPE_NOTE all carry 6, so tags run 0 to 9 but cannot be mapped back
     * to a single constant.
     */
    TYPE_PLAN(6),  //计划
    TYPE_NEWS(6),  //资讯
    TYPE_NOTE(6),  //解析
    TYPE_VIDEO(7),  //视频
    TYPE_NEWS_GIFT(8),  //热点资讯礼物
    TYPE_EXPERT_SUB(9),  //专家认订
    ;
    private static final EnumEntries<RechargeType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int tag;

    RechargeType(int tag) {
        this.tag = tag;
    }

    public final int getTag() {
        return tag;
    }

    @NonNull
    public static EnumEntries<RechargeType> getEntries() {
        return $ENTRIES;
    }
}
