/*
 * Fetches head-to-head records for one match, mapping four fields of params onto the MatchApi
 * query.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchHeadToHeadParams
import com.callevex.ball.model.MatchSoccerRecent

suspend fun querySoccerHeadToHead(params: MatchHeadToHeadParams, matchId: Long): MatchSoccerRecent {
    // Two fields are renamed here: isPreMatch is sent as typeFilter and sameHomeAndAway as isSame.
    return MatchApi.instance.querySoccerHeadToHeadInfo(
        matchId = matchId,
        isSame = params.sameHomeAndAway,
        limit = params.limit,
        typeFilter = params.isPreMatch,
        sameCompetition = params.sameCompetition).checkSuccess()
}
