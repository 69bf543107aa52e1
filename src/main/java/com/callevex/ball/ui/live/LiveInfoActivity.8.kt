package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.ext.formatDurationHMS
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.TimerUtils
import com.callevex.ball.common.util.live.ZegoChatHelper
import com.callevex.ball.ctrl.Res
import com.callevex.ball.databinding.ActivityLiveInfoBinding
import com.callevex.ball.model.LiveBetInfo
import com.callevex.ball.model.LiveChatInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.RoomDanmuInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.alert.ConfirmAlert
import com.callevex.ball.widget.alert.LiveReplayAlert
import im.zego.zim.enums.ZIMConversationType

@SuppressLint("SetTextI18n")
class LiveInfoActivity : BaseActivity<ActivityLiveInfoBinding>() {

    private val recordTimer by lazy { TimerUtils() }
    private var isRecording = false
    private var recordRequesting = false
    private var recordTaskId: String? = null
    private var recordDuration = 0L

    private fun handleRecordResponse(activity: LiveInfoActivity, response: Res) {
        activity.loading(false)
        // Cleared here and in handleRecordError, so the flag is reset on both success and failure.
        activity.recordRequesting = false
        if (response.isSuccess) {
            activity.recordTaskId = response.data.toJson().getValue("taskId")
            activity.recordDuration = 0
            // The guard keeps a repeated start from registering a second tick, which would add two
            // per second and double the shown duration.
            if (!activity.recordTimer.hasTick("liveRecordTimer")) {
                activity.recordTimer.addTick("liveRecordTimer") {
                    activity.recordDuration += 1
                    // The tick can still fire after the screen is gone, so views are touched only
                    // while checkLife() holds; the count still advances.
                    if (activity.checkLife()) {
                        activity.mBinding.recordTimerLayout.isVisible = true
                        // recordDuration counts seconds, one per 1000 ms tick; 75 ticks gives
                        // 75000 ms for formatting.
                        activity.mBinding.tvRecordTimer.text = (activity.recordDuration * 1000).formatDurationHMS()
                    }
                }
            }
            activity.recordTimer.start(1000)
            // Success flips the current state instead of setting true, so isRecording must be
            // false before a start request.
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
            message = "该直播间未开通录制功能，请联系平台技术支持，开通录制服务相关权限。",
            cancel = "我知道啦",
            confirm = ""
        ).showPopupWindow()
    }

    private fun stopRecordAction(activity: LiveInfoActivity) {
        activity.stopRecord(activity)
    }

    private fun stopRecord(activity: LiveInfoActivity) {
        // A replay is asked for only from 60 recorded seconds on; at 59 seconds replay is 0 and no
        // replay toast is shown.
        val replay = if (activity.recordDuration >= 60) 1 else 0
        // Duration is sent in milliseconds, e.g. 90 seconds becomes 90000.
        activity.liveVM.stopLiveRecord(activity.recordTaskId, replay, activity.recordDuration*1000) {
            onComplete { activity.loading(true) }
            onNext {
                activity.loading(false)
                activity.isRecording = !activity.isRecording
                // The timer is stopped only after the server confirms, so a failed stop keeps
                // counting.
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

    internal var liveInfo: LiveInfo? = null
    internal var isAnchor = false
    private var curBetInfo: LiveBetInfo? = null
    private var danmuInfo: RoomDanmuInfo? = null

    private val replayAlert by lazy { LiveReplayAlert(this, liveVM) }

    private fun refreshBalance() {
        userVM.refreshUserInfo()
    }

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

    private fun requestAnchorPlan(info: LiveInfo) {
        // Only a non-anchor viewer requests the anchor plan list.
        if (!isAnchor) {
            liveVM.queryAnchorPlanList(info)
        }
    }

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

    private fun requestDanmuInfo(info: LiveInfo) {
        if (isAnchor) {
            liveVM.queryRoomDanmuInfo(liveRecordId, 2) {
                onNext { roomDanmuInfo ->
                    danmuInfo = if (roomDanmuInfo?.isEnable == true) roomDanmuInfo else null
                    mockDanmuHelper.init(danmuInfo) {
                        // Both the chat and comment toggles must be on for the condition to pass.
                        info.checkRoomChatToggle() && info.checkRoomCommentToggle()
                    }
                }
            }
        }
    }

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

    private fun requestLiveInfo() {
        liveVM.queryLiveInfo(roomNo) {
            onComplete { mBinding.loadingLayout.isVisible = true }
            onNext { info ->
                initLiveInfo(info)
                requestLiveConfig(info)
                requestDanmuInfo(info)
                requestAnchorPlan(info)
                requestBetInfo()

                if (fromPreview) {
                    // Coming from preview, the posted copy is forced into the living state
                    // whatever the fetched status says.
                    LiveEventBus.get("chatLiving", LiveInfo::class.java)
                        .post(info.copy(liveEnded = false, liveStatus = 1, living = true))
                }
            }
            onError {
                mBinding.backLayout.isVisible = true
                mBinding.loadingLayout.isVisible = false
                mBinding.promptView.showError()
            }
        }
    }

    private fun resetQueue() {
        // A failure while clearing queues or stopping animators is only printed, so teardown
        // carries on.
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

    internal val roomNo by lazy { intent?.getStringExtra("roomNo") ?: "" }

    private fun sendMessage(info: LiveChatInfo, type: Int, function: ((info: LiveChatInfo?) -> Unit)? = null) {
        ZegoChatHelper.sendCustomMessage(info.toJson(), type, roomNo, ZIMConversationType.ROOM) { message, success, error ->
            if (success) {
                function?.invoke(info)
            } else {
                toast(error)
            }
        }
    }

    private var giftAnimator: YoYo.YoYoString? = null
    private var vipUserAnimator: YoYo.YoYoString? = null

    private fun showExitAlert() {
        val color = resToColor(R.color.redColor)
        ConfirmAlert(
            this,
            title = "提示",
            message = "继续直播可以获得更多人气，确定要结束直播吗？",
            cancel = "结束直播",
            cancelTextColor = color,
            onCancel = { exit() },
            confirm = "继续直播",
        ).showPopupWindow()
    }

    private fun showOrHideWithAnim(view: View, show: Boolean) {
        if (show) {
            // The view becomes VISIBLE at animation start so the slide-in is seen, and GONE only
            // at the end so the slide-out plays.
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

    private fun showPauseAlert() {
        val color = resToColor(R.color.redColor)
        ConfirmAlert(
            this,
            title = "提示",
            message = "继续直播可以获得更多人气，确定要暂停直播吗？",
            cancel = "暂停直播",
            cancelTextColor = color,
            onCancel = { pauseAction() },
            confirm = "继续直播",
        ).showPopupWindow()
    }
}
