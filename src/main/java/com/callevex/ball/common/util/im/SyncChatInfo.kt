/*
 * Fills the EMPreferences cache for one conversation: a one-to-one chat gets its user info and a
 * group chat gets its group info. Each is fetched only when not yet cached or when a refresh is
 * forced. Other conversation types are ignored.
 */
package com.callevex.ball.common.util.im

import com.hyphenate.chat.EMConversation.EMConversationType
import com.callevex.ball.App
import com.callevex.ball.locale.AppStorage

/**
 * 同步会话信息（用户/群聊）
 */
internal suspend fun EMManager.syncChatInfo(
    conversationType: EMConversationType,
    conversationId: String,
    shouldForceUserSync: Boolean
) {
    if (conversationType == EMConversationType.Chat) {
        if (EMPreferences.getChatUserInfo(conversationId) == null || shouldForceUserSync) {
            log("checkAndSyncChat queryUserInfo: $conversationId")
            EMPreferences.putChatUserInfo(queryUserInfo(listOf(conversationId)))
        }
    } else if (conversationType == EMConversationType.GroupChat) {
        // The group query also takes the current user id, read from AppStorage.
        if (EMPreferences.getChatGroupInfo(conversationId) == null || shouldForceUserSync) {
            log("checkAndSyncChat queryGroupInfo: $conversationId")
            EMPreferences.putChatGroupInfo(
                queryGroupInfo(
                    listOf(conversationId),
                    AppStorage.getUserId(App.instance)
                )
            )
        }
    }
}
