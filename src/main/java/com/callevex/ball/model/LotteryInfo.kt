/*
 * Holds one match's lottery data: the match itself, past matches, and index ranges plus result
 * indexes for each play type. gameDesc builds a one-line description by joining the bracketed
 * issue label from jcInfoVO, the lottery category name and the competition name from matchInfoVO.
 */
package com.callevex.ball.model

class LotteryInfo(
    val matchId: Long?, 
    /**
     * 彩种类型（1：竞彩足球，2：竞彩篮球）
     */
    val categoryType: Int?,

    /**
     * 彩种类型（具体彩种类型）
     */
    val jcType: String?,
    val matchInfoVO: MatchInfo?,
    val jcInfoVO: LotteryJcInfo?,
    val historyMatch: List<MatchInfo>?,

    /**
     * 胜平负指数区间
     */
    val spfIndex: List<Int>?,
    val rqIndex: List<Int>?,
    val bfIndex: List<Int>?,
    val jqIndex: List<Int>?,
    val bqcIndex: List<Int>?,
    /**
     * 胜平负赛果指数区间
     */
    val spfResultIndex: Int?,
    val rqResultIndex: Int?,
    val bfResultIndex: Int?,
    val jqResultIndex: Int?,
    val bqcResultIndex: Int?,
    val sfIndex: List<Int>?,
    val rfIndex: List<Int>?,
    val dxfIndex: List<Int>?,
    val sfResultIndex: Int?,
    val rfResultIndex: Int?,
    val dxfResultIndex: Int?
) {
    fun gameDesc(): String {
        val jcInfoStr = jcInfoVO?.jcInfoStr() ?: ""
        var jcInfoTypeStr = ""
        // The category name is only added when an issue label exists, so a match without an issue
        // number is described by its competition name alone.
        if (jcInfoStr.isNotBlank()) {
            jcInfoTypeStr = when (categoryType) {
                1 -> "竞彩足球"
                2 -> "竞彩篮球"
                else -> ""
            }
        }

        val competitionName = matchInfoVO?.competitionName ?: ""

        val types = listOf(jcInfoStr, jcInfoTypeStr, competitionName)
        val sb = StringBuilder()

        // Blank parts are skipped and the separator is only written before a later non-blank part,
        // so there is never a leading, trailing or doubled " | ". For example, label "[W 012]",
        // categoryType 2 and a blank competition give "[W 012] | 竞彩篮球"; if all three parts are
        // blank the result is "".
        types.forEach { step ->
            if (step.isNotBlank()) {
                if (sb.isNotBlank()) {
                    sb.append(" | ")
                }
                sb.append(step)
            }
        }
        return sb.toString()
    }
}
