package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.CompPlayerSkillStats

/**
 * 获取球员技术统计
 * @param playerId 球员ID
 * @param matchId 比赛ID
 */
suspend fun fetchCompPlayerSkillStats(playerId: String, matchId: String): CompPlayerSkillStats {
    // Both ids are Strings, so swapping playerId and matchId would still compile.
    return MatchApi.instance.querySoccerPlayerSkillStats(playerId, matchId).checkSuccess()
}
