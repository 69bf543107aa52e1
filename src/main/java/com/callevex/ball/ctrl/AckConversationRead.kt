/*
 * Hands the conversation to the chat manager's ackConversationToRead extension and suspends until
 * it returns; nothing is passed back to the caller.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.ackConversationToRead

/**
 * 标记整个会话已读
 */
suspend fun ackConversationRead(conversation: EMConversation) {
    EMManager.instance.chatManager.ackConversationToRead(conversation)
}
