/*
 * Holds per-period home and away scores for one basketball match and turns them into display
 * strings that depend on statusId.
 */
package com.callevex.ball.model

class BasketMatchScore(
    val matchId: Int,
    val statusId: Int,//状态id
    val time: Long,
    val homeScore: List<Int>?, //主队比分
    val awayScore: List<Int>?, //客队比分
    val subsectionScores: List<BasketClass> //小节比分
) {
    /**
     * Sums every away period only while statusId is 2 through 10; otherwise, or with no list, it
     * shows an underscore.
     */
    val awaytScore: String
        get() = if (awayScore != null && statusId >= 2 && statusId <= 10) {
            awayScore.sum().toString()
        } else {
            "_"
        }


    val homeScoreTotal: String
        get() = if (homeScore != null && statusId >= 2 && statusId <= 10) {
            homeScore.sum().toString()
        } else {
            "_"
        }

    /**
     * @param isHome true 代表主队，false 代表客队
     * @param i 第i节  1-1的意义
     */
    fun getScore(i: Int, isHome: Boolean): String {
        val data = if (isHome) {
            homeScore
        } else {
            awayScore
        }
        val id = statusId ?: 0
        // Returns "0" before statusId 2, with no list, or for a period the status has not reached;
        // e.g. statusId 4 with i 3 falls through every branch to "0".
        if (id < 2 || null == data) {
            return "0"
        }

        if (id < 3 && i == 1) {
            return data[0].toString()
        } else if (id >= 3 && id < 5 && i <= 2) {
            return data[i - 1].toString()
        } else if (id >= 5 && id < 7 && i <= 3) {
            return data[i - 1].toString()
        } else if (id >= 7 && id <= 10 && i <= 4) {
            //加时赛，需要四节  的总数相加
            if (i == 4 && data.size > 4) {
                // In statusId 7 to 10 a fifth entry is folded into period 4, e.g. [20,18,22,25,9]
                // gives "34" for i 4.
                return (data[3] + data[4]).toString() + ""
            } else
                return data[i - 1].toString()
        }

        return "0"
    }


    override fun toString(): String {
        return """--------------------------------$homeScore-------------$awayScore"""
    }

}
