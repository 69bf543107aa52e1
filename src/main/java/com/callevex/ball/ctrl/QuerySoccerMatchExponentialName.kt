/*
 * Suspending call that lists exponential names for one match from MatchApi.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchExponentialName

/**
 * 赛事赔率及公司
 * */
suspend fun querySoccerMatchExponentialName(matchId: Long, halfType: Int, oddsType: Int): List<MatchExponentialName> {
    // Unlike querySoccerMatchExponential, no timeType is sent here, only halfType and oddsType.
    return MatchApi.instance.querySoccerMatchExponentialName(matchId, halfType, oddsType).checkSuccess()
}
