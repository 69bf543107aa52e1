package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.EMSendMessageListener
import com.callevex.ball.common.util.im.sendVideoMessage

/**
 * 发送视频消息
 */
suspend fun chatCtrlSendVideoMessage(
    conversation: EMConversation?,
    listener: EMSendMessageListener?,
    quoteMsg: EMMessage?,
    videoPath: String,
    thumbnailPath: String,
    durationMs: Int
) =
    EMManager.instance.chatManager.sendVideoMessage(
        conversation,
        listener,
        quoteMsg,
        videoPath,
        thumbnailPath,
        durationMs
    )
