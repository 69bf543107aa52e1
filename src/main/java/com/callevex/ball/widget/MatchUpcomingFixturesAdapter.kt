/*
 * Binds MatchUpcomingFixturesCell items to fixture rows, judged against the mutable matchInfo. For
 * each row, convert first decides whether the cell is the current match. That result drives the
 * interval text, the follow icon's visibility and the red or gray coloring of every text view.
 * matchInfo is read at bind time, so replacing it affects only rows bound afterwards. The row
 * background alternates by layout position.
 */
package com.callevex.ball.widget

import android.graphics.Color
import android.widget.TextView
import cn.hutool.core.date.DateUtil
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.toTimeMs
import com.callevex.ball.databinding.ItemMatchUpcomingFixturesBinding
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.MatchUpcomingFixtures.MatchUpcomingFixturesCell
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import java.util.Date

internal class MatchUpcomingFixturesAdapter(
    var matchInfo: MatchInfo? = null
) : BaseVbAdapter<MatchUpcomingFixturesCell, ItemMatchUpcomingFixturesBinding>(
    ItemMatchUpcomingFixturesBinding::inflate
) {

    init {
        // Registers the follow icon for the base adapter's child-click handling.
        addChildClickViewIds(R.id.ivCollected)
    }

    /**
     * Joins the date as yyyy.MM.dd and the competition name on separate lines, dropping either one
     * when null; if both are null, the result is an empty string.
     */
    private fun introStr(cell: MatchUpcomingFixturesCell) =
        listOfNotNull(cell.matchTime?.formatTime("yyyy.MM.dd"), cell.competitionName).joinToString("\n")

    /**
     * 间隔天数
     */
    private fun intervalStr(cell: MatchUpcomingFixturesCell, self: Boolean): String {
        // A non-blank cell.days value is returned as it is, which skips any date calculation.
        cell.days?.let {
            if (it.isNotBlank())
                return it
        }
        val cellTime = cell.matchTime?.toTimeMs()
        val matchTime = matchInfo?.matchTime?.toTimeMs()
        // When either time is missing, the method falls through and returns "-".
        if (cellTime != null && matchTime != null) {
            val date1 = Date(matchTime)
            val date2 = Date(cellTime)
            // On the same calendar day, the current match shows "本场" and any other fixture shows
            // "今天".
            if (DateUtil.isSameDay(date1, date2)) {
                return if (self) "本场" else "今天"
            }
            // Counts whole days with times reset to the start of the day, so 10th 20:00 versus
            // 13th 01:00 gives "3天".
            val diff = DateUtil.betweenDay(date1, date2, true).toString()
            return "${diff}天"
        }
        return "-"
    }

    /**
     * 比赛状态
     */
    private fun scoreStr(cell: MatchUpcomingFixturesCell): String = if (cell.isEnd) {
        (cell.homeScore ?: "0") + ":" + (cell.awayScore ?: "0")
    } else {
        "VS"
    }

    /**
     * 是否当前比赛
     */
    private fun isCurrentMatch(cell: MatchUpcomingFixturesCell): Boolean {
        val cellId = cell.matchId
        val matchId = matchInfo?.id()
        // A current match needs a non-null match id, so no row is highlighted when matchInfo or
        // its id is null, even if cell.matchId is null.
        return matchId != null && cellId == matchId
    }

    private fun updateColor(view: TextView, self: Boolean) {
        // Both branches set a color because views are recycled; otherwise a row could keep the red
        // from an earlier bind.
        if (self) {
            view.setTextColor(R.color.redColor.resToColor())
        } else {
            view.setTextColor(R.color.grayColor8.resToColor())
        }
    }

    override fun convert(
        holder: VBViewHolder<ItemMatchUpcomingFixturesBinding>,
        item: MatchUpcomingFixturesCell
    ) {
        val isCurrentMatch = isCurrentMatch(item)
        val itemBinding = holder.binding
        itemBinding.ivCollected.apply {
            // The follow icon shows for unfinished fixtures and always for the current match, and
            // is hidden for other ended fixtures.
            isVisible = item.isEnd.not() || isCurrentMatch
            // followed is nullable, and null shows the unselected icon.
            setImageResource(
                if (item.followed == true) R.mipmap.icon_match_stats_follow_sel
                else R.mipmap.icon_match_stats_follow_nor
            )
        }

        itemBinding.tvMatchIntro.text = introStr(item)
        itemBinding.tvMatchInterval.text = intervalStr(item, isCurrentMatch)
        itemBinding.tvHome.text = item.homeName
        itemBinding.tvAway.text = item.awayName
        // Ended fixtures show home:away with missing scores as 0, such as 2:0 when awayScore is
        // null; all other fixtures show VS.
        itemBinding.tvScore.text = scoreStr(item)

        val position = getLayoutPosition(holder)
        // Even positions are white and odd positions light gray, so position 3 gets #F8F8F8.
        itemBinding.root.setBackgroundColor(Color.parseColor(if (position % 2 == 0) "#FFFFFF" else "#F8F8F8"))

        updateColor(itemBinding.tvMatchIntro, isCurrentMatch)
        updateColor(itemBinding.tvMatchInterval, isCurrentMatch)
        updateColor(itemBinding.tvHome, isCurrentMatch)
        updateColor(itemBinding.tvAway, isCurrentMatch)
        updateColor(itemBinding.tvScore, isCurrentMatch)
    }
}
