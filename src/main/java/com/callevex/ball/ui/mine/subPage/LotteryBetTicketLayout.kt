/*
 * Renders one match of a lottery bet record: a competition header, a schedule line with coloured
 * home and away tags, and one row per play-way and result group. The binding is inflated once in
 * init and reused. Each updateLayout call rewrites the header and rebuilds every row, so the view
 * can be refilled with a different record. Callers group bet params by the (playWay, result) pair.
 * Each group's params are stacked as label and odds lines inside its row, and isOpen only changes
 * the last row's backdrop.
 */
package com.callevex.ball.ui.mine.subPage

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.ifNullOrBlank
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.databinding.ItemLotteryBetTicketBinding
import com.callevex.ball.databinding.LayoutLotteryBetTicketBinding
import com.callevex.ball.model.LotteryBetParams
import com.callevex.ball.model.LotteryBetRecord
import com.callevex.ball.model.LotteryBetRecordMatch

class LotteryBetTicketLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: LayoutLotteryBetTicketBinding

    init {
        // Passing attachToRoot true makes the inflated layout a child of this FrameLayout.
        binding = LayoutLotteryBetTicketBinding.inflate(context.inflate, this, true)
    }

    @SuppressLint("SetTextI18n")
    fun updateLayout(
        info: LotteryBetRecord,
        match: LotteryBetRecordMatch,
        ticketGroup: Map<Pair<String, String?>, List<LotteryBetParams>>,
        isOpen: Boolean
    ) {
        binding.apply {
            //赛事
            val tvComp = this.tvComp
            val dto = match.matchInfoDTO
            val h = dto?.homeTeamName
            val a = dto?.awayTeamName
            // The short competition name is tried first, with comp, or an empty string when dto or
            // comp is null, as the fallback passed to ifNullOrBlank. A blank result hides tvComp
            // on the next lines.
            val comp = dto?.shortComp.ifNullOrBlank { dto?.comp ?: "" }
            tvComp.text = comp
            tvComp.isVisible = comp.isNotBlank()

            //赛程
            val tvMatch = this.tvMatch
            // The line is built as schedule info, then "[主]" in gray before the home name, a red
            // "VS", then the away name followed by a gray "[客]". A null or blank team name drops
            // its tag as well.
            tvMatch.text = SpanUtils()
                .append("${match.jcInfoVO?.jcInfoStr()} ")
                .apply {
                    if (!h.isNullOrBlank()) {
                        append(" [主] ")
                            .setForegroundColor(R.color.grayColor6.resToColor())
                        append(h)
                    }
                    append(" VS ")
                        .setForegroundColor(R.color.redColor.resToColor())
                    if (!a.isNullOrBlank()) {
                        append(a)
                        append(" [客] ")
                            .setForegroundColor(R.color.grayColor6.resToColor())
                    }
                }
                .create()

            //每种玩法可能会有多个投注策略
            ticketContainer.apply {
                // Without clearing, each further updateLayout call would add a second set of rows
                // under the old ones.
                removeAllViews()
                // An empty map gives -1 here, the loop does not run and the container stays empty.
                val lastIndex = ticketGroup.size - 1
                ticketGroup.entries.forEachIndexed { index, entry ->
                    val (playWay, result) = entry.key
                    val line = ItemLotteryBetTicketBinding.inflate(context.inflate, this, true)
                    val params = entry.value
                    val isLastItem = index == lastIndex
                    line.apply {
                        tvType.text = LotteryBetParams.typeStr(playWay)
                        tvOdds.text = SpanUtils().apply {
                            // With two params, the text reads "label1 odds1 \nlabel2 odds2 ", with
                            // the labels in red. Blank odds are replaced by " - ".
                            params.forEachIndexed { i, p ->
                                if (i != 0) append("\n")
                                append(p.label).setForegroundColor(R.color.redColor.resToColor())
                                append(" ${p.odds.ifNullOrBlank { " - " }} ")
                            }
                        }.create()
                        tvResult.text = result.ifNullOrBlank { " - " }
                        // Every row shows the record's betNumber, or 0 when it is null.
                        tvMulti.text = "${info.betNumber ?: 0}"
                        // Only the last row swaps backdrop for lastBackdrop, and only when isOpen
                        // is set. For example, with 3 groups and isOpen true, rows 0 and 1 keep
                        // backdrop and row 2 shows lastBackdrop.
                        backdrop.isGone = isOpen && isLastItem
                        lastBackdrop.isVisible = isOpen && isLastItem
                    }
                }
            }
        }
    }

}
