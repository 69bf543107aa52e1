package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.saveMessageWithCallback

/**
 * 保存消息任务（带回调）
 *
 * Suspend function that saves a message with callback.
 *
 * @param conversation 会话对象
 * @param message 消息对象
 */
suspend fun saveMessage(conversation: EMConversation?, message: EMMessage) =
    EMManager.instance.chatManager.saveMessageWithCallback(conversation, message)
