/*
 * Passes the conversation and an optional message list unchanged to the chat manager's
 * ackMessageToRead extension, so a null list reaches it as null; nothing is returned.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.ackMessageToRead

/**
 * 标记消息已读
 */
suspend fun ackMessageRead(conversation: EMConversation, msgList: List<EMMessage>?) {
    EMManager.instance.chatManager.ackMessageToRead(conversation, msgList)
}
