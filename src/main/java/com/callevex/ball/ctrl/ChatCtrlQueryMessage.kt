/*
 * Fetches one message by id through the chat manager's fetchMessage extension, and the result can
 * be null.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.fetchMessage

/**
 * 获取消息
 */
suspend fun queryMessage(msgId: String): EMMessage? {
    return EMManager.getInstance().chatManager.fetchMessage(msgId)
}
