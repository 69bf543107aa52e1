/*
 * Shows the upcoming fixtures for the home team and the away team of one match, each in its own
 * list with its own adapter. The host first passes a follow listener to init, then calls
 * updateLayout with the match info and fixtures to fill both team sections. Tapping a row opens
 * that fixture through AppRoute. Tapping the follow icon goes through the listener, and only its
 * success callback flips the row's followed flag and redraws the row. A single expanded flag,
 * toggled by ivExpand, shows or hides the shared content area.
 */
package com.callevex.ball.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.databinding.LayoutMatchUpcomingFixturesBinding
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.MatchUpcomingFixtures
import com.callevex.ball.ui.competition.comp.CompetitionInfoActivity

/**
 * des: 即将进行的比赛
 */
class MatchUpcomingFixturesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflated with attach set to true, so the layout's children live directly inside this
     * FrameLayout.
     */
    private val binding = LayoutMatchUpcomingFixturesBinding.inflate(context.getInflate(), this, true)
    /**
     * Stays null until init is called, and the safe call skips follow requests while it is null.
     */
    private var listener: MatchUpcomingFixturesListener? = null
    private val homeMatchAdapter: MatchUpcomingFixturesAdapter by lazy { MatchUpcomingFixturesAdapter() }
    private val awayMatchAdapter: MatchUpcomingFixturesAdapter by lazy { MatchUpcomingFixturesAdapter() }
    /**
     * Kept across updateLayout calls, so a refresh keeps the user's collapsed or expanded choice;
     * it starts true, so content is visible on first show.
     */
    private var expanded=true

    init {
        binding.homeTeamLayout.apply {
            tvCompetition.setDrawables(
                R.mipmap.icon_match_stats_upcoming_fixtures_label,
                16f,
                16f,
                Gravity.START
            )
            // Nested scrolling is disabled so this list does not take part in nested scroll
            // dispatch with its parent.
            rvMatch.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                // The row position indexes the adapter's current data, so the route always uses
                // the matchId of the tapped fixture.
                homeMatchAdapter.setOnItemClickListener { _, _, position ->
                    val cell = homeMatchAdapter.data[position]
                    AppRoute.jump(AppRoute.createContestRouteUrl(cell.matchId.toString(),"1"))
                }
                homeMatchAdapter.setOnItemChildClickListener { _, view, position ->
                    val cell = homeMatchAdapter.data[position]
                    if (view.id==R.id.ivCollected){
                        // The toggle runs only inside the success callback, so if the listener
                        // never calls it, the flag and icon stay unchanged. A null followed counts
                        // as false, so the first success sets it to true and shows the success
                        // toast.
                        this@MatchUpcomingFixturesView.listener?.followMatch(cell.matchId) {
                            cell.followed = !(cell.followed ?: false)
                            homeMatchAdapter.notifyItemChanged(position)
                            if (cell.followed == true) {
                                val activity: Activity? = context.scanForActivity()
                                activity?.toastSuccess("关注成功")
                            }
                        }
                    }

                }
                adapter = homeMatchAdapter
            }
        }
        // Wired the same way as the home section, but uses awayMatchAdapter, so positions index
        // the away data only.
        binding.awayTeamLayout.apply {
            tvCompetition.setDrawables(
                R.mipmap.icon_match_stats_upcoming_fixtures_label,
                16f,
                16f,
                Gravity.START
            )
            rvMatch.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                awayMatchAdapter.setOnItemClickListener { _, _, position ->
                    val cell = awayMatchAdapter.data[position]
                    AppRoute.jump(AppRoute.createContestRouteUrl(cell.matchId.toString(),"1"))
                }
                awayMatchAdapter.setOnItemChildClickListener { _, view, position ->
                    val cell = awayMatchAdapter.data[position]
                    if (view.id==R.id.ivCollected){
                        this@MatchUpcomingFixturesView.listener?.followMatch(cell.matchId) {
                            cell.followed = !(cell.followed ?: false)
                            awayMatchAdapter.notifyItemChanged(position)
                            if (cell.followed == true) {
                                val activity: Activity? = context.scanForActivity()
                                activity?.toastSuccess("关注成功")
                            }
                        }
                    }
                }
                adapter = awayMatchAdapter
            }
        }
    }

    /**
     * Follow taps do nothing until this has supplied a listener.
     */
    fun init(listener: MatchUpcomingFixturesListener?) {
        this.listener=listener
    }

    fun updateLayout(info: MatchInfo, fixtures: MatchUpcomingFixtures?) {
        // A null fixtures value hides the whole view and returns before any child is touched.
        visibility = if (fixtures == null) View.GONE else View.VISIBLE
        fixtures ?: return
        // Reapplies the stored expanded state. Each call replaces the expand click listener
        // instead of adding another one.
        updateExpanded(expanded)
        binding.ivExpand.setOnClickListener {
            updateExpanded(!expanded)
        }
        binding.homeTeamLayout.apply {
            ivTeamLogo.loadTeamLogo(info.homeTeamLogo, false)
            tvTeamName.text = info.homeTeamName
            tvCompetition.setOnTapListener {
                CompetitionInfoActivity.start(info.competitionId)
            }
            homeMatchAdapter.matchInfo = info
            // The adapter gets a new mutable copy of the home list, or null when home is null.
            homeMatchAdapter.setNewInstance(fixtures.home?.toMutableList())
            // The empty layout shows when home is null or empty; for example, an empty home list
            // gives VISIBLE here.
            emptyLayout.visibility =
                if (fixtures.home?.isNotEmpty() == true) View.GONE else View.VISIBLE
        }
        binding.awayTeamLayout.apply {
            ivTeamLogo.loadTeamLogo(info.awayTeamLogo, false)
            tvTeamName.text = info.awayTeamName
            tvCompetition.setOnTapListener {
                CompetitionInfoActivity.start(info.competitionId)
            }
            awayMatchAdapter.matchInfo = info
            awayMatchAdapter.setNewInstance(fixtures.away?.toMutableList())
            emptyLayout.visibility =
                if (fixtures.away?.isNotEmpty() == true) View.GONE else View.VISIBLE
        }
    }

    /**
     * Expanded gives a rotation of 180 and a visible content area. Collapsed gives a rotation of 0
     * and sets the content to GONE, so it takes no space.
     */
    private fun updateExpanded(expanded: Boolean) {
        this.expanded=expanded
        binding.ivExpand.rotation = if (this.expanded) 180f else 0f
        binding.contentLayout.visibility = if (this.expanded) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The host implements this. match is the fixture's matchId, and success should be invoked
         * once following has succeeded.
         */
        interface MatchUpcomingFixturesListener {
            fun followMatch(match: Long, success: (() -> Unit)?)
        }
    }
}
