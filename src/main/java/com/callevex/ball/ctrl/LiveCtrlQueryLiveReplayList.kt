/*
 * Fetches a page of live replays by sending pageNo and pageSize to LiveApi as a map, then passes
 * the response through checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.LiveReplayInfo

suspend fun queryLiveReplayList(pageNo:Int,pageSize:Int): List<LiveReplayInfo> {
    return LiveApi.instance.queryLiveReplayList(mapOf(
        "pageNo" to pageNo,
        "pageSize" to pageSize,
    )).checkSuccess()
}
