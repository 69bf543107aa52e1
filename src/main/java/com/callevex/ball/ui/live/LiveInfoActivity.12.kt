package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.removeViewFormParent
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.databinding.ActivityLiveInfoBinding
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.expert.PlanInfoActivity
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality

@SuppressLint("SetTextI18n")
class LiveInfoActivity : BaseActivity<ActivityLiveInfoBinding>() {

    companion object {
        private const val EXTRA_LIVE_RECORD_ID = "liveRecordId"

        fun startFromHome(liveRecordId: String) {
            App.toActivity(LiveInfoActivity::class.java) {
                putExtra(EXTRA_LIVE_RECORD_ID, liveRecordId)
            }
        }
    }

    val liveRecordId by lazy {
        // A missing extra yields an empty id rather than null.
        intent.getStringExtra(EXTRA_LIVE_RECORD_ID) ?: ""
    }

    @JvmField
    var isAnchor = false

    private val planTimer by lazy {
        TimerUtils(lifecycleScope)
    }

    private var isPreviewMin = false
    private var previewMinGuide = false

    lateinit var streamId: String

    private fun updateMatchLayout(info: LiveInfo) {
        val matchLayout = mBinding.socialLayout
        // The match row is hidden when there is no competition name.
        matchLayout.matchLayout.isVisible = !info.extraInfo?.competitionName.isNullOrBlank()
        matchLayout.tvCompetition.text = "赛况"
        matchLayout.tvMatch.text = SpanUtils().append(info.extraInfo?.teamStr() ?: "")
            .setForegroundColor(R.color.white.resToColor())
            .let {
                if (info.extraInfo?.isEnd() == true) {
                    it.append(" 完赛").setForegroundColor(R.color.white.resToColor())
                        .append(" ${info.extraInfo?.scoreStr() ?: ""}")
                        .setForegroundColor(R.color.yellowColor.resToColor())
                } else if (info.extraInfo?.isStart() == true) {
                    it.append(" 当前比分").setForegroundColor(R.color.white.resToColor())
                        .append(" ${info.extraInfo?.scoreStr() ?: ""}")
                        .setForegroundColor(R.color.yellowColor.resToColor())
                } else if (info.extraInfo?.isStart() == false) {
                    it.append(" ${info.extraInfo?.statusStr() ?: ""}")
                        .setForegroundColor(R.color.yellowColor.resToColor())
                } else {
                    // Without extraInfo, only the team text is shown.
                    it
                }
            }.create()

        matchLayout.matchLayout.setOnTapListener {
            mBinding.extraView.showMatch()
        }
    }

    private fun updateNetworkQualityLayout(
        currentQuality: Pair<ZegoStreamQualityLevel, ZegoStreamQualityLevel>? = null,
        publishQuality: Map<String, ZegoPublishStreamQuality>? = null,
        playQuality: Map<String, ZegoPlayStreamQuality>? = null
    ) {
        val layout = mBinding.networkQualityLayout
        // The quality overlay exists only in debug builds; otherwise nothing below runs.
        layout.root.isVisible = App.instance.isDebug()
        if (!layout.root.isVisible) {
            return
        }

        // A null argument leaves that row's previous text as it was.
        currentQuality?.let {
            layout.tvDevice.text =
                "当前设备：上行[${ZegoHelper.qualityStr(it.first)}] 下行[${ZegoHelper.qualityStr(it.second)}]"
        }

        val cohostInfo = ZegoHelper.cohostInfo()

        publishQuality?.let {
            val list = it.map { entry ->
                when {
                    // streamId must be set before any quality map arrives, or reading it throws.
                    entry.key == this.streamId -> "主播推流[${ZegoHelper.qualityStr(entry.value.level)}]"
                    entry.key == cohostInfo?.streamId() -> "连麦观众推流[${ZegoHelper.qualityStr(entry.value.level)}]"
                    else -> "其他推流[${ZegoHelper.qualityStr(entry.value.level)} - ${entry.key}]"
                }
            }
            // An empty map clears and hides the row.
            layout.tvPublisher.text = if (list.isEmpty()) "" else "推流：\n${list.joinToString(separator = "\n")}"
            layout.tvPublisher.isVisible = list.isNotEmpty()
        }

        playQuality?.let {
            val list = it.map { entry ->
                when {
                    entry.key == this.streamId -> "主播拉流[${ZegoHelper.qualityStr(entry.value.level)}]"
                    entry.key == cohostInfo?.streamId() -> "连麦观众拉流[${ZegoHelper.qualityStr(entry.value.level)}]"
                    else -> "其他拉流[${ZegoHelper.qualityStr(entry.value.level)} - ${entry.key}]"
                }
            }
            layout.tvPlayer.text =
                if (list.isEmpty()) "" else "拉流：\n${list.joinToString(separator = "\n")}"
            layout.tvPlayer.isVisible = list.isNotEmpty()
        }
    }

    private fun updatePlanLayout(
        info: LiveInfo,
        showPlan: Boolean = false,
        hidePlan: Boolean = false
    ) {
        // The specific channel never shows the plan or runs its timer.
        if (ChannelHelper.isSpecificChannel()) {
            return
        }

        val binding = mBinding
        val room = info.payloadRoomSchemeVO
        // Anchors never see the plan, and without a scheme room there is nothing to show.
        if (room == null || isAnchor) {
            return
        }

        if (hidePlan) {
            planTimer.stop()
        } else {
            // If the tick is already registered, this call stops the timer instead. The recursive
            // call at the end of the countdown lands here, so showing the plan also ends the
            // countdown.
            if (!planTimer.hasTick("planAlert")) {
                // Counts the recommend window down each second and shows the plan when it runs out
                planTimer.addTick("planAlert") {
                    // This decrements the shared LiveInfo in place, one step per 1000 ms tick. For
                    // example, a recommendWindow of 5 shows the plan on the fifth tick, about 5 s
                    // after start.
                    info.recommendWindow = info.recommendWindow - 1
                    if (info.recommendWindow <= 0) {
                        updatePlanLayout(info, showPlan = true, hidePlan = false)
                    }
                }
                planTimer.start(1000L)
            } else {
                planTimer.stop()
            }
        }

        // Calls without showPlan only start, stop or keep the timer.
        if (!showPlan) {
            return
        }

        val planView = binding.planView
        binding.planLayout.showOrHideWithAnim(true)
        planView.tvPlanName.text = SpanUtils().append("[观点]")
            .setForegroundColor(R.color.redColor.resToColor())
            .append(room.schemeName ?: "")
            .create()
        planView.tvPlanInfo.text = SpanUtils().apply {
            when (room.competitionType) {
                1 -> this.append("[足]").setForegroundColor(R.color.redColor.resToColor())
                2 -> this.append("[蓝]").setForegroundColor(R.color.redColor.resToColor())
                else -> {}
            }
            this.append(room.matchTime.formatTime("MM-dd HH:mm"))
            if (!room.competitionName.isNullOrBlank()) {
                this.append("[${room.competitionName}]")
                    .setForegroundColor(Color.parseColor("#FF7F10"))
            }
            this.append(room.matchName())
        }.create()
        planView.root.setOnTapListener {
            PlanInfoActivity.startFromLive(room.id, info.liveRecordId)
            binding.planLayout.showOrHideWithAnim(false)
        }
        planView.ivClose.setOnTapListener {
            binding.planLayout.showOrHideWithAnim(false)
        }
    }

    private fun updatePlayerContainer(isFullScreen: Boolean) {
        val binding = mBinding
        // The container must be detached before it is added to another parent, because Android's
        // addView throws if the child already has a parent.
        binding.playerContainer.removeViewFormParent()
        binding.ivLiveBackdrop.loadColorHex(if (isFullScreen) "#303030" else "#5B5B5B")
    }

    private fun updatePreviewLayout(info: LiveInfo) {
        val binding = mBinding
        // This local shadows the field, which is synced at the end of the method.
        val isPreviewMin = info.smallWindow == 1
        val openPortrait = info.openPortrait()

        ZegoHelper.log("updatePreviewLayout: ${isPreviewMin}, ${openPortrait}, ${binding.playerContainer.parent}")
        // The backdrop is hidden only for a full-size preview in portrait mode.
        binding.ivBackdrop.isVisible = !(!isPreviewMin && openPortrait)
        // Comparing by identity with the current parent skips the move when the container is
        // already in place, so repeated updates don't detach it again.
        if (!isPreviewMin && binding.playerContainer.parent !== binding.playerLayout) {
            updatePlayerContainer(true)
            // Index 0 keeps the player beneath the other children of the layout.
            binding.playerLayout.addView(binding.playerContainer, 0)
            binding.dragControlLayout.isVisible = false
            ZegoHelper.log("updatePreviewLayout 默认样式")
        } else if (isPreviewMin && binding.playerContainer.parent !== binding.dragControlLayout) {
            updatePlayerContainer(false)
            binding.dragControlLayout.addView(binding.playerContainer, 0)
            binding.dragControlLayout.isVisible = true
            // The drag guide is shown at most once per activity instance.
            if (!previewMinGuide) {
                previewMinGuide = true
                binding.dragControlLayout.showDragGuide()
            }
            ZegoHelper.log("updatePreviewLayout 页面小窗")
        }
        this.isPreviewMin = isPreviewMin
    }

}
