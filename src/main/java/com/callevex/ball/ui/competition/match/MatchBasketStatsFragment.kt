/*
 * Shows basketball statistics for one match: odds in a lottery view, plus home and away
 * performance records. Match info comes from a view model scoped to the host activity. The first
 * info received starts a stats query, and each pull-to-refresh repeats it using the latest stored
 * info. A successful result fills the layout and reveals the content, and a failure shows an error
 * prompt unless content is already on screen.
 */
package com.callevex.ball.ui.competition.match

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.databinding.FragmentMatchBasketStatsBinding
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.MatchStatsInfo
import com.callevex.ball.ui.base.LazyFragment

class MatchBasketStatsFragment : LazyFragment<FragmentMatchBasketStatsBinding>() {

    companion object {

        fun newInstance(): MatchBasketStatsFragment = MatchBasketStatsFragment()

    }

    // Shared with the host activity so the match info observed here is the activity's
    private val matchVM: MatchCtrl by viewModels(
        ownerProducer = { requireActivity() }
    )

    /**
     * Latest match info from the observer, null until the first emission; requestData and
     * initObserve both rely on that null.
     */
    private var matchInfo: MatchInfo? = null

    private var statsInfo: MatchStatsInfo? = null

    private fun requestData() {
        // A local copy lets the null check smart-cast, since the field is a mutable var.
        val matchInfo = matchInfo
        // With no match info there is nothing to query, so only the refresh spinner is stopped.
        if (null == matchInfo) {
            withBinding {
                refreshLayout.setRefreshing(false)
            }
            return
        }

        // A missing id is sent as 0L.
        matchVM.queryBasketStatsInfo(matchInfo.id() ?: 0L) {
            onNext {
                updateLayout(matchInfo, it)
                withBinding {
                    refreshLayout.setRefreshing(false)
                    contentLayout.isVisible = true
                    promptView.showDone()
                }
            }

            onError {
                withBinding {
                    refreshLayout.finishRefresh(false)
                    // A failed refresh keeps the content loaded earlier, so the error prompt
                    // appears only when nothing has loaded yet.
                    if (contentLayout.isVisible) {
                        promptView.showDone()
                    } else {
                        promptView.showError()
                    }
                }
            }
        }
    }

    private fun updateLayout(matchInfo: MatchInfo,  statsInfo: MatchStatsInfo?) {
        this.statsInfo = statsInfo
        withBinding {
            lotteryView.updateLayout(
                if (ChannelHelper.isOPPO() || null == statsInfo) {
                    null
                } else {
                    statsInfo.odds
                }
            )
            val matchBriefInfo = matchInfo
            // Logo and name come from match info, so both record views still render when statsInfo
            // is null, with null lists.
            homeRecordView.updateLayout(
                teamLogo = matchBriefInfo.homeTeamLogo,
                teamName = matchBriefInfo.homeTeamName,
                isHome = true,
                recordList = statsInfo?.homePerformance,
                otherList = statsInfo?.homeOtherPerformance
            )
            awayRecordView.updateLayout(
                teamLogo = matchBriefInfo.awayTeamLogo,
                teamName = matchBriefInfo.awayTeamName,
                isHome = false,
                recordList = statsInfo?.awayPerformance,
                otherList = statsInfo?.awayOtherPerformance,
            )
        }
    }

    override fun initObserve() {
        matchVM.matchInfoObserver(this) { info ->
            // Only the first match info triggers the initial load
            val isInit = null == matchInfo
            matchInfo = info
            // Later emissions only replace matchInfo, so a later refresh queries with the newest
            // info.
            if (isInit) {
                requestData()
            }
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?)
            = FragmentMatchBasketStatsBinding.inflate(inflater, container, false)

    override fun FragmentMatchBasketStatsBinding.lazyLoad() {
        refreshLayout.setOnRefreshListener {
            requestData()
        }
    }
}
