/*
 * Fetches a soccer match's recent record, falling back to LotteryBetExtraRecent.empty() when the
 * checked result is null.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.LotteryBetExtraRecent

suspend fun soccerMatchRecentRecord(matchId: Long): LotteryBetExtraRecent {
    val recent = MatchApi.instance.querySoccerMatchRecentRecord(matchId).checkSuccess()
    return recent ?: LotteryBetExtraRecent.empty()
}
