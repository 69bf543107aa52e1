package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.EMSendMessageListener
import com.callevex.ball.common.util.im.sendImageMessage

/**
 * 发送图片消息
 */
suspend fun chatCtrlSendImageMessage(
    conversation: EMConversation?,
    listener: EMSendMessageListener?,
    quoteMsg: EMMessage?,
    imagePath: String,
    original: Boolean
) =
    EMManager.instance.chatManager.sendImageMessage(
        conversation,
        listener,
        quoteMsg,
        imagePath,
        original
    )
