/*
 * Loads and displays soccer odds data for the match held in the activity-scoped MatchCtrl, with
 * loading put off until the fragment is lazily shown. The first match info emission starts the
 * first request. After that, requests come from the summary view's change listener and from
 * pull-to-refresh. Each request reads the category, period and time indices from summaryView and
 * converts them to query values. The response then fills the table with odds rows or summary rows,
 * or shows an empty or error prompt. The exponentialData list is shared by the response handler,
 * the row click handler and the error path.
 */
package com.callevex.ball.ui.competition.match

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.databinding.FragmentMatchExponentialBinding
import com.callevex.ball.model.MatchExponentialData
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.widget.MatchOddsRow
import com.callevex.ball.widget.MatchSummaryRow
import com.callevex.ball.widget.OddsTableHead

class MatchSoccerExponentialFragment : LazyFragment<FragmentMatchExponentialBinding>() {

    companion object {
        fun newInstance(): MatchSoccerExponentialFragment {
            return MatchSoccerExponentialFragment()
        }
    }

    /**
     * The owner is the activity, so every fragment of that activity reads the same MatchCtrl
     * instance and its match info.
     */
    private val matchVM by viewModels<MatchCtrl>(ownerProducer = { requireActivity() })

    private var matchInfo: MatchInfo? = null
    private var exponentialData: List<MatchExponentialData> = emptyList()

    override fun initObserve() {
        matchVM.matchInfoObserver(this) {
            // Only the first emission, while matchInfo is still null, triggers a load. Later
            // emissions just replace the stored info without reloading.
            val init = matchInfo == null
            matchInfo = it
            if (init) {
                requestData()
            }
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMatchExponentialBinding {
        return FragmentMatchExponentialBinding.inflate(inflater, container, false)
    }

    override fun FragmentMatchExponentialBinding.lazyLoad() {
        mBinding.summaryView.apply {
            setOnChangeListener {
                requestData()
            }
            setOnClickListener {
                val info = matchInfo ?: return@setOnClickListener
                // The row index is looked up in the last loaded list. An index past its end gives
                // company id 0.
                val companyId = exponentialData.getOrNull(it)?.companyId ?: 0
                // The period is passed one-based, matching the value sent in requestData.
                MatchInfoExponentialActivity.start(
                    info.id() ?: 0L,
                    periodIndex + 1,
                    companyId,
                    info.matchName(),
                    categoryIndex,
                    it
                )
            }
        }

        refreshLayout.setOnRefreshListener {
            requestData()
        }
    }

    private fun requestData() {
        // Without match info this only stops the refresh spinner. The observer issues the request
        // once info arrives.
        val matchInfo = matchInfo ?: run {
            withBinding {
                refreshLayout.setRefreshing(false)
            }
            return
        }
        val matchId = matchInfo.id()
        if (matchId == null || matchId <= 0) {
            withBinding { showRequestError(this) }
            return
        }

        withBinding {
            val category = summaryView.categoryIndex
            val periodIndex = summaryView.periodIndex + 1
            // The time index is reversed for the query: 0 becomes 2, 1 stays 1, and 2 becomes 0.
            val handicapTimeIndex = 2 - summaryView.timeIndex
            // The category is sent one-based, while the zero-based value is kept for choosing how
            // to render the result.
            matchVM.querySoccerMatchExponential(
                matchId,
                handicapTimeIndex,
                periodIndex,
                category + 1
            ) {
                setOnNext {
                    withBinding { applyExponentialData(it, category, this) }
                }
                setOnError {
                    withBinding { showRequestError(this) }
                }
            }
        }
    }

    private fun showRequestError(binding: FragmentMatchExponentialBinding) {
        binding.refreshLayout.finishRefresh(false)
        // Data loaded earlier stays on screen after a failed refresh. The error prompt replaces
        // the table only when nothing is loaded.
        if (exponentialData.isEmpty()) {
            binding.scrollContent.isVisible = true
            binding.summaryView.hideTable()
            binding.promptView.showError()
        }
    }

    private fun applyExponentialData(
        list: List<MatchExponentialData>?,
        category: Int,
        binding: FragmentMatchExponentialBinding
    ) {
        binding.refreshLayout.setRefreshing(false)
        // A null response is treated the same as an empty list.
        exponentialData = list ?: emptyList()
        if (exponentialData.isEmpty()) {
            binding.scrollContent.isVisible = true
            binding.summaryView.hideTable()
            binding.promptView.showEmpty()
            return
        }
        binding.scrollContent.isVisible = true
        binding.promptView.showDone()

        // Categories 0, 2 and 3 share the odds-row layout, and 1 uses summary rows. Any other
        // value sets no table data but still renders the period.
        when (category) {
            0 -> {
                binding.summaryView.setOddsData(exponentialData.toOddsRows())
            }
            1 -> {
                val summary = exponentialData.toSummaryRows(binding.summaryView.getOddsHead())
                // The first three companies form one group and the rest the other. For example, 5
                // rows split into 3 and 2.
                binding.summaryView.setSummaryData(summary.take(3), summary.drop(3))
            }
            2, 3 -> {
                binding.summaryView.setOddsData(exponentialData.toOddsRows())
            }
        }
        binding.summaryView.renderPeriod()
    }

    /**
     * Each row holds six cells in fixed order: initial win, draw and lose, then dynamic win, draw
     * and lose. Missing values become empty strings.
     */
    private fun List<MatchExponentialData>?.toOddsRows(): List<MatchOddsRow> {
        val items = this ?: return emptyList()
        return items.map {
            MatchOddsRow(
                it.companyName,
                listOf(
                    it.initialWin ?: "",
                    it.initialDraw ?: "",
                    it.initialLose ?: "",
                    it.dynamicWin ?: "",
                    it.dynamicDraw ?: "",
                    it.dynamicLose ?: ""
                )
            )
        }
    }

    /**
     * Each row starts with the table head's left and right header pair, followed by
     * initial/dynamic pairs for win, draw and lose.
     */
    private fun List<MatchExponentialData>?.toSummaryRows(head: OddsTableHead): List<MatchSummaryRow> {
        val items = this ?: return emptyList()
        return items.map {
            MatchSummaryRow(
                it.companyName,
                listOf(
                    Pair(head.leftHeader, head.rightHeader),
                    Pair(it.initialWin ?: "", it.dynamicWin ?: ""),
                    Pair(it.initialDraw ?: "", it.dynamicDraw ?: ""),
                    Pair(it.initialLose ?: "", it.dynamicLose ?: "")
                )
            )
        }
    }
}
