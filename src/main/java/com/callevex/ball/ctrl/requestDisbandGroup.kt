/*
 * Disbands a group and returns the response's nullable data field.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi

/**
 * 解散群聊
 */
suspend fun requestDisbandGroup(groupId: String): Boolean? {
  return ChatApi.instance.disbandGroup(groupId).data
}
