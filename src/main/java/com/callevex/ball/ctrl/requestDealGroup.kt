/*
 * Sends the decision state for one group application and returns checkSuccess's result.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi

/**
 * 处理群申请
 */
suspend fun requestDealGroup(id: Long, state: Int): Boolean {
  val res = ChatApi.instance.dealGroupApply(id, state)
  return res.checkSuccess()
}
