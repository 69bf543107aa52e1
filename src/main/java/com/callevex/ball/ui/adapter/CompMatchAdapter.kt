/*
 * Binds each MatchInfo into a match card that shows the competition and round, a date line, team
 * logos, names and scores, and then either a side panel for started matches or a countdown timer
 * for matches that have not started. The card at position 0 gets a wider minimum width and a
 * "MatchDay" header in place of the plain date line. The started flag is read once and decides the
 * score placeholder, whether infoLayout or the timer is shown, and whether the timer range is set.
 * formatMatchDate supplies the text for both date views.
 */
package com.callevex.ball.ui.adapter

import android.annotation.SuppressLint
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.toTimeMs
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.constant.timestampFromServer
import com.callevex.ball.databinding.ItemCompMatchBinding
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

/**
 * 比赛列表 Vb Adapter
 */
class CompMatchAdapter :
    BaseVbAdapter<MatchInfo, ItemCompMatchBinding>(ItemCompMatchBinding::inflate) {

    /**
     * Prefers the competition object's string, then the plain competitionName, and finally empty
     * text, so the view never receives null.
     */
    private fun competitionName(item: MatchInfo): String {
        return item.competition?.competitionStr(true)
            ?: item.competitionName
            ?: ""
    }

    /**
     * Returns empty text when matchTime is missing or parses to a non-positive millisecond value.
     * A same-day match gets a prefix plus HH:mm, and any other match gets MM.dd HH:mm. If parsing
     * throws, the raw matchTime is formatted as MM.dd HH:mm.
     */
    private fun formatMatchDate(item: MatchInfo): String {
        return try {
            val startTimeMs = item.matchTime?.toTimeMs()
            // This return leaves the whole function from inside the try block, so the empty result
            // skips both format branches.
            if (startTimeMs == null || startTimeMs <= 0) {
                return ""
            }
            if (TimeUtils.isToday(startTimeMs)) {
                "今天 ${formatTime(item.matchTime, "HH:mm")}"
            } else {
                formatTime(item.matchTime, "MM.dd HH:mm")
            }
        } catch (e: Exception) {
            formatTime(item.matchTime, "MM.dd HH:mm")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemCompMatchBinding>,
        item: MatchInfo
    ) {
        val position = getLayoutPosition(holder)
        val isFirstItem = position == 0
        val binding = holder.binding

        val isStarted = item.isStart()

        binding.root.apply {
            // The width is set on every bind because holders are recycled. Without this, a
            // recycled first card would keep 204dp at a later position.
            minWidth = (if (isFirstItem) 204.dp else 180.dp)
        }

        binding.tvCompetition.text = competitionName(item)

        binding.tvSeasonRound.text = item.leagueStr(
            containComp = false,
            containGroup = true
        )
        val dateText = formatMatchDate(item)
        // Both date views get their visibility set in each branch, so a recycled holder cannot
        // show both or neither.
        if (isFirstItem) {
            binding.tvMatchDay.isVisible = true
            binding.tvDate.isVisible = false
            // The date is added on a second line only when it is non-blank. With no date, the
            // header reads just "MatchDay".
            binding.tvMatchDay.text = buildString {
                append("MatchDay")
                if (dateText.isNotBlank()) {
                    append("\n$dateText")
                }
            }
        } else {
            binding.tvMatchDay.isVisible = false
            // A card whose date cannot be formatted hides tvDate rather than showing an empty row.
            binding.tvDate.isVisible = dateText.isNotBlank()
            binding.tvDate.text = dateText
        }

        binding.ivHomeLogo.loadTeamLogo(item.homeTeamLogo, isAway = false)
        binding.tvHomeName.text = item.homeTeamName
        // A not-started match passes an empty fallback. A started match passes "- " as the
        // fallback for the score string.
        binding.tvHomeScore.text =
            item.homeScoreStr(def = if (isStarted) "- " else "")

        binding.ivAwayLogo.loadTeamLogo(item.awayTeamLogo, isAway = true)
        binding.tvAwayName.text = item.awayTeamName
        binding.tvAwayScore.text =
            item.awayScoreStr(def = if (isStarted) "- " else "")

        // The panel is visible only for started matches. The else branch below may hide it again
        // when both counts are zero.
        binding.infoLayout.isVisible = isStarted
        if (isStarted) {
            if (item.isEnd()) {
                binding.tvState.text = "已\n结\n束"
                binding.tvState.isVisible = true
                binding.tvLabel.isVisible = false
                binding.tvCount.isVisible = false
            } else {
                // A null count is treated as 0, so the comparisons below never see null.
                val articleCount = item.articleNum ?: 0
                val dispatchCount = item.intelligenceCount ?: 0
                // The article count takes precedence over the intelligence count. Any count above
                // 99 is shown as "99+", so 150 becomes "99+" and 42 stays "42".
                when {
                    articleCount > 0 -> {
                        binding.tvLabel.text = "观\n点"
                        binding.tvCount.text = if (articleCount <= 99) articleCount.toString()
                        else "99+"
                    }

                    dispatchCount > 0 -> {
                        binding.tvLabel.text = "情\n报"
                        binding.tvCount.text = if (dispatchCount <= 99) dispatchCount.toString()
                        else "99+"
                    }

                    else -> {
                        binding.infoLayout.isVisible = false
                    }
                }
                // tvState is visible only when both counts are zero, and the label and count
                // follow its inverse. This leaves exactly one of them visible.
                binding.tvState.isVisible = articleCount <= 0 && dispatchCount <= 0
                binding.tvLabel.isVisible = binding.tvState.isGone
                binding.tvCount.isVisible = binding.tvState.isGone
            }
        }

        // The timer is the counterpart of infoLayout: it is shown only before the match starts.
        binding.timer.isGone = isStarted
        if (!isStarted) {
            // A missing matchTime gives a start of 0L. The range runs from the server timestamp to
            // the start time.
            val startTime: Long = item.matchTime?.toTimeMs() ?: 0L
            binding.timer.setTimeRange(timestampFromServer, startTime)
        }
    }
}
