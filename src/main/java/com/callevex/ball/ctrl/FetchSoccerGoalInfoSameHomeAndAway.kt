/*
 * Fetches the same goal data as fetchSoccerGoalInfo with the flag set to true, and declares a
 * non-null MatchGoal result.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchGoal

/**
 * 足球 - 获取进球数据-主队按主场进球、客队以客场进球为标准
 */
suspend fun fetchSoccerGoalInfoSameHomeAndAway(matchId: Long): MatchGoal {
    return MatchApi.instance.querySoccerGoalInfo(matchId, true).checkSuccess()
}
