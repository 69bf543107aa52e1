/*
 * Passes a prepared message, conversation list, optional listener and quote to the chat manager's
 * sendMessage extension.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.EMSendMessageListener
import com.callevex.ball.common.util.im.sendMessage

/**
 * 发送消息
 */
suspend fun chatCtrlSendMessage(
    convList: List<EMConversation>,
    listener: EMSendMessageListener?,
    quoteMsg: EMMessage?,
    message: EMMessage
) {
    // The block body discards sendMessage's result, so callers receive Unit.
    EMManager.instance.chatManager.sendMessage(
        convList,
        listener,
        quoteMsg,
        message
    )
}
