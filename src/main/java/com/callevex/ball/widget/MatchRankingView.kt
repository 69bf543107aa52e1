/*
 * Builds a collapsible match standings panel. updateLayout fills the competition header, whose
 * ranking label opens CompetitionInfoActivity, and rebuilds one cell per MatchRanking, each
 * holding a MatchRankingAdapter list of that team's rows. The expanded flag outlives each call, so
 * a refresh keeps the user's open or collapsed choice. updateExpanded is the one place that syncs
 * the arrow rotation and content visibility with that flag.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutMatchRankingBinding
import com.callevex.ball.databinding.LayoutMatchRankingCellBinding
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.MatchRanking
import com.callevex.ball.ui.competition.comp.CompetitionInfoActivity

class MatchRankingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = LayoutMatchRankingBinding.inflate(context.inflate, this, true)
    /**
     * Starts expanded, and is kept across updateLayout calls rather than reset.
     */
    private var expanded = true
    private fun updateExpanded(expanded: Boolean) {
        this.expanded = expanded
        // An arrow at 180 degrees marks the open state, and 0 marks the collapsed one.
        binding.ivExpand.rotation = if (expanded) 180f else 0f
        binding.contentLayout.isVisible = expanded
    }

    fun updateLayout(info: MatchInfo, list: List<MatchRanking>?) {
        // A null or empty list hides the whole panel.
        visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.run {
            tvCompetition.text = info.competition?.competitionStr()
            tvCompetition.isGone = tvCompetition.text.isNullOrBlank()
            // The ranking link follows the name, so no name means no link.
            tvCompetitionRanking.isVisible = tvCompetition.isVisible
            tvCompetitionRanking.setOnTapListener {
                CompetitionInfoActivity.start(info.competitionId)
            }
            tvCompetitionRanking.setDrawables(
                R.mipmap.icon_match_stats_ranking_label,
                16f, 16f, Gravity.START
            )
            // Reapplies the stored state so a rebuilt layout matches the arrow.
            updateExpanded(expanded)
            ivExpand.setOnClickListener {
                updateExpanded(!expanded)
            }
            emptyLayout.isVisible = list.isNullOrEmpty()
            rankingContainer.run {
                // Clears old cells first; without this, each call would append duplicates.
                removeAllViews()
                list?.forEach { data ->
                    val cellBinding =
                        LayoutMatchRankingCellBinding.inflate(context.inflate, this, false)
                    cellBinding.run {
                        tvTeam.text = data.teamName
                        // Turns off nested scrolling so the inner list does not consume scroll
                        // events itself.
                        rvRanking.isNestedScrollingEnabled = false
                        rvRanking.layoutManager = LinearLayoutManager(rvRanking.context)
                        rvRanking.adapter = MatchRankingAdapter().apply {
                            setNewInstance(data.rankingList().toMutableList())
                        }
                    }
                    addView(cellBinding.root, LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Leaves a 12 dp gap below each cell and none on the other sides.
                        setMargins(0, 0, 0, dp(12))
                    })
                }
            }
        }
    }

}
