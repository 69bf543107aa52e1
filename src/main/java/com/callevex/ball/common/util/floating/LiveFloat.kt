/*
 * Shows a live-room video stream in a draggable system-level floating window and keeps it in step
 * with room, player and chat events. initWindow inflates the layout and captures the view binding.
 * initLive then stores the room and stream, plays the stream into one or two player views, and
 * registers the stream listener and, for tiny mode, the chat listener. Stream events call
 * updateLayout. Decoded system messages can start the close countdown, change orientation, toggle
 * co-host audio or rebind co-host players. Every close path ends in cancel, which calls exitLive,
 * stops the timer and unregisters the listeners.
 */
package com.callevex.ball.common.util.floating

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.getIntValue
import com.callevex.ball.common.ext.getLongValue
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setCircleCorner
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.Base64UrlSafeHelper
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.common.util.TimerUtils
import com.callevex.ball.common.util.live.ZegoChatHelper
import com.callevex.ball.common.util.live.ZegoChatListener
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.common.util.live.ZegoListener
import com.callevex.ball.common.util.umeng.PushOpenActivity
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.databinding.LayoutFloatLiveBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.LiveCohostEventInfo
import com.callevex.ball.ui.live.LiveInfoActivity
import com.hjq.window.EasyWindow
import com.hjq.window.OnWindowLayoutInflateListener
import com.hjq.window.draggable.SpringBackWindowDraggableRule
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zim.ZIM
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMTextMessage

/**
 * Only one binding and one pair of listeners are held, so calling initLive again replaces the
 * listener references that cancel will later remove.
 */
class LiveFloat(application: Application) : EasyWindow<LiveFloat>(application) {

    /**
     * Applied to all four sides of the root view and subtracted twice from the window width
     * wherever a player width is derived.
     */
    private val padding = dp(12)
    private var roomNo = ""
    private var liveRecordId = ""
    private var streamId = ""
    /**
     * True lets the main-stream prompt hide once the stream plays. False keeps the backdrop
     * visible with an empty prompt text. Message 2004 can change it.
     */
    private var portraitSwitch = true
    private var userId = ""
    private var userName = ""
    /**
     * Set only through hide and read later by exitLive, so a direct cancel reuses whatever value
     * was stored last (false initially).
     */
    private var destroy = false
    /**
     * When true and destroy is false, exitLive skips the exitLiveRoom call.
     */
    private var ignoreDestroy = false
    /**
     * Once set, updateLayout and the switch button do nothing, and a second delayedHide call is
     * ignored, so the countdown text is not overwritten.
     */
    private var delayedHide = false
    private var delayCount = 0
    private val delayMax = 3
    /**
     * Decides whether chat messages are listened to, where the switch button navigates, and
     * whether exitLive does anything at all.
     */
    private var fromTinyMode = false
    private var binding: LayoutFloatLiveBinding? = null
    private var zegoListener: ZegoListener? = null
    private var chatListener: ZegoChatListener? = null
    private val timerUtils = TimerUtils()

    /**
     * Only a room stream update whose stream ID matches the main streamId is filtered. Every
     * publish, player and co-host event triggers updateLayout whatever stream it concerns.
     */
    private fun createZegoListener(): ZegoListener {
        return object : ZegoListener() {
            override fun handleRoomStateChanged(reason: ZegoRoomStateChangedReason) {
            }

            override fun handleRoomStreamUpdate(type: ZegoUpdateType?, stream: ZegoStream?) {
                if (stream?.streamID != streamId || type == null) {
                    return
                }
                updateLayout()
            }

            override fun handlePublishStateChanged(
                streamID: String?, errorCode: Int, state: ZegoPublisherState
            ) {
                updateLayout()
            }

            override fun handleRoomUserUpdate(
                type: ZegoUpdateType?, userList: ArrayList<ZegoUser>?
            ) {
            }

            override fun handlePlayerStateChanged(
                streamID: String?, errorCode: Int, state: ZegoPlayerState
            ) {
                updateLayout()
            }

            override fun handleCohostStreamUpdate(type: ZegoUpdateType?, stream: ZegoStream?) {
                updateLayout()
            }

            override fun handleCohostPublishStateChanged(
                streamID: String?, errorCode: Int, state: ZegoPublisherState
            ) {
                updateLayout()
            }

            override fun handleCohostPlayerStateChanged(
                streamID: String?, errorCode: Int, state: ZegoPlayerState
            ) {
                updateLayout()
            }
        }
    }

    /**
     * Room and peer messages take the same path. Only ZIMTextMessage instances are handled, and
     * anything else is silently dropped.
     */
    private fun createZegoChatListener(): ZegoChatListener {
        return object : ZegoChatListener() {
            override fun handleRoomMessage(zim: ZIM?, messageList: List<ZIMMessage>?) {
                messageList?.forEach { message ->
                    handleZimMessage(message)
                }
            }

            override fun handlePeerMessage(zim: ZIM?, messageList: List<ZIMMessage>?) {
                messageList?.forEach { message ->
                    handleZimMessage(message)
                }
            }

            private fun handleZimMessage(message: ZIMMessage?) {
                when (message) {
                    is ZIMTextMessage -> {
                        handleSystemMessage(message)
                    }
                }
            }

            private fun handleSystemMessage(textMessage: ZIMTextMessage) {
                // The text payload is Base64 URL-safe decoded into JSON. The fields code, message
                // (a nested JSON string) and timestamp in milliseconds are read from it.
                val msgJson = Base64UrlSafeHelper.getBase64UrlDecode(textMessage.message)
                ZegoHelper.log("handleSystemMessage: $msgJson")
                val msgCode = msgJson.getIntValue("code", 0)
                val msgBody = msgJson.getValue("message")
                val nowMs = System.currentTimeMillis()
                val timeStampMs = msgJson.getLongValue("timestamp")
                ZegoHelper.log(
                    "handleSystemMessage: " + "$msgCode, $timeStampMs," + " ${
                        timeStampMs.formatTime(
                            "yyyy.MM.dd HH:mm:ss"
                        )
                    }, ${msgBody}"
                )
                //這幾種通知總是處理，其餘只處理無時間戳或五秒之內的
                if (msgCode in listOf(2002, 2006, 2013, 2016) || timeStampMs <= 0 || (nowMs - timeStampMs) <= 5000) {
                    // Staleness example: now = 10,000 and timestamp = 4,000 gives 6,000 ms, so a
                    // 2004 or 2008 message is dropped. Codes 2002, 2006, 2013 and 2016 pass
                    // regardless, as does any message whose timestamp is 0 or missing.
                    when (msgCode) {
                        2002, 2006 -> {
                            delayedHide()
                        }

                        2004 -> {
                            //橫豎屏邏輯
                            val openPortrait = msgBody.getIntValue("openPortrait", -1)
                            // A missing openPortrait leaves the current orientation untouched. 1
                            // means portrait, and any other value means landscape.
                            if (openPortrait != -1) {
                                portraitSwitch = openPortrait == 1
                                updateLayout()
                            }
                        }

                        2008-> {
                            //禁言
                            val roomNo = msgBody.getValue("roomNo")
                            val userId = msgBody.getValue("userId")
                            val status = msgBody.getIntValue("status", -1)
                            // A notice for another room, or one aimed at another user, is ignored.
                            // The toast appears only for status 2.
                            if (this@LiveFloat.roomNo != roomNo) {
                                return
                            }
                            val self = AppStorage.getData(App.instance)?.isSelf(userId) ?: false
                            if (!self) {
                                return
                            }
                            if (status == 2) {
                                toast("主播已将你禁言，请注意文明互动")
                            }
                        }

                        2009-> {
                            //踢出房間
                            val userId = msgBody.getValue("kickUserId")
                            // hide(true) runs first, so the window is already closing, with full
                            // room and engine teardown in tiny mode, before the toast appears.
                            AppStorage.getData(App.instance)?.let { base ->
                                if (base.isSelf(userId)) {
                                    hide(true)
                                    toast("你已被主播踢出房间")
                                }
                            }
                        }

                        2013 -> {
                            //跨房连麦状态回调
                            try {
                                // A parse failure or any exception in this branch is caught and
                                // printed, so a bad payload never stops later messages.
                                val cohostEvenInfo =
                                    GsonUtils.fromJson(msgBody, LiveCohostEventInfo::class.java)
                                val linkId = cohostEvenInfo.linkId
                                if (linkId.isNullOrBlank()) {
                                    return
                                }
                                val userId = AppStorage.getUserId(App.instance)
                                if (userId.isNullOrBlank()) {
                                    return
                                }
                                //連麥結束
                                if (cohostEvenInfo.status == 3) {
                                    // The old co-host info is read before unbinding so its kind is
                                    // still known. A same-room link needs no relayout, while an
                                    // across-room link falls back to the single main player.
                                    val oldCohost = ZegoHelper.cohostInfo()
                                    ZegoHelper.unbindCohostInfo()
                                    if (oldCohost?.isSameRoomCohost() == true) {
                                        return
                                    }
                                    if (oldCohost?.isAcrossRoomCohost() == true) {
                                        updatePlayerLayout()
                                    }
                                    return
                                }
                                // When this user initiated a type-2 link, status 1 starts it and
                                // status 2 shows a rejection toast. For any other link, only
                                // status 1 starts it.
                                if (cohostEvenInfo.linkType == 2 && cohostEvenInfo.initiatorUserId == userId) {
                                    when (cohostEvenInfo.status) {
                                        1 -> {
                                            startCohost(this@LiveFloat, cohostEvenInfo)
                                        }

                                        2 -> {
                                            toast("主播已拒绝你的连麦请求")
                                        }
                                    }
                                } else {
                                    when (cohostEvenInfo.status) {
                                        1 -> {
                                            startCohost(this@LiveFloat, cohostEvenInfo)
                                            return
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        2016 -> {
                            val linkUser = msgBody.getValue("linkUser")
                            // linkUser is itself a nested JSON string. A missing mute value means
                            // the message is ignored.
                            val mute = linkUser.getIntValue("mute", -1)
                            if (mute == -1) {
                                return
                            }
                            // The mute flag is written into the cached link user first, so the
                            // audio calls below read the new value. For a same-room link, only the
                            // user who is the co-host switches their own microphone. For an
                            // across-room link, the anchor co-host audio is toggled.
                            ZegoHelper.cohostInfo()?.let { cohostInfo ->
                                cohostInfo.linkUser?.apply {
                                    this.mute = mute
                                }
                                if (cohostInfo.isSameRoomCohost()) {
                                    val selfIsCohost = AppStorage.getData(App.instance)
                                        ?.isSelf(cohostInfo.userId()) ?: false
                                    if (selfIsCohost) {
                                        ZegoHelper.setAudienceCohostMicrophone(!(cohostInfo.linkUser?.isMute
                                            ?: false))
                                    }
                                    return
                                }
                                if (cohostInfo.isAcrossRoomCohost()) {
                                    ZegoHelper.setAnchorCohostAudio(!(cohostInfo.linkUser?.isMute
                                        ?: false))
                                    return
                                }
                            }
                        }
                    }
                }
            }

            /**
             * Does nothing when the binding is null. A same-room link only records audience
             * co-host info. An across-room link binds the anchor co-host into playerView2's canvas
             * and relays out both players when the callback fires.
             */
            private fun startCohost(fragment: LiveFloat, it: LiveCohostEventInfo) {
                fragment.binding?.apply {
                    if (it.isSameRoomCohost()) {
                        ZegoHelper.bindAudienceCohostInfo(it)
                        return
                    }
                    if (it.isAcrossRoomCohost()) {
                        ZegoHelper.bindAnchorCohostInfo(
                            fragment.userId,
                            fragment.userName,
                            it,
                            playerView2.playerCanvas()
                        ) { fragment.updatePlayerLayout() }
                    }
                }
            }
        }
    }

    /**
     * Countdown with delayMax = 3: the text shows 3 at start, 2 after the first tick and 1 after
     * the second. The third tick makes delayCount 3, so hide(true) runs instead of another update.
     */
    private fun delayedHide() {
        if (delayedHide) return
        delayCount = 0
        delayedHide = true
        delayedHideUpdate()

        // The tick is added before start, and hide reaches cancel, which stops this timer.
        timerUtils.addTick("delayedHide") {
            delayCount++
            if (delayCount >= delayMax) {
                //直播結束
                hide(true)
                return@addTick
            }
            delayedHideUpdate()
        }
        timerUtils.start(1000L)
    }

    /**
     * Reuses the prompt overlay; the remaining seconds are delayMax minus delayCount.
     */
    private fun delayedHideUpdate() {
        binding?.apply {
            //直播結束
            promptLayout.isVisible = true
            ivLiveBackdrop.isVisible = true
            ivLivePrompt.setImageResource(R.mipmap.icon_live_wait)
            tvLivePrompt.text =
                SpanUtils().append("直播已结束\n").setFontSize(14, true).setBold()
                    .append("${(delayMax - delayCount)}秒后自动关闭").setFontSize(12, true)
                    .create()
        }
    }

    /**
     * Does nothing unless the window was opened in tiny mode. With destroy true, it leaves the
     * room through LiveCtrl, destroys ZIM, then logs out and, in the logout callback, tears down
     * effects before destroying the engine.
     */
    private fun exitLive() {
        ZegoHelper.log("LiveFloat exitLive: $fromTinyMode, $destroy")
        if (!fromTinyMode) {
            return
        }
        if (destroy) {
            ViewModelProvider(
                App.instance.viewModelStore,
                ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
            ).get(LiveCtrl::class.java)
                .exitLiveRoom(false, roomNo) { }
            ZegoChatHelper.destroyZim()
            ZegoHelper.logoutRoomWithStream(roomNo, streamId) {
                ZegoHelper.withEffects {
                    destroy()
                }
                ZegoHelper.destroyEngine()
            }
            return
        }
        // Without destroy, the room is still left through LiveCtrl unless ignoreDestroy was set.
        if (!ignoreDestroy) {
            ViewModelProvider(
                App.instance.viewModelStore,
                ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
            ).get(LiveCtrl::class.java)
                .exitLiveRoom(false, roomNo) { }
        }
    }

    /**
     * The flag must be stored before cancel, because cancel calls exitLive, which reads it.
     */
    fun hide(destroy: Boolean) {
        this.destroy = destroy
        cancel()
    }

    fun ignoreDestroy(ignoreDestroy: Boolean) {
        this.ignoreDestroy = ignoreDestroy
    }

    /**
     * Requires the binding from initWindow's inflate callback. If it is still null, no views are
     * wired, nothing is played and no listeners are registered, though the fields are still
     * stored.
     */
    fun initLive(
        roomNo: String,
        liveRecordId: String,
        streamId: String,
        portraitSwitch: Boolean,
        fromTinyMode: Boolean,
    ) {
        log("initLive: $roomNo, $liveRecordId, $streamId, $portraitSwitch, $fromTinyMode, $binding")
        this.roomNo = roomNo
        this.liveRecordId = liveRecordId
        this.streamId = streamId
        this.portraitSwitch = portraitSwitch
        this.fromTinyMode = fromTinyMode
        val base = AppStorage.getData(App.instance)
        // Falls back to an empty string when no stored user data exists. These values are passed
        // to the anchor co-host binding in startCohost.
        this.userId = (base?.id ?: "").toString()
        this.userName = base?.displayName()?.let { "$it" } ?: ""
        binding?.apply {
            root.setPadding(padding, padding, padding, padding)
            contentLayout.setCircleCorner(dpF(10))
            ivClose.setOnTapListener {
                hide(true)
            }
            // While the end-of-live countdown runs, taps are ignored. Otherwise tiny mode reopens
            // the live room screen and any other mode opens the push-entry screen.
            ivSwitch.setOnTapListener {
                if (delayedHide) {
                    return@setOnTapListener
                }
                if (fromTinyMode) {
                    LiveInfoActivity.start(roomNo, liveRecordId, "")
                } else {
                    PushOpenActivity.start("", emptyMap())
                }
            }
            // Same player setup as updatePlayerLayout. An active across-room co-host gets both
            // players at full inner width with the second stream, otherwise only playerView1 shows
            // the main stream.
            var cohostInfo = ZegoHelper.cohostInfo()
            if (cohostInfo?.isAcrossRoomCohost() == true) {
                val itemWidth = windowParams.width - padding * 2
                playerView1.setMaxWidth(itemWidth)
                playerView2.setMaxWidth(itemWidth)
                playerView1.showCohost(false)
                playerView2.showCohost(false)
                ZegoHelper.resumePlayingStream(roomNo, streamId, playerView1.playerCanvas())
                ZegoHelper.resumePlayingStream(
                    roomNo, cohostInfo.streamId(), playerView2.playerCanvas()
                )
            } else {
                playerView1.showMain()
                playerView2.showGone()
                ZegoHelper.resumePlayingStream(roomNo, streamId, playerView1.playerCanvas())
            }

            // Registered only after the players are set up, so the first updateLayout callback
            // finds them ready.
            zegoListener = createZegoListener()
            ZegoHelper.addZegoListener(zegoListener!!)
            if (fromTinyMode) {
                chatListener = createZegoChatListener()
                ZegoChatHelper.addChatListener(chatListener!!)
            }
        }
    }

    private fun log(message: String) {
        if (App.instance.isDebug()) {
            Log.d("LiveFloat", message)
        }
    }

    /**
     * super.cancel removes the window first. Then the room is exited, the countdown is stopped,
     * the main stream is paused, both listeners are unregistered and both player views are
     * released.
     */
    override fun cancel() {
        super.cancel()
        exitLive()
        timerUtils.stop()
        ZegoHelper.pausePlayingStream(streamId)
        zegoListener?.apply {
            ZegoHelper.removeZegoListener(this)
        }
        chatListener?.apply {
            ZegoChatHelper.removeChatListener(this)
        }
        binding?.playerView1?.release()
        binding?.playerView2?.release()
    }

    /**
     * Size example: a 1080-px-wide screen gives width 154 and height 154 × 48 / 9 = 821 after
     * integer division. With a 36-px padding, the window becomes 154 × 3 + 72 = 534 by 821 + 72 =
     * 893 px.
     */
    override fun initWindow(context: Context) {
        super.initWindow(context)
        //直接創建懸浮窗
        val width = Temporary.screenWidth() / 7
        val height = width * 48 / 9
        setContentView(R.layout.layout_float_live, object : OnWindowLayoutInflateListener {
            override fun onWindowLayoutInflateFinished(
                easyWindow: EasyWindow<*>, contentView: View, layoutId: Int,
                parent: ViewGroup
            ) {
                log("onWindowLayoutInflateFinished: $contentView")
                // This is the only place binding is set; initLive, updateLayout and
                // updatePlayerLayout all depend on it.
                binding = LayoutFloatLiveBinding.bind(contentView)
            }
        })
        setWindowAnim(R.style.RightAnimStyle)
        //設置滑動規則
        setWindowDraggableRule(SpringBackWindowDraggableRule())
        //設置懸浮窗寬高
        setWindowSize(width * 3 + padding * 2, height + padding * 2)
        //設置懸浮窗位置
        setWindowLocation(Gravity.END or Gravity.BOTTOM, 0, 0)
        // Keeps the screen on while the floating window is attached.
        addWindowFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Skipped during the end-of-live countdown so the countdown text is not replaced.
     */
    private fun updateLayout() {
        if (delayedHide) return
        binding?.apply {
            val mainStreamState = ZegoHelper.checkStreamState()
            val byPortrait = portraitSwitch
            val cohostInfo = ZegoHelper.cohostInfo()
            val crossRoom = cohostInfo?.isAcrossRoomCohost() ?: false
            log("updateLayout main: $mainStreamState, $byPortrait, $crossRoom")

            // Net rule: show = not (main stream ready and portrait) and not across-room. For
            // example, a ready stream in portrait hides the overlay, while the same stream in
            // landscape shows it.
            var show = true

            if (mainStreamState && byPortrait) {
                show = false
            }
            if (crossRoom) {
                show = false
            }
            promptLayout.isVisible = show
            ivLiveBackdrop.isVisible = show
            // Both branches set the same image. Landscape clears the text, while portrait shows
            // the host-away message.
            if (!byPortrait) {
                ivLivePrompt.setImageResource(R.mipmap.icon_live_wait)
                tvLivePrompt.text = ""
            } else {
                ivLivePrompt.setImageResource(R.mipmap.icon_live_wait)
                tvLivePrompt.text = SpanUtils().append("主播暂时离开\n").setFontSize(12, true).setBold()
                    .append("稍等片刻，马上回来...").setFontSize(10, true)
                    .setForegroundColor(resToColor(R.color.grayColor6)).create()
            }

            // Only an across-room link updates the per-player prompts. The main player shows its
            // prompt when the stream is not ready or the orientation is landscape, and the co-host
            // player shows its prompt when its stream is not ready.
            ZegoHelper.cohostInfo()?.let { cohost ->
                val cohostStreamState = ZegoHelper.checkCohostStreamState()
                log("updateLayout cohost: $cohostStreamState")
                if (cohost.isSameRoomCohost()) {
                    return@let
                }
                if (cohost.isAcrossRoomCohost()) {
                    playerView1.updatePromptLayout(!mainStreamState || !byPortrait, true)
                    playerView2.updatePromptLayout(!cohostStreamState, true)
                }
            }
        }
    }

    /**
     * Called after a co-host bind or end. It switches between the two-player and single-player
     * arrangements and resumes streams into the matching canvases.
     */
    private fun updatePlayerLayout() {
        binding?.apply {
            val cohostInfo = ZegoHelper.cohostInfo()
            if (cohostInfo?.isAcrossRoomCohost() == true) {
                // Example: a 534-px window with 36-px padding leaves 462 px as the maximum width
                // of each player.
                val itemWidth = windowParams.width - padding * 2
                playerView1.setMaxWidth(itemWidth)
                playerView2.setMaxWidth(itemWidth)
                playerView1.showCohost(false)
                playerView2.showCohost(false)
                ZegoHelper.resumePlayingStream(roomNo, streamId, playerView1.playerCanvas())
                ZegoHelper.resumePlayingStream(
                    roomNo,
                    cohostInfo.streamId(),
                    playerView2.playerCanvas(),
                )
                return
            } else {
                playerView1.showMain()
                playerView2.showGone()
                ZegoHelper.resumePlayingStream(roomNo, streamId, playerView1.playerCanvas())
            }
        }
    }
}
