/*
 * Shows competition team statistics as two linked lists: a list of sections and a list of team
 * stats cells grouped under label headers. Comp info comes from a CompCtrl shared with the host
 * activity. The first value always triggers a request. Later values request at once when the
 * fragment is resumed, and otherwise set a flag that onResume consumes. requestData flattens each
 * stats group into cells and fills both adapters. Tapping a section scrolls the team list to its
 * header, and scrolling the team list moves the section selection to match.
 */
package com.callevex.ball.ui.competition.comp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.common.ext.scrollToTopPosition
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.ctrl.CompCtrl
import com.callevex.ball.databinding.FragmentCompetitionTeamBinding
import com.callevex.ball.model.CompInfo
import com.callevex.ball.ui.adapter.SectionAdapter
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.competition.comp.team.CompTeamInfoActivity

class CompetitionTeamFragment : LazyFragment<FragmentCompetitionTeamBinding>() {

    companion object {
        fun newInstance(): CompetitionTeamFragment = CompetitionTeamFragment()
    }

    /**
     * Scoped to the activity, so every fragment using the same owner observes the same comp info.
     */
    private val compVM: CompCtrl by viewModels(ownerProducer = { requireActivity() })
    /**
     * Set when comp info changes while the fragment is not resumed, so the reload waits until it
     * is visible again.
     */
    private var needRefresh: Boolean = false
    private var compInfo: CompInfo? = null
    private val sectionAdapter by lazy { SectionAdapter() }
    private val teamAdapter by lazy { CompTeamStatsAdapter() }
    /**
     * Last first-visible position seen by the scroll listener, used to skip callbacks where the
     * top row did not change.
     */
    private var lastFirstPos = -1
    /**
     * Label of the section last selected by scrolling, so the section list is not re-selected
     * while scrolling within one group.
     */
    private var lastStatsLabel: String? = null

    override fun initObserve() {
        compVM.compInfoObserver(this) {
            // A null compInfo means this is the first emission, which requests data whether or not
            // the fragment is resumed.
            val needRequest = compInfo == null
            compInfo = it
            if (needRequest) {
                requestData()
            } else {
                if (isResumed) {
                    requestData()
                } else {
                    needRefresh = true
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            needRefresh = false
            requestData()
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentCompetitionTeamBinding {
        return FragmentCompetitionTeamBinding.inflate(inflater, container, false)
    }

    override fun lazyLoad(binding: FragmentCompetitionTeamBinding) {
        binding.refreshLayout.setOnRefreshListener { requestData() }
        binding.rvSection.apply {
            layoutManager = LinearLayoutManager(context)
            sectionAdapter.setOnItemClickListener { _, _, position ->
                sectionAdapter.updateSelected(position)
                val label = sectionAdapter.data[position]
                // Finds the header cell whose text equals the section label; if no group matches,
                // the result is -1 and no scroll happens.
                val teamIndex = teamAdapter.data.indexOfFirst {
                    it is CompTeamStatsCell.StatsLabel && it.statsLabel == label.label
                }
                if (teamIndex >= 0 && teamIndex < teamAdapter.itemCount) {
                    binding.rvTeam.stopScroll()
                    binding.rvTeam.scrollToTopPosition(teamIndex)
                }
            }
            adapter = sectionAdapter
        }

        binding.rvTeam.apply {
            layoutManager = LinearLayoutManager(context)
            teamAdapter.setOnItemClickListener { _, _, position ->
                val item = teamAdapter.data[position]
                if (item is CompTeamStatsCell.StatsContent) {
                    CompTeamInfoActivity.start(item.info.teamId)
                }
            }
            adapter = teamAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Callbacks with no vertical movement, such as layout passes, carry no new top
                    // row.
                    if (dy == 0) return
                    val manager = binding.rvTeam.layoutManager as? LinearLayoutManager ?: return
                    val pos = manager.findFirstVisibleItemPosition()
                    if (pos == -1 || pos == lastFirstPos) return
                    lastFirstPos = pos
                    val current = teamAdapter.data.getOrNull(pos) ?: return
                    // Cells without a label leave the section selection unchanged.
                    val label = current.statsLabel ?: return
                    if (label == lastStatsLabel) {
                        return
                    }
                    val index = sectionAdapter.data.indexOfFirst { it.label == label }
                    if (index >= 0 && index < sectionAdapter.itemCount) {
                        lastStatsLabel = label
                        sectionAdapter.updateSelected(index)
                    }
                }
            })
        }
    }

    private fun requestData() {
        compVM.queryCompTeamStats {
            onNext { (list, response) ->
                val isSuccess = !list.isNullOrEmpty() && !response.isNullOrEmpty()
                if (isSuccess) {
                    sectionAdapter.setNewInstance(list.toMutableList())
                    // Each group becomes one header followed by its items, or a single empty cell
                    // when it has no items. For example, A with two items and B with none gives:
                    // Label A, Content A, Content A, Label B, Empty B.
                    val data = response.fold(mutableListOf<CompTeamStatsCell>()) { acc, stats ->
                        val isRanking = stats.flag == true
                        acc.add(CompTeamStatsCell.StatsLabel(stats.name.orEmpty(), isRanking))
                        val items = stats.items
                        if (!items.isNullOrEmpty()) {
                            items.mapTo(acc) {
                                CompTeamStatsCell.StatsContent(stats.name.orEmpty(), it, isRanking)
                            }
                        } else {
                            acc.add(CompTeamStatsCell.StatsEmpty(stats.name.orEmpty()))
                        }
                        acc
                    }
                    teamAdapter.setNewInstance(data.toMutableList())
                }
                withBinding {
                    refreshLayout.setRefreshing(false)
                    // The content layout is made visible after any response, including an empty
                    // one; the error branch relies on this.
                    contentLayout.visibility = View.VISIBLE
                    if (isSuccess) promptView.showDone()
                    else promptView.showEmpty()
                }

            }
            onError {
                withBinding {
                    refreshLayout.finishRefresh(false)
                    // The error prompt appears only if content was never shown, so data loaded
                    // earlier stays on screen after a failed refresh.
                    if (contentLayout.visibility != View.VISIBLE) {
                        promptView.showError()
                    }
                }
            }
        }
    }
}
