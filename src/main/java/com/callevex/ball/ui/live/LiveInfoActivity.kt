/*
 * Runs one live room for either the anchor or a viewer: it loads the room by room number, joins
 * the media room, then the chat room, and keeps every on-screen layer in step with one shared,
 * mutable LiveInfo. Control runs from initView to requestLiveInfo, then initLiveInfo, then
 * initZego and initChat. After that, the server pushes base64 JSON text messages that
 * handleSystemMessage decodes; it writes the changed fields into liveInfo and calls the matching
 * update method. Co-host and PK state lives in ZegoHelper.cohostInfo(), and most layout methods
 * read it afresh rather than keeping a copy. Gift banners, SVGA effects and VIP join banners each
 * go through their own CallbackQueue, which moves on when an animation ends. isInit becomes true
 * only when the media-room login succeeds, and it gates stream resume, co-host start and the
 * result screen on exit.
 */
package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.ensureMinSize
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatDurationHMS
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.getChildAtIndex
import com.callevex.ball.common.ext.getIntListValue
import com.callevex.ball.common.ext.getIntValue
import com.callevex.ball.common.ext.getLongValue
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.ext.hasKey
import com.callevex.ball.common.ext.ifNullOrBlank
import com.callevex.ball.common.ext.isJson
import com.callevex.ball.common.ext.removeViewFormParent
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setCircleCorner
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setupNavBarMargin
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.Base64UrlSafeHelper
import com.callevex.ball.common.util.CallbackQueue
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.PermissionHelper
import com.callevex.ball.common.util.SVGAHelper
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.common.util.ThrottledExecuted
import com.callevex.ball.common.util.TimerUtils
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.floating.LiveFloatHelper
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.common.util.live.ChatRetryExecutor
import com.callevex.ball.common.util.live.MockDanmuHelper
import com.callevex.ball.common.util.live.ZegoChatHelper
import com.callevex.ball.common.util.live.ZegoChatListener
import com.callevex.ball.common.util.live.ZegoEffectsHelper
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.common.util.live.ZegoListener
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.loadBlurImage
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.common.util.umeng.UmengHelper
import com.callevex.ball.constant.FeedbackTargetType
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.ctrl.ArticleCtrl
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.ctrl.Res
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityLiveInfoBinding
import com.callevex.ball.databinding.LayoutLiveSocialBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.CouponInfo
import com.callevex.ball.model.LiveBetInfo
import com.callevex.ball.model.LiveChatInfo
import com.callevex.ball.model.LiveCohostBattleInfo
import com.callevex.ball.model.LiveCohostBattleScoreEvent
import com.callevex.ball.model.LiveCohostEventInfo
import com.callevex.ball.model.LiveCohostUserInfo
import com.callevex.ball.model.LiveConfig
import com.callevex.ball.model.LiveExtraUserInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.LiveRoomScheme
import com.callevex.ball.model.MockDanmuInfo
import com.callevex.ball.model.RoomDanmuInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.adapter.LiveChatAdapter
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.ChatActivity
import com.callevex.ball.ui.chat.ChatListActivity
import com.callevex.ball.ui.chat.ForwardActivity
import com.callevex.ball.ui.expert.PlanInfoActivity
import com.callevex.ball.ui.mine.FeedbackActivity
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.ui.mine.subPage.PlayerSetActivity
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.DragControlLayout
import com.callevex.ball.widget.LiveInputView.Companion.LiveInputListener
import com.callevex.ball.widget.alert.CohostApplyDoneAlert
import com.callevex.ball.widget.alert.CohostBattleConfigAlert
import com.callevex.ball.widget.alert.CohostBattleConfigListener
import com.callevex.ball.widget.alert.CohostBattleResultAlert
import com.callevex.ball.widget.alert.CohostBattleStartAlert
import com.callevex.ball.widget.alert.CohostControlAlert
import com.callevex.ball.widget.alert.CohostInviteCardAlert
import com.callevex.ball.widget.alert.CohostPanelAlert
import com.callevex.ball.widget.alert.CohostPanelListener
import com.callevex.ball.widget.alert.CohostUserInfoAlert
import com.callevex.ball.widget.alert.CompetitionChooseAlert
import com.callevex.ball.widget.alert.CompetitionChooseInfo
import com.callevex.ball.widget.alert.ConfirmAlert
import com.callevex.ball.widget.alert.ConfirmInputPopup
import com.callevex.ball.widget.alert.LiveReplayAlert
import com.callevex.ball.widget.alert.LiveUserAlert
import com.callevex.ball.widget.alert.MenuPanelAlert
import com.callevex.ball.widget.alert.PaymentAlert
import com.callevex.ball.widget.alert.PaymentConfig
import com.callevex.ball.widget.alert.PlanPushAlert
import com.callevex.ball.widget.alert.ShareAlert
import com.callevex.ball.widget.alert.ShareInfo
import com.callevex.ball.widget.live.LikeView
import com.callevex.ball.widget.live.LiveBetListener
import com.callevex.ball.widget.live.LiveCohostBattleScoreListener
import com.callevex.ball.widget.live.LiveExtraView.Companion.LiveExtraListener
import com.callevex.ball.widget.live.LivePlayerView.LivePlayerListener
import com.callevex.ball.widget.live.LiveSceneView.Companion.LiveSceneListener
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.reflect.TypeToken
import com.hyphenate.chat.EMConversation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.makeramen.roundedimageview.RoundedImageView
import com.opensource.svgaplayer.SVGACallback
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zim.ZIM
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.enums.ZIMConversationType
import kotlin.random.Random
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * String templates and concatenation are assigned to TextViews throughout, so the lint check for
 * non-localized text is turned off for the whole class.
 */
@SuppressLint("SetTextI18n")
class LiveInfoActivity : BaseActivity<ActivityLiveInfoBinding>() {

    /**
     * Entry points used by other screens; both build the intent extras that the lazy properties
     * below read back.
     */
    companion object {
        /**
         * startFromHome passes only the record id; the roomNo property reads a separate "roomNo"
         * extra.
         */
        private const val EXTRA_LIVE_RECORD_ID = "liveRecordId"

        /**
         * Opens the room directly through App.toActivity, with none of the login, permission or
         * floating-window checks that start performs.
         */
        fun startFromHome(liveRecordId: String) {
            App.toActivity(LiveInfoActivity::class.java) {
                putExtra(EXTRA_LIVE_RECORD_ID, liveRecordId)
            }
        }

        // 外部启动
        fun start(roomNo: String, liveRecordId: String, streamId: String?, fromPreview: Boolean = false) {
            // Viewers must be logged in: with no stored user id this opens the login flow and
            // returns without launching anything.
            val userId = AppStorage.getUserId(App.instance)
            if (userId.isNullOrBlank()) {
                SocialLoginHelper.instance.startLogin()
                return
            }
            // Any LiveInfoActivity already open observes "liveEnter" (see initObserve and
            // onCloseEvent), sets destroyState and finishes, so it leaves room teardown alone.
            LiveEventBus.get("liveEnter", String::class.java).post("")
            // 检查悬浮直播间
            LiveFloatHelper.checkLiveRoomFlag(roomNo, liveRecordId)
            // 隐藏悬浮视图
            LiveFloatHelper.hide()
            // A caller whose user id equals the stream id is the room's anchor, and an anchor must
            // grant the live permissions and have the effects resources loaded before the screen
            // opens. A denied permission, or a top activity that is not an AppCompatActivity,
            // means nothing is launched.
            if (userId == streamId) {
                // 权限申请
                (ActivityHelper.lastActivity() as? AppCompatActivity)?.let { activity ->
                    PermissionHelper.requestLiveRelatedPermission(activity) {
                        if (it) {
                            // 加载特效资源
                            ZegoEffectsHelper.loadEffectsResources(activity) {
                                // These keys must match the lazy roomNo, liveRecordId and
                                // fromPreview properties, which read the same names back from the
                                // intent.
                                ActivityHelper.startActivity(
                                    LiveInfoActivity::class.java,
                                    mapOf(
                                        "roomNo" to roomNo,
                                        "liveRecordId" to liveRecordId,
                                        "fromPreview" to fromPreview
                                    )
                                )
                            }
                        }
                    }
                }
            } else {
                // Viewer path: no permission request, and a new task is requested when the app is
                // not in the foreground.
                ActivityHelper.startActivity(
                    LiveInfoActivity::class.java,
                    mapOf("roomNo" to roomNo,
                        "liveRecordId" to liveRecordId,
                        "fromPreview" to fromPreview),
                    newTask = !ActivityHelper.isAppInForeground())
            }
        }

    }

    /**
     * Scoped to the application's ViewModelStore rather than this activity, so the same UserCtrl
     * instance is shared with other screens and outlives this one.
     */
    private val userVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }
    /**
     * Also app-scoped, so live state and observers in LiveCtrl can be reached from screens other
     * than this activity; callers such as LiveUserAlert receive this same instance.
     */
    val liveVM: LiveCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(LiveCtrl::class.java)
    }
    /**
     * matchVM, orderVM and articleVM are activity-scoped and are cleared together with this
     * screen.
     */
    internal val matchVM: MatchCtrl by viewModels()
    private val orderVM: OrderCtrl by viewModels()
    private val articleVM: ArticleCtrl by viewModels()
    /**
     * Falls back to an empty string when the extra is missing; the value is passed to chat, media
     * and control calls as it stands.
     */
    internal val roomNo by lazy { intent.getStringExtra("roomNo") ?: "" }
    internal val liveRecordId by lazy { intent.getStringExtra("liveRecordId") ?: "" }

    //是否是从预览界面过来
    internal val fromPreview by lazy { intent.getBooleanExtra("fromPreview", false) }

    //房间是否初始化
    internal var isInit: Boolean = false
    /**
     * Anchor-only publish pause flag; pauseAction flips it and mirrors it into
     * controlConfig.livePaused.
     */
    internal var isPaused: Boolean = false
    /**
     * Set from liveInfo.isAnchor() in initLiveInfo; until room info arrives it is false, so early
     * UI treats the user as a viewer.
     */
    internal var isAnchor: Boolean = false
    /**
     * Flipped only on a successful start or stop response, never when the request is sent.
     */
    private var isRecording: Boolean = false
    /**
     * Task id taken from the start-record response and handed back to stopLiveRecord.
     */
    private var recordTaskId: String? = null
    /**
     * Seconds counted by the record timer tick; it decides whether a replay is kept (60 or more)
     * and is sent as milliseconds on stop.
     */
    private var recordDuration = 0L
    /**
     * Guards against a second start request while one is in flight; cleared in both the response
     * and the error handler.
     */
    private var recordRequesting = false
    /**
     * Mirrors smallWindow == 1 from the last updatePreviewLayout call; updateMatchAnim uses it to
     * decide where the player goes when the animation fails.
     */
    private var isPreviewMin = false
    /**
     * The drag guide shows the first time small-window mode is entered in this activity instance.
     */
    private var previewMinGuide = false

    //房间上次数据信息
    internal var streamId: String = ""
    /**
     * The single room model; system messages change its fields in place and then call the matching
     * update method, so every view reads from this object.
     */
    internal var liveInfo: LiveInfo? = null
    /**
     * Filled by the liveConfig observer; updateBetLayout reads supportBet from it.
     */
    private var liveConfig: LiveConfig? = null
    /**
     * Kept only when the server reports it enabled, otherwise null, so the mock danmaku helper
     * gets null for disabled rooms.
     */
    private var danmuInfo: RoomDanmuInfo? = null
    /**
     * Last result of getLiveCurrentBetList; its id goes into the bet view's extra params, and a
     * null value hides the viewer's sidebar bet button.
     */
    private var curBetInfo: LiveBetInfo? = null
    /**
     * Current user; null when nobody is logged in, in which case chat ids, names and VIP levels
     * fall back to empty or zero.
     */
    private var userInfo: UserModel? = null

    /**
     * String form of the user id (empty when logged out); system messages compare their user ids
     * against it.
     */
    private var userId: String = ""
    private var userName: String = ""

    /**
     * Anchor-side simulated danmaku generator; every generated item is routed to handleMockDanmu.
     */
    private val mockDanmuHelper: MockDanmuHelper by lazy { MockDanmuHelper(this, ::handleMockDanmu) }

    //需要触发的事件处理
    private var firstLoading = true
    /**
     * When true, onDestroy skips hiding the floating window, destroying ZIM and logging out of the
     * room, because another screen (a new room or the floating player) has taken over.
     */
    private var destroyState = false

    /**
     * Viewer overflow menu; the chosen entry comes back as a type string to menuAction.
     */
    private val menuPanelAlert by lazy {
        MenuPanelAlert(this, ::menuAction)
    }

    //封装的计时类
    private val recordTimer by lazy { TimerUtils() }

    //节流批量添加聊天消息
    private val chatThrottled by lazy {
        // Ticks are gathered and delivered as one batch, so a burst of incoming messages becomes a
        // single adapter insert; batches arriving after the activity is finishing are dropped by
        // checkLife.
        ThrottledExecuted<LiveChatInfo> { danmuData ->
            if (checkLife()) chatAdapter.addData(danmuData)
        }
    }

    //聊天信息
    private val chatAdapter by lazy { LiveChatAdapter() }

    /**
     * Each tap ticks an empty string and only the batch size matters: five quick taps end up as
     * one upvoteLive(5) request.
     */
    private val likeClick by lazy {
        ThrottledExecuted<String> {
            upvoteLive(it.size)
        }
    }

    /**
     * Bubble images for the viewer like animation; any resource that fails to load is left out by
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

    /**
     * Shows the audience or gift-user list for viewers; anchors get controlView.showUser instead
     * (see updateAudienceLayout).
     */
    private val giftUserAlert by lazy { LiveUserAlert(this, liveVM) }

    //回放设置
    private val replayAlert by lazy { LiveReplayAlert(this, liveVM) }

    //订阅计划设置
    private val planPushAlert by lazy {
        // The anchor picks articles here; the selection is handed to planChooseAction, which
        // pushes the first one.
        PlanPushAlert(this, articleVM, ::planChooseAction)
    }

    /**
     * Tags "1" and "2" equal the competitionType values, which onShowMatchEvent uses to pick the
     * opening tab.
     */
    private val matchList = listOf(
        CompetitionChooseInfo("足球", "1", null), CompetitionChooseInfo("篮球", "2", null)
    )

    /**
     * The chosen competition and match come back through matchChooseAction, which sends them as
     * room control settings.
     */
    private val matchAlert by lazy {
        CompetitionChooseAlert(this, matchVM, matchList, ::matchChooseAction)
    }

    //礼物队列
    // Hides the gift layout once the queue has run empty
    private val giftQueue by lazy {
        // Gift banner tasks run one at a time; each task moves on through forceNext in
        // giftFadeOut, not through the done callback.
        CallbackQueue(lifecycleScope) {
            mBinding.socialLayout.giftLayout.isVisible = false
        }
    }

    //SVGA礼物队列
    private val giftSvgaQueue by lazy { CallbackQueue(lifecycleScope) }

    //VIP用户进场队列
    private val vipUserQueue by lazy {
        // VIP join banners run one at a time; updateVipJoinLayout advances the queue when its exit
        // animation ends.
        CallbackQueue(this.lifecycleScope) {
            mBinding.socialLayout.vipUserLayout.isVisible = false
        }
    }

    /**
     * Seconds since the last mock VIP event; reset whenever one is sent.
     */
    private var vipUserCounter = 0
    /**
     * Target gap in seconds; Random.nextInt(20, 30) excludes its upper bound, so each gap is
     * between 20 and 29 seconds.
     */
    private var vipUserInterval = 0

    //主播画面
    val liveCanvas: ZegoCanvas by lazy {
        // Canvas of the main player view; the same instance is used for login, publish toggling
        // and every resume of the main stream.
        mBinding.playerView1.playerCanvas()
    }

    //连麦画面
    // 处理连麦操作的懒加载变量
    private val cohostCanvas: ZegoCanvas by lazy {
        // Canvas of the second player view, bound to the other anchor's stream during a cross-room
        // link.
        mBinding.playerView2.playerCanvas()
    }

    /**
     * Handle to the running VIP banner animation so resetQueue and onDestroy can stop it.
     */
    private var vipUserAnimator: YoYo.YoYoString? = null

    /**
     * Anchor-only one-second ticker that drives the mock VIP join events (see updateTimers).
     */
    private val vipUserTimer by lazy { TimerUtils() }

    /**
     * One-second ticker that counts recommendWindow down before the plan card appears.
     */
    private val planTimer by lazy { TimerUtils() }

    /**
     * One-second ticker that counts the viewer's remaining free-trial seconds.
     */
    private val trialTimer by lazy { TimerUtils() }

    /**
     * One payment sheet shared by the lock overlay and the trial tip; updateAlert reconfigures it
     * before each show.
     */
    private val paymentAlert by lazy {
        PaymentAlert(this)
    }

    /**
     * Attached to svgView in initView; a finished SVGA playback moves the SVGA gift queue on.
     */
    private val svgaCallback = object : SVGACallback {
        override fun onFinished() {
            giftSvgaQueue.forceNext()
        }

        override fun onPause() {}

        override fun onRepeat() {}

        override fun onStep(frame: Int, percentage: Double) {}
    }

    /**
     * Handle to the current gift banner animation (slide-in or fade-out) so it can be stopped on
     * teardown.
     */
    private var giftAnimator: YoYo.YoYoString? = null

    /** 显示邀请提示 */
    private val audienceInvitedCardAlert by lazy {
        // Card shown to a viewer invited to co-host; accepting goes through
        // audienceCohostPrepareOperation, whose first argument is forwarded as the cohost record
        // id.
        CohostInviteCardAlert(this, ::audienceCohostPrepareOperation)
    }

    private val anchorInviteCardAlert: CohostInviteCardAlert by lazy {
        // Cross-room invitation card for anchors; the answer goes straight to cohostDispose.
        CohostInviteCardAlert(this, ::cohostDispose)
    }

    private val battleInviteCardAlert by lazy {
        // PK invitation card for anchors already in a cross-room link; the answer goes to
        // cohostBattleDispose.
        CohostInviteCardAlert(this, ::cohostBattleDispose)
    }

    private val cohostApplyDoneAlert by lazy {
        // Shown after a viewer applies to co-host; cancelling calls cohostCancel with the link id.
        CohostApplyDoneAlert(this, ::cohostCancel)
    }

    /** 观众连麦Alert */
    private val cohostPanelAlert by lazy { CohostPanelAlert(this, createCohostPanelListener()) }

    /** 观众 点击查看主播信息 */
    private val cohostUserInfoAlert by lazy {
        // The card's callback exits the room on the server without finishing the activity
        // (exit(false)).
        CohostUserInfoAlert(
            this@LiveInfoActivity
        ) { exit(false) }
    }

    /** PK配置Alert */
    private val cohostBattleConfigAlert: CohostBattleConfigAlert by lazy {
        // PK setup sheet for cross-room links; start and disconnect are handled by
        // createCohostBattleConfigListener.
        CohostBattleConfigAlert(this, createCohostBattleConfigListener())
    }

    /** PK开始 */
    private val cohostBattleStartAlert by lazy {
        // Countdown shown when both anchors accept a PK; its callback re-renders the co-host
        // layout.
        CohostBattleStartAlert(
            this@LiveInfoActivity
        )
    }

    /** PK 结果 */
    private val cohostBattleResultAlert by lazy {
        // Shows PK results, either from a 2017 push or from queryCohostBattleResult.
        CohostBattleResultAlert(
            this@LiveInfoActivity
        )
    }

    /**
     * 控制主播App停靠再后台
     */
    private val appStatusChangedListener by lazy { AppStatusChangedListener(this) }

    /**
     * Created once in initLiveInfo on first load; null before room info arrives, so every use goes
     * through ?.
     */
    private var cohostControlAlert: CohostControlAlert? = null

    /** 主播准备连麦/PK操作 */
    private fun anchorCohostPrepareOperation(finishBlock: () -> Unit) {
        // Before linking across rooms, the anchor's room is reset to a plain layout: title, theme,
        // animation and small-window switches are sent as "2", and the source URL is cleared. "2"
        // is also the value written to smallWindow locally below to leave small-window mode.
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
        // Portrait (camera picture) is forced on for the link, matching the camera being switched
        // on below.
        dic["openPortrait"] = "1"

        // With no liveInfo nothing is sent and finishBlock is never called.
        liveInfo?.let { info ->
            if (info.smallWindow == 1) {
                // The local value is changed at once so the player leaves the drag window without
                // waiting for the 2004 echo.
                info.smallWindow = 2
                updatePreviewLayout(info)
            }

            // A room with the picture turned off gets its camera switched on, so the linked anchor
            // has video to show.
            if (!info.openPortrait()) ZegoHelper.enableCamera(true)

            // pauseAction toggles, so calling it while paused resumes publishing before the link.
            if (isPaused) pauseAction()

            // isRecording is true here, so recordAction(true) goes straight to stopping, with no
            // confirmation dialog.
            if (isRecording) recordAction(true)

            // finishBlock runs on the UI thread 500 ms after the server accepts the settings,
            // right after liveVM re-fetches the room info.
            updateControl(dic) {
                ViewUtils.runOnUiThreadDelayed({
                    liveVM.refreshLiveInfo(info)
                    finishBlock()
                }, 500)
            }
        }
    }

    /** 观众准备连麦，需要麦克风时先申请权限 */
    internal fun audienceCohostPrepareOperation(tip: String, withMic: Boolean) {
        // Mic-enabled co-hosting needs the microphone permission first; if it is denied nothing
        // happens, and the return stops the no-mic path from also running.
        if (withMic) {
            PermissionHelper.requestMicPermission(this) { granted ->
                if (granted) cohostDispose(tip, true)
            }
            return
        }
        cohostDispose(tip, false)
    }

    /**
     * userCouponId is null when no coupon is picked. On success buyCharge is set locally, so
     * updateLockLayout computes state 0, hides the lock and resumes the stream.
     */
    private fun buyLive(info: LiveInfo, data1: CouponInfo?) {
        val dic = mapOf(
            "roomNo" to info.roomNo,
            "liveRecordId" to info.liveRecordId,
            "userId" to AppStorage.getUserId(this),
            "userCouponId" to data1?.id?.toString()
        )

        // Only the success branch reacts; failures leave the payment sheet open for another try.
        orderVM.buyLive(dic) {
            setOnNext { res ->
                if (res.isSuccess()) {
                    toastSuccess("购买成功")
                    paymentAlert.dismiss()
                    info.buyCharge = true
                    updateTrialTipLayout(info)
                    updateLockLayout(info)
                    updateBottomLayout()
                }
            }
        }
    }


    /** 连麦PK中：先结束PK再断开连麦 */
    private fun cohostBattleDisconnect(
        closeCohost: Boolean,
        battleId: String?,
        cohostMode: String?,
        finishBlock: () -> Unit = {}
    ) {
        // PK has to end before the link is dropped: the battle-finish request comes first, and the
        // disconnect is sent only after it succeeds. finishBlock runs only when both succeed, and
        // any error just clears the loading state.
        showTipAlert(
            "当前正在连麦PK中，" + if (closeCohost) "确认关闭连麦功能？" else "确认结束当前连麦PK？"
        ) {
            liveVM.cohostBattleFinish(battleId) {
                setOnComplete {
                    loading(true)
                }
                setOnNext {
                    // cohostMode receives the link id from both callers and is passed on to
                    // cohostDisconnect.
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

    /**
     * After a successful cancel the apply-done card is updated with the same link id so it shows
     * the cancelled state.
     */
    internal fun cohostCancel(currentLinkId: Int) {
        liveVM.cohostCancel(liveInfo?.liveRecordId) {
            setOnComplete { loading(true) }
            setOnNext {
                loading(false)
                toast("已取消连麦申请")
                cohostApplyDoneAlert.updateAlert(currentLinkId)
            }
            setOnError { loading(false) }
        }
    }

    /**
     * Asks for confirmation, then disconnects; done runs only on success, so callers can chain
     * control updates that must follow the disconnect.
     */
    private fun cohostDisconnect(close: Boolean, cohostRecordId: String?, done: () -> Unit = {}) {
        showTipAlert(
            "当前正在连麦中，${if (close) "确认关闭连麦功能？" else "确认结束当前连麦？"}"
        ) {
            liveVM.cohostDisconnect(cohostRecordId) {
                setOnComplete { loading(true) }
                setOnNext { loading(false); done() }
                setOnError { loading(false) }
            }
        }
    }

    /**
     * Accepts or rejects a PK invitation; the PK itself starts only when the 2015 push arrives.
     */
    internal fun cohostBattleDispose(cohostRecordId: String, accept: Boolean) {
        liveVM.cohostBattleDispose(cohostRecordId, accept) {
            setOnComplete { loading(true) }
            setOnNext { loading(false) }
            setOnError { loading(false) }
        }
    }

    /**
     * Accepts or rejects a link invitation; the link is started by the 2013 result push, not by
     * this response.
     */
    internal fun cohostDispose(cohostRecordId: String, accept: Boolean) {
        liveVM.cohostDispose(cohostRecordId, accept) {
            setOnComplete { loading(true) }
            setOnNext { loading(false) }
            setOnError { loading(false) }
        }
    }

    /**
     * The map is rebuilt on every call of the returned lambda, so it always reflects the current
     * curBetInfo and liveInfo. matchId and category are added only when the room has them.
     */
    private fun createBetListener() = object : LiveBetListener {
        override fun getGetExtParams(): () -> Map<String, String> = {
            buildMap {
                set("sourceId", liveRecordId)
                set("id", curBetInfo?.id.toString())
                liveInfo?.matchId?.toString()?.let { put("matchId", it) }
                liveInfo?.competitionType?.toString()?.let { put("category", it) }
            }
        }
    }

    /**
     * handleLastMoment does nothing; when the PK duration ends, the result is fetched here only in
     * debug builds, since release builds rely on the 2017 push.
     */
    private fun createBattleScoreListener() = object : LiveCohostBattleScoreListener {
        override fun handleLastMoment(leftSeconds: Long) {
        }

        override fun durationAction(battleId: String?) {
            if (App.instance.isDebug()) {
                queryCohostBattleResult(battleId)
            }
        }
    }


    /**
     * Panel actions for the current link. Mute sends linkUser.newMute(), with role code 1 for the
     * anchor and 2 for a viewer; disconnect goes through the confirmation in
     * handleCohostDisconnect.
     */
    private fun createCohostPanelListener() = object : CohostPanelListener {
        override fun cohostMute(cohostLinkInfo: LiveCohostEventInfo) {
            val liveInfo = liveInfo
            if (liveInfo != null) {
                cohostLinkInfo.linkUser?.also {
                    liveVM.cohostMute(
                        it.newMute(),
                        if (isAnchor) 1 else 2,
                        cohostLinkInfo.userId(),
                        null,
                        liveInfo
                    ) {
                        setOnComplete { loading(true) }
                        setOnNext { loading(false) }
                        setOnError { loading(false) }
                    }
                }
            }
        }

        override fun cohostDisconnect(cohostLinkInfo: LiveCohostEventInfo) {
            handleCohostDisconnect()
        }
    }

    //创建链接对战
    private fun createCohostBattleConfigListener() = object : CohostBattleConfigListener {
        // Only anchors may start a PK; the payload ties the PK to the link and to both anchors'
        // live records, and the battle duration string is sent as given.
        override fun startCohostBattle(
            cohostLinkInfo: LiveCohostEventInfo,
            battleDuration: String
        ) {
            if (isAnchor) {
                liveInfo?.let { liveInfo ->
                    mapOf(
                        "linkMicId" to cohostLinkInfo.linkId,
                        "duration" to battleDuration,
                        "initiatorUserId" to liveInfo.liveUserId,
                        "receiverUserId" to cohostLinkInfo.userId(),
                        "liveRecordId" to liveInfo.liveRecordId,
                        "receiverLiveRecordId" to cohostLinkInfo.linkUser?.liveRecordId
                    ).let {
                        liveVM.cohostBattleApply(it) {
                            setOnComplete { loading(true) }
                            setOnNext { loading(false) }
                            setOnError { loading(false) }
                        }
                    }
                }
            }
        }

        // Disconnecting from the PK sheet turns the whole co-host feature off (voiceChatSwitch
        // "2"), not just the current link.
        override fun cohostDisconnect(cohostLinkInfo: LiveCohostEventInfo) {
            handleCohostClose()
        }
    }

    /**
     * Called by ZegoChatHelper when the chat connection needs repair: reLogin redoes the full ZIM
     * init and login, while reEnterRoom only rejoins the room.
     */
    private fun createChatRetryExecutor() = object : ChatRetryExecutor {
        override fun reLogin() {
            liveInfo?.also {
                initChat(it)
            }
        }

        override fun reEnterRoom() {
            liveInfo?.also {
                initChat(it, true)
            }
        }
    }

    /**
     * Taps on the second (co-host) player: the anchor opens the co-host panel; a viewer sees the
     * linked user's card, but only when the user id parses as a Long.
     */
    private fun createLivePlayerListener(): LivePlayerListener {
        return object : LivePlayerListener {
            override fun anchorAction(cohost: LiveCohostUserInfo) {
                if (isAnchor) {
                    cohostPanelAlert.showPopupWindow()
                } else {
                    cohost.userId?.toLongOrNull()?.also {
                        cohostUserInfoAlert.updateAlert(it, true).showPopupWindow()
                    }
                }
            }

            /**
             * Only the anchor can mute a linked user. newMute() == 1 means the sound is being
             * turned off, which sets the verb in the confirmation, with the user's name shown in
             * red.
             */
            override fun muteAction(cohost: LiveCohostUserInfo) {
                if (!isAnchor) return
                val liveInfo = liveInfo ?: return

                val muteState = cohost.newMute()
                val text = (if (muteState == 1) "关闭" else "恢复")
                val spannableString = SpanUtils()
                    .append("是否" + text)
                    .append(" ${cohost.userName} ")
                    .setForegroundColor(R.color.redColor.resToColor())
                    .append("的声音")
                    .create()
                showTipAlert(spannableString) {
                    liveVM.cohostMute(
                        muteState,
                        if (isAnchor) 1 else 2,
                        cohost.userId,
                        cohost.liveRecordId,
                        liveInfo
                    ) {
                        onStart {
                            loading(true)
                        }; onNext {
                            loading(false)
                        }; onError {
                            loading(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * A source URL picked in the scene view is sent as a room control; the view closes only after
     * the server accepts it.
     */
    private fun createSceneListener(): LiveSceneListener {
        return object : LiveSceneListener {
            override fun confirm(sourceUrl: String?) {
                updateControl(mapOf("sourceUrl" to sourceUrl)) {
                    mBinding.sceneView.hide()
                }
            }
        }
    }

    /**
     * overLike sends the like count it reports as an upvote; onLike does nothing here.
     */
    private fun createLikeListener(): LikeView.OnLikeListener {
        return object : LikeView.OnLikeListener {
            override fun overLike(count: Int) {
                upvoteLive(count)
            }

            override fun onLike(count: Int, fromX: Float, fromY: Float) {

            }
        }
    }

    /**
     * Only sendComment acts: the text is checked by the server first, then sent as a custom room
     * message. On a successful send the input is cleared and the message is added locally from the
     * send callback.
     */
    private fun createInputListener(): LiveInputListener {
        return object : LiveInputListener {
            override fun inputChange(content: String) {

            }

            override fun showOrHide(isShow: Boolean) {

            }

            override fun sendComment(content: String) {
                liveVM.checkChatMsg(content) {
                    onNext {
                        sendMessage(createIMMsg(content, LiveChatInfo.TYPE_CHAT), LiveChatInfo.TYPE_CHAT) {
                            mBinding.inputView.reset()
                            handleChatMessage(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Quality callbacks feed the debug-only network overlay; all stream and publish state
     * callbacks re-evaluate the waiting prompt over the player.
     */
    private fun createZegoListener(): ZegoListener {
        return object : ZegoListener() {
            override fun handleDeviceNetworkQuality(
                quality: ZegoStreamQualityLevel,
                qualityLevel: ZegoStreamQualityLevel,
            ) {
                updateNetworkQualityLayout(quality to qualityLevel)
            }

            override fun handlePublishQuality(publisherQualityMap: MutableMap<String, ZegoPublishStreamQuality>) {
                updateNetworkQualityLayout(null, publisherQualityMap, null)
            }

            override fun handlePlayerQuality(playerQualityMap: MutableMap<String, ZegoPlayStreamQuality>) {
                updateNetworkQualityLayout(null, null, playerQualityMap)
            }

            override fun handleRoomStateChanged(reason: ZegoRoomStateChangedReason) {
                // Blank tips are not shown. RECONNECT_FAILED and KICK_OUT call exit(), which
                // finishes the activity; the failed-reconnect tip is still toasted after that.
                val tip = when (reason) {
                    ZegoRoomStateChangedReason.LOGINING -> { "" }
                    ZegoRoomStateChangedReason.LOGINED -> { "" }
                    ZegoRoomStateChangedReason.LOGIN_FAILED -> { "房间登录失败" }
                    ZegoRoomStateChangedReason.RECONNECTING -> { "" }
                    ZegoRoomStateChangedReason.RECONNECTED -> { "房间重链成功" }
                    ZegoRoomStateChangedReason.RECONNECT_FAILED -> {
                        exit()
                        "重链失败，请重试"
                    }
                    ZegoRoomStateChangedReason.KICK_OUT -> {
                        exit()
                        ""
                    }
                    ZegoRoomStateChangedReason.LOGOUT -> { "" }
                    ZegoRoomStateChangedReason.LOGOUT_FAILED -> { "登出房间失败" }
                }
                if(tip.isNotBlank()) {
                    toast(tip)
                }
            }

            override fun handlePublishStateChanged(
                streamId: String?,
                index: Int,
                stateCode: ZegoPublisherState,
            ) {
                liveInfo?.also { liveInfo ->
                    updatePromptLayout(liveInfo)
                }
            }

            override fun handlePlayerStateChanged(
                streamId: String?,
                index: Int,
                stateCode: ZegoPlayerState,
            ) {
                liveInfo?.also { liveInfo ->
                    updatePromptLayout(liveInfo)
                }
            }

            override fun handleRoomStreamUpdate(
                updateType: ZegoUpdateType?,
                streamList: ZegoStream?,
            ) {
                // Updates with no type are ignored; the stream list itself is not read, only the
                // prompt is refreshed.
                updateType ?: return
                liveInfo?.also { liveInfo ->
                    updatePromptLayout(liveInfo)
                }
            }

            /**
             * User join and leave events from the media room are not used; audience data comes
             * from 2003 and 2009 system messages.
             */
            override fun handleRoomUserUpdate(
                updateType: ZegoUpdateType?,
                userList: ArrayList<ZegoUser>?,
            ) {
            }

            override fun handleCohostStreamUpdate(
                updateType: ZegoUpdateType?,
                streamList: ZegoStream?,
            ) {
                updateType ?: return
                liveInfo?.also { liveInfo ->
                    updatePromptLayout(liveInfo)
                }
            }

            override fun handleCohostPlayerStateChanged(
                streamId: String?,
                index: Int,
                state: ZegoPlayerState,
            ) {
                liveInfo?.also { liveInfo ->
                    updatePromptLayout(liveInfo)
                }
            }

            override fun handleCohostPublishStateChanged(
                streamId: String?,
                index: Int,
                state: ZegoPublisherState,
            ) {
                liveInfo?.also { liveInfo ->
                    updatePromptLayout(liveInfo)
                }
            }
        }
    }

    /**
     * Custom messages are chat items built by LiveChatInfo.create (null results are dropped); text
     * messages carry base64 system commands; other message types are ignored.
     */
    private fun createZegoChatListener(): ZegoChatListener {
        return object : ZegoChatListener() {
            private fun handleZimMessage(message: ZIMMessage) {
                when (message) {
                    is ZIMCustomMessage -> {
                        LiveChatInfo.create(message)?.also {
                            handleChatMessage(it)
                        }
                    }

                    is ZIMTextMessage -> {
                        handleSystemMessage(message)
                    }

                    else -> {}
                }
            }

            /**
             * Room and peer messages take the same path, so invitations sent one-to-one are
             * handled like room broadcasts.
             */
            override fun handleRoomMessage(fromZim: ZIM?, messageList: List<ZIMMessage>?) {
                messageList?.forEach { handleZimMessage(it) }
            }

            override fun handlePeerMessage(fromZim: ZIM?, messageList: List<ZIMMessage>?) {
                messageList?.forEach { handleZimMessage(it) }
            }
        }
    }

    /**
     * The exit request is sent and the activity finishes at once, without waiting for the reply.
     * Only an anchor whose media login succeeded, and whose reply carries data, is sent on to
     * LiveResultActivity.
     */
    private fun exit(isFinish: Boolean = true) {
        liveVM.exitLiveRoom(isAnchor) {
            onNext {
                if (isAnchor && isInit && it != null) {
                    LiveResultActivity.start(it)
                }
            }
        }
        if (isFinish) {
            finish()
        }
    }

    //直播间内是否需要提示
    private fun exitLive(): Boolean {
        // Before the media login succeeds there is nothing to leave, so it returns false without
        // acting. A true result means the exit has been started or a confirmation is showing.
        if (!isInit) return false

        // Anchors always confirm before ending the broadcast. A viewer is asked only when they are
        // the same-room co-host themselves; any other viewer exits at once.
        when (isAnchor) {
            true -> {
                showExitAlert()
            }

            else -> {
                val cohostInfo = ZegoHelper.cohostInfo()
                cohostInfo?.let {
                    if (it.isSameRoomCohost()) {
                        val userInfo = AppStorage.getData(this)
                        userInfo?.let { info ->
                            if (info.isSelf(cohostInfo.userId())) {
                                showTipAlert("当前正在连麦中，是否确认退出直播间？") {
                                    exit()
                                }
                                // Returning here keeps exit() below from running while the
                                // confirmation is still open.
                                return true
                            }
                        }
                    }
                }
                exit()
            }
        }
        return true
    }

    /**
     * Chooses unfollow or follow from the current flag. Both branches flip the local flag on
     * success, re-render, and post userFollowChanged, which this activity also observes and
     * applies again with the same value. The success toast fires only when the result is
     * "following".
     */
    private fun followAction(liveInfo: LiveInfo) {
        // A missing or non-numeric anchor id sends no request.
        val liveUserId = liveInfo.liveUserId?.toLongOrNull() ?: return
        when (liveInfo.follower == true) {
            true -> {
                liveVM.unFollowLiveAnchor(liveUserId) {
                    onStart {
                        loading(true)
                    }; onNext {
                        liveInfo.follower = !(liveInfo.follower == true)
                        loading(false)
                        updateAnchorLayout(liveInfo)
                        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).post(
                            UserFollowEvent(
                                liveUserId, liveInfo.follower
                            )
                        )
                        if (liveInfo.follower == true) {
                            toastSuccess("关注成功")
                        }
                    }; onError {
                        loading(false)
                    }
                }
            }

            false -> {
                liveVM.followLiveAnchor(liveUserId) {
                    onStart {
                        loading(true)
                    }; onNext {
                        liveInfo.follower = !(liveInfo.follower == true)
                        loading(false)
                        updateAnchorLayout(liveInfo)
                        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).post(
                            UserFollowEvent(
                                liveUserId, liveInfo.follower
                            )
                        )
                        if (liveInfo.follower == true) {
                            toastSuccess("关注成功")
                        }
                    }; onError {
                        loading(false)
                    }
                }
            }
        }
    }

    /**
     * Opening the extra panel re-queries match info only when the room has both a matchId and a
     * competitionType.
     */
    private fun createExtraListener(): LiveExtraListener {
        return object : LiveExtraListener {
            override fun onShowOrHide(isShow: Boolean) {
                if (!isShow) return
                val matchId = liveInfo?.matchId ?: return
                val competitionType = liveInfo?.competitionType ?: return
                matchVM.queryMatchInfo(matchId, competitionType)
            }
        }
    }

    /**
     * Builds an outgoing chat item from the current user; vip and point levels default to 0 when
     * user info or its VIP data is missing.
     */
    private fun createIMMsg(content: String, msgTextType: Int): LiveChatInfo {
        return LiveChatInfo(
            userId,
            userName,
            userInfo?.userVipDTO?.vipLevel ?: 0,
            System.currentTimeMillis(),
            msgTextType,
            content,
            userInfo?.userVipDTO?.pointLevel ?: 0,
        )
    }

    /**
     * Closes the topmost overlay in a fixed order, and the first visible one takes the back press;
     * for example, with both input and gift views open, one back press hides only the input. When
     * nothing is open it falls back to exitLive, and a false result makes the back callback finish
     * the activity.
     */
    private fun handleBackPressed(): Boolean {
        return when {
            mBinding.inputView.isShow() -> {
                mBinding.inputView.hide()
                true
            }

            mBinding.sceneView.isShow() -> {
                mBinding.sceneView.hide()
                true
            }

            mBinding.extraView.isShow() -> {
                mBinding.extraView.hide()
                true
            }

            mBinding.controlView.isShow() -> {
                mBinding.controlView.hide()
                true
            }

            mBinding.giftView.isShow() -> {
                mBinding.giftView.hide()
                true
            }

            mBinding.anchorPlanView.isShow -> {
                mBinding.anchorPlanView.hide()
                true
            }

            mBinding.betView.isShow() -> {
                mBinding.betView.hide()
                true
            }

            // The match animation view may take the back press itself, for example to leave its
            // own expanded state, in which case nothing else happens.
            mBinding.matchAnimView.onBackPressed(this@LiveInfoActivity, true) -> true
            else -> exitLive()
        }
    }

    /**
     * immediate bypasses the throttle, so the login tip is added before any batched messages. VIP
     * joins (TYPE_JOIN with vipLevel above 0) are also queued for the entrance banner.
     */
    private fun handleChatMessage(info: LiveChatInfo, immediate: Boolean = false) {
        ZegoHelper.log("handleChatMessage: ${info.toJson()}")
        if (immediate) {
            chatAdapter.addData(info)
        } else {
            chatThrottled.onTick(info)
        }

        if (info.messageType == LiveChatInfo.TYPE_JOIN && info.vipLevel > 0) {
            vipUserQueue.addTask {
                updateVipJoinLayout(info)
            }
        }
    }

    /**
     * Turns the co-host feature off. With no active link the switch is sent directly. With a link,
     * the user confirms the disconnect first, and the switch is sent only after it succeeds. In a
     * cross-room link with a running PK, the PK is finished before the link. A link that is
     * neither same-room nor cross-room changes nothing.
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
     * Ends the current link but leaves the co-host feature on; with no link it does nothing.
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

    /**
     * The tap is counted for the batched upvote, and the bubble animation is started on the
     * lifecycle scope.
     */
    private fun handleLike() {
        likeClick.onTick("")
        lifecycleScope.launch {
            with(mBinding) {
                bubbleView.startAnimation(bubbleView.width, bubbleView.height)
            }
        }
    }

    /**
     * Items that cannot be converted are dropped. The rest are saved on the server, then broadcast
     * as message type 1, and shown locally only after the send succeeds.
     */
    internal fun handleMockDanmu(info: MockDanmuInfo) {
        info.toChatInfo()?.let { chatInfo ->
            liveVM.saveMockDanmu(info) {
                setOnNext {
                    sendMessage(chatInfo, 1) { info ->
                        handleChatMessage(info)
                    }
                }
            }
        }
    }

    /**
     * Ignored once the activity is finishing. The text is a base64url JSON envelope with code,
     * message (itself a JSON string) and timestamp.
     */
    private fun handleSystemMessage(message: ZIMTextMessage) {
        if (checkLife()) {
            val jsonStr = Base64UrlSafeHelper.getBase64UrlDecode(message.message)
            ZegoHelper.log("handleSystemMessage: $jsonStr")
            // A missing code defaults to 0, which matches no branch below.
            val code = jsonStr.getIntValue("code", 0)
            val message = jsonStr.getValue("message")
            val currentTimestamp = System.currentTimeMillis()
            val messageTimestamp = jsonStr.getLongValue("timestamp")
            ZegoHelper.log("handleSystemMessage: $code, $message")
            // How old the message is by the local clock, in milliseconds.
            val duration = currentTimestamp - messageTimestamp
            ZegoHelper.log(
                "handleSystemMessage: " +
                        "$code, $duration, " +
                        "$currentTimestamp, ${currentTimestamp.formatTime("yyyy.MM.dd HH:mm:ss SSS")}, " +
                        "$messageTimestamp, ${messageTimestamp.formatTime("yyyy.MM.dd HH:mm:ss SSS")}"
            )
            // 这些消息不论延迟多久都要处理，其余消息超过5秒则忽略
            if (code in listOf(
                    2002,
                    2006,
                    2011, 2012, 2013, 2014, 2015, 2016, 2017, 2018
                )
                || (messageTimestamp <= 0 || duration <= 1000 * 5)
            ) {
                // For example, a like update (1001) stamped 7000 ms ago is dropped, the same age
                // on a close-room (2002) is still handled, and a message with no timestamp (0) is
                // always handled.
                ZegoHelper.log("handleSystemMessage: $code, start to perform")
                when (code) {
                    // 点赞数更新
                    1001 -> {
                        // Applied only when the message's roomNo equals this room, since likes are
                        // broadcast per room.
                        liveInfo?.apply {
                            if (message.getValue("roomNo") == roomNo) {
                                likes = message.getIntValue("count")
                                updateAnchorLayout(this)
                            }
                        }
                    }
                    // 赛况同步提醒
                    3001, 3002 -> {
                        // Rebroadcast as "matchEvent" for other observers; nothing else changes
                        // here.
                        LiveEventBus.get("matchEvent", String::class.java).post("")
                    }
                    // 送礼消息
                    2001 -> {
                        // Every gift queues a banner; a gift with an effectsUrl also queues an
                        // SVGA effect. The two queues run independently, so banners and effects
                        // overlap.
                        val activity = this@LiveInfoActivity
                        giftQueue.addTask { done -> showGiftImage(message, done) }
                        val url = message.getValue("effectsUrl")
                        if (url.isNotEmpty()) {
                            giftSvgaQueue.addTask { done -> showGiftSvga(url, done) }
                        }
                    }
                    // 直播关闭
                    2002 -> {
                        // The activity finishes before the toast. destroyState is still false, so
                        // onDestroy logs out of the room and destroys chat.
                        finish()
                        "直播间已关闭".toast()
                    }
                    // 更新人气值和用户列表
                    2003 -> {
                        // The user count defaults to 0. The avatar list is parsed from the nested
                        // "users" string, and non-JSON or unparsable content gives null, which
                        // updateAudienceLayout pads to three placeholders.
                        liveInfo?.apply {
                            extraInfo?.apply {
                                userCount = message.getLongValue("userCount", 0L)
                            }
                            extraInfo?.apply {
                                users = if (message.isNotBlank() && "users".isNotBlank() && message.isJson()) {
                                    try {
                                        GsonUtils.fromJson<List<LiveExtraUserInfo>>(
                                            message.getValue("users"),
                                            object : TypeToken<List<LiveExtraUserInfo>>() {}.type
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        null
                                    }
                                } else {
                                    null
                                }
                            }
                            updateAudienceLayout(this)
                        }
                    }
                    // 主播更新直播间设定或战局信息
                    2004 -> {
                        // Partial settings update: -1 (or a missing sourceUrl key) marks a field
                        // the message does not carry. Only fields that are present are written and
                        // re-rendered, and the other settings keep their values.
                        liveInfo?.apply {
                            val interactionOpened =
                                message.getIntValue("interactionOpened", -1)
                            val schemeOpened = message.getIntValue("schemeOpened", -1)
                            val transcribeSwitch =
                                message.getIntValue("transcribeSwitch", -1)
                            val themeSwitch = message.getIntValue("themeSwitch", -1)
                            val titleSwitch = message.getIntValue("titleSwitch", -1)
                            val animationSwitch =
                                message.getIntValue("animationSwitch", -1)
                            val openPortrait = message.getIntValue("openPortrait", -1)
                            val smallWindow = message.getIntValue("smallWindow", -1)
                            val matchId = message.getIntValue("matchId", -1)
                            val sourceUrl = message.getValue("sourceUrl")
                            val voiceChatSwitch =
                                message.getIntValue("voiceChatSwitch", -1)
                            if (interactionOpened != -1) {
                                this.interactionOpened = interactionOpened
                                updateCommentState(this)
                            }
                            if (schemeOpened != -1) {
                                this.schemeOpened = schemeOpened
                                LiveEventBus.get("livePlanRefresh", String::class.java).post("")
                            }
                            if (transcribeSwitch != -1) {
                                this.transcribeSwitch = transcribeSwitch
                            }
                            if (themeSwitch != -1 || titleSwitch != -1) {
                                if (themeSwitch != -1) {
                                    this.themeSwitch = themeSwitch
                                }
                                if (titleSwitch != -1) {
                                    this.titleSwitch = titleSwitch
                                }
                                // Theme and title share one redraw, so a message changing both
                                // re-renders the title once.
                                updateLiveTitle(this)
                            }
                            if (animationSwitch != -1) {
                                this.animationSwitch = animationSwitch
                                updateMatchAnim(this)
                            }
                            if (openPortrait != -1) {
                                this.openPortrait = openPortrait
                                updatePromptLayout(this)
                            }
                            if (smallWindow != -1) {
                                this.smallWindow = smallWindow
                                updatePreviewLayout(this)
                            }
                            // Only the presence of matchId matters; the new match data is fetched
                            // by refreshMatch rather than taken from the message.
                            if (matchId != -1) {
                                refreshMatch()
                            }
                            // Presence is tested with hasKey instead of a -1 value, so an empty
                            // string still clears the source URL.
                            if (message.hasKey("sourceUrl")) {
                                this.sourceUrl = sourceUrl
                                updateMatchAnim(this)
                            }
                            // Besides the local re-render, the new state is broadcast for the
                            // control panel, and any open co-host control sheet is closed.
                            if (voiceChatSwitch != -1) {
                                this.voiceChatSwitch = voiceChatSwitch
                                updateCohostLayout(this)
                                val on = voiceChatSwitch == 1
                                LiveEventBus.get("liveControlCohostState", Boolean::class.java).post(on)
                                cohostControlAlert?.dismiss()
                            }
                        }
                    }
                    // 比赛比分
                    2005 -> {
                        // The score applies only when the message matchId equals the room's
                        // matchId; a missing id reads as -1 and never matches.
                        liveInfo?.apply {
                            val msgId = message.getLongValue("matchId", -1L)
                            matchId?.also {
                                if (msgId == it) {
                                    extraInfo?.apply {
                                        statusId = message.getIntValue("statusId", -1)
                                    }
                                    extraInfo?.apply {
                                        homeScores = message.getIntListValue("homeScores")
                                    }
                                    extraInfo?.apply {
                                        awayScores = message.getIntListValue("awayScores")
                                    }
                                    updateMatchLayout(this)
                                }
                            }
                        }
                    }
                    // 直播因违规被关闭
                    2006 -> {
                        finish()
                        "因违反平台直播规范，已关闭直播".toast()
                    }
                    // 更新直播方案
                    2007 -> {
                        // The whole message is the scheme. Passing showPlan and hidePlan as true
                        // stops the countdown and shows the plan card at once.
                        liveInfo?.apply {
                            val wrapModel =
                                GsonUtils.fromJson(message, LiveRoomScheme::class.java)
                            wrapModel?.also {
                                payloadRoomSchemeVO = it
                                updatePlanLayout(this, true, true)
                            }
                        }
                    }
                    // 禁言
                    2008 -> {
                        // Applies only to this user in this room; status 2 sets the mute flag, and
                        // any other status clears it.
                        liveInfo?.apply {
                            val roomNo = message.getValue("roomNo")
                            val userId = message.getValue("userId")
                            val status = message.getIntValue("status", -1)
                            if (this@LiveInfoActivity.roomNo == roomNo && this@LiveInfoActivity.userId == userId) {
                                muteFlag = status == 2
                                updateCommentState(this)
                                if (muteFlag == true) {
                                    "主播已将你禁言，请注意文明互动".toast()
                                }
                            }
                        }
                    }
                    // 踢人
                    2009 -> {
                        // A kicked user leaves with a toast, using the room's kickMinutes or "10"
                        // when absent. For everyone else, the nested payload refreshes the
                        // audience count and avatars the same way as code 2003.
                        liveInfo?.apply {
                            val userId = message.getValue("kickUserId")
                            if (this@LiveInfoActivity.userId == userId) {
                                finish()
                                val minutes = extraInfo?.kickMinutes ?: "10"
                                "你已被主播踢出房间，${minutes}分钟内不能进入房间".toast()
                            } else {
                                val msgMessage = message.getValue("payloadRoomLiveOpenExtensionVO")
                                extraInfo?.apply {
                                    userCount = msgMessage.getLongValue("userCount", 0L)
                                }
                                extraInfo?.apply {
                                    users = if (msgMessage.isNotBlank() && "users".isNotBlank() && msgMessage.isJson()) {
                                        try {
                                            GsonUtils.fromJson<List<LiveExtraUserInfo>>(
                                                msgMessage.getValue("users"),
                                                object :
                                                    TypeToken<List<LiveExtraUserInfo>>() {}.type
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                }
                                updateAudienceLayout(this)
                            }
                        }
                    }
                    // 聊天开关
                    2010 -> {
                        // Applies only to this room with a chat flag present; the flag is stored
                        // on subVO, and the comment state is redrawn even when subVO is null.
                        liveInfo?.apply {
                            val roomNo = message.getValue("roomNo")
                            val chatFlag = message.getIntValue("chatFlag", -1)
                            if (this@LiveInfoActivity.roomNo == roomNo && chatFlag != -1) {
                                this.subVO?.apply {
                                    adminChatSwitch = chatFlag
                                }
                                updateCommentState(this)
                            }
                        }
                    }
                    // 连麦邀请
                    2011 -> {
                        // Co-host invitation. A return inside these inline apply blocks leaves
                        // handleSystemMessage itself, which ends processing of this one message.
                        // linkType 1 addressed to this user opens the invitation card; linkType 2
                        // addressed to this user only marks the invite button with the new-request
                        // dot.
                        liveInfo?.apply {
                            try {
                                val cohostInfoJson = GsonUtils.fromJson(message, LiveCohostEventInfo::class.java)
                                if (cohostInfoJson.linkId.isNullOrBlank()) {
                                    return
                                }
                                val userId = AppStorage.getUserId(this@LiveInfoActivity)
                                if (userId.isNullOrBlank()) {
                                    return
                                }
                                val selfData: UserModel? = AppStorage.getData(App.getInstance())
                                val isReceiverSelf = selfData?.isSelf(cohostInfoJson.receiverUserId) ?: false

                                // 处理连麦邀请卡片弹窗 (linkType=1)
                                if (cohostInfoJson.linkType == 1 && isReceiverSelf) {
                                    audienceInvitedCardAlert.run {
                                        updateAlert(this@apply, cohostInfoJson.linkId)
                                        showPopupWindow()
                                    }
                                }
                                // linkType=2 时更新连麦布局
                                else if (cohostInfoJson.linkType == 2 && isReceiverSelf) {
                                    updateCohostLayout(this, true)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // 跨房间主播连麦邀请
                    2012 -> {
                        // Cross-room invitation: only anchors react, and only to linkType 3
                        // addressed to themselves.
                        if (liveInfo != null) {
                            try {
                                if (!isAnchor) {
                                    return
                                }
                                val cohostInfoJson = GsonUtils.fromJson(message, LiveCohostEventInfo::class.java)
                                if (cohostInfoJson.linkId.isNullOrBlank()) {
                                    return
                                }
                                val userId = AppStorage.getUserId(this@LiveInfoActivity)
                                if (userId.isNullOrBlank()) {
                                    return
                                }
                                val selfData: UserModel? = AppStorage.getData(App.getInstance())
                                val isReceiverSelf = selfData?.isSelf(cohostInfoJson.receiverUserId) ?: false
                                if (cohostInfoJson.linkType == 3 && isReceiverSelf) {
                                    anchorInviteCardAlert.run {
                                        updateAlert(cohostInfoJson.linkUser, cohostInfoJson.linkId)
                                        showPopupWindow()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // 连麦结果
                    2013 -> {
                        // Co-host result. Status 3 ends the link: the info is unbound first, so
                        // updateCohostLayout then reads no link and restores the single-player
                        // layout.
                        liveInfo?.apply {
                            try {
                                val cohostInfoJson = GsonUtils.fromJson(message, LiveCohostEventInfo::class.java)
                                if (cohostInfoJson.linkId.isNullOrBlank()) {
                                    return
                                }
                                val userId = AppStorage.getUserId(this@LiveInfoActivity)
                                if (userId.isNullOrBlank()) {
                                    return
                                }

                                // 处理连麦结束 (status=3)
                                if (cohostInfoJson.status == 3) {
                                    val currentCohostInfo = ZegoHelper.cohostInfo()
                                    ZegoHelper.unbindCohostInfo()
                                    cohostPanelAlert.dismiss()
                                    cohostBattleConfigAlert.dismiss()

                                    if (currentCohostInfo?.isSameRoomCohost() == true) {
                                        updateCohostLayout(this)
                                    } else if (currentCohostInfo?.isAcrossRoomCohost() == true) {
                                        updateCohostLayout(this)
                                    }
                                } else if (cohostInfoJson.linkType == 1 && cohostInfoJson.initiatorUserId == userId && isAnchor) {
                                    if (cohostInfoJson.status == 1) {
                                        startCohost(cohostInfoJson, this)
                                    } else if (cohostInfoJson.status == 2) {
                                        "对方已拒绝你的连麦请求".toast()
                                    }
                                } else if (cohostInfoJson.linkType == 2 && cohostInfoJson.initiatorUserId == userId && !isAnchor) {
                                    if (cohostInfoJson.status == 1) {
                                        startCohost(cohostInfoJson, this)
                                    } else if (cohostInfoJson.status == 2) {
                                        "主播已拒绝你的连麦请求".toast()
                                        cohostApplyDoneAlert.dismiss()
                                    }
                                } else if (cohostInfoJson.linkType == 3 && cohostInfoJson.initiatorUserId == userId && isAnchor) {
                                    if (cohostInfoJson.status == 1) {
                                        startCohost(cohostInfoJson, this)
                                    } else if (cohostInfoJson.status == 2) {
                                        "对方主播已拒绝你的连麦请求".toast()
                                    }
                                }
                                // 其余情况下 status=1 时开始连麦
                                else if (cohostInfoJson.status == 1) {
                                    // Reached by users who did not start the link, such as the
                                    // accepting side, which also starts the link on status 1.
                                    startCohost(cohostInfoJson, this)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // 对方主播PK邀请
                    2014 -> {
                        // PK invitation: only an anchor in a cross-room link, whose linkId equals
                        // the message's, who is the receiver, is shown the card. Any missing link
                        // user, PK info or PK id drops the message.
                        if (liveInfo != null) {
                            try {
                                if (!isAnchor) {
                                    return
                                }

                                val cohostInfoJson = GsonUtils.fromJson(message, LiveCohostEventInfo::class.java)
                                // 解析连麦主播信息
                                val linkUserInfo = cohostInfoJson.linkUser ?: return

                                // 解析连麦PK信息
                                val linkPkInfo = cohostInfoJson.linkPkInfo ?: return

                                if (linkPkInfo.pkId.isNullOrBlank()) {
                                    return
                                }
                                val cohostInfo = ZegoHelper.cohostInfo() ?: return
                                if (cohostInfo.linkId.isNullOrBlank() || !cohostInfo.isAcrossRoomCohost()) {
                                    return
                                }
                                if (cohostInfo.linkId != cohostInfoJson.linkId) {
                                    return
                                }

                                val userId = AppStorage.getUserId(App.getInstance())
                                val isSelf = userId == cohostInfoJson.receiverUserId
                                if (isSelf) {
                                    battleInviteCardAlert.run {
                                        updateAlert(linkUserInfo, linkPkInfo)
                                        showPopupWindow()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // PK邀请结果
                    2015 -> {
                        // PK answer for the current cross-room link (type 2 only). Acceptance with
                        // a valid battle shows the start countdown and starts the score bar; the
                        // initiator is told of a rejection. The result dialog is closed in both
                        // cases.
                        liveInfo?.apply {
                            try {
                                val cohostInfoJson = GsonUtils.fromJson(message, LiveCohostEventInfo::class.java)
                                if (cohostInfoJson.type != 2) {
                                    return
                                }
                                val linkPkInfo = cohostInfoJson.linkPkInfo
                                val cohostInfo = ZegoHelper.cohostInfo() ?: return
                                if (cohostInfo.linkId.isNullOrBlank()) {
                                    return
                                }
                                if (!cohostInfo.isAcrossRoomCohost() || cohostInfoJson.linkId != cohostInfo.linkId) {
                                    return
                                }
                                val userId = AppStorage.getUserId(App.getInstance())
                                if (cohostInfoJson.status == 1 && linkPkInfo != null && linkPkInfo.hasValidBattle()) {
                                    cohostBattleStartAlert.showPopupWindow(this, cohostInfo) {
                                        this@LiveInfoActivity.liveInfo?.let { updateCohostLayout(it) }; checkLife()
                                    }
                                    updateCohostBattleLayout(this, cohostInfo, linkPkInfo)
                                } else if (isAnchor && cohostInfoJson.status == 2 && userId == cohostInfoJson.initiatorUserId) {
                                    "对方主播已拒绝你的PK请求".toast()
                                }
                                cohostBattleResultAlert.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // 当前连麦的用户麦克风操作
                    2016 -> {
                        // The new mute value comes from the nested linkUser object. In a same-room
                        // link, only the linked viewer's own microphone is switched. In a
                        // cross-room link, playback of the other anchor's audio is switched
                        // instead.
                        liveInfo?.apply {
                            val linkMuteJson = message.getValue("linkUser").getIntValue("mute", -1)
                            if (linkMuteJson == -1) {
                                return
                            }
                            val cohostInfo = ZegoHelper.cohostInfo()
                            if (cohostInfo != null) {
                                cohostInfo.linkUser?.mute = linkMuteJson
                                updateCohostLayout(this)
                                cohostPanelAlert.updateAlert(cohostInfo, isAnchor)
                                if (cohostInfo.isSameRoomCohost()) {
                                    val selfData = AppStorage.getData(this@LiveInfoActivity)
                                    if (selfData != null && selfData.isSelf(cohostInfo.userId())) {
                                        ZegoHelper.setAudienceCohostMicrophone(cohostInfo.linkUser?.isMute != true)
                                    }
                                } else if (cohostInfo.isAcrossRoomCohost()) {
                                    ZegoHelper.setAnchorCohostAudio(cohostInfo.linkUser?.isMute != true)
                                }
                            }
                        }
                    }
                    // PK结束
                    2017 -> {
                        // PK end for the current link: the result dialog opens, and passing null
                        // PK info clears the battle data and stops the score bar.
                        liveInfo?.apply {
                            try {
                                val cohostInfoJson = GsonUtils.fromJson(message, LiveCohostEventInfo::class.java)

                                if (cohostInfoJson.type != 2) return

                                val linkPkInfo = cohostInfoJson.linkPkInfo ?: return

                                if (linkPkInfo.pkId.isNullOrBlank()) {
                                    return
                                }
                                val cohostInfo = ZegoHelper.cohostInfo() ?: return
                                if (cohostInfo.linkId.isNullOrBlank()) {
                                    return
                                }
                                if (cohostInfoJson.linkId != cohostInfo.linkId) {
                                    return
                                }
                                if (cohostInfoJson.linkPkInfo?.pkId != linkPkInfo.pkId) {
                                    return
                                }

                                cohostBattleResultAlert
                                    .updateAlert(this, cohostInfo, cohostInfoJson)
                                    .showPopupWindow()
                                updateCohostBattleLayout(this, cohostInfo, null)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // PK赛况比分（跨房间）
                    2018 -> {
                        // Live PK score, used only during an ongoing cross-room battle. Each
                        // side's total is the sum of its two score parts; for example, parts (120,
                        // 30) for the anchor show 150.
                        liveInfo?.apply {
                            try {
                                val cohostInfo = ZegoHelper.cohostInfo() ?: return
                                if (!cohostInfo.isAcrossRoomCohost()) {
                                    return
                                }

                                if (!cohostInfo.hasOngoingBattle()) {
                                    return
                                }

                                val cohostBattleScoreInfo = GsonUtils.fromJson(
                                    message, LiveCohostBattleScoreEvent::class.java
                                )

                                val anchorUserId = liveUserId
                                val cohostUserId = cohostInfo.userId()

                                val anchorScores = cohostBattleScoreInfo.findScoreInfo(anchorUserId)
                                val cohostScores = cohostBattleScoreInfo.findScoreInfo(cohostUserId)

                                val giftUserList = cohostBattleScoreInfo.findUserList(anchorUserId)
                                val cohostUserList = cohostBattleScoreInfo.findUserList(cohostUserId)

                                val anchorTotalScore = anchorScores.first + anchorScores.second
                                val cohostTotalScore = cohostScores.first + cohostScores.second

                                mBinding.battleScoreLayout.run {
                                    updateScore(anchorTotalScore, cohostTotalScore)
                                    updateUserList(giftUserList, cohostUserList)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // 刷新竞猜信息
                    2019 -> {
                        // Re-fetches the current bet; updateBetLayout then shows or hides the bet
                        // entry.
                        requestBetInfo()
                    }
                }
            }
        }
    }

    /**
     * next is not called here; the gift queue moves on from giftFadeOut's forceNext after the
     * banner fades.
     */
    private fun showGiftImage(url: String, next: () -> Unit) {
        updateGiftLayout(url)
    }

    /**
     * next is not called here; the SVGA queue is moved on by the load helper's callback and by
     * svgaCallback.onFinished.
     */
    private fun showGiftSvga(url: String, next: () -> Unit) {
        updateGiftSvga(url)
    }

    // Same-room cohost binds the audience stream; across-room cohost binds the other anchor's stream.
    private fun startCohost(info: LiveCohostEventInfo, live: LiveInfo) {
        // Link results that arrive before the media login finishes are ignored.
        if (!isInit) {
            return
        }
        cohostControlAlert?.dismiss()
        cohostApplyDoneAlert.dismiss()
        if (info.isSameRoomCohost()) {
            // A same-room link cannot run alongside a recording, so the anchor's recording is
            // stopped without confirmation. Then the viewer's stream is bound.
            if (isAnchor && isRecording) {
                recordAction(true)
            }
            ZegoHelper.bindAudienceCohostInfo(info)
            updateCohostLayout(live)
            return
        }
        if (info.isAcrossRoomCohost()) {
            // A cross-room anchor pre-binds the other stream id, resets its own room layout, then
            // binds the other anchor's stream on the second canvas. It then reports its publish
            // state for the linked room.
            if (isAnchor) {
                loading(true)
                ZegoHelper.preBindAnchorCohostStreamId(info.streamId())
                anchorCohostPrepareOperation {
                    loading(false)
                    ZegoHelper.bindAnchorCohostInfo(userId, userName, info, cohostCanvas) {
                        updateCohostLayout(live)
                    }
                    liveVM.uploadPublishStateInAnchorCohost(1, live.liveUserId, info.roomId())
                }
                return
            }
            // Viewers of a cross-room link only need to play the second anchor's stream.
            ZegoHelper.bindAnchorCohostInfo(userId, userName, info, cohostCanvas) {
                updateCohostLayout(live)
            }
        }
    }

    /**
     * isLoggedIn false runs the full ZIM setup and login; true only re-enters the chat room, as
     * used by reEnterRoom.
     */
    private fun initChat(info: LiveInfo, isLoggedIn: Boolean = false) {
        ZegoHelper.log("LiveInfo initChat: $isLoggedIn")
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
                    // On login, the chat list is cleared and the room tip is added first,
                    // unthrottled, before history loads. A join message is broadcast only when the
                    // login result message equals "SUCCESS".
                    val tip = StringUtils.getString(R.string.live_tip)
                    val tipMsg = createIMMsg(tip, LiveChatInfo.TYPE_TIP)
                    chatAdapter.setNewInstance(null)
                    handleChatMessage(tipMsg, true)
                    requestHistoryMessage()
                    if (message == "SUCCESS") {
                        sendMessage(createIMMsg("", LiveChatInfo.TYPE_JOIN), LiveChatInfo.TYPE_JOIN) { sent ->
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

    /**
     * Applies freshly loaded room info: it stores the model and derives stream id and role,
     * redraws every section, then joins the media room before chat. Listeners and the back handler
     * are attached at the end.
     */
    private fun initLiveInfo(liveInfo: LiveInfo) {
        this.liveInfo = liveInfo
        streamId = liveInfo.streamId()
        isAnchor = liveInfo.isAnchor()
        // Match id, sport ("basket" when competitionType is 2, otherwise "soccer") and record id
        // are written back into this activity's intent.
        intent?.let {
            it.putExtra("matchId", liveInfo.matchId)
            it.putExtra("type", if (liveInfo.competitionType == 2) "basket" else "soccer")
            it.putExtra("liveRecordId", liveInfo.liveRecordId)
        }
        // Only on the first load: after 3 seconds firstLoading is cleared, so the prompt stops
        // showing the "connecting stream" wording. The co-host control sheet is also created once
        // here.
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
            // The viewer who is the room's own anchor gets the host bet page; everyone else gets
            // the regular bet page.
            val betUrl = if (liveInfo.liveUserId == userId) WebConstants.HOST_BET_URL else WebConstants.BET_URL
            betView.init(betUrl, createBetListener())
            backLayout.visibility = View.GONE
            loadingLayout.visibility = View.GONE
            promptView.showDone()
        }
        // The back handler is registered only once room info has loaded; before that the system
        // default applies. A false result from handleBackPressed finishes the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!handleBackPressed()) {
                    finish()
                }
            }
        })
    }

    /**
     * A new user model also refreshes the gift view's balance, e.g. after refreshBalance when the
     * gift panel opens.
     */
    private fun onUserInfoChanged(model: UserModel?) {
        initUser(model)
        mBinding.giftView.updateBalance(model)
    }

    private fun onLiveConfigChanged(liveConfig: LiveConfig?) {
        this.liveConfig = liveConfig
        updateBetLayout()
    }

    /**
     * The plan count drives the sidebar's "on sale" badge; liveInfo must already exist for it to
     * be stored.
     */
    private fun onPlanListChanged(planList: List<*>) {
        liveInfo?.let { live ->
            live.extraInfo?.anchorPlanCount = planList.size
            updateSidebarLayout(live)
        }
    }

    /**
     * Another room is being opened; destroyState keeps onDestroy from logging the shared engine
     * out of the room.
     */
    private fun onCloseEvent(event: String) {
        destroyState = true
        finish()
    }

    /**
     * Same hand-off rule as onCloseEvent, triggered when a match screen is entered.
     */
    private fun onExitEvent(event: String) {
        destroyState = true
        finish()
    }

    private fun onHideControlEvent(event: String) {
        mBinding.controlView.hide()
    }

    private fun onShowReplayEvent(event: String) {
        replayAlert.showPopupWindow()
    }

    private fun onShowEffectsEvent(event: String) {
        mBinding.effectsView.show()
    }

    /**
     * Opens the picker on the room's sport tab; an unknown type gives -1 from indexOfFirst, which
     * is clamped to tab 0. For example, competitionType 2 opens tab 1, and the popup height is 60%
     * of the screen.
     */
    private fun onShowMatchEvent(event: String) {
        val type = (liveInfo?.competitionType ?: 1).toString()
        val index = matchList.indexOfFirst { it.tag == type }.coerceAtLeast(0)
        matchAlert.setChooseTab(index)
        matchAlert.setHeight((ScreenUtils.getScreenHeight() * 0.6).toInt()).showPopupWindow()
    }

    private fun onShowSceneEvent(event: String) {
        mBinding.sceneView.show(liveInfo?.sourceUrl)
    }

    /**
     * The helper is switched only when its running state differs from the requested one.
     */
    private fun onDanmuStateChanged(running: Boolean) {
        if (running && !mockDanmuHelper.isRunning()) {
            mockDanmuHelper.resume()
            return
        }
        if (!running && mockDanmuHelper.isRunning()) {
            mockDanmuHelper.pause()
        }
    }

    /**
     * Recording cannot change during a link. recordAction itself decides between start and stop
     * from isRecording.
     */
    private fun onRecordEvent(event: String) {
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
        replayAlert.refresh()
    }

    private fun onShowGiftEvent(event: String) {
        mBinding.giftView.show()
    }

    /**
     * Only the "off" signal is acted on; turning the switch on is handled elsewhere.
     */
    private fun onCohostStateChanged(active: Boolean) {
        if (!active) {
            handleCohostClose()
        }
    }

    /**
     * Anchor ids are strings and event ids are numbers, so the two are compared as strings.
     */
    private fun onUserFollowEvent(event: UserFollowEvent) {
        liveInfo?.let { live ->
            if (live.liveUserId == event.userId?.toString()) {
                live.follower = event.followed
                updateAnchorLayout(live)
            }
        }
    }

    private fun onSidebarChanged(pair: Pair<*, *>) {
        liveInfo?.let { live ->
            updateSidebarLayout(live)
        }
    }

    /**
     * Falls back to the stored user when none is passed; the id becomes an empty string when no
     * user is stored.
     */
    private fun initUser(userInfo: UserModel? = null) {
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

    /**
     * The engine role follows isAnchor, so initLiveInfo must set isAnchor before this runs. The
     * current lock state is passed with the room login.
     */
    private fun initZego(info: LiveInfo) {
        ZegoHelper.initEngine(
            if (isAnchor) ZegoHelper.ZegoRole.ROLE_ANCHOR else ZegoHelper.ZegoRole.ROLE_AUDIENCE,
            "live",
            createZegoListener()
        )
        ZegoHelper.loginRoomWithStream(
            userId, userName, info.roomNo ?: "", streamId, liveCanvas, isLock()
        ) { loggedIn ->
            onZegoLogin(info, loggedIn)
        }
    }

    /**
     * On success, camera facing and microphone follow the room's control config, and the camera
     * follows the portrait flag. A link already present in the room info is re-bound, so rejoining
     * mid-link restores it. On failure the user is sent out of the room.
     */
    private fun onZegoLogin(info: LiveInfo, isInit: Boolean) {
        this.isInit = isInit
        ZegoHelper.log("loginRoomWithStream result: $isInit")
        if (isInit) {
            ZegoHelper.changeCamera(info.controlConfig?.cameraFront == true)
            ZegoHelper.enableMicrophone(info.controlConfig?.enableMic == true)
            ZegoHelper.enableCamera(info.openPortrait())
            updatePromptLayout(info)
            val cohostInfo = info.cohostInfo()
            if (cohostInfo != null && cohostInfo.isSameRoomCohost()) {
                ZegoHelper.bindAudienceCohostInfo(cohostInfo)
            } else if (cohostInfo != null && cohostInfo.isAcrossRoomCohost()) {
                ZegoHelper.bindAnchorCohostInfo(userId, userName, cohostInfo, cohostCanvas) {
                    val linkPkInfo = cohostInfo.linkPkInfo
                    if (linkPkInfo != null && linkPkInfo.hasValidBattle()) {
                        updateCohostBattleLayout(info, cohostInfo, linkPkInfo)
                    }
                    // The anchor reports the publish state for both rooms of the cohost link
                    if (isAnchor) {
                        liveVM.uploadPublishStateInAnchorCohost(1, info.liveUserId, cohostInfo.roomId())
                        liveVM.uploadPublishStateInAnchorCohost(1, cohostInfo.userId(), roomNo)
                    }
                }
            }
            updateCohostLayout(info)
        } else {
            exit()
            "加入房间失败，请重试".toast()
        }
    }


    /**
     * Starting is a request guarded by recordRequesting, and its result is handled in
     * handleRecordResponse. Stopping asks for confirmation unless skipConfirm is set.
     */
    private fun recordAction(skipConfirm: Boolean = false) {
        fun stop() {
            stopRecordAction(this)
        }

        if (!isRecording) {
            if (recordRequesting) {
                return
            }
            recordRequesting = true
            liveVM.startLiveRecord {
                onStart { loading(true) }
                onNext { res -> handleRecordResponse(this@LiveInfoActivity, res) }
                onError { handleRecordError(this@LiveInfoActivity, it) }
            }
            return
        }
        if (skipConfirm) {
            stop()
            return
        }
        stopRecordAlert {
            stop()
            loading(true)
        }
    }

    /**
     * detailed is used by the debug long-press lookup. In that mode the first and last users in
     * the reply are the two sides, each shown with at most three gift members.
     */
    private fun queryCohostBattleResult(id: String?, detailed: Boolean = false) {
        liveVM.queryCohostBattleResult(id, liveInfo?.liveRecordId, detailed) {
            onStart { loading(true) }
            onNext { (cohostInfo, userList) ->
                loading(false)
                val info = liveInfo
                if (info != null) {
                    val alert = cohostBattleResultAlert
                    if (!detailed) {
                        alert.updateAlert(info, cohostInfo, cohostInfo)
                    } else {
                        // First user is one side of the battle, last user the other side
                        val firstUser = userList.firstOrNull()
                        val firstPair = if (firstUser != null) firstUser.displayName() to firstUser.avatar else null
                        val firstMembers = cohostInfo.findUserList(firstUser?.id?.toString())?.take(3)
                        val lastUser = userList.lastOrNull()
                        val lastPair = if (lastUser != null) lastUser.displayName() to lastUser.avatar else null
                        val lastMembers = cohostInfo.findUserList(lastUser?.id?.toString())?.take(3)
                        alert.updateAlert(firstUser?.id?.toString(), firstPair, firstMembers, lastPair, lastMembers, cohostInfo)
                    }
                    alert.showPopupWindow()
                }
            }
            onError { loading(false) }
        }
    }

    /**
     * Only the first selected article is pushed; an empty selection does nothing.
     */
    fun planChooseAction(list: List<ArticleInfo>) {
        if (list.isNotEmpty()) {
            val info = list.first()
            liveVM.pushLivePlan(info.id.toString()) {
                onStart { loading(true) }
                onNext {
                    "推送成功".toast()
                    loading(false)
                }
                onError { loading(false) }
            }
        }
    }

    /**
     * Share and report each require login; report also needs the cached userInfo. Other menu types
     * are ignored.
     */
    fun menuAction(type: String) {
        if (type == "share") {
            loginBefore {
                liveInfo?.let { info ->
                    ShareAlert(this, ShareInfo.createLive(info), { ForwardActivity.startLiveShare(info) }).showPopupWindow()
                }
            }
            return
        }
        if (type == "report") {
            loginBefore {
                if (userInfo != null) {
                    FeedbackActivity.startReport(
                        FeedbackTargetType.LIVE,
                        liveInfo?.liveRecordId ?: "",
                        liveInfo?.roomName ?: ""
                    )
                }
            }
        }
    }

    /**
     * The chosen competition and match become room controls, which other clients receive as a 2004
     * message.
     */
    fun matchChooseAction(competitionInfo: CompetitionInfo, matchInfo: CompetitionChooseInfo) {
        val params = mapOf(
            "competitionId" to competitionInfo.competitionId,
            "competitionType" to liveInfo?.competitionType,
            "matchId" to competitionInfo.id
        )
        LogUtils.d("matchChooseAction: ${params.toJson()}, ${matchInfo.toJson()}")
        updateControl(params)
    }

    /**
     * A toggle, so every call flips publishing. The new state is stored in controlConfig, and the
     * bottom bar's pause label and icon are redrawn.
     */
    private fun pauseAction() {
        isPaused = !isPaused
        liveInfo?.controlConfig?.livePaused = isPaused
        ZegoHelper.togglePublish(!isPaused, roomNo, streamId, liveCanvas)
        updateBottomLayout()
    }


    /**
     * The lock overlay's visibility is the source of truth for whether this viewer may play the
     * stream.
     */
    fun isLock(): Boolean = mBinding.lockLayout.isVisible

    /**
     * Success resets the duration and adds the one-second tick only once, then starts the timer,
     * flips isRecording and broadcasts the new state. For example, after 75 ticks the label shows
     * 75000 ms formatted as a duration. Code 50023 means the room has no recording permission.
     */
    private fun handleRecordResponse(activity: LiveInfoActivity, response: Res<*>) {
        activity.loading(false)
        activity.recordRequesting = false
        if (response.isSuccess()) {
            activity.recordTaskId = response.data.toJson().getValue("taskId")
            activity.recordDuration = 0
            if (!activity.recordTimer.hasTick("liveRecordTimer")) {
                activity.recordTimer.addTick("liveRecordTimer") {
                    activity.recordDuration += 1
                    if (activity.checkLife()) {
                        activity.mBinding.recordTimerLayout.isVisible = true
                        activity.mBinding.tvRecordTimer.text = (activity.recordDuration * 1000).formatDurationHMS()
                    }
                }
            }
            activity.recordTimer.start(1000)
            activity.isRecording = !activity.isRecording
            LiveEventBus.get("liveControlRecordState", Boolean::class.javaObjectType).post(activity.isRecording)
        } else if (response.code == 50023) {
            activity.showNoRecordPermissionAlert()
        } else {
            toast(response.msg)
        }
    }

    private fun handleRecordError(activity: LiveInfoActivity, e: Throwable) {
        activity.loading(false)
        activity.recordRequesting = false
    }

    private fun showNoRecordPermissionAlert() {
        ConfirmAlert(this,
            title = "提示",
            content = "该直播间未开通录制功能，请联系平台技术支持，开通录制服务相关权限。",
            weaken = "我知道啦",
            confirm = ""
        ).showPopupWindow()
    }

    private fun stopRecordAction(activity: LiveInfoActivity) {
        activity.stopRecord(activity)
    }

    private fun stopRecord(activity: LiveInfoActivity) {
        // A replay is kept only for 60 or more recorded seconds; for example, 59 s sends replay 0
        // and 59000 ms.
        val replay = if (activity.recordDuration >= 60) 1 else 0
        activity.liveVM.stopLiveRecord(activity.recordTaskId, replay, activity.recordDuration*1000) {
            onComplete { activity.loading(true) }
            onNext {
                activity.loading(false)
                activity.isRecording = !activity.isRecording
                activity.recordTimer.stop()
                activity.mBinding.recordTimerLayout.isVisible = false
                LiveEventBus.get("liveControlRecordState", Boolean::class.javaObjectType).post(activity.isRecording)
                if (replay == 1) {
                    toast("已录像，回放生成中\n请稍后在回放中查看")
                }
            }
            onError { activity.loading(false) }
        }
    }

    /**
     * Refreshing user info updates the balance through the userData observer.
     */
    private fun refreshBalance() {
        userVM.refreshUserInfo()
    }

    /**
     * Fetches fresh extra info, merges it into liveInfo, redraws the match bar and animation,
     * resets the extra panel, tells plan views to reload, and refreshes the shared room info.
     */
    private fun refreshMatch() {
        liveVM.queryLiveExtraInfo {
            onNext { extraInfo ->
                liveInfo?.let {
                    it.updateMatch(extraInfo)
                    updateMatchLayout(it)
                    updateMatchAnim(it)
                    mBinding.extraView.reset()
                    LiveEventBus.get("livePlanRefresh", String::class.java).post("")
                    liveVM.refreshLiveInfo(it)
                }
            }
        }
    }

    /**
     * Only viewers load the anchor's plans; the count arrives through the plan list observer.
     */
    private fun requestAnchorPlan(info: LiveInfo) {
        if (!isAnchor) {
            liveVM.queryAnchorPlanList(info)
        }
    }

    /**
     * Nothing is requested without a record id. The optional callback runs after curBetInfo and
     * the bet layout are updated; the sidebar uses it to open the bet view.
     */
    private fun requestBetInfo(function: (() -> Unit)? = null) {
        liveInfo?.liveRecordId?.let {
            liveVM.getLiveCurrentBetList(it) {
                onNext {
                    curBetInfo = it
                    updateBetLayout()
                    function?.invoke()
                }
            }
        }
    }

    /**
     * Only anchors generate mock danmaku. The predicate lets the helper produce items only while
     * both room chat and comments are open.
     */
    private fun requestDanmuInfo(info: LiveInfo) {
        if (isAnchor) {
            liveVM.queryRoomDanmuInfo(liveRecordId, 2) {
                onNext { roomDanmuInfo ->
                    danmuInfo = if (roomDanmuInfo?.isEnable == true) roomDanmuInfo else null
                    mockDanmuHelper.init(danmuInfo) {
                        info.checkRoomChatToggle() && info.checkRoomCommentToggle()
                    }
                }
            }
        }
    }

    /**
     * History items that cannot be converted are dropped; an empty result leaves the list
     * unchanged.
     */
    private fun requestHistoryMessage() {
        liveVM.requestHistoryMessage {
            onNext { messages ->
                val list = messages?.mapNotNull { LiveChatInfo.create(it) }
                if (!list.isNullOrEmpty()) {
                    chatAdapter.addData(list)
                }
            }
        }
    }

    private fun requestLiveConfig(info: LiveInfo) {
        liveVM.queryLiveConfig(info)
    }

    /**
     * On success the room is set up before the config, danmaku, plan and bet requests, because
     * those read isAnchor and liveInfo. On failure the back button and the error prompt are shown.
     */
    private fun requestLiveInfo() {
        liveVM.queryLiveInfo(roomNo) {
            onComplete { mBinding.loadingLayout.isVisible = true }
            onNext { info ->
                initLiveInfo(info)
                requestLiveConfig(info)
                requestDanmuInfo(info)
                requestAnchorPlan(info)
                requestBetInfo()

                // When the room was entered from the preview screen, a copy of the info marked
                // opened is broadcast on "chatLiving".
                if (fromPreview) {
                    LiveEventBus.get("chatLiving", LiveInfo::class.java)
                        .post(info.copy(opened = true))
                }
            }
            onError {
                mBinding.backLayout.isVisible = true
                mBinding.loadingLayout.isVisible = false
                mBinding.promptView.showError()
            }
        }
    }

    /**
     * Any exception while clearing queues or stopping animations is printed and ignored so
     * teardown can continue.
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
     * The callback gets the original item, not the sent message, so the caller can show it
     * locally; failures toast the SDK error text.
     */
    private fun sendMessage(info: LiveChatInfo, type: Int, function: ((info: LiveChatInfo) -> Unit)? = null) {
        ZegoChatHelper.sendCustomMessage(info.toJson(), type, roomNo, ZIMConversationType.ROOM) { message, success, error ->
            if (success) {
                function?.invoke(info)
            } else {
                toast(error)
            }
        }
    }

    /**
     * In this dialog the "weaken" button ends the broadcast and the confirm button keeps
     * streaming.
     */
    private fun showExitAlert() {
        val color = resToColor(R.color.redColor)
        ConfirmAlert(
            this,
            title = "提示",
            content = "继续直播可以获得更多人气，确定要结束直播吗？",
            weaken = "结束直播",
            weakenColor = color,
            onWeaken = { exit() },
            confirm = "继续直播",
        ).showPopupWindow()
    }

    /**
     * Visibility changes on the animation's start or end, so a hidden view stays in layout until
     * its slide-out finishes.
     */
    private fun showOrHideWithAnim(view: View, show: Boolean) {
        if (show) {
            YoYo.with(Techniques.SlideInUp)
                .duration(300)
                .onStart { view.visibility = View.VISIBLE }
                .playOn(view)
        } else {
            YoYo.with(Techniques.SlideOutDown)
                .duration(300)
                .onEnd { view.visibility = View.GONE }
                .playOn(view)
        }
    }

    /**
     * Same layout as the exit dialog; the weaken button pauses the stream through pauseAction.
     */
    private fun showPauseAlert() {
        val color = resToColor(R.color.redColor)
        ConfirmAlert(
            this,
            title = "提示",
            content = "继续直播可以获得更多人气，确定要暂停直播吗？",
            weaken = "暂停直播",
            weakenColor = color,
            onWeaken = { pauseAction() },
            confirm = "继续直播",
        ).showPopupWindow()
    }

    // ==================== Alert 弹窗 ====================

    private fun showTipAlert(content: CharSequence, onConfirm: () -> Unit) {
        // onConfirm runs only when the user confirms; dismissing does nothing.
        ConfirmAlert(this, "提示", content, onConfirm = {
            onConfirm()
        }).showPopupWindow()
    }

    /**
     * Warns when under 60 recorded seconds, matching stopRecord, which keeps no replay for
     * recordings that short.
     */
    private fun stopRecordAlert(onConfirm: () -> Unit) {
        val content = if (recordDuration < 60) {
            "录播时长不足一分钟将不会为您保存，确定要停止录播吗？"
        } else {
            "确定要停止录播吗？"
        }
        ConfirmAlert(
            this, "提示", content,
            confirm = "结束录播",
            confirmColor = R.color.redColor.resToColor(),
            weaken = "继续录播",
            onConfirm = { onConfirm() }).showPopupWindow()
    }

    // ==================== 底部 UI 构建 ====================

    /** 更新底部栏 UI（主播/观众两套） */
    private fun updateBottomLayout() {
        // Shows one of two bottom bars by role; the anchor branch returns early, so viewer
        // listeners are never attached for anchors.
        mBinding.apply {
            bottomLayout.root.setupNavBarMargin()
            bottomLayout.anchorActionLayout.isVisible = isAnchor
            bottomLayout.audienceActionLayout.isVisible = !isAnchor

            // ===== 主播端底部 =====
            if (isAnchor) {
                bottomLayout.tvPause.text = if (isPaused) "继续" else "暂停"

                // 连麦
                bottomLayout.tvCohost.setDrawables(
                    R.mipmap.icon_live_cohost,
                    32f,
                    32f,
                    Gravity.TOP
                )
                // 竞猜
                bottomLayout.tvBet.setDrawables(R.mipmap.icon_live_bet, 32f, 32f, Gravity.TOP)
                // 暂停
                bottomLayout.tvPause.setDrawables(
                    if (isPaused) R.mipmap.icon_live_pause_sel else R.mipmap.icon_live_pause_nor,
                    32f,
                    32f,
                    Gravity.TOP
                )
                // 退出
                bottomLayout.tvExit.setDrawables(
                    R.mipmap.icon_live_exit_nor,
                    32f,
                    32f,
                    Gravity.TOP
                )
                // 更多
                bottomLayout.tvMore.setDrawables(
                    R.mipmap.icon_live_more_nor,
                    32f,
                    32f,
                    Gravity.TOP
                )

                ivFloat.isGone = true

                // The bottom bet button reuses the sidebar button's handler, which fetches the bet
                // before opening it.
                bottomLayout.tvBet.setOnTapListener {
                    sidebarLayout.ivLiveBet.performClick()
                }
                // Pausing is blocked during a link. Resuming happens at once, while pausing needs
                // confirmation.
                bottomLayout.tvPause.setOnTapListener {
                    if (ZegoHelper.hasCohost()) {
                        "正在连麦中, 无法进行此操作".toast()
                        return@setOnTapListener
                    }
                    if (isPaused) {
                        pauseAction()
                    } else {
                        showPauseAlert()
                    }
                }
                // During a link the exit button ends the link first instead of leaving the room.
                bottomLayout.tvExit.setOnTapListener {
                    if (ZegoHelper.cohostInfo() != null) {
                        handleCohostDisconnect()
                    } else {
                        exitLive()
                    }
                }
                bottomLayout.tvMore.setOnTapListener {
                    controlView.showControl()
                }
                return
            }

            // ===== 观众端底部 =====
            bubbleView.setDrawableList(likeDrawableList)

            // Uses a plain click listener, while the other buttons use setOnTapListener.
            bottomLayout.ivLike.setOnClickListener {
                handleLike()
            }

            // Opening the gift panel also refreshes the user info so the balance is current.
            bottomLayout.ivGift.setOnTapListener {
                giftView.show()
                refreshBalance()
            }

            bottomLayout.ivShop.setOnTapListener {
                extraView.showPlan()
            }

            bottomLayout.ivChat.setOnTapListener {
                // Private chat goes to the room's assistant when one is set, otherwise to the
                // anchor; with neither, nothing opens.
                val target = liveInfo?.subVO?.assistantId.ifNullOrBlank {
                    liveInfo?.liveUserId ?: ""
                }
                if (target.isNotBlank()) {
                    ChatActivity.start(
                        target,
                        EMConversation.EMConversationType.Chat
                    )
                }
            }

            // 浮窗按钮
            ivFloat.isGone = liveInfo?.buyType() != true
            // Without the float permission nothing happens. With it, onFloatSwitch hands the
            // stream to the floating player.
            ivFloat.setOnTapListener {
                PermissionHelper.requestFloatPermission(this@LiveInfoActivity) { granted ->
                    onFloatSwitch(granted)
                }
            }

        }
    }

    /** 更新主播信息区域 */
    private fun updateAnchorLayout(live: LiveInfo) {
        // Likes are formatted with formatCount; the follow button is hidden for anchors, and its
        // text, size, padding and colour depend on the follow state.
        mBinding.apply {
            ivAnchorAvatar.loadAvatar(live.liveUserIcon)
            tvAnchorName.text = live.liveUserName ?: "未知主播"
            tvRoomLike.text = "${formatCount(live.likes)}赞"

            // 关注按钮
            tvFollow.isGone = isAnchor
            tvFollow.text = if (live.follower == true) "已关注" else "关注"
            tvFollow.textSize = if (live.follower == true) 12f else 14f
            tvFollow.setPadding(
                if (live.follower == true) 8.dp() else 10.dp(),
                tvFollow.paddingTop,
                if (live.follower == true) 8.dp() else 10.dp(),
                tvFollow.paddingBottom
            )
            tvFollow.shapeDrawableBuilder.setSolidColor(
                if (live.follower == true) Color.parseColor("#E79690")
                else R.color.redColor.resToColor()
            ).intoBackground()
            // Following requires login; the current live object is captured, so the tap acts on
            // the info drawn here.
            tvFollow.setOnTapListener {
                loginBefore {
                    followAction(live)
                }
            }

            // 点击主播信息 -> 跳转主页
            anchorLayout.setOnTapListener {
                // Opens the anchor's profile; an id that is not numeric is passed as null.
                ProfileActivity.start(live.liveUserId?.toLongOrNull())
            }
        }
    }

    /** 更新观众区域 */
    private fun updateAudienceLayout(live: LiveInfo) {
        // Anchors open the audience list in the control view; viewers open the gift-user popup.
        mBinding.apply {
            audienceLayout.setOnTapListener {
                if (isAnchor) {
                    controlView.showUser()
                } else {
                    giftUserAlert.showPopupWindow()
                }
            }

            // 头像列表
            audienceContainer.removeAllViews()
            // Shows at least three overlapping avatars: with one user, two empty placeholders are
            // added. Elevation falls 3, 2, 1 so the first avatar sits on top, and each one after
            // the first overlaps by 12 dp.
            val list = arrayListOf<String>()
            list.addAll(live.extraInfo?.users?.map { it.avatar ?: "" } ?: listOf())
            list.ensureMinSize("", 3)
            list.forEachIndexed { index, s ->
                val iv = RoundedImageView(audienceContainer.context)
                iv.isOval = true
                iv.elevation = (3 - index).dpF()
                iv.scaleType = ImageView.ScaleType.CENTER_CROP
                iv.loadAvatar(s)
                audienceContainer.addView(
                    iv,
                    LinearLayout.LayoutParams(
                        28.dp(), 28.dp()
                    ).apply {
                        setMargins(if (index == 0) 0 else (-12).dp(), 0, 0, 0)
                    })
            }
            tvAudienceCount.text = formatCount(live.extraInfo?.userCount)
            // The overflow menu is for viewers, and it is hidden during a cross-room link.
            moreLayout.isVisible = isAnchor.not() && ZegoHelper.cohostInfo()?.isAcrossRoomCohost() != true
            moreLayout.setOnTapListener {
                menuPanelAlert.showPopupWindow()
            }
        }
    }

    /** 更新竞猜按钮可见性 */
    private fun updateBetLayout() {
        // The bottom bet button shows only for anchors in rooms that support betting. The sidebar
        // test groups as "unsupported OR (viewer AND no bet)": an anchor in a bet room always sees
        // it, and a viewer sees it only once curBetInfo is loaded.
        mBinding.apply {
            val isBetEnable = liveConfig?.supportBet() == true
            bottomLayout.tvBet.isGone = isBetEnable.not() || isAnchor.not()
            sidebarLayout.ivLiveBet.isGone = isBetEnable.not() || isAnchor.not() && curBetInfo == null
        }
    }

    /**
     * Playback pauses rather than stops, and the floating player takes over the same room and
     * stream. destroyState stops onDestroy from logging out, so the stream can continue in the
     * floating window.
     */
    private fun onFloatSwitch(isOpen: Boolean) {
        if (isOpen) {
            PlayerSetActivity.firstFloatSwitch()
            //先不关播，暂停直播，切换成小窗口播放
            ZegoHelper.pausePlayingStream(streamId)
            LiveFloatHelper.show(roomNo, liveRecordId, streamId, liveInfo?.openPortrait() ?: true, true)
            destroyState = true
            finish()
        }
    }

    /**
     * Only items of view type 0 get the 4 dp top spacing; every item gets 4 dp below. The adapter
     * is bound to the hint view and emptied before it is attached.
     */
    private fun updateChatLayout() {
        mBinding.socialLayout.rvChat.apply {
            setItemDecoration(SimpleItemDecoration { outRect, viewType, _, _ ->
                if (viewType == 0) outRect.top = 4.dp()
                outRect.bottom = 4.dp()
            })
            layoutManager = LinearLayoutManager(context)
            chatAdapter.bindViews(mBinding.socialLayout.rvChat, mBinding.socialLayout.tvChatHint)
            chatAdapter.setNewInstance(null)
            adapter = chatAdapter
        }
    }

    /**
     * With voice chat on, width is capped at screen width minus 96 dp, and 0 removes the cap.
     * Height takes 40% of the parent while the match animation shows, otherwise 25%.
     */
    private fun updateChatLayoutSize(info: LiveInfo) {
        val chatLayout = mBinding.socialLayout.chatLayout
        val layoutParams = (chatLayout.layoutParams as ConstraintLayout.LayoutParams)
        layoutParams.matchConstraintMaxWidth = if (info.voiceChatSwitch == 1) ScreenUtils.getAppScreenWidth() - 96.dp() else 0
        layoutParams.matchConstraintPercentHeight = if (mBinding.matchAnimView.isShow()) 0.40f else 0.25f
        chatLayout.layoutParams = layoutParams
    }

    /**
     * With both infos, the PK data is stored on the live co-host info and the score bar starts.
     * Otherwise the PK data and gift users are cleared and the bar stops. The co-host layout is
     * redrawn either way.
     */
    private fun updateCohostBattleLayout(
        info: LiveInfo,
        cohostInfo: LiveCohostEventInfo?,
        linkPkInfo: LiveCohostBattleInfo?
    ) {
        if (linkPkInfo != null && cohostInfo != null) {
            //PK开始
            ZegoHelper.cohostInfo()?.apply { this.linkPkInfo = linkPkInfo }
            mBinding.battleScoreLayout.startBattle(info, cohostInfo, linkPkInfo)
        } else {
            ZegoHelper.cohostInfo()?.apply {
                this.linkPkInfo = null
                this.initiatorGiftUsers = null
                this.receiverGiftUsers = null
            }
            mBinding.battleScoreLayout.stopBattle()
        }
        updateCohostLayout(info)
    }

    /**
     * @param isEnd 是否显示新邀请标记
     * */
    private fun updateCohostLayout(info: LiveInfo, isEnd: Boolean = false) {
        // Entry points and players follow the room's voice chat switch and the current link read
        // from ZegoHelper; nothing is drawn once the activity is finishing.
        if (!checkLife()) return
        val cohostLevelSwitch = info.voiceChatSwitch == 1
        val cohostInfo = ZegoHelper.cohostInfo()
        mBinding.cohostView.apply {
            //连麦邀请-主播专属
            cohostInvite.isVisible = isAnchor && cohostLevelSwitch && (cohostInfo == null || !cohostInfo.isAcrossRoomCohost())
            ivInviteNew.isVisible = isEnd
            // Opening the control sheet passes whether the new-request dot was lit, then clears
            // the dot.
            cohostInvite.setOnTapListener {
                cohostControlAlert?.show(ivInviteNew.isVisible)
                ivInviteNew.isVisible = false
            }
            //连麦申请-观众专属
            cohostApply.isVisible = !isAnchor && cohostLevelSwitch && (cohostInfo == null || !cohostInfo.isAcrossRoomCohost())
            cohostApply.setOnTapListener {
                // Applying needs the microphone; on success the apply-done card shows the returned
                // link info.
                PermissionHelper.requestMicPermission(this@LiveInfoActivity) { isGranted ->
                    if (isGranted) {
                        liveVM.cohostApply(info) {
                            setOnComplete { loading(true) }
                            setOnNext {
                                loading(false)
                                cohostApplyDoneAlert.updateAlert(it).showPopupWindow()
                            }
                            setOnError { loading(false) }
                        }
                    }
                }
            }
            //连麦中
            cohostAudience.isVisible = cohostLevelSwitch && cohostInfo != null && cohostInfo.isSameRoomCohost()
            // For a same-room link, the linked viewer is shown with a blurred backdrop, avatar
            // frame and mute icon. A muted name is aligned to start to leave room for the icon.
            if (cohostInfo != null && cohostInfo.isSameRoomCohost()) {
                val userInfo = cohostInfo.linkUser
                ivAudienceAvatarBackdrop.loadBlurImage(userInfo?.avatar, R.mipmap.icon_avatar_login, 25)
                ivAudienceAvatar.loadSpec(AvatarSpec(this@LiveInfoActivity).also {
                    it.avatar = userInfo?.avatar
                    it.borderResource = userInfo?.avatarFrame
                })
                ivAudienceMute.isVisible = userInfo?.isMute() == true
                tvAudienceName.text = userInfo?.userName
                tvAudienceName.gravity = if (userInfo?.isMute() == true) Gravity.START else Gravity.CENTER
                // The anchor and the linked viewer themselves open the panel; other viewers see
                // the linked user's profile card.
                cohostAudience.setOnTapListener {
                    if (isAnchor) {
                        cohostPanelAlert.showPopupWindow()
                    } else {
                        val userInfo = AppStorage.getData(this@LiveInfoActivity)
                        val cohostUserId = cohostInfo.userId()
                        if (userInfo != null && userInfo.isSelf(cohostUserId)) {//是自己，则显示面板
                            cohostPanelAlert.showPopupWindow()
                        } else if (cohostUserId != null) {//显示用户信息
                            cohostUserId.toLongOrNull()?.let {
                                cohostUserInfoAlert.updateAlert(it, false).showPopupWindow()
                            }
                        }
                    }
                }
            }
        }
        // The overflow menu is hidden during a cross-room link whatever the role.
        mBinding.moreLayout.isVisible = cohostInfo == null || !cohostInfo.isAcrossRoomCohost()
        mBinding.cohostLayout.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                // Viewers' co-host area is moved down 45 dp; the anchor's sits at the top.
                it.topMargin = if (isAnchor) 0 else 45.dp()//设置偏移
            }
        }
        //更新聊天框大小
        updateChatLayoutSize(info)
        //连麦底部
        mBinding.bottomLayout.apply {
            tvCohost.text = if (cohostInfo != null && cohostInfo.isAcrossRoomCohost()) "PK" else "连麦"
            tvCohost.isVisible = cohostLevelSwitch
            ivAudienceCohost.isVisible = cohostLevelSwitch
            // Reads the link at tap time rather than when the listener was set, so a link formed
            // later is still handled. A cross-room link opens PK setup; otherwise the invite entry
            // is clicked.
            tvCohost.setOnTapListener {
                val latestInfo = ZegoHelper.cohostInfo()
                if (latestInfo != null && latestInfo.isAcrossRoomCohost()) {
                    //PK配置
                    cohostBattleConfigAlert.updateAlert(latestInfo).showPopupWindow()
                } else {
                    mBinding.cohostView.cohostInvite.performClick()
                }
            }
            // The viewer's button opens the current same-room link, or otherwise triggers the
            // apply flow.
            ivAudienceCohost.setOnTapListener {
                val latestInfo = ZegoHelper.cohostInfo()
                if (latestInfo != null && latestInfo.isSameRoomCohost()) {
                    mBinding.cohostView.cohostAudience.performClick()
                } else {
                    mBinding.cohostView.cohostApply.performClick()
                }
            }
        }
        //跨房连麦-两个播放器
        if (cohostLevelSwitch && cohostInfo != null && cohostInfo.isAcrossRoomCohost()) {
            mBinding.playerView1.showCohost()
            mBinding.playerView2.showCohost()
            mBinding.playerView2.updateExtraLayout(cohostInfo.linkUser)
        } else {
            mBinding.playerView1.showMain()
            mBinding.playerView2.showGone()
        }
        //更新连麦面板
        cohostInfo?.let { cohostPanelAlert.updateAlert(it, isAnchor) }
    }

    /**
     * Decides in order: room chat closed, then comments closed (the anchor may still type), then
     * the personal mute. The first rule that applies sets both the hint and whether the input
     * opens.
     */
    private fun updateCommentState(info: LiveInfo) {
        val isEnableChat: Boolean
        var commentHint = "房间已禁言"
        if (!info.checkRoomChatToggle()) {
            isEnableChat = false
            commentHint = "房间已禁言"
        } else if (!info.checkRoomCommentToggle()) {
            isEnableChat = isAnchor
            if (isAnchor) commentHint = "说点什么..."
        } else if (info.muteFlag == true) {
            isEnableChat = false
            commentHint = "您已被禁言"
        } else {
            isEnableChat = true
            commentHint = "说点什么..."
        }
        mBinding.bottomLayout.tvComment.apply {
            text = commentHint
            setOnTapListener {
                handleCommentInputClick(isEnableChat, mBinding, info)
            }
            // Long press always returns true, so the click does not also fire; the debug PK lookup
            // opens only in debug builds.
            setOnLongClickListener {
                updateCommentClick(this@LiveInfoActivity, it)
            }
        }
        if (isAnchor) {
            //主播端-模拟弹快
            if (info.extraInfo?.mockDanmuToggle != false) {
                if (!info.checkRoomChatToggle() || !info.checkRoomCommentToggle()) {
                    if (mockDanmuHelper.isRunning()) {
                        mockDanmuHelper.pause()
                    }
                } else if (!mockDanmuHelper.isRunning()) {
                    mockDanmuHelper.resume()
                }
            }
        }
    }

    /**
     * 评论输入：可评论时显示输入框，否则提示禁言原因
     */
    private fun handleCommentInputClick(isOpen: Boolean, binding: ActivityLiveInfoBinding, info: LiveInfo) {
        if (isOpen) {
            binding.inputView.show()
        } else {
            when {
                // Repeats the same ordered checks as updateCommentState to pick the toast.
                !info.checkRoomChatToggle() -> toast("房间已禁言")
                !info.checkRoomCommentToggle() -> toast("房间已禁言")
                info.muteFlag == true -> toast("您已被禁言")
            }
        }
    }

    /**
     * Debug-only tool that asks for a PK id and opens the detailed PK result for it.
     */
    private fun updateCommentClick(activity: LiveInfoActivity, view: View): Boolean {
        if (App.instance.isDebug()) {
            ConfirmInputPopup(
                activity,
                title = "提示",
                content = "请输入需要查询的PK_ID",
                onConfirm = {
                    activity.queryCohostBattleResult(it, true)
                })
                .showPopupWindow()
        }
        return true
    }

    /**
     * 控制
     */
    private fun updateControl(map: Map<String, Any?>, function: (() -> Unit)? = null) {
            // Sends a partial room settings map. The optional function runs only after the server
            // accepts it, so callers use it for steps that depend on the new settings.
            liveVM.setControl(map) {
                onComplete {
                    loading(true)
                }
                onError {
                    loading(false)
                }
                onNext {
                    loading(false)
                    toast("设置成功")
                    function?.invoke()
                }
            }

        }
    /**
     * Reads sender, gift and levels from the message JSON; count defaults to 1. The banner slides
     * in over 1 s, and 2 s later giftFadeOut fades it and moves the queue on. The gift is also
     * logged as a chat line.
     */
    private fun updateGiftLayout(msg: String) {
        mBinding.socialLayout.run {
            val fromUserId = getValue(msg, "fromUserId")
            val fromUserName = getValue(msg, "fromUserName")
            val fromUserIcon = getValue(msg, "fromUserIcon")
            val vipLevel = getIntValue(msg, "vipLevel", 0)
            val giftName = getValue(msg, "giftName")
            val giftIcon = getValue(msg, "giftIcon")
            val giftNum = getIntValue(msg, "giftCount", 1)
            val pointLevel = getIntValue(msg, "pointLevel", 0)
            ivGiftAvatar.loadAvatar(fromUserIcon)
            tvGiftName.text = fromUserName
            tvGiftDesc.text = giftName
            ivGiftRes.loadImage(giftIcon)
            tvGiftNum.text = "x${giftNum}"

            giftAnimator = YoYo.with(Techniques.SlideInLeft)
                .duration(1000)
                .onStart {
                    giftLayout.visibility = View.VISIBLE
                }
                .onEnd {
                    root.postDelayed({ giftFadeOut(this@LiveInfoActivity, this) }, 2000)
                }
                .playOn(giftLayout)

            handleChatMessage(
                LiveChatInfo(
                    fromUserId, fromUserName, vipLevel, System.currentTimeMillis(),
                    LiveChatInfo.TYPE_GIFT, " 送出 ${giftName} x1", pointLevel
                )
            )
        }
    }
    /**
     * Skipped when the activity is finishing. Otherwise a 3 s fade runs, after which forceNext
     * starts the next queued gift.
     */
    private fun giftFadeOut(activity: LiveInfoActivity, binding: LayoutLiveSocialBinding) {
        if (!activity.checkLife()) return
        activity.giftAnimator = YoYo.with(Techniques.FadeOut)
            .duration(3000)
            .onEnd {
                activity.giftQueue.forceNext()
            }
            .playOn(binding.giftLayout)
    }
    /**
     * The load callback moves the SVGA queue on, so a failed or finished effect does not block
     * later gifts.
     */
    private fun updateGiftSvga(giftInfo: String) {
        SVGAHelper.loadSvgaUrl(mBinding.svgView, giftInfo) { this.giftSvgaQueue.forceNext() }
    }

    /**
     * Theme colour defaults to white when missing. Image and text are shown separately according
     * to themeSwitch and titleSwitch being 1.
     */
    private fun updateLiveTitle(info: LiveInfo) {
        mBinding.run {
            ivTitle.loadImage(info.liveTitlePicture)
            tvTitle.text = info.roomName
            tvTitle.setTextColor(Color.parseColor(info.themeColor ?: "#FFFFFF"))
            ivTitle.visibility = if (info.themeSwitch == 1) View.VISIBLE else View.GONE
            tvTitle.visibility = if (info.titleSwitch == 1) View.VISIBLE else View.GONE
        }

    }

    /**
     * State 2 is a paid room not bought and outside any free period; state 1 is a free-trial
     * period not yet bought; 0 is everything else. For example, charge true, buyCharge false and
     * timeFreeState true gives state 1.
     */
    private fun updateLockLayout(info: LiveInfo) {
        mBinding.run {
            val state = when {
                info.charge == true && info.buyCharge != true && info.timeFreeState != true -> 2
                info.buyCharge != true && info.timeFreeState == true -> 1
                else -> 0
            }
            when (state) {
                1 -> {
                    // During a trial each tick takes one second off. At zero it re-runs this
                    // method, which now finds no time left, locks and pauses the stream, and the
                    // timer stops.
                    if (info.userRemainingTime > 0) {
                        if (!trialTimer.hasTick("liveTrial")) {
                            trialTimer.addTick("liveTrial") {
                                info.userRemainingTime -= 1L
                                if (info.userRemainingTime <= 0) {
                                    updateLockLayout(info)
                                    trialTimer.stop()
                                }
                            }
                            trialTimer.start(1000L)
                        }
                    } else {
                        lockLayout.visibility = View.VISIBLE
                        ZegoHelper.pausePlayingStream(streamId)
                    }
                }
                2 -> {
                    lockLayout.visibility = View.VISIBLE
                    ZegoHelper.pausePlayingStream(streamId)
                }
            }

            if (state != 0) {
                tvLock.text = if (state == 2) "付费直播，请先购买后观看" else "购买观看完整的直播"
                tvLockCoin.text = SpanUtils().append("解锁价格：").append(info.chargeAmount.formatToString() + "价格")
                    .setBold()
                    .setForegroundColor(Color.parseColor("#FF8D00")).create()
                // An empty listener takes taps on the overlay so they do not reach the player
                // below.
                mBinding.lockLayout.setOnTapListener {

                }
                // The payment sheet title depends on whether the trial has run out or the room was
                // paid from the start; a missing price is sent as 0.00.
                mBinding.tvLockBuy.setOnTapListener {
                    val config = PaymentConfig.buyLive(
                        if (state == 2) "购买直播" else "限免时间已过请购买直播",
                        info.chargeAmount ?: 0.00,
                    )

                    paymentAlert.updateAlert(config) { _, coupon ->
                        buyLive(info, coupon)
                    }.showPopupWindow()
                }

            } else {
                lockLayout.visibility = View.GONE
                // Unlocking resumes the stream only after the media login has succeeded.
                if (isInit) {
                    ZegoHelper.resumePlayingStream(roomNo, streamId, liveCanvas)
                }
            }
        }
    }

    /**
     * A new DragControlLayout, 28% of the screen width at 9:16, is added to the animation's extra
     * layout on each call. For example, a 1080 px wide screen gives 302 x 537 px.
     */
    private fun updateMatchAnim(info: LiveInfo) {
        mBinding.run {
            matchAnimView.setCircleCorner(6.dpF())
            playerContainer.setCircleCorner(6.dpF())
            val extraLayout = matchAnimView.extraLayout()
            val container = DragControlLayout(this@LiveInfoActivity)
            val width = ScreenUtils.getAppScreenWidth() * 0.28f
            val params = FrameLayout.LayoutParams(width.toInt(), (width / 9 * 16).toInt())
            params.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            extraLayout.addView(container, params)

            // The anchor-chosen source URL wins when not blank. Otherwise the match coverage URL
            // is used only while animationSwitch is 1, and the animation is initialised in mode 2
            // for a source URL or 1 for coverage.
            val url = info.sourceUrl?.takeIf { it.isNotBlank() } ?: info.extraInfo?.coverageMurl?.takeIf {
                info.animationSwitch == 1
            }

            if (url.isNullOrBlank()) {
                matchAnimView.hideLiveAnim()
                updateChatLayoutSize(info)
                return
            }

            matchAnimView.initLiveAnimData(this@LiveInfoActivity, if (info.sourceUrl==url) 2 else 1, url
            ) { success ->

                val container = matchAnimView.extraLayout().getChildAtIndex(0) as? DragControlLayout
                    ?: return@initLiveAnimData
                when {
                    success && info.smallWindow == 1 -> {
                        updatePlayerContainer(false)
                        container.addView(playerContainer, 0)
                    }
                    !success && info.smallWindow == 1 -> {
                        this@LiveInfoActivity.updatePlayerContainer(!this@LiveInfoActivity.isPreviewMin)
                        if (isPreviewMin) {
                            dragControlLayout.addView(playerContainer, 0)
                            dragControlLayout.visibility = View.VISIBLE
                        } else {
                            playerLayout.addView(playerContainer, 0)
                            dragControlLayout.visibility = View.GONE
                        }
                    }
                }

            }
            matchAnimView.showLiveAnim(url,if(url==info.sourceUrl) true else false)

            updateChatLayoutSize(info)
        }
    }

    /**
     * The match bar shows only when a competition name exists. Its text adds the final or current
     * score in yellow, or the status text before the start.
     */
    private fun updateMatchLayout(info: LiveInfo) {
        val matchLayout = mBinding.socialLayout
        matchLayout.matchLayout.isVisible = !info.extraInfo?.competitionName.isNullOrBlank()
        matchLayout.tvCompetition.text = "赛况"
        matchLayout.tvMatch.text = SpanUtils().append(info.extraInfo?.teamStr() ?: "")
            .setForegroundColor(R.color.white.resToColor())
            .let {
                if (info.extraInfo?.isEnd() == true) {
                    it.append(" 完赛").setForegroundColor(R.color.white.resToColor())
                        .append(" ${info.extraInfo?.scoreStr() ?: ""}")
                        .setForegroundColor(R.color.yellowColor.resToColor())
                } else if (info.extraInfo?.isStart() == true) {
                    it.append(" 当前比分").setForegroundColor(R.color.white.resToColor())
                        .append(" ${info.extraInfo?.scoreStr() ?: ""}")
                        .setForegroundColor(R.color.yellowColor.resToColor())
                } else if (info.extraInfo?.isStart() == false) {
                    it.append(" ${info.extraInfo?.statusStr() ?: ""}")
                        .setForegroundColor(R.color.yellowColor.resToColor())
                } else {
                    it
                }
            }.create()

        matchLayout.matchLayout.setOnTapListener {
            mBinding.extraView.showMatch()
        }
    }

    /**
     * Shown only in debug builds. Each stream's quality is labelled as the anchor's, the linked
     * viewer's, or another stream (with its id), and an empty list hides its text block.
     */
    private fun updateNetworkQualityLayout(
        currentQuality: Pair<ZegoStreamQualityLevel, ZegoStreamQualityLevel>? = null,
        publishQuality: Map<String, ZegoPublishStreamQuality>? = null,
        playQuality: Map<String, ZegoPlayStreamQuality>? = null
    ) {
        val layout = mBinding.networkQualityLayout
        layout.root.isVisible = App.instance.isDebug()
        if (!layout.root.isVisible) {
            return
        }

        currentQuality?.let {
            layout.tvDevice.text =
                "当前设备：上行[${ZegoHelper.qualityStr(it.first)}] 下行[${ZegoHelper.qualityStr(it.second)}]"
        }

        val cohostInfo = ZegoHelper.cohostInfo()

        publishQuality?.let {
            val list = it.map { entry ->
                when {
                    entry.key == this.streamId -> "主播推流[${ZegoHelper.qualityStr(entry.value.level)}]"
                    entry.key == cohostInfo?.streamId() -> "连麦观众推流[${ZegoHelper.qualityStr(entry.value.level)}]"
                    else -> "其他推流[${ZegoHelper.qualityStr(entry.value.level)} - ${entry.key}]"
                }
            }
            layout.tvPublisher.text = if (list.isEmpty()) "" else "推流：\n${list.joinToString(separator = "\n")}"
            layout.tvPublisher.isVisible = list.isNotEmpty()
        }

        playQuality?.let {
            val list = it.map { entry ->
                when {
                    entry.key == this.streamId -> "主播拉流[${ZegoHelper.qualityStr(entry.value.level)}]"
                    entry.key == cohostInfo?.streamId() -> "连麦观众拉流[${ZegoHelper.qualityStr(entry.value.level)}]"
                    else -> "其他拉流[${ZegoHelper.qualityStr(entry.value.level)} - ${entry.key}]"
                }
            }
            layout.tvPlayer.text =
                if (list.isEmpty()) "" else "拉流：\n${list.joinToString(separator = "\n")}"
            layout.tvPlayer.isVisible = list.isNotEmpty()
        }
    }

    /**
     * Nothing happens on the specific channel, without a scheme, or for anchors. hidePlan stops
     * the countdown. Otherwise the first call adds the tick and starts it, and any later call
     * while the tick exists stops the timer.
     */
    private fun updatePlanLayout(
        info: LiveInfo,
        showPlan: Boolean = false,
        hidePlan: Boolean = false
    ) {
        if (ChannelHelper.isSpecificChannel()) {
            return
        }

        val binding = mBinding
        val room = info.payloadRoomSchemeVO
        if (room == null || isAnchor) {
            return
        }

        if (hidePlan) {
            planTimer.stop()
        } else {
            if (!planTimer.hasTick("planAlert")) {
                // Counts the recommend window down each second and shows the plan when it runs out
                planTimer.addTick("planAlert") {
                    info.recommendWindow = info.recommendWindow - 1
                    if (info.recommendWindow <= 0) {
                        updatePlanLayout(info, showPlan = true, hidePlan = false)
                    }
                }
                planTimer.start(1000L)
            } else {
                planTimer.stop()
            }
        }

        if (!showPlan) {
            return
        }

        val planView = binding.planView
        showOrHideWithAnim(binding.planLayout, true)
        planView.tvPlanName.text = SpanUtils().append("[观点]")
            .setForegroundColor(R.color.redColor.resToColor())
            .append(room.schemeName ?: "")
            .create()
        planView.tvPlanInfo.text = SpanUtils().apply {
            when (room.competitionType) {
                1 -> this.append("[足]").setForegroundColor(R.color.redColor.resToColor())
                2 -> this.append("[蓝]").setForegroundColor(R.color.redColor.resToColor())
                else -> {}
            }
            this.append(room.matchTime.formatTime("MM-dd HH:mm"))
            if (!room.competitionName.isNullOrBlank()) {
                this.append("[${room.competitionName}]")
                    .setForegroundColor(Color.parseColor("#FF7F10"))
            }
            this.append(room.matchName())
        }.create()
        // Tapping the card opens the plan detail linked to this live record and hides the card.
        planView.root.setOnTapListener {
            PlanInfoActivity.startFromLive(room.id, info.liveRecordId)
            showOrHideWithAnim(binding.planLayout, false)
        }
        planView.ivClose.setOnTapListener {
            showOrHideWithAnim(binding.planLayout, false)
        }
    }

    /**
     * Detaches the player from its current parent so a caller can re-add it; the backdrop colour
     * depends on full-screen or window mode.
     */
    private fun updatePlayerContainer(isFullScreen: Boolean) {
        val binding = mBinding
        binding.playerContainer.removeViewFormParent()
        binding.ivLiveBackdrop.loadColorHex(if (isFullScreen) "#303030" else "#5B5B5B")
    }

    /**
     * The player is moved only when its current parent differs from the target, so repeated calls
     * do not re-add it. The full-screen backdrop is hidden only for a full-size picture.
     */
    private fun updatePreviewLayout(info: LiveInfo) {
        val binding = mBinding
        val isPreviewMin = info.smallWindow == 1
        val openPortrait = info.openPortrait()

        ZegoHelper.log("updatePreviewLayout: ${isPreviewMin}, ${openPortrait}, ${binding.playerContainer.parent}")
        binding.ivBackdrop.isVisible = !(!isPreviewMin && openPortrait)
        if (!isPreviewMin && binding.playerContainer.parent !== binding.playerLayout) {
            updatePlayerContainer(true)
            binding.playerLayout.addView(binding.playerContainer, 0)
            binding.dragControlLayout.isVisible = false
            ZegoHelper.log("updatePreviewLayout 默认样式")
        } else if (isPreviewMin && binding.playerContainer.parent !== binding.dragControlLayout) {
            updatePlayerContainer(false)
            binding.dragControlLayout.addView(binding.playerContainer, 0)
            binding.dragControlLayout.isVisible = true
            if (!previewMinGuide) {
                previewMinGuide = true
                binding.dragControlLayout.showDragGuide()
            }
            ZegoHelper.log("updatePreviewLayout 页面小窗")
        }
        this.isPreviewMin = isPreviewMin
    }

    /**
     * These overrides give the base class its event type, extra params and edge-to-edge setting
     * for this screen.
     */
    override fun eventType(): String = "live"
    override fun extraParams() = mapOf("roomNo" to roomNo, "liveRecordId" to liveRecordId)
    override fun edgeToEdgeMode(): Boolean? = false

    /**
     * The prompt shows while the media login is pending, the stream is inactive, or the picture is
     * off, and it is hidden during a cross-room link. Its text depends on role and on
     * firstLoading.
     */
    private fun updatePromptLayout(liveInfo: LiveInfo) {
        with(mBinding) {
            val isResumed = ZegoHelper.checkStreamState()
            val isBackdrop = liveInfo.smallWindow == 1
            val isPortraitState = liveInfo.openPortrait()
            val cohostInfo = ZegoHelper.cohostInfo()
            val hideParent = cohostInfo != null && cohostInfo.isAcrossRoomCohost()
            val showPrompt = !isInit || !isResumed || !isPortraitState
            ZegoHelper.log(
                "updatePromptLayout: $firstLoading, $isInit, $isResumed, $isPortraitState, $hideParent, $showPrompt"
            )
            promptLayout.isVisible = showPrompt && !hideParent
            ivLiveBackdrop.isVisible = showPrompt && !hideParent
            ivBackdrop.isGone = !isBackdrop && isPortraitState
            if (!isInit) {
                ivLivePrompt.setImageResource(R.color.transparent)
                tvLivePrompt.text = "正在进入直播间"
            } else if (isAnchor) {
                if (firstLoading) {
                    ivLivePrompt.setImageResource(R.color.transparent)
                    tvLivePrompt.text = "推流中..."
                } else if (!isPortraitState) {
                    ivLivePrompt.setImageResource(R.mipmap.icon_live_paused)
                    tvLivePrompt.text = "你已关闭画面"
                } else {
                    ivLivePrompt.setImageResource(R.mipmap.icon_live_paused)
                    tvLivePrompt.text = SpanUtils()
                        .append("您已暂停直播\n")
                        .setFontSize(14, true).setBold()
                        .append("观众无法查看画面")
                        .setFontSize(12, true)
                        .setForegroundColor(resToColor(R.color.grayColor6))
                        .create()
                }
            } else {
                if (firstLoading) {
                    ivLivePrompt.setImageResource(R.color.transparent)
                    tvLivePrompt.text = "拉流中..."
                } else if (!isPortraitState) {
                    ivLivePrompt.setImageResource(R.color.transparent)
                    tvLivePrompt.text = ""
                } else {
                    ivLivePrompt.setImageResource(R.mipmap.icon_live_wait)
                    tvLivePrompt.text = SpanUtils()
                        .append("主播暂时离开\n")
                        .setFontSize(14, true).setBold()
                        .append("稍等片刻，马上回来...")
                        .setFontSize(12, true)
                        .setForegroundColor(resToColor(R.color.grayColor6))
                        .create()
                }
            }
            tvLivePrompt.requestLayout()
            ZegoHelper.cohostInfo()?.let {
                val isPlaying = ZegoHelper.checkCohostStreamState()
                ZegoHelper.log("updatePromptLayout: $isPlaying")
                // In a cross-room link each player shows its own prompt; the second player's
                // prompt follows whether the linked stream is playing.
                if (!it.isSameRoomCohost() && it.isAcrossRoomCohost()) {
                    playerView1.updatePromptLayout(showPrompt)
                    playerView2.updatePromptLayout(!isPlaying)
                }
            }
        }
    }

    /**
     * Anchors see the conversation badge and the plan push button. Viewers see the plan shelf only
     * when plans are on sale, and never on the specific channel.
     */
    private fun updateSidebarLayout(liveInfo: LiveInfo) {
        with(mBinding.sidebarLayout) {
            root.isVisible = true
            anchorConvLayout.isVisible = isAnchor
            anchorConvLayout.setOnTapListener { ChatListActivity.start() }
            anchorConvBadge.updateLabel(EMPreferences.getUnreadCount())
            ivAnchorPlanPush.isVisible = isAnchor
            ivAnchorPlanPush.setOnTapListener {
                planPushAlert.reset()
                planPushAlert.setHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
                    .setOutSideDismiss(true).showPopupWindow()
            }
            anchorPlanLayout.apply {
                mBinding.anchorPlanView.setContentHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
                val planCount = liveInfo.extraInfo?.anchorPlanCount ?: 0
                isVisible = !isAnchor && planCount > 0 && !ChannelHelper.isSpecificChannel()
                setOnTapListener {
                    mBinding.anchorPlanView.show()
                    this@LiveInfoActivity.liveInfo?.let { liveVM.queryAnchorPlanList(it) }
                }
                // Counts above 99 are shown as "99+".
                tvAnchorPlan.text =
                    "${if (planCount > 99) "99+" else planCount}篇在售"
            }
            // The bet view opens only after the current bet has been fetched.
            ivLiveBet.setOnTapListener {
                requestBetInfo { mBinding.betView.refresh().show() }
            }
        }
    }

    /**
     * isInit true resets the VIP counter and interval and, for anchors only, adds the tick and
     * starts the timer. Otherwise the portrait flag resumes (true) or pauses (false) the timer,
     * and null changes nothing.
     */
    internal fun updateTimers(isInit: Boolean, isOpenPortrait: Boolean? = null) {
        if (isInit) {
            vipUserCounter = 0
            vipUserInterval = Random.nextInt(20, 30)
            if (!isAnchor) return
            vipUserTimer.run {
                addTick("vipUser") {
                    if (vipUserCounter >= vipUserInterval) {
                        vipUserCounter = 0
                        vipUserInterval = Random.nextInt(20, 30)
                        liveVM.sendVipUserMockEvent(roomNo)
                    } else {
                        vipUserCounter++
                    }
                }
                start(1000L)
            }
        } else {
            if (isOpenPortrait == true) {
                if (!vipUserTimer.isRunning) vipUserTimer.start(1000L)
            } else if (isOpenPortrait == false) {
                if (vipUserTimer.isRunning) vipUserTimer.pause()
            }
        }
    }

    /**
     * The tip is placed at 45% of the screen height. Remaining seconds are divided by 59 with
     * integer division, so 300 s shows 5.
     */
    private fun updateTrialTipLayout(liveInfo: LiveInfo) {
        with(mBinding.socialLayout) {
            val isPrompt = liveInfo.buyCharge != true && liveInfo.timeFreeState == true
            trialTipLayout.isVisible = isPrompt
            trialTipLayout.run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = (ScreenUtils.getAppScreenHeight() * 0.45F).toInt()
                layoutParams = params
            }
            tvTrialTip.text = SpanUtils()
                .append("试看${liveInfo.userRemainingTime / 59}分钟，")
                .setForegroundColor(resToColor(R.color.white))
                .append("购买看完整直播")
                .setForegroundColor(resToColor(R.color.yellowColor))
                .create()
            tvTrialTip.setOnTapListener {
                val fee = liveInfo.chargeAmount ?: 0.0
                val config = PaymentConfig.buyLive("购买观看完整的直播", fee)
                paymentAlert.updateAlert(config) { _, coupon ->
                    buyLive(liveInfo, coupon)
                }.showPopupWindow()
            }
        }
    }

    /**
     * The banner slides in over 2 s. If another VIP join is waiting it fades out in 0.5 s,
     * otherwise it slides out over 3 s, and then the queue moves on.
     */
    private fun updateVipJoinLayout(liveInfo: LiveChatInfo) {
        with(mBinding.socialLayout) {
            tvVipName.text = "${liveInfo.userName}进入了直播间"
            VipHelper.updateLiveVipUser(
                vipType = liveInfo.vipLevel,
                vipLevel = liveInfo.pointLevel,
                ivTag = ivVipTag,
                ivBackdrop = ivVipBackdrop
            )
            vipUserAnimator = YoYo.with(Techniques.SlideInLeft).duration(2 * 1000L)
                .onStart { vipUserLayout.isVisible = true }
                .onEnd {
                    // fade out quickly when another VIP join is waiting, otherwise slide out slowly
                    vipUserAnimator =
                        (if (vipUserQueue.hasNext()) YoYo.with(Techniques.FadeOut).duration(500L)
                        else YoYo.with(Techniques.SlideOutRight).duration(3000L))
                            .onEnd { vipUserQueue.forceNext() }.playOn(mBinding.socialLayout.vipUserLayout)
                }.playOn(vipUserLayout)
        }
    }

    /**
     * Skipped once the activity is finishing; the response is not used.
     */
    private fun upvoteLive(count: Int) {
        if (checkLife().not()) return
        liveVM.upvoteLive(count = count) {}
    }

    /**
     * 初始化观察者
     */
    override fun initObserve() {
        // Every observer below is tied to this activity's lifecycle, so events stop arriving once
        // it is destroyed.
        userVM.userData.observe(this) {
            onUserInfoChanged(it)
        }
        liveVM.liveConfigObserver(this) {
            onLiveConfigChanged(it)
        }
        liveVM.anchorPlanListObserver(this) {
            onPlanListChanged(it)
        }
        // A "liveEnter" posted by start() for another room closes this one without logging out.
        LiveEventBus.get("liveEnter", String::class.java).observe(this) {
            onCloseEvent(it)
        }
        LiveEventBus.get("matchEnter", String::class.java).observe(this) {
            onExitEvent(it)
        }
        LiveEventBus.get("liveControlAction", String::class.java).observe(this) {
            onHideControlEvent(it)
        }
        LiveEventBus.get("liveControlReplay", String::class.java).observe(this) {
            onShowReplayEvent(it)
        }
        LiveEventBus.get("liveControlEffects", String::class.java).observe(this) {
            onShowEffectsEvent(it)
        }
        LiveEventBus.get("liveControlContest", String::class.java).observe(this) {
            onShowMatchEvent(it)
        }
        LiveEventBus.get("liveControlScene", String::class.java).observe(this) {
            onShowSceneEvent(it)
        }
        // javaObjectType is used because the bus carries boxed Boolean values.
        LiveEventBus.get("liveControlMockDanmu", Boolean::class.javaObjectType).observe(this) {
            onDanmuStateChanged(it)
        }
        LiveEventBus.get("liveControlPrepareRecord", String::class.java).observe(this) {
            onRecordEvent(it)
        }
        // 回放视频发布
        LiveEventBus.get("liveReplayPublished", String::class.java).observe(this) {
            onRefreshReplayEvent(it)
        }
        LiveEventBus.get("liveGiveGiftAction", String::class.java).observe(this) {
            onShowGiftEvent(it)
        }
        // 双屏互动
        LiveEventBus.get("liveCohostAction", Boolean::class.javaObjectType).observe(this) {
            onCohostStateChanged(it)
        }
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this) {
            onUserFollowEvent(it)
        }
        LiveEventBus.get("mainTabBadge", Pair::class.java).observe(this) {
            onSidebarChanged(it)
        }
    }

    /**
     * Results are also forwarded to UmengHelper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UmengHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * 退出直播间
     */
    override fun onDestroy() {
        // Local queues, timers, animations and effects are always released. Chat, floating window
        // and room are torn down only when no other screen has taken over (destroyState false),
        // and the engine is destroyed after the logout callback.
        super.onDestroy()
        resetQueue()
        // 清空计时器
        planTimer.stop()
        trialTimer.stop()
        vipUserTimer.stop()
        // 清空模拟弹幕
        mockDanmuHelper.reset()
        // 清空礼物动画
        SVGAHelper.release()
        mBinding.matchAnimView.destroy()
        mBinding.battleScoreLayout.stopBattle()
        giftAnimator?.stop(false)
        giftAnimator = null
        vipUserAnimator?.stop(false)
        vipUserAnimator = null
        if (!destroyState) {
            // 清空悬浮直播
            LiveFloatHelper.hide()
            // 销毁聊天
            ZegoChatHelper.destroyZim()
            // 退出房间
            ZegoHelper.logoutRoomWithStream(roomNo, streamId) {
                onLogoutResult(it)
            }
        }
        AppUtils.unregisterAppStatusChangedListener(appStatusChangedListener)
    }

    /**
     * Mock danmaku and the match animation are paused while the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        // 暂停模拟弹幕
        mockDanmuHelper.pause()
        mBinding.matchAnimView.pause()
    }

    /**
     * Comment state is refreshed, and chat is checked and reconnected when needed. Viewers without
     * a lock resume the main stream, plus the cross-room co-host stream when a room id exists.
     */
    override fun onResume() {
        super.onResume()
        // 更新留言状态
        liveInfo?.run { updateCommentState(this) }
        mBinding.matchAnimView.resume()
        // 回到直播间时去更新聊天
        if (isInit) {
            // 检查zim是否正常
            ZegoChatHelper.checkAndReconnectZim()
            if (!isAnchor) {
                if (!isLock()) {
                    ZegoHelper.resumePlayingStream(roomNo, streamId, liveCanvas)
                    // 主播已连线
                    ZegoHelper.cohostInfo()?.let {
                        if (it.isAcrossRoomCohost()) {
                            ZegoHelper.resumePlayingStream(it.roomId() ?: return, it.streamId(), cohostCanvas)
                        }
                    }
                }
            }
        }
    }

    /**
     * User info must be read before requestLiveInfo, because chat and media login use userId and
     * userName.
     */
    override fun ActivityLiveInfoBinding.initView() {
        Temporary.initScreenSize()
        backLayout.setOnTapListener {
            // 返回
            onExitLiveClick()
        }
        ivClose.setOnTapListener {
            // 关闭直播间
            onCloseClick()
        }
        svgView.setCallback(svgaCallback)
        // 直播初始化
        LiveEventBus.get("liveInit", String::class.java).post("")
        // The player starts in single-view mode until co-host info arrives.
        playerView1.showMain()
        playerView2.showGone()
        playerView2.init(createLivePlayerListener())
        // 初始化用户信息
        initUser()
        // 请求直播间信息
        requestLiveInfo()
        // 注册应用前后台监听
        AppUtils.registerAppStatusChangedListener(appStatusChangedListener)
    }

    /**
     * The base class's immersion setup is turned off for this screen.
     */
    override fun initImmersion(): Boolean {
        return false
    }

    /**
     * The screen stays on while the room is open.
     */
    override fun keepScreenOn(): Boolean {
        return true
    }

    override fun inflater(inflater: LayoutInflater): ActivityLiveInfoBinding {
        return ActivityLiveInfoBinding.inflate(inflater)
    }

    /**
     * The live record id identifies this screen to the base class.
     */
    override fun targetId(): String {
        return liveRecordId
    }

    /**
     * Runs whether or not logout succeeded: effects are destroyed before the engine.
     */
    private fun onLogoutResult(success: Boolean) {
        ZegoHelper.withEffects {
            destroy()
        }
        ZegoHelper.destroyEngine()
    }
}
