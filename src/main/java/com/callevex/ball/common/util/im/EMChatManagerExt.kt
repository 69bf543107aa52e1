/*
 * Wraps the Hyphenate chat manager in suspend extensions and adds helpers that build outgoing
 * messages. Each callback-based SDK call is bridged with suspendCoroutine inside withIoContext.
 * Success resumes with a value or EMError.EM_NO_ERROR, and an SDK error resumes with a
 * HyphenateException that carries the SDK code. Sending has one path: the typed helpers and the
 * multi-conversation sendMessage build an EMMessage, set its chat type from the conversation, and
 * pass it to sendMessageWithCallback. That function registers the status callback and reports
 * results through the optional EMSendMessageListener.
 */
package com.callevex.ball.common.util.im

import com.hyphenate.EMCallBack
import com.hyphenate.EMError
import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMFetchMessageOption
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMessageBody
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.exceptions.HyphenateException
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.ui.chat.ChatMsgType
import com.callevex.ball.ui.chat.msg.chatMsgType
import com.callevex.ball.ui.chat.msg.chatType
import com.callevex.ball.ui.chat.msg.copyMessage
import com.callevex.ball.ui.chat.msg.insertMentionData
import com.callevex.ball.ui.chat.msg.insertNotifyData
import com.callevex.ball.ui.chat.msg.insertQuoteMessage
import com.callevex.ball.ui.chat.msg.logJson
import com.callevex.ball.ui.chat.widget.EMMentionInfo
import app.util.withIoContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay

/**
 * Wraps a single string in a one-entry param map under the key "infoJson". Receivers of such a
 * custom event read its payload from that key alone.
 */
fun createCustomMessageBody(event: String, infoJson: String): EMCustomMessageBody {
    return createCustomMessageBody(event, mapOf("infoJson" to infoJson))
}

/**
 * The event name becomes the custom body's event, and the params are attached as given.
 */
fun createCustomMessageBody(event: String, params: Map<String, String>): EMCustomMessageBody {
    return EMCustomMessageBody(event).apply { setParams(params) }
}

/**
 * Chooses the send-message type from the body's runtime class, then attaches the same body to the
 * new message. For example, an EMCustomMessageBody yields a CUSTOM message. Any body outside the
 * five listed classes yields null, and no message is created.
 */
fun createMessage(body: EMMessageBody): EMMessage? {
    return when (body) {
        is EMTextMessageBody -> EMMessage.createSendMessage(EMMessage.Type.TXT)
        is EMImageMessageBody -> EMMessage.createSendMessage(EMMessage.Type.IMAGE)
        is EMVideoMessageBody -> EMMessage.createSendMessage(EMMessage.Type.VIDEO)
        is EMNormalFileMessageBody -> EMMessage.createSendMessage(EMMessage.Type.FILE)
        is EMCustomMessageBody -> EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        else -> null
    }?.apply { setBody(body) }
}

/**
 * A custom body tagged with the NOTICE event from ChatMsgType. sendNoticeMessage builds its
 * message from this.
 */
fun createNoticeMessageBody(params: Map<String, String>): EMCustomMessageBody {
    return createCustomMessageBody(ChatMsgType.NOTICE.event, params)
}

/**
 * Same as the notice helper, but tagged with the TIP event.
 */
fun createTipMessageBody(params: Map<String, String>): EMCustomMessageBody {
    return createCustomMessageBody(ChatMsgType.TIP.event, params)
}

/**
 * Sends the read ack for the whole conversation to the server, then marks every local message
 * read. Both steps share one try block, so if the server ack throws, the local unread state is
 * left untouched. Failures are logged and swallowed, so callers never see an exception.
 */
suspend fun EMChatManager.ackConversationToRead(conversation: EMConversation) {
    withIoContext {
        try {
            EMManager.getInstance().log("ackConversationToRead: ${conversation.conversationId()}")
            ackConversationRead(conversation.conversationId())
            conversation.markAllMessagesAsRead()
        } catch (e: Exception) {
            EMManager.getInstance().log("ackConversationToRead: error: ${e.localizedMessage}")
            e.printStackTrace()
        }
    }
}

/**
 * Does nothing for a null or empty list. Each message has its own try block, so one failing
 * message does not stop the rest of the loop.
 */
suspend fun EMChatManager.ackMessageToRead(conversation: EMConversation, msgList: List<EMMessage>?) {
    withIoContext {
        if (!msgList.isNullOrEmpty()) {
            for (message in msgList) {
                try {
                    // Only received messages that are not yet acked qualify. Messages sent by this
                    // user, and messages already acked, are skipped entirely.
                    if (message.direct() == EMMessage.Direct.RECEIVE && !message.isAcked()) {
                        // A server read ack goes out only for one-to-one chats. Group and room
                        // messages are only marked read locally, on the line below.
                        if (message.chatType == EMMessage.ChatType.Chat) {
                            ackMessageRead(conversation.conversationId(), message.msgId)
                        }
                        conversation.markMessageAsRead(message.msgId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}

/**
 * Reads the local conversation list in the order the SDK's allConversationsBySort property
 * provides. No network call is made.
 */
suspend fun EMChatManager.fetchConversationsFromLocal(): List<EMConversation> {
    return withIoContext {
        EMManager.getInstance().log("EMChatManager fetchConversationsFromLocal")
        allConversationsBySort
    }
}

/**
 * Turns the SDK's async paged conversation fetch into a suspend call. The returned cursor result
 * carries the next cursor for the following page. This function uses suspendCoroutine directly,
 * without withIoContext, so the calling coroutine simply waits for the callback.
 */
suspend fun EMChatManager.fetchConversationsFromServer(
    page: Int,
    cursor: String?
): EMCursorResult<EMConversation> {
    return suspendCoroutine { cont ->
        EMManager.getInstance().log("EMChatManager fetchConversationsFromServer: $page, $cursor")
        asyncFetchConversationsFromServer(
            page,
            cursor,
            EMValueCallbackImpl(
                onSuccess = { cont.resume(it) },
                onError = { code, error -> cont.resumeWithException(HyphenateException(code, error)) }
            )
        )
    }
}

/**
 * Loads one page from the local database, starting at startMsgId and moving in the given
 * direction. By default a page holds 30 messages. A null result from the SDK is passed through as
 * null.
 */
suspend fun EMChatManager.fetchMessageFromLocal(
    conversation: EMConversation,
    startMsgId: String?,
    pageSize: Int = 30,
    direction: EMConversation.EMSearchDirection
): List<EMMessage>? {
    return withIoContext {
        EMManager.getInstance()
            .log("EMChatManager fetchMessageFromLocal: $conversation, $startMsgId, $pageSize, $direction")
        // Messages still in CREATE state were never sent, so they are shown as failed
        conversation.loadMoreMsgFromDB(startMsgId, pageSize, direction)
            ?.map { if (it.status() == EMMessage.Status.CREATE) it.apply { setStatus(EMMessage.Status.FAIL) } else it }
    }
}

/**
 * Looks up a single message by id in the local store. The result is null when no message has that
 * id.
 */
suspend fun EMChatManager.fetchMessage(msgId: String): EMMessage? {
    return withIoContext {
        EMManager.getInstance().log("fetchMessage: $msgId")
        getMessage(msgId)
    }
}

/**
 * Pages through server history with the given option object. That object is also serialized into
 * the log line, which helps trace which filters were sent.
 */
suspend fun EMChatManager.fetchMessagesFromServer(
    conversationId: String,
    type: EMConversation.EMConversationType,
    pageSize: Int = 30,
    startMsgId: String?,
    fetchMessageOption: EMFetchMessageOption
): EMCursorResult<EMMessage> {
    return suspendCoroutine { cont ->
        EMManager.getInstance().log(
            "EMChatManager asyncFetchHistoryMessages: $conversationId, $type, $pageSize, $startMsgId, ${
                fetchMessageOption.toJson()
            }"
        )
        asyncFetchHistoryMessages(
            conversationId,
            type,
            pageSize,
            startMsgId,
            fetchMessageOption,
            EMValueCallbackImpl(
                onSuccess = { cont.resume(it) },
                onError = { code, error -> cont.resumeWithException(HyphenateException(code, error)) }
            )
        )
    }
}

/**
 * The two flags ask the SDK to create the conversation when none exists yet, and not to treat it
 * as a chat thread. In practice, a new id returns a fresh empty conversation rather than null.
 */
suspend fun EMChatManager.getConversationFromId(
    conversationId: String,
    conversionType: EMConversation.EMConversationType
): EMConversation? {
    return withIoContext {
        getConversation(
            conversationId,
            conversionType,
            true,
            false
        )
    }
}

/**
 * A null conversation fails before the recall starts: the IllegalArgumentException thrown inside
 * the suspendCoroutine block reaches the caller. Only the message is passed to the SDK. Success
 * returns EM_NO_ERROR, and onProgress is ignored.
 */
suspend fun EMChatManager.recallMessageWithCallback(
    conversation: EMConversation?,
    message: EMMessage
): Int {
    return withIoContext {
        suspendCoroutine { continuation ->
            EMManager.getInstance()
                .log("recallMessageWithCallback: ${conversation?.conversationId()}, ${message.msgId}")
            if (conversation == null) {
                throw IllegalArgumentException("Conversation is null")
            }
            asyncRecallMessage(
                message,
                object : EMCallBack {
                    override fun onSuccess() {
                        continuation.resume(EMError.EM_NO_ERROR)
                    }

                    override fun onError(code: Int, error: String?) {
                        continuation.resumeWithException(HyphenateException(code, error))
                    }

                    override fun onProgress(progress: Int, status: String?) {
                    }
                }
            )
        }
    }
}

/**
 * Deletes server-side history up to the timestamp of the last message, then clears the local copy.
 * Local clearing happens only after the server succeeds, so a server error leaves local messages
 * in place. A conversation with no last message throws before any request is made.
 */
suspend fun EMChatManager.clearAllMessageRecordWithCallback(conversation: EMConversation?): Int {
    return withIoContext {
        suspendCoroutine { continuation ->
            EMManager.getInstance().log("clearAllMessageRecordWithCallback: ${conversation?.conversationId()}")
            if (conversation == null) {
                throw IllegalArgumentException("Conversation is null")
            }
            val lastMessage = conversation.lastMessage ?: throw IllegalArgumentException("Message is null")

            conversation.removeMessagesFromServer(
                lastMessage.msgTime,
                object : EMCallBack {
                    override fun onSuccess() {
                        conversation.clearAllMessages()
                        continuation.resume(EMError.EM_NO_ERROR)
                    }

                    override fun onError(code: Int, error: String?) {
                        continuation.resumeWithException(HyphenateException(code, error))
                    }

                    override fun onProgress(progress: Int, status: String?) {
                    }
                }
            )
        }
    }
}

/**
 * Removes one message on the server by id, and removes it locally only after the server confirms.
 * On error, the local message is left as it was.
 */
@Suppress("unused")
suspend fun EMChatManager.deleteMessageWithCallback(
    conversation: EMConversation?,
    message: EMMessage
): Int {
    return withIoContext {
        suspendCoroutine { continuation ->
            EMManager.getInstance()
                .log("deleteMessageWithCallback: ${conversation?.conversationId()}, ${message.msgId}")
            if (conversation == null) {
                throw IllegalArgumentException("Conversation is null")
            }
            conversation.removeMessagesFromServer(
                mutableListOf(message.msgId),
                object : EMCallBack {
                    override fun onSuccess() {
                        conversation.removeMessage(message.msgId)
                        continuation.resume(EMError.EM_NO_ERROR)
                    }

                    override fun onError(code: Int, error: String?) {
                        continuation.resumeWithException(HyphenateException(code, error))
                    }

                    override fun onProgress(progress: Int, status: String?) {
                    }
                }
            )
        }
    }
}

/**
 * Replaces the body of an existing message on the server and resumes with the updated message
 * returned by the SDK. An empty map is passed for the SDK's extra parameter. The conversation is
 * only checked for null.
 */
suspend fun EMChatManager.modifyMessageWithCallback(
    conversation: EMConversation?,
    msgId: String,
    body: EMCustomMessageBody
): EMMessage {
    return withIoContext {
        suspendCoroutine { continuation ->
            EMManager.getInstance()
                .log("modifyMessageWithCallback: ${conversation?.conversationId()}, $msgId")
            if (conversation == null) {
                throw IllegalArgumentException("Conversation is null")
            }
            asyncModifyMessage(
                msgId,
                body,
                mapOf(),
                EMValueCallbackImpl(
                    onSuccess = { continuation.resume(it) },
                    onError = { code, error -> continuation.resumeWithException(HyphenateException(code, error)) },
                )
            )
        }
    }
}

/**
 * Pins the conversation on the server, or unpins it when isPin is false. Resumes with EM_NO_ERROR
 * on success.
 */
suspend fun EMChatManager.setupConversationPin(conversation: EMConversation, isPin: Boolean): Int {
    return withIoContext {
        suspendCoroutine { continuation ->
            asyncPinConversation(
                conversation.conversationId(),
                isPin,
                object : EMCallBack {
                    override fun onSuccess() {
                        continuation.resume(EMError.EM_NO_ERROR)
                    }

                    override fun onError(code: Int, error: String?) {
                        continuation.resumeWithException(HyphenateException(code, error))
                    }

                    override fun onProgress(progress: Int, status: String?) {
                    }
                }
            )
        }
    }
}

/**
 * Removes the conversation on the server. By default it also asks the server to delete the
 * messages, as deleteMessages defaults to true.
 */
suspend fun EMChatManager.deleteConversation(
    conversationId: String,
    type: EMConversation.EMConversationType,
    deleteMessages: Boolean = true
): Int {
    return withIoContext {
        suspendCoroutine { continuation ->
            deleteConversationFromServer(
                conversationId,
                type,
                deleteMessages,
                object : EMCallBack {
                    override fun onSuccess() {
                        continuation.resume(EMError.EM_NO_ERROR)
                    }

                    override fun onError(code: Int, error: String?) {
                        continuation.resumeWithException(HyphenateException(code, error))
                    }

                    override fun onProgress(progress: Int, status: String?) {
                    }
                }
            )
        }
    }
}

/**
 * The status callback is registered before the download starts, so the continuation receives the
 * result of this download. The thumbnail flag picks between fetching only the thumbnail and
 * fetching the full attachment.
 */
suspend fun EMChatManager.downloadMessageAttachment(message: EMMessage, thumbnail: Boolean): Int {
    return withIoContext {
        suspendCoroutine { continuation ->
            EMManager.getInstance()
                .log("downloadMessageAttachment: ${message.msgId}, ${message.chatMsgType()}, $thumbnail")
            message.setMessageStatusCallback(object : EMCallBack {
                override fun onSuccess() {
                    continuation.resume(EMError.EM_NO_ERROR)
                }

                override fun onError(code: Int, error: String?) {
                    continuation.resumeWithException(HyphenateException(code, error))
                }

                override fun onProgress(progress: Int, status: String?) {
                }
            })
            if (thumbnail) {
                downloadThumbnail(message)
            } else {
                downloadAttachment(message)
            }
        }
    }
}

/**
 * Resets a message to CREATE and gives it the current time as both its local and its server time.
 * For example, a message that failed earlier is stamped with now, so it sorts as the newest.
 * updateMessage stores these changes before the message goes back through sendMessageWithCallback.
 */
suspend fun EMChatManager.resendMessage(
    conversation: EMConversation?,
    listener: EMSendMessageListener? = null,
    message: EMMessage
): Unit? {
    return withIoContext {
        if (conversation == null) {
            throw IllegalArgumentException("Conversation is null")
        }
        message.setStatus(EMMessage.Status.CREATE)
        val sendTime = System.currentTimeMillis()
        message.setLocalTime(sendTime)
        message.setMsgTime(sendTime)
        updateMessage(message)
        sendMessageWithCallback(conversation, message, listener)
    }
}

/**
 * Returns once the SDK has been handed the message, not when delivery finishes. The actual outcome
 * arrives later through the listener's success or error callback.
 */
suspend fun EMChatManager.sendMessageWithCallback(
    conversation: EMConversation,
    message: EMMessage,
    listener: EMSendMessageListener? = null
): Unit? {
    return withIoContext {
        EMManager.getInstance().log("sendMessageWithCallback: ${conversation.conversationId()}, ${message.msgId}, ${message.logJson()}")
        EMManager.getInstance().log("sendMessageWithCallback: ${conversation.conversationId()}, ${message.msgId}, ${message.attributes.toJson()}")

        // Adds notify data from the conversation to the message. This happens before the send, so
        // it is part of what goes out.
        message.insertNotifyData(conversation)

        // Setting this callback replaces any status callback set earlier on the same message. For
        // example, it replaces the download callback if the message was used for a download
        // before.
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                listener?.onSendMessageSuccess(conversation, message)
            }

            override fun onError(code: Int, error: String?) {
                listener?.onSendMessageError(conversation, message, code, error)
            }

            override fun onProgress(progress: Int, status: String?) {
            }
        })
        sendMessage(message)

        // Called right after sendMessage returns, whatever the outcome. It can therefore run
        // before onSendMessageSuccess or onSendMessageError.
        listener?.onSendActionOver(conversation, message)
    }
}

/**
 * Synchronously persists the changed message. Code 999 is used for both a false return and a
 * thrown exception, so callers cannot tell these two local failures apart by code.
 */
@Suppress("unused")
suspend fun EMChatManager.updateMessageWithCallback(
    conversation: EMConversation?,
    message: EMMessage
): EMMessage {
    return withIoContext {
        suspendCoroutine { continuation ->
            EMManager.getInstance()
                .log("updateMessageWithCallback: ${conversation?.conversationId()}, ${message.msgId}")
            if (conversation == null) {
                throw IllegalArgumentException("Conversation is null")
            }
            try {
                if (updateMessage(message)) {
                    continuation.resume(message)
                } else {
                    continuation.resumeWithException(HyphenateException(999, "updateMessage error"))
                }
            } catch (e: Exception) {
                continuation.resumeWithException(HyphenateException(999, "updateMessage error: ${e.message}"))
            }
        }
    }
}

/**
 * Saves the message into the given conversation when one is provided. Without a conversation, it
 * falls back to the chat manager's saveMessage. Any thrown exception is reported as code 999 with
 * the exception's message.
 */
@Suppress("unused")
suspend fun EMChatManager.saveMessageWithCallback(
    conversation: EMConversation?,
    message: EMMessage
): Int {
    return withIoContext {
        suspendCoroutine { continuation ->
            EMManager.getInstance()
                .log("saveMessageWithCallback: ${conversation?.conversationId()}, ${message.msgId}")
            try {
                conversation?.insertMessage(message) ?: saveMessage(message)
                continuation.resume(EMError.EM_NO_ERROR)
            } catch (e: Exception) {
                continuation.resumeWithException(HyphenateException(999, e.message))
            }
        }
    }
}

/**
 * Forwards one message to several conversations. Each target gets its own copy with the quote,
 * recipient and chat type set, so the original message is never sent or changed. An empty list
 * throws before anything is sent.
 */
suspend fun EMChatManager.sendMessage(
    convList: List<EMConversation>,
    listener: EMSendMessageListener? = null,
    quoteMsg: EMMessage?,
    message: EMMessage
) {
    withIoContext {
        if (convList.isEmpty()) {
            throw IllegalArgumentException("ConversationList is empty")
        }
        convList.forEachIndexed { index, conversation ->
            val newMessage = message.copyMessage()
            newMessage.insertQuoteMessage(quoteMsg)
            newMessage.to = conversation.conversationId()
            newMessage.setChatType(conversation.chatType())
            sendMessageWithCallback(
                conversation,
                newMessage,
                listener
            )
            // Pauses 10 ms between sends but not after the last one. For example, three
            // conversations give two pauses, 20 ms in total.
            if (index != convList.lastIndex) {
                delay(10)
            }
        }
    }
}

/**
 * Trailing whitespace is trimmed from the text, so "hi \n" is sent as "hi". Leading spaces are
 * kept. The quote and mention data are added before the chat type is set and the message is sent.
 */
suspend fun EMChatManager.sendTextMessage(
    conversation: EMConversation?,
    listener: EMSendMessageListener? = null,
    quoteMsg: EMMessage?,
    content: String,
    mentionList: MutableList<EMMentionInfo>?
): Unit? {
    return withIoContext {
        if (conversation == null) {
            throw IllegalArgumentException("Conversation is null")
        }
        val message =
            EMMessage.createTextSendMessage(content.trimEnd(), conversation.conversationId())
        message.insertQuoteMessage(quoteMsg)
        message.insertMentionData(mentionList)
        message.setChatType(conversation.chatType())
        sendMessageWithCallback(conversation, message, listener)
    }
}

/**
 * Builds a custom NOTICE message whose "infoJson" param holds the JSON form of a map with the
 * single key noticeContent. The non-null assertion holds because createNoticeMessageBody always
 * returns an EMCustomMessageBody, which createMessage maps to CUSTOM.
 */
suspend fun EMChatManager.sendNoticeMessage(
    conversation: EMConversation?,
    listener: EMSendMessageListener? = null,
    noticeContent: String
): Unit? {
    return withIoContext {
        if (conversation == null) {
            throw IllegalArgumentException("Conversation is null")
        }
        val params = mapOf("infoJson" to mapOf("noticeContent" to noticeContent).toJson())
        val message = createMessage(createNoticeMessageBody(params))!!
        message.to = conversation.conversationId()
        message.setChatType(conversation.chatType())
        sendMessageWithCallback(conversation, message, listener)
    }
}


/**
 * Creates the video message from local file paths and the given duration. It then attaches the
 * quote, sets the chat type and sends it like the other media helpers.
 */
suspend fun EMChatManager.sendVideoMessage(
    conversation: EMConversation?,
    listener: EMSendMessageListener? = null,
    quoteMsg: EMMessage?,
    videoPath: String,
    thumbnailPath: String,
    durationMs: Int
): Unit? {
    return withIoContext {
        if (conversation == null) {
            throw IllegalArgumentException("Conversation is null")
        }
        val message = EMMessage.createVideoSendMessage(
            videoPath,
            thumbnailPath,
            durationMs,
            conversation.conversationId()
        )
        message.insertQuoteMessage(quoteMsg)
        message.setChatType(conversation.chatType())
        sendMessageWithCallback(conversation, message, listener)
    }
}

/**
 * Same flow as the video helper, for a generic file at filePath.
 */
suspend fun EMChatManager.sendFileMessage(
    conversation: EMConversation?,
    listener: EMSendMessageListener? = null,
    quoteMsg: EMMessage?,
    filePath: String
): Unit? {
    return withIoContext {
        if (conversation == null) {
            throw IllegalArgumentException("Conversation is null")
        }
        val message = EMMessage.createFileSendMessage(filePath, conversation.conversationId())
        message.insertQuoteMessage(quoteMsg)
        message.setChatType(conversation.chatType())
        sendMessageWithCallback(conversation, message, listener)
    }
}

/**
 * The original flag tells the SDK whether to send the original image. It defaults to false. The
 * message then follows the same quote, chat type and send steps as the other helpers.
 */
suspend fun EMChatManager.sendImageMessage(
    conversation: EMConversation?,
    listener: EMSendMessageListener? = null,
    quoteMsg: EMMessage?,
    imagePath: String,
    original: Boolean = false
): Unit? {
    return withIoContext {
        if (conversation == null) {
            throw IllegalArgumentException("Conversation is null")
        }
        val imgMsg = EMMessage.createImageSendMessage(
            imagePath,
            original,
            conversation.conversationId()
        )
        imgMsg.insertQuoteMessage(quoteMsg)
        imgMsg.setChatType(conversation.chatType())
        sendMessageWithCallback(conversation, imgMsg, listener)
    }
}
