package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.hyphenate.chat.EMConversation
import com.makeramen.roundedimageview.RoundedImageView
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.ensureMinSize
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.ifNullOrBlank
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setupNavBarMargin
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.PermissionHelper
import com.callevex.ball.common.util.TimerUtils
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.databinding.ActivityLiveInfoBinding
import com.callevex.ball.model.LiveBetInfo
import com.callevex.ball.model.LiveConfig
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.ChatActivity
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.widget.alert.ConfirmAlert

@SuppressLint("SetTextI18n")
class LiveInfoActivity : BaseActivity<ActivityLiveInfoBinding>() {

    private var liveConfig: LiveConfig? = null
    var isAnchor: Boolean = false
    var liveInfo: LiveInfo? = null
    var isPaused = false
    private var curBetInfo: LiveBetInfo? = null

    // ==================== Alert 弹窗 ====================

    private fun showTipAlert(content: CharSequence, onConfirm: () -> Unit) {
        ConfirmAlert(this, "提示", content, onConfirm = {
            onConfirm()
        }).showPopupWindow()
    }

    private fun stopRecordAlert(onConfirm: () -> Unit) {
        // Below 60 the alert warns that this recording will not be saved.
        val content = if (recordDuration < 60) {
            "录播时长不足一分钟将不会为您保存，确定要停止录播吗？"
        } else {
            "确定要停止录播吗？"
        }
        ConfirmAlert(
            this, "提示", content,
            onConfirmText = "结束录播",
            onConfirmColor = R.color.redColor.resToColor(),
            onCancelText = "继续录播",
            onConfirm = { onConfirm() }).showPopupWindow()
    }

    // ==================== 试用倒计时 ====================

    private var recordDuration = 0L

    private val trialTimer by lazy { TimerUtils() }

    // ==================== 底部 UI 构建 ====================

    /** 更新底部栏 UI（主播/观众两套） */
    private fun updateBottomLayout() {
        mBinding.apply {
            bottomLayout.root.setupNavBarMargin()
            bottomLayout.anchorActionLayout.isVisible = isAnchor
            bottomLayout.audienceActionLayout.isVisible = !isAnchor

            // ===== 主播端底部 =====
            if (isAnchor) {
                // The label names the action a tap will perform, not the current state.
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

                // The anchor never gets the float button; the audience branch sets it from
                // buyType().
                ivFloat.isGone = true

                bottomLayout.tvBet.setOnTapListener {
                    // Forwards to the sidebar icon so both entry points share one click handler.
                    sidebarLayout.ivLiveBet.performClick()
                }
                bottomLayout.tvPause.setOnTapListener {
                    // Pausing or resuming is refused while a cohost is connected.
                    if (ZegoHelper.hasCohost()) {
                        "正在连麦中, 无法进行此操作".toast()
                        return@setOnTapListener
                    }
                    // Resuming calls pauseAction directly; only pausing asks for confirmation
                    // first.
                    if (isPaused) {
                        pauseAction()
                    } else {
                        showPauseAlert()
                    }
                }
                bottomLayout.tvExit.setOnTapListener {
                    // With a cohost connected, exiting goes through handleCohostDisconnect instead
                    // of exitLive.
                    if (ZegoHelper.cohostInfo() != null) {
                        handleCohostDisconnect()
                    } else {
                        exitLive()
                    }
                }
                bottomLayout.tvMore.setOnTapListener {
                    controlView.showControl()
                }
                // The anchor branch ends here, so none of the audience setup below runs for the
                // anchor.
                return
            }

            // ===== 观众端底部 =====
            bubbleView.setDrawableList(getLikeDrawableList())

            bottomLayout.ivLike.setOnClickListener {
                handleLike()
            }

            bottomLayout.ivGift.setOnTapListener {
                giftView.show()
                refreshBalance()
            }

            bottomLayout.ivShop.setOnTapListener {
                extraView.showPlan()
            }

            bottomLayout.ivChat.setOnTapListener {
                // An assistantId that ifNullOrBlank rejects falls back to liveUserId; if both are
                // missing the target is blank and no chat opens.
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
            ivFloat.setOnTapListener {
                PermissionHelper.requestFloatPermission(this@LiveInfoActivity) { granted ->
                    onFloatPermissionResult(granted)
                }
            }

        }
    }

    /** 更新主播信息区域 */
    private fun updateAnchorLayout(live: LiveInfo) {
        mBinding.apply {
            ivAnchorAvatar.loadAvatar(live.liveUserIcon)
            tvAnchorName.text = live.liveUserName ?: "未知主播"
            tvRoomLike.text = "${live.likes.formatCount()}赞"

            // 关注按钮
            tvFollow.isGone = isAnchor
            // A null follower counts as not followed, here and in the size, padding and colour
            // below.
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
            tvFollow.setOnTapListener {
                // Following goes through loginBefore before followAction runs.
                loginBefore {
                    followAction(live)
                }
            }

            // 点击主播信息 -> 跳转主页
            anchorLayout.setOnTapListener {
                // A non-numeric liveUserId passes null to ProfileActivity.start.
                ProfileActivity.start(live.liveUserId?.toLongOrNull())
            }
        }
    }

    /** 更新观众区域 */
    private fun updateAudienceLayout(live: LiveInfo) {
        mBinding.apply {
            audienceLayout.setOnTapListener {
                if (isAnchor) {
                    controlView.showUser()
                } else {
                    getGiftUserAlert().showPopupWindow()
                }
            }

            // 头像列表
            audienceContainer.removeAllViews()
            // The container is cleared above, so every call rebuilds the avatar row from scratch.
            val list = arrayListOf<String>()
            // Null avatars become "", and ensureMinSize then pads the list so at least 3
            // placeholders are drawn.
            list.addAll(live.extraInfo?.users?.map { it.avatar ?: "" } ?: listOf())
            list.ensureMinSize("", 3)
            list.forEachIndexed { index, s ->
                val iv = RoundedImageView(audienceContainer.context)
                iv.isOval = true
                // Earlier avatars get higher elevation so they draw over later ones: index 0 is
                // 3dp and index 2 is 1dp. A fourth avatar gets 0 and later ones go negative.
                iv.elevation = (3 - index).dpF()
                iv.scaleType = ImageView.ScaleType.CENTER_CROP
                iv.loadAvatar(s)
                audienceContainer.addView(
                    iv,
                    LinearLayout.LayoutParams(
                        28.dp(), 28.dp()
                    ).apply {
                        // A -12dp margin on a 28dp avatar leaves each avatar 16dp to the right of
                        // the previous one.
                        setMargins(if (index == 0) 0 else (-12).dp(), 0, 0, 0)
                    })
            }
            tvAudienceCount.text = live.extraInfo?.userCount.formatCount()
            // The menu is shown only to the audience, and is hidden during a cross-room cohost.
            moreLayout.isVisible = isAnchor.not() && ZegoHelper.cohostInfo()?.isAcrossRoomCohost != true
            moreLayout.setOnTapListener {
                getMenuPanelAlert().showPopupWindow()
            }
        }
    }

    /** 更新竞猜按钮可见性 */
    private fun updateBetLayout() {
        mBinding.apply {
            val isBetEnable = liveConfig?.supportBet() == true
            // The bottom bet button is anchor-only and needs liveConfig to support bets; a null
            // liveConfig hides it.
            bottomLayout.tvBet.isGone = isBetEnable.not() || isAnchor.not()
            // && binds tighter than ||, so the anchor always sees the sidebar bet icon when bets
            // are supported, while an audience member sees it only while curBetInfo is set.
            sidebarLayout.ivLiveBet.isGone = isBetEnable.not() || isAnchor.not() && curBetInfo == null
        }
    }

}
