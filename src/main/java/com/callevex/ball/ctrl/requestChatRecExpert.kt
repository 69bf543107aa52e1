/*
 * Searches experts with the given parameters and returns the list produced by checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi
import com.callevex.ball.model.ExpertHotInfo

/**
 * 获取推荐的大神列表
 */
suspend fun requestChatRecExpert(params: Map<String, Any>): List<ExpertHotInfo> {
  return ChatApi.instance.searchExpert(params).checkSuccess()
}
