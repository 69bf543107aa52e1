/*
 * Processes incoming messages on the IO context, then notifies chat listeners on the main context.
 */
package com.callevex.ball.common.util.im

import app.util.withIoContext
import app.util.withMainContext
import com.hyphenate.chat.EMMessage

suspend fun EMManager.dispatchReceivedMessages(messageList: MutableList<EMMessage?>?) {
    withIoContext { processReceivedMessages(messageList) }
    withMainContext { notifyChatListeners(messageList) }
}
