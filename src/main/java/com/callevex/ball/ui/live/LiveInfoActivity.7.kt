package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.createDrawable
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ThrottledExecuted
import com.callevex.ball.common.util.TimerUtils
import com.callevex.ball.common.util.live.MockDanmuHelper
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.constant.FeedbackTargetType
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.databinding.ActivityLiveInfoBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.ForwardActivity
import com.callevex.ball.ui.mine.FeedbackActivity
import com.callevex.ball.widget.alert.CohostBattleResultAlert
import com.callevex.ball.widget.alert.CompetitionChooseAlert
import com.callevex.ball.widget.alert.CompetitionChooseInfo
import com.callevex.ball.widget.alert.MenuPanelAlert
import com.callevex.ball.widget.alert.PaymentAlert
import com.callevex.ball.widget.alert.PlanPushAlert
import com.callevex.ball.widget.alert.ShareAlert
import com.callevex.ball.widget.alert.ShareInfo
import im.zego.zegoexpress.entity.ZegoCanvas

@SuppressLint("SetTextI18n")
class LiveInfoActivity : BaseActivity<ActivityLiveInfoBinding>() {

    private lateinit var roomNo: String
    private lateinit var streamId: String

    private var isInit = false
    private var recordRequesting = false
    private var isPaused = false

    var liveInfo: LiveInfo? = null
    var isAnchor = false

    /**
     * Scoped to the application's ViewModelStore, so the same LiveCtrl outlives this activity and
     * is shared across activity instances.
     */
    val liveVM: LiveCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(LiveCtrl::class.java)
    }

    val liveRecordId: String by lazy {
        // Falls back to an empty string when the extra is absent.
        intent?.getStringExtra("liveRecordId") ?: ""
    }

    val liveCanvas: ZegoCanvas by lazy {
        mBinding.playerView1.playerCanvas()
    }

    private fun initZego(info: LiveInfo) {
        // Camera, mic and cohost setup run only after a successful room login; on failure the
        // activity exits through the normal path, so only the join-failure toast shows.
        ZegoHelper.loginRoomWithStream(roomNo, streamId, liveCanvas) { isInit ->
            this.isInit = isInit
            ZegoHelper.log("loginRoomWithStream result: $isInit")
            if (isInit) {
                // A missing controlConfig, or a null flag, counts as false: back camera and mic
                // off.
                ZegoHelper.changeCamera(info.controlConfig?.cameraFront == true)
                ZegoHelper.enableMicrophone(info.controlConfig?.enableMic == true)
                ZegoHelper.enableCamera(info.openPortrait())
                updatePromptLayout(info)
                val cohostInfo = info.cohostInfo()
                // A same-room cohost binds as audience; an across-room cohost binds both anchors,
                // and the battle layout and publish-state reports wait for that bind callback.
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
                            // State 1 is reported on bind; exit reports state 2 for the same two
                            // user and room pairs.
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
    }

    /**
     * Across-room cohost sessions leave without quitLive; every other session calls quitLive with
     * the stream id before logging out.
     */
    private fun exit(fromError: Boolean = false) {
        val anchorCohostInfo = liveInfo?.cohostInfo()?.takeIf { it.isAcrossRoomCohost() }
        if (anchorCohostInfo != null) {
            if (isAnchor) {
                liveVM.uploadPublishStateInAnchorCohost(2, liveInfo?.liveUserId.orEmpty(), anchorCohostInfo.roomId())
                liveVM.uploadPublishStateInAnchorCohost(2, anchorCohostInfo.userId(), roomNo)
                ZegoHelper.stopLiveStream(roomNo, streamId)
                ZegoHelper.stopPlayStream(anchorCohostInfo.roomId(), anchorCohostInfo.playStreamId())
            }
            val sameRoomCohost = liveInfo?.cohostInfo()?.takeIf { it.isSameRoomCohost() }
            if (sameRoomCohost != null) {
                ZegoHelper.stopLiveStream(roomNo, sameRoomCohost.liveStreamId)
            }
            exitLive(fromError)
        } else {
            liveVM.quitLive(streamId)
            exitLive(fromError)
        }
    }

    private fun exitLive(fromError: Boolean) {
        // Room logout runs before finish; the error toast follows finish and only shows when
        // fromError is true.
        ZegoHelper.logoutRoom(roomNo, streamId)
        finish()
        if (fromError) {
            "直播发生了问题，请稍后重试".toast()
        }
    }

    private var isRecording: Boolean = false

    private fun updateBottomLayout() {
        mBinding.recordBtn.setImageResource(if (isRecording) R.mipmap.icon_stop else R.mipmap.icon_record)
        mBinding.pauseBtn.setImageResource(if (isPaused) R.mipmap.icon_play else R.mipmap.icon_pause)
    }

    /**
     * Starting never asks for confirmation; stopping asks unless skipConfirm is true.
     */
    private fun recordAction(skipConfirm: Boolean = false) {
        fun stop() {
            liveVM.stopLiveRecord().getOne {
                onNext {
                    loading(false)
                    isRecording = false
                    updateBottomLayout()
                    "已关闭录屏".toast()
                }
                onError {
                    loading(false)
                    isRecording = false
                    it.errorMessage.toast()
                }
            }
        }

        if (!isRecording) {
            // recordRequesting blocks a second start request until the first one answers, whether
            // it succeeds or fails.
            if (recordRequesting) {
                return
            }
            recordRequesting = true
            liveVM.startLiveRecord {
                onStart { loading(true) }
                onNext { res ->
                    loading(false)
                    recordRequesting = false
                    // When res.success is false, isRecording stays false and the server message is
                    // shown.
                    if (res.success) {
                        isRecording = true
                        updateBottomLayout()
                        "已开启录屏".toast()
                    } else {
                        res.message.toast()
                    }
                }
                onError {
                    loading(false)
                    recordRequesting = false
                    it.errorMessage.toast()
                }
            }
            return
        }
        if (skipConfirm) {
            stop()
            return
        }
        stopRecordAlert {
            stop()
            // stop() only sends the request, so the loading indicator is raised after it and
            // cleared in its callbacks.
            loading(true)
        }
    }

    private fun stopRecordAlert(onClick: () -> Unit) {
        AlertEx(this)
            .setTitle("提示")
            .setMessage("确定关闭录屏吗？")
            .setCancelText("取消")
            .setConfirmText("确定")
            .setConfirmListener(listener = { onClick() })
            .show()
    }

    /**
     * With detailed false, the alert is built from the live info and cohost info alone; with
     * detailed true, it also uses the returned user list.
     */
    private fun queryCohostBattleResult(id: String, detailed: Boolean = false) {
        liveVM.queryCohostBattleResult(id, liveInfo?.liveRecordId, detailed) {
            onStart { loading(true) }
            onNext { (cohostInfo, userList) ->
                loading(false)
                val info = liveInfo
                // If liveInfo is gone by the time the result arrives, loading is cleared and no
                // alert is shown.
                if (info != null) {
                    val alert = cohostBattleResultAlert
                    if (!detailed) {
                        alert.updateAlert(info, cohostInfo, cohostInfo)
                    } else {
                        // First user is one side of the battle, last user the other side
                        val firstUser = userList.firstOrNull()
                        val firstPair = if (firstUser != null) firstUser.displayName() to firstUser.avatar else null
                        // Each side shows at most three members. An empty user list gives null for
                        // both sides. A single user fills both sides with that same user.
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

    fun planChooseAction(list: List<ArticleInfo>) {
        // Only the first chosen article is pushed; an empty list sends nothing.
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
     * Only "share" and "report" are handled; any other type does nothing. Both first go through
     * loginBefore.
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
                // Report opens only when userInfo is set. Missing live fields are sent as empty
                // strings.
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

    fun matchChooseAction(competitionInfo: CompetitionInfo, matchInfo: CompetitionChooseInfo) {
        // competitionType is null when liveInfo is null and goes into the map as null.
        val params = mapOf(
            "competitionId" to competitionInfo.competitionId,
            "competitionType" to liveInfo?.competitionType,
            "matchId" to competitionInfo.id
        )
        LogUtils.d("matchChooseAction: ${params.toJson()}, ${matchInfo.toJson()}")
        updateControl(params)
    }

    private inline fun mockDanmuListener(activity: LiveInfoActivity) = object: MockDanmuHelper.OnHelperCallback {
        override fun onFetchList() {
            activity.liveVM.fetchDanmuList()
        }
        override fun onDanmuCached(danmu: String) {
            activity.liveVM.cacheLiveMessage(mapOf("danmu" to danmu))
        }
    }

    private lateinit var userId: String
    private lateinit var userName: String
    private var userInfo: UserModel? = null

    private fun pauseAction() {
        isPaused = !isPaused
        // The pause flag is copied into controlConfig so liveInfo matches the publish state;
        // togglePublish gets the inverse, so pausing stops publishing.
        liveInfo?.controlConfig?.livePaused = isPaused
        ZegoHelper.togglePublish(!isPaused, roomNo, streamId, liveCanvas)
        updateBottomLayout()
    }

    private val matchAlert by lazy {
        CompetitionChooseAlert(this, matchVM, matchList, ::matchChooseAction)
    }

    private val planPushAlert by lazy {
        PlanPushAlert(this, articleVM, ::planChooseAction)
    }

    private val menuPanelAlert by lazy {
        MenuPanelAlert(this, ::menuAction)
    }

    private val cohostBattleResultAlert by lazy {
        CohostBattleResultAlert(this)
    }

    private val mockDanmuHelper by lazy {
        MockDanmuHelper(this, mockDanmuListener(this))
    }

    private val paymentAlert by lazy {
        PaymentAlert(this)
    }

    private val planTimer by lazy {
        TimerUtils()
    }

    private val likeClick by lazy {
        ThrottledExecuted<List<View>> {
            // The size of the collected view list is sent as the upvote count, so one request can
            // carry several likes.
            upvoteLive(it.size)
        }
    }

    private fun upvoteLive(times: Int) {
        liveVM.upvoteLive(times)
    }

    /**
     * The lock state is read from the lock layout's visibility and not kept as a separate flag.
     */
    fun isLock(): Boolean = mBinding.lockLayout.isVisible

    private val matchList = mutableListOf<CompetitionChooseInfo>()

    private val likeDrawableList: List<Drawable> by lazy {
        val imgList = listOf(R.mipmap.icon_effect_like1, R.mipmap.icon_effect_like2, R.mipmap.icon_effect_like3, R.mipmap.icon_effect_like4, R.mipmap.icon_effect_like5)
        // Five like effects, each drawable 42dp by 42dp.
        imgList.map { createDrawable(this, it, 42.dp, 42.dp) }
    }

    override fun onDestroy() {
        // Reading roomNo and streamId here throws if they were never assigned. Effects are
        // destroyed, and then the engine, only inside the logout callback; super.onDestroy does
        // not wait for it.
        ZegoHelper.logoutRoom(roomNo, streamId) {
            ZegoHelper.withEffects {
                destroy()
            }
            ZegoHelper.destroyEngine()
        }
        super.onDestroy()
    }

}
