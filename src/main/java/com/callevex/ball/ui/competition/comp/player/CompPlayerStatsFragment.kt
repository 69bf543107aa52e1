/*
 * Shows a player's skill statistics for one season at a time in a list, with a tab strip for
 * switching between seasons. Player info comes from a controller shared with the host activity.
 * The first player info to arrive builds the season tabs and requests stats for the first season;
 * later arrivals only replace playerInfo and clear seasonInfo. Each request remembers its season
 * so that pull-to-refresh can repeat it. Every outcome stops the refresh spinner and sets the
 * prompt view to done, empty or error.
 */
package com.callevex.ball.ui.competition.comp.player

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.CompPlayerCtrl
import com.callevex.ball.databinding.FragmentCompPlayerStatsBinding
import com.callevex.ball.model.CompPlayerInfo
import com.callevex.ball.model.CompPlayerSeason
import com.callevex.ball.ui.adapter.CompPlayerSkillStatsAdapter
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.widget.TabInfo

class CompPlayerStatsFragment : LazyFragment<FragmentCompPlayerStatsBinding>() {

    // Shared with the host activity
    private val playerVM by viewModels<CompPlayerCtrl>(ownerProducer = { requireActivity() })
    private val skillStatsAdapter by lazy { CompPlayerSkillStatsAdapter() }

    /**
     * Stays null until the first player info arrives, and that null state is what decides whether
     * the layout gets built.
     */
    private var playerInfo: CompPlayerInfo? = null
    /**
     * Season of the most recent request, used as the default argument when a refresh calls
     * requestPlayerSkillStats.
     */
    private var seasonInfo: CompPlayerSeason? = null

    companion object {
        fun newInstance(): CompPlayerStatsFragment {
            return CompPlayerStatsFragment()
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCompPlayerStatsBinding {
        return FragmentCompPlayerStatsBinding.inflate(inflater, container, false)
    }

    override fun FragmentCompPlayerStatsBinding.lazyLoad() {
        // Refresh passes no argument, so it reuses seasonInfo, and a null seasonInfo leads to the
        // error prompt.
        refreshLayout.setOnRefreshListener { requestPlayerSkillStats() }
        rvContent.run {
            layoutManager = LinearLayoutManager(context)
            // Extra bottom space below the last item
            setItemDecoration(SimpleItemDecoration { outRect, index, _, _ ->
                outRect.bottom = if (index == skillStatsAdapter.data.lastIndex) dp(60) else 0
            })
            adapter = skillStatsAdapter
        }
        tvCompetition.setDrawables(R.mipmap.icon_comp_red, 16f, 16f, Gravity.START)
    }

    //属性变化
    override fun initObserve() {
        playerVM.playerInfoObserver(this) {
            // This is read before playerInfo is assigned, so it is true only on the first arrival,
            // and the tabs are built once.
            val isUpdate = playerInfo == null
            playerInfo = it
            seasonInfo = null
            if (isUpdate) updateLayout()
        }
    }


    /**
     * 刷新布局
     */
    private fun updateLayout() {
        // Only seasons flagged hasPlayerStats == 1 become tabs, so a tab position indexes this
        // filtered list.
        val seasonList = playerVM.seasonList().filter { it.hasPlayerStats == 1 }
        withBinding {
            if (seasonList.isNotEmpty()) {
                refreshLayout.setRefreshing(false)
                indicatorLayout.visibility = View.VISIBLE
                promptView.showDone()
                val tabInfoList = seasonList.map { TabInfo(it.competitionName.orEmpty()) }
                // Tab 0 is selected at first, and callbacks with isChecked false are ignored.
                indicator.initData(tabInfoList, 0) { position, isChecked ->//赛季切换
                    if (isChecked) seasonList.getOrNull(position)?.let { requestPlayerSkillStats(it) }
                }
                val season = seasonList.getOrNull(0)
                // The list is non-empty here, so index 0 exists and the first tab's season loads
                // right away.
                if (season != null) requestPlayerSkillStats(season) else promptView.showEmpty()
            } else {
                refreshLayout.setRefreshing(false)
                indicatorLayout.visibility = View.GONE
                promptView.showEmpty()
            }
        }
    }

    /**
     * 请求球员技术统计
     * [season]：赛季实体类
     */
    private fun requestPlayerSkillStats(season: CompPlayerSeason? = this@CompPlayerStatsFragment.seasonInfo) {
        // This happens on a refresh when no season has been requested since seasonInfo was last
        // cleared.
        if (season == null) {
            withBinding {
                refreshLayout.setRefreshing(false)
                promptView.showError()
            }
            return
        }
        // The season is stored before the query, so a refresh repeats it even if this request
        // fails.
        seasonInfo = season
        playerVM.queryCompPlayerSkillStats(season) {
            onNext {
                // The response groups replace the list, and the adapter's resulting data then
                // decides between the empty and done prompts.
                skillStatsAdapter.setNewInstance(it?.groups?.toMutableList())
                withBinding {
                    refreshLayout.setRefreshing(false)
                    if (skillStatsAdapter.data.isEmpty()) promptView.showEmpty() else promptView.showDone()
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
}
