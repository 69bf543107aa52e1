/*
 * On a send failure in the open conversation, passes the message to updateMessageList so its state
 * is refreshed, then reports the error.
 */
package com.callevex.ball.ui.chat

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.exceptions.HyphenateException
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.ui.chat.msg.isChat

/**
 * 消息发送失败
 */
internal fun ChatActivity.onSendMessageError(
	errorCode: Int,
	errorMessage: String,
	conversation: EMConversation,
	message: EMMessage,
) {
	EMManager.getInstance().log("onSendMessageError: $errorCode, $errorMessage")
	if (conversation.conversationId() == conversationId) {
		updateMessageList(listOf(message), false)

		when (errorCode) {
			// For code 210, a conversation where isChat holds gets a fixed toast. Otherwise, as
			// with every other code, the error is wrapped in a HyphenateException and handed to
			// the view model with a toast.
			210 -> {
				if (conversation.isChat()) {
					toast("消息已发送，但被对方拒收了")
				} else {
					chatVM.handleException(HyphenateException(errorCode, errorMessage), showToast = true)
				}
			}
			else -> {
				chatVM.handleException(HyphenateException(errorCode, errorMessage), showToast = true)
			}
		}
	}
}
