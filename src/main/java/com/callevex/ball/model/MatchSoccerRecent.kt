/*
 * Holds a team's recent soccer record: win, draw and lose counts for results, asia and dxq
 * outcomes, plus a list of past matches. It turns these into display strings. Every null count is
 * read as zero, and the three rate methods share one percentage helper.
 */
package com.callevex.ball.model

class MatchSoccerRecent(
    val matchCount: Int?,
    val scored: Int?, //进球
    val conceded: Int?, //失球
    val win: Int?,
    val draw: Int?,
    val lose: Int?,
    val asiaWin: Int?,
    val asiaDraw: Int?,
    val asiaLose: Int?,
    val dxqWin: Int?,
    val dxqDraw: Int?,
    val dxqLose: Int?,
    val teamHistoryList: List<MatchSoccerRecentCell>?,
) {

    class MatchSoccerRecentCell(
        val matchId: Long,
        val matchTime: Long?,
        val competitionName: String?,
        val homeName: String?,
        val homeLogo: String?,
        val awayName: String?,
        val awayLogo: String?,
        val homeScore: Int?,
        val awayScore: Int?,
        val homeHalfScore: Int?,
        val awayHalfScore: Int?,
        val homeCornerKicks: Int?,
        val awayCornerKicks: Int?,
        val asia: String?,
        val asiaDesc: String?,
        val dxq: String?,
        val dxqDesc: String?,
    ) {

        /**
         * Maps asiaDesc text to 1, 0 or -1, and any other text or null gives null.
         */
        fun trendState() = when (asiaDesc) {
            "赢" -> 1
            "走" -> 0
            "输" -> -1
            else -> null
        }

        fun ballsState() = when (dxqDesc) {
            "大" -> 1
            "走" -> 0
            "小" -> -1
            else -> null
        }

        /**
         * The result is positive, zero or negative as home beats, draws with or loses to away, and
         * a missing score counts as 0.
         */
        fun scoreCompare() = (homeScore ?: 0).compareTo(awayScore ?: 0)

        fun cornerStr() = ((homeCornerKicks ?: 0) + (awayCornerKicks ?: 0)).toString()
    }

    private fun calcRate(win: Int?, draw: Int?, lose: Int?): String {
        val wins = win ?: 0
        val count = matchCount ?: 0
        // A zero or null matchCount returns 0% before any division.
        if (count == 0) {
            return "0%"
        }
        // Divides by matchCount rather than by the sum of the three counts and truncates, so 2
        // wins in 3 matches gives 66%.
        return "${(100.0 * wins / count).toInt()}%"
    }

    fun winRateStr() = calcRate(win, draw, lose)

    fun winRateDataStr() = "${win ?: 0}胜 ${draw ?: 0}平 ${lose ?: 0}负"

    fun oddsRateStr() = calcRate(asiaWin, asiaDraw, asiaLose)

    fun oddsRateDataStr() = "${asiaWin ?: 0}赢 ${asiaDraw ?: 0}走 ${asiaLose ?: 0}输"

    fun ballsRateStr() = calcRate(dxqWin, dxqDraw, dxqLose)

    fun ballsRateDataStr() = "${dxqWin ?: 0}大 ${dxqDraw ?: 0}走 ${dxqLose ?: 0}小"

    fun countStr() = (matchCount ?: 0).toString()

    fun goalStr() = ((scored ?: 0) + (conceded ?: 0)).toString()

    fun goalDataStr() = "进${scored ?: 0} 失${conceded ?: 0}"

    fun hasData() = !teamHistoryList.isNullOrEmpty()

}
