/*
 * Shows a team's matches as one date-grouped list, with season tabs and home/away toggles
 * narrowing what is shown. lazyLoad wires the views and calls requestMatchList, which asks the
 * activity-scoped CompTeamCtrl for the matches of its current seasons. formatAndBuildStats
 * normalizes match times and builds a CompMatchStats. updateLayout stores it as allMatchStatsInfo,
 * builds the tabs and calls applyFiltersAndShow, which narrows by season (cached per competition
 * id), then by home/away, and hands the result to applyMatchStats for the adapter and the initial
 * scroll. Whenever the season data changes, the cached stats are cleared and the list is reloaded,
 * at once if resumed or else on the next onResume.
 */
package com.callevex.ball.ui.competition.comp.team

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.hutool.core.date.DateUtil

import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.scrollToTopPosition
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toTimeMs
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.BuglyHelper
import com.callevex.ball.constant.timestampFromServer
import com.callevex.ball.ctrl.CompTeamCtrl
import com.callevex.ball.databinding.FragmentCompTeamMatchBinding
import com.callevex.ball.model.CompMatchMark
import com.callevex.ball.model.CompMatchStats
import com.callevex.ball.model.CompTeamSeason
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.competition.comp.CompMatchActionBarHandler
import com.callevex.ball.ui.competition.comp.CompMatchSeasonPicker
import com.callevex.ball.ui.competition.comp.player.CompPlayerInfoActivity
import com.callevex.ball.widget.TabInfo
import com.callevex.ball.widget.match.CompMatchActionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

import kotlin.math.abs

/**
 * Acts as the season picker and action-bar handler for the competition screen; the action bar's
 * current action scrolls back to the default date.
 */
class CompTeamMatchFragment : LazyFragment<FragmentCompTeamMatchBinding>(),
    CompMatchSeasonPicker, CompMatchActionBarHandler {

    companion object {
        fun newInstance(): CompTeamMatchFragment = CompTeamMatchFragment()
    }

    /**
     * Scoped to the host activity, so this fragment reads the same team id and season list as the
     * activity's other fragments.
     */
    private val teamVM: CompTeamCtrl by this@CompTeamMatchFragment.viewModels(
        ownerProducer = { requireActivity() }
    )

    private var matchActionBar: CompMatchActionBar? = null
    private var currentSeason: CompTeamSeason? = null
    /**
     * Blocks overlapping loads; it is reset in updateLayout or in the no-season branch of
     * requestMatchList.
     */
    private var isRequesting: Boolean = false
    /**
     * Set when season data changes while the fragment is not resumed, so onResume reloads once.
     */
    private var needRefreshLayout: Boolean = false

    /**
     * The stats object currently in the adapter; applyMatchStats compares it by identity to skip
     * re-showing the same object.
     */
    private var matchStatsInfo: CompMatchStats? = null

    /**
     * Unfiltered stats for all seasons; season subsets and home/away results are derived from it.
     */
    private var allMatchStatsInfo: CompMatchStats? = null

    /**
     * Together with lastFirstPos, lets the scroll listener skip header updates when neither the
     * first visible row nor its label changed.
     */
    private var lastStatsLabel: String? = null
    private var lastFirstPos: Int = -1

    /**
     * Season subsets keyed by competitionId, stored before home/away filtering; cleared whenever
     * allMatchStatsInfo is replaced or dropped.
     */
    private val filteredStatsCache = mutableMapOf<String, CompMatchStats>()

    /**
     * When homeFilter and awayFilter are equal (both on or both off), no home/away filtering is
     * applied.
     */
    private var homeFilter: Boolean = false
    private var awayFilter: Boolean = false
    private val matchStatsAdapter: CompTeamMatchStatsAdapter by lazy { CompTeamMatchStatsAdapter() }

    /**
     * Rewrites each MatchInfo in place: matchTime becomes the toTimeMs value, with matchDate and a
     * yyyyMMdd key derived from it. If conversion throws for an item, its three fields are nulled,
     * so the filter below drops it. A failure outside the per-item handling is logged and yields
     * null, which updateLayout treats as no data.
     */
    private fun formatAndBuildStats(matchList: List<MatchInfo>): CompMatchStats? {
        return try {
            matchList.forEach {
                try {
                    it.matchTime?.also { n ->
                        val time = n.toTimeMs()
                        if (time != null) {
                            it.matchTime = time
                            it.matchDate = DateUtil.date(time)
                            it.matchDateStr = time.formatTime("yyyyMMdd")
                        }
                    }
                } catch (e: Exception) {
                    it.matchTime = null
                    it.matchDate = null
                    it.matchDateStr = null
                }
            }
            // Only items with a positive time, a date and a non-blank key survive; buildStatsFrom
            // groups by that key and dereferences matchDate.
            val newList = matchList
                .filter { (it.matchTime ?: 0L) > 0L && it.matchDate != null && !it.matchDateStr.isNullOrBlank() }
            buildStatsFrom(newList)
        } catch (e: Exception) {
            BuglyHelper.saveCrashLog(App.instance, e, true)
            null
        }
    }

    /**
     * Does nothing for -1 (no default date) or an index past the last match. After the jump, the
     * date header is set from the first visible row.
     */
    private fun scrollToPosition(currentIndex: Int, matchStatsInfo: CompMatchStats) {
        if (currentIndex < 0 || currentIndex > (matchStatsInfo.matchList()?.lastIndex ?: 0)) return
        withBinding {
            rvMatch.stopScroll()
            rvMatch.scrollToTopPosition(currentIndex)
            // The 100 ms delay lets the layout settle, so findFirstVisibleItemPosition reports the
            // post-scroll row; getOrNull guards the index.
            ViewUtils.runOnUiThreadDelayed({
                withBinding {
                    val lm = rvMatch.layoutManager as? LinearLayoutManager
                    val firstVisiblePosition = lm?.findFirstVisibleItemPosition()
                    if (firstVisiblePosition != null) {
                        if ((0..matchStatsAdapter.itemCount).contains(firstVisiblePosition)) {
                            tvDate.text =
                                matchStatsInfo.matchList()
                                    ?.getOrNull(firstVisiblePosition)
                                    ?.matchTime
                                    ?.formatTime("yyyy年MM月dd日 EEEE")
                        }
                    }
                }
            }, 100)
        }
    }

    /**
     * Season narrowing runs before the home/away filter; a null from either step ends in the empty
     * state in applyMatchStats.
     */
    private fun applyFiltersAndShow(season: CompTeamSeason?) {
        val stats = getBaseStats(season)
        val finalStats = stats?.let { applyHomeAwayFilter(it) }
        applyMatchStats(finalStats, season)
    }

    /**
     * No season or the synthetic total tab means all matches.
     */
    private fun getBaseStats(season: CompTeamSeason?): CompMatchStats? {
        return if (season == null || season.isLocalTotal) {
            allMatchStatsInfo
        } else {
            getOrBuildFilteredStats(season.competitionId)
        }
    }

    /**
     * A blank id falls back to all matches. An empty subset returns null and is not cached, so it
     * is rebuilt on every request.
     */
    private fun getOrBuildFilteredStats(competitionId: String?): CompMatchStats? {
        val id = competitionId?.takeIf { it.isNotBlank() } ?: return allMatchStatsInfo
        filteredStatsCache[id]?.let { return it }
        val base = allMatchStatsInfo ?: return null
        // Subsets are taken from the unfiltered base, so home/away filtering has to be reapplied
        // afterwards by the caller.
        val filteredList = base.dateMatchList.filter { it.competitionId == id }
        if (filteredList.isEmpty()) return null
        val stats = buildStatsFrom(filteredList)
        filteredStatsCache[id] = stats
        return stats
    }

    /**
     * Sorts by time and keeps each item's sorted index through withIndex before grouping, so each
     * CompMatchMark records where its date starts. For keys A, A, B the marks sit at positions 0
     * and 2. groupBy keeps first-seen order, and the sort by firstPosition makes that order
     * explicit.
     */
    private fun buildStatsFrom(matchList: List<MatchInfo>): CompMatchStats {
        // If the server timestamp cannot be converted, "now" becomes 0 ms and no date will match
        // today.
        val nowMs = timestampFromServer.toTimeMs() ?: 0L
        val now = DateUtil.date(nowMs)
        val todayKey = nowMs.formatTime("yyyyMMdd")
        val sortedList = matchList.sortedBy { it.matchTime ?: 0L }
        val groupedByDate = sortedList.withIndex()
            .groupBy { (_, item) -> item.matchDateStr.orEmpty() }

        val statsDateList = groupedByDate.map { (_, items) ->
            val firstItem = items.first()
            CompMatchMark(firstItem.value, firstItem.index)
        }.sortedBy { it.firstPosition }

        val todayDate = statsDateList.find { it.firstMatch.matchDateStr == todayKey }
        // The default position is today's group if present. Otherwise it is the group with the
        // smallest absolute month distance from now; minByOrNull returns the earliest group on
        // ties, and -1 when the list is empty.
        val defPos = if (todayDate != null) {
            todayDate.firstPosition
        } else {
            // No match today: pick the date group closest in months to the server time
            statsDateList.minByOrNull { abs(DateUtil.betweenMonth(now, it.firstMatch.matchDate!!, true)) }
                ?.firstPosition ?: -1
        }
        val stats = CompMatchStats(
            sortedList.toMutableList(),
            statsDateList,
            defPos,
            arrayListOf(),
            emptyList(),
            0
        )
        stats.displayDate = true
        return stats
    }

    /**
     * Both toggles equal, or no team id, returns the input unchanged. Home-only keeps matches
     * where the team is home, and away-only keeps away ones. The subset is rebuilt, so date marks
     * and the default position are recomputed for it. An empty subset returns null.
     */
    private fun applyHomeAwayFilter(stats: CompMatchStats): CompMatchStats? {
        if (homeFilter == awayFilter) return stats
        val teamId = teamVM.teamId() ?: return stats
        val filtered = stats.dateMatchList.filter { match ->
            if (homeFilter) match.homeTeamId() == teamId else match.awayTeamId() == teamId
        }
        if (filtered.isEmpty()) return null
        return buildStatsFrom(filtered).also { it.displayDate = true }
    }

    /**
     * Used when season data changes or loading fails, so stale subsets are never reused against
     * new data.
     */
    private fun clearStatsCache() {
        allMatchStatsInfo = null
        filteredStatsCache.clear()
    }

    /**
     * Tabs are a synthetic total tab followed by the seasons, so tab 0 is all matches and tab i is
     * seasonList[i-1]. Content is shown only when there are both seasons and stats; null stats
     * from a formatting failure land in the empty branch.
     */
    private fun updateLayout(
        seasonList: List<CompTeamSeason>?,
        matchStats: CompMatchStats?,
        isError: Boolean = false
    ) {
        // Cleared first so any response, success or error, unblocks the next request.
        isRequesting = false
        val allDataList = mutableListOf<CompTeamSeason>()
            .also {
                if (!seasonList.isNullOrEmpty()) {
                    it.add(CompTeamSeason.createTotalSeason())
                    it.addAll(seasonList)
                }
            }
        withBinding {
            if (allDataList.isNotEmpty() && matchStats != null) {
                allMatchStatsInfo = matchStats
                filteredStatsCache.clear()
                // Only user clicks change the season; the total tab maps to a null currentSeason.
                indicator.initData(allDataList.map { TabInfo(it.tabName()) }, 0) { index, isClick ->
                    if (isClick) {
                        allDataList.getOrNull(index)?.also { season ->
                            currentSeason = if (season.isLocalTotal) null else season
                            applyFiltersAndShow(currentSeason)
                        }
                    }
                }
                indicatorLayout.visibility = View.VISIBLE
                dateLayout.visibility = View.VISIBLE
                refreshLayout.setRefreshing(false)
                promptView.showDone()
                // Matches the tab selected at index 0 by initData.
                currentSeason = null
                applyFiltersAndShow(null)
            } else {
                clearStatsCache()
                refreshLayout.setRefreshing(false)
                indicatorLayout.visibility = View.GONE
                dateLayout.visibility = View.GONE
                if (isError) promptView.showError() else promptView.showEmpty()
            }
        }
    }

    /**
     * A non-null stats object identical to the current one returns early. Null or empty stats
     * always clear the list and show the empty prompt.
     */
    private fun applyMatchStats(
        statsInfo: CompMatchStats?,
        season: CompTeamSeason?,
        initPosition: Boolean = true
    ) {
        if (statsInfo != null && matchStatsInfo === statsInfo) return
        withBinding {
            if (statsInfo != null && !statsInfo.matchList().isNullOrEmpty()) {
                statsInfo.displayDate = true
                matchStatsInfo = statsInfo
                // The adapter gets the team id and competition name before its data is replaced.
                matchStatsAdapter.teamId = teamVM.teamId()
                matchStatsAdapter.competitionName = season?.competitionName
                matchStatsAdapter.setNewInstance(statsInfo)
                dateLayout.visibility = View.VISIBLE
                promptView.showDone()
                if (initPosition) {
                    scrollToPosition(statsInfo.currentIndex(), statsInfo)
                }
            } else {
                matchStatsInfo = null
                matchStatsAdapter.setNewInstance(arrayListOf())
                dateLayout.visibility = View.GONE
                promptView.showEmpty()
            }
        }
    }

    /**
     * Pull-to-refresh does not refetch: it only stops the spinner after 500 ms. Any other call
     * fetches the matches of every season id in the controller's current list, unless a request is
     * already running.
     */
    private fun requestMatchList(isRefresh: Boolean = false) {
        if (isRefresh) {
            ViewUtils.runOnUiThreadDelayed({
                withBinding { refreshLayout.setRefreshing(false) }
            }, 500)
            return
        }
        if (isRequesting) return
        isRequesting = true
        val seasonIds = teamVM.currentSeasonList()?.mapNotNull { it.seasonId }
        if (!seasonIds.isNullOrEmpty()) {
            teamVM.requestTeamSeasonMatchList(seasonIds) {
                onNext {
                    val statsData = formatAndBuildStats(it)
                    // The season list is read again at response time to build the tabs.
                    updateLayout(teamVM.currentSeasonList(), statsData)
                }
                onError {
                    updateLayout(null, null, isError = true)
                }
            }
        } else {
            withBinding {
                isRequesting = false
                refreshLayout.setRefreshing(false)
                // No season ids means the request cannot be built, so an error prompt is shown
                // instead.
                promptView.showError("赛事列表数据错误")
            }
        }
    }

    /**
     * Stores both toggles, then styles each button: selected uses red text with a light fill and
     * red stroke, unselected uses gray text and fill. With apply, the list is re-filtered for the
     * current season.
     */
    private fun updateFilterLayout(
        isHome: Boolean,
        isAway: Boolean,
        apply: Boolean = false
    ) {
        homeFilter = isHome
        awayFilter = isAway
        withBinding {
            if (isHome) {
                tvHome.setTextColor(R.color.redColor.resToColor())
                tvHome.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#FCEEF0"))
                    .setStrokeColor(R.color.redColor.resToColor())
                    .intoBackground()
            } else {
                tvHome.setTextColor(R.color.grayColor6.resToColor())
                tvHome.getShapeDrawableBuilder()
                    .setSolidColor(R.color.grayColor2.resToColor())
                    .setStrokeColor(R.color.grayColor2.resToColor())
                    .intoBackground()
            }
            if (isAway) {
                tvAway.setTextColor(R.color.redColor.resToColor())
                tvAway.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#FCEEF0"))
                    .setStrokeColor(R.color.redColor.resToColor())
                    .intoBackground()
            } else {
                tvAway.setTextColor(R.color.grayColor6.resToColor())
                tvAway.getShapeDrawableBuilder()
                    .setSolidColor(R.color.grayColor2.resToColor())
                    .setStrokeColor(R.color.grayColor2.resToColor())
                    .intoBackground()
            }
        }
        if (apply) {
            applyFiltersAndShow(currentSeason)
        }
    }

    /**
     * Resets the bar's state layout with null and installs the listener that scrolls to the
     * default date.
     */
    override fun initMatchActionBar(actionBar: CompMatchActionBar) {
        matchActionBar = actionBar
        actionBar.updateStateLayout(null)
        actionBar.init(createActionBarListener())
    }

    /**
     * On every season-data change the cached stats are dropped. Loading happens now if resumed,
     * otherwise it is deferred via needRefreshLayout.
     */
    override fun initObserve() {
        teamVM.teamSeasonObserver(this) {
            clearStatsCache()
            if (isResumed) {
                requestMatchList(false)
            } else needRefreshLayout = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (needRefreshLayout) {
            needRefreshLayout = false
            requestMatchList(false)
        }
    }

    private fun createActionBarListener(): CompMatchActionBar.Companion.CompMatchActionBarListener {
        return object : CompMatchActionBar.Companion.CompMatchActionBarListener {
            override fun stateAction(actionBar: CompMatchActionBar) {

            }

            /**
             * Jumps back to the default date of whatever stats are shown, filtered or not.
             */
            override fun currentAction(actionBar: CompMatchActionBar) {
                matchStatsInfo?.also { scrollToPosition(it.currentIndex(), it) }
            }
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentCompTeamMatchBinding {
        return FragmentCompTeamMatchBinding.inflate(inflater, container, false)
    }

    /**
     * Wires refresh, filters, list clicks and the date header, then starts the first load.
     */
    override fun FragmentCompTeamMatchBinding.lazyLoad() {
        refreshLayout.setOnRefreshListener {
            requestMatchList(true)
        }
        refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                // Once the refresh animation fully ends, the list returns to the default date, so
                // pulling down acts as a jump back.
                if (oldState == RefreshState.RefreshFinish && newState == RefreshState.None) {
                    withBinding {
                        matchStatsInfo?.also { scrollToPosition(it.currentIndex(), it) }
                    }
                }
            }
        })
        // Starts with both toggles off, which means no home/away filtering, and only styles the
        // buttons.
        updateFilterLayout(isHome = false, isAway = false, apply = false)
        tvHome.setOnTapListener {
            updateFilterLayout(isHome = !homeFilter, isAway = awayFilter, apply = true)
        }
        tvAway.setOnTapListener {
            updateFilterLayout(isHome = homeFilter, isAway = !awayFilter, apply = true)
        }

        dateLayout.setOnTapListener {}
        rvMatch.also {
            it.layoutManager = LinearLayoutManager(it.context)
            // Adds 20 dp below the last row only.
            it.setItemDecoration(
                SimpleItemDecoration { outRect, position, _, _ ->
                    if (position == matchStatsAdapter.data.lastIndex) {
                        outRect.bottom = 20.dp
                    }
                }
            )
            matchStatsAdapter.setOnItemClickListener { _, _, position ->
                val item = matchStatsAdapter.data[position]
                // A null match type is sent as 1.
                AppRoute.jump(AppRoute.createContestRouteUrl(item.id().toString(), (item.type() ?: 1).toString()), "1")
            }
            matchStatsAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.playerLayout -> {
                        // Opens the best player's page only when the row has one.
                        matchStatsAdapter.data[position].bestPlayer?.also { player ->
                            CompPlayerInfoActivity.start(player.playerId)
                        }
                    }
                }
            }
            it.adapter = matchStatsAdapter
            // Runs while the label is still unset, even for a dy of 0 callback, or on any vertical
            // movement. The header text changes only when the first visible row changes and its
            // formatted date differs from the last one shown.
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (lastStatsLabel.isNullOrBlank() || dy != 0) {
                        val lm = rvMatch.layoutManager as? LinearLayoutManager
                        if (lm != null) {
                            val pos = lm.findFirstVisibleItemPosition()
                            if (pos != RecyclerView.NO_POSITION) {
                                if (pos != lastFirstPos) {
                                    lastFirstPos = pos
                                    val item = matchStatsAdapter.data.getOrNull(pos)
                                    item?.matchTime
                                        ?.formatTime("yyyy年MM月dd日 EEEE")
                                        ?.also {
                                            if (it != lastStatsLabel) {
                                                lastStatsLabel = it
                                                withBinding {
                                                    tvDate.text = it
                                                }
                                            }
                                        }
                                }
                            }
                        }
                    }
                }
            })
        }
        // Called without isRefresh, so it performs a real fetch.
        requestMatchList()
    }
}
