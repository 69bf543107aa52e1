/*
 * Runs the chat panel of a match screen, whose chat target is either the selected live room
 * (curLive) or, when none is selected, the match itself; updateRoomConfig derives roomNo and
 * roomName from whichever applies. Shared ViewModels and LiveEventBus keys supply match info, the
 * live-room list, room-change and login results, and each update re-renders the author bar, side
 * buttons, bottom input bar, bet button and plan card. Incoming ZIM messages reach chatListener,
 * which lazyLoad registers and onDestroyView removes: custom messages become chat lines, and text
 * messages are Base64 URL-safe decoded and dispatched by their code field to update likes,
 * audience, mute, kick, gift, plan and co-host state. Tapping a room does not switch rooms here;
 * it posts matchRoomChangeReady, and the panel re-renders when matchRoomChangeComplete arrives.
 */
package com.callevex.ball.ui.competition.match

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.hyphenate.chat.EMConversation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.createDrawable
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.getArrayValue
import com.callevex.ball.common.ext.getIntValue
import com.callevex.ball.common.ext.getLongValue
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.ext.ifNullOrBlank
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.Base64UrlSafeHelper
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.PermissionHelper
import com.callevex.ball.common.util.ThrottledExecuted
import com.callevex.ball.common.util.TimerUtils
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.live.ZegoChatHelper
import com.callevex.ball.common.util.live.ZegoChatListener
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.common.util.loadBlurImage
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentMatchChatBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.LiveBetInfo
import com.callevex.ball.model.LiveChatInfo
import com.callevex.ball.model.LiveCohostEventInfo
import com.callevex.ball.model.LiveConfig
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.LiveRoomScheme
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.adapter.LiveChatAdapter
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.chat.ChatActivity
import com.callevex.ball.ui.expert.PlanInfoActivity
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.ui.mine.subPage.ExpertSubscribeActivity
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.LiveInputView
import com.callevex.ball.widget.alert.CohostApplyDoneAlert
import com.callevex.ball.widget.alert.CohostInviteCardAlert
import com.callevex.ball.widget.alert.CohostPanelAlert
import com.callevex.ball.widget.alert.CohostPanelListener
import com.callevex.ball.widget.alert.CohostUserInfoAlert
import com.callevex.ball.widget.alert.ConfirmAlert
import com.callevex.ball.widget.live.LikeView
import com.callevex.ball.widget.markInit
import im.zego.zim.ZIM
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.enums.ZIMConversationType
import kotlinx.coroutines.launch

/**
 * View setup happens in lazyLoad, an extension on the binding, which binds both adapters and adds
 * the chat listener; the observers in initObserve call withBinding, so their layout updates depend
 * on the binding being available.
 */
class MatchChatFragment : LazyFragment<FragmentMatchChatBinding>() {

    companion object {

        /**
         * Takes no arguments; the fragment gets all of its state from the shared ViewModels and
         * the event bus.
         */
        fun newInstance(): MatchChatFragment {
            return MatchChatFragment()
        }

    }

    /**
     * Scoped to the application's ViewModelStore, so this instance is shared with other screens
     * and outlives the fragment; the balance it publishes feeds giftView.
     */
    private val userVM by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        )[UserCtrl::class.java]
    }

    /**
     * Also scoped to the application's store, like userVM; it carries live config, anchor plans,
     * bets, follow, like and co-host requests.
     */
    private val liveVM by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        )[LiveCtrl::class.java]
    }

    /**
     * Scoped to the hosting activity, so sibling fragments of the same activity see the same match
     * info and live list.
     */
    private val matchVM by viewModels<MatchCtrl>(ownerProducer = { requireActivity() })

    /**
     * Null means the match's own chat is the target; many message handlers and layout branches
     * return early or show the official layout in that case.
     */
    private var curLive: LiveInfo? = null

    /**
     * ZIM room id used by sendMessage and compared against the roomNo in incoming payloads; it
     * stays empty until updateRoomConfig runs.
     */
    private var roomNo: String = ""

    private var roomName: String = ""

    /**
     * Read once on first use and compared as a string with liveUserId, co-host user ids and
     * payload user ids.
     */
    private val userId by lazy { AppStorage.getUserId(requireActivity()) }

    /**
     * Read once on first use; createIMMsg falls back to id 0, an empty name and level 0 when this
     * is null.
     */
    private val userInfo by lazy { AppStorage.getData(requireContext()) }

    /**
     * Non-instant chat lines pass through here; the action gets the collected items as a
     * collection (likeClick reads it.size), and re-checks checkLife because it can fire after the
     * view is gone.
     */
    private val chatThrottled by lazy {
        ThrottledExecuted<LiveChatInfo>(action = {
            if (checkLife()) {
                chatAdapter.addData(it)
            }
        })
    }

    private val chatAdapter by lazy { LiveChatAdapter(1) }

    /**
     * Stays false until matchChatEnter arrives; room taps are ignored until then, so a room cannot
     * be switched before the chat is set up.
     */
    private var initChat = false

    /**
     * Lazy so that the same instance is passed to both addChatListener and removeChatListener.
     */
    private val chatListener by lazy {
        object : ZegoChatListener() {
            private fun handleZimMessage(message: ZIMMessage) {
                // Custom messages become chat lines, and a null result from LiveChatInfo.create is
                // dropped; text messages are treated as encoded system payloads; other message
                // types are ignored.
                when (message) {
                    is ZIMCustomMessage -> {
                        LiveChatInfo.create(message)?.also { handleChatMessage(it) }
                    }

                    is ZIMTextMessage -> {
                        handleSystemMessage(message)
                    }
                }
            }

            /**
             * Peer and room messages go through the same handling.
             */
            override fun handlePeerMessage(zim: ZIM?, messageList: List<ZIMMessage>?) {
                messageList?.forEach { handleZimMessage(it) }
            }

            override fun handleRoomMessage(zim: ZIM?, messageList: List<ZIMMessage>?) {
                messageList?.forEach { handleZimMessage(it) }
            }
        }
    }

    /**
     * Replaced whole by the liveList observer; handleRoom searches it to turn a tapped room back
     * into its LiveInfo.
     */
    private var liveList = emptyList<LiveInfo>()

    /**
     * Built with whatever curLive is on first access; later selection changes reach it through
     * updateSelected.
     */
    private val roomAdapter by lazy { MatchChatRoomAdapter(curLive) }

    private val likeClick by lazy {
        // Each like tap ticks an empty string, and the throttled action sends the number of
        // collected ticks, so five taps collected together become upvoteLive(5).
        ThrottledExecuted<String>(action = { upvoteLive(it.size) })
    }

    /**
     * Five 42dp bubble images for bubbleView, built on first use because they need a context.
     */
    private val likeDrawableList: List<Drawable> by lazy {
        listOf(
            R.mipmap.icon_effect_like1,
            R.mipmap.icon_effect_like2,
            R.mipmap.icon_effect_like3,
            R.mipmap.icon_effect_like4,
            R.mipmap.icon_effect_like5,
        ).map { requireContext().createDrawable(it, 42.dp(), 42.dp()) }
    }

    /**
     * Drives the plan-card countdown in updatePlanLayout; onDestroyView stops it.
     */
    private val planTimer by lazy { TimerUtils() }

    private val audienceInvitedCardAlert by lazy {
        // Accepting goes through audienceCohostPrepareOperation, which asks for the microphone
        // first.
        CohostInviteCardAlert(requireActivity()) { linkId, agree ->
            audienceCohostPrepareOperation(linkId, agree)
        }
    }

    /**
     * Holds the delayed room-expand runnable so that a newer expand event or onDestroyView can
     * cancel it before it runs.
     */
    private var pendingRoomExpandAction: Runnable? = null

    /**
     * One slot serves every view shown through showOrHideWithAnim, so starting a show on one view
     * stops a running show on another.
     */
    private var showAnimator: YoYo.YoYoString? = null

    /**
     * Same single-slot rule as showAnimator, for hide animations.
     */
    private var hideAnimator: YoYo.YoYoString? = null

    override fun initObserve() {
        userVM.getUserData().observe(this) {
            withBinding {
                giftView.updateBalance(it)
            }
        }
        // updateRoomConfig runs first so that roomNo and roomName match the new match info before
        // any message is sent.
        matchVM.matchInfoObserver(this) {
            ZegoHelper.log("MatchChat matchInfo observer: ${it.toJson()}")
            matchInfo = it
            updateRoomConfig()
            updateAuthorLayout()
            updateSideLayout()
            updateBottomLayout()
        }
        matchVM.liveListObserver(this) {
            ZegoHelper.log("MatchChat liveList observer: ${it.toJson()}")
            liveList = it
            updateRoomLayout()
        }
        // Bet visibility depends on the config, so it is re-evaluated on every config change.
        liveVM.liveConfigObserver(this) {
            curLiveConfig = it
            updateBetInfo()
        }
        liveVM.anchorPlanListObserver(this) {
            // When there is no room or no extraInfo the count is not stored, but the side layout
            // still refreshes.
            curLive?.extraInfo?.anchorPlanCount = it.size
            updateSideLayout()
        }
        // Values are compared with == true, so a missing or non-boolean expand or isChange key
        // counts as false.
        LiveEventBus
            .get("matchRoomExpand", Map::class.java)
            .observe(this) {
                ZegoHelper.log("MatchChat matchRoomExpand observer: ${it["expand"]}")
                handleRoomExpand(it["expand"] == true, it["isChange"] == true)
            }
        // The payload string is passed to initChatMessage, where "SUCCESS" also loads history and
        // announces the join.
        LiveEventBus
            .get("matchChatEnter", String::class.java)
            .observe(this) {
                ZegoHelper.log("MatchChat matchChatEnter observer: $it")
                initChatMessage(it)
            }
        // The room switch is finished at this point: curLive is replaced, the layouts follow it,
        // and the plan card is re-evaluated with force set so that the old room's countdown is
        // stopped first.
        LiveEventBus
            .get("matchRoomChangeComplete", LiveInfo::class.java)
            .observe(this) {
                ZegoHelper.log("MatchChat matchRoomChangeComplete observer: ${it.toJson()}")
                curLive = it
                updateRoomConfig()
                updateAuthorLayout()
                updateSideLayout()
                updateBottomLayout()
                updatePlanLayout(it, force = true)
                roomAdapter.updateSelected(it)
                updateBetInfo()
            }
        LiveEventBus
            .get("matchRoomLoginComplete", Boolean::class.java)
            .observe(this) {
                // A false result changes nothing.
                if (!it) {
                    return@observe
                }
                // After login, a same-room co-host link already recorded on the room is bound
                // again in ZegoHelper before the co-host layout is redrawn.
                curLive?.cohostInfo()
                    ?.takeIf { cohostInfo -> cohostInfo.isSameRoomCohost() }
                    ?.also { cohostInfo -> ZegoHelper.bindAudienceCohostInfo(cohostInfo) }
                updateCohostLayout(curLive)
            }
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
            .observe(this) { event ->
                val liveUserId = this.curLive?.liveUserId
                // The event id is converted to a string so it can be compared with the string
                // liveUserId.
                val eventUserId = event.userId?.toString()
                if (liveUserId == eventUserId) {
                    this.curLive?.follower = event.followed
                    updateAuthorLayout()
                }
            }
        LiveEventBus.get("expertSubscribed", Long::class.java)
            .observe(this) { expertUserId ->
                val liveUserId = this.curLive?.liveUserId?.toLongOrNull()
                // The null check stops the event from matching when there is no room or the anchor
                // id is not numeric.
                if (liveUserId != null && liveUserId == expertUserId) {
                    this.curLive?.subVO?.isSubscribing = true
                    updateAuthorLayout()
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancel the delayed expand, stop the countdown and detach the chat listener, so that none
        // of them touches the destroyed view.
        clearPendingRoomExpandAction()
        planTimer.stop()
        ZegoChatHelper.removeChatListener(chatListener)
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMatchChatBinding {
        return FragmentMatchChatBinding.inflate(inflater, container, false)
    }

    override fun FragmentMatchChatBinding.lazyLoad() {
        rvChat.apply {
            // The first chat item gets 8dp on top and every item gets 8dp below, so lines are 8dp
            // apart with 12dp side padding.
            setItemDecoration(
                SimpleItemDecoration(
                    bindItemDecoration = { outRect, position, _, _ ->
                        if (position == 0) {
                            outRect.top = 8.dp()
                        }
                        outRect.left = 12.dp()
                        outRect.right = 12.dp()
                        outRect.bottom = 8.dp()
                    }
                )
            )
            layoutManager = LinearLayoutManager(context)
            // The adapter is bound to the list and its hint view before being attached to the
            // RecyclerView.
            chatAdapter.bindViews(rvChat, tvChatHint)
            adapter = chatAdapter
        }
        // Starts in the expanded state: the room strip is shown and the author bar is hidden.
        updateTopLayout(expand = true)
        rvRoom.apply {
            setItemDecoration(
                SimpleItemDecoration(
                    bindItemDecoration = { outRects, position, _, _ ->
                        outRects.left = if (position == 0) 12.dp() else 4.dp()
                        outRects.right = if (position == roomAdapter.data.lastIndex) 12.dp() else 0
                        outRects.top = 6.dp()
                        outRects.bottom = 6.dp()
                    }
                )
            )
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        roomAdapter.setOnItemClickListener { _, _, position ->
            if (!initChat) {
                return@setOnItemClickListener
            }
            val room = roomAdapter.data[position]
            val cohostInfo = ZegoHelper.cohostInfo()
            // If the user is the same-room co-host, the link has to be ended after a confirmation
            // before the room changes; otherwise the room changes at once.
            if (curLive != null && cohostInfo != null && cohostInfo.isSameRoomCohost() && userId == cohostInfo.userId()) {
                cohostDisconnect(needClose = false, linkId = cohostInfo.linkId) {
                    handleRoom(room)
                }
            } else {
                handleRoom(room)
            }
        }
        rvRoom.adapter = roomAdapter
        inputView.init(createInputListener())
        likeView.apply {
            setCountColor(Color.GRAY)
            initListener(createLikeListener())
        }
        ivGift.setOnTapListener {
            giftView.show()
            // Opening the gift panel refreshes user info, and the new balance reaches giftView
            // through the userVM observer.
            refreshBalance()
        }
        ivLike.setOnClickListener {
            handleLike()
        }
        bubbleView.apply {
            setOriginsOffset(47.dp())
            setDrawableList(likeDrawableList)
        }
        ivAnchorChat.setOnTapListener {
            val assistantId =
                curLive?.subVO?.assistantId.ifNullOrBlank { curLive?.liveUserId ?: "" }
            if (assistantId.isNotBlank()) {
                ChatActivity.start(assistantId, EMConversation.EMConversationType.Chat)
            }
        }
        anchorPlanLayout.setOnTapListener {
            // Posts an empty string on matchAnchorPlan.
            LiveEventBus.get("matchAnchorPlan", String::class.java).post("")
        }
        ivAnchorBet.setOnTapListener {
            // The current bet is fetched first and posted as the payload, which is null when there
            // is no room.
            requestBetInfo {
                LiveEventBus.get("matchAnchorBet", LiveBetInfo::class.java).post(it)
            }
        }
        // Matched by the removeChatListener call in onDestroyView.
        ZegoChatHelper.addChatListener(chatListener)
        // Tied to the view lifecycle and created disabled; updateCohostLayout enables it when the
        // user is the bound co-host.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    private fun handleRoom(room: MatchChatRoom) {
        // Both branches post matchRoomChangeReady: null returns to the match chat, a LiveInfo
        // selects that room.
        val official = room.isOfficial
        if (official) {
            // 赛事
            if (curLive != null) {
                // Posted only when a live room is current, so tapping the official entry while
                // already in the match chat does nothing.
                LiveEventBus.get("matchRoomChangeReady", LiveInfo::class.java).post(null)
            }
        } else {
            // 直播间
            if (!room.isSameRoom(curLive)) {
                // Nothing is posted if the tapped room is already current; if no entry in liveList
                // matches, null is posted.
                LiveEventBus.get("matchRoomChangeReady", LiveInfo::class.java)
                    .post(liveList.firstOrNull { room.isSameRoom(it) })
            }
        }
    }

    private fun refreshBalance() {
        userVM.refreshUserInfo()
    }

    private fun requestBetInfo(afterCall: ((liveBet: LiveBetInfo?) -> Unit)? = null) {
        // The callback runs in onNext once the request answers; without a liveRecordId it is
        // called at once with null.
        val id = curLive?.liveRecordId
        if (id != null) {
            liveVM.getLiveCurrentBetList(id) {
                onNext { info -> afterCall?.invoke(info) }
            }
        } else {
            afterCall?.invoke(null)
        }
    }

    private fun requestHistoryMessage() {
        // Needs match info; the current room, possibly null, is passed along.
        val matchInfo = this.matchInfo ?: return
        matchVM.requestHistoryMessage(matchInfo, curLive) {
            onNext { list ->
                val array = list?.mapNotNull { LiveChatInfo.create(it) }
                if (array != null && array.isNotEmpty()) {
                    chatAdapter.addData(array)
                }
            }
        }
    }

    private fun sendMessage(chat: LiveChatInfo, type: Int, afterCall: ((chat: LiveChatInfo) -> Unit)? = null) {
        // The chat object is sent as JSON in a custom message to the room conversation roomNo; on
        // success afterCall gets the same object back so the caller can show it, and on failure
        // the returned message is toasted.
        ZegoChatHelper.sendCustomMessage(
            chat.toJson(),
            type,
            roomNo,
            ZIMConversationType.ROOM
        ) { _, isSuccess, message ->
            if (isSuccess) {
                afterCall?.invoke(chat)
            } else {
                message.toast()
            }
        }
    }

    private var matchInfo: MatchInfo? = null

    private var curLiveConfig: LiveConfig? = null

    private fun initChatMessage(expert: String) {
        ZegoHelper.log("MatchChat initChatMessage: $expert, $initChat, $roomNo, $roomName, ${curLive.toJson()}")
        // Marks the chat as ready, which lets room taps through.
        initChat = true
        val tip = StringUtils.getString(R.string.live_tip)
        val info = createIMMsg(tip, LiveChatInfo.TYPE_TIP)
        // The list is cleared and the tip is added without throttling, so the tip is the first
        // line after every enter event.
        chatAdapter.setNewInstance(null)
        handleChatMessage(info, true)
        // On any other payload only the tip is shown: no history is loaded and no join message is
        // sent.
        if (expert == "SUCCESS") {
            requestHistoryMessage()
            sendMessage(createIMMsg("", LiveChatInfo.TYPE_JOIN), LiveChatInfo.TYPE_JOIN) {
                handleChatMessage(it)
            }
        }
    }

    private fun createInputListener(): LiveInputView.Companion.LiveInputListener {
        return object : LiveInputView.Companion.LiveInputListener {
            /**
             * Showing and hiding the input and typing need no handling here.
             */
            override fun showOrHide(isShow: Boolean) {
            }

            override fun inputChange(text: String) {
            }

            override fun sendComment(comment: String) {
                // Comments cannot be sent without match info.
                val matchInfo = this@MatchChatFragment.matchInfo ?: return
                // The comment goes through checkChatMsg first; it is sent only from that call's
                // onNext, and after a successful send the input is reset and the line is shown
                // locally.
                matchVM.checkChatMsg(comment, matchInfo, curLive) {
                    onNext {
                        sendMessage(createIMMsg(comment, LiveChatInfo.TYPE_CHAT), LiveChatInfo.TYPE_CHAT) { chat ->
                            withBinding {
                                inputView.reset()
                            }
                            handleChatMessage(chat)
                        }
                    }
                }
            }
        }
    }

    private fun createIMMsg(
        comment: String,
        type: Int
    ): LiveChatInfo {
        // With no stored user this gives userId "0", an empty name and levels 0; sendTime is the
        // local clock.
        val userId = (userInfo?.id ?: 0L).toString()
        val userName = userInfo?.displayName() ?: ""
        val userVipLevel = userInfo?.userVipDTO?.vipLevel ?: 0
        val sendTime = System.currentTimeMillis()
        val pointLevel = userInfo?.userVipDTO?.pointLevel ?: 0
        return LiveChatInfo(
            userId,
            userName,
            userVipLevel,
            sendTime,
            type,
            comment,
            pointLevel
        )
    }

    /**
     * instantly skips the throttle and adds the line at once; initChatMessage uses it for the tip.
     */
    private fun handleChatMessage(chat: LiveChatInfo, instantly: Boolean = false) {
        if (instantly) {
            chatAdapter.addData(chat)
        } else {
            chatThrottled.onTick(chat)
        }
    }

    private fun handleCohostDisconnect() {
        // Only a same-room co-host link is ended here, after the confirmation in cohostDisconnect.
        val cohostInfo = ZegoHelper.cohostInfo()?.takeIf { cohostInfo -> cohostInfo.isSameRoomCohost() } ?: return
        cohostDisconnect(needClose = false, linkId = cohostInfo.linkId)
    }

    /**
     * Nothing is sent until the user confirms; the text asks whether to close co-hosting or end
     * the current link, depending on needClose, and call runs after a successful disconnect (by
     * default it does nothing).
     */
    private fun cohostDisconnect(needClose: Boolean, linkId: String?, call: () -> Unit = {}) {
        showTipAlert("当前正在连麦中，${if (needClose) "确认关闭连麦功能？" else "确认结束当前连麦？"}") {
            liveVM.cohostDisconnect(linkId) {
                onComplete { loading(true) }
                onNext {
                    loading(false)
                    call.invoke()
                }
                onError { loading(false) }
            }
        }
    }

    private fun cohostDispose(linkId: String, agree: Boolean) {
        // Answers a co-host invite with agree or refuse, toggling the loading state around the
        // request.
        liveVM.cohostDispose(linkId, agree) {
            onComplete { loading(true) }
            onNext {
                loading(false)
            }
            onError { loading(false) }
        }
    }

    private fun cohostCancel(cacheId: Int) {
        // Cancels the user's co-host application for the current room; on success the apply-done
        // alert is updated with the cache id it showed.
        liveVM.cohostCancel(curLive?.liveRecordId) {
            onComplete { loading(true) }
            onNext {
                loading(false)
                "已取消连麦申请".toast()
                cohostApplyDoneAlert.updateAlert(cacheId)
            }
            onError { loading(false) }
        }
    }

    private fun audienceCohostPrepareOperation(linkId: String, agree: Boolean) {
        // Agreeing needs the microphone: if permission is denied, nothing is sent; refusing is
        // sent without asking.
        if (agree) {
            PermissionHelper.requestMicPermission(requireActivity()) {
                if (it) {
                    cohostDispose(linkId, true)
                }
            }
        } else {
            cohostDispose(linkId, false)
        }
    }

    private fun updateRoomConfig() {
        val curLive = this.curLive
        val matchInfo = this.matchInfo
        // With no room, a match whose roomId is "R1" gives roomNo "R1"; with a room, the room's
        // own roomNo and roomName are used. Missing values become empty strings.
        if (curLive == null) {
            roomNo = matchInfo?.roomId ?: ""
            roomName = matchInfo?.matchName() ?: ""
        } else {
            roomNo = curLive.roomNo ?: ""
            roomName = curLive.roomName ?: ""
        }
    }

    private fun handleSystemMessage(zimMessage: ZIMTextMessage) {
        // Nothing is processed once the fragment's lifecycle check fails.
        if (!checkLife()) {
            return
        }
        // The text payload is Base64 URL-safe decoded; code selects the handler, message carries
        // its data, and timestamp is used for the staleness check.
        val payload = Base64UrlSafeHelper.getBase64UrlDecode(zimMessage.message)
        ZegoHelper.log("handleSystemMessage: $payload")
        val type = payload.getIntValue("code", 0)
        val data = payload.getValue("message")
        val currentTime = System.currentTimeMillis()
        val subValue = payload.getLongValue("timestamp")
        ZegoHelper.log(
            "handleSystemMessage: $type, $subValue, ${
                subValue.formatTime(
                    "yyyy.MM.dd HH:mm:ss"
                )
            }, $data"
        )
        // 这些类型的消息不受时效限制，其余超过 5 秒的旧消息直接丢弃
        val needFilter = type !in listOf(2002, 2006, 2011, 2013, 2016, 2019)
        if (needFilter) {
            // For example, with now at 100000 ms and a timestamp of 94000, the 6000 ms gap is over
            // 5000 and the message is dropped; a timestamp of 0 or less skips the check.
            if (subValue > 0 && currentTime - subValue > 5000) {
                return
            }
        }
        // Like counts are applied only when the payload's roomNo equals the current room's;
        // without a room the message is ignored.
        if (type == 1001) {
            val curLive = this.curLive
            if (curLive != null) {
                val roomNo = data.getValue("roomNo")
                if (curLive.roomNo == roomNo) {
                    curLive.likes = data.getIntValue("count")
                    updateAuthorLayout()
                }
            }
            return
        }
        when (type) {
            // Both the link id and the local user id must be present; JSON parse errors are
            // printed and the message is ignored.
            2013 -> {
                val curLive = this.curLive ?: return
                try {
                    val cohostInfo = GsonUtils.fromJson(data, LiveCohostEventInfo::class.java)
                    val linkId = cohostInfo.linkId
                    if (linkId.isNullOrBlank() || userId.isNullOrBlank()) {
                        return
                    }
                    // Status values other than 3 are split on whether this user started a linkType
                    // 2 request: for someone else's link, status 1 still starts co-hosting
                    // locally.
                    if (cohostInfo.status != 3) {
                        if (cohostInfo.linkType != 2 || cohostInfo.initiatorUserId != userId) {
                            if (cohostInfo.status == 1) {
                                startCohost(cohostInfo, curLive)
                            }
                            return
                        }
                        // For the user's own request, status 1 starts the link, and status 2 shows
                        // a rejection toast and closes the apply-done alert.
                        if (cohostInfo.status == 1) {
                            startCohost(cohostInfo, curLive)
                        } else if (cohostInfo.status == 2) {
                            "主播已拒绝你的连麦请求".toast()
                            cohostApplyDoneAlert.dismiss()
                        }
                        return
                    }
                    // Status 3 clears the binding in ZegoHelper and closes the panel; the layout
                    // is redrawn only if the cleared link was a same-room one.
                    val oldCohostInfo = ZegoHelper.cohostInfo()
                    ZegoHelper.unbindCohostInfo()
                    cohostPanelAlert.dismiss()
                    if (oldCohostInfo != null && oldCohostInfo.isSameRoomCohost()) {
                        updateCohostLayout(curLive)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return
            }

            2016 -> {
                val curLive = this.curLive ?: return
                val jsonValue = data.getValue("linkUser")
                // The mute value is read from the nested linkUser object, and -1 (absent) means
                // the message is ignored; a co-host must be bound in ZegoHelper.
                val mute = jsonValue.getIntValue("mute", -1)
                if (mute == -1) {
                    return
                }
                val cohostInfo = ZegoHelper.cohostInfo() ?: return
                cohostInfo.linkUser?.mute = mute
                updateCohostLayout(curLive)
                cohostPanelAlert.updateAlert(cohostInfo, false)
                if (cohostInfo.isSameRoomCohost()) {
                    // A same-room link changes this device's microphone only when the muted
                    // co-host is the current user; an across-room link changes the anchor audio
                    // instead. In both cases audio is enabled when the link user is not muted.
                    if (userInfo?.isSelf(cohostInfo.userId()) == true) {
                        ZegoHelper.setAudienceCohostMicrophone(cohostInfo.linkUser?.isMute() != true)
                    }
                } else if (cohostInfo.isAcrossRoomCohost()) {
                    ZegoHelper.setAnchorCohostAudio(cohostInfo.linkUser?.isMute() != true)
                }
                return
            }

            2011 -> {
                val curLive = this.curLive ?: return
                try {
                    val cohostInfo = GsonUtils.fromJson(data, LiveCohostEventInfo::class.java)
                    val linkId = cohostInfo.linkId
                    if (linkId.isNullOrBlank() || userId.isNullOrBlank()) {
                        return
                    }
                    // The receiver is checked against freshly read stored user data: linkType 1
                    // addressed to this user opens the invite card, and linkType 2 addressed to
                    // this user redraws the co-host layout.
                    val isSelf = AppStorage.getData(App.getInstance())?.isSelf(cohostInfo.receiverUserId) == true
                    if (cohostInfo.linkType == 1 && isSelf) {
                        audienceInvitedCardAlert.updateAlert(curLive, cohostInfo.linkId)
                        audienceInvitedCardAlert.showPopupWindow()
                    } else if (cohostInfo.linkType == 2 && isSelf) {
                        updateCohostLayout(curLive)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return
            }

            2019 -> {
                // Needs no room, since updateBetInfo handles a missing room itself.
                updateBetInfo()
                return
            }

            2003 -> {
                val curLive = this.curLive ?: return
                // The audience count defaults to 0 when missing; nothing is stored if the room has
                // no extraInfo.
                curLive.extraInfo?.userCount = data.getLongValue("userCount", 0L)
                curLive.extraInfo?.users = data.getArrayValue("users")
                updateAuthorLayout()
                return
            }

            2004 -> {
                val curLive = this.curLive ?: return
                // -1 means the field is absent, so each setting is applied on its own; a
                // voice-chat change is also broadcast as true when it equals 1.
                val interactionOpened = data.getIntValue("interactionOpened", -1)
                val voiceChatSwitch = data.getIntValue("voiceChatSwitch", -1)
                if (interactionOpened != -1) {
                    curLive.interactionOpened = interactionOpened
                    updateBottomLayout()
                }
                if (voiceChatSwitch != -1) {
                    curLive.voiceChatSwitch = voiceChatSwitch
                    updateCohostLayout(curLive)
                    LiveEventBus.get("liveControlCohostState", Boolean::class.java)
                        .post(voiceChatSwitch == 1)
                }
                return
            }

            2008 -> {
                val curLive = this.curLive ?: return
                val roomNo = data.getValue("roomNo")
                val userId = data.getValue("userId")
                val status = data.getIntValue("status", -1)
                // The local roomNo and userId read from data shadow the fields, which is why the
                // fields are reached through this; the flag is applied only when both match, with
                // status 2 meaning muted.
                if (this.roomNo == roomNo && this.userId == userId) {
                    curLive.muteFlag = status == 2
                    updateBottomLayout()
                    if (curLive.muteFlag == true) {
                        "主播已将你禁言，请注意文明互动".toast()
                    }
                }
                return
            }

            2009 -> {
                val curLive = this.curLive ?: return
                val kickUserId = data.getValue("kickUserId")
                // If the kicked user is this one, null is posted to return to the match chat and
                // the toast states the ban length, using "10" when the room gives none; otherwise
                // the audience count and users are refreshed from the nested object.
                if (this.userId == kickUserId) {
                    LiveEventBus.get("matchRoomChangeReady", LiveInfo::class.java).post(null)
                    val kickMinutes = curLive.extraInfo?.kickMinutes ?: "10"
                    "你已被主播踢出房间，${kickMinutes}分钟内不能进入房间".toast()
                } else {
                    val payloadRoomLiveOpenExtensionVO =
                        data.getValue("payloadRoomLiveOpenExtensionVO")
                    curLive.extraInfo?.userCount =
                        payloadRoomLiveOpenExtensionVO.getLongValue("userCount", 0L)
                    curLive.extraInfo?.users = payloadRoomLiveOpenExtensionVO.getArrayValue("users")
                    updateAuthorLayout()
                }
                return
            }

            2010 -> {
                val curLive = this.curLive ?: return
                val roomNo = data.getValue("roomNo")
                val flag = data.getIntValue("chatFlag", -1)
                // The flag is applied only for the current room and when present (not -1), and
                // goes into subVO.adminChatSwitch, which the bottom bar checks.
                if (this.roomNo == roomNo && flag != -1) {
                    curLive.subVO?.adminChatSwitch = flag
                    updateBottomLayout()
                }
                return
            }

            // Gift lines are built from the payload with a fixed quantity of x1, go through the
            // throttle like chat, and do not need a room.
            2001 -> {
                val fromUserId = data.getValue("fromUserId")
                val fromUserName = data.getValue("fromUserName")
                val vipLevel = data.getIntValue("vipLevel", 0)
                val giftName = data.getValue("giftName")
                val pointLevel = data.getIntValue("pointLevel", 0)
                val str = " 送出 $giftName x1"
                handleChatMessage(
                    LiveChatInfo(
                        fromUserId,
                        fromUserName,
                        vipLevel,
                        System.currentTimeMillis(),
                        LiveChatInfo.TYPE_GIFT,
                        str,
                        pointLevel
                    )
                )
                return
            }

            2007 -> {
                val curLive = this.curLive ?: return
                // The scheme is parsed from data; with isCurrentRoom set, updatePlanLayout stops
                // the countdown and shows the card at once.
                val liveScheme: LiveRoomScheme? = GsonUtils.fromJson(data, LiveRoomScheme::class.java)
                if (liveScheme != null) {
                    curLive.payloadRoomSchemeVO = liveScheme
                    updatePlanLayout(curLive, expand = true, isCurrentRoom = true)
                }
                return
            }
        }
    }

    private fun startCohost(cohostEventInfo: LiveCohostEventInfo, curLive: LiveInfo) {
        // The apply-done alert is closed in both cases; only a same-room link is bound and drawn
        // here.
        cohostApplyDoneAlert.dismiss()
        if (cohostEventInfo.isSameRoomCohost()) {
            ZegoHelper.bindAudienceCohostInfo(cohostEventInfo)
            updateCohostLayout(curLive)
        }
    }

    private fun updateRoomLayout() {
        withBinding {
            // One entry per live room, with the official match entry appended last; two live rooms
            // give three entries, and the official one at index 2 gets the 12dp right gap.
            val rooms = liveList.map { MatchChatRoom.create(it) }.toMutableList()
            rooms.add(MatchChatRoom.createOfficial())
            roomAdapter.setNewInstance(rooms)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateAuthorLayout() {
        withBinding {
            val curLive = this@MatchChatFragment.curLive
            // Without a room the bar shows the launcher icon and the official layout, and the
            // avatar tap is replaced by a no-op so that the previous room's profile listener is
            // cleared.
            if (curLive == null) {
                ivAvatar.setOnTapListener { }
                ivAvatar.loadSpec(AvatarSpec(requireActivity()).apply {
                    setAvatar(R.mipmap.ic_launcher)
                    setBorderResource(null)
                })
                anchorLayout.isVisible = false
                officialLayout.isVisible = true
                tvCount.isVisible = false
            } else {
                ivAvatar.setOnTapListener {
                    val id = curLive.liveUserId?.toLongOrNull() ?: return@setOnTapListener
                    ProfileActivity.start(id)
                }
                ivAvatar.loadSpec(AvatarSpec(requireActivity()).apply {
                    setAvatar(curLive.liveUserIcon)
                    setBorderResource(curLive.avatarFrames)
                })
                anchorLayout.isVisible = true
                officialLayout.isVisible = false
                VipHelper.getVerifiedRes(curLive.liveUserRoleType).also {
                    ivAnchorTag.isVisible = it != null
                    if (it != null) {
                        ivAnchorTag.setImageResource(it)
                    }
                }
                markView.markInit(curLive, true)
                tvRoomLike.setDrawables(
                    R.mipmap.icon_match_like,
                    16F,
                    16F,
                    Gravity.START
                )
                tvRoomLike.text = curLive.likes.formatCount()
                tvCount.apply {
                    isVisible = true
                    setDrawables(
                        R.mipmap.icon_match_room_user,
                        18F,
                        18F,
                        Gravity.START
                    )
                    text = "${curLive.extraInfo?.userCount.formatCount()}人"
                }
                tvFollow.apply {
                    // Follow is hidden for the anchor and when the anchor supports subscription,
                    // in which case the subscribe button is shown instead.
                    isVisible = !(curLive.isAnchor() || curLive.anchorSupportSubscribe())
                    text = if (curLive.follower == true) "已关注" else "关注"
                    shapeDrawableBuilder
                        .setSolidColor(if (curLive.follower == true) Color.parseColor("#CCCCCC") else R.color.redColor.resToColor())
                        .intoBackground()
                    setOnTapListener { followAction(curLive) }
                }
                tvSubscribe.apply {
                    isVisible = curLive.anchorSupportSubscribe()
                    text = if (curLive.anchorSubscribed()) "已订阅" else "订阅"
                    shapeDrawableBuilder
                        .setSolidColor(if (curLive.anchorSubscribed()) Color.parseColor("#CCCCCC") else R.color.redColor.resToColor())
                        .intoBackground()
                    setOnTapListener {
                        val curLiveUserId = curLive.liveUserId?.toLongOrNull() ?: return@setOnTapListener
                        ExpertSubscribeActivity.start(curLiveUserId)
                    }
                }
                // The name width is computed 100 ms later so that the widths read in
                // bindAnchorName reflect the visibility just set on the tag and follow views.
                tvAnchorName.postDelayed({
                    withBinding {
                        bindAnchorName(this, curLive)
                    }
                }, 100)
            }
        }
    }

    private fun followAction(curLive: LiveInfo) {
        val liveUserId = curLive.liveUserId ?: return
        val userId = liveUserId.toLongOrNull() ?: return
        // The request depends on the current follow state; on success follower is flipped, the bar
        // is redrawn and userFollowChanged is posted, which this fragment's own observer also
        // receives for the same anchor.
        if (curLive.follower == true) {
            liveVM.unFollowLiveAnchor(userId) {
                onComplete { loading(true) }
                onNext {
                    curLive.follower = curLive.follower != true
                    loading(false)
                    updateAuthorLayout()
                    LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                        .post(UserFollowEvent(userId, curLive.follower))
                }
                onError { loading(false) }
            }
        } else {
            liveVM.followLiveAnchor(userId) {
                onComplete { loading(true) }
                onNext {
                    curLive.follower = curLive.follower != true
                    loading(false)
                    updateAuthorLayout()
                    LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                        .post(UserFollowEvent(userId, curLive.follower))
                    // The success toast appears only after following, not after unfollowing.
                    if (curLive.follower == true) {
                        toastSuccess("关注成功")
                    }
                }
                onError { loading(false) }
            }
        }
    }

    private fun updateBetInfo() {
        requestBetInfo {
            // The anchor sees the bet button whenever the config supports betting; other users
            // also need a current bet, so a supported config with a null bet hides it.
            val supportBet = curLiveConfig?.supportBet() == true
            withBinding {
                if (userId == curLive?.liveUserId) {
                    ivAnchorBet.isVisible = supportBet
                } else {
                    ivAnchorBet.isVisible = supportBet && it != null
                }
            }
        }
    }

    private fun handleLike() {
        likeClick.onTick("")
        // The bubble animation starts in a coroutine on lifecycleScope, after the like is ticked.
        lifecycleScope.launch {
            withBinding {
                bubbleView.startAnimation(bubbleView.width, bubbleView.height)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSideLayout() {
        withBinding {
            val curLive = this@MatchChatFragment.curLive
            // The count defaults to 0 without a room; the plan entry shows only when there is a
            // room and at least one plan, and 120 plans appear as "99+".
            val anchorCount = curLive?.extraInfo?.anchorPlanCount ?: 0
            ivAnchorChat.isVisible = curLive != null
            anchorPlanLayout.isVisible = curLive != null && anchorCount > 0
            // In the specific channel the label is hidden and its text is not set.
            if (ChannelHelper.isSpecificChannel()) {
                tvAnchorPlan.isVisible = false
            } else {
                tvAnchorPlan.text =
                    "${if (anchorCount > 99) "99+" else anchorCount}篇在售"
            }
        }
    }

    private fun showTipAlert(tip: CharSequence, next: () -> Unit) {
        // next runs only when the user confirms; closing the alert any other way does nothing.
        ConfirmAlert(
            requireActivity(),
            "提示",
            tip,
            onConfirm = { next() }
        ).showPopupWindow()
    }

    /**
     * Maximum name width is the container width minus the visible tag plus 6dp and the visible
     * follow button plus 12dp; for example, 600 − (48 + 18) − (120 + 36) = 378 px at a density
     * where 6dp is 18 px.
     */
    private fun bindAnchorName(binding: FragmentMatchChatBinding, curLive: LiveInfo) {
        val tvAnchorName = binding.tvAnchorName
        tvAnchorName.text = curLive.liveUserName
        val lp = tvAnchorName.layoutParams as? ConstraintLayout.LayoutParams
        if (lp != null) {
            val containerWidth = binding.anchorLayout.width
            val tagViewWidth = if (binding.ivAnchorTag.isVisible) binding.ivAnchorTag.width + 6.dp() else 0
            val followWidth = if (binding.tvFollow.isVisible) binding.tvFollow.width + 12.dp() else 0
            lp.matchConstraintMaxWidth = containerWidth - tagViewWidth - followWidth
        }
        tvAnchorName.requestLayout()
    }

    private fun updateBottomLayout() {
        withBinding {
            val curLive = this@MatchChatFragment.curLive
            val matchInfo = this@MatchChatFragment.matchInfo
            // activationBasic is captured by the tap listener set below, so every change in mute
            // or chat state has to call this method again to update both the hint and the tap
            // behaviour.
            var activationTip = "说点什么..."
            var activationBasic = true
            if (curLive == null) {
                actionLayout.isVisible = false
                // Match mode: an ended match closes chat; otherwise a chatFlag other than 1,
                // including a missing match, disables interaction.
                if (matchInfo != null && matchInfo.isEnd()) {
                    activationTip = "本次比赛聊天功能已关闭"
                    activationBasic = false
                } else if (matchInfo?.chatFlag != 1) {
                    activationTip = "互动功能已关闭"
                    activationBasic = false
                }
                tvComment.text = activationTip
                tvComment.setOnTapListener {
                    if (activationBasic) {
                        inputView.show()
                    } else {
                        when {
                            matchInfo?.isEnd() == true -> {
                                "本次比赛聊天功能已关闭".toast()
                            }

                            matchInfo != null -> {
                                if (matchInfo.chatFlag != 1) {
                                    "互动功能已关闭".toast()
                                }
                            }

                            else -> {
                                "互动功能已关闭".toast()
                            }
                        }
                    }
                }
            } else {
                // Room mode: if either room toggle is off the room is muted, which takes priority
                // over the user's own muteFlag.
                if (!curLive.checkRoomChatToggle() || !curLive.checkRoomCommentToggle()) {
                    activationBasic = false
                    activationTip = "房间已禁言"
                } else if (curLive.muteFlag == true) {
                    activationTip = "您已被禁言"
                    activationBasic = false
                }
                actionLayout.isVisible = true
                tvComment.text = activationTip
                tvComment.setOnTapListener {
                    if (activationBasic) {
                        inputView.show()
                    } else {
                        when {
                            !curLive.checkRoomChatToggle() -> {
                                "房间已禁言".toast()
                            }

                            !curLive.checkRoomCommentToggle() -> {
                                "房间已禁言".toast()
                            }

                            curLive.muteFlag == true -> {
                                "您已被禁言".toast()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateTopLayout(expand: Boolean) {
        // Running animations are stopped first so that a quick expand-collapse does not leave an
        // earlier slide finishing over the new state.
        val isAnimationRunning = showAnimator?.isRunning == true || hideAnimator?.isRunning == true
        if (isAnimationRunning) {
            showAnimator?.stop()
            hideAnimator?.stop()
        }
        withBinding {
            // The author bar is shown when collapsed and the room strip when expanded; the author
            // bar is redrawn afterwards.
            showOrHideWithAnim(authorLayout, !expand)
            showOrHideWithAnim(roomLayout, expand)
            updateAuthorLayout()
        }
    }

    private fun showOrHideWithAnim(view: View, show: Boolean) {
        // A show makes the view visible when the slide starts, and a hide sets it to GONE when the
        // slide ends; both last 300 ms.
        if (show) {
            showAnimator?.stop()
            showAnimator = null
            showAnimator = YoYo.with(Techniques.SlideInUp)
                .duration(300)
                .onStart { view.visibility = View.VISIBLE }
                .playOn(view)
        } else {
            hideAnimator?.stop()
            hideAnimator = null
            hideAnimator = YoYo.with(Techniques.SlideOutDown)
                .duration(300)
                .onEnd { view.visibility = View.GONE }
                .playOn(view)
        }
    }

    private fun handleRoomExpand(expand: Boolean, isChange: Boolean) {
        // Any pending delayed expand is cancelled first, so only the latest event takes effect.
        clearPendingRoomExpandAction()
        // Without a room change the update is immediate; with one it waits 1000 ms, and the
        // runnable clears its own slot and checks the lifecycle before touching views.
        if (!isChange) {
            clearPendingRoomExpandAction()
            updateTopLayout(expand)
        } else {
            val runnable = Runnable {
                pendingRoomExpandAction = null
                if (!checkLife()) {
                    return@Runnable
                }
                withBinding {
                    showOrHideWithAnim(authorLayout, !expand)
                    showOrHideWithAnim(roomLayout, expand)
                    updateAuthorLayout()
                }
            }
            pendingRoomExpandAction = runnable
            withBinding { root.postDelayed(runnable, 1000) }
        }
    }

    private fun clearPendingRoomExpandAction() {
        // Nothing happens when no action is pending.
        val runnable = pendingRoomExpandAction ?: return
        withBinding { root.removeCallbacks(runnable) }
        pendingRoomExpandAction = null
    }

    private fun upvoteLive(count: Int) {
        // Likes are dropped when there is no room; count comes from the throttled tap batch or
        // from LikeView's overLike.
        if (!checkLife() || curLive == null) {
            return
        }
        liveVM.upvoteLive(count) {}
    }

    private fun createLikeListener(): LikeView.OnLikeListener {
        return object : LikeView.OnLikeListener {
            /**
             * Single like events need no handling; only overLike reports a count.
             */
            override fun onLike(id: Int, x: Float, y: Float) {
            }

            override fun overLike(count: Int) {
                upvoteLive(count)
            }
        }
    }

    /**
     * Built on first use with a listener that routes disconnect and mute actions back to this
     * fragment.
     */
    private val cohostPanelAlert: CohostPanelAlert by lazy {
        CohostPanelAlert(
            requireActivity(),
            createCohostPanelListener()
        )
    }

    private fun createCohostPanelListener(): CohostPanelListener {
        return object : CohostPanelListener {
            override fun cohostDisconnect(cohostInfo: LiveCohostEventInfo) {
                handleCohostDisconnect()
            }

            override fun cohostMute(cohostInfo: LiveCohostEventInfo) {
                // Needs a current room and a link user; the new mute value comes from
                // linkUser.newMute(), and the result arrives later through a mute system message.
                val curLive = this@MatchChatFragment.curLive ?: return
                val info = cohostInfo.linkUser ?: return
                val mute = info.newMute()
                liveVM.cohostMute(mute, 2, cohostInfo.userId(), null, curLive) {
                    onComplete { loading(true) }
                    onNext { loading(false) }
                    onError { loading(false) }
                }
            }
        }
    }

    private val cohostUserInfoAlert by lazy { CohostUserInfoAlert(requireActivity()) }

    private fun updateCohostLayout(curLive: LiveInfo?) {
        if (!checkLife()) {
            return
        }
        // Co-hosting counts as open when the room's voiceChatSwitch is 1; the invite and apply
        // buttons are hidden during an across-room link.
        val isOpen = curLive?.voiceChatSwitch == 1
        val cohostInfo = ZegoHelper.cohostInfo()
        ZegoHelper.log("MatchChat updateCohostLayout: $curLive, $isOpen, ${cohostInfo.toJson()}")
        withBinding {
            cohostView.apply {
                cohostInvite.isVisible = isOpen && cohostInfo?.isAcrossRoomCohost() != true
                cohostApply.isVisible = isOpen && cohostInfo?.isAcrossRoomCohost() != true
                cohostApply.setOnTapListener {
                    // Applying needs the microphone and a room; on success the apply-done alert
                    // shows with the returned cache id, which cohostCancel later uses.
                    PermissionHelper.requestMicPermission(requireActivity()) { granted ->
                        if (granted && curLive != null) {
                            liveVM.cohostApply(curLive) {
                                onComplete { loading(true) }
                                onNext { cacheId ->
                                    loading(false)
                                    cohostApplyDoneAlert.updateAlert(cacheId).showPopupWindow()
                                }
                                onError { loading(false) }
                            }
                        }
                    }
                }
                cohostAudience.isVisible = isOpen && cohostInfo?.isSameRoomCohost() == true
                // The audience card is filled only for a same-room link; tapping it opens the
                // control panel for the user's own link, or the profile alert for someone else
                // when the id is numeric.
                if (cohostInfo != null && cohostInfo.isSameRoomCohost()) {
                    ivAudienceAvatarBackdrop.loadBlurImage(cohostInfo.linkUser?.avatar, R.mipmap.icon_avatar_login, 25)
                    ivAudienceAvatar.loadSpec(AvatarSpec(requireActivity()).apply {
                        setAvatar(cohostInfo.linkUser?.avatar)
                        setBorderResource(cohostInfo.linkUser?.avatarFrame)
                    })
                    ivAudienceMute.isVisible = cohostInfo.linkUser?.isMute() == true
                    tvAudienceName.text = cohostInfo.linkUser?.userName
                    tvAudienceName.gravity = if (cohostInfo.linkUser?.isMute() == true) Gravity.START else Gravity.CENTER
                    cohostAudience.setOnTapListener {
                        if (AppStorage.getData(requireActivity())?.isSelf(cohostInfo.userId()) == true) {
                            cohostPanelAlert.showPopupWindow()
                        } else {
                            val userId = cohostInfo.userId()?.toLongOrNull() ?: return@setOnTapListener
                            cohostUserInfoAlert.updateAlert(userId, false).showPopupWindow()
                        }
                    }
                }
            }
            // When co-hosting is open the chat list is capped at the app screen width minus 72dp;
            // otherwise the cap is set to 0.
            chatLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                matchConstraintMaxWidth = if (isOpen) ScreenUtils.getAppScreenWidth() - 72.dp() else 0
            }
            ivAudienceCohost.isVisible = isOpen
            ivAudienceCohost.setOnTapListener {
                // The shortcut forwards to the audience card during a same-room link and to the
                // apply button otherwise.
                val curCohostInfo = ZegoHelper.cohostInfo()
                if (curCohostInfo?.isSameRoomCohost() == true) {
                    cohostView.cohostAudience.performClick()
                } else {
                    cohostView.cohostApply.performClick()
                }
            }
        }
        // Back is intercepted only when the bound co-host user is this user; the panel is also
        // refreshed with the latest link.
        backPressedCallback.isEnabled = cohostInfo?.userId() == userId
        if (cohostInfo != null) {
            cohostPanelAlert.updateAlert(cohostInfo, false)
        }
    }

    private val cohostApplyDoneAlert by lazy {
        // Cancelling from this alert passes its cache id to cohostCancel.
        CohostApplyDoneAlert(requireActivity()) { cacheId -> cohostCancel(cacheId) }
    }

    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            val cohostInfo = ZegoHelper.cohostInfo()
            // During the user's own same-room link, back asks to end it and disables the callback
            // after a successful disconnect; otherwise the callback disables itself, and that
            // press is consumed, so the next press reaches the next handler.
            if (curLive != null && cohostInfo != null && cohostInfo.isSameRoomCohost() && userId == cohostInfo.userId()) {
                // 观众连麦中返回时提示结束连麦
                cohostDisconnect(needClose = false, linkId = cohostInfo.linkId) {
                    isEnabled = false
                }
            } else {
                isEnabled = false
            }
        }
    }

    private fun updatePlanLayout(
        curLive: LiveInfo?,
        expand: Boolean = false,
        isCurrentRoom: Boolean = false,
        force: Boolean = false
    ) {
        // In the specific channel the plan card is never shown and the timer is left alone.
        if (ChannelHelper.isSpecificChannel()) {
            return
        }
        withBinding {
            val curLiveRoomScheme = curLive?.payloadRoomSchemeVO
            // force stops the timer before the new room is evaluated.
            if (force) {
                planTimer.stop()
            }
            if (curLive != null && curLiveRoomScheme != null) {
                if (!isCurrentRoom) {
                    // For another room the countdown ticks recommendWindow down, starting the
                    // timer with 1000; at 3 the card shows after the third tick, when
                    // updatePlanLayout runs again with expand set.
                    if (!planTimer.hasTick("planAlert")) {
                        planTimer.addTick("planAlert") {
                            curLive.recommendWindow = curLive.recommendWindow - 1
                            if (curLive.recommendWindow <= 0) {
                                updatePlanLayout(curLive, true)
                            }
                        }
                        planTimer.start(1000)
                    } else {
                        planTimer.stop()
                    }
                } else {
                    planTimer.stop()
                }
                // Without expand only the countdown is managed and the card is left as it is.
                if (expand) {
                    showOrHideWithAnim(planLayout, true)
                    planView.apply {
                        val planInfo = SpanUtils()
                            .append("[观点]")
                            .setForegroundColor(R.color.redColor.resToColor())
                            .append(curLiveRoomScheme.schemeName ?: "")
                            .create()
                        tvPlanName.text = planInfo
                        val matchInfo = SpanUtils().apply {
                            // Competition types 1 and 2 get a red tag; other types get none,
                            // before the time, the orange competition name and the match name.
                            when (curLiveRoomScheme.competitionType) {
                                1 -> {
                                    append("[足]").setForegroundColor(R.color.redColor.resToColor())
                                }

                                2 -> {
                                    append("[蓝]").setForegroundColor(R.color.redColor.resToColor())
                                }
                            }
                            append(curLiveRoomScheme.matchTime.formatTime("MM-dd HH:mm"))
                            if (!curLiveRoomScheme.competitionName.isNullOrBlank()) {
                                append("[${curLiveRoomScheme.competitionName}]").setForegroundColor(Color.parseColor("#FF7F10"))
                            }
                            append(curLiveRoomScheme.matchName())
                        }.create()
                        tvPlanInfo.text = matchInfo
                        // Tapping the card opens the plan for this room's record and hides the
                        // card; the close button only hides it.
                        root.setOnTapListener {
                            PlanInfoActivity.startFromLive(curLiveRoomScheme.id, curLive.liveRecordId)
                            showOrHideWithAnim(planLayout, false)
                        }
                        ivClose.setOnTapListener {
                            showOrHideWithAnim(planLayout, false)
                        }
                    }
                }
            } else {
                // With no room or no scheme the countdown stops and the card slides out.
                planTimer.stop()
                showOrHideWithAnim(planLayout, false)
            }
        }
    }

}
