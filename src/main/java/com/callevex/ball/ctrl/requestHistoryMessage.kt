/*
 * Requests chat history with a parameter map built by the caller and returns the message list from
 * checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.LiveMessageInfo

/**
 * 获取聊天记录
 */
suspend fun requestHistoryMessage(params: Map<String, Any?>): List<LiveMessageInfo> {
    return MatchApi.instance.requestHistoryMessage(params).checkSuccess()
}
