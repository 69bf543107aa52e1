/*
 * For each received message, syncs its single or group conversation, records whether the current
 * user or everyone was mentioned in a group, and raises a notification for incoming messages that
 * are unmuted or mention the user. Mentions are collected per conversation and saved in one call
 * after the loop.
 */
package com.callevex.ball.common.util.im

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.callevex.ball.App
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.ui.chat.msg.isChat
import com.callevex.ball.ui.chat.msg.isGroupChat
import com.callevex.ball.ui.chat.msg.logJson
import com.callevex.ball.ui.chat.msg.queryMentionData
import com.callevex.ball.ui.chat.msg.unreadMsgCountStr
import com.callevex.ball.ui.chat.widget.EMMentionCache

internal suspend fun EMManager.processReceivedMessages(messageList: MutableList<EMMessage?>?) {
    val userId = AppStorage.getUserId(App.instance)
    // Keyed by conversation id, so a later mention in the same conversation replaces an earlier
    // one from this batch.
    val mentions = mutableMapOf<String, EMMentionCache>()

    messageList?.forEach { item ->
        log("onMessageReceived: ${item?.logJson()}")
        // Null entries are logged before being skipped.
        if (item == null) return@forEach
        try {
            when {
                item.isChat() -> checkAndSyncChat(item.conversationId(), EMConversation.EMConversationType.Chat)
                item.isGroupChat() -> checkAndSyncChat(item.conversationId(), EMConversation.EMConversationType.GroupChat)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed sync skips mention handling and notification for this message only.
            return@forEach
        }

        // 标记 有人@我
        var mentionType = 0
        try {
            if (item.isGroupChat() && item.direct() == EMMessage.Direct.RECEIVE) {
                val msgMentions = item.queryMentionData()
                if (!msgMentions.isNullOrEmpty()) {
                    // A direct mention of this user wins over an @all mention in the same message.
                    val mMe = msgMentions.find { it.userId() == userId }
                    if (mMe != null) {
                        mentionType = 1 // 有人@我
                        mentions[item.conversationId()] =
                            EMMentionCache(item.conversationId(), item.msgId, false)
                    } else {
                        val mAll = msgMentions.find { it.isAll() }
                        if (mAll != null) {
                            mentionType = 2 // 有人@全体成员
                            mentions[item.conversationId()] =
                                EMMentionCache(item.conversationId(), item.msgId, true)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return@forEach
        }

        // 显示通知通知
        try {
            // Muted conversations still notify when mentionType is 1 or 2; outgoing messages never
            // notify.
            if (item.direct() == EMMessage.Direct.RECEIVE &&
                (!EMPreferences.hasMute(item.conversationId()) ||
                    mentionType > 0)
            ) {
                EMNotifyManager.notify(
                    item, chatManager.getConversation(item.conversationId()).unreadMsgCountStr(),
                    mentionType
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Saved once per batch and only when a mention was found.
    if (mentions.isNotEmpty()) EMPreferences.setMention(mentions)
}
