/*
 * Extension helpers over the Hyphenate chat SDK's message, body and conversation types, used by
 * the chat UI. Custom messages carry a JSON string under the body param "infoJson". The helpers
 * map each message's event to a ChatMsgType, parse that JSON into model objects and build list
 * previews from both. Media paths prefer a file that exists on disk over a remote URL. Attribute
 * writers (mentions, quotes, push data) pair with readers that parse the same keys back. Names and
 * group roles come from the EMPreferences caches, and the current user comes from AppStorage.
 */
package com.callevex.ball.ui.chat.msg

import cn.hutool.json.JSONException

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatChatConversationTime
import com.callevex.ball.common.ext.formatChatMessageTime
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.ext.isUrl
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.util.im.EMConstant
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.common.util.im.createTipMessageBody
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.ChatGroupInfo
import com.callevex.ball.model.ChatUserInfo
import com.callevex.ball.model.CompInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.PostInfo
import com.callevex.ball.model.ShopInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.chat.ChatMsgType
import com.callevex.ball.ui.chat.widget.EMMentionInfo

import org.json.JSONArray
import org.json.JSONObject

/**
 * Built-in SDK types map straight across. Custom bodies are matched by comparing event() with each
 * ChatMsgType's event string, and an event string with no match gives UNKNOWN.
 */
fun EMMessage.chatMsgType(): ChatMsgType {
    return when (type) {
        EMMessage.Type.TXT -> ChatMsgType.TEXT
        EMMessage.Type.IMAGE -> ChatMsgType.IMAGE
        EMMessage.Type.VIDEO -> ChatMsgType.VIDEO
        EMMessage.Type.FILE -> ChatMsgType.FILE
        EMMessage.Type.CUSTOM -> {
            when ((body as EMCustomMessageBody).event()) {
                ChatMsgType.NEWS.event -> ChatMsgType.NEWS
                ChatMsgType.PLAN.event -> ChatMsgType.PLAN
                ChatMsgType.NOTE.event -> ChatMsgType.NOTE
                ChatMsgType.POST.event -> ChatMsgType.POST
                ChatMsgType.VIDEO_CARD.event -> ChatMsgType.VIDEO_CARD
                ChatMsgType.LIVE.event -> ChatMsgType.LIVE
                ChatMsgType.CONTEST.event -> ChatMsgType.CONTEST
                ChatMsgType.EXPERT.event -> ChatMsgType.EXPERT
                ChatMsgType.GROUP.event -> ChatMsgType.GROUP
                ChatMsgType.GOODS.event -> ChatMsgType.GOODS
                ChatMsgType.TIP.event -> ChatMsgType.TIP
                ChatMsgType.NOTICE.event -> ChatMsgType.NOTICE
                ChatMsgType.RICH_TEXT.event -> ChatMsgType.RICH_TEXT
                ChatMsgType.COMPETITION.event -> ChatMsgType.COMPETITION
                else -> ChatMsgType.UNKNOWN
            }
        }

        else -> {
            // Any other SDK body type, with no chat UI kind of its own, is reported as UNKNOWN.
            ChatMsgType.UNKNOWN
        }
    }
}

/**
 * Parses the shared "infoJson" param into an ArticleInfo. A parse exception is printed and turns
 * into null. The NEWS, PLAN, NOTE and VIDEO_CARD previews read this object.
 */
fun EMCustomMessageBody.articleInfo(): ArticleInfo? {
    val infoJson = params["infoJson"]
    return try {
        return GsonUtils.fromJson(infoJson, ArticleInfo::class.java)
    } catch (ignore: Exception) {
        ignore.printStackTrace()
        null
    }
}

//判断消息中保存的infoJson是否与给定数据一致
fun EMCustomMessageBody.checkCustomInfoBeforeModify(infoJson: String): Boolean {
    // The check compares strings exactly. A missing key gives false, and so does the same data
    // with other whitespace or field order.
    return params["infoJson"] == infoJson
}

/**
 * Unlike its sibling parsers, this one drops a parse exception silently and returns null without
 * printing it.
 */
fun EMCustomMessageBody.compInfo(): CompInfo? {
    val infoJson = params["infoJson"]
    return try {
        GsonUtils.fromJson(infoJson, CompInfo::class.java)
    } catch (ignore: Exception) {
        null
    }
}

/**
 * Parses "infoJson" into a MatchInfo for CONTEST messages, and returns null on a parse exception.
 */
fun EMCustomMessageBody.contestInfo(): MatchInfo? {
    val infoJson = params["infoJson"]
    return try {
        GsonUtils.fromJson(infoJson, MatchInfo::class.java)
    } catch (ignore: Exception) {
        ignore.printStackTrace()
        null
    }
}

//转换会话类型
fun EMMessage.convType(): EMConversation.EMConversationType {
    // Maps each of the three message chat types to the conversation type of the same name.
    return when (chatType) {
        EMMessage.ChatType.Chat -> EMConversation.EMConversationType.Chat
        EMMessage.ChatType.GroupChat -> EMConversation.EMConversationType.GroupChat
        EMMessage.ChatType.ChatRoom -> EMConversation.EMConversationType.ChatRoom
    }
}

//根据不同分类获取展示名称
fun EMMessage.conversationName(): String {
    // For a single chat the conversation id is the peer's id. It is used both as the cache key and
    // as the fallback name.
    val convId = conversationId()
    return when (chatType) {
        // A peer with no cached info is shown by the conversation id.
        EMMessage.ChatType.Chat -> (EMPreferences.getContactInfo(convId) ?: EMPreferences.getChatUserInfo(convId))?.displayName() ?: convId
        // A group with no cached info, or whose info yields no display name, is shown by its raw
        // id.
        EMMessage.ChatType.GroupChat -> EMPreferences.getChatGroupInfo(convId)?.displayName() ?: convId
        else -> {
            // Chat rooms are always shown by their id, with no lookup.
            convId
        }
    }
}

//会话时间格式处理
fun EMMessage.conversationTimeStr(): String {
    return msgTime.formatChatConversationTime()
}

/**
 * The new message is an outgoing CUSTOM message built by the SDK factory, and only this message's
 * body is carried over. Recipient, chat type and attributes are not set here.
 */
fun EMMessage.copyMessage(): EMMessage {
    return EMMessage.createSendMessage(EMMessage.Type.CUSTOM).apply {
        body = this@copyMessage.body
    }
}

fun EMTextMessageBody.copyText(): Boolean {
    val text = message
    // Null or whitespace-only text copies nothing and reports false, so the caller can tell that
    // the clipboard was not touched.
    return if (text.isNullOrBlank()) {
        false
    } else {
        ClipboardUtils.copyText(text)
        true
    }
}

fun EMMessage.copyText(): Boolean? {
    // Returns null when the body is not text, false when the text is blank, and true after the
    // text is copied.
    return (this.body as? EMTextMessageBody)?.copyText()
}

/**
 * 会话长按气泡选项展示列表
 * @param conversation EMConversation
 * @return List<EMConstant.EMMessageBubble>
 */
fun EMMessage.createMessageBubbleOptionList(conversation: EMConversation): List<EMConstant.EMMessageBubble> {
    // The current user id is needed only for the group-admin recall check below.
    val selfUserId = AppStorage.getUserId(App.instance)
    val msgType = chatMsgType()
    // 10分钟内发送的消息
    val isRecentMsg = System.currentTimeMillis() - msgTime < EMConstant.RECALL_TIME
    val optionList = ArrayList<EMConstant.EMMessageBubble>()
    // Options are added in a fixed order: COPY for text only, FORWARD for anything but group
    // invites, then QUOTE and DELETE always. Example: a received image in a single chat yields
    // [FORWARD, QUOTE, DELETE].
    if (msgType == ChatMsgType.TEXT) optionList.add(EMConstant.EMMessageBubble.COPY)
    if (msgType != ChatMsgType.GROUP) optionList.add(EMConstant.EMMessageBubble.FORWARD)
    optionList.add(EMConstant.EMMessageBubble.QUOTE)
    optionList.add(EMConstant.EMMessageBubble.DELETE)
    if (conversation.isChat()) {
        // In a single chat, only the sender can recall, and only inside the time window.
        if (isRecentMsg && direct() == EMMessage.Direct.SEND) optionList.add(EMConstant.EMMessageBubble.RECALL)
    } else if (conversation.isGroupChat()) {
        // In a group, a recent own message is always recallable. Otherwise RECALL needs both the
        // admin role in the cached group info and the feature flag, which lets an admin recall old
        // or other members' messages. Chat rooms never get RECALL.
        if (isRecentMsg && direct() == EMMessage.Direct.SEND) {
            optionList.add(EMConstant.EMMessageBubble.RECALL)
        } else {
            val groupInfo = EMPreferences.getChatGroupInfo(conversation.conversationId())
            if (groupInfo?.isAdmin(selfUserId) == true && EMConstant.SUPPORT_GROUP_ADMIN_RECALL_ALL_MESSAGE) {
                optionList.add(EMConstant.EMMessageBubble.RECALL)
            }
        }
    }
    return optionList
}

// 判断文件是否已下载到本地
fun EMFileMessageBody.downloadSuccess(): Boolean {
    // imageUrl(false) and videoUrl(false) return the local path only when that file exists.
    // Otherwise they fall back to a remote URL, which is not a file on disk. The check is
    // therefore true only once the media is stored locally, and other body types always give
    // false.
    return when (this) {
        is EMImageMessageBody -> FileUtils.isFileExists(imageUrl(false))
        is EMVideoMessageBody -> FileUtils.isFileExists(videoUrl(false))
        is EMNormalFileMessageBody -> FileUtils.isFileExists(fileUrl())
        else -> false
    }
}

/**
 * Parses "infoJson" into a UserModel for the EXPERT card, and returns null on a parse exception.
 */
fun EMCustomMessageBody.expertInfo(): UserModel? {
    val infoJson = params["infoJson"]
    return try {
        GsonUtils.fromJson(infoJson, UserModel::class.java)
    } catch (ignore: Exception) {
        ignore.printStackTrace()
        null
    }
}

// 获取文件MIME类型
fun EMNormalFileMessageBody.fileMimeType(): String {
    // The extension is taken from the file name. Only Office and PDF extensions get a MIME type,
    // and every other extension yields an empty string that callers must handle.
    return when (FileUtils.getFileExtension(fileName)) {
        "doc" -> "application/msword"
        "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        "ppt" -> "application/vnd.ms-powerpoint"
        "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        "xls" -> "application/vnd.ms-excel"
        "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        "pdf" -> "application/pdf"
        else -> ""
    }
}

// 文件图标类型
fun String.fileTypeIcon(): Int {
    // Word, PowerPoint and Excel extensions get their own icon. The PDF icon serves pdf and every
    // unrecognised extension.
    return when (this) {
        "doc" -> R.mipmap.icon_chat_file_word
        "docx" -> R.mipmap.icon_chat_file_word
        "ppt" -> R.mipmap.icon_chat_file_ppt
        "pptx" -> R.mipmap.icon_chat_file_ppt
        "xls" -> R.mipmap.icon_chat_file_excel
        "xlsx" -> R.mipmap.icon_chat_file_excel
        "pdf" -> R.mipmap.icon_chat_file_pdf
        else -> R.mipmap.icon_chat_file_pdf
    }
}

// 获取文件访问链接
fun EMMessage.fileUrl(forceRemote: Boolean = false): String? {
    // Returns null when the message body is not a normal file. Otherwise it uses the body's
    // local-then-remote lookup.
    return (body as? EMNormalFileMessageBody)?.fileUrl(forceRemote)
}

/**
 * Parses "infoJson" into a ShopInfo for GOODS messages, and returns null on a parse exception.
 */
fun EMCustomMessageBody.goodsInfo(): ShopInfo? {
    val infoJson = params["infoJson"]
    return try {
        GsonUtils.fromJson(infoJson, ShopInfo::class.java)
    } catch (ignore: Exception) {
        ignore.printStackTrace()
        null
    }
}

/**
 * Parses "infoJson" into a ChatGroupInfo for group-invite messages, and returns null on a parse
 * exception.
 */
fun EMCustomMessageBody.groupInfo(): ChatGroupInfo? {
    val infoJson = params["infoJson"]
    return try {
        GsonUtils.fromJson(infoJson, ChatGroupInfo::class.java)
    } catch (ignore: Exception) {
        ignore.printStackTrace()
        null
    }
}

// 获取图片访问链接
fun EMMessage.imageUrl(thumbnail: Boolean, skipLocal: Boolean = false): String? {
    // Returns null when the body is not an image. Otherwise the body's lookup order applies.
    return (body as? EMImageMessageBody)?.imageUrl(thumbnail, skipLocal)
}

/**
 * A null or empty list writes no attributes. The full list is stored as JSON under "mentionInfo"
 * so that queryMentionData can rebuild it.
 */
fun EMMessage.insertMentionData(list: List<EMMentionInfo>?) {
    if (list.isNullOrEmpty()) {
        return
    }
    setAttribute("mentionInfo", list.toJson())
    // One "all" entry makes em_at_list the plain string "ALL" and drops the individual ids.
    // Example: mentions of users a and b give the JSON array ["a","b"].
    if (list.any { it.isAll() }) {
        setAttribute("em_at_list", "ALL")
    } else {
        val atList = JSONArray()
        list.map { it.userId() }.forEach { atList.put(it) }
        setAttribute("em_at_list", atList)
    }
}

/**
 * Writes push-related attributes chosen by conversation kind. A group gets a "group_push" template
 * titled with the group name, plus the sender's group nickname when set. A single chat gets the
 * "detail" template, and a chat room gets nothing.
 */
fun EMMessage.insertNotifyData(conversation: EMConversation) {
    if (conversation.isGroupChat()) {
        try {
            val groupInfo = conversation.groupInfo()
            val groupName = groupInfo?.displayName()
            // With a blank or missing group name, no template attribute is written at all.
            if (!groupName.isNullOrBlank()) {
                val json = JSONObject()
                val titleArgs = JSONArray()
                try {
                    titleArgs.put(groupName)
                    json.put("name", "group_push")
                    json.put("title_args", titleArgs)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                setAttribute("em_push_template", json)
            }
            // Looks up the current user's own member entry in the group, so that their group
            // remark can be sent as the nickname.
            groupInfo?.findUserInfo(AppStorage.getUserId(App.instance))?.apply {
                val json = JSONObject()
                try {
                    remark?.apply {
                        // em_push_ext is set only when the remark has non-blank text. A null or
                        // blank remark leaves the attribute unset.
                        if (isNotBlank()) {
                            json.put("group_user_nickname", this)
                            setAttribute("em_push_ext", json)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    } else if (conversation.isChat()) {
        // This is the single-chat branch, where the template has only a name and no title args.
        val json = JSONObject()
        try {
            json.put("name", "detail")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        setAttribute("em_push_template", json)
    }
}

fun EMMessage.insertQuoteMessage(message: EMMessage?) {
    if (message == null) return
    // Stores an EMQuoteInfo built from the quoted message as JSON under "quoteMsgInfo", the key
    // that queryQuoteMessage reads back.
    setAttribute("quoteMsgInfo", EMQuoteInfo.create(message).toJson())
}

//判断是否为自动回复消息
fun EMMessage.isAutoReply(): Boolean {
    // A message without the "automaticReply" attribute counts as a normal message.
    return getBooleanAttribute("automaticReply", false)
}

//判断是否为单聊消息
fun EMMessage.isChat(): Boolean {
    return this.chatType == EMMessage.ChatType.Chat
}

//判断是否为群聊消息
fun EMMessage.isGroupChat(): Boolean {
    return this.chatType == EMMessage.ChatType.GroupChat
}

fun EMMessage.isSameConversation(convId: String?): Boolean {
    return conversationId() == convId
}

fun EMCustomMessageBody.liveInfo(): LiveInfo? {
    val infoJson = params["infoJson"]
    return try {
        GsonUtils.fromJson(infoJson, LiveInfo::class.java)
    } catch (ignore: Exception) {
        ignore.printStackTrace()
        null
    }
}

/**
 * Builds a debug string in this order: the message's toString, one line that depends on the body
 * type, then the attributes as JSON. Body types not listed add no line, and empty attributes are
 * left out.
 */
fun EMMessage.logJson(): String {
    val sb = StringBuilder()
    val msgBody = body
    val ext = attributes
    sb.append("message: ${this}")
    when (msgBody) {
        is EMCmdMessageBody -> sb.append("\n --|   action: ${msgBody.action()}")
        is EMTextMessageBody -> {
            sb.append("\n --|   text: ${msgBody.message}")
        }

        is EMImageMessageBody -> {
            sb.append("\n --|   image: ${msgBody.remoteUrl}")
        }

        is EMVideoMessageBody -> {
            sb.append("\n --|   video: ${msgBody.remoteUrl}")
        }

        is EMNormalFileMessageBody -> {
            sb.append("\n --|   file: ${msgBody.remoteUrl}")
        }

        is EMCustomMessageBody -> {
            sb.append("\n --|   event: ${msgBody.event()}, infoJson: ${msgBody.params["infoJson"].toString()}")
        }
    }
    if (ext.isNotEmpty()) {
        sb.append("\n --|   ext: ${ext.toJson()}")
    }
    return sb.toString()
}

/**
 * Returns the data half of a preview, taken from the parsed custom payload or the file name. Types
 * with no data part, and any payload that fails to parse, give an empty string. Notice content is
 * cut to its first 50 characters.
 */
fun EMMessage.msgContentShortDataStr(): String {
    return when (chatMsgType()) {
        ChatMsgType.FILE -> (body as? EMNormalFileMessageBody)?.fileName.orEmpty()
        ChatMsgType.NEWS -> (body as? EMCustomMessageBody)?.articleInfo()?.title.orEmpty()
        ChatMsgType.PLAN -> (body as? EMCustomMessageBody)?.articleInfo()?.title.orEmpty()
        ChatMsgType.NOTE -> (body as? EMCustomMessageBody)?.articleInfo()?.title.orEmpty()
        ChatMsgType.POST -> (body as? EMCustomMessageBody)?.postInfo()?.title.orEmpty()
        ChatMsgType.VIDEO_CARD -> (body as? EMCustomMessageBody)?.articleInfo()?.brief.orEmpty()
        ChatMsgType.LIVE -> (body as? EMCustomMessageBody)?.liveInfo()?.roomName.orEmpty()
        ChatMsgType.CONTEST -> (body as? EMCustomMessageBody)?.contestInfo()?.contestNameStr().orEmpty()
        ChatMsgType.EXPERT -> (body as? EMCustomMessageBody)?.expertInfo()?.displayName().orEmpty()
        ChatMsgType.GROUP -> (body as? EMCustomMessageBody)?.groupInfo()?.groupName.orEmpty()
        ChatMsgType.GOODS -> (body as? EMCustomMessageBody)?.goodsInfo()?.productName.orEmpty()
        ChatMsgType.RICH_TEXT -> (body as? EMCustomMessageBody)?.richTextInfo()?.noticeTitle.orEmpty()
        ChatMsgType.NOTICE -> (body as? EMCustomMessageBody)?.noticeContent()?.take(50).orEmpty()
        ChatMsgType.COMPETITION -> (body as? EMCustomMessageBody)?.compInfo()?.compFullName().orEmpty()
        else -> ""
    }
}

/**
 * The preview is a type label followed by msgContentShortDataStr. Example: a file message named
 * report.pdf gives "[文件]report.pdf", and the text "hi" gives "hi". The when has no else branch, so
 * it must list every ChatMsgType value.
 */
fun EMMessage.msgContentShortStr(): String {
    return when (chatMsgType()) {
        ChatMsgType.TEXT -> (body as? EMTextMessageBody)?.message?.take(50).orEmpty()
        ChatMsgType.IMAGE -> "[图片]"
        ChatMsgType.VIDEO -> "[视频]"
        ChatMsgType.FILE -> "[文件]"
        ChatMsgType.NEWS -> "[${StringUtils.getString(R.string.app_news)}]"
        ChatMsgType.PLAN -> "[${StringUtils.getString(R.string.app_opinion)}]"
        ChatMsgType.NOTE -> "[${StringUtils.getString(R.string.app_parse)}]"
        ChatMsgType.POST -> "[社区帖子]"
        ChatMsgType.VIDEO_CARD -> "[短视频]"
        ChatMsgType.LIVE -> "[直播]"
        ChatMsgType.CONTEST -> "[比赛]"
        ChatMsgType.EXPERT -> "[个人名片]"
        ChatMsgType.GROUP -> "[群邀请]"
        ChatMsgType.GOODS -> "[商品]"
        ChatMsgType.RICH_TEXT -> "[公告]"
        ChatMsgType.NOTICE -> "[群公告]"
        // Tip messages show their own text, cut to 50 characters, in place of a bracketed label.
        ChatMsgType.TIP -> (body as? EMCustomMessageBody)?.tipInfo()?.content?.take(50).orEmpty()
        ChatMsgType.COMPETITION -> "[赛事]"
        ChatMsgType.UNKNOWN -> "[未知消息]"
    } + msgContentShortDataStr()
}

//消息时间显示
fun EMMessage.msgTimeStr(): String {
    return msgTime.formatChatMessageTime()
}

/**
 * Reads back what insertMentionData stored. A missing or empty attribute gives null, and so does
 * JSON that fails to parse as a list of EMMentionInfo.
 */
fun EMMessage.queryMentionData(): MutableList<EMMentionInfo>? {
    val mentionInfo = getStringAttribute("mentionInfo", "")
    return if (mentionInfo.isNullOrEmpty()) null else try {
        GsonUtils.fromJson(mentionInfo, GsonUtils.getListType(EMMentionInfo::class.java))
    } catch (ignore: Exception) {
        null
    }
}

/**
 * A missing or blank "quoteMsgInfo" attribute gives null, and so does malformed JSON.
 */
fun EMMessage.queryQuoteMessage(): EMQuoteInfo? {
    val quoteExt = getStringAttribute("quoteMsgInfo", "")
    return if (quoteExt.isNullOrBlank()) null else try {
        GsonUtils.fromJson(quoteExt, EMQuoteInfo::class.java)
    } catch (e: Exception) {
        null
    }
}

// 获取文件访问链接
fun EMNormalFileMessageBody.fileUrl(forceRemote: Boolean = false): String {
    // The local path wins when the file exists, unless forceRemote is set. The remote path is used
    // only if it passes isUrl, and otherwise the result is an empty string. Example: a downloaded
    // file gives its local path, or its remote URL when forceRemote is true.
    return when {
        !forceRemote && FileUtils.isFileExists(localUrl) -> localUrl
        remoteUrl.isUrl() -> remoteUrl
        else -> ""
    }
}

// 获取图片访问链接
fun EMImageMessageBody.imageUrl(thumbnail: Boolean, skipLocal: Boolean = false): String {
    // For a thumbnail, the order is local original, local thumbnail, remote thumbnail, then remote
    // original. For a full image it is local then remote, and skipLocal removes every disk check.
    // Example: an image not yet downloaded, asked for as a thumbnail, yields thumbnailUrl if it is
    // a valid URL.
    return when {
        thumbnail -> when {
            !skipLocal && FileUtils.isFileExists(localUrl) -> localUrl
            !skipLocal && FileUtils.isFileExists(thumbnailLocalPath()) -> thumbnailLocalPath()
            thumbnailUrl.isUrl() -> thumbnailUrl
            remoteUrl.isUrl() -> remoteUrl
            else -> ""
        }

        else -> when {
            !skipLocal && FileUtils.isFileExists(localUrl) -> localUrl
            remoteUrl.isUrl() -> remoteUrl
            else -> ""
        }
    }
}

fun EMCustomMessageBody.postInfo(): PostInfo? {
    val infoJson = params["infoJson"]
    return try {
        GsonUtils.fromJson(infoJson, PostInfo::class.java)
    } catch (ignore: Exception) {
        ignore.printStackTrace()
        null
    }
}

fun EMCustomMessageBody.richTextInfo(): RichTextInfo? {
    val infoJson = params["infoJson"]
    return try {
        GsonUtils.fromJson(infoJson, RichTextInfo::class.java)
    } catch (ignore: Exception) {
        ignore.printStackTrace()
        null
    }
}

//直接从自定义消息中获取公告内容，不需要转对象
fun EMCustomMessageBody.noticeContent(): String? {
    return getValue(params["infoJson"], "noticeContent", "")
}

fun EMCustomMessageBody.tipInfo(): EMTipInfo? {
    val infoJson = params["infoJson"]
    return try {
        GsonUtils.fromJson(infoJson, EMTipInfo::class.java)
    } catch (ignore: Exception) {
        null
    }
}

/**
 * In a group, a contact entry is used only when it has a non-blank remark. Otherwise the sender is
 * looked up in the cached group member list, which can return null even when a contact entry
 * exists.
 */
fun EMMessage.userInfo(): ChatUserInfo? {
    val fromId = from
    return if (isGroupChat()) {
        val userInfo = EMPreferences.getContactInfo(fromId)
        if (userInfo == null || userInfo.remark.isNullOrBlank()) {
            EMPreferences.getChatGroupInfo(conversationId())?.findUserInfo(fromId)
        } else {
            userInfo
        }
    } else {
        EMPreferences.getContactInfo(fromId) ?: EMPreferences.getChatUserInfo(fromId)
    }
}

// 获取视频访问链接
fun EMMessage.videoUrl(thumbnail: Boolean, skipLocal: Boolean = false): String? {
    return (body as? EMVideoMessageBody)?.videoUrl(thumbnail, skipLocal)
}

// 获取视频访问链接
fun EMVideoMessageBody.videoUrl(thumbnail: Boolean, skipLocal: Boolean = false): String {
    // The thumbnail order differs from images: the local thumb, then the remote thumbnail, and
    // only then the local video or remote video. An available remote thumbnail therefore wins over
    // a downloaded video file.
    return when {
        thumbnail -> when {
            !skipLocal && FileUtils.isFileExists(localThumb) -> localThumb
            thumbnailUrl.isUrl() -> thumbnailUrl
            !skipLocal && FileUtils.isFileExists(localUrl) -> localUrl
            remoteUrl.isUrl() -> remoteUrl
            else -> ""
        }

        else -> when {
            !skipLocal && FileUtils.isFileExists(localUrl) -> localUrl
            remoteUrl.isUrl() -> remoteUrl
            else -> ""
        }
    }
}

// 构建撤回提示消息，沿用原消息的id、收发方与时间
fun EMMessage.createRecallTipMessage(received: Boolean, recallBy: String): EMMessage {
    // The direction follows the caller's flag, not the original message. This lets the tip stand
    // as received for a peer's recall and as sent for the user's own.
    val recallMessage = if (received) {
        EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM)
    } else {
        EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
    }
    // Single chats resolve the recaller from the chat-user cache. Group chats and chat rooms look
    // in the cached group member list, and the tip falls back to the raw recallBy id when no name
    // is found.
    val userInfo = if (isChat()) {
        EMPreferences.getChatUserInfo(recallBy)
    } else {
        EMPreferences.getChatGroupInfo(conversationId())?.findUserInfo(recallBy)
    }
    val tipInfo = EMTipInfo(
        EMConstant.EMTipType.RECALL.label, if (received) {
            "“${userInfo?.displayName() ?: recallBy}”撤回了一条消息"
        } else {
            "你撤回了一条消息"
        }
    )
    // The tip body stores EMTipInfo JSON under "infoJson", which is the key tipInfo parses when
    // the preview text is built.
    val params = mutableMapOf<String, String>().apply {
        put("infoJson", tipInfo.toJson())
    }
    val tipMsgBody = createTipMessageBody(params)
    recallMessage.apply {
        setMsgId(this@createRecallTipMessage.msgId)
        body = tipMsgBody
        setTo(this@createRecallTipMessage.to)
        setFrom(this@createRecallTipMessage.from)
        msgTime = this@createRecallTipMessage.msgTime
        chatType = this@createRecallTipMessage.chatType
        // Copying the ack and unread flags keeps an unread recalled message counted as unread
        // after it is turned into a tip.
        setAcked(this@createRecallTipMessage.isAcked)
        setUnread(this@createRecallTipMessage.isUnread)
        setLocalTime(this@createRecallTipMessage.localTime())
        // The status is forced to SUCCESS whatever the original's state was.
        setStatus(EMMessage.Status.SUCCESS)
        setIsChatThreadMessage(this@createRecallTipMessage.isChatThreadMessage)
    }
    return recallMessage
}
