package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.EMSendMessageListener
import com.callevex.ball.common.util.im.sendTextMessage
import com.callevex.ball.ui.chat.widget.EMMentionInfo

/**
 * 发送文本消息
 */
suspend fun chatCtrlSendTextMessage(
    conversation: EMConversation?,
    listener: EMSendMessageListener?,
    quoteMsg: EMMessage?,
    content: String,
    mentionList: MutableList<EMMentionInfo>?
) = EMManager.instance.chatManager.sendTextMessage(
    conversation, listener, quoteMsg, content, mentionList
)
