/*
 * Carries one match event for MatchEventAlert and maps its numeric type to an icon and a label;
 * url and urlType are set after construction as the tap route.
 */
package com.callevex.ball.widget.alert

import com.callevex.ball.R
import androidx.annotation.Keep

@Keep
class MatchEventInfo(
    val homeTeamName: String?,
    val awayTeamName: String?,
    val time: Int?,
    val playerName: String?,
    val homeScore: Int?,
    val awayScore: Int?,
    val createTime: Long?,
    val type: Int?,
) {
    fun isGoal() = type == 1

    fun typeIcon() = when (type) {
        1 -> R.mipmap.icon_goal_soccer
        3 -> R.mipmap.icon_soccer_event_yc
        4 -> R.mipmap.icon_soccer_event_rc
        else -> com.callevex.ball.R.color.transparent
    }

    fun typeName() = when (type) {
        1 -> "进球"
        3 -> "黄牌"
        4 -> "红牌"
        else -> ""
    }

    var url: String? = null
    var urlType = ""
}
