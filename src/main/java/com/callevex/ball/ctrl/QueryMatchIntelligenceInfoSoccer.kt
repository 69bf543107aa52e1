/*
 * Fetches Soccer intelligence info for a match id and belong value; the result may be null.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchIntelligenceInfo

suspend fun queryMatchIntelligenceInfoSoccer(matchId: Long?, belong: Int?): MatchIntelligenceInfo? {
    return MatchApi.getInstance().querySoccerIntelligenceInfo(matchId, belong).checkSuccess()
}
