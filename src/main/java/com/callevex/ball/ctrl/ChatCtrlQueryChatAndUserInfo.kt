/*
 * Fetches a conversation and, for one-to-one chats only, the peer's profile. It then runs the sync
 * check and returns both as a pair.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMConversation.EMConversationType
import com.callevex.ball.api.UserApi
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.getConversationFromId
import com.callevex.ball.model.UserModel

/**
 * 获取会话和单聊用户资料，并且同步会话
 */
suspend fun queryChatAndUserInfo(
    conversationId: String,
    conversationType: EMConversationType
): Pair<EMConversation?, UserModel?> {
    val chat = EMManager.getInstance().chatManager.getConversationFromId(conversationId, conversationType)
    val user = if (conversationType == EMConversationType.Chat) {
        // The id must parse as a Long. Otherwise, and for group or other types, the user half of
        // the pair is null.
        conversationId.toLongOrNull()?.let {
            UserApi.getInstance().getProfileInfo(it).checkSuccess()
        }
    } else null
    EMManager.getInstance().checkAndSyncChat(conversationId, conversationType, true)
    return Pair(chat, user)
}
