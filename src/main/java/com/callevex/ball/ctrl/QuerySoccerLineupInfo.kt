/*
 * Suspending call that fetches the lineup for one match and returns the checked result.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchLineupInfo

suspend fun querySoccerLineupInfo(matchId: Long): MatchLineupInfo {
    return MatchApi.instance.querySoccerLineupInfo(matchId).checkSuccess()
}
