/*
 * Logs incoming message ids with their conversations, then passes only this conversation's
 * messages to the adapter.
 */
package com.callevex.ball.ui.chat

import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.ui.chat.msg.isSameConversation

internal fun ChatActivity.applyMessageListUpdate(msgList: List<EMMessage>?, insert: Boolean) {
	EMManager.getInstance().log("updateMessageList: ${msgList?.map { it.msgId to it.conversationId() }.toJson()}")

	// A null list stays null when it reaches the adapter, and the insert flag is passed along
	// unchanged.
	chatMsgAdapter.updateData(msgList?.filter { it.isSameConversation(conversationId) }, insert)
}
