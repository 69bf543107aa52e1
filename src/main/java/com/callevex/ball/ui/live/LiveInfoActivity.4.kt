package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.callevex.ball.BR
import com.callevex.ball.R
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.util.CallbackQueue
import com.callevex.ball.common.util.ThrottledExecuted
import com.callevex.ball.common.util.TimerUtils
import com.callevex.ball.common.util.live.MockDanmuHelper
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.ctrl.ArticleCtrl
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityLiveInfoBinding
import com.callevex.ball.model.LiveChatInfo
import com.callevex.ball.model.MockDanmuInfo
import com.callevex.ball.ui.adapter.LiveChatAdapter
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.alert.CohostApplyDoneAlert
import com.callevex.ball.widget.alert.CohostBattleConfigAlert
import com.callevex.ball.widget.alert.CohostBattleResultAlert
import com.callevex.ball.widget.alert.CohostBattleStartAlert
import com.callevex.ball.widget.alert.CohostControlAlert
import com.callevex.ball.widget.alert.CohostInviteCardAlert
import com.callevex.ball.widget.alert.CohostPanelAlert
import com.callevex.ball.widget.alert.CohostUserInfoAlert
import com.callevex.ball.widget.alert.CompetitionChooseAlert
import com.callevex.ball.widget.alert.LiveReplayAlert
import com.callevex.ball.widget.alert.LiveUserAlert
import com.callevex.ball.widget.alert.MenuPanelAlert
import com.callevex.ball.widget.alert.PaymentAlert
import com.callevex.ball.widget.alert.PlanPushAlert
import im.zego.zegoexpress.entity.ZegoCanvas
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

@SuppressLint("SetTextI18n")
class LiveInfoActivity : BaseActivity<ActivityLiveInfoBinding>() {

    /**
     * roomNo and liveRecordId both come from the same LiveSeeInfoExtra. They are read lazily, on
     * first use after the intent is set.
     */
    internal val roomNo: String by lazy {
        LiveSeeInfoExtra.readFrom(this).liveCode
    }
    internal val liveRecordId: String by lazy {
        LiveSeeInfoExtra.readFrom(this).liveRecordId
    }

    private val fromPreview: Boolean by lazy {
        // False when the intent or the extra is missing.
        intent?.getBooleanExtra("fromPreview", false) ?: false
    }

    private val userVM by lazy { UserCtrl() }
    internal val liveVM by lazy { LiveCtrl() }
    private val matchVM by viewModels<MatchCtrl>()
    private val orderVM by viewModels<OrderCtrl>()
    private val articleVM by viewModels<ArticleCtrl>()

    /**
     * Lazy so the binding exists before the canvas wraps its view.
     */
    internal val liveCanvas by lazy { ZegoCanvas(mBinding.broadcastView) }
    private val cohostCanvas by lazy { ZegoCanvas(mBinding.cohostView.cohostGroup) }

    private var cohostControlAlert: CohostControlAlert? = null

    private val mockDanmuHelper: MockDanmuHelper by lazy { MockDanmuHelper(this) }
    private val menuPanelAlert: MenuPanelAlert by lazy { MenuPanelAlert(this, mBinding.controlView) }
    private val recordTimer by lazy { TimerUtils(lifecycleScope) }

    /**
     * Incoming chat goes through ThrottledExecuted with a 500 ms delay before reaching the
     * adapter.
     */
    private val chatThrottled by lazy {
        val delay = 500.milliseconds
        ThrottledExecuted<LiveChatInfo>(lifecycleScope, delay) {
            chatAdapter.addData(it)
        }
    }
    private val chatAdapter by lazy {
        LiveChatAdapter(BR.model).apply {
            // keepMaxItemCount is 50, so the chat list holds a bounded number of rows.
            diffEnabled = false
            setData(emptyList())
            keepMaxItemCount = 50
        }
    }

    private val likeClick by lazy {
        ThrottledExecuted<String>(lifecycleScope, 500.milliseconds) {
            it.sendLike()
        }
    }
    private val likeDrawableList by lazy {
        listOf(
            AppCompatResources.getDrawable(this, R.drawable.bubble_bg5),
            AppCompatResources.getDrawable(this, R.drawable.bubble_bg4),
            AppCompatResources.getDrawable(this, R.drawable.bubble_bg3),
            AppCompatResources.getDrawable(this, R.drawable.bubble_bg2),
            AppCompatResources.getDrawable(this, R.drawable.bubble_bg1),
        )
    }

    private val giftUserAlert by lazy {
        LiveUserAlert(this, liveVM)
    }
    private val replayAlert by lazy { LiveReplayAlert(this) }
    private val planPushAlert by lazy { PlanPushAlert(this) }
    private val matchAlert by lazy {
        // The chosen competition is passed straight into the plan push alert.
        CompetitionChooseAlert(this) {
            planPushAlert.show(it)
        }
    }

    // Hides the gift layout once the queue has run empty
    private val giftQueue by lazy {
        CallbackQueue(lifecycleScope) {
            mBinding.socialLayout.giftLayout.isVisible = false
        }
    }
    private val giftSvgaQueue by lazy { CallbackQueue(lifecycleScope) }
    private val vipUserQueue by lazy { CallbackQueue(lifecycleScope) }
    private val vipUserTimer by lazy { TimerUtils(lifecycleScope) }

    private val planTimer by lazy { TimerUtils(lifecycleScope) }

    private val trialTimer by lazy { TimerUtils(lifecycleScope) }
    private val paymentAlert: PaymentAlert by lazy {
        // The payment source is fetched when the alert calls back, not when it is created.
        PaymentAlert(this) {
            orderVM.getSource()
        }
    }


    private val audienceInvitedCardAlert: CohostInviteCardAlert by lazy {
        CohostInviteCardAlert(
            this, CohostIdentity.Audience, false, liveVM
        ) { message ->
            handleCohostOnMessage(message)
        }
    }
    private val anchorInviteCardAlert: CohostInviteCardAlert by lazy {
        CohostInviteCardAlert(
            this, CohostIdentity.Anchor, false, liveVM
        ) { message ->
            handleCohostOnMessage(message)
        }
    }
    private val battleInviteCardAlert: CohostInviteCardAlert by lazy {
        CohostInviteCardAlert(
            this, CohostIdentity.Anchor, true, liveVM
        ) { message ->
            handleCohostOnMessage(message)
        }
    }

    private val cohostApplyDoneAlert: CohostApplyDoneAlert by lazy {
        CohostApplyDoneAlert(this) {
            handleCohostCloseOrDisconnect(it)
        }
    }
    private val cohostPanelAlert: CohostPanelAlert by lazy {
        CohostPanelAlert(this) { identity, isBattle ->
            handleApplyCohost(identity, isBattle)
        }
    }
    private val cohostUserInfoAlert: CohostUserInfoAlert by lazy {
        CohostUserInfoAlert(this) {
            // A refusal only shows the refuse description. Any other result shows the done alert
            // and then drops the current link.
            if (it == LiveConstant.COHOST_MESSAGE_REFUSE) {
                cohostApplyDoneAlert.showRefuseDesc(true)
            } else {
                cohostApplyDoneAlert.show(false)
                handleCohostDisconnect()
            }
        }
    }

    private val cohostBattleConfigAlert: CohostBattleConfigAlert by lazy {
        CohostBattleConfigAlert(this) {
            liveVM.confirmCohost(it, true) {
                // The battle id is stored on the current cohost info before the invite card opens.
                // If there is no cohost info, the id is not kept.
                ZegoHelper.cohostInfo()?.battleId = it
                battleInviteCardAlert.show(LiveCohostDetailModel().apply {
                    nickName = "对方主播"
                })
            }
        }
    }
    private val cohostBattleStartAlert: CohostBattleStartAlert by lazy {
        CohostBattleStartAlert(this) {
            handleCohostEnd(it)
        }
    }
    private val cohostBattleResultAlert: CohostBattleResultAlert by lazy {
        CohostBattleResultAlert(this) {
            handleCohostEnd(true)
        }
    }

    private val appStatusChangedListener by lazy {
        object : AppStatusChangedListener() {
            override fun onAppStatusChanged() {
                // Foreground state is reported as "1"/"0", and only while the anchor view is
                // visible.
                if (mBinding.anchorView.isVisible) {
                    updateControl(mapOf("isUserActive" to if (AppUtils.isInForeground) "1" else "0"))
                }
            }
        }
    }

    /**
     * Closes one panel per back press, in the order checked below, and returns true. exitLive()
     * runs only when nothing is open.
     */
    private fun handleBackPressed(): Boolean {
        return when {
            mBinding.inputView.isShow -> {
                mBinding.inputView.hide()
                true
            }

            mBinding.sceneView.isShow -> {
                mBinding.sceneView.hide()
                true
            }

            mBinding.extraView.isShow -> {
                mBinding.extraView.hide()
                true
            }

            mBinding.controlView.isShow -> {
                mBinding.controlView.hide()
                true
            }

            mBinding.giftView.isShow -> {
                mBinding.giftView.hide()
                true
            }

            mBinding.anchorPlanView.isShow -> {
                mBinding.anchorPlanView.hide()
                true
            }

            mBinding.betView.isShow -> {
                mBinding.betView.hide()
                true
            }

            // Only reached when no panel above is open. If the match animation doesn't take the
            // back press, the result of exitLive() is returned.
            mBinding.matchAnimView.onBackPressed(this@LiveInfoActivity, true) -> true
            else -> exitLive()
        }
    }

    private fun handleChatMessage(info: LiveChatInfo, immediate: Boolean = false) {
        ZegoHelper.log("handleChatMessage: ${info.toJson()}")
        // Immediate messages skip the 500 ms throttle and go straight into the adapter.
        if (immediate) {
            chatAdapter.addData(info)
        } else {
            chatThrottled.onTick(info)
        }

        // Only type-2 messages from users with vipLevel above 0 queue a join banner. The chat line
        // is added either way.
        if (info.messageType == 2 && info.vipLevel > 0) {
            vipUserQueue.addTask {
                updateVipJoinLayout(info)
            }
        }
    }

    /**
     * Always sends voiceChatSwitch=2 to the control update, but only after the matching disconnect
     * has called back. With no cohost info it sends the update alone.
     */
    internal fun handleCohostClose() {
        val cohostInfo = ZegoHelper.cohostInfo()
        val params = mapOf("voiceChatSwitch" to "2")
        if (cohostInfo == null) {
            updateControl(params)
            return
        }
        when {
            cohostInfo.isSameRoomCohost() -> {
                cohostDisconnect(true, cohostInfo.linkId) {
                    updateControl(params) {
                        cohostControlAlert?.dismiss()
                    }
                }
            }

            cohostInfo.isAcrossRoomCohost() -> {
                val battleInfo = cohostInfo.linkPkInfo
                // A valid battle is ended through the battle call with its pkId. Otherwise it's a
                // plain link disconnect.
                if (battleInfo?.hasValidBattle() == true) {
                    cohostBattleDisconnect(true, battleInfo.pkId, cohostInfo.linkId) {
                        updateControl(params) {
                            cohostBattleConfigAlert.dismiss()
                        }
                    }
                } else {
                    cohostDisconnect(true, cohostInfo.linkId) {
                        updateControl(params) {
                            cohostBattleConfigAlert.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Same branching as handleCohostClose, but passes false, sends no control update and dismisses
     * no alert. It does nothing when there is no cohost info.
     */
    private fun handleCohostDisconnect() {
        val cohostInfo = ZegoHelper.cohostInfo()
        when {
            cohostInfo == null -> {}
            cohostInfo.isSameRoomCohost() -> {
                cohostDisconnect(false, cohostInfo.linkId)
            }

            cohostInfo.isAcrossRoomCohost() -> {
                val battleInfo = cohostInfo.linkPkInfo
                if (battleInfo?.hasValidBattle() == true) {
                    cohostBattleDisconnect(false, battleInfo.pkId, cohostInfo.linkId)
                } else {
                    cohostDisconnect(false, cohostInfo.linkId)
                }
            }
        }
    }

    private fun handleLike() {
        // Taps are passed through the 500 ms like throttle, while the bubble animation below runs
        // on every tap.
        likeClick.onTick("")
        lifecycleScope.launch {
            with(mBinding) {
                bubbleView.startAnimation(bubbleView.width, bubbleView.height)
            }
        }
    }

    internal fun handleMockDanmu(info: MockDanmuInfo) {
        // A danmu with no chat form is neither saved nor sent.
        info.toChatInfo()?.let { chatInfo ->
            liveVM.saveMockDanmu(info) {
                // The message is sent only once saving succeeds. The echoed message goes through
                // the throttled chat path, not the immediate one.
                setOnNext {
                    sendMessage(chatInfo, 1) { info ->
                        handleChatMessage(info)
                    }
                }
            }
        }
    }


}
