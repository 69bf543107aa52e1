/*
 * Shows a competition's stages as tabs and, for the chosen stage, either a points table split into
 * groups or a list of knockout ties, in a pull-to-refresh list with an empty or error prompt. Each
 * new competition info from the activity-scoped CompCtrl starts requestData, which fetches the
 * stages; updateStageIndicator builds the tabs and loads the first stage, and requestStageMatch
 * picks a query by the stage mode. Both queries reshape the response on an IO context and then
 * drop the result unless the requesting stage is still selStage. The two adapters and their rule
 * footers share one RecyclerView and are swapped in per mode.
 */
package com.callevex.ball.ui.competition.comp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.withIoContext
import com.drake.net.utils.scopeLife
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ctrl.CompCtrl
import com.callevex.ball.databinding.FragmentCompetitionStageBinding
import com.callevex.ball.databinding.LayoutCompStageRuleFooterBinding
import com.callevex.ball.model.CompFormatKnockoutMatchInfo
import com.callevex.ball.model.CompFormatPointBasedGroupTeamInfo
import com.callevex.ball.model.CompFormatStage
import com.callevex.ball.model.CompInfo
import com.callevex.ball.ui.adapter.CompKnockoutMatchAdapter
import com.callevex.ball.ui.adapter.CompPointBasedTeamAdapter
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.competition.comp.team.CompTeamInfoActivity
import com.callevex.ball.widget.TabInfo
import kotlin.math.max
import kotlin.math.min

class CompetitionStageFragment : LazyFragment<FragmentCompetitionStageBinding>() {

    /**
     * Null until a stage list has arrived; the refresh listener uses it to choose between
     * reloading only the current stage and refetching the whole stage list.
     */
    private var stageList: List<CompFormatStage>? = null
    /**
     * The stage whose data is wanted now. Responses are checked against it by identity, so a later
     * tab selection wins over a slower earlier response.
     */
    private var selStage: CompFormatStage? = null

    private var compInfo: CompInfo? = null
    /**
     * Scoped to the host activity, so this fragment shares competition info and queries with other
     * users of the same CompCtrl.
     */
    private val compVM  by viewModels<CompCtrl>({ requireActivity() })

    /**
     * Set when competition info changes while the fragment is not resumed; onResume consumes it
     * once.
     */
    private var needRefresh = false

    companion object {
        fun newInstance(): CompetitionStageFragment {
            return CompetitionStageFragment()
        }
    }

    override fun initObserve() {
        compVM.compInfoObserver(this@CompetitionStageFragment) {
            // True only for the first emission, which always loads at once, even when the fragment
            // is not resumed.
            val entry = compInfo == null
            compInfo = it
            // Later updates while in the background are deferred until onResume
            if (entry == false && isResumed.not()) {
                needRefresh = true
                return@compInfoObserver
            }
            requestData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            // Cleared before the request so that later resumes do not reload again.
            needRefresh = false
            requestData()
        }
    }

    private fun requestData() {
        // With both cleared, a pull-to-refresh during this load refetches the stage list instead
        // of a stage.
        selStage = null
        stageList = null
        compVM.queryCompFormatStage {
            onNext {
                updateStageIndicator(it)
            }
            onError {
                updateStageIndicator(null)
            }
        }
    }

    /**
     * A null list (request error) and an empty list are handled the same way: tabs hidden, spinner
     * stopped, empty prompt shown.
     */
    private fun updateStageIndicator(list: List<CompFormatStage>?) {
        selStage = list?.firstOrNull()
        stageList = list
        withBinding {
            if (list.isNullOrEmpty()) {
                refreshLayout.setRefreshing(false)
                indicatorLayout.isVisible = false
                promptView.showEmpty()
            } else {
                indicatorLayout.isVisible = true
                promptView.showDone()
                // The callback runs with a select flag, and only a selection loads that stage's
                // data.
                indicator.initData(list.map { TabInfo(it.name ?: "") }, 0) { index, select ->
                    if (select) {
                        list.getOrNull(index)?.let {
                            requestStageMatch(it)
                        }
                    }
                }
                // The first stage is loaded explicitly here, with tab 0 passed as the initial tab
                // above.
                list.getOrNull(0)?.let {
                    requestStageMatch(it)
                } ?: run {
                    promptView.showEmpty()
                }
            }
        }
    }

    /**
     * Mode 1 is the points table and mode 2 is knockout; any other mode stops the spinner and
     * shows the empty prompt.
     */
    private fun requestStageMatch(it: CompFormatStage) {
        // Set before the query starts, so the identity check after the background step matches
        // this stage.
        selStage = it
        when(it.mode) {
            1 -> {
                queryCompetitionTeamForPointBased(it)
            }
            2 -> {
                queryCompetitionMatchForKnockout(it)
            }
            else -> {
                withBinding {
                    refreshLayout.setRefreshing(false)
                    promptView.showEmpty()
                }
            }
        }
    }

    private fun queryCompetitionTeamForPointBased(stage: CompFormatStage) {
        compVM.queryCompetitionTeamForPointBased(stage) {
            onNext {
                scopeLife {
                    val teamList = withIoContext {
                        val point = it
                        val groups = point?.groups ?: return@withIoContext emptyList()
                        val result = arrayListOf<CompFormatPointBasedGroupTeamInfo>()
                        // Group names are used only when there is more than one group; with a
                        // single group every row falls under a null key and forms one unnamed
                        // section.
                        val showName = groups.size > 1
                        // Groups whose groupName results match are merged: two groups both giving
                        // "A", with 3 and 4 rows, become one section of size 7 with teams numbered
                        // 1 to 7.
                        groups.groupBy {
                            if (showName) it.groupName(stage.name) else null
                        }.forEach {
                            val size = it.value.sumOf { it.rows?.size ?: 0 }
                            val teams = it.value.flatMap { it.rows ?: emptyList() }
                            teams.forEachIndexed { index, team ->
                                team.groupSize = size
                                team.groupName = it.key
                                // One-based position within the merged section, not within the
                                // original group.
                                team.indexForGroup = index + 1
                                team.displayMark = stage.colorFlag
                            }
                            result.addAll(teams)
                        }
                        return@withIoContext result
                    }
                    // Dropped without touching the UI when the user has moved to another stage
                    // meanwhile.
                    if (selStage !== stage) return@scopeLife
                    withBinding {
                        // The adapter is set on every load because both modes share this
                        // RecyclerView.
                        rvContent.adapter = teamAdapter
                        teamAdapter.setNewInstance(teamList.toMutableList())

                        // The footer is hidden when the rule is null or blank, and its text falls
                        // back to empty.
                        teamRuleFooter.root.isVisible = !it?.rule.isNullOrBlank()
                        teamRuleFooter.tvRules.text = it?.rule ?: ""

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
                withBinding {
                    refreshLayout.setRefreshing(false)
                    promptView.showError()
                }
            }
        }
    }

    private fun queryCompetitionMatchForKnockout(stage: CompFormatStage) {
        compVM.queryCompetitionMatchForKnockout(stage) {
            onNext {
                scopeLife {
                    val list = withIoContext {
                        val match = it
                        // Every match in the response is marked with competitionType 1 before
                        // filtering; this changes the response objects themselves.
                        match?.matches?.forEach {
                            it.competitionType = 1
                        }
                        // Matches missing either team name or either team id are left out of the
                        // ties.
                        val list = match?.matches?.filter {
                            !it.homeTeamName.isNullOrBlank() && !it.awayTeamName.isNullOrBlank() && it.homeTeamId != null && it.awayTeamId != null
                        }?.groupBy {
                            // Both legs of a tie share the same unordered pair of team ids
                            val min = min(it.homeTeamId ?: 0L, it.awayTeamId ?: 0L)
                            val max = max(it.homeTeamId ?: 0L, it.awayTeamId ?: 0L)
                            // For example, home 12 against away 7 and home 7 against away 12 both
                            // give the key (7, 12), so the two legs form one tie.
                            val key = min to max
                            key
                        }?.map {
                            val matchList = it.value
                            var homePoints = 0
                            var awayPoints = 0

                            var homeTeamScore = 0
                            var awayTeamScore = 0

                            // The first leg fixes which team counts as home for the whole tie; in
                            // later legs each side's score is found by matching ids, whichever
                            // role the team played.
                            val homeTeamId = matchList.firstOrNull()?.homeTeamId
                            val awayTeamId = matchList.firstOrNull()?.awayTeamId
                            matchList.forEach {
                                if (it.homeTeamId == homeTeamId) {
                                    // The points total and the team score differ only in
                                    // containPlane; both include containHalf and leave out
                                    // penalties. In a return leg where the first-leg home team
                                    // plays away, its totals come from awayTotalScore.
                                    homePoints += it.homeTotalScore(containHalf = true, containPlane = false, containPenalty = false)
                                    homeTeamScore += it.homeTotalScore(containHalf = true, containPlane = true, containPenalty = false)
                                } else if (it.awayTeamId == homeTeamId) {
                                    homePoints += it.awayTotalScore(containHalf = true, containPlane = false, containPenalty = false)
                                    homeTeamScore += it.awayTotalScore(containHalf = true, containPlane = true, containPenalty = false)
                                }

                                if (it.homeTeamId == awayTeamId) {
                                    awayPoints += it.homeTotalScore(containHalf = true, containPlane = false, containPenalty = false)
                                    awayTeamScore += it.homeTotalScore(containHalf = true, containPlane = true, containPenalty = false)
                                } else if (it.awayTeamId == awayTeamId) {
                                    awayPoints += it.awayTotalScore(containHalf = true, containPlane = false, containPenalty = false)
                                    awayTeamScore += it.awayTotalScore(containHalf = true, containPlane = true, containPenalty = false)
                                }
                            }
                            // Holds the four aggregates plus the original legs; ties keep the
                            // order in which groupBy first met each pair.
                            return@map CompFormatKnockoutMatchInfo(homePoints, awayPoints, homeTeamScore, awayTeamScore,
                                it.value)
                        }
                        return@withIoContext list
                    }
                    // Same stale-response check as in the points-table path.
                    if (selStage !== stage) return@scopeLife
                    withBinding {
                        rvContent.adapter = matchAdapter
                        // The list is null when the response or its matches are null.
                        matchAdapter.setNewInstance(list?.toMutableList())

                        // The knockout path has its own footer binding, with the same blank-rule
                        // rule as the points table.
                        matchRuleFooter.root.isVisible = !it?.rule.isNullOrBlank()
                        matchRuleFooter.tvRules.text = it?.rule ?: ""

                        refreshLayout.setRefreshing(false)
                        if (matchAdapter.data.isEmpty()) {
                            promptView.showEmpty()
                        } else {
                            promptView.showDone()
                        }
                    }
                }
            }
            onError {
                withBinding {
                    refreshLayout.setRefreshing(false)
                    promptView.showError()
                }
            }
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentCompetitionStageBinding {
        // The view is not attached here; the fragment framework adds it to the container.
        return FragmentCompetitionStageBinding.inflate(inflater, container, false)
    }

    /**
     * Sets up listeners, the layout manager and the footers once, when LazyFragment triggers its
     * lazy load.
     */
    override fun FragmentCompetitionStageBinding.lazyLoad() {
        refreshLayout.setOnRefreshListener {
            // Once stages are loaded, a refresh reloads only the selected stage; otherwise it
            // retries the stage list.
            if (stageList?.isNotEmpty() == true) {
                selStage?.let {
                    requestStageMatch(it)
                }
            } else {
                requestData()
            }
        }
        rvContent.layoutManager = LinearLayoutManager(context)
        // Each footer is added to its adapter once and stays with it through later adapter swaps
        // and setNewInstance calls.
        teamAdapter.addFooterView(teamRuleFooter.root)
        teamAdapter.setOnItemClickListener { _, _, position ->
            val item = teamAdapter.data[position]
            CompTeamInfoActivity.start(item.teamId)
        }
        matchAdapter.addFooterView(matchRuleFooter.root)
        matchAdapter.setOnItemClickListener { _, _, position ->
            matchAdapter.data.getOrNull(position)?.matchList?.let {
                if (it.isNotEmpty()) {
                    if (it.size == 1) {
                        val info = it.first()
                        // A missing type defaults to 1 in the route.
                        AppRoute.jump(AppRoute.createContestRouteUrl(info.id().toString(), (info.type() ?: 1).toString()), "1")
                    }
                }
            }
        }
    }

    /**
     * Created on first use in lazyLoad and kept for the fragment's lifetime, so both adapters
     * survive stage and mode switches.
     */
    private val teamAdapter by lazy { CompPointBasedTeamAdapter() }
    private val matchAdapter by lazy { CompKnockoutMatchAdapter() }
    /**
     * Each adapter needs its own footer binding, because one view can belong to only one parent.
     */
    private val teamRuleFooter by lazy {
        LayoutCompStageRuleFooterBinding.inflate(layoutInflater)
    }
    private val matchRuleFooter by lazy {
        LayoutCompStageRuleFooterBinding.inflate(layoutInflater)
    }
}
