/*
 * Fetches live rooms for a match and competition type; the result may be null.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.LiveInfo

suspend fun queryMatchRoomList(matchId: Long, competitionType: Int?): List<LiveInfo>? {
    return MatchApi.getInstance().queryMatchRoomList(matchId, competitionType).checkSuccess()
}
