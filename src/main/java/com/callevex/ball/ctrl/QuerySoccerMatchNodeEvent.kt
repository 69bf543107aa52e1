/*
 * Suspending call that fetches a page of node events for one match from MatchApi.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchSoccerNodeEvent

suspend fun querySoccerMatchNodeEvent(matchId: Long, pageNo: Int, pageSize: Int): List<MatchSoccerNodeEvent> {
    // pageNo and pageSize are forwarded unchanged, and no paging happens in this function.
    return MatchApi.instance.querySoccerMatchNodeEvent(matchId, pageNo, pageSize).checkSuccess()
}
