/*
 * Hands a message batch to each chat listener; one listener's exception is printed without
 * stopping the rest.
 */
package com.callevex.ball.common.util.im

import com.hyphenate.chat.EMMessage

internal fun EMManager.notifyChatListeners(messageList: List<EMMessage?>?) {
    chatMessageListener.forEach { listener ->
        try {
            listener.onMessageReceived(messageList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
