/*
 * Fetches a match's text live events through MatchApi, passing index through unchanged with the
 * match id, unwrapped by checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchSoccerTextEvent

/**
 * 足球 - 获取赛事文字直播
 */
suspend fun fetchSoccerMatchTextEvents(matchId: Long, index: Int): List<MatchSoccerTextEvent> {
    return MatchApi.instance.querySoccerMatchTextEvent(matchId, index).checkSuccess()
}
