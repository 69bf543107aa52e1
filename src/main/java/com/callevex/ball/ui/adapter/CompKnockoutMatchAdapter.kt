/*
 * Renders one knockout tie per row from a CompFormatKnockoutMatchInfo. convert takes the team
 * names and logos from the first match and then picks one of two layouts. A single-match tie shows
 * its date and aggregate score, or " VS " when the status check fails. A tie with several matches
 * shows the aggregate plus one inflated score row per leg. The two private helpers look up each
 * leg's score by team name, because the first match's home team may be listed as away in another
 * leg.
 */
package com.callevex.ball.ui.adapter

import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.databinding.ItemCompFormatKnockoutScoreBinding
import com.callevex.ball.databinding.ItemCompKnockoutMatchBinding
import com.callevex.ball.model.CompFormatKnockoutMatchInfo
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

/**
 * 淘汰赛 使用
 */
class CompKnockoutMatchAdapter :
    BaseVbAdapter<CompFormatKnockoutMatchInfo, ItemCompKnockoutMatchBinding>(ItemCompKnockoutMatchBinding::inflate) {

    /**
     * Matches teamName against the home or away name and returns that side's score, which convert
     * treats as the 90-minute figure. A blank name, a null match or a name matching neither side
     * gives 0. If both sides share the name, the home branch wins.
     */
    private fun getTeamScore(teamName: String?, matchInfo: MatchInfo?): Int {
        return if (teamName.isNullOrBlank() || matchInfo == null) 0 else when (teamName) {
            matchInfo.homeTeamName -> matchInfo.homeTotalScore(-1, true, false)
            matchInfo.awayTeamName -> matchInfo.awayTotalScore(-1, true, false)
            else -> 0
        }
    }

    /**
     * Does the same lookup as getTeamScore but passes true as the last argument. convert treats
     * this result as the total and subtracts getTeamScore from it to get the extra-time goals.
     */
    private fun getTeamTotalScore(teamName: String?, matchInfo: MatchInfo?): Int {
        return if (teamName.isNullOrBlank() || matchInfo == null) 0 else when (teamName) {
            matchInfo.homeTeamName -> matchInfo.homeTotalScore(-1, true, true)
            matchInfo.awayTeamName -> matchInfo.awayTotalScore(-1, true, true)
            else -> 0
        }
    }

    override fun convert(holder: VBViewHolder<ItemCompKnockoutMatchBinding>, item: CompFormatKnockoutMatchInfo) {
        val binding = holder.binding
        // True only when the tie holds two or more matches, which selects the multi-leg layout; an
        // empty list gives false and a null firstMatch.
        val firstKnockoutScore = item.matchList.size > 1
        val firstMatch = item.matchList.firstOrNull()
        // The first match's names fix which team sits on the left and which on the right for every
        // leg row below.
        val homeTeamName = firstMatch?.homeTeamName
        val awayTeamName = firstMatch?.awayTeamName
        binding.ivLeftTeamLogo.loadTeamLogo(firstMatch?.homeTeamLogo, true)
        binding.tvLeftTeamName.text = homeTeamName
        binding.ivRightTeamLogo.loadTeamLogo(firstMatch?.awayTeamLogo, false)
        binding.tvRightTeamName.text = awayTeamName
        // Multi-leg ties hide the top date because each leg row shows its own.
        if (firstKnockoutScore)
            binding.tvDate.isVisible = false
        else {
            binding.tvDate.isVisible = true
            binding.tvDate.text = firstMatch?.matchTime.formatTime("MM/dd HH:mm")
        }

        // Positive when the left aggregate leads and zero on a tie. The leader gets grayColor8 and
        // the trailing side grayColor6, while a tie colours both sides grayColor8; e.g. 2 against
        // 1 gives left grayColor8 and right grayColor6.
        val comparedWith = item.leftTotalScore.compareTo(item.rightTotalScore)
        binding.tvScore.text = SpanUtils().apply {
            if (!firstKnockoutScore) {
                val matchInfo = item.matchList.firstOrNull()
                // Numbers are shown only when isValidStatus is true; a null match or a false
                // status falls through to " VS ".
                if (matchInfo?.isValidStatus() == true) {
                    append(item.leftTotalScore.toString())
                        .setForegroundColor(
                            if (comparedWith >= 0) resToColor(R.color.grayColor8) else resToColor(
                                R.color.grayColor6
                            )
                        )
                        .setBold()
                    append(" - ").setForegroundColor(resToColor(R.color.grayColor8))
                        .setBold()
                    append(item.rightTotalScore.toString())
                        .setForegroundColor(
                            if (comparedWith <= 0) resToColor(R.color.grayColor8) else resToColor(
                                R.color.grayColor6
                            )
                        )
                        .setBold()

                    // Extra-time goals are the total minus the normal score. For example, left 3
                    // total with 2 normal against right 2 total with 2 normal gives a smaller
                    // second line reading 加时 1-0. When neither difference is positive, that line
                    // is omitted.
                    val leftOTScore = item.leftTotalScore - item.leftNorScore
                    val rightOTScore = item.rightTotalScore - item.rightNorScore
                    if (leftOTScore > 0 || rightOTScore > 0) {
                        append("\n").append("加时 $leftOTScore-$rightOTScore").setFontSize(10, true)
                            .setForegroundColor(resToColor(R.color.grayColor6))
                    }
                } else {
                    append(" VS ").setForegroundColor(
                        resToColor(
                            R.color.grayColor8
                        )
                    ).setBold()
                }
            } else {
                // Multi-leg ties always show the aggregate, with no status check and no extra-time
                // line; per-leg details go into scoreLayout instead.
                append(item.leftTotalScore.toString())
                    .setForegroundColor(
                        if (comparedWith >= 0) resToColor(R.color.grayColor8) else resToColor(
                            R.color.grayColor6
                        )
                    )
                    .setBold()
                append(" - ").setForegroundColor(resToColor(R.color.grayColor8))
                    .setBold()
                append(item.rightTotalScore.toString())
                    .setForegroundColor(
                        if (comparedWith <= 0) resToColor(R.color.grayColor8) else resToColor(
                            R.color.grayColor6
                        )
                    )
                    .setBold()
            }
        }.create()
        binding.scoreLayout.isVisible = firstKnockoutScore

        if (firstKnockoutScore) {
            binding.scoreLayout.run {
                // Rows are recycled, so old leg views must be cleared first; otherwise leg rows
                // would pile up each time the row is rebound.
                removeAllViews()
                item.matchList.forEach {
                    // Because attachToParent is true, each leg row is added to scoreLayout as soon
                    // as it is inflated.
                    val itemBinding = ItemCompFormatKnockoutScoreBinding.inflate(context.inflate, this, true)
                    val homeScore = getTeamScore(homeTeamName, it)
                    val awayScore = getTeamScore(awayTeamName, it)

                    val homeTotalScore = getTeamTotalScore(homeTeamName, it)
                    val awayTotalScore = getTeamTotalScore(awayTeamName, it)

                    // Leg colours compare totals including extra time and follow the same
                    // leader/tie rule as the aggregate.
                    val compareRT = homeTotalScore.compareTo(awayTotalScore)

                    // A total of -1 is shown as "-". The helpers return 0, not -1, for an
                    // unmatched name, so "-" appears only when the total-score call itself yields
                    // -1.
                    itemBinding.tvLeftScore.text = if (homeTotalScore == -1) "-" else homeTotalScore.toString()
                    itemBinding.tvLeftScore.setTextColor(
                        if (compareRT >= 0) resToColor(R.color.grayColor8) else resToColor(
                            R.color.grayColor6
                        )
                    )
                    // The home marker follows this leg's home team. For example, in a leg hosted
                    // by the first match's away team, only tvRightHome shows.
                    itemBinding.tvLeftHome.isVisible = homeTeamName == it.homeTeamName
                    itemBinding.tvRightScore.text = if (awayTotalScore == -1) "-" else awayTotalScore.toString()
                    itemBinding.tvRightScore.setTextColor(
                        if (compareRT <= 0) resToColor(R.color.grayColor8) else resToColor(
                            R.color.grayColor6
                        )
                    )
                    itemBinding.tvRightHome.isVisible = awayTeamName == it.homeTeamName

                    itemBinding.tvDate.text = SpanUtils()
                        .append(it.matchTime.formatTime("MM/dd HH:mm"))
                        .apply {
                            // For example, home total 2 with score 1 and away total 1 with score 1
                            // appends "90' 1-1  加时 1-0". With no extra-time goals, only the date
                            // line shows.
                            val homeOTScore = homeTotalScore - homeScore
                            val awayOTScore = awayTotalScore - awayScore
                            if (homeOTScore > 0 || awayOTScore > 0)
                                append("\n")
                                    .append("90' $homeScore-$awayScore  加时 $homeOTScore-$awayOTScore")
                                    .setFontSize(9, true)
                        }.create()
                    // Tapping a leg row opens that leg through AppRoute using its id() and its
                    // type(), which falls back to 1 when null; the jump's second argument is
                    // always "1".
                    itemBinding.root.setOnTapListener {
                        AppRoute.jump(
                            AppRoute.createContestRouteUrl(
                                it.id().toString(),
                                (it.type() ?: 1).toString()
                            ), "1"
                        )
                    }
                }
            }
        }

    }

}
