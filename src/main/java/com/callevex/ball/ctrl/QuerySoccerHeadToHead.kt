/*
 * Suspending call that fetches head-to-head records for one match from MatchApi.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchHeadToHeadParams
import com.callevex.ball.model.MatchSoccerRecent

/**
 * 足球对战列表信息
 * */
suspend fun querySoccerHeadToHead(params: MatchHeadToHeadParams, matchId: Long): MatchSoccerRecent {
    // Forwards four params fields after matchId, including isPreMatch, which the half/full-time
    // query does not send.
    return MatchApi.instance.querySoccerHeadToHeadInfo(matchId, params.sameCompetition, params.sameHomeAndAway, params.isPreMatch, params.limit).checkSuccess()
}
