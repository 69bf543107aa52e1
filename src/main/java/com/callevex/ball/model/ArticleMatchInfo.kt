/*
 * Builds display strings for the match an article refers to. matchType first tries the
 * issue-number label from jcInfo and only falls back to a sport name when that label is blank.
 * matchLabel works separately from time and play name.
 */
package com.callevex.ball.model

import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.constant.weekList

class ArticleMatchInfo(
    val categoryType: Int?,
    val matchId: Long?,
    val matchTime: Long?,
    val homeTeamName: String?,
    val awayTeamName: String?,
    val playName: String?,
    val issueNum: String?
) {
    // The first digit of the issue number selects the weekday name, the rest is appended after it.
    fun jcInfo(): String {
        val value = issueNum
        if (value.isNullOrBlank()) {
            return ""
        }
        // A non-digit first character becomes 0, so getOrNull(-1) gives null and only the
        // remainder is kept; "3001" gives weekList[2] plus "001".
        val first = value.take(1).toIntOrNull() ?: 0
        val name = value.drop(1)
        val week = weekList.getOrNull(first - 1)
        val builder = StringBuilder()
        if (!week.isNullOrBlank()) {
            builder.append(week)
        }
        if (name.isNotBlank()) {
            builder.append(name)
        }
        return builder.toString()
    }

    fun matchLabel(): String {
        val matchTimeStr = formatTime(matchTime, "M-dd HH:mm")
        val playStr = playName.orEmpty()
        // An empty string is returned unless both the formatted time and the play name are
        // present.
        if (matchTimeStr.isNullOrBlank() || playStr.isBlank()) {
            return ""
        } else {
            return "$matchTimeStr | $playStr"
        }
    }

    fun matchType(): String {
        val jcInfo = jcInfo()
        if (jcInfo.isNotBlank()) {
            return jcInfo
        }
        // 1 gives football (足球), 2 basketball (篮球), any other value or null gives empty.
        return if (categoryType != null && categoryType == 1) {
            "足球"
        } else if (categoryType != null && categoryType == 2) {
            "篮球"
        } else {
            ""
        }
    }
}
