package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.PermissionHelper
import com.callevex.ball.common.util.floating.LiveFloatHelper
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.common.util.loadBlurImage
import com.callevex.ball.databinding.ActivityLiveInfoBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.LiveCohostBattleInfo
import com.callevex.ball.model.LiveCohostEventInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.mine.subPage.PlayerSetActivity
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.alert.CohostControlAlert

@SuppressLint("SetTextI18n")
class LiveInfoActivity : BaseActivity<ActivityLiveInfoBinding>() {

    internal lateinit var streamId: String
    private lateinit var userId: String

    private var cohostControlAlert: CohostControlAlert? = null

    internal var liveInfo: LiveInfo? = null
    internal var isAnchor = false
    private var destroyState = false

    private fun onFloatSwitch(isOpen: Boolean) {
        if (isOpen) {
            // Pauses the stream instead of stopping it, so the floating window can resume the same
            // stream without leaving the room.
            PlayerSetActivity.firstFloatSwitch()
            //先不关播，暂停直播，切换成小窗口播放
            ZegoHelper.pausePlayingStream(streamId)
            // Falls back to portrait while liveInfo has not loaded yet.
            LiveFloatHelper.show(roomNo, liveRecordId, streamId, liveInfo?.openPortrait() ?: true, true)
            // Set before finish() so the activity records that it closed into the floating window
            // rather than a normal exit.
            destroyState = true
            finish()
        }
    }

    private fun updateChatLayout() {
        mBinding.socialLayout.rvChat.apply {
            setItemDecoration(SimpleItemDecoration { outRect, viewType, _, _ ->
                if (viewType == 0) outRect.top = 4.dp()
                outRect.bottom = 4.dp()
            })
            layoutManager = LinearLayoutManager(context)
            chatAdapter.bindViews(mBinding.socialLayout.rvChat, mBinding.socialLayout.tvChatHint)
            // Clears any earlier messages before the adapter is attached.
            chatAdapter.setNewInstance(null)
            adapter = chatAdapter
        }
    }

    private fun updateChatLayoutSize(info: LiveInfo) {
        val chatLayout = mBinding.socialLayout.chatLayout
        val layoutParams = (chatLayout.layoutParams as ConstraintLayout.LayoutParams)
        // Nonzero only while voice chat is on, e.g. a 1080px screen with 96.dp() at 288px gives
        // 792.
        layoutParams.T = if (info.voiceChatSwitch == 1) ScreenUtils.getAppScreenWidth() - 96.dp() else 0
        // The chat box gets 0.40 while the match animation shows and 0.25 otherwise.
        layoutParams.W = if (mBinding.matchAnimView.isShow()) 0.40f else 0.25f
        chatLayout.layoutParams = layoutParams
    }

    private fun updateCohostBattleLayout(
        info: LiveInfo,
        cohostInfo: LiveCohostEventInfo?,
        linkPkInfo: LiveCohostBattleInfo?
    ) {
        if (linkPkInfo != null) {
            //PK开始
            ZegoHelper.cohostInfo()?.apply { this.linkPkInfo = linkPkInfo }
            mBinding.battleScoreLayout.startBattle(info, cohostInfo, linkPkInfo)
        } else {
            // Clears the PK info and both gift user lists when the battle ends, so the next battle
            // does not start with old scores.
            ZegoHelper.cohostInfo()?.apply {
                this.linkPkInfo = null
                this.initiatorGiftUsers = null
                this.receiverGiftUsers = null
            }
            mBinding.battleScoreLayout.stopBattle()
        }
        // Runs after the cohost state above is updated, so the layout reads the new state.
        updateCohostLayout(info)
    }

    /**
     * @param isEnd 是否显示新邀请标记
     * */
    private fun updateCohostLayout(info: LiveInfo, isEnd: Boolean = false) {
        // Views may already be torn down, so updates stop here.
        if (!checkLife()) return
        val cohostLevelSwitch = info.voiceChatSwitch == 1
        val cohostInfo = ZegoHelper.cohostInfo()
        mBinding.cohostView.apply {
            //连麦邀请-主播专属
            cohostInvite.isVisible = isAnchor && cohostLevelSwitch && (cohostInfo == null || !cohostInfo.isAcrossRoomCohost())
            ivInviteNew.isVisible = isEnd
            cohostInvite.setOnTapListener {
                // Passes whether the new-invite mark was showing, then hides it so the next open
                // is not flagged.
                cohostControlAlert?.show(ivInviteNew.isVisible)
                ivInviteNew.isVisible = false
            }
            //连麦申请-观众专属
            cohostApply.isVisible = !isAnchor && cohostLevelSwitch && (cohostInfo == null || !cohostInfo.isAcrossRoomCohost())
            cohostApply.setOnTapListener {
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
                // This listener replaces the one from the previous call and uses this call's
                // cohostInfo.
                cohostAudience.setOnTapListener {
                    if (isAnchor) {
                        cohostPanelAlert.showPopupWindow()
                    } else {
                        val userInfo = AppStorage.getData(this@LiveInfoActivity)
                        val cohostUserId = cohostInfo.userId()
                        if (userInfo != null && userInfo.isSelf(cohostUserId)) {//是自己，则显示面板
                            cohostPanelAlert.showPopupWindow()
                        } else if (cohostUserId != null) {//显示用户信息
                            // An id that does not parse as a Long opens nothing.
                            cohostUserId.toLongOrNull()?.let {
                                cohostUserInfoAlert.updateAlert(it, false).showPopupWindow()
                            }
                        }
                    }
                }
            }
        }
        mBinding.moreLayout.isVisible = cohostInfo == null || !cohostInfo.isAcrossRoomCohost()
        mBinding.cohostLayout.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                // z is 0 for the anchor and 45dp for the audience.
                it.z = if (isAnchor) 0 else 45.dp()//设置偏移
            }
        }
        //更新聊天框大小
        updateChatLayoutSize(info)
        //连麦底部
        mBinding.bottomLayout.apply {
            tvCohost.text = if (cohostInfo != null && cohostInfo.isAcrossRoomCohost()) "PK" else "连麦"
            tvCohost.isVisible = cohostLevelSwitch
            ivAudienceCohost.isVisible = cohostLevelSwitch
            tvCohost.setOnTapListener {
                // Reads the cohost state again at tap time, since it may have changed after this
                // layout ran.
                val latestInfo = ZegoHelper.cohostInfo()
                if (latestInfo != null && latestInfo.isAcrossRoomCohost()) {
                    //PK配置
                    cohostBattleConfigAlert.updateAlert(latestInfo).showPopupWindow()
                } else {
                    // performClick runs the invite listener even when that button is hidden.
                    mBinding.cohostView.cohostInvite.performClick()
                }
            }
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

    private fun updateCommentState(info: LiveInfo) {
        val isEnableChat: Boolean
        // Order matters: a closed room chat overrides everything, then a closed comment toggle
        // lets only the anchor talk, then a personal mute applies.
        var commentHint = "房间已禁言"
        if (!info.checkRoomChatToggle()) {
            isEnableChat = false
            commentHint = "房间已禁言"
        } else if (!info.checkRoomCommentToggle()) {
            // The audience keeps the default "房间已禁言" hint here.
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
                if (isEnableChat) {
                    liveVM.getSocialServer()?.let { server ->
                        CommentPickerDialog(this@LiveInfoActivity).show(server.groupId()) { text, giftAnim ->
                            server.sendChat(text, isAnchor, giftAnim?.id, giftAnim?.num, true) { info.audienceStyle() }
                        }
                    }
                }
            }
            setOnLongClickListener {
                if (!this@LiveInfoActivity.isAnchor) {
                    liveVM.getSocialServer()?.let { server ->
                        CommentMineDialog(this@LiveInfoActivity).show { gender ->
                            server.audienceStyles.setGender(gender)
                            true
                        }
                    }
                }
                // Consumes the long press so the tap listener does not also fire.
                true
            }
        }
        if (isAnchor) {
            //主播端-模拟弹快
            if (info.extraInfo?.mockDanmuToggle != false) {
                // Mock danmu pauses while either toggle is closed and resumes once both are open.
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

}
