package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.getIntListValue
import com.callevex.ball.common.ext.getIntValue
import com.callevex.ball.common.ext.getLongValue
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.ext.hasKey
import com.callevex.ball.common.ext.isJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.Base64UrlSafeHelper
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.databinding.ActivityLiveInfoBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.LiveCohostBattleScoreEvent
import com.callevex.ball.model.LiveCohostEventInfo
import com.callevex.ball.model.LiveExtraUserInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.LiveRoomScheme
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.alert.CohostControlAlert
import im.zego.zim.entity.ZIMTextMessage

@SuppressLint("SetTextI18n")
class LiveInfoActivity : BaseActivity<ActivityLiveInfoBinding>() {
    private var cohostControlAlert: CohostControlAlert? = null
    /**
     * Gates the anchor-only branches (2012, 2014) and the initiator checks in 2013 and 2015.
     */
    var isAnchor = false
    var liveInfo: LiveInfo? = null
    /**
     * Read by the mute and kick branches. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userId: String

    /**
     * Dispatches one decoded system message by its code. Codes not listed in the `when` are logged
     * and ignored.
     */
    private fun handleSystemMessage(message: ZIMTextMessage) {
        // Nothing is processed when checkLife() returns false.
        if (checkLife()) {
            // The message body is Base64 URL-safe encoded JSON. Its "message" field holds a second
            // JSON string with the event data.
            val jsonStr = Base64UrlSafeHelper.getBase64UrlDecode(message.message)
            ZegoHelper.log("handleSystemMessage: $jsonStr")
            val code = jsonStr.getIntValue("code", 0)
            // This local shadows the ZIMTextMessage parameter. From here on, every
            // `message.getValue`, `getIntValue` and `fromJson` call reads this inner "message"
            // string, not the outer envelope.
            val message = jsonStr.getValue("message")
            val currentTimestamp = System.currentTimeMillis()
            val messageTimestamp = jsonStr.getLongValue("timestamp")
            ZegoHelper.log("handleSystemMessage: $code, $message")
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
                // Only reached when the code is in the always-handled list or the message is
                // fresh. Other codes older than 5000 ms are dropped. For example, receiving at
                // 10000 ms a 1001 stamped 4000 ms gives a duration of 6000 ms, so the like count
                // is ignored. A timestamp of zero or below counts as fresh.
                ZegoHelper.log("handleSystemMessage: $code, start to perform")
                when (code) {
                    // 点赞数更新
                    1001 -> {
                        liveInfo?.apply {
                            // Like counts for another room are ignored.
                            if (message.getValue("roomNo") == roomNo) {
                                likes = message.getIntValue("count")
                                updateAnchorLayout(this)
                            }
                        }
                    }
                    // 赛况同步提醒
                    3001, 3002 -> {
                        LiveEventBus.get("matchEvent", String::class.java).post("")
                    }
                    // 送礼消息
                    2001 -> {
                        val activity = this@LiveInfoActivity
                        giftQueue.addTask { done -> handleGiftQueueTask(activity, message, done) }
                        val url = message.getValue("effectsUrl")
                        // The effect queue gets a task only when an effect URL is present. The
                        // gift queue always gets one. Each task receives a done callback to report
                        // completion.
                        if (url.isNotEmpty()) {
                            giftSvgaQueue.addTask { done -> handleGiftSvgaTask(activity, url, done) }
                        }
                    }
                    // 直播关闭
                    2002 -> {
                        // Close notices are in the always-handled list, so even a delayed one ends
                        // the room screen.
                        finish()
                        "直播间已关闭".toast()
                    }
                    // 更新人气值和用户列表
                    2003 -> {
                        liveInfo?.apply {
                            extraInfo?.apply {
                                // A missing userCount resets the count to 0.
                                userCount = message.getLongValue("userCount", 0L)
                            }
                            extraInfo?.apply {
                                // When the payload is blank, not JSON, or its "users" value fails
                                // to parse, users becomes null. The previous list is cleared
                                // rather than kept.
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
                            // In this message -1 means "key absent". Only fields present in the
                            // payload overwrite the room state, and each one refreshes just the
                            // view it affects.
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
                            // Theme and title share one title refresh, so it runs once even when
                            // both change.
                            if (themeSwitch != -1 || titleSwitch != -1) {
                                if (themeSwitch != -1) {
                                    this.themeSwitch = themeSwitch
                                }
                                if (titleSwitch != -1) {
                                    this.titleSwitch = titleSwitch
                                }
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
                            if (matchId != -1) {
                                // matchId is only a trigger here. Its value is not stored, and the
                                // match data is reloaded instead.
                                refreshMatch()
                            }
                            // A string has no -1 sentinel, so presence is checked by key. An empty
                            // sourceUrl that is present is still applied.
                            if (message.hasKey("sourceUrl")) {
                                this.sourceUrl = sourceUrl
                                updateMatchAnim(this)
                            }
                            if (voiceChatSwitch != -1) {
                                this.voiceChatSwitch = voiceChatSwitch
                                updateCohostLayout(this)
                                // Only 1 means on; any other present value posts false. The
                                // control alert is closed so it does not keep showing the previous
                                // state.
                                val on = voiceChatSwitch == 1
                                LiveEventBus.get("liveControlCohostState", Boolean::class.java).post(on)
                                cohostControlAlert?.dismiss()
                            }
                        }
                    }
                    // 比赛比分
                    2005 -> {
                        liveInfo?.apply {
                            val msgId = message.getLongValue("matchId", -1L)
                            matchId?.also {
                                // Scores for any other match are ignored. A missing matchId yields
                                // -1, which is meant not to match. statusId is written even when
                                // it is -1.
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
                        liveInfo?.apply {
                            val roomNo = message.getValue("roomNo")
                            val userId = message.getValue("userId")
                            val status = message.getIntValue("status", -1)
                            // The qualified names read the activity's own room and user, not the
                            // locals parsed just above. Only a mute aimed at this user in this
                            // room is applied.
                            if (this@LiveInfoActivity.roomNo == roomNo && this@LiveInfoActivity.userId == userId) {
                                // Status 2 mutes; any other value, including a missing one (-1),
                                // unmutes.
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
                        liveInfo?.apply {
                            val userId = message.getValue("kickUserId")
                            if (this@LiveInfoActivity.userId == userId) {
                                finish()
                                // Falls back to 10 minutes when extraInfo or kickMinutes is null.
                                val minutes = extraInfo?.kickMinutes ?: "10"
                                "你已被主播踢出房间，${minutes}分钟内不能进入房间".toast()
                            } else {
                                // For other users the audience data sits in the nested
                                // "payloadRoomLiveOpenExtensionVO" object, not at the top level as
                                // in 2003.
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
                        liveInfo?.apply {
                            val roomNo = message.getValue("roomNo")
                            val chatFlag = message.getIntValue("chatFlag", -1)
                            // A missing chatFlag (-1) or a different room leaves the chat state
                            // untouched.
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
                        liveInfo?.apply {
                            try {
                                val cohostInfoJson = GsonUtils.fromJson(message, LiveCohostEventInfo::class.java)
                                if (cohostInfoJson.linkId.isNullOrBlank()) {
                                    // `apply` is inline, so this `return` leaves
                                    // handleSystemMessage itself, not just the lambda. Because the
                                    // `when` is the last statement, the effect is to skip the rest
                                    // of this branch.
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
                        if (liveInfo != null) {
                            try {
                                // Cross-room invitations concern anchors only; audience clients
                                // return immediately.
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
                                // linkType 3 marks an anchor-to-anchor invitation.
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
                                        startCohostFromMessage(this@LiveInfoActivity, cohostInfoJson, this)
                                    } else if (cohostInfoJson.status == 2) {
                                        "对方已拒绝你的连麦请求".toast()
                                    }
                                } else if (cohostInfoJson.linkType == 2 && cohostInfoJson.initiatorUserId == userId && !isAnchor) {
                                    if (cohostInfoJson.status == 1) {
                                        startCohostFromMessage(this@LiveInfoActivity, cohostInfoJson, this)
                                    } else if (cohostInfoJson.status == 2) {
                                        "主播已拒绝你的连麦请求".toast()
                                        cohostApplyDoneAlert.dismiss()
                                    }
                                } else if (cohostInfoJson.linkType == 3 && cohostInfoJson.initiatorUserId == userId && isAnchor) {
                                    if (cohostInfoJson.status == 1) {
                                        startCohostFromMessage(this@LiveInfoActivity, cohostInfoJson, this)
                                    } else if (cohostInfoJson.status == 2) {
                                        "对方主播已拒绝你的连麦请求".toast()
                                    }
                                }
                                // 其余情况下 status=1 时开始连麦
                                else if (cohostInfoJson.status == 1) {
                                    startCohostFromMessage(this@LiveInfoActivity, cohostInfoJson, this)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // 对方主播PK邀请
                    2014 -> {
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
                                // A PK invite is only shown during an across-room link whose
                                // linkId equals the message's linkId. Otherwise a stale or foreign
                                // invite would open a card.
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
                        liveInfo?.apply {
                            try {
                                val cohostInfoJson = GsonUtils.fromJson(message, LiveCohostEventInfo::class.java)
                                // Only type 2 messages carry PK results; others are ignored.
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
                                // The battle starts only when accepted (status 1) and the PK info
                                // holds a valid battle. The rejection toast goes only to the
                                // anchor who sent the request.
                                if (cohostInfoJson.status == 1 && linkPkInfo != null && linkPkInfo.hasValidBattle()) {
                                    cohostBattleStartAlert.showPopupWindow(this, cohostInfo) {
                                        this@LiveInfoActivity.liveInfo?.let { updateCohostLayout(it) }
                                    }
                                    updateCohostBattleLayout(this, cohostInfo, linkPkInfo)
                                } else if (isAnchor && cohostInfoJson.status == 2 && userId == cohostInfoJson.initiatorUserId) {
                                    "对方主播已拒绝你的PK请求".toast()
                                }
                                // Once the link checks pass, this runs for every status, so any
                                // earlier result popup is closed even when the PK was rejected.
                                cohostBattleResultAlert.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // 当前连麦的用户麦克风操作
                    2016 -> {
                        liveInfo?.apply {
                            val linkMuteJson = message.getValue("linkUser").getIntValue("mute", -1)
                            // A missing mute value (-1) stops here, so the stored mute state is
                            // never overwritten with -1.
                            if (linkMuteJson == -1) {
                                return
                            }
                            val cohostInfo = ZegoHelper.cohostInfo()
                            if (cohostInfo != null) {
                                cohostInfo.linkUser?.mute = linkMuteJson
                                updateCohostLayout(this)
                                cohostPanelAlert.updateAlert(cohostInfo, isAnchor)
                                // In a same-room link only the linked audience member switches
                                // their own microphone. In an across-room link the anchor switches
                                // the cohost's audio. Audio is on unless isMute is true.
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
                                // The PK result is shown only for the same link that is currently
                                // active.
                                if (cohostInfoJson.linkPkInfo?.pkId != linkPkInfo.pkId) {
                                    return
                                }

                                cohostBattleResultAlert
                                    .updateAlert(this, cohostInfo, cohostInfoJson)
                                    .showPopupWindow()
                                // After the result popup, the battle layout is updated with no PK
                                // info.
                                updateCohostBattleLayout(this, cohostInfo, null)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // PK赛况比分（跨房间）
                    2018 -> {
                        liveInfo?.apply {
                            try {
                                val cohostInfo = ZegoHelper.cohostInfo() ?: return
                                if (!cohostInfo.isAcrossRoomCohost()) {
                                    return
                                }

                                // Score updates are applied only while an across-room battle is
                                // running.
                                if (!cohostInfo.hasOngoingBattle()) {
                                    return
                                }

                                val cohostBattleScoreInfo = GsonUtils.fromJson(
                                    message, LiveCohostBattleScoreEvent::class.java
                                )

                                // The room owner's id selects the anchor side; the linked user's
                                // id selects the other side.
                                val anchorUserId = liveUserId
                                val cohostUserId = cohostInfo.userId()

                                val anchorScores = cohostBattleScoreInfo.findScoreInfo(anchorUserId)
                                val cohostScores = cohostBattleScoreInfo.findScoreInfo(cohostUserId)

                                val giftUserList = cohostBattleScoreInfo.findUserList(anchorUserId)
                                val cohostUserList = cohostBattleScoreInfo.findUserList(cohostUserId)

                                // Each side's total is the sum of its pair. For example, anchor
                                // (120, 30) against cohost (80, 0) shows 150 to 80.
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
                        requestBetInfo()
                    }
                }
            }
        }
    }

}
