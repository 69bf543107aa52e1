/*
 * Fetches the away team's recent soccer results for a match. It copies the four filters from the
 * params object and calls MatchApi with a null home team slot, then returns the response unwrapped
 * by checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchRecentFormParams
import com.callevex.ball.model.MatchSoccerRecent

/**
 * 足球-获取客队近期战绩信息
 */
suspend fun fetchAwaySoccerRecentForm(
    awayRecentFormParams: MatchRecentFormParams,
    matchId: Long,
    awayTeamId: String,
): MatchSoccerRecent {
    val limit = awayRecentFormParams.limit
    val isPreMatch = awayRecentFormParams.isPreMatch
    val sameCompetition = awayRecentFormParams.sameCompetition
    val sameHomeAndAway = awayRecentFormParams.sameHomeAndAway
    // A null second argument with awayTeamId third matches fetchSoccerRecentForm when isHome is
    // false.
    return MatchApi.instance.querySoccerRecentFormInfo(
        matchId,
        null,
        awayTeamId,
        sameCompetition,
        sameHomeAndAway,
        isPreMatch,
        limit
    ).checkSuccess()
}
