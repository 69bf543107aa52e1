/*
 * Fetches extra stats for one match under the given category type, using the same query as the
 * basket variant.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.LotteryBetExtraStats

suspend fun soccerMatchExtraStats(categoryType: Int, matchId: Long): LotteryBetExtraStats? {
    return MatchApi.instance.queryMatchExtraStats(categoryType, matchId).checkSuccess()
}
