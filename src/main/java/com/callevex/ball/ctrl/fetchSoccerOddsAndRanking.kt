/*
 * Loads odds and ranking stats for one match through MatchApi and unwraps them with checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchStatsInfo

suspend fun fetchSoccerOddsAndRanking(matchId: Long): MatchStatsInfo {
    return MatchApi.instance.querySoccerOddsAndRankingInfo(matchId).checkSuccess()
}
