/*
 * Holds display labels for football and basketball betting markets and match statuses as static
 * lists. The INSTANCE singleton and its getters return those same lists. Because each list is
 * positional, callers that index into one depend on the order of its entries, so adding or
 * reordering an entry shifts the meaning of every index after it.
 */
package com.callevex.ball.constant;

import androidx.annotation.NonNull;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LotteryConstant {

    @NonNull
    public static final LotteryConstant INSTANCE = new LotteryConstant();

    private LotteryConstant() {
    }

    @NonNull
    public static final List<String> spfLabel = CollectionsKt.listOf("主胜", "平", "客胜");
    @NonNull
    public static final List<String> rqLabel = CollectionsKt.listOf("让球数", "主胜", "平", "客胜");
    /**
     * Holds 31 entries: 13 home-win scores ending in 胜其他, then 5 draws ending in 平其他, then 13
     * away-win scores ending in 负其他, so the away block starts at index 18.
     */
    @NonNull
    public static final List<String> bfLabel = CollectionsKt.listOf("1:0", "2:0", "2:1",
            "3:0", "3:1", "3:2", "4:0", "4:1",
            "4:2", "5:0", "5:1", "5:2", "胜其他",
            "0:0", "1:1", "2:2", "3:3", "平其他",
            "0:1", "0:2", "1:2", "0:3", "1:3",
            "2:3", "0:4", "1:4", "2:4", "0:5",
            "1:5", "2:5", "负其他");
    /**
     * The index equals the goal count from 0 to 6, and index 7 covers seven or more.
     */
    @NonNull
    public static final List<String> jqLabel = CollectionsKt.listOf("0球", "1球", "2球", "3球", "4球", "5球", "6球", "7+球");
    /**
     * A 3x3 grid read as index = 3 × first + second, with 胜=0, 平=1, 负=2; for example, 平负 is 3 × 1
     * + 2 = 5.
     */
    @NonNull
    public static final List<String> bqcLabel = CollectionsKt.listOf("胜胜", "胜平", "胜负",
            "平胜", "平平", "平负", "负胜",
            "负平", "负负");
    /**
     * Football has 14 statuses at indexes 0 to 13, while the basketball list below has 16 at
     * indexes 0 to 15; index 1 is 未开赛 in both.
     */
    @NonNull
    public static final List<String> statusLabel = CollectionsKt.listOf("比赛异常", "未开赛",
            "上半场", "中场", "下半场", "加时赛", "加时赛（弃用）",
            "点球决战", "已结束", "推迟", "中断", "腰斩", "取消",
            "待定");

    @NonNull
    public static final List<String> basketLabel = CollectionsKt.listOf("比赛异常", "未开赛",
            "第一节", "第一节完", "第二节", "第二节完",
            "第三节", "第三节完", "第四节", "加时", "已结束",
            "中断", "取消", "延期", "腰斩", "待定");

    @NonNull
    public static final List<String> sfLabel = CollectionsKt.listOf("主胜", "客胜");
    /**
     * As with rqLabel and dxfLabel, the first entry is a column heading, so outcomes start at
     * index 1.
     */
    @NonNull
    public static final List<String> rfLabel = CollectionsKt.listOf("主队", "主胜", "客胜");
    @NonNull
    public static final List<String> dxfLabel = CollectionsKt.listOf("预设分", "大分", "小分");
    @NonNull
    public static final List<String> sfcLabel = CollectionsKt.listOf("1-5", "6-10", "11-15", "16-20", "21-25", "26+");


    /**
     * Each getter returns the same static list as its field, so INSTANCE.getX() and the field are
     * interchangeable.
     */
    @NonNull
    public final List<String> getSpfLabel() {
        return spfLabel;
    }

    @NonNull
    public final List<String> getRqLabel() {
        return rqLabel;
    }

    @NonNull
    public final List<String> getBfLabel() {
        return bfLabel;
    }

    @NonNull
    public final List<String> getJqLabel() {
        return jqLabel;
    }

    @NonNull
    public final List<String> getBqcLabel() {
        return bqcLabel;
    }

    @NonNull
    public final List<String> getStatusLabel() {
        return statusLabel;
    }

    @NonNull
    public final List<String> getBasketLabel() {
        return basketLabel;
    }

    @NonNull
    public final List<String> getSfLabel() {
        return sfLabel;
    }

    @NonNull
    public final List<String> getRfLabel() {
        return rfLabel;
    }

    @NonNull
    public final List<String> getDxfLabel() {
        return dxfLabel;
    }

    @NonNull
    public final List<String> getSfcLabel() {
        return sfcLabel;
    }
}
