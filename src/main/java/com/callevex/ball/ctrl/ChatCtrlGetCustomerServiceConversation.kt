/*
 * Looks up the one-to-one conversation with a customer-service account and syncs it. It is
 * returned only when it already has a last message or the stored user info says input is
 * supported.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMConversation.EMConversationType
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.common.util.im.getConversationFromId

/**
 * 获取客服聊天
 */
suspend fun getCustomerServiceConversation(serviceId: String): EMConversation? {

    // 获取会话
    val conversation = EMManager.getInstance()
        .chatManager
        .getConversationFromId(serviceId, EMConversationType.Chat)
        ?: return null

    EMManager.getInstance().checkAndSyncChat(
        conversation.conversationId(),
        conversation.type
    )

    // 没有消息时，只有支持输入的客服才保留
    var isToChat = true
    if (conversation.lastMessage == null) {
        // With no stored user info the result is false, so an empty conversation is dropped.
        isToChat = EMPreferences.getChatUserInfo(serviceId)?.supportInput() ?: false
    }

    return if (isToChat) conversation else null
}
