package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.live.ZegoChatHelper
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.databinding.ActivityLiveInfoBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.LiveCohostEventInfo
import com.callevex.ball.model.LiveConfig
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.alert.CohostControlAlert
import com.callevex.ball.widget.alert.CompetitionChooseInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class LiveInfoActivity : BaseActivity<ActivityLiveInfoBinding>() {
    private var cohostControlAlert: CohostControlAlert? = null

    private var destroyState: Boolean = false

    internal var isAnchor: Boolean = false
    internal var isInit: Boolean = false

    private var isRecording: Boolean = false

    private var liveConfig: LiveConfig? = null
    internal var liveInfo: LiveInfo? = null
    private var userInfo: UserModel? = null

    var streamId: String = ""

    private var userId: String = ""
    private var userName: String = ""
    private var firstLoading = false

    private val matchList: List<CompetitionChooseInfo> = emptyList()

    private fun showGiftImage(url: String, next: () -> Unit) {
        updateGiftLayout(url)
    }

    private fun showGiftSvga(url: String, next: () -> Unit) {
        updateGiftSvga(url)
    }

    // Same-room cohost binds the audience stream; across-room cohost binds the other anchor's stream.
    private fun startCohost(info: LiveCohostEventInfo, live: LiveInfo) {
        // Cohost events that arrive before the live info has been applied are dropped, because the
        // layouts and the Zego session are not set up yet.
        if (!isInit) {
            return
        }
        // Any open cohost control or apply dialog is closed so it does not cover the cohost
        // layout.
        cohostControlAlert?.dismiss()
        getCohostApplyDoneAlert().dismiss()
        if (info.isSameRoomCohost()) {
            // An anchor who is recording gets recordAction(true) before the audience stream is
            // bound.
            if (isAnchor && isRecording) {
                recordAction(true)
            }
            ZegoHelper.bindAudienceCohostInfo(info)
            updateCohostLayout(live)
            return
        }
        if (info.isAcrossRoomCohost()) {
            if (isAnchor) {
                // The loading state stays on until the prepare callback runs, so the anchor cannot
                // act during setup.
                loading(true)
                // The other anchor's stream id is registered before preparation, ahead of the bind
                // that needs it.
                ZegoHelper.preBindAnchorCohostStreamId(info.streamId())
                anchorCohostPrepareOperation {
                    loading(false)
                    ZegoHelper.bindAnchorCohostInfo(userId, userName, info, getCohostCanvas()) {
                        updateCohostLayout(live)
                    }
                    // Publish state 1 is reported with the other anchor's room id only after the
                    // bind has been started.
                    getLiveVM().uploadPublishStateInAnchorCohost(1, live.liveUserId, info.roomId())
                }
                return
            }
            // Audience members skip the prepare step and bind the other anchor's stream directly.
            ZegoHelper.bindAnchorCohostInfo(userId, userName, info, getCohostCanvas()) {
                updateCohostLayout(live)
            }
        }
    }

    private fun initChat(info: LiveInfo, isLoggedIn: Boolean = false) {
        ZegoHelper.log("LiveInfo initChat: $isLoggedIn")
        // When not yet logged in, the chat engine is initialised and logged in. Otherwise only the
        // room is entered.
        if (!isLoggedIn) {
            ZegoChatHelper.initZim(createZegoChatListener())
            ZegoChatHelper.setRetryExecutor(createChatRetryExecutor())
            ZegoChatHelper.login(
                userInfo?.userChatId() ?: "",
                userName,
                info.roomUserImToken ?: "",
                info.roomNo ?: "",
                info.roomName ?: ""
            ) { success, message ->
                if (success) {
                    val tip = StringUtils.getString(R.string.live_tip)
                    val tipMsg = createIMMsg(tip, -99)
                    // The chat list is cleared, then the tip message (type -99) is added before
                    // the history is requested, so the tip comes first.
                    getChatAdapter().setNewInstance(null)
                    handleChatMessage(tipMsg, true)
                    requestHistoryMessage()
                    // The type 2 message is sent only when the login message is exactly "SUCCESS".
                    if (message == "SUCCESS") {
                        sendMessage(createIMMsg("", 2), 2) { sent ->
                            handleChatMessage(sent)
                        }
                    }
                } else {
                    toast(message)
                }
            }
            return
        }
        ZegoChatHelper.enterRoom(
            userInfo?.userChatId() ?: "",
            userName,
            info.roomUserImToken ?: "",
            info.roomNo ?: "",
            info.roomName ?: ""
        ) { success, message ->
            if (!success) {
                toast(message)
            }
        }
    }

    private fun initLiveInfo(liveInfo: LiveInfo) {
        this.liveInfo = liveInfo
        streamId = liveInfo.streamId()
        isAnchor = liveInfo.isAnchor()
        // The extras are written back onto the intent so later reads of "matchId", "type" and
        // "liveRecordId" match this live.
        intent?.let {
            it.putExtra("matchId", liveInfo.matchId)
            // A competitionType of 2 maps to "basket". Every other value maps to "soccer".
            it.putExtra("type", if (liveInfo.competitionType == 2) "basket" else "soccer")
            it.putExtra("liveRecordId", liveInfo.liveRecordId)
        }
        // On the first load the prompt is drawn now and again 3000 ms later with firstLoading
        // cleared. The cohost control dialog is created only on this path.
        if (firstLoading) {
            lifecycleScope.launch {
                delay(3000L)
                firstLoading = false
                updatePromptLayout(liveInfo)
            }
            cohostControlAlert = CohostControlAlert(this, !liveInfo.isMatchLive(), ::handleCohostClose)
        }
        updatePromptLayout(liveInfo)
        updateLiveTitle(liveInfo)
        updateMatchAnim(liveInfo)
        updateAnchorLayout(liveInfo)
        updateAudienceLayout(liveInfo)
        updateLockLayout(liveInfo)
        updateTrialTipLayout(liveInfo)
        updateSidebarLayout(liveInfo)
        updateMatchLayout(liveInfo)
        updatePlanLayout(liveInfo)
        updateCommentState(liveInfo)
        updatePreviewLayout(liveInfo)
        // streamId and isAnchor must be assigned above, because initZego reads both.
        initZego(liveInfo)
        initChat(liveInfo)
        updateBottomLayout()
        updateChatLayout()
        updateTimers(true)
        with(mBinding) {
            ivClose.visibility = if (isAnchor) View.GONE else View.VISIBLE
            inputView.init(createInputListener())
            sceneView.init(createSceneListener())
            likeView.initListener(createLikeListener())
            extraView.init(liveInfo.competitionType, createExtraListener())
            battleScoreLayout.initListener(createBattleScoreListener())
            inputView.fixNavBar()
            // The host bet URL is used only when the signed-in user is the anchor. This needs
            // userId to be set by initUser first.
            val betUrl = if (liveInfo.liveUserId == userId) WebConstants.HOST_BET_URL else WebConstants.BET_URL
            betView.init(betUrl, createBetListener())
            backLayout.visibility = View.GONE
            loadingLayout.visibility = View.GONE
            promptView.showDone()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!handleBackPressed()) {
                    finish()
                }
            }
        })
    }

    private fun onUserInfoChanged(model: UserModel?) {
        initUser(model)
        mBinding.giftView.updateBalance(model)
    }

    private fun onLiveConfigChanged(liveConfig: LiveConfig?) {
        this.liveConfig = liveConfig
        updateBetLayout()
    }

    private fun onPlanListChanged(planList: List<*>) {
        liveInfo?.let { live ->
            live.extraInfo?.anchorPlanCount = planList.size
            updateSidebarLayout(live)
        }
    }

    private fun onCloseEvent(event: String) {
        // destroyState is set before finish() so teardown can tell that an event closed the
        // screen.
        destroyState = true
        finish()
    }

    private fun onExitEvent(event: String) {
        destroyState = true
        finish()
    }

    private fun onHideControlEvent(event: String) {
        mBinding.controlView.hide()
    }

    private fun onShowReplayEvent(event: String) {
        getReplayAlert().showPopupWindow()
    }

    private fun onShowEffectsEvent(event: String) {
        mBinding.effectsView.show()
    }

    private fun onShowMatchEvent(event: String) {
        val type = (liveInfo?.competitionType ?: 1).toString()
        // If no tab matches, the index is coerced from -1 to 0. With the empty matchList this is
        // always 0.
        val index = matchList.indexOfFirst { it.tag == type }.coerceAtLeast(0)
        getMatchAlert().setChooseTab(index)
        // The popup takes 60% of the screen height, for example 2400 px gives 1440 px.
        getMatchAlert().setHeight((ScreenUtils.getScreenHeight() * 0.6).toInt()).showPopupWindow()
    }

    private fun onShowSceneEvent(event: String) {
        mBinding.sceneView.show(liveInfo?.sourceUrl)
    }

    private fun onDanmuStateChanged(running: Boolean) {
        // resume and pause are called only when the state actually changes.
        if (running && !getMockDanmuHelper().isRunning()) {
            getMockDanmuHelper().resume()
            return
        }
        if (!running && getMockDanmuHelper().isRunning()) {
            getMockDanmuHelper().pause()
        }
    }

    private fun onRecordEvent(event: String) {
        // Recording is refused while a cohost is active.
        if (ZegoHelper.hasCohost()) {
            toast("\u6b63\u5728\u8fde\u9ea6\u4e2d, \u65e0\u6cd5\u8fdb\u884c\u6b64\u64cd\u4f5c")
            return
        }
        if (!isRecording) {
            recordAction()
            return
        }
        recordAction()
    }

    private fun onRefreshReplayEvent(event: String) {
        getReplayAlert().refresh()
    }

    private fun onShowGiftEvent(event: String) {
        mBinding.giftView.show()
    }

    private fun onCohostStateChanged(active: Boolean) {
        if (!active) {
            handleCohostClose()
        }
    }

    private fun onUserFollowEvent(event: UserFollowEvent) {
        liveInfo?.let { live ->
            if (live.liveUserId == event.userId?.toString()) {
                live.isFollower = event.followed
                updateAnchorLayout(live)
            }
        }
    }

    private fun onSidebarChanged(pair: Pair<*, *>) {
        liveInfo?.let { live ->
            updateSidebarLayout(live)
        }
    }

    private fun initUser(userInfo: UserModel? = null) {
        // When no model is passed, the stored user is used. A missing id gives an empty userId.
        val user = userInfo ?: AppStorage.getData(this)
        this.userInfo = user
        userId = (user?.id ?: "").toString()
        userName = this.userInfo?.displayName() ?: ""
    }

    private fun onCloseClick() {
        exit()
    }

    private fun onExitLiveClick() {
        exitLive()
    }

    private fun initZego(info: LiveInfo) {
        ZegoHelper.initEngine(
            if (isAnchor) ZegoHelper.ZegoRole.ROLE_ANCHOR else ZegoHelper.ZegoRole.ROLE_AUDIENCE,
            "live",
            createZegoListener()
        )
        ZegoHelper.loginRoomWithStream(
            userId, userName, info.roomNo ?: "", streamId, getLiveCanvas(), isLock()
        ) { loggedIn ->
            onZegoLogin(info, loggedIn)
        }
    }

}
