package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.daimajia.androidanimations.library.YoYo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.opensource.svgaplayer.SVGACallback
import com.callevex.ball.App
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.PermissionHelper
import com.callevex.ball.common.util.SVGAHelper
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.common.util.floating.LiveFloatHelper
import com.callevex.ball.common.util.live.ZegoChatHelper
import com.callevex.ball.common.util.live.ZegoEffectsHelper
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.common.util.umeng.UmengHelper
import com.callevex.ball.databinding.ActivityLiveInfoBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.base.BaseActivity

/**
 * Suppresses the lint warning for text built by concatenation in setText.
 */
@SuppressLint("SetTextI18n")
class LiveInfoActivity : BaseActivity<ActivityLiveInfoBinding>() {

    var streamId: String = ""

    // 我的ID
    private var userId: String = ""

    var isAnchor = false

    var liveInfo: LiveInfo? = null

    // 是否初始化
    var isInit = false

    private var destroyState = false

    private var giftAnimator: YoYo.YoYoString? = null

    private var vipUserAnimator: YoYo.YoYoString? = null

    private val svgaCallback = object : SVGACallback {
        override fun onPause() {}

        override fun onFinished() {}

        override fun onRepeat() {}

        override fun onStep(frame: Int, percentage: Double) {}
    }

    /**
     * 初始化观察者
     */
    override fun initObserve() {
        userVM.userData.observe(this) {
            onUserModelObserved(this, it)
        }
        liveVM.liveConfigObserver(this) {
            onLiveConfigChanged(this, it)
        }
        liveVM.anchorPlanListObserver(this) {
            onAnchorPlanList(this, it)
        }
        LiveEventBus.get("liveEnter", String::class.java).observe(this) {
            onLiveEnter(this, it)
        }
        LiveEventBus.get("matchEnter", String::class.java).observe(this) {
            onMatchEnter(this, it)
        }
        LiveEventBus.get("liveControlAction", String::class.java).observe(this) {
            onLiveControlAction(this, it)
        }
        LiveEventBus.get("liveControlReplay", String::class.java).observe(this) {
            onLiveControlReplay(this, it)
        }
        LiveEventBus.get("liveControlEffects", String::class.java).observe(this) {
            onLiveControlEffects(this, it)
        }
        LiveEventBus.get("liveControlContest", String::class.java).observe(this) {
            onLiveControlContest(this, it)
        }
        LiveEventBus.get("liveControlScene", String::class.java).observe(this) {
            onLiveControlScene(this, it)
        }
        // javaObjectType gives the boxed Boolean class; Boolean::class.java is the primitive class
        // and would not match the boxed values the bus carries.
        LiveEventBus.get("liveControlMockDanmu", Boolean::class.javaObjectType).observe(this) {
            onLiveControlMockDanmu(this, it)
        }
        LiveEventBus.get("liveControlPrepareRecord", String::class.java).observe(this) {
            onLiveControlPrepareRecord(this, it)
        }
        // 回放视频发布
        LiveEventBus.get("liveReplayPublished", String::class.java).observe(this) {
            onLiveReplayPublished(this, it)
        }
        LiveEventBus.get("liveGiveGiftAction", String::class.java).observe(this) {
            onLiveGiveGiftAction(this, it)
        }
        // 双屏互动
        LiveEventBus.get("liveCohostAction", Boolean::class.javaObjectType).observe(this) {
            onLiveCohostAction(this, it)
        }
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this) {
            onUserFollowChanged(this, it)
        }
        // Pair is observed as a raw type, so the element types of the payload are not checked
        // here.
        LiveEventBus.get("mainTabBadge", Pair::class.java).observe(this) {
            onMainTabBadge(this, it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also forwarded to UmengHelper after the base handling.
        UmengHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * 退出直播间
     */
    override fun onDestroy() {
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
        // Animators are stopped and their references dropped in onDestroy.
        giftAnimator?.stop(false)
        giftAnimator = null
        vipUserAnimator?.stop(false)
        vipUserAnimator = null
        // Room teardown runs only while destroyState is false. It hides the floating view,
        // destroys chat and logs out of the room and stream.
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
        // Pairs with the registration in initView.
        AppUtils.unregisterAppStatusChangedListener(appStatusChangedListener)
    }

    override fun onPause() {
        super.onPause()
        // 暂停模拟弹幕
        mockDanmuHelper.pause()
        mBinding.matchAnimView.pause()
    }

    override fun onResume() {
        super.onResume()
        // 更新留言状态
        liveInfo?.run { updateCommentState(this) }
        mBinding.matchAnimView.resume()
        // 回到直播间时去更新聊天
        if (isInit) {
            // 检查zim是否正常
            ZegoChatHelper.checkAndReconnectZim()
            // Only a viewer of a room that is not locked resumes the main stream here. It also
            // resumes the cohost stream when the cohost is in another room.
            if (!isAnchor) {
                if (!isLock()) {
                    ZegoHelper.resumePlayingStream(roomNo, streamId, liveCanvas)
                    // 主播已连线
                    ZegoHelper.cohostInfo()?.let {
                        if (it.isAcrossRoomCohost()) {
                            // The `return` leaves onResume itself when the cohost room ID is null.
                            ZegoHelper.resumePlayingStream(it.roomId() ?: return, it.streamId(), cohostCanvas)
                        }
                    }
                }
            }
        }
    }

    companion object {

        // 外部启动
        fun start(roomNo: String, liveRecordId: String, streamId: String?, fromPreview: Boolean = false) {
            val userId = AppStorage.getUserId(App.instance)
            // With no stored user ID, login starts instead and no "liveEnter" is posted.
            if (userId.isNullOrBlank()) {
                SocialLoginHelper.instance.startLogin()
                return
            }
            // Posted before anything else, so any open instance observing "liveEnter" hears it
            // before a new room is started.
            LiveEventBus.get("liveEnter", String::class.java).post("")
            // 检查悬浮直播间
            LiveFloatHelper.checkLiveRoomFlag(roomNo, liveRecordId)
            // 隐藏悬浮视图
            LiveFloatHelper.hide()
            // A streamId equal to the user's ID means the user is the anchor. Only this path asks
            // for permissions and loads effects before starting. If permission is refused, or the
            // last activity is not an AppCompatActivity, nothing opens.
            if (userId == streamId) {
                // 权限申请
                (ActivityHelper.lastActivity() as? AppCompatActivity)?.let { activity ->
                    PermissionHelper.requestLiveRelatedPermission(activity) {
                        if (it) {
                            // 加载特效资源
                            ZegoEffectsHelper.loadEffectsResources(activity) {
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
                // Viewers start at once; unJumpIfStartStack is true only while the app is in the
                // background.
                ActivityHelper.startActivity(
                    LiveInfoActivity::class.java,
                    mapOf("roomNo" to roomNo,
                        "liveRecordId" to liveRecordId,
                        "fromPreview" to fromPreview),
                    unJumpIfStartStack = !ActivityHelper.isAppInForeground())
            }
        }

    }

    override fun ActivityLiveInfoBinding.initView() {
        // Runs before any view is set up.
        Temporary.initScreenSize()
        backLayout.setOnTapListener {
            // 返回
            onBackClick(this@LiveInfoActivity)
        }
        ivClose.setOnTapListener {
            // 关闭直播间
            onCloseClick(this@LiveInfoActivity)
        }
        svgView.setCallback(svgaCallback)
        // 直播初始化
        LiveEventBus.get("liveInit", String::class.java).post("")
        playerView1.showMain()
        playerView2.showGone()
        // playerView2 starts hidden but gets its listener now.
        playerView2.init(createLivePlayerListener())
        // 初始化用户信息
        initUser()
        // 请求直播间信息
        requestLiveInfo()
        // 注册应用前后台监听
        AppUtils.registerAppStatusChangedListener(appStatusChangedListener)
    }

    override fun initImmersion(): Boolean {
        return false
    }

    override fun keepScreenOn(): Boolean {
        return true
    }

    override fun inflater(inflater: LayoutInflater): ActivityLiveInfoBinding {
        return ActivityLiveInfoBinding.inflate(inflater)
    }

    /**
     * The live record ID serves as this screen's target ID.
     */
    override fun targetId(): String {
        return liveRecordId
    }
}
