/*
 * Always logs a successful send. Only when the message's conversation is the open one does it pass
 * the message to updateMessageList with false.
 */
package com.callevex.ball.ui.chat

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.util.im.EMManager

internal fun ChatActivity.onSendMessageSuccess(
	conversation: EMConversation,
	message: EMMessage,
) {
	EMManager.getInstance().log("onSendMessageSuccess")
	if (conversation.conversationId() == conversationId) {
		//update message status
		updateMessageList(listOf(message), false)
	}
}
