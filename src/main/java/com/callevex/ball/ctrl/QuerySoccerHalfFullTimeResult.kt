/*
 * Suspending call that fetches half-time/full-time results for one match from MatchApi.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchHalfFullTimeResult
import com.callevex.ball.model.MatchHalfFullTimeResultParams

/**
 * 足球半场全场结果
 * */
suspend fun querySoccerHalfFullTimeResult(params: MatchHalfFullTimeResultParams, matchId: Long): MatchHalfFullTimeResult {
    // Only sameCompetition, sameHomeAndAway and limit are read from params, and the response goes
    // through checkSuccess before it is returned.
    return MatchApi.instance.querySoccerHalfFullTimeResultInfo(matchId, params.sameCompetition, params.sameHomeAndAway, params.limit).checkSuccess()
}
