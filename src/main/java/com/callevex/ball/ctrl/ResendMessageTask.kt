package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.EMSendMessageListener
import com.callevex.ball.common.util.im.resendMessage

/**
 * 重发消息任务
 *
 * Suspend function that resends a message.
 *
 * @param conversation 会话对象
 * @param listener 发送消息监听
 * @param message 消息对象
 */
suspend fun resendMessage(conversation: EMConversation?, listener: EMSendMessageListener?, message: EMMessage) =
    EMManager.instance.chatManager.resendMessage(conversation, listener, message)
