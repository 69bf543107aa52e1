/*
 * Lets the user pick chat conversations and send them either a copy of an existing chat message or
 * a custom card built from a shared object. The companion's start functions pass either a message
 * id or a JSON payload, plus a type name, as extras. initView calls requestData, which checks both
 * logins, builds the message once through createMessageBody, then loads, filters and ban-checks
 * the conversation list for the adapter. A row tap in single mode, the done button in multiple
 * mode, or a group or contact selection event leads to forwardMessage, which opens ForwardAlert.
 * The alert's confirm sends through the shared ChatCtrl, and sendMessageListener closes the screen
 * once the expected number of sends have succeeded.
 */
package com.callevex.ball.ui.chat

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ViewUtils
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.ifNullOrBlank
import com.callevex.ball.common.ext.isJson
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.im.createCustomMessageBody
import com.callevex.ball.common.util.im.createMessage
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.common.util.im.EMSendMessageListener
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.databinding.ActivityChatForwardBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.ChatGroupInfo
import com.callevex.ball.model.CompInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.PostInfo
import com.callevex.ball.model.ShopInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.msg.copyMessage
import com.callevex.ball.ui.chat.msg.isCustomerService
import com.callevex.ball.ui.chat.widget.ForwardAlert
import com.callevex.ball.widget.alert.ConfirmAlert

class ForwardActivity : BaseActivity<ActivityChatForwardBinding>() {

    companion object {
        /**
         * Forwards an existing message. The type is passed by enum name so that
         * ChatMsgType.nameToType can read it back. When a msgId is present, createMessageBody uses
         * it and ignores any infoJson.
         */
        fun start(
            msgId: String,
            chatMsgType: ChatMsgType
        ) {
            ActivityHelper.startActivity(
                ForwardActivity::class.java,

                mapOf(
                    "msgId" to msgId,
                    "chatMsgType" to chatMsgType.name
                )
            )
        }

        /**
         * Each share entry point serialises its object into "infoJson" and passes a fixed type
         * string. If nameToType does not map that string, chatMsgType stays null and
         * createMessageBody yields no message, so "获取消息失败" is shown when a conversation is picked.
         */
        fun startCompetitionShare(
            compInfo: CompInfo
        ) {
            ActivityHelper.startActivity(
                ForwardActivity::class.java,

                mapOf(
                    "infoJson" to compInfo.toJson(),
                    "chatMsgType" to "COMPETITION"
                )
            )
        }

        fun startContestShare(
            contestInfo: MatchInfo
        ) {
            ActivityHelper.startActivity(
                ForwardActivity::class.java,

                mapOf(
                    "infoJson" to contestInfo.toJson(),
                    "chatMsgType" to "CONTEST"
                )
            )
        }

        fun startExpertShare(
            expertInfo: UserModel
        ) {
            ActivityHelper.startActivity(
                ForwardActivity::class.java,

                mapOf(
                    "infoJson" to expertInfo.toJson(),
                    "chatMsgType" to "EXPERT"
                )
            )
        }

        fun startGoodsShare(
            shopInfo: ShopInfo
        ) {
            ActivityHelper.startActivity(
                ForwardActivity::class.java,

                mapOf(
                    "infoJson" to shopInfo.toJson(),
                    "chatMsgType" to "GOODS"
                )
            )
        }

        fun startGroupShare(
            groupInfo: ChatGroupInfo
        ) {
            // Keeps the first six constructor values and passes null for the remaining four before
            // serialising, so the card JSON carries only those six fields.
            ActivityHelper.startActivity(
                ForwardActivity::class.java,

                mapOf(
                    "infoJson" to groupInfo.copy(
                        groupInfo.component1(), groupInfo.component2(), groupInfo.component3(),
                        groupInfo.component4(), groupInfo.component5(), groupInfo.component6(),
                        null, null, null, null
                    ).toJson(),
                    "chatMsgType" to "GROUP"
                )
            )
        }

        fun startLiveShare(
            liveInfo: LiveInfo
        ) {
            // Positional copy arguments replace only the parameters they cover, and every other
            // parameter keeps the source value through copy's defaults. Both branches null
            // components 54, 56 and 57. They differ only in component 27, which is 1 when not
            // preview and 0 when preview, and in component 28, which is forced to true only in the
            // non-preview case.
            ActivityHelper.startActivity(
                ForwardActivity::class.java,

                mapOf(
                    "infoJson" to if (!liveInfo.isPreview()) {
                        liveInfo.copy(
                            liveInfo.component1(), liveInfo.component2(), liveInfo.component3(), liveInfo.component4(),
                            liveInfo.component5(), liveInfo.component6(), liveInfo.component7(), liveInfo.component8(),
                            liveInfo.component9(), liveInfo.component10(), liveInfo.component11(), liveInfo.component12(),
                            liveInfo.component13(), liveInfo.component14(), liveInfo.component15(), liveInfo.component16(),
                            liveInfo.component17(), liveInfo.component18(), liveInfo.component19(), liveInfo.component20(),
                            liveInfo.component21(), liveInfo.component22(), liveInfo.component23(), liveInfo.component24(),
                            liveInfo.component25(), liveInfo.component26(), 1, true,
                            liveInfo.component29(), liveInfo.component30(), liveInfo.component31(), liveInfo.component32(),
                            liveInfo.component33(), liveInfo.component34(), liveInfo.component35(), liveInfo.component36(),
                            liveInfo.component37(), liveInfo.component38(), liveInfo.component39(), liveInfo.component40(),
                            liveInfo.component41(), liveInfo.component42(), liveInfo.component43(), liveInfo.component44(),
                            liveInfo.component45(), liveInfo.component46(), liveInfo.component47(), liveInfo.component48(),
                            liveInfo.component49(), liveInfo.component50(), liveInfo.component51(), liveInfo.component52(),
                            liveInfo.component53(), null, liveInfo.component55(), null,
                            null
                        ).toJson()
                    } else {
                        liveInfo.copy(
                            liveInfo.component1(), liveInfo.component2(), liveInfo.component3(), liveInfo.component4(),
                            liveInfo.component5(), liveInfo.component6(), liveInfo.component7(), liveInfo.component8(),
                            liveInfo.component9(), liveInfo.component10(), liveInfo.component11(), liveInfo.component12(),
                            liveInfo.component13(), liveInfo.component14(), liveInfo.component15(), liveInfo.component16(),
                            liveInfo.component17(), liveInfo.component18(), liveInfo.component19(), liveInfo.component20(),
                            liveInfo.component21(), liveInfo.component22(), liveInfo.component23(), liveInfo.component24(),
                            liveInfo.component25(), liveInfo.component26(), 0, liveInfo.component28(),
                            liveInfo.component29(), liveInfo.component30(), liveInfo.component31(), liveInfo.component32(),
                            liveInfo.component33(), liveInfo.component34(), liveInfo.component35(), liveInfo.component36(),
                            liveInfo.component37(), liveInfo.component38(), liveInfo.component39(), liveInfo.component40(),
                            liveInfo.component41(), liveInfo.component42(), liveInfo.component43(), liveInfo.component44(),
                            liveInfo.component45(), liveInfo.component46(), liveInfo.component47(), liveInfo.component48(),
                            liveInfo.component49(), liveInfo.component50(), liveInfo.component51(), liveInfo.component52(),
                            liveInfo.component53(), null, liveInfo.component55(), null,
                            null
                        ).toJson()
                    },
                    "chatMsgType" to "LIVE"
                )
            )
        }

        fun startNewsShare(
            articleInfo: ArticleInfo
        ) {
            // Nulls the 3rd and 37th constructor values of the copy. Any parameters after the 37th
            // keep their current values, because positional copy arguments cover only the leading
            // parameters.
            ActivityHelper.startActivity(
                ForwardActivity::class.java,

                mapOf(
                    "infoJson" to articleInfo.copy(
                        articleInfo.component1(), articleInfo.component2(), null, articleInfo.component4(),
                        articleInfo.component5(), articleInfo.component6(), articleInfo.component7(), articleInfo.component8(),
                        articleInfo.component9(), articleInfo.component10(), articleInfo.component11(), articleInfo.component12(),
                        articleInfo.component13(), articleInfo.component14(), articleInfo.component15(), articleInfo.component16(),
                        articleInfo.component17(), articleInfo.component18(), articleInfo.component19(), articleInfo.component20(),
                        articleInfo.component21(), articleInfo.component22(), articleInfo.component23(), articleInfo.component24(),
                        articleInfo.component25(), articleInfo.component26(), articleInfo.component27(), articleInfo.component28(),
                        articleInfo.component29(), articleInfo.component30(), articleInfo.component31(), articleInfo.component32(),
                        articleInfo.component33(), articleInfo.component34(), articleInfo.component35(), articleInfo.component36(),
                        null
                    ).toJson(),
                    "chatMsgType" to "NEWS"
                )
            )
        }

        fun startNoteShare(
            articleInfo: ArticleInfo
        ) {
            // Builds the same trimmed copy as startNewsShare, nulling the 3rd and 37th values, and
            // differs only in the "NOTE" type string.
            ActivityHelper.startActivity(
                ForwardActivity::class.java,

                mapOf(
                    "infoJson" to articleInfo.copy(
                        articleInfo.component1(), articleInfo.component2(), null, articleInfo.component4(),
                        articleInfo.component5(), articleInfo.component6(), articleInfo.component7(), articleInfo.component8(),
                        articleInfo.component9(), articleInfo.component10(), articleInfo.component11(), articleInfo.component12(),
                        articleInfo.component13(), articleInfo.component14(), articleInfo.component15(), articleInfo.component16(),
                        articleInfo.component17(), articleInfo.component18(), articleInfo.component19(), articleInfo.component20(),
                        articleInfo.component21(), articleInfo.component22(), articleInfo.component23(), articleInfo.component24(),
                        articleInfo.component25(), articleInfo.component26(), articleInfo.component27(), articleInfo.component28(),
                        articleInfo.component29(), articleInfo.component30(), articleInfo.component31(), articleInfo.component32(),
                        articleInfo.component33(), articleInfo.component34(), articleInfo.component35(), articleInfo.component36(),
                        null
                    ).toJson(),
                    "chatMsgType" to "NOTE"
                )
            )
        }

        fun startPlanShare(
            articleInfo: ArticleInfo
        ) {
            // Nulls the 3rd, 37th, 47th and 50th values. The 44th argument is the article's
            // issueNum, with ifNullOrBlank's lambda supplying a fallback from the first match when
            // issueNum is null or blank. Each argument's position must stay in step with
            // ArticleInfo's constructor order, or values shift into the wrong fields.
            ActivityHelper.startActivity(
                ForwardActivity::class.java,

                mapOf(
                    "infoJson" to articleInfo.copy(
                        articleInfo.component1(), articleInfo.component2(), null, articleInfo.component4(),
                        articleInfo.component5(), articleInfo.component6(), articleInfo.component7(), articleInfo.component8(),
                        articleInfo.component9(), articleInfo.component10(), articleInfo.component11(), articleInfo.component12(),
                        articleInfo.component13(), articleInfo.component14(), articleInfo.component15(), articleInfo.component16(),
                        articleInfo.component17(), articleInfo.component18(), articleInfo.component19(), articleInfo.component20(),
                        articleInfo.component21(), articleInfo.component22(), articleInfo.component23(), articleInfo.component24(),
                        articleInfo.component25(), articleInfo.component26(), articleInfo.component27(), articleInfo.component28(),
                        articleInfo.component29(), articleInfo.component30(), articleInfo.component31(), articleInfo.component32(),
                        articleInfo.component33(), articleInfo.component34(), articleInfo.component35(), articleInfo.component36(),
                        null, articleInfo.component38(), articleInfo.component39(), articleInfo.component40(),
                        articleInfo.component41(), articleInfo.component42(), articleInfo.component43(),
                        articleInfo.issueNum.ifNullOrBlank {
                            startPlanShareIssueNum(articleInfo)
                        },
                        articleInfo.component45(), articleInfo.component46(), null,
                        articleInfo.component48(), articleInfo.component49(), null
                    ).toJson(),
                    "chatMsgType" to "PLAN"
                )
            )
        }

        /**
         * Walks matches, then the first element, then jcInfoVO, then issueNum. Any null link, or
         * an empty list where firstOrNull returns null, ends in an empty string.
         */
        private fun startPlanShareIssueNum(articleInfo: ArticleInfo): String {
            return articleInfo.matches
                ?.firstOrNull()
                ?.jcInfoVO
                ?.issueNum
                ?: run { "" }
        }

        fun startPostShare(
            postInfo: PostInfo
        ) {
            ActivityHelper.startActivity(
                ForwardActivity::class.java,

                mapOf(
                    "infoJson" to postInfo.toJson(),
                    "chatMsgType" to "POST"
                )
            )
        }

        fun startVideoShare(
            articleInfo: ArticleInfo
        ) {
            // A no-argument copy keeps every field, so the video card serialises the whole
            // article.
            ActivityHelper.startActivity(
                ForwardActivity::class.java,

                mapOf(
                    "infoJson" to articleInfo.copy().toJson(),
                    "chatMsgType" to "VIDEO_CARD"
                )
            )
        }
    }

    /**
     * Fetched from App.instance's viewModelStore with the application factory. The same ChatCtrl
     * instance is therefore shared beyond this activity and is not cleared when it finishes.
     */
    private val chatVM: ChatCtrl by lazy {

        val factory = ViewModelProvider.AndroidViewModelFactory
            .getInstance(App.instance)

        ViewModelProvider(
            App.instance.viewModelStore,
            factory
        ).get(ChatCtrl::class.java)
    }


    private val msgId: String by lazy {
        // Falls back to an empty string when the extra is absent. createMessageBody treats a blank
        // value as "no message to forward".
        intent?.getStringExtra("msgId")
            ?: kotlin.run { "" }
    }

    private val infoJson: String by lazy {
        intent?.getStringExtra("infoJson")
            ?: kotlin.run { "" }
    }

    private val chatMsgType: ChatMsgType? by lazy {
        // Null when the extra is missing or the name is not recognised by nameToType.
        // createMessageBody then skips the custom-card branch.
        ChatMsgType.nameToType(intent?.getStringExtra("chatMsgType"))
    }

    private val chatAdapter: ForwardChatAdapter by lazy {
        ForwardChatAdapter()
    }

    private val curUserInfo: UserModel? by lazy {
        // Read once from storage. It supplies the user id for the ban query in requestData and the
        // banned status checked at the end of initView.
        AppStorage.getData(this)
    }

    /**
     * Set by requestData's composer callback. It stays null until createMessageBody has finished,
     * and also when it could not produce a message. The one-argument forwardMessage refuses to
     * open the alert while it is null.
     */
    private var message: EMMessage? = null

    private val forwardAlert: ForwardAlert by lazy {

        // The alert receives two callbacks: handleMessageClick for the message preview, and
        // forwardMessage. That reference resolves to the two-argument overload marked for the
        // alert, which does the actual send.
        ForwardAlert(
            this,
            ::handleMessageClick,
            ::forwardMessage
        )
    }

    /**
     * 多选发送
     */
    private var multipleEnable: Boolean = false

    /**
     * 多选发送计数
     */
    private var forwardCounter: Int = 0

    /**
     * A chat login event reloads the list only if the app login is present, closing the loop
     * opened when requestData posts "chatCheck". The two selection events deliver an id that is
     * looked up as a group chat or a single chat and then forwarded to.
     */
    override fun initObserve() {
        LiveEventBus.get("chatLoginSuccess", String::class.java).observe(this) {
            if (AppStorage.hasLogin(App.instance)) {
                requestData()
            }
        }

        LiveEventBus.get("chatGroupSelectedWithForward", String::class.java).observe(this) {
            handleGroupOrContactSelected(it, EMConversation.EMConversationType.GroupChat)
        }

        LiveEventBus.get("chatContactSelectedWithForward", String::class.java).observe(this) {
            handleGroupOrContactSelected(it, EMConversation.EMConversationType.Chat)
        }
    }

    /**
     * Every callback posts to the UI thread because it touches loading state, the adapter and the
     * activity.
     */
    private val sendMessageListener: EMSendMessageListener =
        object : EMSendMessageListener() {
            override fun onSendActionOver(conversation: EMConversation, message: EMMessage) {
                ViewUtils.runOnUiThread {
                    loading(true)
                }
            }

            override fun onSendMessageSuccess(conversation: EMConversation, message: EMMessage) {
                ViewUtils.runOnUiThread {
                    // Counts successful sends in the current batch. In multiple mode the screen
                    // closes only when the count reaches the number of selected rows. For example,
                    // with 3 rows selected, the first two successes return early and the third
                    // hides loading, toasts and finishes. In single mode the first success
                    // finishes.
                    forwardCounter++
                    EMManager.getInstance().log("ForwardActivity onSendMessageSuccess: $multipleEnable, $forwardCounter, ${chatAdapter.selectedList().size}")
                    if (multipleEnable) {
                        if (forwardCounter != chatAdapter.selectedList().size) {
                            return@runOnUiThread
                        }
                    }
                    loading(false)
                    toast("发送成功")
                    finish()
                }
            }

            override fun onSendMessageError(
                conversation: EMConversation,
                message: EMMessage,
                code: Int,
                error: String?
            ) {
                // Failures stop the loading state and leave the screen open. The failed send does
                // not raise forwardCounter.
                ViewUtils.runOnUiThread {
                    loading(false)
                    // Debug builds show the numeric code with the error text; other builds show
                    // only the error text.
                    toast(if (App.instance.isDebug) "code: $code, msg: $error" else error)
                }
            }
        }

    /**
     * Delivers the message to forward through composer instead of returning it, because the msgId
     * branch resolves asynchronously. A stored message id wins: the message is queried, copied
     * with copyMessage, and null is passed when the query yields nothing or fails. The early
     * return keeps infoJson from being used as well.
     */
    private fun createMessageBody(composer: (EMMessage?) -> Unit) {
        if (msgId.isNotBlank()) {
            chatVM.queryMessage(msgId) {
                setOnNext {
                    composer(
                        if (it != null) {
                            it.copyMessage()
                        } else {
                            null
                        }
                    )
                }

                setOnError {
                    composer(null)
                }
            }

            return
        }

        // Without a message id, a custom card is built only when infoJson parses as JSON and the
        // type is known. Otherwise composer receives null.
        if (
            infoJson.isJson() &&
            (chatMsgType != null)
        ) {
            // chatMsgType is a delegated property, so it cannot be smart-cast. The null check in
            // the condition above is what this !! relies on.
            val customMsgBody = createCustomMessageBody(chatMsgType!!.event, infoJson)
            composer(createMessage(customMsgBody))
            return
        }

        composer(null)
    }

    /**
     * Shared entry for row taps, the done button and group or contact selection. It hands the
     * chosen targets and the prepared message to the alert, which sends only on the user's
     * confirmation.
     */
    private fun forwardMessage(conversationList: List<EMConversation>) {
        if (message == null) {
            toast("获取消息失败")
            return
        }

        forwardAlert.updateAlert(conversationList, message!!)
        forwardAlert.showPopupWindow()
    }

    /**
     * [forwardAlert]
     */
    private fun forwardMessage(conversationList: List<EMConversation>, message: EMMessage) {
        // Resetting the counter before each send makes success counting start fresh for this
        // batch. Otherwise counts from an earlier batch would carry over into the comparison with
        // the selection size.
        forwardCounter = 0
        chatVM.sendMessage(conversationList, sendMessageListener, null, message)
    }

    /**
     * Resolves a selected id into a conversation of the given type. A non-null result is forwarded
     * as a one-item list; a null result only clears loading.
     */
    private fun handleGroupOrContactSelected(id: String, conversationType: EMConversation.EMConversationType) {
        chatVM.queryChat(
            id,
            conversationType
        ) {
            setOnComplete {
                loading(true)
            }

            setOnNext {
                loading(false)

                if (it != null) {
                    forwardMessage(listOf(it))
                }
            }

            setOnError {
                loading(false)
            }
        }
    }

    /**
     * [forwardAlert]
     */
    private fun handleMessageClick(message: EMMessage) {
        // Delegates taps on the alert's message preview to EMManager's shared click handling.
        EMManager.getInstance().handleMessageClick(this, message)
    }

    /**
     * Runs in three stages. Without an app login it shows the chat login prompt and stops. With an
     * app login but no IM login it posts "chatCheck" and stops; the "chatLoginSuccess" observer
     * later calls this again. Otherwise it builds the message and then loads the conversation
     * list.
     */
    private fun requestData() {
        if (!AppStorage.hasLogin(this)) {
            mBinding.promptView.showChatLogin()
            return
        }

        if (AppStorage.hasLogin(this) &&
            !EMManager.getInstance().hasLogin()
        ) {
            EMManager.getInstance().log("Forward checkClient notLogin")
            LiveEventBus.get("chatCheck", String::class.java).post("")
            return
        }

        // The list is loaded even when composer received null, so conversations still appear.
        // forwardMessage then reports the missing message when a target is picked.
        createMessageBody { message ->
            this@ForwardActivity.message = message

            // 聊天会话列表（群聊、私聊）
            chatVM.queryChatList {
                setOnComplete {
                    loading(true)
                }

                setOnNext {
                    // Non-customer-service conversations are always kept. A customer-service
                    // conversation is kept only when its stored chat user info exists and
                    // supportInput() returns true. A null list from the query stays null.
                    val conversationList = it?.filter { conversation ->
                        !conversation.isCustomerService() ||
                                EMPreferences.getChatUserInfo(conversation.conversationId())?.supportInput() == true
                    }?.toMutableList()

                    // The current user's id as text, falling back to an empty string when no user
                    // or id is stored. The ban query for every conversation uses it.
                    val toUserId = curUserInfo?.id?.toString() ?: ""

                    chatVM.queryUserBannedInConvList(toUserId, conversationList) {
                        setOnNext {
                            // The banned map is installed before the new list, so rows bound from
                            // setNewInstance, and checkChatBanned on tap, see the current ban
                            // state.
                            chatAdapter.setBannedMap(it)
                            chatAdapter.setNewInstance(conversationList)

                            loading(false)

                            // After a successful load, an empty adapter shows the empty prompt and
                            // a filled one hides the prompt.
                            if (chatAdapter.data.isEmpty()) {
                                mBinding.promptView.showEmpty()
                            } else {
                                mBinding.promptView.showDone()
                            }
                        }

                        setOnError {
                            loading(false)

                            // On failure the error prompt appears only if no rows are already
                            // shown, so a list from an earlier load stays visible.
                            if (chatAdapter.data.isEmpty()) {
                                mBinding.promptView.showError()
                            }
                        }
                    }
                }

                setOnError {
                    loading(false)

                    if (chatAdapter.data.isEmpty()) {
                        mBinding.promptView.showError()
                    }
                }
            }
        }
    }

    /**
     * Reflects the selection on the done button. With nothing selected it reads "完成" in grey on
     * #EAEAEA; with, for example, two rows selected it reads "完成(2)" in white on the red colour.
     */
    private fun updateMultipleChooseView() {
        mBinding.tvMultipleChoose.apply {
            val selectedList = chatAdapter.selectedList()
            text = if (selectedList.isEmpty()) "完成" else "完成(${selectedList.size})"
            setTextColor(resToColor(if (selectedList.isEmpty()) R.color.grayColor6 else R.color.white))

            shapeDrawableBuilder.setSolidColor(
                if (selectedList.isEmpty()) {
                    Color.parseColor("#EAEAEA")
                } else {
                    resToColor(R.color.redColor)
                }
            ).intoBackground()
        }
    }

    /**
     * Stores the mode, which the row click handler and sendMessageListener both read, passes it to
     * the adapter, refreshes the done button, and shows or hides the cancel and done buttons
     * together.
     */
    private fun updateMultipleLayout(multipleEnable: Boolean) {
        this@ForwardActivity.multipleEnable = multipleEnable
        chatAdapter.setMultipleEnable(multipleEnable)

        updateMultipleChooseView()

        mBinding.tvMultipleCancel.visibility = if (multipleEnable) View.VISIBLE else View.GONE
        mBinding.tvMultipleChoose.visibility = if (multipleEnable) View.VISIBLE else View.GONE
    }

    /**
     * The title bar action is the only shown way into multiple-selection mode.
     */
    override fun titleBarAction() {
        updateMultipleLayout(true)
    }

    override fun inflater(inflater: LayoutInflater): ActivityChatForwardBinding {
        return ActivityChatForwardBinding.inflate(inflater)
    }

    /**
     * Loading starts at once from here, before the ban check further down. The group and contact
     * bars open separate screens for choosing a target outside the list.
     */
    override fun initView(binding: ActivityChatForwardBinding) {
        setImmersionStatusBar(binding.statusBar)

        requestData()

        binding.groupBar.setOnTapListener {
            MyGroupActivity.startFromForward()
        }

        binding.contactBar.setOnTapListener {
            ContactShareActivity.start()
        }

        // [chatAdapter]
        binding.rvChat.layoutManager = LinearLayoutManager(binding.rvChat.context)
        // Banned conversations are rejected first, showing their label. In single mode a tap
        // forwards straight to that one conversation; in multiple mode it toggles the row's
        // selection and refreshes the done button's count.
        chatAdapter.setOnItemClickListener { _, _, position ->
            val chat = chatAdapter.data[position]
            val bannedType = chatAdapter.checkChatBanned(chat)
            if (bannedType != ChatActivity.Companion.BannedType.NONE) {
                toast(bannedType.label)
                return@setOnItemClickListener
            }

            if (!multipleEnable) {
                forwardMessage(listOf(chat))
                return@setOnItemClickListener
            }

            chatAdapter.updateChoose(chat, position)
            updateMultipleChooseView()
        }
        binding.rvChat.adapter = chatAdapter

        binding.tvMultipleCancel.setOnTapListener {
            updateMultipleLayout(false)
        }

        // The done button does nothing while the selection is empty; otherwise it forwards to
        // every selected conversation at once.
        binding.tvMultipleChoose.setOnTapListener {
            val selectedList = chatAdapter.selectedList()
            if (selectedList.isEmpty()) return@setOnTapListener

            forwardMessage(selectedList)
        }

        binding.promptView.setBackground(0)

        val curUserInfo = this.curUserInfo
        // The user's banned status defaults to 0 when no user is stored. It is matched to the
        // first BannedType with that status, and an unmatched status counts as NONE.
        val ban = curUserInfo?.checkBannedStatus() ?: kotlin.run { 0 }
        val fbanBannedType = ChatActivity.Companion.BannedType.entries.firstOrNull { it.status == ban } ?: kotlin.run { ChatActivity.Companion.BannedType.NONE }
        // A banned user gets an alert that back press cannot dismiss. Its only button finishes the
        // activity, so nothing can be forwarded from this screen.
        if (fbanBannedType != ChatActivity.Companion.BannedType.NONE) {
            ConfirmAlert(
                ctx = this,
                title = "提示",
                content = fbanBannedType.label,
                backPressEnable = false,
                confirm = "我知道了",
                onConfirm = { finish() },
                weaken = ""
            ).showPopupWindow()
        }
    }

}
