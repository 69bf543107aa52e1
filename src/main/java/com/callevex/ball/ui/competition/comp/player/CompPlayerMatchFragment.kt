/*
 * Shows a player's match statistics for one season at a time, with one indicator tab per season.
 * The activity-scoped CompPlayerCtrl supplies both the player info and the season list. The first
 * player-info delivery builds the tabs and loads the first season. Selecting a tab or pulling to
 * refresh requests that season's matches, which are filtered by server time, sorted and handed to
 * the adapter while promptView shows the empty, done or error state. Row taps open the match route
 * or the best player's page.
 */
package com.callevex.ball.ui.competition.comp.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toTimeMs
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.constant.timestampFromServer
import com.callevex.ball.ctrl.CompPlayerCtrl
import com.callevex.ball.databinding.FragmentCompPlayerMatchBinding
import com.callevex.ball.model.CompPlayerInfo
import com.callevex.ball.model.CompPlayerSeason
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.widget.TabInfo

class CompPlayerMatchFragment :
    LazyFragment<FragmentCompPlayerMatchBinding>() {

    companion object {
        fun newInstance(): CompPlayerMatchFragment {
            val fragment = CompPlayerMatchFragment()
            return fragment
        }
    }

    // Shared with the hosting activity
    private val playerVM by viewModels<CompPlayerCtrl>({ requireActivity() })
    /**
     * Only read to tell the first player-info delivery apart from later ones.
     */
    private var playerInfo: CompPlayerInfo? = null

    /**
     * Last season requested, reused by pull-to-refresh; cleared whenever new player info arrives,
     * so a refresh with no season stored shows the error prompt.
     */
    private var seasonInfo: CompPlayerSeason? = null

    private val matchStatsAdapter by lazy {
        CompPlayerMatchStatsAdapter()
    }

    /**
     * Defaults to the stored season, so a refresh with no argument repeats the last request.
     */
    private fun requestMatchList(data: CompPlayerSeason? = seasonInfo){
        if (data == null){
            withBinding {
                refreshLayout.setRefreshing(false)
                promptView.showError()
            }
            return
        }
        // Stored before the request so a later refresh targets this season even if the request
        // fails.
        seasonInfo = data
        playerVM.requestPlayerSeasonMatchList(data){
            onNext {
                // Only matches that have already started, newest first
                val list = it.filter {
                    (it.matchTime?.toTimeMs() ?: 0) <= timestampFromServer
                }.sortedByDescending { it.matchTime ?: 0 }
                // teamId and competitionName are assigned before setNewInstance, so they are
                // already set when the new list is handed to the adapter.
                matchStatsAdapter.apply {
                    teamId = data.teamId
                    competitionName = data.competitionName
                    setNewInstance(list.toMutableList())
                }
                withBinding {
                    refreshLayout.setRefreshing(false)
                    // Tested after filtering, so a season whose matches all start after the server
                    // time shows the empty prompt rather than an empty list.
                    if (matchStatsAdapter.data.isEmpty()){
                        promptView.showEmpty()
                    }else{
                        promptView.showDone()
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

    private fun updateLayout(){
        val list = playerVM.seasonList()
        withBinding {
            if (list.isEmpty()){
                refreshLayout.setRefreshing(false)
                indicatorLayout.visibility = View.GONE
                promptView.showEmpty()
            }else{
                refreshLayout.setRefreshing(false)
                indicatorLayout.visibility = View.VISIBLE
                promptView.showDone()
                // Each tab label is the season's competition name, or an empty label when that is
                // null; the callback loads a season only when its tab becomes selected.
                indicator.initData(
                    list.map { TabInfo(it.competitionName ?: "") },
                    0
                ){ index, isSelect ->
                    if (isSelect) list.getOrNull(index)?.also { requestMatchList(it) }
                }
                // The first season is requested here directly, matching the tab preselected at
                // index 0.
                list.getOrNull(0)?.also {
                    requestMatchList(it)
                } ?: kotlin.run {
                    promptView.showEmpty()
                }
            }
        }
    }

    override fun initObserve() {
        playerVM.playerInfoObserver(this){
            // Only the first delivery builds the layout; later deliveries replace the info and
            // clear the stored season but keep the existing tabs.
            val isNull = playerInfo == null
            playerInfo = it
            seasonInfo = null
            if (isNull) {
                updateLayout()
            }
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentCompPlayerMatchBinding {
        return FragmentCompPlayerMatchBinding.inflate(inflater, container, false)
    }

    override fun lazyLoad(binding: FragmentCompPlayerMatchBinding) = with(binding){
        refreshLayout.setOnRefreshListener {
            requestMatchList()
        }
        rvContent.layoutManager = LinearLayoutManager(rvContent.context)
        // Adds 20dp bottom spacing below the last row only.
        rvContent.setItemDecoration(SimpleItemDecoration(getRect = { outRect, position, view, parent ->
            if (position == matchStatsAdapter.data.lastIndex){
                outRect.bottom = dp(20)
            }
        }))
        matchStatsAdapter.apply {
            // Opens the match route with the row's id and type, using type 1 when the type is
            // null.
            setOnItemClickListener { adapter, view, position ->
                val data = matchStatsAdapter.data.get(position)
                AppRoute.jump(AppRoute.createContestRouteUrl(
                    data.id().toString(),
                    (data.type() ?: 1).toString()
                ), "1")
            }
            setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    R.id.playerLayout -> {
                        // Rows without a best player ignore the tap.
                        matchStatsAdapter.data.get(position).bestPlayer?.also {
                            CompPlayerInfoActivity.start(it.playerId)
                        }
                    }
                }
            }
        }
        rvContent.adapter = matchStatsAdapter
    }
}
