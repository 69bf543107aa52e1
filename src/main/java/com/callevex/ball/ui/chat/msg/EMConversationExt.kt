/*
 * Extension functions on a chat conversation that sort it by type, look up its cached user or
 * group info in EMPreferences, and match it against a search key. They also format the unread
 * count, read and write its mute flag, and build its bubble option list. The option list reads the
 * current unread count, pin state and mute flag, so each toggle entry shows whichever action would
 * flip the present state.
 */
package com.callevex.ball.ui.chat.msg

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.util.im.EMConstant.EMConversationBubble
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.model.ChatGroupInfo
import com.callevex.ball.model.ChatUserInfo

/**
 * Maps each conversation type one-to-one onto the message chat type of the same name.
 */
fun EMConversation.chatType(): EMMessage.ChatType {
    return when (type) {
        EMConversation.EMConversationType.Chat -> EMMessage.ChatType.Chat
        EMConversation.EMConversationType.GroupChat -> EMMessage.ChatType.GroupChat
        EMConversation.EMConversationType.ChatRoom -> EMMessage.ChatType.ChatRoom
    }
}

fun EMConversation.isChat() = type == EMConversation.EMConversationType.Chat

fun EMConversation.isGroupChat() = type == EMConversation.EMConversationType.GroupChat

/**
 * A conversation id flagged in EMPreferences counts for any conversation type. The user-info check
 * applies only to one-to-one chats, because userInfo() returns null otherwise.
 */
fun EMConversation.isCustomerService() = EMPreferences.isCustomerService(conversationId()) ||
        (isChat() && userInfo()?.isCustomerService() == true)

/**
 * Both lookups are keyed by the conversation id. Contact info wins, and the cached chat user info
 * is the fallback.
 */
fun EMConversation.userInfo(): ChatUserInfo? {
    if (!isChat()) {
        return null
    }
    val userId = conversationId()
    return EMPreferences.getContactInfo(userId) ?: EMPreferences.getChatUserInfo(userId)
}

fun EMConversation.groupInfo(): ChatGroupInfo? {
    if (!isGroupChat()) {
        return null
    }
    val groupId = conversationId()
    return EMPreferences.getChatGroupInfo(groupId)
}

/**
 * Customer-service conversations pass for any key. Otherwise the display name must contain the
 * key, case-sensitively, so "ann" misses "Anna". Chat rooms, missing info and any exception all
 * give false.
 */
fun EMConversation.filter(searchKey: String): Boolean {
    try {
        if (isCustomerService()){
            return true
        }
        if (isChat()) {
            val userInfo = userInfo()
            return userInfo?.displayName()?.contains(searchKey) ?: false
        } else if (isGroupChat()) {
            val groupInfo = groupInfo()
            if (groupInfo?.displayName()?.contains(searchKey) == true) {
                return true
            }
        }
    } catch (_: Exception) {
    }
    return false
}

/**
 * For example, 150 unread gives "99+", 5 gives "5", and 0 or less gives an empty string.
 */
fun EMConversation.unreadMsgCountStr(): String = unreadMsgCount.let {
    when {
        it > 99 -> "99+"
        it > 0 -> it.toString()
        else -> ""
    }
}

/**
 * The mute state lives in EMPreferences under the conversation id, not on the conversation itself.
 */
fun EMConversation.isMute() = EMPreferences.hasMute(conversationId())

fun EMConversation.setMute(mute: Boolean) {
    EMPreferences.setMute(conversationId(), mute)
}

/**
 * The list always has four entries in this order: read toggle, pin toggle, mute toggle, delete.
 */
fun EMConversation.createConversationBubbleOptionList(): List<EMConversationBubble> {
    return mutableListOf<EMConversationBubble>().apply {
        // A blank count string means there are no unread messages.
        if (unreadMsgCountStr().isNotBlank()) {
            add(EMConversationBubble.MARK_READ)
        } else {
            add(EMConversationBubble.MARK_UNREAD)
        }

        if (!isPinned){
            add(EMConversationBubble.PIN)
        }else{
            add(EMConversationBubble.UNPIN)
        }

        if (!isMute()){
            add(EMConversationBubble.MUTE)
        }else{
            add(EMConversationBubble.UNMUTE)
        }

        add(EMConversationBubble.DELETE)
    }
}
