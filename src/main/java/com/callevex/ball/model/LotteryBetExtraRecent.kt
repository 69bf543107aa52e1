/*
 * Turns head-to-head and recent-form win/draw/loss counts into display strings for a bet match.
 * headToHeadStr sums the head-to-head counts and appends a win rate from calcRate, while
 * recentFormStr formats the home and away records in turn. Both pick the format from the match's
 * categoryType: 1 shows wins, draws and losses, 2 leaves out draws, and any other value appends
 * nothing for that part. Null counts are read as zero and a missing record shows the no-data text.
 */
package com.callevex.ball.model

class LotteryBetExtraRecent(
    // 主客队近期战绩
    val home: LotteryBetExtraRecentRecord?,
    val away: LotteryBetExtraRecentRecord?,

    // 交锋战绩
    val win: Int?,
    val flat: Int?,
    val lose: Int?
) {
    class LotteryBetExtraRecentRecord(
        val win: Int?,
        val flat: Int?,
        val lose: Int?
    )

    private fun calcRate(win: Int?, flat: Int?, lose: Int?): String {
        val sum = (win ?: 0) + (flat ?: 0) + (lose ?: 0)
        if (sum == 0) {
            return "0%"
        }
        /**
         * The rate is truncated: 2 wins, 1 draw and 0 losses give 200/3 = 66.67, shown as 66%.
         */
        val rate = (((win ?: 0) * (100.0)) / sum).toInt()
        return "${rate}%"
    }

    //近几次交锋
    fun headToHeadStr(info: LotteryBetMatch): String {
        var sb = StringBuilder()
        val total = (win ?: 0) + (flat ?: 0) + (lose ?: 0)
        // A zero total shows the no-data text under a fixed 10-match label, so calcRate is only
        // reached with a positive sum.
        if (total <= 0) {
            sb.append("近10场 ${info.dto.homeTeamName(false)} 暂无数据")
        } else {
            val rate = calcRate(win, flat, lose)
            if (info.dto.categoryType == 1) {
                sb.append("近${total}场 ${info.dto.homeTeamName(false)} ${win ?: 0}胜 ${flat ?: 0}平 ${lose ?: 0}负，胜率${rate}")
            } else if (info.dto.categoryType == 2) {
                sb.append("近${total}场 ${info.dto.homeTeamName(false)} ${win ?: 0}胜 ${lose ?: 0}负，胜率${rate}")
            }
        }
        return sb.toString()
    }

    //主客队近期战绩
    fun recentFormStr(info: LotteryBetMatch): String {
        var sb = StringBuilder()
        val home = home
        if (home != null) {
            if (info.dto.categoryType == 1) {
                sb.append("主 ${home.win ?: 0}胜 ${home.flat ?: 0}平 ${home.lose ?: 0}负， ")
            } else if (info.dto.categoryType == 2) {
                sb.append("主 ${home.win ?: 0}胜 ${home.lose ?: 0}负， ")
            }
        } else {
            sb.append("主 暂无数据， ")
        }
        val away = away
        if (away != null) {
            if (info.dto.categoryType == 1) {
                sb.append("客 ${away.win ?: 0}胜 ${away.flat ?: 0}平 ${away.lose ?: 0}负")
            } else if (info.dto.categoryType == 2) {
                sb.append("客 ${away.win ?: 0}胜 ${away.lose ?: 0}负")
            }
        } else {
            sb.append("客 暂无数据")
        }
        return sb.toString()
    }

    companion object {
        fun empty(): LotteryBetExtraRecent {
            // Zero head-to-head counts and no records, so both strings show only the no-data text.
            return LotteryBetExtraRecent(null, null, 0, 0, 0)
        }
    }
}
