/*
 * Loads a basketball match's stats, then fills each team's other performance with sequential
 * record calls; returns null when the stats result's checkSuccess gives null.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchStatsInfo

suspend fun queryBasketStatsInfo(matchId:Long):MatchStatsInfo?{
    return MatchApi.instance.queryBasketStatsInfo(matchId).checkSuccess()?.apply {
        //主队其他数据
        homeOtherPerformance = homeTeamId?.let {
            // Argument 1 marks the home side and 2 the away side; a null team id leaves that field
            // null.
            MatchApi.instance.queryBasketTeamRecord(it, 1).checkSuccess()
        }
        //客队其他数据
        awayOtherPerformance = awayTeamId?.let {
            MatchApi.instance.queryBasketTeamRecord(it, 2).checkSuccess()
        }
    }
}
