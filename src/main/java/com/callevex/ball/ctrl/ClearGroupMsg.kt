/*
 * Clears every stored message of a conversation through the shared chat manager; the conversation
 * may be null.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.clearAllMessageRecordWithCallback

/**
 * Returns the extension's Int result without inspecting it.
 */
internal suspend fun clearGroupMsg(
    conversationInfo: EMConversation?
): Int = EMManager.instance.chatManager.clearAllMessageRecordWithCallback(conversationInfo)
