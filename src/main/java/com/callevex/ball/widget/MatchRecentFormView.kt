/*
 * Holds a home and an away MatchRecentFormTeamView under one collapsible header with a shared
 * stage filter. The stage tab writes into both children's params objects and asks the listener for
 * both sides at once, while each child still queries only its own side. updateLayout decides
 * whether the whole block is shown; only when it is shown does it apply the expanded state and
 * pass data to the children.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutMatchRecentFormBinding
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.MatchRecentFormParams
import com.callevex.ball.model.MatchSoccerRecent

class MatchRecentFormView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: LayoutMatchRecentFormBinding

    private var listener: MatchRecentFormListener? = null

    /**
     * Set to true in init, but not applied to the arrow or the content until updateExpanded runs,
     * which first happens during an updateLayout that leaves the view visible.
     */
    private var expanded = false

    init {
        binding = LayoutMatchRecentFormBinding.inflate(context.inflate, this, true)
        expanded = true
        with(binding) {
            ivExpand.setOnTapListener { toggleExpanded() }
            stageTab.updateLayout(FilterConfig.matchStage()) { it -> selectStage(it) }
        }
    }

    private fun toggleExpanded() {
        updateExpanded(!expanded)
    }

    private fun updateExpanded(expanded: Boolean) {
        this.expanded = expanded
        // The arrow rotated by 180 marks the open state; collapsing hides the content but leaves
        // the children's data as it is.
        binding.ivExpand.rotation = if (expanded) 180F else 0F
        binding.contentLayout.visibility = if (expanded) VISIBLE else GONE
    }

    private fun selectStage(it: String) {
        updateStage(it)
    }

    /**
     * Stores the stage in both children's live params, so later single-side queries from the
     * children carry it too.
     */
    private fun updateStage(stage: String) {
        this.homeParams().isPreMatch = stage
        this.awayParams().isPreMatch = stage
        this.listener?.queryNewResult(homeParams = homeParams(), awayParams = awayParams())
    }

    fun awayParams(): MatchRecentFormParams {
        return binding.awayTeamView.params()
    }

    fun homeParams(): MatchRecentFormParams {
        return binding.homeTeamView.params()
    }

    /**
     * Both children get the same listener, so their single-side queries and this view's two-side
     * query all arrive at one place.
     */
    fun init(listener: MatchRecentFormListener?) {
        this.listener = listener
        with(binding) {
            homeTeamView.init(true, listener)
            awayTeamView.init(false, listener)
        }
    }

    /**
     * A call made while this view is not VISIBLE is dropped, so the data must be passed again
     * through updateLayout once the view is shown.
     */
    fun updateAwayTeamLayout(info: MatchInfo, data: MatchSoccerRecent?) {
        if (visibility == VISIBLE) {
            binding.awayTeamView.updateLayout(info, data)
        }
    }

    fun updateHomeTeamLayout(info: MatchInfo, data: MatchSoccerRecent?) {
        if (visibility == VISIBLE) {
            binding.homeTeamView.updateLayout(info, data)
        }
    }

    fun updateLayout(
        info: MatchInfo,
        homeTeam: MatchSoccerRecent?,
        awayTeam: MatchSoccerRecent?,
        anyway: Boolean = false
    ) {
        // The view is shown when either team hasData(). Only when neither has data does anyway
        // decide; for example, home null, away without data and anyway false give GONE.
        visibility = if (homeTeam == null || !homeTeam.hasData()) {
            if (awayTeam == null || !awayTeam.hasData()) {
                if (anyway) VISIBLE else GONE
            } else {
                VISIBLE
            }
        } else {
            VISIBLE
        }
        // The children are filled only after visibility is settled, because the per-team update
        // methods check it.
        if (visibility == VISIBLE) {
            updateExpanded(expanded)
            updateHomeTeamLayout(info, homeTeam)
            updateAwayTeamLayout(info, awayTeam)
        }
    }

    companion object {
        interface MatchRecentFormListener {
            fun queryNewResult(homeParams: MatchRecentFormParams?, awayParams: MatchRecentFormParams?)
        }
    }

}
