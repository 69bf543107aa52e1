/*
 * Base class for message-send callbacks covering success, error with code and message, progress
 * with status, and a final send-over hook. Every callback has an empty body, so a subclass
 * overrides only what it needs.
 */
package com.callevex.ball.common.util.im

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage

abstract class EMSendMessageListener {
    open fun onSendMessageSuccess(conversation: EMConversation, message: EMMessage) {}
    open fun onSendMessageError(
        conversation: EMConversation,
        message: EMMessage,
        error: Int,
        errorMsg: String?
    ) {
    }

    open fun onSendMessageProgress(
        conversation: EMConversation,
        message: EMMessage,
        progress: Int,
        status: String?
    ) {
    }

    open fun onSendActionOver(conversation: EMConversation, message: EMMessage) {}
}
