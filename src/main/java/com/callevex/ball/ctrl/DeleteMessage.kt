/*
 * Deletes a single message from a conversation, which may be null, through the shared chat
 * manager's deleteMessageWithCallback extension, returning its Int result.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.deleteMessageWithCallback

internal suspend fun deleteMessage(
    conversation: EMConversation?,
    message: EMMessage
): Int = EMManager.instance.chatManager.deleteMessageWithCallback(conversation, message)
