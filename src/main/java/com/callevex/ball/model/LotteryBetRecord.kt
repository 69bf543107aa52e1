/*
 * Holds one placed bet record from the server, with helpers that derive the stake, sport and
 * pass-type text from its nullable fields.
 */
package com.callevex.ball.model

import androidx.annotation.Keep

@Keep
class LotteryBetRecord(
    val id: String?,
    val userId: Long?,
    val lotteryType: Int?,
    val lotteryEntries: Long?,
    val betPrice: Int?,
    val betPriceYuan: Double?,
    val betNumber: Int?,
    val skipMatch: String?,
    val prospectMinAmount: String?,
    val prospectMaxAmount: String?,
    val prospectMinAmountYuan: String?,
    val prospectMaxAmountYuan: String?,
    val simulateResult: Int?,
    val awardAmountYuan: String?,
    val createTime: String?,
    val matches: List<LotteryBetRecordMatch>?,
) {

    /**
     * Missing entries or price count as 0, and a missing betNumber counts as 1. For example, 2
     * entries at 2.0 yuan with betNumber 3 give 12.0.
     */
    fun amount() = (lotteryEntries ?: 0L).toDouble() * (betPriceYuan ?: 0.0) * (betNumber ?: 1)

    /** 同 [LotteryBetMatchDTO.categoryType] */
    fun categoryType() = if (isSoccer()) 1 else if (isBasket()) 2 else null

    /**
     * categoryType and lotteryTypeStr treat 201 as basketball and 101 as soccer. For these,
     * categoryType gives 2 and 1, and it gives null for any other value.
     */
    fun isBasket() = lotteryType != null && lotteryType == 201

    fun isSoccer() = lotteryType != null && lotteryType == 101

    fun lotteryTypeStr() = if (isSoccer()) "足球" else if (isBasket()) "篮球" else ""

    /**
     * A null or blank skipMatch gives an empty string. Otherwise every "1" character becomes 单, so
     * "1,2" becomes "单,2".
     */
    fun parlayStr() = skipMatch.takeIf { !it.isNullOrBlank() }?.replace("1", "单") ?: ""
}
