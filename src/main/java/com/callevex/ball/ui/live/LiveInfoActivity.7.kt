/*
 * Runs a live room screen that joins an audio-video room through ZegoHelper, using the room number
 * and record id from the launching intent. exit picks a cohost teardown or a plain quit, and both
 * paths then go through exitLive, which logs out of the room and finishes the activity. Flags such
 * as isRecording and isPaused drive the bottom button icons. The battle result alert, mock danmu
 * helper, plan timer and like drawables are each created lazily on first use.
 */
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

    /**
     * Falls back to an empty room number when the intent has no "roomNo" extra, and is read only
     * once, on first access.
     */
    private val roomNo by lazy { intent.getStringExtra("roomNo") ?: "" }
    private var streamId: String = ""

    private var isInit = false
    private var recordRequesting = false
    private var isPaused = false

    var liveInfo: LiveInfo? = null
    var isAnchor = false

    val liveRecordId: String by lazy {
        intent?.getStringExtra("liveRecordId") ?: ""
    }

    private fun initZego(info: LiveInfo) {
        // The lambda parameter isInit shadows the field of the same name, so the login result is
        // passed to onZegoLogin and the field itself is not set here.
        ZegoHelper.loginRoomWithStream(roomNo, streamId, liveCanvas) { isInit ->
            onZegoLogin(info, isInit)
        }
    }

    private fun exit(fromError: Boolean = false) {
        // Only an across-room cohost takes the cohost branch; any other cohost info, or none,
        // falls through to quitLive.
        val anchorCohostInfo = liveInfo?.cohostInfo()?.takeIf { it.isAcrossRoomCohost() }
        if (anchorCohostInfo != null) {
            if (isAnchor) {
                // As anchor, state 2 is reported twice, once for this host against the partner's
                // room and once for the partner against this room, before this stream and the
                // partner's played stream are stopped.
                liveVM.uploadPublishStateInAnchorCohost(2, liveInfo?.liveUserId.orEmpty(), anchorCohostInfo.roomId())
                liveVM.uploadPublishStateInAnchorCohost(2, anchorCohostInfo.userId(), roomNo)
                ZegoHelper.stopLiveStream(roomNo, streamId)
                ZegoHelper.stopPlayStream(anchorCohostInfo.roomId(), anchorCohostInfo.playStreamId())
            }
            // Inside this branch, an extra stream is stopped only when the same cohost info also
            // reports a same-room cohost.
            val sameRoomCohost = liveInfo?.cohostInfo()?.takeIf { it.isSameRoomCohost() }
            if (sameRoomCohost != null) {
                ZegoHelper.stopLiveStream(roomNo, sameRoomCohost.liveStreamId)
            }
            // Both branches end in exitLive with the same fromError flag, so logout and finish
            // happen whichever cohost state applied.
            exitLive(fromError)
        } else {
            liveVM.quitLive(streamId)
            exitLive(fromError)
        }
    }

    private fun exitLive(fromError: Boolean) {
        ZegoHelper.logoutRoom(roomNo, streamId)
        finish()
        // The error toast is shown only for error exits, after finish has been requested.
        if (fromError) {
            "直播发生了问题，请稍后重试".toast()
        }
    }

    private var isRecording: Boolean = false

    private fun updateBottomLayout() {
        // With isRecording true the stop icon shows, and with isPaused true the play icon shows.
        mBinding.recordBtn.setImageResource(if (isRecording) R.mipmap.icon_stop else R.mipmap.icon_record)
        mBinding.pauseBtn.setImageResource(if (isPaused) R.mipmap.icon_play else R.mipmap.icon_pause)
    }

    private fun stopRecordAlert(onClick: () -> Unit) {
        // onClick runs only from the confirm button's listener.
        AlertEx(this)
            .setTitle("提示")
            .setMessage("确定关闭录屏吗？")
            .setCancelText("取消")
            .setConfirmText("确定")
            .setConfirmListener(listener = { onClick() })
            .show()
    }

    /**
     * Builds the callback the mock danmu helper uses to ask the view model for a new list and to
     * cache each danmu as a one-entry map under "danmu".
     */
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

    private val cohostBattleResultAlert by lazy {
        CohostBattleResultAlert(this)
    }

    private val mockDanmuHelper by lazy {
        MockDanmuHelper(this, mockDanmuListener(this))
    }

    private val planTimer by lazy {
        TimerUtils()
    }

    private fun upvoteLive(times: Int) {
        liveVM.upvoteLive(times)
    }
    private val matchList = mutableListOf<CompetitionChooseInfo>()

    /**
     * Five like-effect images, each made into a 42dp by 42dp drawable the first time the list is
     * read and reused after that.
     */
    private val likeDrawableList: List<Drawable> by lazy {
        val imgList = listOf(R.mipmap.icon_effect_like1, R.mipmap.icon_effect_like2, R.mipmap.icon_effect_like3, R.mipmap.icon_effect_like4, R.mipmap.icon_effect_like5)
        imgList.map { createDrawable(this, it, 42.dp, 42.dp) }
    }

    override fun onDestroy() {
        // Effects are destroyed, and then the engine, only inside the logout callback;
        // super.onDestroy does not wait for it.
        ZegoHelper.logoutRoom(roomNo, streamId) {
            ZegoHelper.withEffects {
                destroy()
            }
            ZegoHelper.destroyEngine()
        }
        super.onDestroy()
    }

}
