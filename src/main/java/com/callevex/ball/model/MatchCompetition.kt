/*
 * Holds competition fields and builds a display label from the short name plus a type suffix.
 */
package com.callevex.ball.model

class MatchCompetition(
    val id: String?,
    val shortNameZh: String?,
    val logo: String?,
    val type: Int?,
) {
    fun competitionStr(withType: Boolean = true): String {
        return (shortNameZh ?: "").let {
            it + (if (withType) competitionTypeStr() else "")
        }
    }

    fun competitionTypeStr(): String {
        // Null type maps to -1, landing in else.
        return when (type ?: -1) {
            1 -> "联赛"
            2 -> "杯赛"
            3 -> "友谊赛"
            4 -> "友谊赛"
            else -> "未知"
        }
    }
}
