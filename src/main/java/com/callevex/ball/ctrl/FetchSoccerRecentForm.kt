/*
 * Fetches recent soccer results for either team of a match. teamId goes into the home or away slot
 * chosen by isHome, and the four filters from params are passed through.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchRecentFormParams
import com.callevex.ball.model.MatchSoccerRecent

/**
 * 足球-获取主队或客队近期战绩信息
 * @param isHome 是否是主队
 * @param teamId 主/客队ID
 */
suspend fun fetchSoccerRecentForm(
    params: MatchRecentFormParams,
    isHome: Boolean,
    teamId: String,
    matchId: Long
): MatchSoccerRecent {
    val limit = params.limit
    val isPreMatch = params.isPreMatch
    val sameCompetition = params.sameCompetition
    val sameHomeAndAway = params.sameHomeAndAway
    // Exactly one id is non-null: isHome true gives (teamId, null), and false gives (null,
    // teamId).
    val homeTeamId = if (isHome) teamId else null
    val awayTeamId = if (!isHome) teamId else null
    return MatchApi.instance.querySoccerRecentFormInfo(
        matchId,
        homeTeamId,
        awayTeamId,
        sameCompetition,
        sameHomeAndAway,
        isPreMatch,
        limit
    ).checkSuccess()
}
