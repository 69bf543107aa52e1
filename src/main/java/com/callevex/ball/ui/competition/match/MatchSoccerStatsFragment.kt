/*
 * Shows a soccer match's statistics sections in one scrolling page, driven by the view model it
 * shares with its activity. When the observer first delivers match info, one combined stats
 * request runs, and its result fills every section view; pull-to-refresh repeats that request.
 * Section views can ask for narrower re-queries through listeners built in lazyLoad, and each of
 * those updates only its own section. After a successful load, one indicator tab is built for each
 * visible section: tapping a tab scrolls to that section, and scrolling moves the indicator's
 * selection.
 */
package com.callevex.ball.ui.competition.match

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.databinding.FragmentMatchSoccerStatsBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.MatchHalfFullTimeResultParams
import com.callevex.ball.model.MatchHeadToHeadParams
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.MatchRecentFormParams
import com.callevex.ball.model.MatchSoccerStats
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.widget.MatchHalfFullTimeResultView
import com.callevex.ball.widget.MatchHeadToHeadView
import com.callevex.ball.widget.MatchRecentFormView
import com.callevex.ball.widget.MatchUpcomingFixturesView
import com.callevex.ball.widget.match.MatchStatsIndicator
import com.callevex.ball.widget.match.StatsTabInfo

class MatchSoccerStatsFragment : LazyFragment<FragmentMatchSoccerStatsBinding>(), MatchStatsIndicatorHandler {
    companion object {
        fun newInstance(): MatchSoccerStatsFragment {
            return MatchSoccerStatsFragment()
        }
    }

    /**
     * Scoped to the activity, so this fragment shares one MatchCtrl instance with anything else
     * that uses the activity as owner.
     */
    private val matchVM: MatchCtrl by viewModels({ requireActivity() })
    /**
     * Stays null until the observer delivers it; requestData and every listener do nothing while
     * it is null.
     */
    private var matchInfo: MatchInfo? = null

    /**
     * Handed over by the host through initStatsIndicator and may be absent, so each use of it is
     * null-safe.
     */
    private var statsIndicator: MatchStatsIndicator? = null
    /**
     * Rebuilt on each successful load; a tab's position in this list is the index the indicator
     * reports back, and that index is passed to scrollToSection.
     */
    private val statsTabList = ArrayList<StatsTabInfo>()
    override fun initObserve() {
        matchVM.matchInfoObserver(this) { matchInfo ->
            var isFirst = this.matchInfo == null
            this.matchInfo = matchInfo
            if (isFirst) {
                requestData()
            }
        }
    }

    /**
     * Tabs are only pushed in updateLayout, so an indicator handed over after a load shows nothing
     * until the next load.
     */
    override fun initStatsIndicator(indicator: MatchStatsIndicator) {
        statsIndicator = indicator
    }

    override fun inflate(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentMatchSoccerStatsBinding {
        return FragmentMatchSoccerStatsBinding.inflate(inflater, container, false)
    }

    /**
     * Runs on the binding; until it has run, scrollHelper is null and indicator taps cannot
     * scroll.
     */
    override fun FragmentMatchSoccerStatsBinding.lazyLoad() {
        refreshLayout.setOnRefreshListener {
            requestData()
        }
        headToHeadView.init(createMatchHeadToHeadListener())
        recentFormView.init(createMatchRecentFormListener())
        upcomingFixturesView.init(createUpcomingFixturesListener())
        halfFullTimeResultView.init(createHalfFullTimeResultListener())
        // Keep the indicator in sync with the section scrolled into view
        scrollHelper = ScrollSectionHelper(
            scroller,
            contentLayout
        ) { index ->
            statsIndicator?.selected(index.first)
        }
    }

    /**
     * Assigned in lazyLoad, above, where the section container and scroller exist.
     */
    private var scrollHelper: ScrollSectionHelper? = null
    /**
     * The stored user is read before the login check; when checkLogin fails, nothing is requested.
     */
    private fun followMatch(matchId: Long, onComplete: (() -> Unit)? = null) {
        val user = AppStorage.getData(requireActivity())
        if (!checkLogin()) {
            return
        }
        val userId = user?.id
        matchVM.followMatch(userId, matchId, 1) {
            this.onComplete {
                loading(true)
            }
            // The caller's onComplete runs only here, after a successful follow, so a failed
            // follow never invokes it.
            onNext {
                loading(false)
                onComplete?.invoke()
            }
            onError {
                loading(false)
            }
        }
    }

    private fun queryHalfFullTimeResult(info: MatchInfo, params: MatchHalfFullTimeResultParams) {
        // A missing id falls back to 0L rather than skipping the request.
        var matchId = info.id() ?: 0L
        matchVM.querySoccerHalfFullTimeResult(matchId, params) {
            onNext {
                withBinding {
                    // Only the half/full-time section is replaced; the other sections and the tab
                    // list stay as they were.
                    halfFullTimeResultView.updateLayout(info, it)
                }
            }
        }
    }

    private fun queryHeadToHead(info: MatchInfo, params: MatchHeadToHeadParams) {
        var matchId = info.id() ?: 0L
        matchVM.querySoccerHeadToHead(matchId, params) {
            onNext {
                withBinding {
                    headToHeadView.updateLayout(info, it, true)
                }
            }
        }
    }

    private fun queryRecentForm(
        info: MatchInfo,
        params1: MatchRecentFormParams?,
        params2: MatchRecentFormParams?,
    ) {
        // Home and away are two independent requests; a null params object skips that side, and
        // the two replies can arrive in either order.
        params1?.let {
            var matchId = info.id() ?: 0L
            // Home uses homeTeamId with true, while the away branch below uses awayTeamId with
            // false, and each reply updates only its own half of recentFormView.
            matchVM.querySoccerRecentForm(matchId, info.homeTeamId(), true, it) {
                onNext {
                    withBinding {
                        recentFormView.updateHomeTeamLayout(info, it)
                    }
                }
            }
        }
        params2?.let {
            var matchId = info.id() ?: 0L
            matchVM.querySoccerRecentForm(matchId, info.awayTeamId(), false, it) {
                onNext {
                    withBinding {
                        recentFormView.updateAwayTeamLayout(info, it)
                    }
                }
            }
        }
    }

    private fun createMatchHeadToHeadListener(): MatchHeadToHeadView.Companion.MatchHeadToHeadListener {
        return object : MatchHeadToHeadView.Companion.MatchHeadToHeadListener {
            override fun queryNewResult(params: MatchHeadToHeadParams) {
                // A re-query asked for before the match info arrives is dropped, not queued.
                matchInfo?.let {
                    queryHeadToHead(it, params)
                }
            }
        }
    }

    private fun createMatchRecentFormListener(): MatchRecentFormView.Companion.MatchRecentFormListener {
        return object : MatchRecentFormView.Companion.MatchRecentFormListener {
            override fun queryNewResult(
                params1: MatchRecentFormParams?,
                params2: MatchRecentFormParams?,
            ) {
                matchInfo?.let {
                    queryRecentForm(it, params1, params2)
                }
            }
        }
    }

    private fun createUpcomingFixturesListener(): MatchUpcomingFixturesView.Companion.MatchUpcomingFixturesListener {
        return object :
            MatchUpcomingFixturesView.Companion.MatchUpcomingFixturesListener {
            override fun followMatch(matchId: Long, onComplete: (() -> Unit)?) {
                // The qualified this is needed because the anonymous object declares its own
                // followMatch, and an unqualified call would call itself.
                this@MatchSoccerStatsFragment.followMatch(matchId, onComplete)
            }
        }
    }

    private fun createHalfFullTimeResultListener(): MatchHalfFullTimeResultView.Companion.MatchHalfFullTimeResultListener {
        return object :
            MatchHalfFullTimeResultView.Companion.MatchHalfFullTimeResultListener {
            override fun queryNewResult(params: MatchHalfFullTimeResultParams) {
                matchInfo?.let {
                    queryHalfFullTimeResult(it, params)
                }
            }
        }
    }

    private fun requestData() {
        // Without match info there is nothing to request, so the refresh spinner is stopped to
        // keep pull-to-refresh from spinning indefinitely.
        var matchInfo = matchInfo ?: let {
            withBinding {
                refreshLayout.setRefreshing(false)
            }
            return
        }
        withBinding {
            // Parameters are read from the section views as they stand, so a refresh keeps
            // whatever filters each section currently shows.
            val headToHeadParams = headToHeadView.params()
            val homeRecentFormParams = recentFormView.homeParams()
            val awayRecentFormParams = recentFormView.awayParams()
            val halfFullTimeResultParams = halfFullTimeResultView.params()
            matchVM.querySoccerStatsInfo(
                matchInfo,
                headToHeadParams,
                homeRecentFormParams,
                awayRecentFormParams,
                halfFullTimeResultParams
            ) {
                onNext {
                    updateLayout(matchInfo, it)
                }
                // An error is handled like empty data and leads to the empty prompt.
                onError {
                    updateLayout(matchInfo, null)
                }
            }
        }
    }

    private fun updateLayout(info: MatchInfo, data: MatchSoccerStats?) {
        withBinding {
            // Every section is updated before any visibility is read, so the tab list reflects the
            // new data and not the previous load.
            data?.let {
                goalView.updateLayout(info, data.goal)
                // Odds data is passed only for the official channel; otherwise the odds view gets
                // null.
                oddsView.updateLayout(if (ChannelHelper.isOfficial()) data.odds else null)
                rankingView.updateLayout(info, data.ranking)
                headToHeadView.updateLayout(info, data.headToHead)
                recentFormView.updateLayout(info, data.homeRecentForm, data.awayRecentForm)
                upcomingFixturesView.updateLayout(info, data.upcomingFixtures)
                halfFullTimeResultView.updateLayout(info, data.halfFullTimeResult)
                // Build one indicator tab per visible section
                statsTabList.clear()
                // The checks run in this fixed order, and hidden sections are skipped. For
                // example, if only rankingView is hidden, the tabs are goal, odds, head-to-head,
                // recent form, upcoming fixtures and half/full time, and head-to-head moves to
                // index 2.
                if (goalView.visibility == View.VISIBLE) {
                    statsTabList.add(StatsTabInfo("进球", R.mipmap.icon_match_stats_goal))
                }
                if (oddsView.visibility == View.VISIBLE) {
                    statsTabList.add(StatsTabInfo("指数", R.mipmap.icon_match_stats_odds_analysis))
                }
                if (rankingView.visibility == View.VISIBLE) {
                    statsTabList.add(StatsTabInfo("积分", R.mipmap.icon_match_stats_ranking))
                }
                if (headToHeadView.visibility == View.VISIBLE) {
                    statsTabList.add(StatsTabInfo("交锋", R.mipmap.icon_match_stats_head_to_head))
                }
                if (recentFormView.visibility == View.VISIBLE) {
                    statsTabList.add(StatsTabInfo("战绩", R.mipmap.icon_match_stats_recent_form))
                }
                if (upcomingFixturesView.visibility == View.VISIBLE) {
                    statsTabList.add(
                        StatsTabInfo(
                            "赛程",
                            R.mipmap.icon_match_stats_upcoming_fixtures
                        )
                    )
                }
                if (halfFullTimeResultView.visibility == View.VISIBLE) {
                    statsTabList.add(
                        StatsTabInfo(
                            "半全场",
                            R.mipmap.icon_match_stats_half_full_time_result
                        )
                    )
                }
                // Only a tap (isClick true) scrolls the page to the chosen section.
                statsIndicator?.initData(statsTabList) { i, isClick ->
                    if (isClick) {
                        scrollHelper?.scrollToSection(i)
                    }
                }
                // Indicator, content and done prompt appear after a 100 ms delay, and the runnable
                // goes through withBinding again at that point.
                ViewUtils.runOnUiThreadDelayed({
                    withBinding {
                        statsIndicator?.visibility = View.VISIBLE

                        refreshLayout.setRefreshing(false)
                        contentLayout.visibility = View.VISIBLE
                        promptView.showDone()
                    }
                }, 100)
            } ?: let {
                // The empty path applies at once, with no delay: the indicator and content are
                // hidden and the empty prompt is shown.
                statsIndicator?.visibility = View.GONE

                refreshLayout.setRefreshing(false)
                contentLayout.visibility = View.GONE
                promptView.showEmpty()
            }
        }
    }
}
