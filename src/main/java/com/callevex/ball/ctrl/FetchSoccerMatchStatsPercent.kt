/*
 * Fetches a match's percentage statistics as one MatchSoccerPercentStats object through MatchApi,
 * unwrapped by checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchSoccerPercentStats

/**
 * 比赛数据-百分比统计数据
 */
suspend fun fetchSoccerMatchStatsPercent(matchId: Long): MatchSoccerPercentStats {
    return MatchApi.instance.querySoccerMatchStatsPercentList(matchId).checkSuccess()
}
