/*
 * Fetches extra stats for one match under the given category type; the result may be null.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.LotteryBetExtraStats

suspend fun basketMatchExtraStats(categoryType: Int, matchId: Long): LotteryBetExtraStats? {
    return MatchApi.instance.queryMatchExtraStats(categoryType, matchId).checkSuccess()
}
