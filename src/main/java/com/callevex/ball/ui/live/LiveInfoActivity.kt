package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import android.app.Activity
import android.view.TextureView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ViewUtils
import com.daimajia.androidanimations.library.YoYo
import com.opensource.svgaplayer.SVGACallback
import com.callevex.ball.BuildConfig
import com.callevex.ball.R
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.util.PermissionHelper
import com.callevex.ball.common.util.ThrottledExecuted
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.ctrl.ArticleCtrl
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityLiveInfoBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.CouponInfo
import com.callevex.ball.model.LiveBetInfo
import com.callevex.ball.model.LiveConfig
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.RoomDanmuInfo
import com.callevex.ball.model.UserModel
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
import com.callevex.ball.widget.alert.CompetitionChooseInfo
import im.zego.zegoexpress.entity.ZegoCanvas
import kotlin.random.Random

@SuppressLint("SetTextI18n")
class LiveInfoActivity : BaseActivity<ActivityLiveInfoBinding>() {

    companion object

    private val userVM: UserCtrl by lazy { getUserViewModel() }
    internal val liveVM: LiveCtrl by lazy { getLiveViewModel() }
    internal val matchVM: MatchCtrl by viewModels()
    private val orderVM: OrderCtrl by viewModels()
    private val articleVM: ArticleCtrl by viewModels()
    /**
     * A missing extra becomes an empty string, so later code never sees null here.
     */
    internal val roomNo by lazy { intent.getStringExtra("roomNo") ?: "" }
    internal val liveRecordId by lazy { intent.getStringExtra("liveRecordId") ?: "" }

    //是否是从预览界面过来
    internal val fromPreview by lazy { intent.getBooleanExtra("fromPreview", false) }

    //房间是否初始化
    internal var isInit: Boolean = false
    internal var isPaused: Boolean = false
    internal var isAnchor: Boolean = false
    private var isRecording: Boolean = false
    private var recordTaskId: String? = null
    private var recordDuration = 0L
    private var recordRequesting = false
    private var isPreviewMin = false
    private var previewMinGuide = false

    //房间上次数据信息
    internal var streamId: String = ""
    internal var liveInfo: LiveInfo? = null
    private var liveConfig: LiveConfig? = null
    private var danmuInfo: RoomDanmuInfo? = null
    private var curBetInfo: LiveBetInfo? = null
    private var userInfo: UserModel? = null

    private var userId: String = ""
    private var userName: String = ""

    /**
     * This is only non-null in debug builds, so every use has to handle null.
     */
    private val mockDanmuHelper by lazy {
        if (BuildConfig.DEBUG) {
            MockDanamuHelper(this, mBinding.danmuRecyclerView)
        } else {
            null
        }
    }

    //需要触发的事件处理
    private var firstLoading = true
    private var destroyState = false

    private val menuPanelAlert: MenuPanelAlert by lazy {
        MenuPanelAlert(this, object : MenuPanelAlert.Listener {
            override fun onLiveSettingClick() {
                liveInfo?.let { LiveSettingBottomAlert(this@LiveInfoActivity, it).show() }
            }

            override fun onStartClick(checked: Boolean) {
                // "1" turns the mode on and "2" turns it off. After the update succeeds, mode
                // selection is enabled only when the refreshed charge is 2.
                updateControl(mapOf("modeSwitch" to if (checked) "1" else "2")) {
                    liveVM.refreshLiveInfo(liveInfo)
                    menuPanelAlert.setModeSelectEnabled(liveInfo?.charge == 2)
                }
            }

            override fun onPauseClick(checked: Boolean) {
                pauseAction()
            }

            override fun onSwitchClick(checked: Boolean) {
                ZegoHelper.enableCamera(checked)
            }

            // Starting a recording goes through the permission request and starts only from its
            // callback. Stopping needs no permission.
            override fun onRecordClick() {
                if (!isRecording) {
                    PermissionHelper.requestRecordPermission(this@LiveInfoActivity) { recordAction(true) };return
                }
                recordAction(false)
            }
        })
    }

    //封装的计时类
    private val recordTimer by lazy { RecordTimer() }

    //节流批量添加聊天消息
    private val chatThrottled by lazy {
        // Chat messages arrive in batches and are added only while checkLife() passes, so nothing
        // is added after the screen is gone.
        ThrottledExecuted<List<RoomDanmuInfo>> { danmuData ->
            if (checkLife()) chatAdapter.addData(danmuData)
        }
    }

    //聊天信息
    private val chatAdapter by lazy { LiveChatAdapter() }

    private val likeClick by lazy {
        // Taps are throttled with 15. The anchor gets no bubbles. Random.nextInt(15) yields 0..14,
        // one index per entry of the 15-item drawable list below.
        ThrottledExecuted<Any>(15) {
            if (isAnchor) return@ThrottledExecuted
            //叠加点赞的气泡效果
            collateralAction(Random.nextInt(15))
        }
    }

    /**
     * Drawables are resolved once, on first use. Any that fail to resolve are dropped by
     * mapNotNull.
     */
    private val likeDrawableList by lazy {
        listOf(
            R.drawable.un_icon1,
            R.drawable.un_icon2,
            R.drawable.un_icon3,
            R.drawable.un_icon4,
            R.drawable.un_icon5,
            R.drawable.un_icon6,
            R.drawable.un_icon7,
            R.drawable.un_icon8,
            R.drawable.un_icon9,
            R.drawable.un_icon10,
            R.drawable.un_icon11,
            R.drawable.un_icon12,
            R.drawable.un_icon13,
            R.drawable.un_icon14,
            R.drawable.un_icon15
        ).mapNotNull { ContextCompat.getDrawable(this, it) }
    }

    private val giftUserAlert by lazy { LiveUserAlert(this) }

    //回放设置
    private val replayAlert by lazy {
        ReplayAlert(this, object : ReplayAlert.Listener {
            override fun onSpeedChangeClick() {

            }

            override fun onShareClick() {

            }

            override fun onDownloadClick() {

            }

        })
    }

    //订阅计划设置
    private val planPushAlert by lazy {
        PlanPushAlert(this, object : PlanPushAlert.Listener {
            override fun onSelectClick() {

            }

            override fun onConfirmClick(item: PlanPushInfo) {

            }

        })
    }

    /**
     * The ids "1" and "2" are the same keys the match title mapping below reads.
     */
    private val matchList = listOf(
        CompetitionChooseInfo("足球", "1", null), CompetitionChooseInfo("篮球", "2", null)
    )

    private val matchAlert: MatchAlert by lazy {
        MatchAlert(this, object : MatchAlert.Listener {
            override fun onCompetitionClick(competitionId: String) {
                matchVM.matchList(DataLiveData().apply {
                    value = mapOf<String, Any?>(
                        "competitionId" to competitionId
                    ).stringLiveData()
                }) {
                    setOnNext { res ->
                        if (res.isSuccess()) {
                            val list = res.requireData().map { matchData ->
                                CompetitionChooseInfo(
                                    matchData.name, matchData.id, isDisabled = when {
                                        liveInfo?.match == null -> false
                                        liveInfo?.match?.id == matchData.id -> false
                                        matchData.liveStreamId.isNullOrEmpty() -> false
                                        else -> true
                                    }
                                )
                            }
                            // Returns true after issuing the switch for a chosen match. Returns
                            // false when nothing was chosen.
                            matchAlert.setMatchLiveList(list) { rs ->
                                if (rs != null) {
                                    liveVM.switchMatch(
                                        liveId = liveInfo?.id,
                                        matchId = rs,
                                        matchCompetitionId = competitionId
                                    ) {
                                        setOnNext {
                                            liveVM.refreshLiveInfo(liveInfo)
                                        }
                                    }
                                    return@setMatchLiveList true
                                }
                                false
                            }
                            matchAlert.setMatchLiveTitle(
                                when (matchAlert.curCompetitionId) {
                                    "1" -> "足球比赛"
                                    "2" -> "篮球比赛"
                                    else -> "其他比赛"
                                }
                            )
                            matchAlert.curActivityId = liveInfo?.match?.id
                            matchAlert.updateMatchData()
                            matchAlert.curCompetitionId = competitionId
                        }
                    }
                }
            }

            override fun onMatchClick(matchId: String?) {

            }
        })
    }

    //礼物队列
    private val giftQueue by lazy { CallbackQueue(lifecycle = lifecycle) }

    //SVGA礼物队列
    private val giftSvgaQueue by lazy { CallbackQueue(1000, lifecycle = lifecycle) }

    //VIP用户进场队列
    private val vipUserQueue by lazy { CallbackQueue(100, lifecycle = lifecycle) }

    private var vipUserCounter = 0
    private var vipUserInterval = 0

    //主播画面
    private val liveCanvas by lazy { ZegoCanvas(TextureView(this)) }

    //连麦画面
    private val cohostCanvas by lazy { ZegoCanvas(TextureView(this)) }

    private var vipUserAnimator: YoYo.YoYoString? = null

    private val vipUserTimer by lazy { RecordTimer() }

    private val planTimer by lazy { RecordTimer() }

    private val trialTimer by lazy { RecordTimer() }

    private val paymentAlert by lazy {
        PaymentAlert(this, object : PaymentAlert.Listener {
            override fun onPaymentClick(item: CouponInfo?) {
                liveInfo?.let { buyLive(it, item) }
            }
        })
    }

    private val svgaCallback = object : SVGACallback {
        override fun onFinished() {
            giftSvgaQueue.forceNext()
        }

        override fun onPause() {}

        override fun onRepeat() {}

        override fun onStep(frame: Int, percentage: Double) {}
    }

    private var giftAnimator: YoYo.YoYoString? = null

    /** 显示邀请提示 */
    private val audienceInvitedCardAlert by lazy {
        CohostInviteCardAlert(this, object : CohostInviteCardAlert.Listener {
            override fun onCloseClick(cancel: Boolean?) {
                // An invite closed before any apply was sent resets cohostState to 1 and cancels
                // the pending apply.
                if (!LiveStatus.cohostApply) {
                    LiveStatus.cohostState = 1
                    liveVM.cohostCancelApply()
                }
            }
        })
    }

    private val anchorInviteCardAlert: CohostInviteCardAlert by lazy {
        CohostInviteCardAlert(this, object : CohostInviteCardAlert.Listener {
            override fun onOpenClick() {
                // This needs live info, no active cohost scene, and cohostState of at least 2.
                // Setting the scene to Battle before the prepare step makes a repeated tap return
                // here.
                if (liveInfo == null || LiveStatus.cohostScene != null || LiveStatus.cohostState < 2) return
                // The partner is captured now, so the delayed battle init below uses this user
                // even if liveInfo changes.
                val fUser = liveInfo?.cohostUser ?: return
                LiveStatus.cohostScene = CohostScene.Battle

                anchorInviteCardAlert.hide()
                anchorCohostPrepareOperation {
                    //等待zego的切流
                    ViewUtils.runOnUiThreadDelayed({
                        liveVM.initZegoBattle(
                            streamId,
                            liveInfo?.roomNo,
                            fUser.userId,
                            fUser.streamId
                        )
                    }, 1800)
                }
            }

            override fun onCloseClick(cancel: Boolean?) {
                // Cancel withdraws our own invite. Otherwise it is a rejection: state 3 becomes 4
                // and any other state becomes 7.
                if (cancel.isTrue) {
                    liveVM.cohostInviteCancel()
                    return
                }
                LiveStatus.cohostState =
                    if (LiveStatus.cohostState == 3) 4 else 7
                liveVM.cohostInviteReject {}
            }
        })
    }

    private val battleInviteCardAlert by lazy {
        CohostInviteCardAlert(this, object : CohostInviteCardAlert.Listener {})
    }

    private val cohostApplyDoneAlert by lazy {
        CohostApplyDoneAlert(this, object : CohostApplyDoneAlert.Listener {})
    }

    /** 观众连麦Alert */
    private val cohostPanelAlert by lazy { CohostPanelAlert(this, object : CohostPanelAlert.Listener {}) }

    /** 观众 点击查看主播信息 */
    private val cohostUserInfoAlert by lazy {
        CohostUserInfoAlert(this, object : CohostUserInfoAlert.Listener {
            override fun onOpenClick() {
                // Nothing opens when the live has no userId.
                RouteHelper.openUser(
                    this@LiveInfoActivity,
                    liveInfo?.userId ?: return,
                )
            }
        })
    }

    /** PK配置Alert */
    private val cohostBattleConfigAlert: CohostBattleConfigAlert by lazy {
        CohostBattleConfigAlert(this, createCohostBattleConfigListener())
    }

    /** PK开始 */
    private val cohostBattleStartAlert: CohostBattleStartAlert by lazy {
        CohostBattleStartAlert(this, object : CohostBattleStartAlert.Listener {
            override fun onCloseClick() {
                cohostBattleStartAlert.hide()
                liveVM.cohostBattleInfo()
            }
        })
    }

    /** PK 结果 */
    private val cohostBattleResultAlert: CohostBattleResultAlert by lazy {
        CohostBattleResultAlert(this, object : CohostBattleResultAlert.Listener {
            override fun onCloseClick() {
                cohostBattleResultAlert.hide()
            }

            override fun onAgainClick() {
                executeLiveConfig {
                    // executeLiveConfig supplies the config whose schedule tag seeds the property
                    // alert.
                    CohostBattlePropertyAlert(this@LiveInfoActivity, it.schedule.tag).show()
                }
            }
        })
    }

    /**
     * 控制主播App停靠再后台
     */
    private val appStatusChangedListener by lazy {
        object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                // The camera follows foreground/background only for an initialised anchor who is
                // publishing and did not come from preview. Any exception exits the room.
                if (isInit && isAnchor) try {
                    if (!fromPreview && ZegoHelper.isPublishStream) ZegoHelper.enableCamera(
                        true
                    )
                } catch (e: Exception) {
                    sendEvent(LiveEvent.RoomExit)
                }
            }

            override fun onBackground(activity: Activity) {
                if (isInit && isAnchor) try {
                    if (!fromPreview && ZegoHelper.isPublishStream) ZegoHelper.enableCamera(
                        false
                    )
                } catch (e: Exception) {
                    sendEvent(LiveEvent.RoomExit)
                }
            }
        }
    }

    private var cohostControlAlert: CohostControlAlert? = null

    /** 主播准备连麦/PK操作 */
    private fun anchorCohostPrepareOperation(finishBlock: () -> Unit) {
        // In these switches "1" means on and "2" means off. Title, theme, animation and small
        // window are turned off, the source URL is cleared, and portrait is turned on before a
        // cohost session.
        val dic = mutableMapOf<String, String>()
        /// 标题开关
        dic["titleSwitch"] = "2"
        /// 主题开关
        dic["themeSwitch"] = "2"
        /// 播放动效开关
        dic["animationSwitch"] = "2"
        /// 视频源地址
        dic["sourceUrl"] = ""
        /// 是否开启小窗口模式
        dic["smallWindow"] = "2"
        dic["openPortrait"] = "1"

        // With no live info nothing is sent and finishBlock never runs.
        liveInfo?.let { info ->
            if (info.smallWindow == 1) {
                info.smallWindow = 2
                updatePreviewLayout(info)
            }

            // The camera is enabled unless portrait is already open.
            if (!info.openPortrait()) ZegoHelper.enableCamera(true)

            if (isPaused) pauseAction()

            if (isRecording) recordAction(true)

            updateControl(dic) {
                // Refresh and finishBlock run 500 ms after the control update succeeds.
                ViewUtils.runOnUiThreadDelayed({
                    liveVM.refreshLiveInfo(info)
                    finishBlock()
                }, 500)
            }
        }
    }

    /** 观众准备连麦，需要麦克风时先申请权限 */
    internal fun audienceCohostPrepareOperation(tip: String, withMic: Boolean) {
        // If the mic permission is denied, nothing happens. Without a mic, the dispose prompt is
        // shown directly.
        if (withMic) {
            PermissionHelper.requestMicPermission(this) { granted ->
                if (granted) cohostDispose(tip, true)
            }
            return
        }
        cohostDispose(tip, false)
    }

    private fun buyLive(info: LiveInfo, data1: CouponInfo?) {
        // userCouponId is null when no coupon was chosen.
        val dic = mapOf(
            "roomNo" to info.roomNo,
            "liveRecordId" to info.liveRecordId,
            "userId" to AppStorage.getUserId(this),
            "userCouponId" to data1?.id?.toString()
        )

        orderVM.buyLive(dic) {
            setOnNext { res ->
                if (res.isSuccess()) {
                    toastSuccess("购买成功")
                    paymentAlert.dismiss()
                    // On success the purchase is marked locally and the trial, lock and bottom
                    // layouts are redrawn without refetching live info.
                    info.buyCharge = true
                    updateTrialTipLayout(info)
                    updateLockLayout(info)
                    updateBottomLayout()
                }
            }
        }
    }

    private fun createCohostBattleConfigListener() =
        object : CohostBattleConfigAlert.Listener {
            override fun onExcited(inviteUserId: String, name: String, property: Any) {
                // The invited user is stored before validation, so it stays set even if the checks
                // below return early.
                inviteUserId.also { LiveStatus.fUserId = it }
                name.also { LiveStatus.fUserName = it }
                // property must be a List containing a String. The first String is used as the tag
                // id, and the whole list is sent as JSON. Anything else returns silently without a
                // request.
                if (property !is List<*>) return
                val tmpCohostTag = property.firstOrNull {
                    it is String
                } ?: return
                val cohostTagId: String? = tmpCohostTag as? String
                val cohostTagListJson: String = property.toJson()

                liveVM.cohostBattleCreate(
                    inviteUserId,
                    inviteUserId,
                    liveInfo?.id ?: return,
                    cohostTagId,
                    cohostTagListJson
                ) {
                    setOnNext {
                        cohostBattleConfigAlert.hide()
                        // cohostApply stays true after a sent invite. The audience close handler
                        // reads it to skip its cancel.
                        LiveStatus.cohostApply = true
                        toastSuccess("已发送PK邀请，等待对方响应")
                    }
                    setOnError {
                        loading(false)
                        toast("发送PK邀请失败：${it}")
                    }
                }
            }

            override fun onRefresh() {
                executeLiveConfig {
                    cohostBattleConfigAlert.showWithConfig(it.schedule.tag)
                }
            }
        }

    /** 连麦PK中：先结束PK再断开连麦 */
    private fun cohostBattleDisconnect(
        closeCohost: Boolean,
        battleId: String,
        cohostMode: String,
        finishBlock: () -> Unit = {}
    ) {
        showTipAlert(
            "当前正在连麦PK中，" + if (closeCohost) "确认关闭连麦功能？" else "确认结束当前连麦PK？"
        ) {
            // Disconnect starts only after the battle finishes successfully. finishBlock runs only
            // when both calls succeed, and either error clears loading.
            liveVM.cohostBattleFinish(battleId) {
                setOnComplete {
                    loading(true)
                }
                setOnNext {
                    liveVM.cohostDisconnect(cohostMode) {
                        setOnNext {
                            loading(false)
                            finishBlock()
                        }
                        setOnError {
                            loading(false)
                        }
                    }
                }
                setOnError {
                    loading(false)
                }
            }
        }
    }

    /** 主播->连麦/PK挂断 */
    internal fun cohostDispose(
        tip: String,
        reFetchPrepare: Boolean
    ) {
        showTipAlert(tip) {
            // The mode is read before it is cleared, so the disconnect request still carries the
            // current mode.
            LiveStatus.cohostState = 5
            val tmpCohostMode = LiveStatus.cohostMode
            LiveStatus.cohostMode = null
            liveVM.cohostDisconnect(tmpCohostMode) {
                setOnNext {
                    // After disconnect, cached live info and config are dropped and publishing
                    // stops.
                    liveInfo = null
                    liveConfig = null
                    ZegoHelper.stopPublish()
                }
            }
        }
    }
}
