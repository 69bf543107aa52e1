/*
 * Replaces the body of the chat message with the given ID with a custom body, suspending until the
 * edited message is returned.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.modifyMessageWithCallback

/**
 * 编辑消息
 */
suspend fun modifyMessage(conversation: EMConversation?, msgId: String, body: EMCustomMessageBody): EMMessage {
    return EMManager.instance.chatManager.modifyMessageWithCallback(conversation, msgId, body)
}
