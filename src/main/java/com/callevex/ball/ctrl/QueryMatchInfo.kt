/*
 * Loads one match by sport type, optionally posts its live rooms to ctrl.liveList, adds a lineup
 * for type 1, then posts the match to ctrl.matchInfo and returns it.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchInfo

suspend fun queryMatchInfo(competitionType: Int, matchId: Long, withLive: Boolean, ctrl: MatchCtrl): MatchInfo {
    // 1 = soccer, 2 = basketball
    val match = when (competitionType) {
        // The !! throws if checkSuccess yields null, so a non-null match is returned or an
        // exception escapes.
        1 -> MatchApi.getInstance().querySoccerMatchInfo(matchId).checkSuccess()!!
        2 -> MatchApi.getInstance().queryBasketMatchInfo(matchId).checkSuccess()!!
        else -> throw IllegalArgumentException("unknown type: $competitionType")
    }
    if (withLive) {
        // A null room list is posted as an empty list.
        ctrl.liveList.postValue(MatchApi.getInstance().queryMatchRoomList(matchId, competitionType).checkSuccess() ?: emptyList())
    }
    // Only type 1 fetches a lineup; any other type sets lineupInfo to null.
    match.lineupInfo = when (competitionType) {
        1 -> MatchApi.getInstance().querySoccerLineupInfo(matchId).checkSuccess()
        else -> null
    }
    match.categoryType = competitionType
    match.competitionType = competitionType
    ctrl.matchInfo.postValue(match)
    return match
}
