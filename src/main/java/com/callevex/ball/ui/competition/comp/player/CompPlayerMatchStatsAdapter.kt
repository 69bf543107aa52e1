/*
 * Binds each MatchInfo row of a player's competition match-stats list: a league-and-date mark,
 * both teams' logos, names and scores, score colours, and two custom views. The two totals are
 * compared into a sign, winningCoach, which colours the scores and is passed to playerView. The
 * mutable teamId and competitionName are read on every bind, so changes show once rows rebind.
 */
package com.callevex.ball.ui.competition.comp.player

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.databinding.ItemCompMatchStatsBinding
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

/**
 * Adapter 统计
 */
internal class CompPlayerMatchStatsAdapter(
    var teamId: String? = null,
    var competitionName: String? = null
) : BaseVbAdapter<MatchInfo, ItemCompMatchStatsBinding>(ItemCompMatchStatsBinding::inflate) {

    /**
     * Registers playerLayout so the adapter's child-click listener gets taps on it.
     */
    init {
        addChildClickViewIds(R.id.playerLayout)
    }

    private fun markStr(info: MatchInfo): String {
        val builder = StringBuilder()
        // Only the first leagueStr flag differs: true when competitionName is null or blank, false
        // otherwise.
        val arrays = competitionName.let {
            if (it.isNullOrBlank()) {
                info.leagueStr(true, true, false, true).trim()
            } else {
                info.leagueStr(false, true, false, true).trim()
            }
        }.split(" ")

        // One token is kept as is; otherwise only the first and last are joined, so "A B C"
        // becomes "A C".
        if (arrays.size == 1) {
            builder.append(arrays[0])
            builder.append("\n")
        } else {
            builder.append("${arrays.first()} ${arrays.last()}")
            builder.append("\n")
        }

        builder.append(formatTime(info.matchTime, "yyyy/MM/dd\nHH:mm"))
        return builder.toString()
    }

    /**
     * A positive sign gives the left (home) view grayColor8 and the right grayColor6, a negative
     * one swaps them, and zero gives both grayColor8.
     */
    private fun updateTextColor(textView: TextView, winningCoach: Int, isLeft: Boolean) {
        textView.setTextColor(
            resToColor(
                if (winningCoach > 0) {
                    if (isLeft) R.color.grayColor8 else R.color.grayColor6
                } else if (winningCoach < 0) {
                    if (isLeft) R.color.grayColor6 else R.color.grayColor8
                } else {
                    R.color.grayColor8
                }
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemCompMatchStatsBinding>, item: MatchInfo) {
        holder.binding.apply {
            tvTopMark.visibility = View.GONE
            tvMark.text = markStr(item)

            // False when teamId is null or blank.
            val isHome = !teamId.isNullOrBlank() && (teamId == item.homeTeamId())
            // 0 表示平局，负值表示客胜，正直表示主胜
            val homeTotalScore = item.homeTotalScore(-1, containHalf = true, containPlane = true,containPenalty = false)
            val awayTotalScore = item.awayTotalScore(-1, containHalf = true, containPlane = true,containPenalty = false)
            // compareTo gives only the sign, e.g. 2 against 1 is positive; an invalid status
            // forces 0.
            val winningCoach =
                if (item.isValidStatus()) homeTotalScore.compareTo(awayTotalScore) else 0

            // 主队
            ivHomeLogo.loadTeamLogo(item.homeTeamLogo, false)
            tvHomeName.text = item.homeTeamName
            // A negative total, such as the -1 passed above, shows "-".
            tvHomeScore.text = if (homeTotalScore >= 0) homeTotalScore.toString() else "-"
            updateTextColor(tvHomeScore, winningCoach, true)

            // 客队
            ivAwayLogo.loadTeamLogo(item.awayTeamLogo, true)
            tvAwayName.text = item.awayTeamName
            tvAwayScore.text = if (awayTotalScore >= 0) awayTotalScore.toString() else "-"
            updateTextColor(tvAwayScore, winningCoach, false)


            // The sign is flipped whenever teamId is not the home team, null or blank included, so
            // a 2-1 home win reaches playerView as negative.
            playerView.updateLayout(item, if (!isHome) -winningCoach else winningCoach, true)
            playerEventView.updateLayout(item, true)
        }
    }
}
