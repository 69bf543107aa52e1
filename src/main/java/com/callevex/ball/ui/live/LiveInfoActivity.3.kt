package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.util.live.ZegoChatListener
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.common.util.live.ZegoListener
import com.callevex.ball.databinding.ActivityLiveInfoBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.LiveChatInfo
import com.callevex.ball.model.LiveCohostUserInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.LiveInputView.Companion.LiveInputListener
import com.callevex.ball.widget.live.LikeView
import com.callevex.ball.widget.live.LiveExtraView.Companion.LiveExtraListener
import com.callevex.ball.widget.live.LivePlayerView.LivePlayerListener
import com.callevex.ball.widget.live.LiveSceneView.Companion.LiveSceneListener
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zim.ZIM
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMTextMessage

@SuppressLint("SetTextI18n")
class LiveInfoActivity : BaseActivity<ActivityLiveInfoBinding>() {
    var liveInfo: LiveInfo? = null
    var isInit = false
    var isAnchor = false
    private var userId = ""
    private var userName: String = ""
    private var userInfo: UserModel? = null

    private fun createLivePlayerListener(): LivePlayerListener {
        return object : LivePlayerListener {
            override fun anchorAction(cohost: LiveCohostUserInfo) {
                if (isAnchor) {
                    cohostPanelAlert.showPopupWindow()
                } else {
                    // A non-numeric cohost id opens nothing.
                    cohost.userId?.toLongOrNull()?.also {
                        cohostUserInfoAlert.updateAlert(it, true).showPopupWindow()
                    }
                }
            }

            override fun muteAction(cohost: LiveCohostUserInfo) {
                // Only the anchor can mute, and only once liveInfo is loaded.
                if (!isAnchor) return
                val liveInfo = liveInfo ?: return

                // A new state of 1 asks to turn the voice off ("关闭"). Any other value asks to
                // restore it ("恢复").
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
                        }.onNext {
                            loading(false)
                        }.onError {
                            loading(false)
                        }
                    }
                }
            }
        }
    }

    private fun createSceneListener(): LiveSceneListener {
        return object : LiveSceneListener {
            override fun confirm(sourceUrl: String?) {
                // The scene panel is hidden in the completion callback of the control update, not
                // before it.
                updateControl(mapOf("sourceUrl" to sourceUrl)) {
                    mBinding.sceneView.hide()
                }
            }
        }
    }

    private fun createLikeListener(): LikeView.OnLikeListener {
        return object : LikeView.OnLikeListener {
            override fun overLike(count: Int) {
                upvoteLive(count)
            }

            override fun onLike(count: Int, fromX: Float, fromY: Float) {

            }
        }
    }

    private fun createInputListener(): LiveInputListener {
        return object : LiveInputListener {
            override fun inputChange(content: String) {

            }

            override fun showOrHide(isShow: Boolean) {

            }

            override fun sendComment(content: String) {
                liveVM.checkChatMsg(content) {
                    onNext {
                        // Type 1 is used both for the message body and for sending. The message is
                        // sent only after checkChatMsg passes. On success the input is cleared and
                        // the message is added to the local chat.
                        sendMessage(createIMMsg(content, 1), 1) {
                            mBinding.inputView.reset()
                            handleChatMessage(it)
                        }
                    }
                }
            }
        }
    }

    private fun createZegoListener(): ZegoListener {
        return object : ZegoListener {
            override fun handleDeviceNetworkQuality(
                quality: ZegoStreamQualityLevel,
                qualityLevel: ZegoStreamQualityLevel,
            ) {
                // Each quality callback passes only its own source and leaves the other two null.
                updateNetworkQualityLayout(quality to qualityLevel)
            }

            override fun handlePublishQuality(publisherQualityMap: Map<String, ZegoPublishStreamQuality?>) {
                updateNetworkQualityLayout(null, publisherQualityMap, null)
            }

            override fun handlePlayerQuality(playerQualityMap: Map<String, ZegoPlayStreamQuality?>) {
                updateNetworkQualityLayout(null, null, playerQualityMap)
            }

            override fun handleRoomStateChanged(reason: ZegoRoomStateChangedReason) {
                val tip = when (reason) {
                    ZegoRoomStateChangedReason.LOGINING -> { "" }
                    ZegoRoomStateChangedReason.LOGINED -> { "" }
                    ZegoRoomStateChangedReason.LOGIN_FAILED -> { "房间登录失败" }
                    ZegoRoomStateChangedReason.RECONNECTING -> { "" }
                    ZegoRoomStateChangedReason.RECONNECTED -> { "房间重链成功" }
                    ZegoRoomStateChangedReason.RECONNECT_FAILED -> {
                        // A failed reconnect and a kick-out both leave the room. Only the
                        // reconnect failure shows a toast.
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
                // States mapped to a blank tip produce no toast.
                if(tip.isNotBlank()) {
                    toast(tip)
                }
            }

            override fun handlePublishStateChanged(
                streamId: String?,
                index: Int,
                stateCode: ZegoPublisherState,
            ) {
                // Each publish, play or stream change refreshes the prompt layout. Changes that
                // arrive before liveInfo is set are dropped.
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
                // A callback with a null update type is ignored.
                updateType ?: return
                liveInfo?.also { liveInfo ->
                    updatePromptLayout(liveInfo)
                }
            }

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

    private fun createZegoChatListener(): ZegoChatListener {
        return object : ZegoChatListener {
            private fun handleZimMessage(message: ZIMMessage) {
                // Custom messages go to the chat list, and text messages are handled as system
                // messages. Other types are dropped.
                when (message) {
                    is ZIMCustomMessage -> {
                        // Custom messages that LiveChatInfo.create cannot turn into chat entries
                        // return null and are skipped.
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

            override fun handleRoomMessage(fromZim: ZIM?, messageList: List<ZIMMessage>?) {
                messageList?.forEach { handleZimMessage(it) }
            }

            override fun handlePeerMessage(fromZim: ZIM?, messageList: List<ZIMMessage>?) {
                messageList?.forEach { handleZimMessage(it) }
            }
        }
    }

    private fun exit(isFinish: Boolean = true) {
        liveVM.exitLiveRoom(isAnchor) {
            onNext {
                // The result screen opens only for an anchor whose room was initialised and whose
                // exit call returned data.
                if (isAnchor && isInit && it != null) {
                    LiveResultActivity.start(it)
                }
            }
        }
        // finish() does not wait for the exit request, so the callback above may run after the
        // activity has finished.
        if (isFinish) {
            finish()
        }
    }

    //直播间内是否需要提示
    private fun exitLive(): Boolean {
        // Before init nothing is shown or exited. Returning false reports that this method did not
        // handle the exit.
        if (!isInit) return false

        when (isAnchor) {
            true -> {
                showExitAlert()
            }

            else -> {
                val cohostInfo = ZegoHelper.cohostInfo()
                cohostInfo?.let {
                    // Only a viewer who is the cohost in this same room gets a confirmation.
                    // Everyone else leaves at once.
                    if (it.isSameRoomCohost) {
                        val userInfo = AppStorage.getData(this)
                        userInfo?.let { info ->
                            if (info.isSelf(cohostInfo.userId())) {
                                showTipAlert("当前正在连麦中，是否确认退出直播间？") {
                                    exit()
                                }
                                // This early return keeps the exit() below from running before the
                                // user answers the alert.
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

    private fun followAction(liveInfo: LiveInfo) {
        // A missing or non-numeric anchor id makes the follow action do nothing, with no message.
        val liveUserId = liveInfo.liveUserId?.toLongOrNull() ?: return
        when (liveInfo.follower == true) {
            true -> {
                liveVM.unFollowLiveAnchor(liveUserId) {
                    onStart {
                        loading(true)
                    }.onNext {
                        // The flag is flipped only after the request succeeds, so the local state
                        // follows the server. The same step appears in both branches, and the
                        // success toast shows only when the new state is followed.
                        liveInfo.follower = !(liveInfo.follower == true)
                        loading(false)
                        updateAnchorLayout(liveInfo)
                        // Other screens listening on "userFollowChanged" get the new state. It is
                        // posted after the local update, so the event always carries the flipped
                        // value.
                        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).post(
                            UserFollowEvent(
                                liveUserId, liveInfo.follower
                            )
                        )
                        if (liveInfo.follower == true) {
                            toastSuccess("关注成功")
                        }
                    }.onError {
                        loading(false)
                    }
                }
            }

            false -> {
                liveVM.followLiveAnchor(liveUserId) {
                    onStart {
                        loading(true)
                    }.onNext {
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
                    }.onError {
                        loading(false)
                    }
                }
            }
        }
    }

    private fun createExtraListener(): LiveExtraListener {
        return object : LiveExtraListener {
            override fun onShowOrHide(isShow: Boolean) {
                // Match info is queried only when the panel opens and both matchId and
                // competitionType are present.
                if (!isShow) return
                val matchId = liveInfo?.matchId ?: return
                val competitionType = liveInfo?.competitionType ?: return
                matchVM.queryMatchInfo(matchId, competitionType)
            }
        }
    }

    /**
     * Without user info, both VIP levels default to 0, and the timestamp is taken when the message
     * is built.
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
}
