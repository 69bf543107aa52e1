/*
 * Queries the silent-mode push setting for one conversation, identified by its id and type,
 * through EMManager's push manager.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.getSilentModeForConversation

suspend fun getOnePushSet(
    conversationId: String,
    conversationType: EMConversation.EMConversationType
) = EMManager.getInstance().pushManager.getSilentModeForConversation(
    conversationId,
    conversationType
)
