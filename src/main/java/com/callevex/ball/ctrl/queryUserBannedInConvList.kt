/*
 * Builds a conversation-id to ban-status map for one user, querying group chats one after another
 * and giving 0 to other chats.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.checkUserBannedInGroup
import com.callevex.ball.ui.chat.msg.isGroupChat

/**
 * 根据会话列表，查询指定用户在群中的禁言状态
 *
 * @param convList 会话列表（可以包含单聊和群聊，本方法只查询群聊）
 * @param userId 要查询的用户id
 * @return conversationId -> 禁言状态（非群聊为 0）
 */
suspend fun queryUserBannedInConvList(
    convList: List<EMConversation>?,
    userId: String
): Map<String, Int> {
  // Null input gives an empty map.
  if (convList == null) {
    return emptyMap()
  }
  // Duplicate ids keep the last conversation's value.
  return convList.associateBy({ it.conversationId() }, {
    if (it.isGroupChat()) {
      val launch = EMManager.instance.groupManager
      launch.checkUserBannedInGroup(it.conversationId(), userId)
    } else {
      0
    }
  })
}
