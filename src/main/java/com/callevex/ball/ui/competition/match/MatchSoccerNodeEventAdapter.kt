/*
 * Binds each soccer match event to a timeline row. Home and away events show their minute with
 * only their own side's layout visible, while any other node hides both sides and shows a bold
 * node label. For types 11 and 12 that label is followed by the score of the latest earlier goal.
 * The connector lines above and below a row are hidden on the first and last rows.
 */
package com.callevex.ball.ui.competition.match

import android.annotation.SuppressLint
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.callevex.ball.common.ext.setFakeBold
import com.callevex.ball.databinding.ItemMatchSoccerNodeEventBinding
import com.callevex.ball.model.MatchSoccerNodeEvent
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class MatchSoccerNodeEventAdapter :
    BaseVbAdapter<MatchSoccerNodeEvent, ItemMatchSoccerNodeEventBinding>(ItemMatchSoccerNodeEventBinding::inflate) {

    /**
     * Returns "" when no earlier goal exists, or when anything throws, since getOrNull turns a
     * failure into null and the elvis maps it to "".
     */
    private fun lastScore(position: Int, item: MatchSoccerNodeEvent): String {
        // Score of the last goal before this position, only for node types 11 and 12
        return kotlin.runCatching {
            val eventScore = if (item.type == 11 || item.type == 12) {
                // findLast scans from the end, so it picks the highest index below position; e.g.
                // goals at index 2 (1-0) and 5 (1-1) give " 1-1" for a node at index 7.
                data.withIndex().findLast {
                    return@findLast (it.index < position && it.value.isGoalScored())
                }
            } else {
                null
            }
            if (eventScore != null) {
                // \u2000是一个半角空格符
                "\u2000${eventScore.value.homeScore}-${eventScore.value.awayScore}"
            } else {
                ""
            }
        }.getOrNull() ?: ""
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemMatchSoccerNodeEventBinding>,
        item: MatchSoccerNodeEvent
    ) {
        val position = getLayoutPosition(holder)
        holder.binding.apply {
            topLine.isInvisible = position == 0
            // A single-item list hides both lines.
            bottomLine.isInvisible = position == data.lastIndex
            if (item.isHomeEvent()) {
                homeEventLayout.isVisible = true
                // isInvisible keeps the hidden layout's space, so the row's columns stay aligned.
                awayEventLayout.isInvisible = true
                tvNode.text = "${item.time}'"
                tvNode.setFakeBold(false)
                tvHomeEvent.text = item.homeEventStr()
                tvAwayEvent.text = item.awayEventStr()
            } else if (item.isAwayEvent()) {
                homeEventLayout.isInvisible = true
                awayEventLayout.isVisible = true
                tvNode.text = "${item.time}'"
                tvNode.setFakeBold(false)
                tvHomeEvent.text = item.homeEventStr()
                tvAwayEvent.text = item.awayEventStr()
            } else {
                // Rows that are neither home nor away events are treated as timeline nodes.
                homeEventLayout.isInvisible = true
                awayEventLayout.isInvisible = true
                tvNode.text = "${item.nodeEventStr()}${lastScore(position, item)}"
                tvNode.setFakeBold(true)
                tvHomeEvent.text = item.homeEventStr()
                tvAwayEvent.text = item.awayEventStr()
            }
        }
    }
}
