/*
 * Requests history messages with a caller-built params map and returns the list that checkSuccess
 * yields.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.LiveMessageInfo

suspend fun liveCtrlRequestHistoryMessage(params: Map<String, Any>): List<LiveMessageInfo> {
    return LiveApi.instance.requestHistoryMessage(params).checkSuccess()
}
