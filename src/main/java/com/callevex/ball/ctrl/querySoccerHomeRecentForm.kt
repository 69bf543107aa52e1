/*
 * Fetches recent-form records for one team in a match through MatchApi and unwraps them with
 * checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchRecentFormParams
import com.callevex.ball.model.MatchSoccerRecent

/**
 * 近期对战
 */
suspend fun querySoccerHomeRecentForm(params: MatchRecentFormParams, matchId: Long, teamId: String): MatchSoccerRecent {
    // The third positional argument is always null here; the four filters come from params by
    // name.
    return MatchApi.instance.querySoccerRecentFormInfo(
        matchId,
        teamId,
        null,
        sameHomeAndAway = params.sameHomeAndAway,
        limit = params.limit,
        isPreMatch = params.isPreMatch,
        sameCompetition = params.sameCompetition).checkSuccess()
}
