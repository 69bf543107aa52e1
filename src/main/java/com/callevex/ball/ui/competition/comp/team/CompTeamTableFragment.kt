/*
 * Shows a point-based standings table for the team's seasons, with a season tab strip and a rules
 * footer. Season lists come from the activity-scoped CompTeamCtrl. updateLayout keeps the seasons
 * that have tables, builds the tabs, picks one and passes it to requestSeasonTeamForPointBased.
 * That method flattens the returned groups into numbered rows on an IO context and drops any
 * result whose season is no longer the selected one. Updates that arrive while the fragment is not
 * resumed are only flagged, then replayed in onResume, where a pending layout rebuild takes
 * precedence over a plain reload.
 */
package com.callevex.ball.ui.competition.comp.team

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.withIoContext
import com.drake.net.utils.scopeLife
import com.callevex.ball.R
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.ctrl.CompTeamCtrl
import com.callevex.ball.databinding.FragmentCompTeamTableBinding
import com.callevex.ball.databinding.LayoutCompStageRuleFooterBinding
import com.callevex.ball.model.CompFormatPointBasedGroup
import com.callevex.ball.model.CompTeamInfo
import com.callevex.ball.model.CompTeamSeason
import com.callevex.ball.ui.adapter.CompPointBasedTeamAdapter
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.competition.comp.CompMatchSeasonPicker
import com.callevex.ball.ui.competition.comp.CompetitionInfoActivity
import com.callevex.ball.widget.TabInfo

/**
 * Point-based standings of the team's seasons
 */
class CompTeamTableFragment: LazyFragment<FragmentCompTeamTableBinding>(), CompMatchSeasonPicker {

    companion object {

        /**
         * Takes no arguments because the team and its seasons are read from the shared view model,
         * not from fragment arguments.
         */
        fun newInstance(): CompTeamTableFragment {
            val fragment = CompTeamTableFragment()
            return fragment
        }
    }

    /**
     * Set when a season list arrives while not resumed; onResume then rebuilds the tabs and clears
     * both flags.
     */
    private var needRefreshLayout = false
    /**
     * Set when team info changes while not resumed; onResume reloads the selected season unless a
     * layout rebuild is also pending.
     */
    private var needRefresh = false

    /**
     * Owned by the hosting activity rather than this fragment, so the same controller instance
     * backs every fragment that requests it with this owner.
     */
    private val teamVM: CompTeamCtrl by viewModels(ownerProducer = { requireActivity() })

    /**
     * Only tested for null, to decide whether the first team update must load at once.
     */
    private var teamInfo: CompTeamInfo? = null
    private var seasonInfo: CompTeamSeason? = null

    /**
     * Lazy, so teamId() is read when lazyLoad first touches the adapter.
     */
    private val teamAdapter by lazy { CompPointBasedTeamAdapter(teamVM.teamId()) }
    /**
     * Inflated once without a parent and attached as the adapter footer; only its visibility and
     * text change per result.
     */
    private val teamRuleFooter by lazy { LayoutCompStageRuleFooterBinding.inflate(layoutInflater) }

    /**
     * True from the start of a request until the current season's result or error arrives; stale
     * callbacks return early and leave it as the newer request set it.
     */
    private var isRequesting = false
    /**
     * The default argument reloads the selected season for pull-to-refresh and deferred updates;
     * with no season selected, it stops the spinner and shows the error state.
     */
    private fun requestSeasonTeamForPointBased(seasonInfo: CompTeamSeason? = this.seasonInfo) {
        if (seasonInfo == null) {
            withBinding {
                refreshLayout.setRefreshing(false)
                promptView.showError()
            }
            return
        }
        // A call made while a request for the same season is in flight is dropped.
        if (isRequesting && seasonInfo == this.seasonInfo) {
            return
        }
        isRequesting = true
        // Stored before the call so each callback can compare its own season with the current
        // selection; picking another tab mid-request replaces it.
        this.seasonInfo = seasonInfo
        teamVM.requestSeasonTeamForPointBased(seasonInfo) {
            onNext { pointBased ->
                if (seasonInfo != this@CompTeamTableFragment.seasonInfo) return@onNext
                isRequesting = false
                scopeLife {
                    val rows = withIoContext {
                        val groups = pointBased?.groups?.let { groups ->
                            val groupCount = groups.size
                            buildList {
                                // With more than one group, groups sharing a groupName() are
                                // merged in first-seen order; a single group goes under a null
                                // name. Example: A(3 rows), A(2 rows), B(4 rows) give A with
                                // groupSize 5 and indices 1..5, then B with groupSize 4 and
                                // indices 1..4.
                                val pointBasedSeasons = if (groupCount > 1) {
                                    groups.groupBy { it.groupName() }
                                } else {
                                    mapOf<String?, List<CompFormatPointBasedGroup>>(null to groups)
                                }
                                pointBasedSeasons.forEach { (groupName, pointBasedGroups) ->
                                    var groupSize = 0
                                    pointBasedGroups.forEach { groupSize += (it.rows?.size ?: 0) }
                                    val rows = buildList { pointBasedGroups.forEach { addAll(it.rows.orEmpty()) } }
                                    addAll(
                                        rows.mapIndexed { index, teamSummary ->
                                            teamSummary.apply {
                                                // These fields are set on the response's own row
                                                // objects through apply.
                                                this.groupSize = groupSize
                                                this.groupName = groupName
                                                this.indexForGroup = index + 1
                                            }
                                        }
                                    )
                                }
                            }
                        }.orEmpty()
                        return@withIoContext groups
                    }
                    // Checked again after the IO step, because the selection may have changed
                    // while the rows were being built.
                    if (seasonInfo != this@CompTeamTableFragment.seasonInfo) return@scopeLife
                    withBinding {
                        teamAdapter.setNewInstance(rows.toMutableList())
                        // The footer is hidden when the rule is null or blank.
                        teamRuleFooter.root.isVisible = pointBased?.rule.isNullOrBlank().not()
                        teamRuleFooter.tvRules.text = pointBased?.rule.orEmpty()
                        refreshLayout.setRefreshing(false)
                        if (teamAdapter.data.isEmpty()) {
                            promptView.showEmpty()
                        } else {
                            promptView.showDone()
                        }
                    }
                }
            }
            onError {
                if (seasonInfo != this@CompTeamTableFragment.seasonInfo) return@onError
                isRequesting = false
                withBinding {
                    refreshLayout.setRefreshing(false)
                    promptView.showError()
                }
            }
        }
    }

    private fun updateLayout(seasonList: List<CompTeamSeason>?) {
        // Only seasons with hasTable == 1 get tabs; a null list, an empty list or one filtered to
        // nothing hides the tab strip and shows the empty state.
        val seasons = seasonList?.filter { it.hasTable == 1 }
        withBinding {
            if (seasons.isNullOrEmpty()) {
                refreshLayout.setRefreshing(false)
                indicatorLayout.isGone = true
                promptView.showEmpty()
            } else {
                refreshLayout.setRefreshing(false)
                indicatorLayout.isVisible = true
                promptView.showDone()
                // indexOfFirst gives -1 when no season is flagged current, so the first tab is
                // selected instead.
                val indexSelected = seasons.indexOfFirst { it.isCurrent == 1 }.coerceAtLeast(0)
                indicator.initData(tabList = seasons.map { TabInfo(it.tabName()) }, index = indexSelected) { tabIndex, byUser ->
                    if (byUser) {
                        seasons.getOrNull(tabIndex)?.let { requestSeasonTeamForPointBased(it) }
                    }
                }
                tvCompetition.setOnTapListener {
                    // Reads the season selected at tap time, not the one selected when the
                    // listener was set.
                    this@CompTeamTableFragment.seasonInfo?.let {
                        CompetitionInfoActivity.start(it.competitionId)
                    }
                }
                seasons.getOrNull(indexSelected)?.let {
                    requestSeasonTeamForPointBased(it)
                } ?: run {
                    promptView.showEmpty()
                }
            }
        }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentCompTeamTableBinding {
        return FragmentCompTeamTableBinding.inflate(inflater, parent, false)
    }

    /**
     * Runs on the first visible load; it wires the list and refresh, then builds the tabs from the
     * season list already held by the view model.
     */
    override fun lazyLoad(binding: FragmentCompTeamTableBinding) {
        binding.apply {
            refreshLayout.setOnRefreshListener {
                requestSeasonTeamForPointBased()
            }
            rvContent.apply {
                layoutManager = LinearLayoutManager(context)
                teamAdapter.addFooterView(teamRuleFooter.root)
                // The position indexes data directly, so the footer does not shift row lookups.
                teamAdapter.setOnItemClickListener { _, _, position ->
                    val teamSummary = teamAdapter.data[position]
                    CompTeamInfoActivity.start(teamSummary.teamId)
                }
                adapter = teamAdapter
            }
            tvCompetition.setDrawables(
                idRes = R.mipmap.icon_comp_red,
                width = 16f, height = 16f,
                gravity = Gravity.START
            )
        }
        updateLayout(teamVM.currentSeasonList())
    }

    override fun initObserve() {
        teamVM.teamInfoObserver(this) {
            // The first team info always loads at once; later updates load only while resumed and
            // are otherwise deferred through needRefresh.
            val needRequest = teamInfo == null || isResumed
            teamInfo = it
            if (needRequest) {
                requestSeasonTeamForPointBased()
            } else {
                needRefresh = true
            }
        }
        teamVM.teamSeasonObserver(this) {
            // A season list that arrives while not resumed is not kept here; onResume re-reads the
            // current one from the view model.
            if (isResumed) {
                updateLayout(it.seasons)
            } else {
                needRefreshLayout = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (needRefreshLayout) {
            needRefresh = false
            needRefreshLayout = false
            val seasonList = teamVM.currentSeasonList()
            updateLayout(seasonList)
        } else {
            if (needRefresh) {
                needRefresh = false
                requestSeasonTeamForPointBased()
            }
        }
    }

}
