/*
 * Holds one match's data for soccer (categoryType 1) or basketball (categoryType 2) and derives
 * display text from it: status labels, running clocks, score summaries and finished checks. Status
 * labels come from LotteryConstant tables indexed by statusId. Score lists are read by position:
 * for soccer, index 0 is the current score, the code labels index 1 as half time, 5 as extra time
 * and 6 as penalties. For basketball, totals sum the whole list. Every getter recomputes on each
 * read, and soccerStateWithTime also reads the system clock.
 */
package com.callevex.ball.model

import com.callevex.ball.common.ext.isUrl
import com.callevex.ball.constant.LotteryConstant
import kotlin.math.abs

class LotteryMatchInfo(
    var id: String?,
    var categoryType: Int?, //1 soccer,2 basket
    var matchId: Long?,
    val statusId: Int,
    val matchTime: Long?,
    val homeTeamId: Long?,
    val awayTeamId: Long?,
    val homeTeamName: String?,
    val awayTeamName: String?,
    val homeTeamLogo: String?,
    val awayTeamLogo: String?,
    val homeScore: List<Int>?,
    val awayScore: List<Int>?,
    val competitionId: Long?,

    val competitionName: String?,
    val roomId: String,
    val chatFlag: Int? = 0,
    val coverageMlive: Int?,
    //直播间地址
    val coverageMurl: String?,
    //开始时间
    val startTime: Long = 0,
    var stageLessTime: Long = 0,
    val articleNum: Int?,
    val issueNum: String?,

    val competition: Competition?,
) {


    /**
     * categoryType 2 uses basketLabel, and any other value, null included, uses statusLabel. A
     * statusId outside the table falls back to the first label.
     */
    fun statusStr(): String =
        if (categoryType == 2) {
            LotteryConstant.basketLabel.getOrNull(statusId) ?: LotteryConstant.basketLabel.first()
        } else LotteryConstant.statusLabel.getOrNull(statusId) ?: LotteryConstant.statusLabel.first()

    /**
     * Adds the entries whose index is below endIndex. An endIndex past the list size sums the
     * whole list, and zero or a negative value gives 0.
     */
    private fun sumBefore(list: List<Int>, endIndex: Int): Int {
        var sum = 0
        list.forEachIndexed { index, value ->
            if (index < endIndex) sum += value
        }
        return sum
    }

    //按比赛状态累加前几节比分
    fun sumToIndex(list: List<Int>?, endIndex: Int): Int {
        // Only a five-entry list is summed; null or any other length yields 0.
        if (list == null || list.size != 5) return 0
        // Maps statusId to how many leading entries are summed: 10 or more takes 5, 9 takes 4, 8
        // takes 3, 6 or 7 take 2, 4 or 5 take 1, and below 4 takes none. For example,
        // [20,18,22,25,5] with 8 gives 60.
        return when {
            endIndex >= 10 -> sumBefore(list, 5)
            endIndex == 9 -> sumBefore(list, 4)
            endIndex == 8 -> sumBefore(list, 3)
            endIndex >= 6 -> {
                sumBefore(list, 2)
            }
            endIndex >= 4 -> {
                sumBefore(list, 1)
            }
            else -> 0
        }
    }

    fun contestNameStr(): String {
        return StringBuilder().append("[主]${homeTeamName ?: ""}")
            .append(" VS ")
            .append("${awayTeamName ?: ""}[客]").toString()
    }

    /**
     * 足球时间轴
     */
    val soccerStateWithTime: String
        get() {
            // Whole minutes since startTime, treated as epoch milliseconds and truncated. For
            // example, 125000 ms elapsed gives 2, so status 2 shows "3分钟".
            val value =
                ((System.currentTimeMillis() - startTime) / 1000 / 60).toInt()
            // Status 4 adds 45 minutes, status 5 shows the minutes past 90 after "90分钟", and every
            // other status shows no time.
            val timeValue = if (statusId == 2) {
                "${value + 1}分钟"
            } else if (statusId == 4) {
                "${value + 1 + 45}分钟"
            } else if (statusId == 5) {
                "90分钟${value + 1}"
            } else ""
            return "${LotteryConstant.statusLabel[statusId]}${if (timeValue.isNotBlank()) " " else ""}${timeValue}"
        }

    /**
     * 足球半场、加时、点球比分
     */
    val soccerExtScoreStr: String
        get() {
            // Only statuses 3 through 8 produce text. Missing entries read as 0, so the half-time
            // part always appears, e.g. "半场 0-0".
            return if (statusId in 3..8) {
                val s1 = homeScore?.getOrNull(1) ?: 0
                val s2 = awayScore?.getOrNull(1) ?: 0
                val homeAwayBunch = "半场 ${s1}-${s2}"
                val s5 = homeScore?.getOrNull(5) ?: 0
                val s6 = awayScore?.getOrNull(5) ?: 0
                val extratime = if (s5 > 0 || s6 > 0) "加时 ${s5}-${s6}" else ""
                val s7 = homeScore?.getOrNull(6) ?: 0
                val s8 = awayScore?.getOrNull(6) ?: 0
                val demon = if (s7 > 0 || s8 > 0) "点球 ${s7}-${s8}" else ""
                return StringBuilder().apply {
                    append(homeAwayBunch)
                    // When both extra time and penalties are non-zero, they move to a second line;
                    // otherwise whichever exists follows on the same line after two spaces.
                    if (extratime.isNotBlank() && demon.isNotBlank()) {
                        append("\n")
                        append("${extratime}")
                        append("  $demon")
                    } else {
                        if (extratime.isNotBlank()) append("  $extratime")
                        if (demon.isNotBlank()) append("  $demon")
                    }
                }.toString()
            } else {
                ""
            }


        }

    /**
     * 篮球时间轴
     */
    val basketStateWithTime: String
        get() {
            val value = stageLessTime
            val inPlaySet = listOf(2, 4, 6, 8, 9)
            // The remaining stage time is read as seconds and shown as mm:ss only when positive
            // and the status is in inPlaySet. For example, 125 becomes " 02:05", with its leading
            // space.
            val timeValue = if (value > 0 && inPlaySet.contains(statusId)) {
                String.format(" %02d:%02d", value / 60, value % 60)
            } else ""

            return "${LotteryConstant.basketLabel[statusId]}${timeValue}"
        }

    /**
     * Returns "_" when the list is null or the status is outside 2 to 10; otherwise it returns the
     * sum of all entries.
     */
    val homeScoreTotal: String
        get() = if (homeScore == null || statusId < 2 || statusId > 10) "_" else homeScore?.sum().toString()
    val awaytScore: String
        get() = if (awayScore == null || statusId < 2 || statusId > 10) "_" else awayScore?.sum().toString()

    /**
     * 总分
     */
    val basketTotalScore: String
        get() {
            // Before kickoff this shows "VS"; after that, a null list counts as 0.
            if (statusId < 2) {
                return "VS"
            }
            return "${homeScore?.sum() ?: 0}-${awayScore?.sum() ?: 0}"
        }

    /**
     * 净胜分
     */
    val basketMarginScore: String
        get() {
            if (statusId < 2) {
                return ""
            }
            // Gives the absolute difference and the sum. For example, 98 and 105 give "差:7 总:203".
            val marginValue = abs((homeScore?.sum() ?: 0) - (awayScore?.sum() ?: 0))
            return "差:${marginValue} 总:${(homeScore?.sum() ?: 0) + (awayScore?.sum() ?: 0)}"
        }

    val basketLastClass: String
        get() {
            // Passes statusId as the endIndex for sumToIndex, so the bracket shows the totals of
            // the quarters completed for that status.
            return "(${sumToIndex(homeScore, statusId)}-${sumToIndex(awayScore, statusId)})"
        }

    /**
     * For soccer, this reads index 0, or index 5 when atFS is set and statusId is 5 or more. For
     * basketball, it sums the list. Any other category, or soccer before status 2, gives 0.
     */
    fun homeScore(atFS:Boolean): Int {
        if (this.categoryType == 1) {
            if (statusId < 2) return 0//未开赛
            return if (statusId >= 5) {
                if (atFS) homeScore?.getOrNull(5) ?: 0
                else homeScore?.firstOrNull() ?: 0
            } else homeScore?.firstOrNull() ?: 0
        }
        if (this.categoryType == 2) {
            return homeScore?.sum() ?: 0
        }
        return 0
    }

    /**
     * Mirrors homeScore(atFS) for the away side.
     */
    fun awayScore(atFS:Boolean): Int {
        if (this.categoryType == 1) {
            if (statusId < 2) return 0//未开赛
            return if (statusId >= 5) {
                if (atFS) awayScore?.getOrNull(5) ?: 0
                else awayScore?.firstOrNull() ?: 0
            } else awayScore?.firstOrNull() ?: 0
        }
        if (this.categoryType == 2) {
            return awayScore?.sum() ?: 0
        }
        return 0
    }

    /**
     * For example, 2 and 1 with the defaults give "2:1".
     */
    fun scoreStr(sep: String = ":",atFS:Boolean=false): String {
        return "${homeScore(atFS)}${sep}${awayScore(atFS)}"
    }

    val isBeforeStart: Boolean
        get() = statusId < 2


    val isStarted: Boolean
        get() = statusId >= 2

    fun hasLiveAnim() = coverageMurl.isUrl()
    /**
     * Compares the index-0 (soccer) or summed (basketball) scores: negative means the away side
     * leads, zero a tie, positive the home side.
     */
    fun scoreCompare(): Int {
        return homeScore(false).compareTo(awayScore(false))
    }

    /**
     * Soccer counts as finished from status 8 and basket from status 10; any other type string
     * always counts as finished.
     */
    fun isFinished(type: String): Boolean {
        if (type == "soccer") {
            return statusId >= 8
        } else if (type == "basket") {
            return statusId >= 10
        }
        return true
    }
}
