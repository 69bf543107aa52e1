/*
 * Loads a page of messages through EMManager.chatMessageList, passing the message id, cursor and
 * page size straight through. For group chats it first looks up when the current user joined on
 * the IO context and passes that as startTime. For any other conversation, or a null one,
 * startTime stays null.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import app.util.withIoContext
import com.callevex.ball.App
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.common.util.im.fetchGroupMembersListByGroupId
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.ui.chat.msg.isGroupChat

/**
 * 查询消息列表
 */
suspend fun queryChatMsgList(
    conversation: EMConversation?,
    chatMsgId: String?,
    chatMsgCursor: String?,
    pageSize: Int
): Triple<List<EMMessage>?, String?, String?>? {
    var startTime: Long? = null
    if (conversation != null && conversation.isGroupChat()) {
        // 查看群的入群时间
        withIoContext {
            val userId = AppStorage.getUserId(App.getInstance())
            val info = EMPreferences.getChatGroupInfo(conversation.conversationId())
            // Stored group info is tried first. The member list is fetched only when that gives no
            // join time, and a user missing from the list leaves startTime null.
            startTime = info?.findUserJoinTime(userId) ?: let {
                // 加入时间没有找到，从群成员列表中查找
                EMManager.getInstance()
                    .groupManager
                    .fetchGroupMembersListByGroupId(conversation.conversationId())
                    .find { it.memberId == userId }
                    ?.joinTime
            }
        }
    }
    return EMManager.getInstance().chatMessageList(
        conversation = conversation,
        chatMsgId = chatMsgId,
        chatMsgCursor = chatMsgCursor,
        pageSize = pageSize,
        startTime = startTime
    )
}
