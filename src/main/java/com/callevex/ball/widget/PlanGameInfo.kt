/*
 * Holds one game for a plan: follow flag, description, date, match, and three lists of entries.
 */
package com.callevex.ball.widget

import com.callevex.ball.model.MatchInfo

class PlanGameInfo(
    var follow: Boolean,
    val desc: String?,
    val date: String,
    val matchInfo: MatchInfo?,
    val primaryList: MutableList<PlanPrimaryInfo>,
    val otherList: MutableList<PlanOtherInfo>,
    val recordList: MutableList<PlanRecordInfo>
)
