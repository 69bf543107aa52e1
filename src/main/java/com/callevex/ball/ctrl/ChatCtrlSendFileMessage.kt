package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.EMSendMessageListener
import com.callevex.ball.common.util.im.sendFileMessage

/**
 * 发送文件消息
 */
suspend fun chatCtrlSendFileMessage(
    conversation: EMConversation?,
    listener: EMSendMessageListener?,
    quoteMsg: EMMessage?,
    filePath: String
) =
    EMManager.instance.chatManager.sendFileMessage(
        conversation,
        listener,
        quoteMsg,
        filePath
    )
