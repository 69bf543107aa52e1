/*
 * Leaves a group and returns the response's nullable data field.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi

/**
 * 退出群聊
 */
suspend fun requestExitGroup(groupId: String): Boolean? {
  return ChatApi.instance.exitGroup(groupId).data
}
