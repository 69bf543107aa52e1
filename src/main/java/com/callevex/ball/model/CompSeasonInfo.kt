/*
 * Describes one competition season. hasData checks the round counts, and labelStr shortens the
 * season's year range for display.
 */
package com.callevex.ball.model

class CompSeasonInfo(
    val id: String?,
    val competitionId: String?,
    val categoryType: Int?,
    val year: String?,
    val startTime: String?,
    val endTime: String?,
    val totalRoundCount: Int?,  // 当前赛季的总轮数
    val currentRound: Int?,     // 当前赛季轮数
    val isCurrent: Int?,        // 是否当前赛季
    val hasTable: Int?,     // 是否有积分榜
    val hasTeamStats: Int?,          // 是否有球队数据榜
    val hasPlayerStats: Int?,          // 是否有球员数据榜
) {
    /**
     * currentRound is only checked for null, while totalRoundCount must also be positive.
     */
    fun hasData(): Boolean =
        totalRoundCount != null && currentRound != null && totalRoundCount > 0

    fun labelStr(): String {
        val yearStr = year?.trim() ?: return ""
        if (yearStr.isBlank()) return ""
        val yearList = yearStr.split("-")
        if (yearList.size == 1) return yearStr
        val first = yearList.first().trim()
        val last = yearList.last().trim()
        // "2023-2024" becomes "23-24". A single year, or a range with a part shorter than four
        // characters, is returned trimmed but otherwise unchanged.
        return if (first.length < 4 || last.length < 4) yearStr
        else first.takeLast(2) + "-" + last.takeLast(2)
    }
}
