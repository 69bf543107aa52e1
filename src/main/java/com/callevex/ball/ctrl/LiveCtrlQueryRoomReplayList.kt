/*
 * Forwards the caller's params map unchanged to LiveApi and returns its Pagination directly,
 * without checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.LiveReplayInfo
import com.callevex.ball.model.Pagination

suspend fun queryRoomReplayList(params: Map<String, Int>): Pagination<LiveReplayInfo> {
    return LiveApi.instance.queryRoomReplayList(params)
}
