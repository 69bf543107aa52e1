/*
 * Wraps the Hyphenate chat SDK behind one lazily created singleton that sets up the client, owns
 * the session and routes SDK events into the app. init builds the EMOptions, starts the client and
 * installs one connection, message, contact and group listener, removing any set installed
 * earlier. Those SDK listeners pass most events on to the app listeners held in
 * chatMessageListener and chatContactListener, each inside its own try; command messages first go
 * through handleSystemMessage, which turns them into LiveEventBus posts. Login, token renewal and
 * logout reset the shared reload flags, loginTime and EMPreferences. The query helpers and
 * handleMessageClick reach the SDK through the manager getters, so they depend on init having set
 * up the client.
 */
package com.callevex.ball.common.util.im

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.util.withIoContext

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ViewUtils
import com.hyphenate.EMCallBack
import com.hyphenate.EMConnectionListener
import com.hyphenate.EMContactListener
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMContactManager
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMFetchMessageOption
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMGroupManager
import com.hyphenate.chat.EMGroupReadAck
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMessagePinInfo
import com.hyphenate.chat.EMMessageReactionChange
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.chat.EMOptions
import com.hyphenate.chat.EMPushManager
import com.hyphenate.chat.EMRecallMessageInfo
import com.hyphenate.chat.EMUserInfoManager
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.exceptions.HyphenateException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.BuglyHelper
import com.callevex.ball.common.util.CommonUtil
import com.callevex.ball.constant.AppConfig
import com.callevex.ball.ctrl.ApiException
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.BannerInfo
import com.callevex.ball.model.ChatGroupInfo
import com.callevex.ball.model.ChatUserInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.ChatActivity
import com.callevex.ball.ui.chat.ChatMsgType
import com.callevex.ball.ui.chat.GroupJoinedActivity
import com.callevex.ball.ui.chat.msg.articleInfo
import com.callevex.ball.ui.chat.msg.chatMsgType
import com.callevex.ball.ui.chat.msg.compInfo
import com.callevex.ball.ui.chat.msg.contestInfo
import com.callevex.ball.ui.chat.msg.downloadSuccess
import com.callevex.ball.ui.chat.msg.expertInfo
import com.callevex.ball.ui.chat.msg.fileMimeType
import com.callevex.ball.ui.chat.msg.fileUrl
import com.callevex.ball.ui.chat.msg.goodsInfo
import com.callevex.ball.ui.chat.msg.groupInfo
import com.callevex.ball.ui.chat.msg.imageUrl
import com.callevex.ball.ui.chat.msg.liveInfo
import com.callevex.ball.ui.chat.msg.logJson
import com.callevex.ball.ui.chat.msg.postInfo
import com.callevex.ball.ui.chat.msg.videoUrl
import com.callevex.ball.ui.chat.simple.SimpleEMGroupChangeListener
import com.callevex.ball.ui.competition.comp.CompetitionInfoActivity
import com.callevex.ball.ui.expert.NewsInfoActivity
import com.callevex.ball.ui.feed.PostInfoActivity
import com.callevex.ball.ui.live.VideoPlayerActivity
import com.callevex.ball.ui.mine.GalleryActivity
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.ui.mine.ShopDetailActivity
import com.callevex.ball.widget.alert.MatchEventInfo

import java.util.Collections

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 环信 IM 管理器（单例）
 * 负责 SDK 初始化、登录/登出、全局监听、会话/消息/通讯录管理等
 */
class EMManager {

    /**
     * Public state held for callers; no method in this class reads or writes it or chatPageResume.
     */
    var chatCurrentConversationId: String? = null
    var chatPageResume: Boolean = false

    /**
     * The four listener fields keep the SDK listeners installed last, so setupGlobalListeners can
     * unregister them before registering new ones. Without them a second init would leave two
     * listeners of each kind in the SDK, and every event would be handled twice.
     */
    private var connectionListener: EMConnectionListener? = null
    private var messageListener: EMMessageListener? = null
    private var contactListener: EMContactListener? = null
    private var groupChangeListener: SimpleEMGroupChangeListener? = null

    /**
     * Set true only after sdk.init and listener setup both finish without throwing, and reset to
     * false on failure; in this class it is only printed by hasLogin.
     */
    private var isInit: Boolean = false

    // 未读消息总数
    internal var unreadMessageCount: Int = 0

    /**
     * Both flags are raised after each successful login or token renewal, and
     * needLoadUserAndGroupCache() raises the second one on request; no method here clears either
     * flag.
     */
    internal var needLoadConversation: Boolean = true
    internal var needLoadUserAndGroupCache: Boolean = true

    private val appKey = AppConfig.EM_APP_KEY

    /**
     * Wall-clock milliseconds of the last successful login or token renewal; it stays 0 until the
     * first one and can be read only through EMLoginTime.
     */
    private var loginTime: Long = 0L

    val EMLoginTime: Long get() = loginTime

    // 全局连接状态
    internal val connectionState = MutableLiveData<ConnectionState>()

    // 消息事件监听器集合
    internal val chatMessageListener: MutableSet<EMMessageListener> = Collections.synchronizedSet(mutableSetOf())

    // 联系人监听器集合
    private val chatContactListener: MutableSet<EMContactListener> = Collections.synchronizedSet(mutableSetOf())

    /**
     * Each getter calls EMClient.getInstance() again on every access instead of storing a manager,
     * so it always hands out whatever manager the current client returns.
     */
    val chatManager: EMChatManager get() = EMClient.getInstance().chatManager()
    val contactManager: EMContactManager get() = EMClient.getInstance().contactManager()
    val groupManager: EMGroupManager get() = EMClient.getInstance().groupManager()
    val pushManager: EMPushManager get() = EMClient.getInstance().pushManager()

    val userInfoManager: EMUserInfoManager get() = EMClient.getInstance().userInfoManager()

    // 需要过滤的消息类型
    private fun displayMsgType(): List<EMMessage.Type> {
        // Message types requested from the server when chatMessageList fetches history; types
        // outside this list, such as CMD, are not asked for.
        return listOf(
            EMMessage.Type.TXT,
            EMMessage.Type.IMAGE,
            EMMessage.Type.VIDEO,
            EMMessage.Type.LOCATION,
            EMMessage.Type.VOICE,
            EMMessage.Type.FILE,
            EMMessage.Type.CUSTOM,
            EMMessage.Type.COMBINE
        )
    }

    private val logList = ArrayList<String>()

    /**
     * 连接状态定义
     */
    sealed class ConnectionState {
        // Connected is a single shared object. Disconnected carries the SDK error code plus a
        // message, which stays empty for codes that onDisconnected does not name.
        object Connected : ConnectionState()
        data class Disconnected(val errorCode: Int, val errorMsg: String = "") : ConnectionState()
    }

    /**
     * 判断是否已登录
     */
    fun hasLogin(): Boolean {
        // Counts as logged in only when the SDK reports a login and its current user equals the
        // user id cached in AppStorage. When the SDK is logged in as a different, non-blank user,
        // this check also calls logout(true), so asking can end a session. Example: SDK user "a",
        // cached id "b", isLoggedIn true: logout runs and false is returned.
        val client = EMClient.getInstance()
        log("hasLogin: $client, ${client?.isSdkInited}, $isInit, ${App.instance}")
        if (client == null) {
            return false
        }
        // currentUser is read inside runCatching, so an exception from the SDK turns into null
        // instead of escaping hasLogin.
        val currentUser = runCatching {
            client.currentUser
        }.getOrElse {
            null
        }
        val cacheUserId = AppStorage.getUserId(App.instance)
        val isLoggedIn = client.isLoggedIn
        log("hasLogin: $currentUser, $cacheUserId, $isLoggedIn, ${connectionState.value.toString()}")
        // A null or blank SDK user skips the logout branch and only goes through the equality test
        // below.
        if (!currentUser.isNullOrBlank() && currentUser != cacheUserId && isLoggedIn) {
            this.logout(true)
        }
        return currentUser == cacheUserId && isLoggedIn
    }

    /**
     * 初始化环信 SDK
     */
    fun init(ctx: Context, syncConversation: Boolean = false) {
        // Option setup, client init and listener setup all sit in one try. Any Throwable leaves
        // isInit false and is only printed and logged, so callers never get an exception from
        // init.
        try {
            // setIncludeSendMessageInMessageListener(true) makes the SDK report this user's own
            // sent messages to the message listener too, so onMessageReceived below sees messages
            // in both directions.
            val options = EMOptions().apply {
                // 设置AppKey
                setAppKey(appKey)
                // 设置自动登录
                setAutoLogin(true)
                // 设置是否需要已读回执
                setRequireAck(true)
                // 设置是否收到消息后回复消息已送达
                setRequireDeliveryAck(true)
                // 设置是否自动加载会话
                setAutoLoadAllConversations(true)
                // 设置消息监听器中是否包含发送的消息
                setIncludeSendMessageInMessageListener(true)
                // 设置是否自动接受邀请
                setAcceptInvitationAlways(false)
                // 设置是否启用第三方推送
                setPushConfig(EMNotifyManager.getPushConfig())
            }
            val sdk = EMClient.getInstance()
            // The client is initialised before setupGlobalListeners because the listener setup
            // reaches the chat, contact and group managers through this client.
            sdk.init(ctx, options)
            // Debug mode follows App.instance.isDebug, the same flag that decides whether log()
            // writes anything.
            sdk.setDebugMode(App.instance.isDebug)
            setupGlobalListeners()
            isInit = true
            // With syncConversation set, a chatCheck event is posted to that LiveEventBus key;
            // only the event itself matters, not its payload.
            if (syncConversation) {
                LiveEventBus.get("chatCheck", String::class.java).post("")
            }
            log("init success")
        } catch (e: Throwable) {
            e.printStackTrace()
            isInit = false
            log("init failure")
        }
    }

    /**
     * Unregisters any listeners installed before and then builds and registers fresh ones, so
     * repeated init calls leave exactly one of each of the four kinds in the SDK.
     */
    private fun setupGlobalListeners() {
        connectionListener?.let {
            EMClient.getInstance().removeConnectionListener(it)
        }
        messageListener?.let { chatManager.removeMessageListener(it) }
        contactListener?.let { contactManager.removeContactListener(it) }
        groupChangeListener?.let { groupManager.removeGroupChangeListener(it) }

        // postValue, unlike setValue, may be called from any thread, which lets these SDK
        // callbacks update connectionState without switching to the main thread.
        connectionListener = object : EMConnectionListener {
            override fun onConnected() {
                log("onConnected")
                connectionState.postValue(ConnectionState.Connected)
            }

            override fun onOfflineMessageSyncStart() {
                super.onOfflineMessageSyncStart()
                log("onOfflineMessageSyncStart")
            }

            override fun onOfflineMessageSyncFinish() {
                super.onOfflineMessageSyncFinish()
                log("onOfflineMessageSyncFinish")
            }

            // Each named code posts Disconnected with its own message. All of them except 305 also
            // force the user out through UserCtrl.userAbnormalExit. Example: 206 posts
            // Disconnected(206, message) and then exits; 305 only posts the state; an unlisted
            // code such as 2 posts Disconnected(2, "") and keeps the session.
            override fun onDisconnected(errorCode: Int) {
                log("onDisconnected: $errorCode")
                // 按环信错误码区分断开原因
                when (errorCode) {
                    207 -> {
                        connectionState.postValue(
                            ConnectionState.Disconnected(errorCode, "用户被移除")
                        )
                        // A ViewModelProvider over App.instance.viewModelStore returns the one
                        // UserCtrl kept for the whole application, and the AndroidViewModelFactory
                        // creates it on first use.
                        ViewModelProvider(
                            App.instance.viewModelStore,
                            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
                        )[UserCtrl::class.java].userAbnormalExit()
                    }

                    206 -> {
                        connectionState.postValue(
                            ConnectionState.Disconnected(errorCode, "其他设备登录")
                        )
                        ViewModelProvider(
                            App.instance.viewModelStore,
                            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
                        )[UserCtrl::class.java].userAbnormalExit()
                    }

                    // Unlike the other named codes, this branch only updates the state and does
                    // not call userAbnormalExit.
                    305 -> {
                        connectionState.postValue(
                            ConnectionState.Disconnected(errorCode, "服务器受限")
                        )
                    }

                    217 -> {
                        connectionState.postValue(
                            ConnectionState.Disconnected(errorCode, "被其他设备踢出")
                        )
                        ViewModelProvider(
                            App.instance.viewModelStore,
                            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
                        )[UserCtrl::class.java].userAbnormalExit()
                    }

                    214 -> {
                        connectionState.postValue(
                            ConnectionState.Disconnected(errorCode, "登录设备过多")
                        )
                        ViewModelProvider(
                            App.instance.viewModelStore,
                            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
                        )[UserCtrl::class.java].userAbnormalExit()
                    }

                    8 -> {
                        connectionState.postValue(
                            ConnectionState.Disconnected(errorCode, "日活或月活超过上限")
                        )
                        ViewModelProvider(
                            App.instance.viewModelStore,
                            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
                        )[UserCtrl::class.java].userAbnormalExit()
                    }

                    104, 108 -> {
                        connectionState.postValue(
                            ConnectionState.Disconnected(errorCode, "无效token或已过期")
                        )
                        ViewModelProvider(
                            App.instance.viewModelStore,
                            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
                        )[UserCtrl::class.java].userAbnormalExit()
                    }

                    else -> {
                        connectionState.postValue(ConnectionState.Disconnected(errorCode))
                    }
                }
                // Every disconnect, whatever its code, is also saved through BuglyHelper as an
                // ApiException with code 991 whose message is a JSON map of the error code and
                // message. Any failure while saving is caught and printed, so the callback itself
                // does not throw from here.
                try {
                    val errorInfo = mapOf(
                        "errorCode" to "$errorCode",
                        "errorMsg" to "${(connectionState.value as? ConnectionState.Disconnected)?.errorMsg}"
                    ).toJson()
                    val disconnectException = ApiException(991, errorInfo, "")
                    BuglyHelper.saveCrashLog(App.instance, disconnectException, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        EMClient.getInstance().addConnectionListener(connectionListener)

        // 消息事件监听
        messageListener = object : EMMessageListener {
            // Each command message is handled twice. First, every non-null message whose body is
            // an EMCmdMessageBody goes to handleSystemMessage; then the whole list, nulls
            // included, is handed unchanged to every registered app listener.
            override fun onCmdMessageReceived(messages: List<EMMessage?>?) {
                messages?.forEach { msg ->
                    (msg?.body as? EMCmdMessageBody)?.let {
                        handleSystemMessage(msg, it)
                    }
                }
                // Each app listener is called inside its own try, so an exception from one is
                // printed and delivery goes on to the rest; every forwarded callback below uses
                // the same pattern.
                chatMessageListener.forEach { listener ->
                    try {
                        listener.onCmdMessageReceived(messages)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onGroupMessageRead(groupMessageAcks: List<EMGroupReadAck?>) {
                chatMessageListener.forEach { listener ->
                    try {
                        listener.onGroupMessageRead(groupMessageAcks)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onMessageChanged(message: EMMessage?, change: Any?) {
                chatMessageListener.forEach { listener ->
                    try {
                        listener.onMessageChanged(message, change)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onMessageContentChanged(
                messageModifiedParam: EMMessage?,
                operatorId: String?,
                operationTime: Long
            ) {
                chatMessageListener.forEach { listener ->
                    try {
                        listener.onMessageContentChanged(messageModifiedParam, operatorId, operationTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onMessageDelivered(messages: List<EMMessage?>) {
                chatMessageListener.forEach { listener ->
                    try {
                        listener.onMessageDelivered(messages)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onMessagePinChanged(
                messageId: String?,
                conversationId: String?,
                pinOperation: EMMessagePinInfo.PinOperation?,
                pinInfo: EMMessagePinInfo?
            ) {
                chatMessageListener.forEach { listener ->
                    try {
                        listener.onMessagePinChanged(messageId, conversationId, pinOperation, pinInfo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onMessageRead(messages: List<EMMessage?>) {
                chatMessageListener.forEach { listener ->
                    try {
                        listener.onMessageRead(messages)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onMessageRecalledWithExt(messages: List<EMRecallMessageInfo?>) {
                chatMessageListener.forEach { listener ->
                    try {
                        listener.onMessageRecalledWithExt(messages)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Received messages are not forwarded inline: launch returns at once, so the SDK
            // callback does not wait, and dispatchReceivedMessages runs on ChatCtrl's
            // viewModelScope with a mutable copy of the list.
            override fun onMessageReceived(messages: List<EMMessage?>) {
                ViewModelProvider(
                    App.instance.viewModelStore,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
                )[ChatCtrl::class.java].viewModelScope.launch {
                    dispatchReceivedMessages(messages.toMutableList())
                }
            }

            override fun onReactionChanged(messageReactionChanges: List<EMMessageReactionChange?>) {
                chatMessageListener.forEach { listener ->
                    try {
                        listener.onReactionChanged(messageReactionChanges)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onReadAckForGroupMessageUpdated() {
                chatMessageListener.forEach { listener ->
                    try {
                        listener.onReadAckForGroupMessageUpdated()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        chatManager.addMessageListener(messageListener)

        // 好友状态监听
        contactListener = object : EMContactListener {
            // A null or blank name skips the ChatCtrl dispatch but is still passed to the app
            // listeners. The dispatch is only launched here, so the app listeners can run before
            // it completes.
            override fun onContactAdded(username: String?) {
                try {
                    if (!username.isNullOrBlank()) {
                        ViewModelProvider(
                            App.instance.viewModelStore,
                            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
                        )[ChatCtrl::class.java].viewModelScope.launch {
                            dispatchContactAdded(username)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                chatContactListener.forEach { listener ->
                    try {
                        listener.onContactAdded(username)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // For a non-blank name the stored contact info is removed through EMPreferences before
            // any app listener is told; an exception from that removal is printed and the
            // listeners are still called.
            override fun onContactDeleted(username: String?) {
                try {
                    if (!username.isNullOrBlank()) {
                        EMPreferences.delContactInfo(username)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                chatContactListener.forEach { listener ->
                    try {
                        listener.onContactDeleted(username)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onContactInvited(username: String?, reason: String?) {
                chatContactListener.forEach { listener ->
                    try {
                        listener.onContactInvited(username, reason)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFriendRequestAccepted(username: String?) {
                chatContactListener.forEach { listener ->
                    try {
                        listener.onFriendRequestAccepted(username)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFriendRequestDeclined(username: String?) {
                chatContactListener.forEach { listener ->
                    try {
                        listener.onFriendRequestDeclined(username)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        contactManager.setContactListener(contactListener)

        // 群组变化监听
        groupChangeListener = object : SimpleEMGroupChangeListener() {}
        groupManager.addGroupChangeListener(groupChangeListener)
    }

    /**
     * 处理消息点击
     */
    fun handleMessageClick(
        ctx: Context,
        message: EMMessage,
        messageListProvider: (() -> List<EMMessage>)? = null
    ) {
        // 附件未下载时先下载，完成后再打开
        fun downloadAttachmentAndOpen(
            context: Context,
            msg: EMMessage,
            open: (EMFileMessageBody?, EMMessage?) -> Unit
        ) {
            // Only messages with a file body (image, video or file) go on; any other body returns
            // without opening anything.
            val fileBody = msg.body as? EMFileMessageBody ?: return
            // When the attachment is not yet on the device, ChatCtrl downloads it, with a loading
            // dialog only if the context is a BaseActivity. On success the message is queried
            // again by msgId, so open gets the body as stored after the download. The early return
            // keeps open from also being called with the old body.
            if (!fileBody.downloadSuccess()) {
                val activity = context as? BaseActivity<*>
                val chatCtrl = ViewModelProvider(
                    App.instance.viewModelStore,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
                )[ChatCtrl::class.java]
                chatCtrl.downloadMessageAttachment(msg, false) {
                    onStart {
                        activity?.loading(true, "下载中...")
                    }
                    onSuccess {
                        activity?.loading(false)
                        // Announces the finished download on chatDownloadAttachment before the
                        // message is queried again.
                        LiveEventBus.get("chatDownloadAttachment", EMMessage::class.java).post(msg)
                        chatCtrl.queryMessage(msg.msgId) {
                            onSuccess { result ->
                                open(result?.body as? EMFileMessageBody, result)
                            }
                        }
                    }
                    onError {
                        activity?.loading(false)
                    }
                }
                return
            }
            open(fileBody, msg)
        }

        // Routing follows chatMsgType rather than the SDK body class. For card types the custom
        // body is parsed, and a screen or route opens only when the needed id is present;
        // otherwise the tap does nothing.
        log("handleMessageBodyClick: ${message.logJson()}")
        when (message.chatMsgType()) {
            ChatMsgType.IMAGE, ChatMsgType.VIDEO, ChatMsgType.FILE -> {
                downloadAttachmentAndOpen(ctx, message) { body, msg ->
                    log("handleMessageBodyClick openAttachment: $body, ${msg?.logJson()}")
                    when (body) {
                        is EMImageMessageBody -> {
                            if (msg != null) {
                                // The gallery spans every message from messageListProvider, or
                                // only this one when no provider is given, and starts at this
                                // message's position found by msgId. Example: five messages with
                                // this id at position 2 open the gallery at index 2; if the id is
                                // not in the list, index is -1 and nothing opens.
                                val list = messageListProvider?.invoke() ?: listOf(msg)
                                val index = list.indexOfFirst { it.msgId == msg.msgId }
                                if (index >= 0) {
                                    GalleryActivity.startFromChat(index, list.map {
                                        GalleryActivity.Companion.GalleryInfo(it.imageUrl(false), it.msgId)
                                    })
                                }
                            }
                        }

                        is EMVideoMessageBody -> {
                            CommonUtil.openFile(ctx, body.videoUrl(false), "video/*")
                        }

                        is EMNormalFileMessageBody -> {
                            CommonUtil.openFile(ctx, body.fileUrl(), body.fileMimeType())
                        }
                    }
                }
            }

            ChatMsgType.NEWS -> {
                val id = (message.body as? EMCustomMessageBody)?.articleInfo()?.id
                if (id != null) {
                    NewsInfoActivity.start(id)
                }
            }

            // PLAN and NOTE cards behave the same way: both jump to the route URL built from the
            // article info, and do nothing when it is null.
            ChatMsgType.PLAN -> {
                (message.body as? EMCustomMessageBody)?.articleInfo()?.articleRouteUrl()?.let {
                    AppRoute.jump(it)
                }
            }

            ChatMsgType.NOTE -> {
                (message.body as? EMCustomMessageBody)?.articleInfo()?.articleRouteUrl()?.let {
                    AppRoute.jump(it)
                }
            }

            ChatMsgType.POST -> {
                val id = (message.body as? EMCustomMessageBody)?.postInfo()?.id
                if (id != null) {
                    PostInfoActivity.start(id)
                }
            }

            ChatMsgType.VIDEO_CARD -> {
                val id = (message.body as? EMCustomMessageBody)?.articleInfo()?.id
                if (id != null) {
                    VideoPlayerActivity.start(id, null)
                }
            }

            // A preview card opens the preview route only when preState is 0 or 2, and returns in
            // every case, so a preview never shows the ended toast. Otherwise the live room opens
            // only if opened is true and both roomNo and liveRecordId are non-blank. opened true
            // with a blank id returns silently, and every other case shows the toast.
            ChatMsgType.LIVE -> {
                val info = (message.body as? EMCustomMessageBody)?.liveInfo()
                if (info != null) {
                    if (info.isPreview()) {
                        if (info.preState == 0 || info.preState == 2) {
                            info.previewId?.let {
                                AppRoute.jump(AppRoute.createPreviewRouteUrl(it), "1")
                            }
                        }
                        return
                    }
                    if (info.opened == true) {
                        val roomNo = info.roomNo
                        val liveRecordId = info.liveRecordId
                        if (!roomNo.isNullOrBlank() && !liveRecordId.isNullOrBlank()) {
                            AppRoute.jump(AppRoute.createLiveRouteUrl(roomNo, liveRecordId), "1")
                        }
                        return
                    }
                    toast("直播已结束")
                }
            }

            // The contest route needs both the id text and the type text to be non-blank; if
            // either is missing, the tap does nothing.
            ChatMsgType.CONTEST -> {
                val pair = (message.body as? EMCustomMessageBody)?.contestInfo()?.let {
                    it.id.toString() to it.type()?.toString()
                }
                if (pair != null && pair.first.isNotBlank()) {
                    if (!pair.second.isNullOrBlank()) {
                        AppRoute.jump(AppRoute.createContestRouteUrl(pair.first, pair.second!!), "1")
                    }
                }
            }

            ChatMsgType.EXPERT -> {
                val id = (message.body as? EMCustomMessageBody)?.expertInfo()?.id
                if (id != null) {
                    ProfileActivity.start(id)
                }
            }

            // ChatCtrl first checks whether the user is in the group. A result of true opens the
            // group chat, while false or null opens the join screen with the message sender passed
            // on; an error only hides the loading dialog.
            ChatMsgType.GROUP -> {
                val groupId = (message.body as? EMCustomMessageBody)?.groupInfo()?.groupId
                if (!groupId.isNullOrBlank()) {
                    val activity = ctx as? BaseActivity<*>
                    ViewModelProvider(
                        App.instance.viewModelStore,
                        ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
                    )[ChatCtrl::class.java].checkUserJoinedGroup(groupId) {
                        onStart {
                            activity?.loading(true)
                        }
                        onSuccess { joined ->
                            activity?.loading(false)
                            if (joined == true) {
                                ChatActivity.start(groupId, EMConversation.EMConversationType.GroupChat)
                            } else {
                                GroupJoinedActivity.start(groupId, message.from)
                            }
                        }
                        onError {
                            activity?.loading(false)
                        }
                    }
                }
            }

            ChatMsgType.GOODS -> {
                val id = (message.body as? EMCustomMessageBody)?.goodsInfo()?.id
                if (id != null) {
                    ShopDetailActivity.start(id)
                }
            }

            ChatMsgType.COMPETITION -> {
                val competitionId = (message.body as? EMCustomMessageBody)?.compInfo()?.competitionId
                if (competitionId != null) {
                    CompetitionInfoActivity.start(competitionId)
                }
            }

            else -> {}
        }
    }

    /**
     * 处理系统消息
     */
    fun handleSystemMessage(message: EMMessage, body: EMCmdMessageBody) {
        // Maps each command action to one or more LiveEventBus posts, leaving the work to
        // subscribers of those keys; actions not listed fall into the empty else branch and are
        // ignored.
        val action = body.action()
        log("handleSystemMessage: ${message.logJson()}")
        when (body.action()) {
            EMConstant.EMCmdType.GROUP.action -> {
                instance.log("ChatFragment: chatGroupNotify")
                // Records the current time as the latest group notice before showing the
                // notification and posting chatGroupNotify.
                EMPreferences.putGroupNotifyInfo("", System.currentTimeMillis())
                EMNotifyManager.groupNotify("群聊通知", "你有未读的群通知")
                LiveEventBus.get("chatGroupNotify", String::class.java).post("")
            }
            EMConstant.EMCmdType.GROUP_SILENCE.action, EMConstant.EMCmdType.GROUP_UN_SILENCE.action -> {
                // Mute and unmute both post the same chatBanned key with the conversation id, so
                // the event itself does not say which of the two happened.
                LiveEventBus.get("chatBanned", String::class.java).post(message.conversationId())
            }
            EMConstant.EMCmdType.GROUP_KICK.action, EMConstant.EMCmdType.GROUP_DELETE.action -> {
                // A kick or a group deletion closes the matching chat through chatFinish, then
                // posts the action string on chatRefresh.
                LiveEventBus.get("chatFinish", String::class.java).post(message.conversationId())
                LiveEventBus.get("chatRefresh", String::class.java).post(action)
            }
            EMConstant.EMCmdType.USER_STATUS.action -> {
                LiveEventBus.get("refreshUserInfo", String::class.java).post("chatCmd")
            }
            EMConstant.EMCmdType.GOAL_TIP.action, EMConstant.EMCmdType.MATCH_EVENT.action -> {
                // Runs on the UI thread. Any exception from reading the attributes or parsing the
                // JSON is caught and logged together with the action, so a bad payload is dropped.
                ViewUtils.runOnUiThread {
                    try {
                        val url = message.getStringAttribute("url")
                        val urlType = message.getStringAttribute("urlType", "1")
                        val msgContentJson = message.getStringAttribute("msgContent")
                        if (!msgContentJson.isNullOrBlank()) {
                            // msgContent holds JSON whose data field is taken out with getValue
                            // and parsed into MatchEventInfo. The url and urlType attributes are
                            // then copied onto it, with urlType defaulting to "1" when the
                            // attribute is missing.
                            val dataObject = GsonUtils.fromJson(msgContentJson.getValue("data"), MatchEventInfo::class.java)
                            dataObject.url = url
                            dataObject.urlType = urlType
                            // A tip is posted only if createTime is within 3 minutes (180000 ms)
                            // of now, on either side because of abs, and the app is in the
                            // foreground. Example: a createTime 100 s ago gives diffTime 100000,
                            // under 180000, so it posts. A null createTime counts as 0, which
                            // makes diffTime the full current time and drops the tip.
                            val diffTime = abs(System.currentTimeMillis() - (dataObject.createTime ?: 0L))
                            log("handleMatchEventAction: $action, ${System.currentTimeMillis()}, $diffTime, ${dataObject.toJson()}")
                            if (diffTime <= 3 * 60 * 1000 && AppUtils.isAppForeground()) {
                                LiveEventBus.get("mainMatchEventTip", MatchEventInfo::class.java).post(dataObject)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        log("handleMatchEventAction error: $action, ${e.localizedMessage}")
                    }
                }
            }
            EMConstant.EMCmdType.BANNER_TIP.action -> {
                ViewUtils.runOnUiThread {
                    try {
                        val timestamp = message.getStringAttribute("timestamp")
                        val msgTs = timestamp?.toLongOrNull()
                        val position = message.getStringAttribute("position")
                        val msgContentJson = message.getStringAttribute("banner")
                        if (!msgContentJson.isNullOrBlank()) {
                            val dataObject: BannerInfo = GsonUtils.fromJson(msgContentJson, BannerInfo::class.java)
                            // A timestamp that cannot be parsed as a Long counts as 0 and so falls
                            // outside the 30-second window. Example: a timestamp 10 s old gives
                            // diffTime 10000, which is at most 30000, so the pair (position,
                            // banner) is posted on mainBannerTip.
                            val diffTime = abs(System.currentTimeMillis() - (msgTs ?: 0L))
                            log("handleBannerTipAction: ${System.currentTimeMillis()}, $diffTime, $position, ${dataObject.toJson()}")
                            if (diffTime <= 30 * 1000) {
                                LiveEventBus.get("mainBannerTip", Pair::class.java).post(position to dataObject)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        log("handleBannerTipAction error: ${e.localizedMessage}")
                    }
                }
            }
            else -> {
                // 其他命令消息暂不处理
            }
        }
    }

    /**
     * 使用 token 登录
     */
    suspend fun loginWithToken(account: String, imToken: String): String =
        suspendCoroutine { cont ->
            log("loginWithToken start: $account")
            // If the SDK already holds a session for the cached user, only the token is renewed;
            // otherwise a fresh login starts. hasLogin may first log out a different SDK user, and
            // then it returns false so the fresh login runs. Both success paths set loginTime,
            // raise both reload flags and reset EMPreferences before resuming with the account. An
            // error resumes with a HyphenateException carrying the SDK code and message.
            if (hasLogin()) {
                log("loginWithToken hasLogin")
                EMClient.getInstance().renewToken(imToken, object : EMCallBack {
                    override fun onError(code: Int, error: String?) {
                        log("renewToken onError: $code - $error")
                        cont.resumeWithException(HyphenateException(code, error))
                    }

                    override fun onSuccess() {
                        log("renewToken onSuccess")
                        loginTime = System.currentTimeMillis()
                        needLoadConversation = true
                        needLoadUserAndGroupCache = true
                        EMPreferences.initCache()
                        // The caller resumes first; chatRefresh is posted 1000 ms later on the UI
                        // thread. Each callback resumes exactly once, as suspendCoroutine
                        // requires.
                        cont.resume(account)
                        // 延迟通知检查会话
                        ViewUtils.runOnUiThreadDelayed({
                            LiveEventBus.get("chatRefresh", String::class.java).post("")
                        }, 1000L)
                    }
                })
            } else {
                EMClient.getInstance().loginWithToken(account, imToken, object : EMCallBack {
                    override fun onError(code: Int, error: String?) {
                        log("loginWithToken onError: $code - $error")
                        cont.resumeWithException(HyphenateException(code, error))
                    }

                    override fun onSuccess() {
                        log("loginWithToken onSuccess")
                        loginTime = System.currentTimeMillis()
                        needLoadConversation = true
                        needLoadUserAndGroupCache = true
                        EMPreferences.initCache()
                        cont.resume(account)
                        // 延迟通知检查会话
                        ViewUtils.runOnUiThreadDelayed({
                            LiveEventBus.get("chatRefresh", String::class.java).post("")
                        }, 1000L)
                    }
                })
            }
        }

    /**
     * 登出
     */
    fun logout(unbindTokenFirst: Boolean = true) {
        // The third-party push token is unbound first. Caches and notifications are cleared only
        // when the SDK reports success, or at once if the call throws, and then the Throwable is
        // also saved through BuglyHelper. An SDK onError is only logged and leaves the caches as
        // they were.
        try {
            EMNotifyManager.unbindThirdPushToken()
            EMClient.getInstance().logout(unbindTokenFirst, object : EMCallBack {
                override fun onSuccess() {
                    log("logout onSuccess")
                    EMPreferences.initCache()
                    EMNotifyManager.cancelAll()
                }

                override fun onError(code: Int, error: String?) {
                    log("logout onError: $code - $error")
                }
            })
        } catch (e: Throwable) {
            EMPreferences.initCache()
            EMNotifyManager.cancelAll()
            BuglyHelper.saveCrashLog(App.instance, e)
        }
    }

    /**
     * 绑定推送设备 token
     */
    fun bindPushDeviceToken(key: String, token: String) {
        // The outcome is only logged: SDK errors never reach the caller, and a thrown exception is
        // only printed.
        try {
            pushManager.bindDeviceToken(key, token, object : EMCallBack {
                override fun onError(code: Int, error: String?) {
                    log("bindPushDeviceToken onError: $code - $error")
                }

                override fun onSuccess() {
                    log("bindPushDeviceToken onSuccess $key")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes to logcat under TAG only in debug builds; in release builds nothing is written,
     * though callers still build the message string.
     */
    fun log(str: String) {
        if (App.instance.isDebug) {
            Log.d(TAG, "log: $str")
        }
    }

    /**
     * Prints each stored entry in order under its own tag, separate from TAG.
     */
    fun logList() {
        logList.forEach {
            Log.d("EMChat_dev", it)
        }
    }

    /** 设置需要重新加载用户和群组缓存 */
    fun needLoadUserAndGroupCache() {
        needLoadUserAndGroupCache = true
    }

    /** 未读消息总数 */
    fun allUnreadCount(): Int {
        // Returns the stored field as it is; nothing here asks the SDK for a fresh count.
        return unreadMessageCount
    }

    companion object {
        const val TAG = "EMChat"

        @Volatile
        private var _instance: EMManager? = null
        val instance: EMManager
            get() = _instance ?: synchronized(this) {
                _instance ?: EMManager().also { _instance = it }
            }

        @JvmName("getInstanceOf")
        fun getInstance() = instance
    }

    /**
     * 添加会话事件监听器
     */
    fun addChatMessageListener(listener: EMMessageListener) {
        // The set ignores duplicates, so a listener added twice still gets each event once, and a
        // single remove takes it out.
        chatMessageListener.add(listener)
    }

    /**
     * 移除会话事件监听器
     */
    fun removeChatMessageListener(listener: EMMessageListener) {
        chatMessageListener.remove(listener)
    }

    /**
     * 添加联系人事件监听器
     */
    fun addChatContactListener(listener: EMContactListener) {
        // Contact listeners follow the same set rules and are called from contactListener after
        // its own handling of added and deleted contacts.
        chatContactListener.add(listener)
    }

    /**
     * 移除联系人事件监听器
     */
    fun removeChatContactListener(listener: EMContactListener) {
        chatContactListener.remove(listener)
    }

    /**
     * 获取所有会话
     */
    suspend fun allChatList(keepList: List<String>? = null): List<EMConversation>? =
        withIoContext { allChatListBlock(keepList) }

    /**
     * 检查并同步会话
     */
    suspend fun checkAndSyncChat(
        chatId: String,
        chatType: EMConversation.EMConversationType,
        forceSync: Boolean = false
    ) {
        withIoContext { syncChatInfo(chatType, chatId, forceSync) }
    }

    /**
     * 获取某会话消息列表（分页）
     */
    suspend fun chatMessageList(
        conversation: EMConversation?,
        chatMsgId: String?,
        chatMsgCursor: String?,
        pageSize: Int,
        startTime: Long? = null
    ): Triple<List<EMMessage>?, String?, String?>? {
        // Returns null when hasLogin fails or no conversation is given. Otherwise it pulls one
        // page from the server into the local store, then reads one page from local storage before
        // chatMsgId, reverses it and marks the conversation read. The Triple holds the messages,
        // the msgId to page from next and the server cursor.
        return withIoContext<Triple<List<EMMessage>?, String?, String?>?> {
            log("chatMessageList start: ${conversation?.conversationId()}, $chatMsgId, $chatMsgCursor, $pageSize, $startTime")
            if (!hasLogin() || conversation == null) {
                return@withIoContext null
            }
            var newCursor = chatMsgCursor
            val chatManager = chatManager
            try {
                // setIsSave(true) stores the fetched messages locally, so the local read below can
                // return them. A server error is only printed, and the old cursor is kept so the
                // local page is still returned.
                newCursor = chatManager.fetchMessagesFromServer(
                    conversation.conversationId(),
                    conversation.type,
                    pageSize,
                    chatMsgCursor,
                    EMFetchMessageOption().apply {
                        setIsSave(true)
                        setMsgTypes(displayMsgType())
                        setDirection(EMConversation.EMSearchDirection.UP)
                        startTime?.let { setStartTime(it) }
                    }
                ).cursor
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val list = chatManager.fetchMessageFromLocal(conversation, chatMsgId, pageSize, EMConversation.EMSearchDirection.UP)
            val result = list?.reversed()
            // After reversal, lastOrNull is the first element the local query returned. Example:
            // local [a, b, c] becomes [c, b, a], giving lastMsgId a; an empty or null page keeps
            // the incoming chatMsgId.
            val lastMsgId = if (!result.isNullOrEmpty()) result.lastOrNull()?.msgId else chatMsgId
            // Every message in the conversation is marked read whenever a page loads, not only the
            // ones just fetched.
            conversation.markAllMessagesAsRead()
            Triple(result, lastMsgId, newCursor)
        }
    }

    /**
     * 查询群组信息
     */
    suspend fun queryGroupInfo(groupIdList: List<String>, groupId: String?): List<ChatGroupInfo> =
        coroutineScope { fetchGroupInfos(this@EMManager, groupIdList, groupId.orEmpty()) }

    /**
     * 查询用户信息
     */
    suspend fun queryUserInfo(
        userIdList: List<String>,
        userIdMap: Map<String, String> = emptyMap(),
    ): List<ChatUserInfo> {
        // Each fetched info is turned into a ChatUserInfo together with the userIdMap value for
        // its userId, or null when the map has no entry for it.
        val list = userInfoManager.fetchUserInfoByUserId(userIdList)
        return list.map { info ->
            ChatUserInfo.create(info, userIdMap[info.userId])
        }
    }
}
