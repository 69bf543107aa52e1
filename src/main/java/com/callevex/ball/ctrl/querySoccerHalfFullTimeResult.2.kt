/*
 * Fetches half-time/full-time results for one match and unwraps them with checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchHalfFullTimeResult
import com.callevex.ball.model.MatchHalfFullTimeResultParams

suspend fun querySoccerHalfFullTimeResult(params: MatchHalfFullTimeResultParams, matchId: Long): MatchHalfFullTimeResult {
    // Only three fields of params are sent: sameHomeAndAway goes as isSame, while limit and
    // sameCompetition keep their names.
    return MatchApi.instance.querySoccerHalfFullTimeResultInfo(matchId = matchId,isSame = params.sameHomeAndAway,
        limit = params.limit,sameCompetition = params.sameCompetition).checkSuccess()
}
