/*
 * Shows a competition's match statistics in a list that is labelled either by date or by round,
 * with a header above the list that names the first visible match. Data arrives through the
 * activity-scoped CompCtrl: initObserve reacts to each competition by clearing the cached stats
 * and round picker, requestData loads the stats, and updateLayout pushes them into the adapter.
 * The header is kept in step in two ways: scrollToPosition sets it 100 ms after a jump, and the
 * scroll listener sets it while the user scrolls. The previous/next round arrows depend on
 * curRoundIndex, which only updateRoundLayout sets, and only in round mode. matchStatsInfo is the
 * shared state; null means no stats have been shown yet for the current competition.
 */
package com.callevex.ball.ui.competition.comp

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.scrollToTopPosition
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ctrl.CompCtrl
import com.callevex.ball.databinding.FragmentCompetitionMatchBinding
import com.callevex.ball.model.CompInfo
import com.callevex.ball.model.CompMatchStats
import com.callevex.ball.ui.adapter.CompMatchStatsAdapter
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.competition.comp.player.CompPlayerInfoActivity
import com.callevex.ball.widget.alert.OptionPickerAlert
import com.callevex.ball.widget.alert.OptionPickerAlert.Companion.OptionResult
import com.callevex.ball.widget.match.CompMatchActionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

/**
 * Implements CompMatchActionBarHandler so the host can hand over an action bar whose buttons jump
 * to the current match or switch between date and round mode.
 */
class CompetitionMatchFragment :
    LazyFragment<FragmentCompetitionMatchBinding>(),
    CompMatchActionBarHandler {
    companion object {
        fun newInstance(): CompetitionMatchFragment {
            return CompetitionMatchFragment()
        }
    }

    /**
     * ownerProducer returns the activity, so this fragment uses the activity's CompCtrl instance
     * rather than one of its own.
     */
    private val compVM: CompCtrl by viewModels(ownerProducer = { requireActivity() })
    /**
     * Null until the host calls initMatchActionBar; until then updateLayout's call to
     * updateStateLayout does nothing.
     */
    private var matchActionBar: CompMatchActionBar? = null

    /**
     * Reset to null on every new competition, so the next open rebuilds it with that competition's
     * option lists.
     */
    private var roundPickerAlert: OptionPickerAlert<String>? = null
    private var compInfo: CompInfo? = null
    /**
     * Index into roundMarkList of the round holding the first visible match. While it is null, the
     * arrows in roundChangeAction do nothing.
     */
    private var curRoundIndex: Int? = null
    /**
     * True labels the list by match date, false by round. It is copied onto every stats object
     * before that object is shown.
     */
    private var displayDate = true
    /**
     * Set when a competition change arrives while the fragment is not resumed; onResume clears it
     * and loads.
     */
    private var needRefresh = false
    private var matchStatsInfo: CompMatchStats? = null
    private var lastStatsLabel: String? = null
    /**
     * Cached by the scroll listener so it only re-labels when the first visible position changes;
     * -1 means none seen yet.
     */
    private var lastFirstPos = -1

    private var roundResult: OptionResult<String>? = null


    private val matchStatsAdapter: CompMatchStatsAdapter by lazy { CompMatchStatsAdapter() }

    /**
     * The current button jumps to the index that the stats report as current. The state button
     * flips the mode and then jumps back to that index.
     */
    private fun createActionBarListener(): CompMatchActionBar.Companion.CompMatchActionBarListener {
        return object : CompMatchActionBar.Companion.CompMatchActionBarListener {
            override fun currentAction(actionBar: CompMatchActionBar) {
                matchStatsInfo?.let { scrollToPosition(it.currentIndex(), it) }
            }

            override fun stateAction(actionBar: CompMatchActionBar) {
                // The flag flips even when no stats are loaded, and updateLayout applies it to the
                // stats that arrive later.
                displayDate = !displayDate
                matchStatsInfo?.let { stats ->
                    stats.displayDate = displayDate
                    actionBar.updateStateLayout(displayDate)
                    // The same stats object is passed to the adapter again once its displayDate
                    // has changed.
                    matchStatsAdapter.setNewInstance(stats)
                    withBinding {
                        dateLayout.isVisible = displayDate
                        roundLayout.isVisible = !displayDate
                    }
                    scrollToPosition(stats.currentIndex(), stats)
                }
            }
        }
    }

    /**
     * Builds a key from the three picker columns, joined by spaces and trimmed. For example, "A",
     * "B" and null give "A B". The key is compared with compMatchLeagueStr of each round's first
     * match. If no round matches, nothing happens.
     */
    private fun handleSelRoundAction(roundResult: OptionResult<String>) {
        this.roundResult = roundResult
        matchStatsInfo?.let {
            it.matchList()?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                val key = StringBuilder()
                    .append(roundResult.firstItem ?: "")
                    .append(" ")
                    .append(roundResult.secondItem ?: "")
                    .append(" ")
                    .append(roundResult.thirdItem ?: "")
                    .append(" ")
                    .toString()
                    .trim()
                val mark = it.roundMarkList?.firstOrNull { s -> s.firstMatch.compMatchLeagueStr() == key } ?: return
                if (mark.firstPosition in 0..list.size) {
                    scrollToPosition(mark.firstPosition, it)
                }
            }
        }
    }

    /**
     * changeOffSet is -1 or +1 from the arrows. With curRoundIndex 2 and +1 the target is
     * roundMarkList[3]. An index outside the list yields null, so the position is -1 and no scroll
     * happens.
     */
    private fun roundChangeAction(changeOffSet: Int) {
        val rIndex = curRoundIndex ?: return
        matchStatsInfo?.let {
            it.matchList()?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                it.roundMarkList?.takeIf { s -> s.isNotEmpty() }?.let { rList ->
                    val mark = rList.getOrNull(rIndex + changeOffSet)
                    val position = mark?.firstPosition ?: -1
                    if (position in 0..list.size) {
                        scrollToPosition(position, it)
                    }
                }
            }
        }
    }


    private fun scrollToPosition(position: Int, stats: CompMatchStats) {
        // With a null match list the range is 0..0, so only position 0 is accepted.
        if (position in 0..(stats.matchList()?.lastIndex ?: 0)) withBinding {
            // Stopping a running fling first keeps it from carrying the list past the target.
            rvMatch.stopScroll()
            rvMatch.scrollToTopPosition(position)
            // Waits 100 ms so the jump has time to take effect, then labels the header from
            // whatever item is first visible.
            ViewUtils.runOnUiThreadDelayed({
                withBinding {
                    val firstPosition =
                        (rvMatch.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                            ?: return@withBinding

                    if (firstPosition in 0..matchStatsAdapter.itemCount) {
                        if (stats.displayDate) {
                            val label =
                                stats.matchList()?.getOrNull(firstPosition)?.matchTime
                                    ?.formatTime("yyyy年MM月dd日 EEEE")
                            tvDate.text = label
                        } else {
                            val label = stats.matchList()?.getOrNull(firstPosition)
                                ?.compMatchLeagueStr()
                            tvRound.text = label

                            // The round arrows and curRoundIndex are refreshed only in round mode.
                            updateRoundLayout(firstPosition)
                        }
                    }
                }
            }, 100L)
        }
    }


    /**
     * 显示轮次选择器
     */
    private fun showRoundPickerAlert() {
        // initRoundOptionList runs before reading the lists. options holds stage names for the
        // first column, and sub holds one round-label list per stage.
        matchStatsInfo?.let { stats ->
            stats.initRoundOptionList()

            val options = stats.stageOptionList
            val sub = stats.stageRoundOptionList

            if (options.isNotEmpty()) {
                // The alert is built with the option lists from the first call for each
                // competition. Later calls reuse it and only update its selection.
                if (roundPickerAlert == null) {
                    roundPickerAlert =
                        OptionPickerAlert(
                            requireContext(),
                            options,
                            sub,
                            callback = { handleSelRoundAction(it) })
                }

                // Preselects the picker from the first visible match. For example, if that match's
                // round belongs to the stage at index 1 with roundRoundNum 3, the call is
                // updateSelected(1, index of "第3轮" in sub[1], 0).
                withBinding {
                    val value =
                        (rvMatch.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                            ?: -1

                    val target = matchStatsAdapter.data.getOrNull(value)
                    val left = stats.roundMarkList?.firstOrNull {
                        it.firstMatch.compMatchLeagueStr() == target?.compMatchLeagueStr()
                    }

                    if (left != null) {
                        val left0 = left.firstMatch.stage?.nameZh
                        val round = options.indexOf(left0)
                        val rightIndex = left.firstMatch.roundRoundNum

                        val roundLeft = sub.getOrNull(round)
                        // A missing or non-positive round number, or no round list for the stage,
                        // selects the first entry.
                        val roundList = if ((rightIndex ?: 0) > 0 && roundLeft != null) {
                            roundLeft.indexOf("第${rightIndex}轮")
                        } else {
                            0 //默认第一轮
                        }

                        roundPickerAlert?.updateSelected(round, roundList, 0)
                    }
                }

                roundPickerAlert?.showPopupWindow()
            }
        }

    }


    /**
     * isNew is true only when matchStatsInfo was null, which means the first load after a
     * competition change. Only then does the list jump to the current match. Pull-to-refresh
     * results keep the user's scroll position.
     */
    private fun updateLayout(stats: CompMatchStats?, isError: Boolean = false) {
        withBinding {
            var isNew = false
            // On an error, or an empty result for the same competition, the list already shown
            // is kept. The prompt appears only when the adapter has no data.
            if (isError || stats?.matchList().isNullOrEmpty()) {
                refreshLayout.setRefreshing(false)
                topLayout.isVisible = false
                // After a competition change matchStatsInfo is null, so an empty result clears the
                // previous competition's list and lets the empty prompt show.
                if (!isError && matchStatsInfo == null) matchStatsAdapter.setList(null)
                if (matchStatsAdapter.data.isEmpty()) {
                    if (isError) {
                        promptView.showError()
                    } else {
                        promptView.showEmpty()
                    }
                }
            } else {
                stats?.let {
                    if (matchStatsInfo == null) {
                        isNew = true
                    }
                    // The current mode is written onto the new stats before they are stored and
                    // shown, so a toggle made earlier still applies.
                    it.displayDate = displayDate
                    matchStatsInfo = it
                    refreshLayout.setRefreshing(false)
                    topLayout.isVisible = true
                    dateLayout.isVisible = it.displayDate
                    roundLayout.isVisible = !it.displayDate
                    matchStatsAdapter.setNewInstance(it)
                    matchActionBar?.updateStateLayout(displayDate)
                    if (isNew) {
                        scrollToPosition(it.currentIndex(), it)
                    }
                }
            }
        }

    }


    /**
     * Finds the round whose first match has the same leagueStr as the match at position. Note that
     * this uses leagueStr, while the picker and header use compMatchLeagueStr.
     */
    private fun updateRoundLayout(position: Int) {
        val stats = matchStatsInfo ?: return
        val list = stats.roundMarkList
        if (list.isNullOrEmpty()) return
        val event = stats.matchList()?.getOrNull(position) ?: return
        val index = list.indexOfFirst {
            it.firstMatch.leagueStr() == event.leagueStr()
        }
        if (index < 0 || index > list.size) return
        withBinding {

            curRoundIndex = index
            // isInvisible keeps the arrows' space in the layout. With 5 rounds, index 0 hides
            // tvLast and index 4 hides tvNext.
            tvLast.isInvisible = index <= 0
            tvNext.isInvisible = index >= list.lastIndex
        }
    }


    /**
     * 初始化操作栏
     * @param actionBar CompMatchActionBar
     */
    override fun initMatchActionBar(actionBar: CompMatchActionBar) {
        matchActionBar = actionBar
        // The bar shows the current mode before its listener is attached.
        actionBar.updateStateLayout(displayDate)
        actionBar.init(createActionBarListener())

    }

    override fun initObserve() {
        // A load runs at once on the first competition or while resumed; otherwise it is deferred
        // to onResume through needRefresh.
        compVM.compInfoObserver(this) { info ->
            val firstLoad = compInfo == null
            compInfo = info
            // Clearing this makes the next successful load count as new, so the list scrolls to
            // the current match.
            matchStatsInfo = null
            roundPickerAlert = null

            if (!firstLoad && !isResumed) {
                needRefresh = true
            } else {
                requestData()
            }
        }
    }

    private fun requestData() {
        // Used by both the observer and pull-to-refresh. An error reaches updateLayout as null
        // stats with isError set.
        compVM.queryCompMatchStats {
            onNext { updateLayout(it) }
            onError { updateLayout(null, true) }
        }
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            needRefresh = false
            requestData()
        }
    }


    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentCompetitionMatchBinding {
        return FragmentCompetitionMatchBinding.inflate(inflater, container, false)
    }

    /**
     * Wires the refresh layout, header arrows and list on the binding; no data is requested here.
     */
    override fun FragmentCompetitionMatchBinding.lazyLoad() {
        refreshLayout.setOnRefreshListener {
            requestData()
        }
        refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                // Each time a refresh's finish state returns to None, the list jumps back to the
                // current match.
                if (oldState == RefreshState.RefreshFinish && newState == RefreshState.None) {
                    withBinding {
                        matchStatsInfo?.let {
                            scrollToPosition(it.currentIndex(), it)
                        }
                    }
                }
            }
        })

        topLayout.setOnTapListener { }

        tvLast.setDrawables(R.mipmap.icon_comp_arrow_left, 10f, 10f, Gravity.START)
        tvNext.setDrawables(R.mipmap.icon_comp_arrow_right, 10f, 10f, Gravity.END)
        tvRound.setDrawables(R.mipmap.icon_comp_arrow_down, 10f, 10f, Gravity.END)

        tvLast.setOnTapListener { roundChangeAction(-1) }
        tvNext.setOnTapListener { roundChangeAction(1) }
        tvRound.setOnTapListener { showRoundPickerAlert() }

        rvMatch.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setItemDecoration(SimpleItemDecoration { outRect, position: Int, itemView, parent ->
                if (position == matchStatsAdapter.data.lastIndex) {
                    outRect.bottom = dp(20)
                }
            })

            matchStatsAdapter.setOnItemClickListener { _, _, position ->
                matchStatsAdapter.data[position].let {
                    // Opens the contest route with the match id and its type, which defaults to 1
                    // when null.
                    AppRoute.jump(
                        AppRoute.createContestRouteUrl(
                            it.id().toString(),
                            (it.type() ?: 1).toString()
                        ), "1"
                    )
                }
            }

            matchStatsAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.playerLayout -> {
                        // Only playerLayout is handled, and a match with no best player does
                        // nothing.
                        matchStatsAdapter.data[position].bestPlayer?.let {
                            CompPlayerInfoActivity.start(it.playerId)
                        }
                    }
                }
            }

            it.adapter = matchStatsAdapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val oldLabel = lastStatsLabel

                    // Runs when no label is cached yet or when there was vertical movement;
                    // horizontal-only scrolls are ignored once a label exists.
                    if (oldLabel.isNullOrBlank() || dy != 0) {

                        val first = (this@lazyLoad.rvMatch.layoutManager as? LinearLayoutManager)
                            ?.findFirstVisibleItemPosition() ?: return

                        // An unchanged first position returns early, so labels are not
                        // re-formatted on every scrolled pixel.
                        if (first == -1 || first == lastFirstPos) {
                            return
                        }

                        lastFirstPos = first
                        if (displayDate) {
                            val label = matchStatsAdapter.data.getOrNull(first)?.matchTime
                                ?.formatTime("yyyy年MM月dd日 EEEE") ?: return
                            if (label != lastStatsLabel) {
                                lastStatsLabel = label
                                withBinding { tvDate.text = label }
                            }
                        } else {
                            val label = matchStatsAdapter.data.getOrNull(first)?.compMatchLeagueStr()
                                ?: return
                            // Also compares the on-screen text, because scrollToPosition writes
                            // tvRound without updating lastStatsLabel.
                            if (label != lastStatsLabel || this@lazyLoad.tvRound.text != label) {
                                lastStatsLabel = label
                                withBinding {
                                    tvRound.text = label
                                    updateRoundLayout(first)
                                }
                            }
                        }

                    }

                }
            })

        }
    }

}
