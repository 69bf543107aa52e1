/*
 * Suspending call that fetches exponential detail data for one match from MatchApi.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchExponentialDetailData

suspend fun querySoccerMatchExponentialTotal(matchId: Long, timeShow: Int, halfType: Int, oddsType: Int, companyId: Int): List<MatchExponentialDetailData> {
    // Sends timeShow where querySoccerMatchExponential sends timeType, and it also sends
    // companyId.
    return MatchApi.instance.querySoccerMatchExponentialTotal(matchId, timeShow, halfType, oddsType, companyId).checkSuccess()
}
