/*
 * Holds an issue number and the values for each football and basketball play type, and turns the
 * issue number into a readable label. Both methods split issueNum into a leading weekday digit,
 * looked up 1-based in weekList, and the remaining digits. jcInfo concatenates the two directly,
 * while jcInfoStr adds a space and square brackets and is what LotteryInfo.gameDesc shows.
 */
package com.callevex.ball.model

import com.callevex.ball.constant.weekList

 class LotteryJcInfo(
    /**
     * 期号
     */
    val issueNum: String?,
    /**
     * 胜平负
     */
    val spf: String?,
    /**
     * 让球胜平负
     */
    val rq: String?,
    /**
     * 比分
     */
    val bf: String?,
    /**
     * 总进球
     */
    val jq: String?,
    /**
     * 半全场
     */
    val bqc: String?,
    /**
     * 胜负
     */
    val sf: String?,
    /**
     * 让分胜负
     */
   val rf: String?,
    /**
     * 大小分
     */
    val dxf: String?,
    /**
     * 胜分差
     */
    val sfc: String?
) {
    fun jcInfo(): String {
        if (issueNum.isNullOrBlank()) {
            return ""
        }

        // Only the first character is read as the weekday digit; a non-digit becomes 0, which
        // gives index -1 and no week name.
        val weekType = issueNum.take(1).toIntOrNull() ?: 0
        val index = weekType - 1
        // With issueNum "3012" this gives index 2 and number "012", so the label is weekList[2]
        // followed by "012"; a one-character issueNum leaves number empty.
        val number = issueNum.drop(1)

        val week = weekList.getOrNull(index)

        val sb = StringBuilder()

        // The week is omitted when the digit is 0 or points past the end of weekList.
        if (!week.isNullOrBlank()) {
            sb.append(week)
        }

        if (number.isNotBlank()) {
            sb.append(number)
        }

        return sb.toString()
    }


    fun jcInfoStr(): String {
        if (issueNum.isNullOrBlank()) {
            return ""
        }

        val weekType = issueNum.take(1).toIntOrNull() ?: 0
        val index = weekType - 1
        val number = issueNum.drop(1)

        val week = weekList.getOrNull(index)

        val sb = StringBuilder()

        if (!week.isNullOrBlank()) {
            // The space follows only the week, so a missing week yields "[012]" rather than "[
            // 012]".
            sb.append("${week} ")
        }

        if (number.isNotBlank()) {
            sb.append(number)
        }

        // Brackets are added only around non-empty text, so an unusable issue number returns ""
        // instead of "[]".
        if (sb.isNotBlank()) {
            sb.insert(0, "[")
            sb.append("]")
        }

        return sb.toString()
    }
}
