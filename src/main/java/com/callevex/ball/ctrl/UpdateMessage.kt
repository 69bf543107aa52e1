package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.updateMessageWithCallback

/**
 * 更新消息
 * @param conversation 会话
 * @param message 消息
 * @return 更新后的消息
 */
suspend fun updateMessage(conversation: EMConversation?, message: EMMessage) =
    EMManager.instance.chatManager.updateMessageWithCallback(conversation, message)
