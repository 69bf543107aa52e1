/*
 * After a send action, clears the quote and appends the message with autoscroll, without counting
 * it as new. This happens only for the open conversation.
 */
package com.callevex.ball.ui.chat

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage

internal fun ChatActivity.onSendActionOver(
	conversation: EMConversation,
	message: EMMessage,
) {
	if (conversation.conversationId() == conversationId) {
		updateQuote(null)

		addMessageList(listOf(message), countAsNew = false, autoScroll = true)
	}
}
