/*
 * Shows a bottom popup asking the user to accept or refuse a co-host or PK invitation, with a
 * countdown that refuses on its own. Each updateAlert overload first closes any open card with no
 * decision, then stores the new id, resets status and counter, and fills either the audience or
 * the anchor layout. It then calls updateActionLayout to wire the buttons and start the timer.
 * close records the answer and dismisses; onDismiss stops the timer and passes applyId and status
 * to the callback only when both are set.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.TimerUtils
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.databinding.LayoutCohostInviteCardBinding
import com.callevex.ball.model.LiveCohostBattleInfo
import com.callevex.ball.model.LiveCohostUserInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.markInit
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class CohostInviteCardAlert(
    ctx: Context,
    private val callback: ((applyId: String, status: Boolean) -> Unit)? = null
) : BasePopupWindow(ctx) {

    private val binding = LayoutCohostInviteCardBinding.inflate(getInflate(ctx))

    /**
     * Number of ticks before the card refuses by itself, and also the starting number shown in the
     * refuse label.
     */
    private val refuseDuration = 10

    private val timerUtils by lazy { TimerUtils() }

    /**
     * Ticks counted in the current countdown; each updateAlert resets it to zero, and the tick
     * handler compares it to refuseDuration.
     */
    private var counter = 0

    private var applyId: String? = null

    /**
     * Decision to report: true for agree, false for refuse or timeout, and null for no decision,
     * in which case onDismiss invokes no callback.
     */
    private var status: Boolean? = null

    init {
        popupGravity = Gravity.BOTTOM
        contentView = binding.root
        setOverlayMask(true)
    }

    @SuppressLint("SetTextI18n")
    private fun updateActionLayout() {
        binding.apply {
            tvRefuse.text = "拒绝($refuseDuration)"
            tvAgree.setOnTapListener { close(true) }
            tvRefuse.setOnTapListener { close(false) }

            // Count down once a second and refuse automatically when the time runs out
            timerUtils.stop()
            // The stop just above halts a countdown left from an earlier invite before this one is
            // armed. With refuseDuration 10, after the 3rd tick counter is 3 and the label shows
            // 7; on the 10th tick counter reaches 10 and close(false) dismisses the card.
            timerUtils.addTick("inviteCard") {
                counter += 1
                if (counter >= refuseDuration) {
                    close(false)
                } else {
                    // Only the label update is posted to the UI thread; close(false) above runs
                    // straight from the tick.
                    ViewUtils.runOnUiThread { tvRefuse.text = "拒绝(${refuseDuration - counter})" }
                }
            }
            timerUtils.start(1000)
        }
    }

    /**
     * Callers can dismiss with a decision; passing null dismisses without any callback.
     */
    fun close(status: Boolean?) {
        this.status = status
        dismiss()
    }

    override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM).duration(300L))
        .toDismiss()

    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE).duration(300L))
        .toShow()

    override fun onDismiss() {
        super.onDismiss()
        timerUtils.stop()
        // Fires only when both applyId and status are non-null, so dismissals through close(null)
        // or any other close stay silent.
        applyId?.let { id -> status?.let { callback?.invoke(id, it) } }
    }

    fun updateAlert(info: LiveInfo, applyId: String) {
        // Dismisses any card still open with a null status, so the earlier invite is not reported
        // before this one overwrites its fields.
        close(null)
        this.applyId = applyId
        this.status = null
        this.counter = 0
        binding.apply {
            audienceLayout.isVisible = true
            anchorLayout.isVisible = false
            avatarView.loadSpec(AvatarSpec(context).apply {
                avatar = info.liveUserIcon
                verifiedResource = VipHelper.getVerifiedRes(info.liveUserRoleType)
            })
            tvTip.text = SpanUtils()
                .append("主播").append(" ${info.liveUserName} ").setForegroundColor(resToColor(R.color.redColor))
                .append("邀请您连麦").create()
        }
        updateActionLayout()
    }

    /**
     * A null info leaves the name and description empty and still shows the anchor layout.
     */
    fun updateAlert(info: LiveCohostUserInfo?, applyId: String) {
        close(null)
        this.applyId = applyId
        this.status = null
        this.counter = 0
        binding.apply {
            audienceLayout.isVisible = false
            anchorLayout.isVisible = true
            tvTitle.text = "邀请连麦"
            anchorAvatarView.loadSpec(AvatarSpec(context).apply {
                avatar = info?.avatar
                verifiedResource = VipHelper.getVerifiedRes(info?.roleType)
            })
            tvAnchorName.text = info?.userName
            tvAnchorDesc.text = info?.introduce
            markInit(markView, info)

            tvTip.text = SpanUtils()
                .append("主播").append(" ${info?.userName} ").setForegroundColor(resToColor(R.color.redColor))
                .append("邀请您连麦，是否同意？").create()
        }
        updateActionLayout()
    }

    @SuppressLint("SetTextI18n")
    fun updateAlert(info: LiveCohostUserInfo?, battleInfo: LiveCohostBattleInfo) {
        close(null)
        // For PK challenges the callback receives the PK id in its applyId parameter.
        this.applyId = battleInfo.pkId
        this.status = null
        this.counter = 0
        binding.apply {
            audienceLayout.isVisible = false
            anchorLayout.isVisible = true
            tvTitle.text = "邀请PK"
            anchorAvatarView.loadSpec(AvatarSpec(context).apply {
                avatar = info?.avatar
                verifiedResource = VipHelper.getVerifiedRes(info?.roleType)
            })
            tvAnchorName.text = info?.userName
            tvAnchorDesc.text = info?.introduce
            markInit(markView, info)

            tvTip.text = SpanUtils()
                .append("向您发起").append("PK挑战").setForegroundColor(resToColor(R.color.redColor))
                .append("，是否迎战？").create()

        }
        updateActionLayout()
    }

}
