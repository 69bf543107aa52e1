/*
 * Binds one row per recent soccer match. Each row shows the intro, teams and score, plus the
 * handicap, totals and corner columns, each built as colored spans. Score and team colors are
 * judged against teamName, which can be reassigned after construction. The channel check for the
 * handicap and totals columns runs once per adapter.
 */
package com.callevex.ball.widget

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.databinding.ItemMatchSoccerRecentBinding
import com.callevex.ball.model.MatchSoccerRecent
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class MatchSoccerRecentAdapter(
    var teamName: String? = null
) : BaseVbAdapter<MatchSoccerRecent.MatchSoccerRecentCell, ItemMatchSoccerRecentBinding>(ItemMatchSoccerRecentBinding::inflate) {

    private val isOfficial by lazy { ChannelHelper.isOfficial() }

    private fun ballsStr(cell: MatchSoccerRecent.MatchSoccerRecentCell) = SpanUtils()
        .append(cell.dxq.orEmpty()).setForegroundColor(cell.ballsState().getColor())
        .append("\n").append(cell.dxqDesc.orEmpty()).setForegroundColor(cell.ballsState().getColor())
        .create()

    /**
     * Missing corner counts show as 0, so a home count of 3 and a null away count give 3-0.
     */
    private fun cornerStr(cell: MatchSoccerRecent.MatchSoccerRecentCell) = SpanUtils()
        .append(cell.cornerStr()).setForegroundColor(R.color.grayColor8.resToColor())
        .append("\n")
        .append("${ cell.homeCornerKicks ?: 0 }-${ cell.awayCornerKicks ?: 0 }")
        .setForegroundColor(R.color.grayColor6.resToColor())
        .create()

    /**
     * Null gets a neutral color. Otherwise only the sign matters, so positive, negative and zero
     * map to three fixed colors.
     */
    private fun Int?.getColor(): Int {
        val value = when {
            this == null -> "#999999"
            this > 0 -> "#CE2E21"
            this < 0 -> "#2DB41A"
            else -> "#1379FF"
        }
        return Color.parseColor(value)
    }

    /**
     * A null date or competition is dropped, so a single value has no line break and two nulls
     * give an empty string.
     */
    private fun introStr(cell: MatchSoccerRecent.MatchSoccerRecentCell) = listOfNotNull(
        cell.matchTime?.formatTime("yyyy.MM.dd"), cell.competitionName
    ).joinToString("\n")

    private fun scoreStr(cell: MatchSoccerRecent.MatchSoccerRecentCell): SpannableStringBuilder {
        // Without both full-time scores the cell shows VS and skips the half-time line.
        if (cell.homeScore == null || cell.awayScore == null) {
            return SpanUtils().append("VS")
                .setForegroundColor(R.color.grayColor8.resToColor())
                .create()
        }
        // Negated whenever the home team is not teamName, including when teamName matches neither
        // side, so the color is read from the away side.
        val compare = if (cell.homeName == teamName) cell.scoreCompare() else -cell.scoreCompare()
        return SpanUtils().append("${ cell.homeScore }:${ cell.awayScore }")
            .setForegroundColor(compare.getColor())
            .apply {
                // The half-time line needs both halves. A 2:1 result with halves 1:0 renders as
                // 2:1 with (1:0) on the next line.
                if (cell.homeHalfScore != null && cell.awayHalfScore != null) {
                    append("\n(${ cell.homeHalfScore }:${ cell.awayHalfScore })")
                        .setForegroundColor(R.color.grayColor6.resToColor())
                }
            }
            .create()
    }

    /**
     * Each side is checked on its own, so both names are highlighted if both equal teamName.
     */
    private fun teamStyle(
        homeView: TextView, awayView: TextView, cell: MatchSoccerRecent.MatchSoccerRecentCell
    ) {
        homeView.setTextColor(
            (if (cell.homeName == teamName) {
                R.color.grayColor8
            } else {
                R.color.grayColor6
            }).resToColor()
        )
        awayView.setTextColor(
            (if (cell.awayName == teamName) {
                R.color.grayColor8
            } else {
                R.color.grayColor6
            }).resToColor()
        )
    }

    private fun trendStr(cell: MatchSoccerRecent.MatchSoccerRecentCell) = SpanUtils()
        .append(cell.asia.orEmpty()).setForegroundColor(cell.trendState().getColor())
        .append("\n").append(cell.asiaDesc.orEmpty()).setForegroundColor(cell.trendState().getColor())
        .create()

    override fun convert(
        holder: VBViewHolder<ItemMatchSoccerRecentBinding>,
        item: MatchSoccerRecent.MatchSoccerRecentCell
    ) {
        holder.binding.apply {
            tvMatchIntro.text = introStr(item)
            tvHome.text = item.homeName
            tvAway.text = item.awayName
            tvScore.text = scoreStr(item)
            teamStyle(tvHome, tvAway, item)
            tvTrend.text = trendStr(item)
            tvBalls.text = ballsStr(item)
            tvCorner.text = cornerStr(item)
            // Alternates by layout position parity: even positions get #FFFFFF and odd ones
            // #F8F8F8, giving striped rows.
            root.setBackgroundColor(Color.parseColor(if (getLayoutPosition(holder) % 2 == 0) "#FFFFFF" else "#F8F8F8"))
            // 赔率、大小数据仅官方包显示
            tvTrend.isVisible = isOfficial
            // The trend and totals spans are still built when these columns are hidden.
            tvBalls.isVisible = isOfficial
        }
    }

}
