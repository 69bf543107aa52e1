/*
 * Builds one chat entry from either a ZIM custom message or a push-center LiveMessageInfo. Each
 * factory returns null when the input can't yield a usable entry, so callers must handle null.
 * TYPE_GIFT and TYPE_TIP use negative values, which keeps them apart from the positive chat and
 * join types.
 */
package com.callevex.ball.model

import com.callevex.ball.common.ext.getIntValue
import com.callevex.ball.common.ext.getLongValue
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.ext.timeToDate
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMMessage

class LiveChatInfo(
    var userId: String,
    var userName: String,
    var vipLevel: Int,//vip等级
    var timestamp: Long,//时间戳
    var messageType: Int,//消息类型：1=聊天消息，2=进入直播间，要显示一条进入直播间的相关提示消息。其它负数则是保留类型
    var content: String,//消息内容
    var pointLevel: Int?,//真实充值等级

    ) {

    companion object {
        const val TYPE_CHAT = 1
        const val TYPE_JOIN = 2
        const val TYPE_GIFT = -98
        const val TYPE_TIP = -99

        // 处理扩展字段
        fun create(msg: ZIMMessage): LiveChatInfo? {
            // Only ZIMCustomMessage is parsed, and every other ZIM message type yields null.
            return when (msg) {
                is ZIMCustomMessage -> {
                    val userId = msg.message.getValue("userId", "")
                    val userName = msg.message.getValue("userName", "")
                    val vipLevel = msg.message.getIntValue("vipLevel", 0)
                    val timestamp = msg.message.getLongValue("timestamp", 0)
                    val type = msg.message.getIntValue("messageType", 0)
                    val content = msg.message.getValue("content")
                    val pl = msg.message.getIntValue("pointLevel", 0)
                    return LiveChatInfo(userId, userName, vipLevel, timestamp, type, content, pl)
                }

                else -> null
            }
        }

        // 处理推送中心信息
        fun create(info: LiveMessageInfo): LiveChatInfo? {
            // An entry needs a user and a non-blank message, and it is dropped without a userId or
            // userName. A missing vipLevel or pointLevel becomes 0.
            info.userVO ?: return null
            info.msg ?: return null
            if (info.msg.isNullOrBlank())
                return null

            val userId = info.userVO?.userId ?: return null
            val userName = info.userVO?.userName ?: return null
            val vipLevel = info.userVO?.vipLevel ?: 0
            val pl = info.userVO?.pointLevel ?: 0
            // If createTime can't be converted, the timestamp becomes 0 instead of the entry being
            // dropped.
            val timestamp = info.createTime.timeToDate() ?: 0L
            val content = info.msg!!
            // Push-center entries are always typed as chat messages, never as join, gift or tip.
            return LiveChatInfo(userId, userName, vipLevel, timestamp, TYPE_CHAT, content, pl)
        }
    }
}
