package com.callevex.ball.common.util.im

import com.hyphenate.chat.EMConversation

/**
 * 获取所有会话: the server's conversation pages are fetched first (the SDK keeps them locally),
 * then the local list, newest first, is returned with each conversation's user or group info
 * synced. Conversations without messages are left out unless their id is in keepList. Returns
 * null when not logged in.
 */
internal suspend fun EMManager.allChatListBlock(keepList: List<String>?): List<EMConversation>? {
    if (!hasLogin()) return null
    try {
        var cursor: String? = null
        do {
            cursor = chatManager.fetchConversationsFromServer(50, cursor).cursor
        } while (!cursor.isNullOrEmpty())
    } catch (e: Exception) {
        // A server failure still returns what is stored locally.
        log("allChatList fetchConversationsFromServer error: ${e.message}")
    }
    return chatManager.fetchConversationsFromLocal()
        .filter { it.lastMessage != null || keepList?.contains(it.conversationId()) == true }
        .onEach { syncChatInfo(it.type, it.conversationId(), false) }
}
