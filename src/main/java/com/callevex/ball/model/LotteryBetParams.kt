/*
 * Describes one selection picked on a match: its play type key, label, odds and index, plus flags.
 * The companion maps type keys to display names and to a sort order. The instance methods build
 * the display text and the identity string returned by uniqueId.
 */
package com.callevex.ball.model

import androidx.annotation.Keep
import com.callevex.ball.common.ext.ifNullOrBlank

/**
 * 对应 [LotteryBetMatchDTO] 的related info
 */
@Keep
class LotteryBetParams {

    val matchId: Long
    val type: String
    /** 单场(前端自己拼的) - (胜,负)/(1:1,2:3) */
    val label: String
    val odds: String?
    /** 在card id 中的index(前端自己拼的) */
    val index: Int

    val isOther: Boolean

    val isSingle: Boolean

    val result: String?

    constructor(
        matchId: Long,
        type: String,
        label: String,
        odds: String?,
        index: Int,
        isOther: Boolean = false,
        isSingle: Boolean = false,
        result: String? = null
    ) {
        this.matchId = matchId
        this.type = type
        this.label = label
        this.odds = odds
        this.index = index
        this.isOther = isOther
        this.isSingle = isSingle
        this.result = result
    }

    companion object {
        const val MAX_MATCH_COUNT = 8
        const val MAX_OTHER_COUNT = 3

        private val typeMap =
            mapOf(
                "spf" to "胜平负",
                "rq" to "让球",
                "bf" to "比分",
                "jq" to "进球数",
                "bqc" to "半全场",
                "sf" to "胜负",
                "rf" to "让分",
                "dxf" to "大小分",
                "sfc_home" to "胜负差(主)",
                "sfc_away" to "胜负差(客)"
            )

        /**
         * mapOf keeps insertion order, so the keys get indices 0 to 9 in the order listed.
         * typeSortIndex returns Int.MAX_VALUE for any other key, so unknown keys sort after these.
         */
        private val typeIndexMap = typeMap.keys.withIndex().associate { it.value to it.index }

        fun typeSortIndex(type: String): Int {
            return typeIndexMap[type] ?: Int.MAX_VALUE
        }

        fun typeStr(type: String) = typeMap[type] ?: ""
    }

    fun displayStr(prefix: String = ""): String {
        return "$label$prefix${odds.ifNullOrBlank { " - " }}"
    }

    fun odds() = odds?.toDoubleOrNull()

    /**
     * With the default, both "sfc_home" and "sfc_away" collapse to "sfc". Pass false to keep the
     * side.
     */
    fun type(smallType: Boolean = true) =
        if (smallType && type.startsWith("sfc_")) "sfc" else type

    /**
     * Joins type with displayStr using the empty prefix, so two selections with the same type,
     * label and odds share one id.
     */
    fun uniqueId() = type + displayStr()
}
