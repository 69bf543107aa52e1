/*
 * Draws a custom message as a competition card with logos, the full name and an optional English
 * second line. It can also show a season block with label, start and end dates and a round
 * progress bar. bind hides the whole card when the body is not custom or has no competition info.
 * The season block appears when current-season data exists and the card is not in a forwarded
 * list. Both branches set all five season views, so a reused view never keeps stale visibility.
 */
package com.callevex.ball.ui.chat.msg

import android.content.Context
import android.graphics.Color
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.common.util.loadCompLogo
import com.callevex.ball.databinding.ItemChatMsgCompetitionBinding

class CompetitionMsgView(context: Context) : BaseMessageView(context) {

    companion object {
        /**
         * Sixty percent of the app screen width, e.g. 1080 px gives 648.
         */
        fun itemWidth(): Int {
            return (ScreenUtils.getAppScreenWidth() * 0.6f).toInt()
        }
    }

    /**
     * Inflated and attached to this view, with the root width fixed once at construction.
     */
    private val binding =
        ItemChatMsgCompetitionBinding.inflate(getInflate(context), this, true).apply {
            root.updateWidth(NoteMsgView.Companion.itemWidth())
        }

    override fun bind(message: EMMessage) {
        super.bind(message)

        // as? gives null for non-custom bodies, so text or image messages fall into the hidden
        // branch instead of throwing.
        val body = message.body as? EMCustomMessageBody
        val info = body?.compInfo()

        if (info == null) {
            binding.root.isGone = true
            return
        }
        binding.root.isVisible = true
        binding.root.setBackgroundResource(commonBackground())
        binding.ivPosterLogo.loadCompLogo(info.competitionLogo, 0)
        binding.ivCompLogo.loadCompLogo(info.competitionLogo)
        // Color.parseColor needs a string such as #RRGGBB or #AARRGGBB from competitionBgColor.
        binding.tvCompName.setTextColor(Color.parseColor(info.competitionBgColor("#CE2E21")))
        // setFontSize(12, true) applies only to the last appended span, the English line, in sp; a
        // blank English name leaves a single line.
        binding.tvCompName.text = SpanUtils().append(info.compFullName()).also {
            info.compFullNameEn().takeIf { it.isNotBlank() }?.run {
                it.append("\n$this")
                    .setFontSize(12, true)
            }
        }.create()
        // The elvis branch runs when there is no current season, it has no data, or the card is
        // forwarded.
        info.curSeasonInfo?.takeIf { it.hasData() }?.takeIf {
            !isFromForward
        }?.run {
            binding.markView.isVisible = true
            binding.tvSeason.isVisible = true
            binding.tvStartDate.isVisible = true
            binding.tvEndDate.isVisible = true
            binding.progressView.isVisible = true
            binding.markView.fillColor = R.color.redColor.resToColor()
            binding.tvSeason.text = labelStr()
            // The patterns put a literal label after the start date and before the end date, e.g.
            // 03/01(开始).
            binding.tvStartDate.text = startTime.formatTime("MM/dd(开始)")
            binding.tvEndDate.text = endTime.formatTime("(结束)MM/dd")
            binding.progressView.updateStyle(
                Color.parseColor("#EAEAEA"),
                R.color.redColor.resToColor(),
                R.drawable.anim_comp_progress_red
            )
            binding.progressView.updateProgress(totalRoundCount, currentRound, true)
        } ?: kotlin.run {
            binding.markView.isGone = true
            binding.tvSeason.isGone = true
            binding.tvStartDate.isGone = true
            binding.tvEndDate.isGone = true
            binding.progressView.isGone = true
        }
    }

}
