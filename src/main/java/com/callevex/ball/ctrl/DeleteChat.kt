/*
 * Deletes a conversation by id and type through the shared EMManager's chat manager.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.deleteConversation

internal suspend fun deleteChat(
    conversationId: String,
    type: EMConversation.EMConversationType,
    deleteMessages: Boolean
): Int = EMManager.instance.chatManager.deleteConversation(conversationId, type, deleteMessages)
