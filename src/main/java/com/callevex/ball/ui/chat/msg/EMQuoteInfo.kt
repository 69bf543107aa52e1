/*
 * Takes a snapshot of a message for quoting. create() reads an EMMessage once and keeps its
 * sender, shortened content, attachment and cover URLs, media kind and a blur flag, and it stores
 * the message type as its code string. attachmentUrl() and chatMsgType() later read these fields
 * back.
 */
package com.callevex.ball.ui.chat.msg

import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.callevex.ball.ui.chat.ChatMsgType

class EMQuoteInfo(
    val msgId: String,
    val sender: String,
    val content: String,
    val chatMsgType: String,
    val attachmentUrl: String?,
    val attachmentCoverUrl: String?,
    val attachmentType: String?,
    val coverBlur: Boolean,
) {
    /**
     * Prefers the cover over the full URL. A video with both gives its cover, and one with neither
     * gives an empty string.
     */
    fun attachmentUrl(): String {
        if (!attachmentCoverUrl.isNullOrBlank()) {
            return attachmentCoverUrl
        }
        if (!attachmentUrl.isNullOrBlank()) {
            return attachmentUrl
        }
        return ""
    }

    /**
     * Scans the entries for a matching code. An unknown or stale code gives null.
     */
    fun chatMsgType(): ChatMsgType? {
        try {
            for (item in ChatMsgType.entries) {
                if (item.code == chatMsgType) {
                    return item
                }
            }
            return null
        }catch (ex: java.lang.Exception){
            ex.printStackTrace()
            return null
        }
    }

    companion object {

        fun create(message: EMMessage): EMQuoteInfo {
            val body = message.body
            val chatMsgType = message.chatMsgType()
            val sender = message.from
            // Text content is cut to its first 100 characters. If a TEXT message has no text body,
            // the content is an empty string. Every other type uses the message's short content
            // string.
            val content = when (chatMsgType) {
                ChatMsgType.TEXT -> {
                    (message.body as? EMTextMessageBody)?.message?.take(100) ?: ""
                }

                else -> {
                    message.msgContentShortStr()
                }
            }
            // Only IMAGE, VIDEO and FILE get a full URL. Their image and video calls differ from
            // the cover calls below only in the first argument.
            val attachmentUrl = when (chatMsgType) {
                ChatMsgType.IMAGE -> {
                    message.imageUrl(false, true)
                }

                ChatMsgType.VIDEO -> {
                    message.videoUrl(false, true)
                }

                ChatMsgType.FILE -> {
                    message.fileUrl()
                }

                else -> null
            }
            // FILE uses the same fileUrl for both fields. The custom types read their cover from
            // the custom body and give null if the body is of another kind.
            val attachmentCoverUrl = when (chatMsgType) {
                ChatMsgType.IMAGE -> {
                    message.imageUrl(true, true)
                }

                ChatMsgType.VIDEO -> {
                    message.videoUrl(true, true)
                }

                ChatMsgType.FILE -> {
                    message.fileUrl()
                }

                ChatMsgType.NEWS -> {
                    (body as? EMCustomMessageBody)?.articleInfo()?.coverImage
                }

                ChatMsgType.POST -> {
                    (body as? EMCustomMessageBody)?.postInfo()?.coverInfo()?.first
                }

                ChatMsgType.VIDEO_CARD -> {
                    (body as? EMCustomMessageBody)?.articleInfo()?.videoImageUrl
                }

                ChatMsgType.LIVE -> {
                    (body as? EMCustomMessageBody)?.liveInfo()?.liveCoverUrl
                }

                ChatMsgType.COMPETITION -> {
                    (body as? EMCustomMessageBody)?.compInfo()?.competitionLogo
                }

                else -> null
            }
            // FILE gets no attachment type even though it has URLs, and text and other types get
            // null.
            val attachmentType = when (chatMsgType) {
                ChatMsgType.IMAGE, ChatMsgType.NEWS, ChatMsgType.POST, ChatMsgType.LIVE, ChatMsgType.COMPETITION -> {
                    "image"
                }

                ChatMsgType.VIDEO, ChatMsgType.VIDEO_CARD -> {
                    "video"
                }

                else -> null
            }
            // coverBlur is true only for a POST whose cover info has true as its second value. A
            // missing body or missing cover info gives false.
            return EMQuoteInfo(
                msgId = message.msgId,
                sender = sender,
                content = content,
                chatMsgType = chatMsgType.code,
                attachmentUrl = attachmentUrl,
                attachmentCoverUrl = attachmentCoverUrl,
                attachmentType = attachmentType,
                coverBlur = (chatMsgType == ChatMsgType.POST) && ((body as? EMCustomMessageBody)?.postInfo()?.coverInfo()?.second
                    ?: false)
            )
        }
    }
}
