/*
 * Shows up to two recommended matches in a top row and a bottom row of an inflated layout.
 * updateLayout picks each row's data from the list, wires taps to the caller's callbacks and fills
 * the row's views. createDescStr builds each row's single styled line of competition, state and
 * kick-off time. Nothing is kept between calls, so each call rebinds listeners and texts from
 * scratch.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.databinding.LayoutCommonRecMatchBinding
import com.callevex.ball.model.CompetitionInfo

class RecMatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child during
     * construction.
     */
    private val binding = LayoutCommonRecMatchBinding.inflate(context.inflate, this, true)

    /**
     * 创建描述字符串
     * @param funcType Int 1:足球，2:篮球
     */
    private fun createDescStr(funcType: Int, info: CompetitionInfo): SpannableStringBuilder {
        return SpanUtils().apply {
            // Each part is appended only when present. With no competition, a blank state and no
            // matchTime the result is empty. With all three it reads like "[X] state 20:30", with
            // the state in redColor.
            val compeStr = info.competition?.competitionStr(false)
            if (!compeStr.isNullOrBlank()) {
                append("[$compeStr]").appendSpace(2.dp())
            }
            //状态
            val stateStr = when (funcType) {
                1 -> info.stateShow
                2 -> info.basketState
                else -> ""
            }
            if (stateStr.isNotBlank()) {
                append(stateStr)
                    .setForegroundColor(R.color.redColor.resToColor())
                    .appendSpace(2.dp())
            }
            //时间
            val timeStr = info.matchTime?.formatTime("HH:mm") ?: ""
            append(timeStr)
        }.create()
    }

    /**
     * funcType Int 1:足球，2:篮球
     */
    @SuppressLint("SetTextI18n")
    fun updateLayout(
        funcType: Int,
        list: List<CompetitionInfo>?,
        action: (CompetitionInfo) -> Unit,
        moreAction: () -> Unit
    ) {
        val topInfo = list?.firstOrNull()
        // bottomInfo is the last item only when there are at least two, so a one-item list never
        // shows the same match twice. Items between the first and last are ignored.
        val bottomInfo = if (list != null && list.size >= 2) list.lastOrNull() else null

        binding.tvGameMore.setOnTapListener { moreAction() }

        // Listeners are set even when a row has no data, and tapping such a row does nothing.
        binding.topGameLayout.setOnTapListener { topInfo?.let { action(it) } }
        binding.bottomGameLayout.setOnTapListener { bottomInfo?.let { action(it) } }

        // isInvisible keeps an empty row's space in the layout instead of collapsing it.
        binding.topGameLayout.isInvisible = topInfo == null
        topInfo?.also { info ->
            binding.tvTopDesc.text = createDescStr(funcType, info)
            binding.tvTopTag.text = "观点x${info.articleNum}"
            // The tag needs a positive articleNum, and it is hidden whenever
            // ChannelHelper.isSpecificChannel() returns true.
            binding.tvTopTag.isVisible =
                info.articleNum > 0 && !ChannelHelper.isSpecificChannel()
            binding.ivTopTeam1Logo.loadTeamLogo(info.homeTeamLogo, false)
            binding.ivTopTeam2Logo.loadTeamLogo(info.awayTeamLogo, true)
            binding.tvTopTeam1Name.text = info.homeTeamName
            binding.tvTopTeam2Name.text = info.awayTeamName
        }
        binding.bottomGameLayout.isInvisible = bottomInfo == null
        bottomInfo?.also { info ->
            binding.tvBottomDesc.text = createDescStr(funcType, info)
            binding.tvBottomTag.text = "观点x${info.articleNum}"
            binding.tvBottomTag.isVisible =
                info.articleNum > 0 && !ChannelHelper.isSpecificChannel()
            binding.ivBottomTeam1Logo.loadTeamLogo(info.homeTeamLogo, false)
            binding.ivBottomTeam2Logo.loadTeamLogo(info.awayTeamLogo, true)
            binding.tvBottomTeam1Name.text = info.homeTeamName
            binding.tvBottomTeam2Name.text = info.awayTeamName
        }
    }
}
