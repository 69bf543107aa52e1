/*
 * Wraps the match id in a one-entry map and fetches basketball statistics for that match.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchBasketStatsInfo

suspend fun queryBasketMatchStatsInfo(matchId: Long): MatchBasketStatsInfo {
    val params = mapOf("matchId" to matchId)
    return MatchApi.instance.queryBasketMatchStatsInfo(params).checkSuccess()
}
