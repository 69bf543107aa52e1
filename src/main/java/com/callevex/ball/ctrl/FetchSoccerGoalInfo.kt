/*
 * Fetches a match's goal data with the flag set to false, unlike
 * fetchSoccerGoalInfoSameHomeAndAway, and may return null.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchGoal

/**
 * 足球-获取进球未进球
 */
suspend fun fetchSoccerGoalInfo(matchId: Long): MatchGoal? {
    return MatchApi.instance.querySoccerGoalInfo(matchId, false).checkSuccess()
}
