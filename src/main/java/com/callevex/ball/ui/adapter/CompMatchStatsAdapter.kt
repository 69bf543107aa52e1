/*
 * Binds MatchInfo rows for a results list whose layout depends on the CompMatchStats object passed
 * to setNewInstance(statsInfo). That call must come before binding; while statsInfo is null, both
 * mark texts are empty and the top mark is hidden. displayDate selects the grouping: by date, or
 * by round. A top mark appears on a row whose id equals the firstMatch id of an entry in the
 * matching mark list. The home-versus-away comparison of main scores drives the score colours and
 * the player view.
 */
package com.callevex.ball.ui.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.databinding.ItemCompMatchStatsBinding
import com.callevex.ball.model.CompMatchStats
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

/**
 * 比赛赛果列表
 */
class CompMatchStatsAdapter :
    BaseVbAdapter<MatchInfo, ItemCompMatchStatsBinding>(ItemCompMatchStatsBinding::inflate) {

    /**
     * This is set only by setNewInstance(statsInfo) and is read by every mark helper during
     * convert.
     */
    private var statsInfo: CompMatchStats? = null

    init {
        // Registers playerLayout for child clicks, so taps on it reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.playerLayout)
    }

    /**
     * When grouping by round, the side mark shows the full date over the time. When grouping by
     * date, the date is already in the top mark, so the side mark shows the league string (if any)
     * above the time.
     */
    private fun markStr(item: MatchInfo): String {
        val info = this.statsInfo ?: return ""
        if (!info.displayDate) {
            return formatTime(item.matchTime, "yyyy/MM/dd\nHH:mm")
        }
        val leagueStr = item.compMatchLeagueStr()
        return buildString {
            if (leagueStr.isNotBlank()) {
                append("$leagueStr\n")
            }
            append(formatTime(item.matchTime, "HH:mm"))
        }
    }

    /**
     * This complements markStr: the top mark carries whatever the side mark leaves out, either the
     * full date with weekday or the league string.
     */
    private fun topMarkStr(item: MatchInfo): String {
        val info = this.statsInfo ?: return ""
        if (info.displayDate) {
            return formatTime(item.matchTime, "yyyy年MM月dd日 EEEE")
        }
        return item.compMatchLeagueStr()
    }

    /**
     * Scans the whole mark list on each bind. A row gets a top mark only if it is the first match
     * of some group.
     */
    private fun topMarkVisible(item: MatchInfo): Boolean {
        val info = this.statsInfo ?: return false
        return if (info.displayDate) {
            info.dateMarkList?.firstOrNull { it.firstMatch.id() == item.id() } != null
        } else {
            info.roundMarkList?.firstOrNull { it.firstMatch.id() == item.id() } != null
        }
    }

    /**
     * For diff > 0 the home score uses grayColor8 and the away score grayColor6. For diff < 0 the
     * colours swap, and a tie uses grayColor8 for both.
     */
    private fun updateTextColor(view: TextView, diff: Int, isHome: Boolean) {
        view.setTextColor(
            resToColor(
                when {
                    diff > 0 -> if (isHome) R.color.grayColor8 else R.color.grayColor6
                    diff < 0 -> if (isHome) R.color.grayColor6 else R.color.grayColor8
                    else -> R.color.grayColor8
                }
            )
        )
    }

    /**
     * Stores statsInfo before submitting the list, so that convert already sees the stats when the
     * rows bind.
     */
    fun setNewInstance(statsInfo: CompMatchStats) {
        this.statsInfo = statsInfo
        setNewInstance(statsInfo.matchList()?.toMutableList())
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemCompMatchStatsBinding>,
        item: MatchInfo
    ) {
        val binding = holder.binding
        binding.tvTopMark.isVisible = topMarkVisible(item)
        binding.tvTopMark.text = topMarkStr(item)
        binding.tvMark.text = markStr(item)

        val homeMainScore = item.homeTotalScore(-1, true, true, false)
        val awayMainScore = item.awayTotalScore(-1, true, true, false)
        // For a match where isValidStatus is false, diff is forced to 0, so both scores get the
        // tie colour and playerView receives 0.
        val diff = if (item.isValidStatus()) {
            homeMainScore.compareTo(awayMainScore)
        } else {
            0
        }

        binding.ivHomeLogo.loadTeamLogo(item.homeTeamLogo, isAway = false)
        binding.tvHomeName.text = item.homeTeamName
        // Any negative total, for example the -1 passed in as an argument, is shown as "-".
        binding.tvHomeScore.text = if (homeMainScore >= 0) homeMainScore.toString() else "-"
        updateTextColor(binding.tvHomeScore, diff, true)

        binding.ivAwayLogo.loadTeamLogo(item.awayTeamLogo, isAway = true)
        binding.tvAwayName.text = item.awayTeamName
        binding.tvAwayScore.text = if (awayMainScore >= 0) awayMainScore.toString() else "-"
        updateTextColor(binding.tvAwayScore, diff, false)

        // The same diff that drives the score colours is passed to the player view.
        binding.playerView.updateLayout(item, diff)
        binding.playerEventView.updateLayout(item)
    }

}
