/*
 * Fetches a conversation by id and type, then runs the sync check with the extra true flag before
 * returning the conversation it fetched first.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMConversation.EMConversationType
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.getConversationFromId

/**
 * 获取会话，并且同步会话
 */
suspend fun queryChat(conversationId: String, conversationType: EMConversationType): EMConversation? {
    val chat = EMManager.getInstance().chatManager.getConversationFromId(conversationId, conversationType)
    EMManager.getInstance().checkAndSyncChat(conversationId, conversationType, true)
    return chat
}
