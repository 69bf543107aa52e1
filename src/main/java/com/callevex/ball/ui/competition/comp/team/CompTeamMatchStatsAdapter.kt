/*
 * Binds each MatchInfo row of a team's competition match list: a league and round label with the
 * match date and time, team logos and names, scores coloured by the result, and two player views.
 * setNewInstance(CompMatchStats) keeps the stats object and then loads its match list as the rows.
 * In convert, topMarkVisible reads that stored stats object to decide whether a row shows the top
 * date header. teamId decides from whose side the result sign is passed to the player view.
 */
package com.callevex.ball.ui.competition.comp.team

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
import com.callevex.ball.widget.match.CompMatchPlayerEventView
import com.callevex.ball.widget.match.CompMatchPlayerView

class CompTeamMatchStatsAdapter(
    var teamId: String? = null,
    var competitionName: String? = null
) : BaseVbAdapter<MatchInfo, ItemCompMatchStatsBinding>(ItemCompMatchStatsBinding::inflate) {

    /**
     * Set only by setNewInstance(CompMatchStats); while it is null, no row shows the top date
     * mark.
     */
    private var statsInfo: CompMatchStats? = null

    init {
        // Clicks on the player layout are reported to the adapter's child-click listener instead
        // of the row click.
        addChildClickViewIds(
            R.id.playerLayout
        )
    }

    // 列表还需要显示日期
    private fun markStr(info: MatchInfo): String {
        // The first leagueStr flag is true when there is no competition name and false when there
        // is one. The trimmed label is followed by the date and then the time, each on its own
        // line.
        return (if (null == competitionName || competitionName.isNullOrBlank()) info.leagueStr(
            true,
            true,
            containGroup = false,
            containRound = true
        ) else info.leagueStr(false, true, containGroup = false, containRound = true))
            .trim() + "\n" + formatTime(info.matchTime, "yyyy/MM/dd\nHH:mm")
    }

    private fun topMarkStr(info: MatchInfo): String {
        return formatTime(info.matchTime, "yyyy年MM月dd日 EEEE")
    }

    /**
     * A row shows the header only when it is the first match of a mark, matched by id. The date
     * marks are used when displayDate is set, the round marks otherwise, and a null list hides the
     * header.
     */
    private fun topMarkVisible(info: MatchInfo): Boolean {
        return if (null == statsInfo) { false
        } else if (statsInfo!!.displayDate) {
            val mark = statsInfo!!.dateMarkList?.find { it.firstMatch.id() == info.id() }
            mark != null
        } else {
            val mark = statsInfo!!.roundMarkList?.find { it.firstMatch.id() == info.id() }
            mark != null
        }
    }

    /**
     * score is a result sign from the home side, and main marks the home score. A home win gives
     * home grayColor8 and away grayColor6, an away win reverses this, and a draw gives grayColor8
     * to both.
     */
    private fun updateTextColor(view: TextView, score: Int, main: Boolean) {
        view.setTextColor(
            resToColor(
                if (score > 0) {
                    if (main) R.color.grayColor8 else R.color.grayColor6
                } else if (score < 0) {
                    if (main) R.color.grayColor6 else R.color.grayColor8
                } else {
                    R.color.grayColor8
                }
            )
        )
    }

    /**
     * The stats are stored before the rows load, so convert already sees the mark lists. A null
     * match list is passed on as null.
     */
    fun setNewInstance(statsInfo: CompMatchStats) {
        this.statsInfo = statsInfo
        setNewInstance(statsInfo.matchList()?.toMutableList())
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemCompMatchStatsBinding>, item: MatchInfo) {
        holder.apply {
            // inTeam is true only when teamId is set and equals the home team id.
            val inTeam = if (teamId.isNullOrBlank()) false else {
                teamId == item.homeTeamId()
            }
            val subTop =
                item.homeTotalScore(-1, containHalf = true, containPlane = true, containPenalty = false)
            val subBottom =
                item.awayTotalScore(-1, containHalf = true, containPlane = true, containPenalty = false)
            // comp is negative, zero or positive as the home total is below, equal to or above the
            // away total. It is forced to 0 when the status is not valid, so neither side is
            // coloured as the winner.
            val comp = if (item.isValidStatus()) subTop.compareTo(subBottom) else 0
            binding.apply {
                tvTopMark.isVisible = topMarkVisible(item)
                tvTopMark.text = topMarkStr(item)
                tvMark.text = markStr(item)
                loadTeamLogo(ivHomeLogo, item.homeTeamLogo, reverse = false)
                tvHomeName.text = item.homeTeamName
                // A negative total is shown as a dash.
                tvHomeScore.text = if (subTop >= 0) "${subTop}" else "-"
                updateTextColor(tvHomeScore, comp, true)
                loadTeamLogo(ivAwayLogo, item.awayTeamLogo, reverse = true)
                tvAwayName.text = item.awayTeamName
                tvAwayScore.text = if (subBottom >= 0) "${subBottom}" else "-"
                updateTextColor(tvAwayScore, comp, false)
                // The player view gets the result from teamId's side: comp unchanged when that
                // team is home, otherwise negated. For example, home 2 and away 1 with teamId as
                // the away team gives a negative value. A blank teamId also negates it.
                playerView.updateLayout(item, if (inTeam) comp else -comp)
                playerEventView.updateLayout(item)
            }
        }
    }

}
