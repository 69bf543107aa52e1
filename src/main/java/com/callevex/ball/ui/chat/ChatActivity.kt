package com.callevex.ball.ui.chat

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ViewUtils
import com.hyphenate.EMConversationListener
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMConversation.EMConversationType
import com.hyphenate.chat.EMConversation.EMSearchDirection
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnQueryFilterListener
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dispatchDelKey
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.hideSoftInput
import com.callevex.ball.common.ext.insertText
import com.callevex.ball.common.ext.isRefreshing
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setTriggerAfterRendered
import com.callevex.ball.common.ext.showSoftInput
import com.callevex.ball.common.ext.smoothScrollerTo
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.FileSelectorHelper
import com.callevex.ball.common.util.PictureSelectorHelper
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.common.util.im.EMConstant
import com.callevex.ball.common.util.im.EMConstant.EMMessageBubble
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.EMNotifyManager
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.common.util.im.EMSendMessageListener
import com.callevex.ball.common.util.im.createCustomMessageBody
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityChatBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.GroupMemberData
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.msg.BaseMessageView
import com.callevex.ball.ui.chat.msg.QuoteMsgView
import com.callevex.ball.ui.chat.msg.chatMsgType
import com.callevex.ball.ui.chat.msg.checkCustomInfoBeforeModify
import com.callevex.ball.ui.chat.msg.copyText
import com.callevex.ball.ui.chat.msg.createMessageBubbleOptionList
import com.callevex.ball.ui.chat.msg.createRecallTipMessage
import com.callevex.ball.ui.chat.msg.groupInfo
import com.callevex.ball.ui.chat.msg.isChat
import com.callevex.ball.ui.chat.msg.isCustomerService
import com.callevex.ball.ui.chat.msg.isGroupChat
import com.callevex.ball.ui.chat.msg.isSameConversation
import com.callevex.ball.ui.chat.msg.liveInfo
import com.callevex.ball.ui.chat.msg.logJson
import com.callevex.ball.ui.chat.msg.queryQuoteMessage
import com.callevex.ball.ui.chat.msg.userInfo
import com.callevex.ball.ui.chat.widget.EMMentionInfo
import com.callevex.ball.widget.EmojiInfo
import com.callevex.ball.widget.EmojiListener
import com.callevex.ball.widget.alert.ChatMessageBubblePopup
import com.callevex.ball.widget.alert.MentionGroupMemberAlert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ChatActivity : BaseActivity<ActivityChatBinding>() {
    companion object {
        fun start(conversationId: String, conversationType: EMConversationType) {
            // 发送事件：进入会话
            LiveEventBus.get("chatEnter", String::class.java).post("")

            ActivityHelper.startActivity(
                ChatActivity::class.java,
                mapOf(
                    "conversationId" to conversationId,
                    "conversationType" to conversationType.name
                )
            )
        }

        enum class BannedType(val label: String, val icon: Int, val status: Int) {
            NONE("", R.color.transparent, 0),
            BANNED("您已被管理员禁言", R.mipmap.icon_chat_banned, 1),
            ALL_BANNED("全员禁言中，仅群主和管理员可发言", R.mipmap.icon_chat_banned, 2);
        }

        enum class PanelType(val label: String) {
            NONE("不显示"),
            INPUT("软键盘高度"),
            EMOJI("emoji表情"),
            PANEL("功能栏");
        }
    }

    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        )[UserCtrl::class.java]
    }

    internal val chatVM: ChatCtrl by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        )[ChatCtrl::class.java]
    }

    private val curUserInfo: UserModel? by lazy { AppStorage.getData(this) }

    private val curUserId: String by lazy { (curUserInfo?.id ?: "").toString() }

    internal val conversationId: String by lazy {
        intent?.getStringExtra("conversationId") ?: ""
    }

    private val conversationType: EMConversationType by lazy {
        EMConversationType.valueOf(intent?.getStringExtra("conversationType") ?: "")
    }

    internal var conversationInfo: EMConversation? = null

    private val sendMessageListener: EMSendMessageListener by lazy { createSendMessageListener() }

    private var keyboardHeight: Int = 0

    private var supportInput: Boolean = true

    private var panelType: PanelType = PanelType.NONE

    private val fileSelector =
        FileSelectorHelper(this, {
            loading(it)
        }, { uri, tip ->
            sendFileMessage(uri, tip)
        })

    private val pageSize: Int = 30

    private var chatMsgId: String? = ""

    private var chatMsgCursor: String? = ""

    internal val chatMsgAdapter: ChatMsgAdapter by lazy {
        ChatMsgAdapter()
    }

    private var firstUnreadMsg: EMMessage? = null

    private var newMsgList: List<EMMessage>? = null

    private var unreadCount: Int = 0

    private var unreadDirection: EMSearchDirection = EMSearchDirection.DOWN

    private var curClickMsgId: String = ""

    private var quoteMsg: EMMessage? = null

    override fun eventType(): String {
        return "chat"
    }

    override fun targetId(): String {
        return conversationId
    }

    override fun extraParams(): Map<String, Any>? {
        val chatType = when (conversationType) {
            EMConversationType.Chat -> "single"
            EMConversationType.GroupChat -> "group"
            else -> ""
        }
        return mapOf("chatType" to chatType)
    }

    override fun initObserve() {
        // 10.监听用户信息变更
        userVM.userData.observe(this) { userInfo ->
            checkUserBanned { status -> updateBanned(status) }
        }

        // 未登录时关闭页面
        LiveEventBus.get("userLoginChange", String::class.java).observe(this) {
            if (!AppStorage.hasLogin(this@ChatActivity)) {
                finish()
            }
        }

        // 20.检查客户端连接
        LiveEventBus.get("chatCheck", String::class.java).observe(this) {
            if (AppStorage.hasLogin(App.getInstance())) {
                loading(true)
            }
        }

        // 21.重新获取会话信息
        LiveEventBus.get("chatLoginSuccess", String::class.java).observe(this) {
            if (AppStorage.hasLogin(App.getInstance())) {
                initConversation(false)
            }
        }

        // 22.退出会话页
        LiveEventBus.get("chatEnter", String::class.java).observe(this) {
            finish()
        }

        // 23.退出会话页
        LiveEventBus.get("chatFinish", String::class.java).observe(this) {
            EMManager.getInstance().log("observe: chatFinish, $it")
            if (conversationId == it) {
                AppRoute.apply {
                    jump(createChatTabRoutUrl(), "1")
                }
            }
        }

        // 30.监听用户被封禁
        LiveEventBus.get("chatBanned", String::class.java).observe(this) {
            EMManager.getInstance().log("observe: chatBanned, $it")
            if (conversationId == it) {
                checkUserBanned { status -> updateBanned(status) }
            }
        }
        LiveEventBus.get("chatGroupAttrChanged", Pair::class.java)
            .observe(this) {
                val groupId = it.first as String?
                val attrId = it.second as String?
                EMManager.getInstance().log("observe: chatGroupAttrChanged, $groupId, $attrId")
                notifyItemChangedWithAttrChanged(groupId, attrId)
            }
        LiveEventBus.get("chatDownloadAttachment", EMMessage::class.java)
            .observe(this) {
                updateMessageList(listOf(it), false)
            }
        LiveEventBus.get("chatClearHistoryMessage", String::class.java)
            .observe(this) {
                if (conversationId == it) {
                    queryMessageList(false)
                }
            }

        LiveEventBus.get("chatLiving", LiveInfo::class.java).observe(this) {
            EMManager.getInstance().log("KEY_CHAT_LIVING: $it")
            handleLiveMsgModify(curClickMsgId, it, null, null)
        }
        LiveEventBus.get("chatPreInvalid", String::class.java).observe(this) {
            EMManager.getInstance().log("KEY_CHAT_PRE_INVALID: $it")
            handleLiveMsgModify(curClickMsgId, null, it, null)
        }
        LiveEventBus.get("chatLiveFinish", Pair::class.java).observe(this) {
            EMManager.getInstance().log("KEY_CHAT_LIVE_FINISH: ${it.first}, ${it.second}")
            handleLiveMsgModify(curClickMsgId, null, null, it as Pair<String, String>)
        }
        LiveEventBus.get("chatRecalledMessage", EMMessage::class.java).observe(this) { msg ->
            EMManager.getInstance().log("observe chatRecalledMessage: ${msg?.msgId}")
            msg?.run {
                updateMessageList(listOf(this), false)
                notifyItemChangedWithRecallMessage(this.msgId)
            }
        }
    }

    private fun handleLiveMsgModify(
        targetMsgId: String,
        liveInfo: LiveInfo?,
        previewId: String?,
        finishInfo: Pair<String, String>?
    ) {
        chatMsgAdapter.data.find { it.msgId == targetMsgId }?.run {
            val customBody = body as? EMCustomMessageBody ?: return
            val msgLiveInfo = if (chatMsgType() == ChatMsgType.LIVE) {
                customBody.liveInfo()
            } else null
            if (msgLiveInfo == null) return
            if (liveInfo != null) {
                if (msgLiveInfo.isSameLive(liveInfo)) {
                    // 状态未变化，不修改消息
                    if (msgLiveInfo.preState == liveInfo.preState) return
                    val liveJson = liveInfo.toJson()
                    modifyMessage(targetMsgId, liveJson)
                }
            } else if (!previewId.isNullOrBlank()) {
                // 预告失效
                if (!msgLiveInfo.isPreview()) return
                if (msgLiveInfo.previewId != previewId) return // 不是同一个预告，过滤
                val preState = msgLiveInfo.preState
                if (preState == 2) return
                val preJson = msgLiveInfo.copy(preState = 2).toJson()
                modifyMessage(targetMsgId, preJson)
            } else if (finishInfo != null) {
                // 直播结束
                if (msgLiveInfo.isPreview()) return
                if (msgLiveInfo.roomNo != finishInfo.first
                    || msgLiveInfo.liveRecordId != finishInfo.second
                ) return // 不是同一个直播/回放，过滤
                val preInfo = msgLiveInfo.copy(preState = 1, opened = false)
                val preJson = preInfo.toJson()
                modifyMessage(targetMsgId, preJson)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get("chatRefresh", String::class.java).post("ChatActivity finish")

        EMManager.getInstance().chatManager.removeConversationListener(chatConversationListener)
        EMManager.getInstance().removeChatMessageListener(chatMessageListener)
    }

    override fun onPause() {
        super.onPause()
        // 退出页面，清除会话ID
        EMManager.getInstance().chatCurrentConversationId = null
    }

    override fun onResume() {
        super.onResume()

        conversationInfo?.run { updateTitle(this, true) }

        // 进入页面，设置当前会话ID
        EMManager.getInstance().chatCurrentConversationId = conversationId
    }

    override fun inflater(inflater: LayoutInflater): ActivityChatBinding {
        return ActivityChatBinding.inflate(inflater)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun ActivityChatBinding.initView() {
        setImmersionStatusBar(statusBar)

        // 初始化键盘高度
        keyboardHeight = Preferences.get("keyboardHeight", dp(300))
        updatePanelHeight(keyboardHeight)

        // 初始化会话数据
        initConversation(true)

        apply {
            messageLayout.setOnTapListener {
                updatePanel(PanelType.NONE, true)
            }
            refreshLayout.setOnRefreshListener {
                queryMessageList(true)
            }
            rvChatMsg.apply {
                this.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        updatePanel(PanelType.NONE, true)
                    }
                    false
                }
                layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, true)
                adapter = chatMsgAdapter.apply {
                    setOnItemClickListener { position, view ->
                        val msg = chatMsgAdapter.data
                        EMManager.getInstance().log(
                            "itemClick: $position, $view, ${
                                msg[position].logJson()
                            }"
                        )
                        msg.getOrNull(position)?.run {
                            when (view.id) {
                                R.id.ivState -> {
                                    resendMessage(this)
                                }

                                R.id.noticeLayout -> {
                                    GroupAnnounceActivity.start(conversationId)
                                }

                                R.id.quoteMsgView -> {
                                    handleMessageQuoteViewClick(position, this, view as QuoteMsgView)
                                }
                            }
                        }
                    }
                    setOnMessageClickListener { position, message, msgView ->
                        handleMessageBodyClick(position, message, msgView)
                    }
                    setOnMessageLongClickListener { position, message, msgView ->
                        handleMessageBodyLongClick(position, message, msgView)
                        // 如果是文件类型，且状态为准备下载，则自动下载附件
                        val body = message.body
                        if (body is EMFileMessageBody) {
                            handleMessageAttachmentDownload(position, message, body)
                        }
                        true
                    }
                    setMessageAttachmentDownloader { position, msg, body ->
                        handleMessageAttachmentDownload(position, msg, body)
                    }
                }
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        checkUnreadMsgVisible()
                    }
                })
            }
            etInput.init(ChatActivityInitViewListener(this, this@ChatActivity))
            etInput.setOnTapListener {
                updatePanel(PanelType.INPUT, true)
            }
            ivEmoji.setOnTapListener {
                updatePanel(PanelType.EMOJI, false)
                ignoreKeyboard = true
                etInput.hideSoftInput(false)
            }
            ivKeyboard.setOnTapListener {
                updatePanel(PanelType.INPUT, false)
                etInput.showSoftInput()
            }
            ivMore.setOnTapListener {
                if (panelType != PanelType.PANEL) {
                    updatePanel(PanelType.PANEL, false)
                    ignoreKeyboard = true
                    etInput.hideSoftInput(true)
                } else {
                    updatePanel(PanelType.INPUT, false)
                    etInput.showSoftInput()
                }
            }
            tvSend.setOnTapListener {
                sendTextMessage(etInput.text?.toString(), etInput.allMentionDataList())
                etInput.setText("")
            }
            quoteMsgView.init {
                updateQuote(null)
            }
            quoteMsgView.setOnTapListener {
                quoteMsg?.run {
                    handleMessageBodyClick(-1, this, quoteMsgView)
                }
            }

            emojiView.init(createEmojiListener())
            panelView.init(createPanelListener())

            KeyboardUtils.registerSoftInputChangedListener(this@ChatActivity) { height ->
                EMManager.getInstance().log("onSoftInputChanged: $height")
                val panelTye = if (height > 0) PanelType.INPUT else PanelType.NONE
                updatePanel(panelTye, false)
                if (height > 0) {
                    if (keyboardHeight != height) {
                        updatePanelHeight(height)
                        keyboardHeight = height
                        // 保存键盘高度
                        Preferences.put("keyboardHeight", height)
                    }
                }
            }
        }
    }

    private fun updatePanelHeight(groupHeight: Int) {
        mBinding.vBlank.updateHeight(groupHeight)
    }

    private fun notifyItemChangedWithRecallMessage(targetMsgId: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            val lm = mBinding.rvChatMsg.layoutManager as? LinearLayoutManager ?: return@launch
            val startPos = lm.findFirstVisibleItemPosition()
            val endPos = lm.findLastVisibleItemPosition()
            for (i in startPos..endPos) {
                val msg = chatMsgAdapter.data.getOrNull(i)
                val quoteMsgId = msg?.queryQuoteMessage()?.msgId
                if (quoteMsgId == targetMsgId) {
                    chatMsgAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    private fun notifyItemChangedWithAttrChanged(groupId: String?, attrId: String?) {
        if (conversationId != groupId) return
        lifecycleScope.launch(Dispatchers.Main) {
            val lm = mBinding.rvChatMsg.layoutManager as? LinearLayoutManager ?: return@launch
            val startPos = lm.findFirstVisibleItemPosition()
            val endPos = lm.findLastVisibleItemPosition()
            for (i in startPos..endPos) {
                val msg = chatMsgAdapter.data.getOrNull(i)
                if (msg?.from == attrId) {
                    chatMsgAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun notifyDataSetChanged() {
        lifecycleScope.launch(Dispatchers.Main) {
            chatMsgAdapter.notifyDataSetChanged()
        }
    }

    private fun initConversation(firstInit: Boolean) {
        EMManager.getInstance().log("Chat $firstInit")
        loading(true)
        if (AppStorage.hasLogin(this) && EMManager.getInstance().hasLogin().not()) {
            // 已登录但IM未登录，发送检查事件
            EMManager.getInstance().log("Chat checkClient notLogin")
            LiveEventBus.get("chatCheck", String::class.java).post("")
        } else {
            chatVM.queryChatAndUserInfo(conversationId, conversationType) {
                onComplete {
                    loading(true)
                }
                onNext {
                    val (convInfo, userInfo) = it
                    EMManager.getInstance().log("Chat convInfo: $convInfo, $userInfo")
                    if (conversationType == EMConversationType.Chat) {
                        if (userInfo != null && (curUserInfo?.isExpert() == true || userInfo.isExpert() || convInfo?.isCustomerService() == true)) {
                            _initConversation(convInfo)
                        } else {
                            convInfo?.run { updateTitle(this, false) }
                            updatePromptLayout(true, "无法和对方私聊")
                        }
                    } else if (conversationType == EMConversationType.GroupChat) {
                        // 群聊信息，获取会话信息即可
                        _initConversation(convInfo)
                    } else {
                        // 未知的聊天类型
                        convInfo?.run { updateTitle(this, false) }
                        updatePromptLayout(true, "未知的会话类型${if (App.getInstance().isDebug) " : $conversationType" else ""}")
                    }
                }
                onError {
                    loading(false)
                }
            }
        }
    }

    private var ignoreKeyboard = false

    internal fun updatePanel(panelType: PanelType, forceUpdate: Boolean) {
        EMManager.getInstance()
            .log("updatePanel: ${this.panelType.label}:${this.panelType.name} - ${panelType.label}:${panelType.name} - $forceUpdate, $ignoreKeyboard")

        if (this.panelType != panelType || forceUpdate) {
            // 切换到NONE且需要忽略本次键盘收起时，跳过本次切换
            if (panelType == PanelType.NONE && ignoreKeyboard && !forceUpdate) {
                ignoreKeyboard = false
                return
            }
            this.panelType = panelType
            ignoreKeyboard = false
            updateMenu(panelType)

            mBinding.apply {
                if (!supportInput) {
                    menuLayout.visibility = View.GONE
                } else if (menuLayout.visibility != View.VISIBLE) {
                    menuLayout.visibility = View.VISIBLE
                }
                vBlank.visibility = if (panelType == PanelType.INPUT) View.VISIBLE else View.GONE
                emojiView.visibility = if (panelType == PanelType.EMOJI) View.VISIBLE else View.GONE
                panelView.visibility = if (panelType == PanelType.PANEL) View.VISIBLE else View.GONE
                panelLayout.visibility = if (panelType != PanelType.NONE) View.VISIBLE else View.GONE

                if (this@ChatActivity.panelType == PanelType.NONE) {
                    etInput.hideSoftInput(true)
                }
            }
        }
    }

    private fun updateMenu(panelType: PanelType) {
        switchChild(mBinding.emojiSwitcher, if (panelType == PanelType.EMOJI) 1 else 0)

        if (panelType != PanelType.NONE) {
            autoScrollToBottom(true)
        }
    }

    // 只显示指定位置的子View，其余隐藏
    internal fun switchChild(layout: FrameLayout, index: Int) {
        try {
            for (i in 0 until layout.childCount) {
                layout.getChildAt(i).visibility = if (i == index) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun handleMentionAction(data: GroupMemberData) {
        mBinding.apply {
            val mentionInfo = EMMentionInfo(data.userId, data.nickName)
            etInput.insertMention(mentionInfo.displayName(), mentionInfo)
            ViewUtils.runOnUiThreadDelayed({
                updatePanel(PanelType.INPUT, false)
                etInput.showSoftInput()
            }, 500L)
        }
    }

    private val msgBubbleAlert: ChatMessageBubblePopup by lazy { ChatMessageBubblePopup(this, this::handleBubbleAction) }

    internal val mentionMembersAlert: MentionGroupMemberAlert by lazy {
        MentionGroupMemberAlert(this, this::handleMentionAction)
    }

    private fun handleMessageBodyClick(position: Int, message: EMMessage, msgView: BaseMessageView) {
        this.curClickMsgId = message.msgId
        val emso = EMManager.getInstance()
        emso.log("handleMessageBodyClick: $position, ${message.logJson()}, $msgView")
        emso.handleMessageClick(this, message) {
            chatMsgAdapter.data.filter {
                it.chatMsgType() == ChatMsgType.IMAGE
            }.reversed()
        }
        conversationInfo?.apply {
            chatVM.ackMessageRead(this, listOf(message))
        }
    }

    private fun handleMessageQuoteViewClick(position: Int, message: EMMessage, msgView: QuoteMsgView) {
        val target = message.queryQuoteMessage()?.msgId
        if (!target.isNullOrBlank()) {
            val quoteMsg = chatMsgAdapter.data.find { it.msgId == target }
            if (quoteMsg != null) {
                handleMessageBodyClick(position, quoteMsg, msgView)
            } else {
                chatVM.queryMessage(target) {
                    onComplete {
                        loading(true)
                    }
                    onNext {
                        loading(false)
                        it?.run { handleMessageBodyClick(position, this, msgView) }
                    }
                    onError {
                        loading(false)
                    }
                }
            }
        }
    }

    private fun handleMessageBodyLongClick(position: Int, message: EMMessage, msgView: BaseMessageView) {
        EMManager.getInstance().log("handleMessageBodyLongClick: $position, ${message.logJson()}, $msgView")
        conversationInfo?.run {
            val options = message.createMessageBubbleOptionList(this)
            msgBubbleAlert.show(msgView, options.toMutableList(), message, msgView)
        }
    }

    internal fun handleBubbleAction(bubble: EMMessageBubble, message: EMMessage, msgView: BaseMessageView) {
        EMManager.getInstance().log("handleBubbleAction: $bubble, ${message.logJson()}, $msgView")
        when (bubble) {
            EMMessageBubble.RECALL -> recallMessage(message)
            EMMessageBubble.DELETE -> deleteMessage(message)
            EMMessageBubble.FORWARD -> ForwardActivity.start(message.msgId, message.chatMsgType())
            EMMessageBubble.QUOTE -> updateQuote(message)
            EMMessageBubble.COPY -> {
                if (message.copyText() == true) {
                    toast("已复制")
                }
            }

            EMMessageBubble.PIN -> toast(bubble.label)
        }
    }

    private fun handleMessageAttachmentDownload(position: Int, message: EMMessage, body: EMFileMessageBody) {
        val emso = EMManager.getInstance()
        emso.log("handleMessageAttachmentDownload: $position, ${message.logJson()}, $body, ${body.downloadStatus()}")
        if (message.direct() == EMMessage.Direct.RECEIVE && body.downloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) {
            // 手动下载文件
            chatVM.downloadMessageAttachment(message, false) {
                onNext {
                    // 刷新当前分页
                    LiveEventBus.get("chatDownloadAttachment", EMMessage::class.java)
                        .post(message)
                }
            }
        }
    }

    private fun updateTitle(conversationInfo: EMConversation, shouldShowGroupInfo: Boolean) {
        mBinding.apply {
            // 更新标题
            val title = when (conversationInfo.type) {
                EMConversationType.Chat -> {
                    conversationInfo.userInfo()?.displayName() ?: conversationId
                }

                EMConversationType.GroupChat -> {
                    conversationInfo.groupInfo()?.displayName() ?: conversationId
                }

                else -> {
                    conversationId
                }
            }
            titleBar.title = title

            // 客服不显示设置按钮
            if (!conversationInfo.isCustomerService() && shouldShowGroupInfo) {
                titleBar.setRightIcon(R.mipmap.icon_chat_menu)
            } else {
                titleBar.rightIcon = null
            }

            // 标题文字限制长度为 1行，超出长度显示省略号
            val titleView = titleBar.titleView
            titleView.apply {
                this.setSingleLine(true)
                this.ellipsize = TextUtils.TruncateAt.END
                this.isSelected = false
                this.clearFocus()
            }

            if (conversationInfo.type == EMConversationType.Chat) {
                EMManager.getInstance().log(
                    "ChatActivity chatUserInfo: ${
                        conversationInfo.userInfo().toJson()
                    }"
                )
            } else if (conversationInfo.type == EMConversationType.GroupChat) {
                EMManager.getInstance().log(
                    "ChatActivity chatGroupInfo: ${
                        conversationInfo.groupInfo().toJson()
                    }"
                )
            }
        }
    }

    private fun checkSupportInput(conversationInfo: EMConversation) {
        mBinding.apply {
            if (conversationInfo.isChat()) {
                val toUserInfo = conversationInfo.userInfo()
                if (toUserInfo != null) {
                    if (!toUserInfo.supportInput()) {
                        supportInput = false
                        titleBar.rightIcon = null
                        bannedLayout.visibility = View.GONE
                        menuLayout.visibility = View.GONE
                        updatePanel(PanelType.NONE, true)
                    }
                }
            }
        }
    }

    private fun updateBanned(userStatus: Int) {
        mBinding.apply {
            val bannedType = BannedType.entries.find { it.status == userStatus } ?: BannedType.NONE
            bannedLayout.setOnTapListener {
            }
            bannedLayout.visibility =
                if (bannedType == BannedType.NONE || !supportInput) View.GONE else View.VISIBLE
            tvBanned.text = bannedType.label
            ivBanned.setImageResource(bannedType.icon)
            if (bannedType != BannedType.NONE) {
                // 有禁言样式的时候，直接隐藏输入面板
                updatePanel(PanelType.NONE, true)
            }
        }
    }

    private fun checkUserBanned(onCheckFinish: (userStatus: Int) -> Unit) {
        val userStatus = AppStorage.getData(this)?.checkBannedStatus() ?: 0
        if (userStatus != 0) {
            onCheckFinish.invoke(userStatus)
        } else if (conversationType == EMConversationType.GroupChat) {
            chatVM.checkUserBannedInGroup(conversationId, curUserId) {
                onNext {
                    onCheckFinish.invoke(it)
                }
                onError {
                    loading(false)
                    onCheckFinish.invoke(0)
                }
            }
        } else {
            onCheckFinish.invoke(0)
        }
    }

    private fun updateContactTipLayout(conversationInfo: EMConversation, isAdd: Boolean) {
        mBinding.apply {
            val contactInfo = EMPreferences.getContactInfo(conversationInfo.conversationId())
            // 1. 非客服，才显示提示
            // 2. 不是好友，才显示提示
            contactLayout.visibility = if (conversationInfo.isChat() &&
                contactInfo == null &&
                !conversationInfo.isCustomerService()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            ivContactClose.setOnTapListener {
                contactLayout.visibility = View.GONE
            }
            tvContactAdd.visibility = if (isAdd) View.GONE else View.VISIBLE
            tvContactDone.visibility = if (isAdd) View.VISIBLE else View.GONE
            tvContactDone.setOnTapListener { }
            tvContactAdd.setOnTapListener {
                chatVM.addFriend(conversationInfo.conversationId()) {
                    onComplete {
                        loading(true)
                    }
                    onNext {
                        loading(false)
                        toast("好友请求已发送")
                        updateContactTipLayout(conversationInfo, true)
                    }
                    onError {
                        loading(false)
                    }
                }
            }
        }
    }

    private fun autoLoadMore(next: (List<EMMessage>) -> Boolean, over: (List<EMMessage>) -> Unit) {
        lifecycleScope.launch {
            // 请求数据
            suspend fun loadMore(activity: ChatActivity): Triple<List<EMMessage>?, String?, String?>? =
                suspendCoroutine { continuation ->
                    activity.chatVM.queryChatMsgList(
                        activity.conversationInfo,
                        activity.chatMsgId,
                        activity.chatMsgCursor,
                        activity.pageSize
                    ) {
                        onNext {
                            continuation.resume(it)
                        }
                        onError {
                            continuation.resume(null)
                        }
                    }
                }

            var result = loadMore(this@ChatActivity)
            val msgList = ArrayList<EMMessage>()
            do {
                val list = result?.first
                chatMsgId = result?.second
                chatMsgCursor = result?.third
                msgList.addAll(list ?: emptyList())
                if (list.isNullOrEmpty()) {
                    // 没有更多消息，停用下拉刷新
                    mBinding.refreshLayout.setRefreshing(false)
                    mBinding.refreshLayout.setEnableRefresh(false)
                }
                if (list.isNullOrEmpty() || !next.invoke(msgList)) {
                    over.invoke(msgList)
                    break
                } else {
                    result = loadMore(this@ChatActivity)
                }
            } while (true)
        }
    }

    private fun queryMessageList(loadMore: Boolean) {
        if (!loadMore) {
            // 重置分页信息
            chatMsgId = ""
            chatMsgCursor = ""
        }
        chatVM.queryChatMsgList(conversationInfo, chatMsgId, chatMsgCursor, pageSize) {
            onNext {
                val list = it?.first
                this@ChatActivity.chatMsgId = it?.second
                this@ChatActivity.chatMsgCursor = it?.third
                val newList =
                    if (!loadMore) list?.toMutableList() else concat(chatMsgAdapter.data, list)
                chatMsgAdapter.setNewInstance(newList)

                mBinding.also {
                    if (!loadMore) {
                        EMManager.getInstance().log("queryMessageList: ${newList?.size ?: null}")
                        // 消息不少于30条时RV高度铺满，否则自适应
                        it.rvChatMsg.updateHeight(if ((newList?.size
                                ?: 0) >= 30
                        ) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT)

                        // 有未读消息，渲染完成后更新未读提示
                        if (unreadCount > 0) {
                            unreadDirection = EMSearchDirection.UP
                            it.rvChatMsg.setTriggerAfterRendered(30) {
                                updateUnreadTip()
                                checkUnreadMsgVisible()
                            }
                        }
                    }

                    // 停止刷新加载数据
                    it.refreshLayout.setRefreshing(false)

                    // 会话中没有消息了，停用下拉刷新
                    it.refreshLayout.setEnableRefresh(!list.isNullOrEmpty())
                }
            }
        }
    }

    private val chatConversationListener = object : EMConversationListener {
        override fun onConversationRead(from: String?, to: String?) {
            notifyDataSetChanged()
        }
        override fun onConversationUpdate() {
            notifyDataSetChanged()
        }
    }

    private fun updateUnreadTip() {
        mBinding.apply {
            if (unreadDirection == EMSearchDirection.DOWN) {
                val unreadMsg = firstUnreadMsg
                if (unreadMsg == null && tvUnreadTip.visibility == View.VISIBLE) {
                    // 第一条未读消息已经不存在，且提示条没有隐藏时，隐藏提示条
                    tvUnreadTip.visibility = View.GONE
                    tvUnreadTip.setOnTapListener {}
                } else if (unreadMsg != null) {
                    if (tvUnreadTip.visibility == View.VISIBLE) return
                    // 显示向下箭头的提示条
                    tvUnreadTip.visibility = View.VISIBLE
                    tvUnreadTip.setDrawables(R.mipmap.icon_chat_unread_tip_down, 12f, 6f, Gravity.START)

                    (tvUnreadTip.layoutParams as FrameLayout.LayoutParams).apply {
                        gravity = Gravity.END or Gravity.BOTTOM
                        tvUnreadTip.layoutParams = this
                    }

                    tvUnreadTip.setOnTapListener {
                        updateUnreadTip_scrollDown(unreadMsg)
                    }
                }
            } else if (unreadDirection == EMSearchDirection.UP) {
                if (unreadCount <= 0 && tvUnreadTip.visibility == View.VISIBLE) {
                    tvUnreadTip.visibility = View.GONE
                    tvUnreadTip.setOnTapListener {}
                } else if (unreadCount > 0) {
                    if (tvUnreadTip.visibility == View.VISIBLE) return
                    // 显示向上箭头的提示条
                    tvUnreadTip.visibility = View.VISIBLE
                    tvUnreadTip.setDrawables(R.mipmap.icon_chat_unread_tip_up, 12f, 6f, Gravity.START)

                    (tvUnreadTip.layoutParams as FrameLayout.LayoutParams).apply {
                        gravity = Gravity.END or Gravity.TOP
                        tvUnreadTip.layoutParams = this
                    }

                    tvUnreadTip.setOnTapListener {
                        updateUnreadTip_scrollUp()
                    }
                }
            }
        }
    }

    private val chatMessageListener = object : EMMessageListener {
        override fun onMessageChanged(message: EMMessage?, change: Any?) {
            super.onMessageChanged(message, change)
            message?.run {
                this@ChatActivity.updateMessageList(listOf(this), false)
            }
        }

        override fun onMessageContentChanged(messageModifiedMessage: EMMessage?, operatorId: String?, operationTime: Long) {
            super.onMessageContentChanged(messageModifiedMessage, operatorId, operationTime)
            messageModifiedMessage?.run {
                this@ChatActivity.updateMessageList(listOf(this), false)
            }
        }

        override fun onMessageDelivered(messages: List<EMMessage>?) {
            super.onMessageDelivered(messages)
            this@ChatActivity.updateMessageList(messages, false)
        }

        override fun onMessageRead(messages: List<EMMessage>?) {
            super.onMessageRead(messages)
            this@ChatActivity.updateMessageList(messages, false)
        }


        override fun onMessageReceived(messages: List<EMMessage>?) {
            val newMsgList = messages
                ?.filter { it.isSameConversation(conversationId) }
                ?.let { ArrayList(it) }
            conversationInfo?.apply {
                this@ChatActivity.chatVM.ackMessageRead(this, newMsgList)
            }
            newMsgList?.also {
                val splitList = ArrayList<EMMessage>().let { sent ->
                    ArrayList<EMMessage>().let { rec ->
                        for (msg in newMsgList) {
                            if (msg.direct() == EMMessage.Direct.SEND) {
                                sent.add(msg)
                            } else {
                                rec.add(msg)
                            }
                        }
                        sent to rec
                    }
                }
                if (splitList.first.isNotEmpty()) {
                    // 自己发出的消息
                    this@ChatActivity.updateMessageList(splitList.first, true)
                }
                if (splitList.second.isNotEmpty()) {
                    // 收到别人发来的消息
                    this@ChatActivity.addMessageList(splitList.second, true, true)
                }
            }
        }
    }

    private fun checkUnreadMsgVisible() {
        mBinding.apply {
            if (unreadDirection == EMSearchDirection.DOWN) {
                val unreadMsg = firstUnreadMsg
                if (unreadMsg != null) {
                    val lm = rvChatMsg.layoutManager as? LinearLayoutManager ?: return
                    val startItem = lm.findFirstVisibleItemPosition()
                    val endItem = lm.findLastVisibleItemPosition()
                    val unreadItem =
                        chatMsgAdapter.data.indexOfFirst { it.msgId == unreadMsg.msgId }
                    // 未读消息已显示或已滚动过，隐藏提示条
                    if (unreadItem in 0..unreadItem) {
                        if (startItem <= unreadItem && unreadItem <= endItem) {
                            firstUnreadMsg = null
                            updateUnreadTip()
                        } else if (endItem >= unreadItem) {
                            firstUnreadMsg = null
                            updateUnreadTip()
                        }
                    }
                }
            } else if (unreadDirection == EMSearchDirection.UP) {
                if (unreadCount > 0) {
                    val lm = rvChatMsg.layoutManager as? LinearLayoutManager ?: return
                    val unreadItem = unreadCount - 1
                    val startItem = lm.findFirstVisibleItemPosition()
                    val endItem = lm.findLastVisibleItemPosition()
                    EMManager.getInstance()
                        .log("checkUnreadMsgVisible: $startItem, $endItem, $unreadItem, $unreadCount")
                    // 最早的未读消息已显示或已滚动过，隐藏提示条
                    if (unreadItem in 0..unreadItem) {
                        if (startItem <= unreadItem && unreadItem <= endItem) {
                            unreadCount = 0
                            updateUnreadTip()
                        } else if (endItem >= unreadItem) {
                            unreadCount = 0
                            updateUnreadTip()
                        }
                    }
                }
            }
        }
    }

    private fun autoScrollToBottom(newMessage: Boolean) {
        mBinding.apply {
            val lm = rvChatMsg.layoutManager as? LinearLayoutManager ?: return

            EMManager.getInstance()
                .log("autoScrollToBottom: ${lm.findFirstVisibleItemPosition()}, $newMessage")
            if (lm.findFirstVisibleItemPosition() == 0 || newMessage) {
                rvChatMsg.postDelayed({
                    rvChatMsg.smoothScrollerTo(0)
                }, 100)
            } else if (firstUnreadMsg != null && unreadCount <= 0) {
                // 正在浏览旧消息时，显示新消息提示
                unreadDirection = EMSearchDirection.DOWN
                updateUnreadTip()
            }
        }
    }

    private fun updateUnreadTip_scrollDown(firstUnreadMsg: EMMessage) {
        if (unreadDirection == EMSearchDirection.DOWN) {
            chatMsgAdapter.data.indexOfFirst { it.msgId == firstUnreadMsg.msgId }
                .takeIf { it in 0..<chatMsgAdapter.itemCount }
                ?.apply {
                    mBinding.rvChatMsg.smoothScrollerTo(this)
                }
        }
    }

    private fun updateUnreadTip_scrollUp() {
        if (unreadDirection == EMSearchDirection.UP) {
            if (unreadCount <= chatMsgAdapter.data.size) {
                mBinding.rvChatMsg.smoothScrollerTo(unreadCount - 1)
            } else {
                // 加载旧消息，并滚动
                loading(true)
                autoLoadMore(next = { msgList ->
                    msgList.size + chatMsgAdapter.data.size < unreadCount
                }, over = { msgList ->
                    loading(false)
                    mBinding.rvChatMsg.apply {
                        chatMsgAdapter.setNewInstance(concat(chatMsgAdapter.data, msgList))
                        setTriggerAfterRendered(30) {
                            smoothScrollerTo(unreadCount - 1)
                        }
                    }
                })
            }
        }
    }

    internal fun updateMessageList(messages: List<EMMessage>?, autoScroll: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            // 已在列表中的消息更新，其余的添加到列表
            messages?.filter { it.isSameConversation(conversationId) }
                ?.forEach { msg ->
                    if (chatMsgAdapter.data.any { it.msgId == msg.msgId }) {
                        chatMsgAdapter.updateData(msg)
                    } else {
                        addMessageList(listOf(msg), false, autoScroll)
                    }
                }
        }
    }

    internal fun addMessageList(newMessages: List<EMMessage>?, countAsNew: Boolean, autoScroll: Boolean) {
        if (countAsNew) {
            newMsgList = newMessages
            firstUnreadMsg = newMessages?.find { it.direct() == EMMessage.Direct.RECEIVE }
        }
        if (newMessages.isNullOrEmpty()) return
        lifecycleScope.launch(Dispatchers.Main) {
            chatMsgAdapter.addData(0, newMessages)

            if (autoScroll) this@ChatActivity.autoScrollToBottom(firstUnreadMsg == null)
        }
    }

    private fun deleteMessage(message: EMMessage) {
        chatVM.deleteMessage(conversationInfo, message) {
            onComplete {
                loading(true)
            }
            onNext {
                loading(false)
                checkQuoteAndUpdate(message)
                chatMsgAdapter.remove(message)
            }
            onError {
                loading(false)
            }
        }
    }

    private fun recallMessage(message: EMMessage) {
        chatVM.recallMessage(conversationInfo, message) {
            onComplete {
                loading(true)
            }
            onNext {
                val recallTipMessage = message.createRecallTipMessage(false, curUserId)
                chatVM.saveMessage(conversationInfo, recallTipMessage) {
                    onNext {
                        loading(false)
                        checkQuoteAndUpdate(message)
                        chatMsgAdapter.updateData(recallTipMessage)
                        notifyItemChangedWithRecallMessage(message.msgId)
                    }
                    onError {
                        loading(false)
                    }
                }
            }
            onError {
                loading(false)
            }
        }
    }

    private fun checkQuoteAndUpdate(message: EMMessage) {
        quoteMsg?.apply {
            if (this.msgId == message.msgId) {
                updateQuote(null)
            }
        }
    }

    private fun resendMessage(message: EMMessage) {
        if (message.direct() == EMMessage.Direct.SEND && message.status() == EMMessage.Status.FAIL) {
            chatMsgAdapter.remove(message)
            chatVM.resendMessage(conversationInfo, sendMessageListener, message)
        }
    }

    private fun createEmojiListener(): EmojiListener {
        return object : EmojiListener {
            override fun addEmoji(emoji: EmojiInfo) {
                mBinding.etInput.insertText(emoji.emoji)
            }

            override fun delEmoji() {
                mBinding.etInput.dispatchDelKey()
            }

            override fun sendEmoji() {
                mBinding.tvSend.performClick()
            }
        }
    }

    private fun createPanelListener(): PanelListener {
        return object : PanelListener {
            override fun handleCameraPanel() {
                PictureSelectorHelper.openCamera(this@ChatActivity) { list ->
                    val mSelected = list.firstOrNull()
                    val imageURI = mSelected?.availablePath
                    if (!imageURI.isNullOrEmpty()) {
                        chatVM.sendImageMessage(
                            conversationInfo,
                            sendMessageListener,
                            quoteMsg,
                            imageURI
                        )
                    }
                }
            }

            override fun handleFilePanel() {
                fileSelector.openFilePicker()
            }

            override fun handleMediaPanel() {
                PictureSelectorHelper.openGallery(
                    this@ChatActivity,
                    1,
                    emptyList(),
                    isPreview = true,
                    chooseMode = SelectMimeType.ofAll(),
                    maxFileSize = EMConstant.FILE_MAX_SIZE,
                    queryFilter = OnQueryFilterListener { item ->
                        EMManager.getInstance().log("queryFilter: ${item?.mimeType}")
                        val checkResult = !PictureSelectorHelper.isImage(item) && !PictureSelectorHelper.isVideo(item)
                        checkResult
                    }) { list ->
                    val mSelected = list.firstOrNull() ?: return@openGallery
                    if (PictureSelectorHelper.isImage(mSelected)) {
                        val imageURI = mSelected.availablePath
                        if (!imageURI.isNullOrBlank()) {
                            chatVM.sendImageMessage(
                                conversationInfo,
                                sendMessageListener,
                                quoteMsg,
                                imageURI)
                        }
                        return@openGallery
                    }
                    if (PictureSelectorHelper.isVideo(mSelected)) {
                        val videoURI = mSelected.availablePath
                        val coverURI = mSelected.videoThumbnailPath
                        val duration = mSelected.duration.toInt()
                        chatVM.sendVideoMessage(
                            conversationInfo,
                            sendMessageListener,
                            quoteMsg,
                            videoURI,
                            coverURI,
                            duration
                        )
                        return@openGallery
                    }
                }
            }
        }
    }

    private fun createSendMessageListener(): EMSendMessageListener {
        return object : EMSendMessageListener() {
            override fun onSendMessageSuccess(conversationId: EMConversation, message: EMMessage) {
                lifecycleScope.launch(Dispatchers.Main) {
                    onSendMessageSuccess_handle(conversationId, message)
                }
            }

            override fun onSendActionOver(conversationId: EMConversation, message: EMMessage) {
                lifecycleScope.launch(Dispatchers.Main) {
                    onSendActionOver_handle(conversationId, message)
                }
            }

            override fun onSendMessageError(conversationId: EMConversation, message: EMMessage, code: Int, error: String?) {
                lifecycleScope.launch(Dispatchers.Main) {
                    onSendMessageError_handle(code, error, conversationId, message)
                }
            }
        }
    }

    private fun onSendMessageSuccess_handle(
        conversationId: EMConversation,
        message: EMMessage,
    ) {
        updateMessageList(listOf(message), false)
    }

    private fun onSendMessageError_handle(
        code: Int,
        error: String?,
        conversationId: EMConversation,
        message: EMMessage,
    ) {
        EMManager.getInstance().log("onSendMessageError: $code, $error")
        updateMessageList(listOf(message), false)
    }

    private fun onSendActionOver_handle(
        conversationId: EMConversation,
        message: EMMessage,
    ) {
        updateMessageList(listOf(message), true)
        updateQuote(null)
    }

    private fun sendTextMessage(content: String?, mentionList: List<EMMentionInfo>?) {
        if (content.isNullOrBlank()) return
        chatVM.sendTextMessage(conversationInfo, sendMessageListener, quoteMsg, content, mentionList?.toMutableList())
    }

    fun sendFileMessage(fileURI: String?, errorTip: String?) {
        if (fileURI == null) {
            if (!errorTip.isNullOrBlank()) {
                toast(errorTip)
            }
            return
        }
        chatVM.sendFileMessage(conversationInfo, sendMessageListener, quoteMsg, fileURI)
    }

    fun updateQuote(quoteMsg: EMMessage?) {
        this.quoteMsg = quoteMsg
        mBinding.quoteMsgView.updateLayout(quoteMsg, true)
    }

    private fun _initConversation(convInfo: EMConversation?) {
        this.conversationInfo = convInfo
        this.unreadCount = convInfo?.unreadMsgCount ?: 0
        convInfo?.run {
            checkConversation(this)
        }
        updatePromptLayout(false, "数据加载异常")
    }

    private fun checkConversation(convInfo: EMConversation) {
        checkUserBanned {
            _initChat(convInfo, it)
        }
    }

    private fun _initChat(convInfo: EMConversation, userStatus: Int) {
        loading(false)

        updateTitle(convInfo, true)
        updateContactTipLayout(convInfo, false)
        updatePanel(panelType, true)
        updateBanned(userStatus)
        checkSupportInput(convInfo)

        initChatListeners()
        // 初始化消息列表
        queryMessageList(false)
        // 会话消息标记已读
        chatVM.ackConversationRead(convInfo)

        // 清除会话通知
        EMNotifyManager.cancelNotify(convInfo.conversationId())
        if (convInfo.isGroupChat()) {
            mentionMembersAlert.initGroupInfo(EMPreferences.getChatGroupInfo(convInfo.conversationId()))
            EMPreferences.clearMention(convInfo.conversationId())
        }
    }

    private fun updatePromptLayout(isError: Boolean, errorTip: String) {
        mBinding.promptView.apply {
            if (!isError) {
                this.showDone()
            } else {
                this@ChatActivity.loading(false)
                this.showChatError(errorTip)
            }
        }
    }

    private fun initChatListeners() {
        EMManager.getInstance().chatManager.addConversationListener(chatConversationListener)
        EMManager.getInstance().addChatMessageListener(chatMessageListener)
    }

    override fun titleBarAction() {
        conversationInfo?.apply {
            if (isChat()) {
                // 进入联系人设置页
                ContactSetupActivity.start(conversationId, conversationType)
            } else if (isGroupChat()) {
                // 进入群聊设置页
                GroupSetupActivity.start(conversationId, conversationType)
            }
        }
    }

    private fun modifyMessage(targetMsgId: String, newBody: String) {
        // 查找要修改的消息
        val updateMsg = chatMsgAdapter.data.find { it.msgId == targetMsgId } ?: return
        val customBody = updateMsg.body as? EMCustomMessageBody ?: return
        val isModify = customBody.checkCustomInfoBeforeModify(newBody)
        EMManager.getInstance().log("modifyMessageBody: $isModify")
        if (!isModify) {
            val body = createCustomMessageBody(customBody.event(), newBody)
            if (updateMsg.direct() == EMMessage.Direct.SEND) {
                // 自己发出的消息，修改消息内容
                chatVM.modifyMessage(conversationInfo, targetMsgId, body) {
                    onNext {
                        it?.also {
                            this@ChatActivity.updateMessageList(listOf(it), false)
                        }
                    }
                }
            }
            // 修改内存中的消息内容
            updateMsg.body = body
            // 更新消息并刷新消息列表
            chatVM.updateMessage(conversationInfo, updateMsg) {
                onNext {
                    it?.also {
                        this@ChatActivity.updateMessageList(listOf(it), false)
                    }
                }
            }
        }
    }
}
