/*
 * Shows one football or basketball match with a score header, a tabbed pager of detail pages, and
 * a live room that is either the match's own room or an anchor's room. Match data flows from
 * MatchCtrl queries into initMatchInfo. On the first arrival it builds the tabs and pages and
 * joins a room through handleRoomChange; on every arrival it redraws the header and restarts the
 * refresh timer. Joining a room sets roomNo, streamId and related fields, then logs into the Zego
 * video room and the ZIM chat room, whose messages drive queued gift and VIP-entry animations,
 * score updates and room switches. Other screens talk to it through LiveEventBus keys, and
 * onDestroy leaves the rooms and releases the engines unless a newer live or match screen asked it
 * to close.
 */
package com.callevex.ball.ui.competition.match

import android.annotation.SuppressLint
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.opensource.svgaplayer.SVGACallback
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.bus.Bus
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.getIntListValue
import com.callevex.ball.common.ext.getIntValue
import com.callevex.ball.common.ext.getLongValue
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.ext.hasKey
import com.callevex.ball.common.ext.isUrl
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.updateMargin
import com.callevex.ball.common.ext.windowBackground
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.Base64UrlSafeHelper
import com.callevex.ball.common.util.CallbackQueue
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.SVGAHelper
import com.callevex.ball.common.util.TimerUtils
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.live.ChatRetryExecutor
import com.callevex.ball.common.util.live.ZegoChatHelper
import com.callevex.ball.common.util.live.ZegoChatListener
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.common.util.live.ZegoListener
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.common.util.umeng.UmengHelper
import com.callevex.ball.constant.FeedbackTargetType
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityMatchInfoBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.LiveBetInfo
import com.callevex.ball.model.LiveChatInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.base.BaseFragment
import com.callevex.ball.ui.chat.ForwardActivity
import com.callevex.ball.ui.competition.comp.CompetitionInfoActivity
import com.callevex.ball.ui.competition.comp.team.CompTeamInfoActivity
import com.callevex.ball.ui.mine.FeedbackActivity
import com.callevex.ball.widget.MatchTabInfo
import com.callevex.ball.widget.alert.MenuPanelAlert
import com.callevex.ball.widget.live.LiveBetListener
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zim.ZIM
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMTextMessage
import kotlin.math.abs

/**
 * The lint suppression covers the text built from string templates, such as the gift count and the
 * VIP entry line.
 */
@SuppressLint("SetTextI18n")
class MatchInfoActivity : BaseActivity<ActivityMatchInfoBinding>() {
    /**
     * Companion state is static, so GOAL_MATCH_TAB is shared by every instance and outlives each
     * one; handleRoomChange reads it on the first room join and then clears it.
     */
    companion object {
        private var GOAL_MATCH_TAB = ""

        private const val INTELLIGENCE_TAB = "Intelligence"

        /**
         * Posts matchEnter before launching, so any instance already observing that key sets
         * destroyState and finishes without tearing down the chat client and engine in onDestroy.
         * The extras are read back by the matchId and competitionType properties and by
         * initMatchRoom; roomNo and liveRecordId may be null.
         */
        fun start(
            matchId: Long,
            competitionType: Int,
            roomNo: String? = null,
            liveRecordId: String? = null
        ) {
            val msg = "matchEnter"
            LiveEventBus.get(msg, String::class.java).post("")

            ActivityHelper.startActivity(
                MatchInfoActivity::class.java,
                mapOf(
                    "matchId" to matchId,
                    "competitionType" to competitionType,
                    "roomNo" to roomNo,
                    "liveRecordId" to liveRecordId
                )
            )
        }

        fun clearGoalTab() {
            GOAL_MATCH_TAB = ""
        }

        fun isIntelligenceTab(): Boolean {
            return GOAL_MATCH_TAB == INTELLIGENCE_TAB
        }

        /**
         * Lets a caller ask that the first room join open the intelligence tab, when the match has
         * one.
         */
        fun setIntelligenceTab() {
            GOAL_MATCH_TAB = INTELLIGENCE_TAB
        }
    }

    /**
     * Set only when the bus asks this screen to close for a newer live or match screen; onDestroy
     * then skips destroying the chat client and the engine.
     */
    private var destroyState = false
    /**
     * UserCtrl and LiveCtrl come from the application's ViewModelStore, so the same instances are
     * shared with other screens and outlive this activity, unlike matchVM, which is scoped to this
     * activity.
     */
    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(UserCtrl::class.java)
    }
    private val liveVM: LiveCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(LiveCtrl::class.java)
    }
    private val matchVM: MatchCtrl by viewModels()
    /**
     * Read lazily from the launch intent; a missing extra gives matchId 0 and competitionType 1.
     */
    private val matchId: Long by lazy { intent?.getLongExtra("matchId", 0) ?: 0 }
    private val competitionType: Int by lazy { intent?.getIntExtra("competitionType", 1) ?: 1 }

    private var userInfo: UserModel? = null

    private var matchInfo: MatchInfo? = null

    /**
     * Mirrors the last scroll mode applied by updateExpandEnable, so the app bar flags are only
     * rewritten when the mode changes.
     */
    private var expandEnable = true
    /**
     * Identity of the room currently joined. handleRoomChange rewrites these together before
     * initZego and initChat read them, and onDestroy logs out with roomNo and streamId.
     */
    private var roomNo = ""
    private var liveRecordId = ""
    private var roomName = ""
    private var streamId = ""
    private var userId = ""
    private var userName = ""
    /**
     * Result of the last video room login; it stays false until a login succeeds, and
     * handleRoomChange derives from it whether the engine and chat client still need creating.
     */
    private var isInit = false
    private var liveCanvas: ZegoCanvas? = null
    /**
     * roomExpand is the arrow state shown on the first tab. autoRoomExpand turns true on the first
     * matchRoomChangeReady event; from then on, non-animated calls to updateRoomExpand also take
     * effect.
     */
    private var roomExpand = false
    private var autoRoomExpand = false
    private var tabList = emptyList<MatchTabInfo>()
    private val timerHelper by lazy { TimerUtils() }
    /**
     * Ticks since startMatchTimer last ran; it is reset there each time new match data arrives.
     */
    private var timerCount = 0L

    /**
     * Non-null only while in an anchor's room; null means the match's own room. exit, onDestroy
     * and the system message codes all branch on it.
     */
    private var liveInfo: LiveInfo? = null
    /**
     * Latest anchor room list from matchVM, used by initMatchRoom to resolve the room named in the
     * launch extras.
     */
    private var liveList: List<LiveInfo>? = null
    /**
     * Bet chosen through matchAnchorBet, read by creatorListener when betView builds its
     * parameters.
     */
    private var curBetInfo: LiveBetInfo? = null

    private val menuPanelAlert by lazy { MenuPanelAlert(this) { menu -> menuAction(menu) } }

    /**
     * Runs gift banners one at a time. Each task advances the queue itself with forceNext at the
     * end of its fade-out, and the lambda given here hides the banner layout.
     */
    private val giftQueue by lazy {
        CallbackQueue(lifecycleScope) {
            mBinding.giftLayout.visibility = View.GONE
        }
    }

    /**
     * Plays gift SVGA effects one after another; the next one starts from the load callback in
     * updateGiftSvga or from onFinished below.
     */
    private val giftSvgaQueue by lazy { CallbackQueue(lifecycleScope) }

    /**
     * Kept so that resetQueue can stop the banner animation that is running.
     */
    private var giftAnimator: YoYo.YoYoString? = null
    private val vipUserQueue by lazy {
        CallbackQueue(lifecycleScope) {
            mBinding.vipUserLayout.visibility = View.GONE
        }
    }

    private var vipUserAnimator: YoYo.YoYoString? = null

    /**
     * Only the end of playback matters here: it releases the next queued effect.
     */
    private val svgaCallback = object : SVGACallback {
        override fun onFinished() {
            giftSvgaQueue.forceNext()
        }

        override fun onPause() { }

        override fun onRepeat() { }

        override fun onStep(frame: Int, percentage: Double) { }
    }

    override fun inflater(inflater: LayoutInflater): ActivityMatchInfoBinding {
        return ActivityMatchInfoBinding.inflate(inflater)
    }

    // matchId and category are only sent when known
    private val creatorListener: () -> Map<String, String> = {
        buildMap {
            // sourceId and id are always put; with no room or no bet, toString on the null gives
            // the string null.
            put("sourceId", (liveInfo?.liveRecordId).toString())
            put("id", (curBetInfo?.id).toString())
            liveInfo?.matchId?.toString()?.let { put("matchId", it) }
            liveInfo?.competitionType?.toString()?.let { put("category", it) }
        }
    }

    /**
     * Hands betView the shared creatorListener, so each call reads liveInfo and curBetInfo as they
     * are at that moment, not as they were when init ran.
     */
    private fun createBetListener(): LiveBetListener {
        return object : LiveBetListener {
            override fun getGetExtParams(): () -> Map<String, String> = creatorListener
        }
    }

    /**
     * Engine callbacks for the audience role; player state, publisher state and updates to the
     * watched stream all call updatePromptLayout.
     */
    private fun createZegoListener(): ZegoListener {
        return object : ZegoListener() {
            override fun handlePlayerStateChanged(
                streamId: String?,
                errorCode: Int,
                state: ZegoPlayerState
            ) {
                updatePromptLayout()
            }

            override fun handlePublishStateChanged(
                streamId: String?,
                errorCode: Int,
                state: ZegoPublisherState
            ) {
                updatePromptLayout()
            }

            /**
             * A reconnect failure and a kick-out both leave the screen through exit. The other
             * failures listed only show a toast, and the login progress states show nothing.
             */
            override fun handleRoomStateChanged(reason: ZegoRoomStateChangedReason) {
                var result = ""
                when (reason) {
                    ZegoRoomStateChangedReason.LOGINING,
                    ZegoRoomStateChangedReason.RECONNECTING,
                    ZegoRoomStateChangedReason.LOGINED,
                    ZegoRoomStateChangedReason.LOGOUT -> {}

                    ZegoRoomStateChangedReason.RECONNECTED -> {
                        result = "房间重链成功"
                    }

                    ZegoRoomStateChangedReason.LOGIN_FAILED -> {
                        result = "房间登录失败"
                    }

                    ZegoRoomStateChangedReason.RECONNECT_FAILED -> {
                        exit()
                        result = "重链失败，请重试"
                    }

                    ZegoRoomStateChangedReason.LOGOUT_FAILED -> {
                        result = "登出房间失败"
                    }

                    ZegoRoomStateChangedReason.KICK_OUT -> {
                        exit()
                    }
                }
                if (result.isNotBlank()) {
                    result.toast()
                }
            }

            override fun handleRoomStreamUpdate(
                updateType: ZegoUpdateType?,
                streamList: ZegoStream?
            ) {
                // Only updates for the stream currently watched are taken into account.
                if (streamList?.streamID == streamId && updateType != null) {
                    updatePromptLayout()
                }
            }
        }
    }

    /**
     * Builds the local join notice from the cached user. With no stored user the id is 0, the name
     * is empty and both levels are 0, so handleChatMessage queues no VIP banner for it.
     */
    private fun createJoinMsg(): LiveChatInfo {
        return LiveChatInfo(
            "${userInfo?.id ?: 0}",
            (userInfo?.displayName() ?: ""),
            (userInfo?.userVipDTO?.vipLevel ?: 0),
            System.currentTimeMillis(),
            LiveChatInfo.TYPE_JOIN,
            "",
            (userInfo?.userVipDTO?.pointLevel ?: 0)
        )
    }

    /**
     * Peer and room messages take the same path. Custom messages become LiveChatInfo and are
     * skipped when create returns null; plain text messages are handled as encoded system notices.
     */
    private fun createZegoChatListener(): ZegoChatListener {
        return object : ZegoChatListener() {
            override fun handlePeerMessage(zim: ZIM?, messageList: List<ZIMMessage>?) {
                messageList?.forEach { handleZimMessage(it) }
            }

            override fun handleRoomMessage(zim: ZIM?, messageList: List<ZIMMessage>?) {
                messageList?.forEach { handleZimMessage(it) }
            }

            private fun handleZimMessage(message: ZIMMessage) {
                if (message is ZIMCustomMessage) {
                    LiveChatInfo.create(message)?.also {
                        handleChatMessage(it)
                    }
                } else if (message is ZIMTextMessage) {
                    handleSystemMessage(message)
                }
            }
        }
    }

    /**
     * Given to ZegoChatHelper for recovery. reEnterRoom calls initChat(true), which only re-enters
     * the chat room; reLogin calls initChat(false), which re-creates the ZIM client and logs in
     * again.
     */
    private fun createChatRetryExecutor(): ChatRetryExecutor {
        return object : ChatRetryExecutor {
            override fun reEnterRoom() {
                initChat(true)
            }

            override fun reLogin() {
                initChat(false)
            }
        }
    }

    /**
     * Hooks read by BaseActivity: they label this screen match and key it by matchId together with
     * the competition type.
     */
    override fun eventType(): String {
        return "match"
    }

    override fun extraParams(): Map<String, Any>? {
        return mapOf(
            "matchId" to matchId,
            "categoryType" to competitionType
        )
    }

    override fun targetId(): String {
        return matchId.toString()
    }

    override fun keepScreenOn(): Boolean {
        return true
    }

    /**
     * Sets up static views and listeners, then loads the stored user before the first match query,
     * so userId and userName are ready when the room login runs.
     */
    override fun ActivityMatchInfoBinding.initView() {
        mBinding.statusBar.setImmersionStatusBar { statusBarDarkFont(false) }

        mBinding.backLayout.setOnTapListener { onBackPressedDispatcher.onBackPressed() }
        mBinding.moreLayout.setOnTapListener {
            if (matchInfo != null) {
                menuPanelAlert.showPopupWindow()
            }
        }

        // The full header hides once the bar has scrolled 90% of the gap between the full and the
        // compact layout. E.g. a 600 px matchLayout and a 200 px compact bar give 360; an offset
        // of -400 hides matchInfoLayout and shows the compact bar.
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val avatarOffset = abs(verticalOffset).toFloat()
            val alphaOffset =
                (mBinding.matchLayout.height - mBinding.shortScoreLayout.root.height) * 0.9F
            mBinding.matchInfoLayout.visibility =
                if (avatarOffset >= alphaOffset) View.INVISIBLE else View.VISIBLE
            mBinding.shortScoreLayout.root.visibility =
                if (avatarOffset < alphaOffset) View.INVISIBLE else View.VISIBLE
        })
        // Top padding equal to the status bar height keeps the compact score bar below the
        // immersive status bar.
        mBinding.shortScoreLayout.root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        // Waits until the root is measured, so the anchor plan panel fills the space below the
        // toolbar; e.g. a 2000 px root and a 300 px toolbar give 1700.
        SizeUtils.forceGetViewSize(mBinding.root) {
            mBinding.anchorPlanView.setContentHeight(it.height - mBinding.toolbarLayout.height)
        }

        initUser(null)
        requestMatchInfo(true)

        mBinding.betView.init(WebConstants.BET_URL, createBetListener())
        // Back first closes the anchor plan panel or the animation view. Only when neither one
        // used the press does the screen exit.
        onBackPressedDispatcher.addCallback(this@MatchInfoActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!handleBackPressed()) exit()
            }
        })
    }

    /**
     * In the match's own room the exit is reported to MatchCtrl with its room id. In an anchor's
     * room nothing is reported here, and onDestroy leaves the live room instead.
     */
    private fun exit() {
        if (liveInfo == null) {
            matchVM.handleEnterOrExitRoom(matchInfo?.roomId, false)
        }
        finish()
    }

    /**
     * Returns true when a panel used the back press. After the animation view closes, the scroll
     * mode is recomputed, since it depends on whether that view is shown.
     */
    private fun handleBackPressed(): Boolean {
        if (mBinding.anchorPlanView.isShow) {
            mBinding.anchorPlanView.hide()
            return true
        }
        if (mBinding.animView.onBackPressed(this)) {
            updateExpandEnable()
            return true
        }
        return false
    }

    /**
     * Both actions run through loginBefore and do nothing until matchInfo has loaded.
     */
    private fun menuAction(menu: String) {
        when (menu) {
            "share" -> loginBefore {
                matchInfo?.also {
                    ForwardActivity.startContestShare(it)
                }
            }

            "report" -> loginBefore {
                matchInfo?.also {
                    // type() 1 maps to soccer feedback and 2 to basketball; any other value
                    // reports the competition.
                    val type = when (it.type()) {
                        1 -> FeedbackTargetType.SOCCER
                        2 -> FeedbackTargetType.BASKET
                        else -> FeedbackTargetType.COMPETITION
                    }

                    FeedbackActivity.startReport(type, matchId.toString(), it.matchName())
                }
            }
        }
    }

    /**
     * The liveEnter and matchEnter events close this screen with destroyState set, so onDestroy
     * keeps the shared chat client and engine. matchRoomChangeReady switches rooms and turns on
     * automatic expand updates.
     */
    override fun initObserve() {
        userVM.userData.observe(this) { initUser(it) }
        matchVM.liveListObserver(this) { liveList = it }
        matchVM.matchInfoObserver(this) { initMatchInfo(it) }
        with(Bus) {
            LiveEventBus.get("liveEnter", String::class.java).observe(this@MatchInfoActivity) {
                destroyState = true
                finish()
            }
            LiveEventBus.get("matchEnter", String::class.java).observe(this@MatchInfoActivity) {
                destroyState = true
                finish()
            }
            LiveEventBus.get("matchRoomChangeReady", LiveInfo::class.java)
                .observe(this@MatchInfoActivity) {
                    autoRoomExpand = true
                    matchInfo?.also { info -> handleRoomChange(it, info) }
                }
            LiveEventBus.get("matchAnchorPlan", String::class.java)
                .observe(this@MatchInfoActivity) {
                    mBinding.anchorPlanView.show()
                    // The plan list is only queried while in an anchor's room.
                    liveInfo?.also { info -> liveVM.queryAnchorPlanList(info) }
                }
            LiveEventBus.get("matchAnchorBet", LiveBetInfo::class.java)
                .observe(this@MatchInfoActivity) {
                    curBetInfo = it
                    mBinding.betView.refresh().show()
                }
        }
    }

    /**
     * Falls back to the stored user when the observer passes none. Without any user, userId and
     * userName become empty strings, and those go into the room and chat logins.
     */
    private fun initUser(user: UserModel?) {
        userInfo = user ?: AppStorage.getData(this)
        userId = (userInfo?.id ?: "").toString()
        userName = (userInfo?.displayName() ?: "")
    }

    /**
     * Success is delivered through matchInfoObserver to initMatchInfo, not here. With
     * isShowProgress false, as in timer and room-switch refreshes, neither the loading layout nor
     * the error prompt is touched.
     */
    private fun requestMatchInfo(isShowProgress: Boolean) {
        matchVM.queryMatchInfo(matchId, competitionType, true) {
            onComplete {
                if (isShowProgress) {
                    mBinding.loadingLayout.visibility = View.VISIBLE
                }
            }
            onError {
                if (isShowProgress) {
                    mBinding.loadingLayout.visibility = View.GONE
                    mBinding.promptView.showError()
                }
            }
        }
    }

    /**
     * Runs for every match update. Only the first one, while matchInfo is still null, builds tabs,
     * pages and blur and joins a room. Later updates redraw the header, restart the timer and
     * refresh the source buttons without restarting the animation.
     */
    private fun initMatchInfo(matchInfo: MatchInfo) {
        val isFirst = this.matchInfo == null
        this.matchInfo = matchInfo

        mBinding.loadingLayout.visibility = View.GONE
        mBinding.promptView.showDone()

        // Pushes the hint below the poster once the poster's height is known.
        SizeUtils.forceGetViewSize(mBinding.ivPoster) {
            mBinding.hintLayout.updateMargin(top = mBinding.ivPoster.height)
        }

        if (isFirst) {
            tabList = tabList(matchInfo)

            mBinding.svgView.setCallback(svgaCallback)

            // Tapping the first tab while already on it toggles the room expand state with
            // animation; the animation flag gets past the autoRoomExpand check in
            // updateRoomExpand.
            mBinding.indicator.initData(tabList, 0) { position, click ->
                if (click && position == 0 && mBinding.vpContent.currentItem == 0) {
                    updateRoomExpand(!roomExpand, true, false)
                }
                mBinding.vpContent.setCurrentItem(position, false)
            }

            // fragmentList and tabList test the same conditions in the same order, so tab i shows
            // fragment i. Changing one list means changing the other too.
            val fragments = fragmentList(matchInfo)
            mBinding.vpContent.apply {
                setSwipeEnabled(true)
                // The off-screen limit equals the page count, so no page is destroyed when
                // switching tabs.
                offscreenPageLimit = fragments.size
                adapter = SimpleFragmentPagerAdapter(supportFragmentManager, fragments)
                addOnPageChangeListener(MatchInfoPageChangeListener(mBinding, fragments, this@MatchInfoActivity))
            }

            (fragments.find { it is MatchStatsIndicatorHandler } as? MatchStatsIndicatorHandler)?.also {
                it.initStatsIndicator(mBinding.statsIndicator)
            }

            mBinding.blurView.visibility = View.GONE
            mBinding.blurView.setupWith(mBinding.blurTarget, 1F, false)
                .setFrameClearDrawable(windowBackground())
                .setRoundedCorners(true, 28F)
                .setBorder(1F, -1)
                .setBlurRadius(15F)

            // The room is joined after the pager exists, because handleRoomChange may select a
            // tab.
            initMatchRoom(matchInfo)
        }

        updateMatchLayout(matchInfo)

        startMatchTimer(matchInfo)

        updateSourceLayout(isFirst)
    }

    /**
     * The chat page is always first. A match that is neither soccer nor basketball gets only the
     * chat page plus any plan or intelligence page.
     */
    private fun fragmentList(matchInfo: MatchInfo): List<BaseFragment<out ViewBinding>> {
        val list = mutableListOf<BaseFragment<out ViewBinding>>()
        list.add(MatchChatFragment.newInstance())
        if (matchInfo.isSoccer()) {
            list.add(MatchSoccerInfoFragment.newInstance())
        } else if (matchInfo.isBasket()) {
            list.add(MatchBasketInfoFragment.newInstance())
        }
        if (!ChannelHelper.isSpecificChannel() && matchInfo.hasArticle()) {
            list.add(MatchPlanFragment.newInstance())
        }
        if (matchInfo.hasIntelligence()) {
            list.add(MatchIntelligenceFragment.newInstance())
        }
        if (matchInfo.isSoccer() && matchInfo.hasLineup()) {
            list.add(MatchLineupFragment.newInstance())
        }
        if (matchInfo.isSoccer() && ChannelHelper.isOfficial()) {
            list.add(MatchSoccerExponentialFragment.newInstance())
        }
        if (matchInfo.isSoccer()) {
            list.add(MatchSoccerStatsFragment.newInstance())
        } else if (matchInfo.isBasket()) {
            list.add(MatchBasketStatsFragment.newInstance())
        }
        return list
    }

    /**
     * E.g. a soccer match with articles and intelligence but no lineup, on a channel that is
     * neither specific nor official, gives five tabs: 直播, 赛况, 观点, 情报, 数据. These match the five
     * fragments built for it.
     */
    private fun tabList(matchInfo: MatchInfo): List<MatchTabInfo> {
        val list = mutableListOf<MatchTabInfo>()
        list.add(MatchTabInfo("直播", isEnable = true))
        if (matchInfo.isSoccer() || matchInfo.isBasket()) {
            list.add(MatchTabInfo("赛况"))
        }
        if (!ChannelHelper.isSpecificChannel() && matchInfo.hasArticle()) {
            list.add(MatchTabInfo("观点"))
        }
        if (matchInfo.hasIntelligence()) {
            list.add(MatchTabInfo("情报", R.mipmap.icon_live_fire))
        }
        if (matchInfo.isSoccer() && matchInfo.hasLineup()) {
            list.add(MatchTabInfo("阵容"))
        }
        if (matchInfo.isSoccer() && ChannelHelper.isOfficial()) {
            list.add(MatchTabInfo("指数"))
        }
        if (matchInfo.isSoccer() || matchInfo.isBasket()) {
            list.add(MatchTabInfo("数据"))
        }
        return list
    }

    /**
     * Both lookups return -1 when the tab is absent; callers only switch for an index above 0.
     */
    private fun articleIndex(): Int {
        return tabList.indexOfFirst { it.name == "观点" }
    }

    private fun intelligenceIndex(): Int {
        return tabList.indexOfFirst { it.name == "情报" }
    }

    /**
     * Picks the source from the anchor room when there is one, else from the match. It then
     * updates the live animation and the two source buttons.
     */
    private fun updateSourceLayout(init: Boolean) {
        val liveInfo = this.liveInfo
        val matchInfo = this.matchInfo
        val coverageMurl: String?
        val sourceUrl: String?
        if (liveInfo != null) {
            coverageMurl = liveInfo.extraInfo?.coverageMurl
            sourceUrl = liveInfo.sourceUrl
        } else if (matchInfo != null) {
            coverageMurl = matchInfo.coverageMurl
            sourceUrl = matchInfo.sourceUrl
        } else {
            coverageMurl = null
            sourceUrl = null
        }
        // A non-blank sourceUrl wins. Otherwise coverageMurl is used when animationSwitch is 1 or
        // unset, which includes the match's own room, where liveInfo is null. E.g. an anchor room
        // with a blank sourceUrl and animationSwitch 0 gives null, so the animation is hidden.
        val showCoverageMurl =
            if (!sourceUrl.isNullOrBlank()) sourceUrl else if (liveInfo?.animationSwitch == 1 || liveInfo?.animationSwitch == null) coverageMurl else null
        if (!showCoverageMurl.isNullOrBlank()) {
            // The second argument is 2 for sourceUrl and 1 for coverageMurl, the same as in the
            // tap handlers below. With init false, an animation already shown is left as it is.
            if (init) {
                mBinding.animView.initLiveAnimData(
                    this,
                    if (showCoverageMurl == sourceUrl) 2 else 1,
                    showCoverageMurl
                )
                mBinding.animView.showLiveAnim(
                    showCoverageMurl,
                    showCoverageMurl == sourceUrl
                )
            }
        } else {
            mBinding.animView.hideLiveAnim()
        }

        // The animation button needs coverageMurl to pass isUrl, while the video button only needs
        // a non-blank sourceUrl. The divider shows only when both buttons do.
        mBinding.animLayout.apply {
            visibility = if (coverageMurl.isUrl()) View.VISIBLE else View.GONE
        }
        mBinding.videoLayout.apply {
            visibility = if (!sourceUrl.isNullOrBlank()) View.VISIBLE else View.GONE
        }
        mBinding.vSpaceLine.visibility =
            if (mBinding.animLayout.isVisible && mBinding.videoLayout.isVisible) View.VISIBLE else View.GONE
        // These listeners capture this call's URLs and are replaced on every call, so they follow
        // the latest room switch or 2004 update.
        mBinding.animLayout.setOnTapListener {
            if (!coverageMurl.isNullOrBlank() && coverageMurl.isUrl()) {
                mBinding.animView.initLiveAnimData(
                    this@MatchInfoActivity,
                    1,
                    coverageMurl
                )
                mBinding.animView.showLiveAnim(coverageMurl)
                updateExpandEnable()
            }
        }
        mBinding.videoLayout.setOnTapListener {
            if (!sourceUrl.isNullOrBlank()) {
                mBinding.animView.initLiveAnimData(
                    this@MatchInfoActivity,
                    2,
                    sourceUrl
                )
                mBinding.animView.showLiveAnim(sourceUrl, true)
                updateExpandEnable()
            }
        }
    }

    /**
     * Redraws both the full header and the compact score bar from matchInfo. It runs on each data
     * arrival, each timer tick and each 2005 score notice, and returns early once the activity is
     * finishing.
     */
    private fun updateMatchLayout(matchInfo: MatchInfo) {
        if (isFinishing || isDestroyed) return
        mBinding.ivPoster.setImageResource(if (matchInfo.isBasket()) R.mipmap.bg_basket else R.mipmap.bg_soccer)
        mBinding.tvLeague.text = matchInfo.leagueStr()
        mBinding.tvDate.text = matchInfo.matchTime.formatTime("开始时间：yyyy-MM-dd HH:mm")
        // Tapping the toolbar acts like tapping the competition area. Only soccer opens the
        // competition page, and only soccer team areas open team pages.
        mBinding.toolbar.setOnTapListener {
            mBinding.competitionTapView.performClick()
        }
        mBinding.competitionTapView.setOnTapListener {
            if (matchInfo.isSoccer()) {
                CompetitionInfoActivity.start(matchInfo.competitionId)
            }
        }
        mBinding.teamInfoLayout.apply {
            tvStatus.text = matchInfo.statusWithTimeStr()
            // The score shows only for a valid status, else VS; basketball uses 28 sp against 34
            // sp for soccer.
            tvScore.text = if (matchInfo.isValidStatus()) {
                matchInfo.matchScoreStr(" - ")
            } else {
                "VS"
            }
            tvScore.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                if (matchInfo.isBasket()) 28F else 34F
            )
            if (matchInfo.isSoccer()) {
                tvSubScore.text = matchInfo.soccerExtScoreStr()
                tvScoreInfo.text = ""
            } else if (matchInfo.isBasket()) {
                tvSubScore.text = matchInfo.basketLastClassScoreStr()
                tvScoreInfo.text = matchInfo.basketScoreGapStr()
            } else {
                tvSubScore.text = ""
                tvScoreInfo.text = ""
            }
            homeTeamLayout.setOnTapListener {
                if (matchInfo.isSoccer()) {
                    CompTeamInfoActivity.start(matchInfo.homeTeamId())
                }
            }
            ivHomeTeam.loadTeamLogo(matchInfo.homeTeamLogo, false)
            tvHomeTeam.text = matchInfo.homeTeamName ?: ""
            awayTeamLayout.setOnTapListener {
                if (matchInfo.isSoccer()) {
                    CompTeamInfoActivity.start(matchInfo.awayTeamId())
                }
            }
            ivAwayTeam.loadTeamLogo(matchInfo.awayTeamLogo, true)
            tvAwayTeam.text = matchInfo.awayTeamName ?: ""
        }
        mBinding.shortScoreLayout.apply {
            tvState.text = matchInfo.statusStr()
            ivHomeTeam.loadTeamLogo(matchInfo.homeTeamLogo, false)
            tvHomeTeam.text = matchInfo.homeScoreStr()
            ivAwayTeam.loadTeamLogo(matchInfo.awayTeamLogo, true)
            tvAwayTeam.text = matchInfo.awayScoreStr()
        }
    }

    /**
     * Clears the previous tick and count before deciding whether the new data needs live updates;
     * a match that has not started or has ended gets no timer.
     */
    private fun startMatchTimer(matchInfo: MatchInfo) {
        timerCount = 0L
        timerHelper.stop()
        if (matchInfo.isStart() && !matchInfo.isEnd()) {
            if (matchInfo.isSoccer()) {
                // Soccer in status 1 to 7 is started with 60 * 1000 ms. From the fifth tick on,
                // every tick also asks for fresh data until its arrival resets timerCount here;
                // e.g. ticks one to four only redraw, and the fifth one queries.
                if (matchInfo.statusId() in listOf(1, 2, 3, 4, 5, 6, 7)) {
                    timerHelper.addTick("updateSoccerInfo") {
                        timerCount++
                        updateMatchLayout(matchInfo)
                        if (timerCount >= 5) {
                            requestMatchInfo(false)
                        }
                    }
                    timerHelper.start(60 * 1000L)
                }
            } else if (matchInfo.isBasket()) {
                // Basketball needs a status from 1 to 9 and a positive stageLessTime, and is
                // started with 1000 ms. Each tick lowers stageLessTime on the shared matchInfo,
                // and a refresh is requested after 300 ticks or when the time reaches 0; e.g.
                // stageLessTime 3 triggers a query on the third tick.
                if (matchInfo.statusId() in listOf(1, 2, 3, 4, 5, 6, 7, 8, 9)
                    && matchInfo.stageLessTime > 0
                ) {
                    timerHelper.addTick("updateBasketInfo") {
                        timerCount++
                        matchInfo.stageLessTime -= 1
                        updateMatchLayout(matchInfo)
                        if (timerCount >= 60 * 5 || matchInfo.stageLessTime <= 0) {
                            requestMatchInfo(false)
                        }
                    }
                    timerHelper.start(1000L)
                }
            }
        }
    }

    /**
     * Collapsing on scroll is allowed only while no live animation is shown and the pager is off
     * the first tab. On a change the bar is first expanded without animation, so it is not left
     * collapsed when the flags drop to 0.
     */
    fun updateExpandEnable() {
        val enable = !mBinding.animView.isShow() && mBinding.vpContent.currentItem != 0
        if (enable != expandEnable) {
            expandEnable = enable
            mBinding.appBarLayout.setExpanded(true, false)
            (mBinding.toolbarLayout.layoutParams as? AppBarLayout.LayoutParams)
                ?.setScrollFlags(if (enable) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED else 0)
        }
    }

    /**
     * Resolves the anchor room from the launch extras. Both extras must be non-blank and match one
     * entry of liveList; otherwise, including when the list has not arrived yet, the match's own
     * room is joined.
     */
    private fun initMatchRoom(info: MatchInfo) {
        val queryRoomNo = intent?.getStringExtra("roomNo")
        val queryLiveRecordId = intent?.getStringExtra("liveRecordId")
        var initLiveInfo: LiveInfo? = null
        if (!queryRoomNo.isNullOrBlank() && !queryLiveRecordId.isNullOrBlank()) {
            initLiveInfo =
                liveList?.find { it.roomNo == queryRoomNo && it.liveRecordId == queryLiveRecordId }
        }
        ZegoHelper.log("MatchInfo initMatchInfo: $queryRoomNo, $queryLiveRecordId, $initLiveInfo")
        handleRoomChange(initLiveInfo, info)
    }

    /**
     * isSwitch true skips creating the engine and only logs into the new room. A failed login
     * exits the screen, and the result is posted on matchRoomLoginComplete in either case.
     */
    private fun initZego(isSwitch: Boolean) {
        if (!isSwitch) {
            ZegoHelper.initEngine(ZegoHelper.ZegoRole.ROLE_AUDIENCE, "match", createZegoListener())
        }
        ZegoHelper.loginRoomWithStream(
            userId,
            userName,
            roomNo,
            streamId,
            liveCanvas(),
            false
        ) {
            ZegoHelper.log(
                "MatchInfo initZego: $roomNo, $it, $isSwitch"
            )
            isInit = it
            if (!it) {
                exit()
                "加入房间失败，请重试".toast()
            }
            LiveEventBus.get("matchRoomLoginComplete", Boolean::class.javaObjectType).post(it)
        }
    }

    /**
     * With isSwitch false, the ZIM client is created, the retry handler installed and a full login
     * done; with true, only the room is entered. On success both paths post matchChatEnter and
     * queue the local join notice, so the user's own VIP entry banner plays.
     */
    private fun initChat(isSwitch: Boolean) {
        if (!isSwitch) {
            ZegoChatHelper.initZim(createZegoChatListener())
            ZegoChatHelper.setRetryExecutor(createChatRetryExecutor())
            ZegoChatHelper.login(
                userInfo?.userChatId() ?: "",
                userName,
                "",
                roomNo,
                roomName
            ) { b, msg ->
                ZegoHelper.log(
                    "MatchInfo initChat: $roomNo, $roomName, $b, $msg, $isSwitch"
                )
                if (b) {
                    LiveEventBus.get("matchChatEnter", String::class.java).post(msg)
                    handleChatMessage(createJoinMsg())
                    updatePromptLayout()
                } else {
                    msg.toast()
                }
            }
        } else {
            ZegoChatHelper.enterRoom(
                userInfo?.userChatId() ?: "",
                userName,
                "",
                roomNo,
                roomName
            ) { b, msg ->
                ZegoHelper.log(
                    "MatchInfo initChat: $roomNo, $roomName, $b, $msg, $isSwitch"
                )
                if (b) {
                    LiveEventBus.get("matchChatEnter", String::class.java).post(msg)
                    handleChatMessage(createJoinMsg())
                } else {
                    msg.toast()
                }
            }
        }
    }

    private fun updatePromptLayout() {
    }

    /**
     * Switches between the match's own room, when newRoom is null, and an anchor room. isSwitch is
     * true while no room login has succeeded yet. initZego and initChat therefore receive isInit,
     * creating the engine and chat client only when no login has succeeded. isSwitch also gates
     * the tab preselection and is the value passed to updateRoomExpand.
     */
    private fun handleRoomChange(newRoom: LiveInfo?, newMatch: MatchInfo?) {
        val isSwitch = !isInit
        ZegoHelper.log(
            "MatchInfo handleRoomChange: $isSwitch, $newRoom, $liveInfo, ${newMatch.toJson()}"
        )
        ZegoHelper.log("MatchInfo handleRoomChange newRoom: ${newRoom.toJson()}")
        ZegoHelper.log("MatchInfo handleRoomChange curRoom: ${liveInfo.toJson()}")
        if (newRoom == null) {
            // 切换到官方直播间
            if (newMatch != null) {
                // Leaving an anchor room is asynchronous, so the reset and rejoin run in onNext.
                // The else branch below does much the same at once, since there is no anchor room
                // to leave.
                if (liveInfo != null) {
                    liveVM.exitLiveRoom(false) {
                        onComplete { loading(true, "切换中...") }
                        onNext {
                            loading(false)
                            // liveInfo is cleared before the queries below, so both LiveCtrl calls
                            // receive null for the match's own room.
                            liveInfo = null
                            resetQueue()
                            LiveEventBus.get("matchRoomChangeComplete", LiveInfo::class.java)
                                .post(null)

                            roomNo = newMatch.roomId ?: ""
                            liveRecordId = ""
                            roomName = newMatch.matchName()
                            streamId = ""
                            initZego(!isSwitch)
                            initChat(!isSwitch)
                            updateExpandEnable()
                            updateSourceLayout(true)
                            updateRoomExpand(isSwitch, false, true)
                            liveVM.queryAnchorPlanList(liveInfo)
                            liveVM.queryLiveConfig(liveInfo)
                            matchVM.handleEnterOrExitRoom(newMatch.roomId, true)
                            requestMatchInfo(false)
                            // Only on the first join: a pending intelligence request wins if the
                            // match has intelligence; otherwise the article tab is chosen, then
                            // the intelligence tab. An index of 0 or -1 never moves the pager, and
                            // the flag is cleared in every case.
                            if (isSwitch) {
                                if (isIntelligenceTab() && newMatch.hasIntelligence()) {
                                    val index = intelligenceIndex()
                                    if (index > 0) {
                                        mBinding.vpContent.setCurrentItem(index, true)
                                    }
                                } else {
                                    if (newMatch.hasArticle()) {
                                        val index = articleIndex()
                                        if (index > 0) {
                                            mBinding.vpContent.setCurrentItem(index, true)
                                        }
                                    } else if (newMatch.hasIntelligence()) {
                                        val index = intelligenceIndex()
                                        if (index > 0) {
                                            mBinding.vpContent.setCurrentItem(index, true)
                                        }
                                    }
                                }
                                clearGoalTab()
                            }
                        }
                        onError { loading(false) }
                    }
                } else {
                    loading(false)
                    liveInfo = null
                    resetQueue()
                    LiveEventBus.get("matchRoomChangeComplete", LiveInfo::class.java).post(null)

                    roomNo = newMatch.roomId ?: ""
                    liveRecordId = ""
                    roomName = newMatch.matchName()
                    streamId = ""
                    initZego(!isSwitch)
                    initChat(!isSwitch)
                    updateExpandEnable()
                    updateSourceLayout(true)
                    updateRoomExpand(isSwitch, false, true)
                    liveVM.queryAnchorPlanList(liveInfo)
                    liveVM.queryLiveConfig(liveInfo)
                    matchVM.handleEnterOrExitRoom(newMatch.roomId, true)
                    if (isSwitch) {
                        if (isIntelligenceTab() && newMatch.hasIntelligence()) {
                            val index = intelligenceIndex()
                            if (index > 0) {
                                mBinding.vpContent.setCurrentItem(index, true)
                            }
                        } else {
                            if (newMatch.hasArticle()) {
                                val index = articleIndex()
                                if (index > 0) {
                                    mBinding.vpContent.setCurrentItem(index, true)
                                }
                            } else if (newMatch.hasIntelligence()) {
                                val index = intelligenceIndex()
                                if (index > 0) {
                                    mBinding.vpContent.setCurrentItem(index, true)
                                }
                            }
                        }
                        clearGoalTab()
                    }
                }
            }
        } else {
            // 新的直播间
            liveVM.changeLiveRoom(
                liveInfo?.roomNo,
                newRoom.roomNo ?: "",
                newRoom.liveRecordId ?: ""
            ) {
                onComplete { loading(true, "切换中...") }
                // changeLiveRoom was given the old anchor room number, which is null when coming
                // from the match room, plus the target ids. The LiveInfo it returns becomes the
                // current room.
                onNext {
                    loading(false)
                    liveInfo = it
                    resetQueue()
                    LiveEventBus.get("matchRoomChangeComplete", LiveInfo::class.java).post(it)

                    roomNo = it.roomNo ?: ""
                    liveRecordId = it.liveRecordId ?: ""
                    roomName = it.roomName ?: ""
                    streamId = it.streamId()
                    initZego(!isSwitch)
                    initChat(!isSwitch)
                    updateExpandEnable()
                    updateSourceLayout(true)
                    updateRoomExpand(isSwitch, false, true)
                    liveVM.queryAnchorPlanList(liveInfo)
                    liveVM.queryLiveConfig(liveInfo)
                    // When a room login had already succeeded, leaving the match room is reported
                    // with its id. On a first join straight into an anchor room, this screen never
                    // entered the match room.
                    if (!isSwitch) {
                        matchVM.handleEnterOrExitRoom(newMatch?.roomId, false)
                    }
                }
                onError { loading(false) }
            }
        }
    }

    /**
     * A render canvas is passed only in debug builds and only in an anchor room; otherwise the
     * login receives null.
     */
    private fun liveCanvas(): ZegoCanvas? {
        return if (App.instance.isDebug && liveInfo != null) liveCanvas else null
    }

    /**
     * Applies only when animated or once autoRoomExpand is set, and only on a real change. E.g.
     * with autoRoomExpand false, room switches pass isAnim false and change nothing, while a tap
     * on the first tab passes true. Listeners get expand and isChange through matchRoomExpand.
     */
    private fun updateRoomExpand(
        expand: Boolean,
        isAnim: Boolean,
        checkEnable: Boolean
    ) {
        ZegoHelper.log("updateRoomExpand: $expand, $isAnim, $roomExpand, $autoRoomExpand")
        if ((autoRoomExpand || isAnim) && roomExpand != expand) {
            roomExpand = expand
            mBinding.indicator.updateArrow(roomExpand)
            LiveEventBus.get("matchRoomExpand", Map::class.java).post(
                mapOf("expand" to expand, "isChange" to checkEnable)
            )
        }
    }

    /**
     * Called on every room switch and in onDestroy, so banners from the old room do not play in
     * the new one. Any exception from clearing or stopping is printed and then dropped.
     */
    private fun resetQueue() {
        try {
            giftQueue.clear()
            giftSvgaQueue.clear()
            vipUserQueue.clear()
            giftAnimator?.stop(false)
            vipUserAnimator?.stop(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only join notices from users with a vipLevel above 0 produce a banner.
     */
    private fun handleChatMessage(message: LiveChatInfo) {
        when (message.messageType) {
            LiveChatInfo.TYPE_JOIN -> {
                if (message.vipLevel > 0) {
                    vipUserQueue.addTask { updateVipJoinLayout(message) }
                }
            }
        }
    }

    /**
     * Returns early once the activity is finishing. The text is decoded from URL-safe Base64 and
     * read by key: code selects the action, and message holds a nested body.
     */
    private fun handleSystemMessage(message: ZIMTextMessage) {
        if (isFinishing || isDestroyed) return
        val message = Base64UrlSafeHelper.getBase64UrlDecode(message.message)
        ZegoHelper.log("handleSystemMessage: $message")
        val code = message.getIntValue("code", 0)
        val body = message.getValue("message")
        val last = System.currentTimeMillis()
        val timestamp = message.getLongValue("timestamp")
        ZegoHelper.log(
            "handleSystemMessage: $code, $timestamp, ${timestamp.formatTime("yyyy.MM.dd HH:mm:ss")}, $body"
        )
        // stale messages are dropped, except room-closed notices
        if (code !in listOf(2002, 2006) && timestamp > 0 && last - timestamp > 5000) return
        when (code) {
            // The gift banner is always queued, but the SVGA effect only when effectsUrl is
            // present; the two queues run on their own.
            2001 -> {
                giftQueue.addTask { updateGiftLayout(body) }
                val effectsUrl = body.getValue("effectsUrl")
                if (effectsUrl.isNotEmpty()) {
                    giftSvgaQueue.addTask { updateGiftSvga(effectsUrl) }
                }
            }

            // Only in an anchor room with match data loaded does the screen fall back to the
            // match's own room, with a different toast for each code.
            2002, 2006 -> {
                if (liveInfo != null && matchInfo != null) {
                    handleRoomChange(null, matchInfo)
                    if (code == 2002) {
                        "直播间已关闭，切换回官方直播".toast()
                    } else {
                        "当前直播间违反平台直播规范已被关闭，切换回官方直播".toast()
                    }
                }
            }

            // Fields missing from the body are left as they are. A sourceUrl key that is present
            // but empty clears the video source and hides its button.
            2004 -> liveInfo?.also {
                val openPortrait = body.getIntValue("openPortrait", -1)
                val sourceUrl = body.getValue("sourceUrl")
                if (openPortrait != -1) {
                    it.openPortrait = openPortrait
                    updatePromptLayout()
                }
                if (body.hasKey("sourceUrl")) {
                    it.sourceUrl = sourceUrl
                    updateSourceLayout(true)
                }
            }

            // Applies only when matchId equals this match. A missing statusId becomes -1, and the
            // scores are replaced from the lists; the timer is not restarted here.
            2005 -> matchInfo?.also {
                val id = body.getLongValue("matchId", -1)
                if (id == it.id()) {
                    it.statusId = body.getIntValue("statusId", -1)
                    it.homeScore = body.getIntListValue("homeScores")
                    it.awayScore = body.getIntListValue("awayScores")
                    updateMatchLayout(it)
                }
            }

            // These codes are forwarded on matchEvent with an empty payload.
            3001, 3002 -> LiveEventBus.get("matchEvent", String::class.java).post("")
        }
    }

    /**
     * A missing giftCount reads as 1, shown as x1. The banner slides in over 1000 ms, holds for
     * 2000 ms and fades over 3000 ms; only then does forceNext release the next gift, so each
     * banner takes about six seconds.
     */
    private fun updateGiftLayout(body: String) {
        val fromUserName = body.getValue("fromUserName")
        val fromUserIcon = body.getValue("fromUserIcon")
        val giftName = body.getValue("giftName")
        val giftIcon = body.getValue("giftIcon")
        val giftCount = body.getIntValue("giftCount", 1)
        mBinding.ivGiftAvatar.loadAvatar(fromUserIcon)
        mBinding.tvGiftName.text = fromUserName
        mBinding.tvGiftDesc.text = giftName
        mBinding.ivGiftRes.loadImage(giftIcon)
        mBinding.tvGiftNum.text = "x$giftCount"
        giftAnimator = YoYo.with(Techniques.SlideInLeft)
            .duration(1000)
            .onStart { mBinding.giftLayout.visibility = View.VISIBLE }
            .onEnd {
                // The hold runs on the root view and checks that the activity still exists before
                // starting the fade.
                mBinding.root.postDelayed({
                    if (isFinishing || isDestroyed) return@postDelayed
                    giftAnimator = YoYo.with(Techniques.FadeOut)
                        .duration(3000)
                        .onEnd { giftQueue.forceNext() }
                        .playOn(mBinding.giftLayout)
                }, 2000)
            }
            .playOn(mBinding.giftLayout)
    }

    /**
     * The load callback advances the queue; when an animation plays, svgaCallback.onFinished
     * advances it as well.
     */
    private fun updateGiftSvga(icon: String) {
        SVGAHelper.loadSvgaUrl(mBinding.svgView, icon) {
            giftSvgaQueue.forceNext()
        }
    }

    /**
     * The banner slides in over 2000 ms, with the VIP tag and backdrop set from the message's
     * levels.
     */
    private fun updateVipJoinLayout(message: LiveChatInfo) {
        mBinding.tvVipName.text = "${message.userName}进入了直播间"
        VipHelper.updateLiveVipUser(
            message.vipLevel,
            message.pointLevel,
            mBinding.ivVipTag,
            mBinding.ivVipBackdrop,
            true
        )
        vipUserAnimator = YoYo.with(Techniques.SlideInLeft)
            .duration(2000)
            .onStart { mBinding.vipUserLayout.visibility = View.VISIBLE }
            .onEnd {
                // If another entry waits, a quick 500 ms fade makes room for it; otherwise the
                // banner slides out over 3000 ms. Either way, forceNext then starts the next task.
                vipUserAnimator = if (vipUserQueue.hasNext()) {
                    YoYo.with(Techniques.FadeOut)
                        .duration(500)
                } else {
                    YoYo.with(Techniques.SlideOutRight)
                        .duration(3000)
                }.onEnd { vipUserQueue.forceNext() }
                    .playOn(mBinding.vipUserLayout)
            }
            .playOn(mBinding.vipUserLayout)
    }

    /**
     * Chat reconnection is checked only once a room login has succeeded.
     */
    override fun onResume() {
        super.onResume()
        if (isInit) {
            ZegoChatHelper.checkAndReconnectZim()
        }
    }

    /**
     * Stops the queues, the timer and the SVGA resources, and leaves an anchor room if in one.
     * Unless a newer screen asked this one to close, it then destroys the chat client and logs out
     * of the video room; effects and engine are destroyed in the logout callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetQueue()
        timerHelper.stop()
        SVGAHelper.release()
        if (liveInfo != null) {
            liveVM.exitLiveRoom(false) { }
        }
        if (!destroyState) {
            ZegoChatHelper.destroyZim()
            ZegoHelper.logoutRoomWithStream(roomNo, streamId) {
                ZegoHelper.withEffects { destroy() }
                ZegoHelper.destroyEngine()
            }
        }
    }

    /**
     * Passes every result on to UmengHelper after the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UmengHelper.onActivityResult(this, requestCode, resultCode, data)
    }
}
