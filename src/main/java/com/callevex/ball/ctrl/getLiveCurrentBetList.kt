/*
 * Fetches the current bet list for a source, always passing LIVE_ROOM as the second argument.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.LiveBetInfo

suspend fun getLiveCurrentBetList(sourceId: String): LiveBetInfo? {
    return LiveApi.instance.getLiveCurrentBetList(sourceId, "LIVE_ROOM").checkSuccess()
}
