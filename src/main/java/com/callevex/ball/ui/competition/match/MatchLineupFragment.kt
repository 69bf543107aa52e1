/*
 * Shows a soccer match's lineup as four lists (home and away starters, home and away substitutes),
 * plus a formation chart when either side has a formation. Match info comes from a view model
 * shared with the host activity. The first match info that arrives either renders the lineup it
 * already carries or starts a query for it. Pull-to-refresh runs the query again, and each
 * successful result replaces all four lists through initData. Tapping a player in any list opens
 * the player screen with that player's id.
 */
package com.callevex.ball.ui.competition.match

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.databinding.FragmentMatchLineupBinding
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.MatchLineupInfo
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.competition.comp.player.CompPlayerInfoActivity

/**
 * 赛丞单位象情-阵容
 */
class MatchLineupFragment : LazyFragment<FragmentMatchLineupBinding>() {
    /**
     * Scoped to the activity, so this fragment reads the same instance and match info as any other
     * fragment using that owner.
     */
    private val matchVM by viewModels<MatchCtrl>(ownerProducer = { requireActivity() })
    /**
     * Stays null until the first observer callback; initData and requestData return early while it
     * is null.
     */
    private var matchInfo: MatchInfo? = null

    /**
     * Each list has its own adapter, and every click handler reads from that same adapter's data,
     * so a position always maps to the tapped row.
     */
    private val homeLineupAdapter by lazy { MatchLineupAdapter() }
    private val awayLineupAdapter by lazy { MatchLineupAdapter() }
    private val subHomeLineupAdapter by lazy { MatchLineupAdapter() }
    private val subAwayLineupAdapter by lazy { MatchLineupAdapter() }

    override fun inflate(inflater: LayoutInflater, root: ViewGroup?) =
        FragmentMatchLineupBinding.inflate(inflater, root, false)

    override fun lazyLoad(binding: FragmentMatchLineupBinding) {
        binding.refreshLayout.setOnRefreshListener { requestData() }

        binding.rvHomeLineup.run {
            // Stops the list from taking nested scroll, which leaves scrolling to an enclosing
            // parent.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            homeLineupAdapter.setOnItemClickListener { _, _, position ->
                CompPlayerInfoActivity.start(homeLineupAdapter.data[position].playerId())
            }
            adapter = homeLineupAdapter
        }

        binding.rvAwayLineup.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            awayLineupAdapter.setOnItemClickListener { _, _, position ->
                CompPlayerInfoActivity.start(awayLineupAdapter.data[position].playerId())
            }
            adapter = awayLineupAdapter
        }

        binding.rvSubHomeLineup.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            subHomeLineupAdapter.setOnItemClickListener { _, _, position ->
                CompPlayerInfoActivity.start(subHomeLineupAdapter.data[position].playerId())
            }
            adapter = subHomeLineupAdapter
        }

        binding.rvSubAwayLineup.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            subAwayLineupAdapter.setOnItemClickListener { _, _, position ->
                CompPlayerInfoActivity.start(subAwayLineupAdapter.data[position].playerId())
            }
            adapter = subAwayLineupAdapter
        }
    }

    override fun initObserve() {
        matchVM.matchInfoObserver(this) {
            // Only the first delivery loads the lineup. Later deliveries just replace matchInfo,
            // so after that the lineup changes only through a refresh.
            val isFirst = matchInfo == null
            matchInfo = it
            if (isFirst) {
                if (it.lineupInfo != null) initData(it.lineupInfo) else requestData()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initData(info: MatchLineupInfo?) {
        if (info == null) return
        val matchInfo = this.matchInfo ?: return
        // An entry whose first equals 1 is a starter; any other value makes it a substitute. For
        // example, home entries with first values 1, 1 and 0 give two starters and one substitute.
        // If a side's list is null, both of its lists are null.
        val homeStarters = info.home?.filter { it.first == 1 }
        val awayStarters = info.away?.filter { it.first == 1 }
        val homeSubstitutes = info.home?.filter { it.first != 1 }
        val awaySubstitutes = info.away?.filter { it.first != 1 }
        withBinding {
            // The chart is shown when at least one formation is non-blank; otherwise the plain
            // lineup layout is shown in its place.
            val existLayout = info.homeFormation.isNullOrBlank().not()
                    || info.awayFormation.isNullOrBlank().not()
            if (existLayout) {
                lineupChartView.isVisible = true
                lineupChartView.updateLayout(info)
                lineupChartView.updateWeather(matchInfo)
            } else {
                lineupChartView.isVisible = false
            }
            lineupLayout.isVisible = existLayout.not()
            tvHomeTeam.text = info.homeName ?: ""
            homeLineupAdapter.setNewInstance(homeStarters?.toMutableList())
            tvAwayTeam.text = info.awayName ?: ""
            awayLineupAdapter.setNewInstance(awayStarters?.toMutableList())
            // The empty view appears only when both starter lists are null or empty, and the
            // divider is hidden in that case.
            emptyLayout.isVisible = homeStarters.isNullOrEmpty() && awayStarters.isNullOrEmpty()
            lineView.isVisible = emptyLayout.isVisible.not()
            // The substitute section is removed only when neither side has any substitutes.
            subLineupLayout.isGone = homeSubstitutes.isNullOrEmpty() && awaySubstitutes.isNullOrEmpty()
            tvSubHomeTeam.text = info.homeName ?: ""
            subHomeLineupAdapter.setNewInstance(homeSubstitutes?.toMutableList())
            tvSubAwayTeam.text = info.awayName ?: ""
            subAwayLineupAdapter.setNewInstance(awaySubstitutes?.toMutableList())
            refreshLayout.setRefreshing(false)
            // contentLayout being visible is the signal onError uses to tell whether a lineup has
            // already been shown.
            contentLayout.isVisible = true
            promptView.showDone()
        }
    }

    private fun requestData() {
        val matchInfo = this.matchInfo
        // With no match info yet there is nothing to query, so only the refresh spinner is
        // stopped.
        if (matchInfo == null) {
            withBinding {
                refreshLayout.setRefreshing(false)
            }
            return
        }
        // A null match id is sent as 0L.
        matchVM.querySoccerLineupInfo(matchInfo.id() ?: 0L) {
            onNext {
                initData(it)
            }
            onError {
                withBinding {
                    refreshLayout.finishRefresh(false)
                    // If the query fails after content has been shown, the old lineup stays on
                    // screen. Before that, the error prompt is shown.
                    if (contentLayout.isVisible) {
                        promptView.showDone()
                    } else {
                        promptView.showError()
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Takes no arguments, because all of its data comes from the shared view model.
         */
        fun newInstance() = MatchLineupFragment()
    }
}
