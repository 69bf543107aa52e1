package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.callevex.ball.App
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.getIntValue
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.ext.setCircleCorner
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.getChildAtIndex
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.common.util.SVGAHelper
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.databinding.ActivityLiveInfoBinding
import com.callevex.ball.databinding.LayoutLiveSocialBinding
import com.callevex.ball.model.LiveChatInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.DragControlLayout
import com.callevex.ball.widget.alert.ConfirmInputPopup
import com.callevex.ball.widget.alert.PaymentConfig

@SuppressLint("SetTextI18n")
class LiveInfoActivity : BaseActivity<ActivityLiveInfoBinding>() {

    private lateinit var streamId: String

    private var isInit = false
    private var isPreviewMin = false

    private var giftAnimator: YoYo.YoYoString? = null

    /**
     * 评论输入：可评论时显示输入框，否则提示禁言原因
     */
    private fun handleCommentInputClick(isOpen: Boolean, binding: ActivityLiveInfoBinding, info: LiveInfo) {
        if (isOpen) {
            binding.inputView.show()
        } else {
            // If none of these holds, tapping does nothing and shows no message.
            when {
                !info.checkRoomChatToggle() -> toast("房间已禁言")
                !info.checkRoomCommentToggle() -> toast("房间已禁言")
                info.muteFlag == true -> toast("您已被禁言")
            }
        }
    }

    private fun updateCommentClick(activity: LiveInfoActivity, view: View): Boolean {
        // Only debug builds open the PK_ID query. True is returned in every build.
        if (App.instance.isDebug()) {
            ConfirmInputPopup(
                activity,
                title = "提示",
                hint = "请输入需要查询的PK_ID",
                action = {
                    activity.queryCohostBattleResult(it, true)
                })
                .showPopupWindow()
        }
        return true
    }

    /**
     * 控制
     */
    private fun updateControl(map: Map<String, Any>, function: (() -> Unit)? = null) {
            liveVM.setControl(map) {
                onLoadComplete {
                    loading(true)
                }
                onError {
                    loading(false)
                }
                // The callback runs only after a successful update.
                onNext {
                    loading(false)
                    toast("设置成功")
                    function?.invoke()
                }
            }

        }
    private fun updateGiftLayout(msg: String) {
        mBinding.socialLayout.run {
            val fromUserId = getValue(msg, "fromUserId")
            val fromUserName = getValue(msg, "fromUserName")
            val fromUserIcon = getValue(msg, "fromUserIcon")
            // Missing fields fall back to level 0 and a count of 1.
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
                    // A gift is shown as a 1000 ms slide-in, a 2000 ms hold and a 3000 ms fade,
                    // about 6 s in all, before the queue moves on.
                    root.postDelayed({ giftFadeOut(this@LiveInfoActivity, this) }, 2000)
                }
                .playOn(giftLayout)

            handleChatMessage(
                LiveChatInfo(
                    fromUserId, fromUserName, vipLevel, System.currentTimeMillis(),
                    -98, " 送出 ${giftName} x1", pointLevel
                )
            )
        }
    }
    private fun giftFadeOut(activity: LiveInfoActivity, binding: LayoutLiveSocialBinding) {
        // The delayed post can run after the screen is gone, so the fade and the queue advance are
        // skipped then.
        if (!activity.checkLife()) return
        activity.giftAnimator = YoYo.with(Techniques.FadeOut)
            .duration(3000)
            .onEnd {
                // The next queued gift starts only when this fade ends.
                activity.giftQueue.forceNext()
            }
            .playOn(binding.giftLayout)
    }
    private fun updateGiftSvga(giftInfo: String) {
        // The SVGA queue advances only from the load helper's callback.
        SVGAHelper.loadSvgaUrl(mBinding.svgView, giftInfo) { this.giftSvgaQueue.forceNext() }
    }

    private fun updateLiveTitle(info: LiveInfo) {
        mBinding.run {
            ivTitle.loadImage(info.liveTitlePicture)
            tvTitle.text = info.roomName
            // A null themeColor means white. Any other value must be a color string
            // Color.parseColor accepts.
            tvTitle.setTextColor(Color.parseColor(info.themeColor ?: "#FFFFFF"))
            ivTitle.visibility = if (info.themeSwitch == 1) View.VISIBLE else View.GONE
            tvTitle.visibility = if (info.titleSwitch == 1) View.VISIBLE else View.GONE
        }

    }

    private fun updateLockLayout(info: LiveInfo) {
        mBinding.run {
            val state = when {
                // State 2 needs a charged room that is neither bought nor in free time. State 1
                // needs only free time without a purchase and does not check charge. Everything
                // else is 0, so a bought room always unlocks.
                info.charge == true && info.buyCharge != true && info.timeFreeState != true -> 2
                info.buyCharge != true && info.timeFreeState == true -> 1
                else -> 0
            }
            when (state) {
                1 -> {
                    if (info.userRemainingTime > 0) {
                        // Repeat calls while the trial runs must not add a second tick, or the
                        // remaining time would drop by 2 or more per second.
                        if (!trialTimer.hasTick("liveTrial")) {
                            trialTimer.addTick("liveTrial") {
                                // userRemainingTime counts ticks, one per 1000 ms started below.
                                // For example, 90 leaves the stream playable for about 90 s.
                                info.userRemainingTime -= 1L
                                if (info.userRemainingTime <= 0) {
                                    // Once it reaches 0, re-running this still gives state 1, but
                                    // now the else branch shows the lock and pauses the stream.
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
                tvLockCoin.text = SpanUtils().append("解锁价格：").append(formatToString(info.chargeAmount) + "价格")
                    .setBold()
                    .setForegroundColor(Color.parseColor("#FF8D00")).create()
                mBinding.lockLayout.setOnTapListener {

                }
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
                // Before init there is no stream to resume, so unlocking only hides the overlay.
                if (isInit) {
                    ZegoHelper.resumePlayingStream(roomNo, streamId, liveCanvas)
                }
            }
        }
    }

    private fun updateMatchAnim(info: LiveInfo) {
        mBinding.run {
            matchAnimView.setCircleCorner(dpF(6))
            playerContainer.setCircleCorner(dpF(6))
            val extraLayout = matchAnimView.extraLayout()
            val container = DragControlLayout(this@LiveInfoActivity)
            val width = ScreenUtils.getAppScreenWidth() * 0.28f
            // This gives a 9:16 portrait box 28% of the screen wide. For example, 1080 px gives
            // 302 by 537.
            val params = FrameLayout.LayoutParams(width.toInt(), (width / 9 * 16).toInt())
            params.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            extraLayout.addView(container, params)

            // A non-blank sourceUrl wins. coverageMurl is used only when animationSwitch is 1.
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
                    // If the animation fails, the player goes back to the floating drag layout or
                    // the full player layout, depending on isPreviewMin.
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
}
