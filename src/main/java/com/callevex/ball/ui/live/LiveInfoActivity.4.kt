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

/**
 * Suppresses the SetTextI18n lint check for the whole class, so text built by concatenating
 * strings anywhere in it is not flagged.
 */
@SuppressLint("SetTextI18n")
class LiveInfoActivity : BaseActivity<ActivityLiveInfoBinding>() {

    /**
     * roomNo and liveRecordId each call LiveSeeInfoExtra.readFrom separately on first access and
     * then keep their value for the activity's lifetime.
     */
    internal val roomNo: String by lazy {
        LiveSeeInfoExtra.readFrom(this).liveCode
    }
    internal val liveRecordId: String by lazy {
        LiveSeeInfoExtra.readFrom(this).liveRecordId
    }

    /**
     * Falls back to false both when the extra is absent and when intent is null.
     */
    private val fromPreview: Boolean by lazy {
        intent?.getBooleanExtra("fromPreview", false) ?: false
    }

    /**
     * userVM and liveVM are plain objects built on first use and tied to this activity instance,
     * while matchVM, orderVM and articleVM come from viewModels and so outlive configuration
     * changes.
     */
    private val userVM by lazy { UserCtrl() }
    internal val liveVM by lazy { LiveCtrl() }
    private val matchVM by viewModels<MatchCtrl>()
    private val orderVM by viewModels<OrderCtrl>()
    private val articleVM by viewModels<ArticleCtrl>()

    /**
     * Each canvas wraps its view on first access, so mBinding must already be set up before the
     * canvases are touched.
     */
    internal val liveCanvas by lazy { ZegoCanvas(mBinding.broadcastView) }
    private val cohostCanvas by lazy { ZegoCanvas(mBinding.cohostView.cohostGroup) }

    /**
     * Not lazy and starts as null, so any code using it has to handle the case where it was never
     * created.
     */
    private var cohostControlAlert: CohostControlAlert? = null

    private val menuPanelAlert: MenuPanelAlert by lazy { MenuPanelAlert(this, mBinding.controlView) }
    private val recordTimer by lazy { TimerUtils(lifecycleScope) }

    /**
     * Incoming chat items go through a throttle with a 500 ms delay on lifecycleScope before
     * chatAdapter.addData runs. How items in the same window are grouped or dropped depends on
     * ThrottledExecuted.
     */
    private val chatThrottled by lazy {
        val delay = 500.milliseconds
        ThrottledExecuted<LiveChatInfo>(lifecycleScope, delay) {
            chatAdapter.addData(it)
        }
    }
    /**
     * Diffing is off and the list starts empty. keepMaxItemCount caps the chat at 50 entries.
     */
    private val chatAdapter by lazy {
        LiveChatAdapter(BR.model).apply {
            diffEnabled = false
            setData(emptyList())
            keepMaxItemCount = 50
        }
    }

    /**
     * Like taps pass through the same 500 ms throttle, so a burst of taps does not call sendLike
     * for every tap. The throttled String is the receiver of sendLike.
     */
    private val likeClick by lazy {
        ThrottledExecuted<String>(lifecycleScope, 500.milliseconds) {
            it.sendLike()
        }
    }
    /**
     * Five bubble backgrounds run from bg5 down to bg1. getDrawable can return null, so the list
     * elements are nullable.
     */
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
    /**
     * Picking a competition in this dialog passes the choice straight to planPushAlert.show, which
     * chains the two dialogs.
     */
    private val matchAlert by lazy {
        CompetitionChooseAlert(this) {
            planPushAlert.show(it)
        }
    }

    /**
     * All queues and timers run on lifecycleScope, so their coroutines are cancelled when the
     * activity is destroyed.
     */
    private val giftSvgaQueue by lazy { CallbackQueue(lifecycleScope) }
    private val vipUserQueue by lazy { CallbackQueue(lifecycleScope) }
    private val vipUserTimer by lazy { TimerUtils(lifecycleScope) }

    private val planTimer by lazy { TimerUtils(lifecycleScope) }

    private val trialTimer by lazy { TimerUtils(lifecycleScope) }
    /**
     * The dialog's callback asks orderVM to load its source again.
     */
    private val paymentAlert: PaymentAlert by lazy {
        PaymentAlert(this) {
            orderVM.getSource()
        }
    }

    /**
     * The three invite cards differ only in identity and flag: Audience/false, Anchor/false, and
     * Anchor/true for the battle card. All three send their messages to handleCohostOnMessage.
     */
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
    /**
     * A COHOST_MESSAGE_REFUSE result only shows the refusal text. Any other result shows the done
     * alert with false and then calls handleCohostDisconnect.
     */
    private val cohostUserInfoAlert: CohostUserInfoAlert by lazy {
        CohostUserInfoAlert(this) {
            if (it == LiveConstant.COHOST_MESSAGE_REFUSE) {
                cohostApplyDoneAlert.showRefuseDesc(true)
            } else {
                cohostApplyDoneAlert.show(false)
                handleCohostDisconnect()
            }
        }
    }

    /**
     * The chosen config is confirmed through liveVM.confirmCohost with true. Its callback value is
     * stored as battleId on the current cohost info, but only if that info is non-null. After
     * that, the battle invite card opens with a new model whose nickname is a fixed string.
     */
    private val cohostBattleConfigAlert: CohostBattleConfigAlert by lazy {
        CohostBattleConfigAlert(this) {
            liveVM.confirmCohost(it, true) {
                ZegoHelper.cohostInfo()?.battleId = it
                battleInviteCardAlert.show(LiveCohostDetailModel().apply {
                    nickName = "对方主播"
                })
            }
        }
    }
    /**
     * The start alert passes its own flag to handleCohostEnd, while the result alert always ends
     * the session with true.
     */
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

    /**
     * Reports foreground state only while anchorView is visible. For example, if the app goes to
     * the background while the anchor view is showing, updateControl receives isUserActive = "0",
     * and it receives "1" on return to the foreground.
     */
    private val appStatusChangedListener by lazy {
        object : AppStatusChangedListener() {
            override fun onAppStatusChanged() {
                if (mBinding.anchorView.isVisible) {
                    updateControl(mapOf("isUserActive" to if (AppUtils.isInForeground) "1" else "0"))
                }
            }
        }
    }

}
