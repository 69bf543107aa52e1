/*
 * Suspending call that fetches exponential data for one match from MatchApi.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchExponentialData

suspend fun querySoccerMatchExponential(matchId: Long, timeType: Int, halfType: Int, oddsType: Int): List<MatchExponentialData> {
    // The three Int selectors are passed on unchanged, in the order of the signature.
    return MatchApi.instance.querySoccerMatchExponential(matchId, timeType, halfType, oddsType).checkSuccess()
}
