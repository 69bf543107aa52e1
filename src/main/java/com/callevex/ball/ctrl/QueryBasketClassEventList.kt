/*
 * Builds a parameter map and fetches the basketball class events for one match.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchBasketClassEvent

suspend fun queryBasketClassEventList(
    matchId: Long,
    classIndex: Int,
    index: Int
): List<MatchBasketClassEvent> {
    // classIndex is sent under the key page, not under its own name.
    val params = mapOf(
        "matchId" to matchId,
        "page" to classIndex,
        "index" to index
    )
    return MatchApi.instance.queryBasketClassEventList(params).checkSuccess()
}
