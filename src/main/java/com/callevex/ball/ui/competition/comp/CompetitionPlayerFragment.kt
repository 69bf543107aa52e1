/*
 * Shows per-player competition statistics as two linked lists: a list of section labels and a
 * grouped list of player rows. Competition info from the activity-shared CompCtrl triggers
 * requestData, which rebuilds both adapters from the stats result and switches the prompt view to
 * done, empty or error. A click on a section scrolls the player list to that group's header.
 * Scrolling the player list moves the section selection back to the group of the top visible row.
 * Updates that arrive while the fragment is not resumed are held in needRefresh until onResume.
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
import com.callevex.ball.databinding.FragmentCompetitionPlayerBinding
import com.callevex.ball.model.CompInfo
import com.callevex.ball.ui.adapter.SectionAdapter
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.competition.comp.CompPlayerStatsCell.StatsContent
import com.callevex.ball.ui.competition.comp.CompPlayerStatsCell.StatsEmpty
import com.callevex.ball.ui.competition.comp.CompPlayerStatsCell.StatsLabel
import com.callevex.ball.ui.competition.comp.player.CompPlayerInfoActivity

class CompetitionPlayerFragment : LazyFragment<FragmentCompetitionPlayerBinding>() {

    companion object {
        fun newInstance() = CompetitionPlayerFragment()
    }

    /**
     * Scoped to the activity, so this fragment observes the same CompCtrl instance as other
     * fragments of that activity.
     */
    private val compVM by viewModels<CompCtrl>(ownerProducer = { requireActivity() })

    private val sectionAdapter: SectionAdapter by lazy {
        SectionAdapter()
    }
    private val playerAdapter: CompPlayerStatsAdapter by lazy {
        CompPlayerStatsAdapter()
    }

    /**
     * Remembers the last section label chosen by scrolling, so the same section is not selected
     * again on every scroll event.
     */
    private var lastStatsLabel: String? = null
    /**
     * Last first-visible row position handled by the scroll listener; starts at NO_POSITION so the
     * first real position always counts.
     */
    private var lastFirstPos = RecyclerView.NO_POSITION
    private var needRefresh = false
    private var compInfo: CompInfo? = null

    override fun initObserve() {
        compVM.compInfoObserver(this) {
            // True only on the first delivery. That one loads at once even when the fragment is
            // not resumed; later deliveries wait for onResume unless the fragment is resumed.
            val flag = compInfo == null
            compInfo = it
            if (flag || isResumed) {
                requestData()
            } else {
                needRefresh = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before requestData, so only one request is made per deferred update.
        if (needRefresh) {
            needRefresh = false
            requestData()
        }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentCompetitionPlayerBinding {
        return FragmentCompetitionPlayerBinding.inflate(inflater, parent, false)
    }

    override fun lazyLoad(binding: FragmentCompetitionPlayerBinding) {
        binding.refreshLayout.setOnRefreshListener {
            requestData()
        }
        binding.rvSection.apply {
            layoutManager = LinearLayoutManager(context)
            // Finds the first StatsLabel row whose label equals the tapped section's label. For
            // example, if that header is at player row 7, the list scrolls to row 7.
            sectionAdapter.setOnItemClickListener { _, _, position ->
                sectionAdapter.updateSelected(position)
                var index = playerAdapter.data.indexOfFirst {
                    it is StatsLabel && it.statsLabel == sectionAdapter.data[position].label
                }
                // indexOfFirst gives -1 when no header matches, so the range check skips scrolling
                // in that case.
                if (index in 0 until playerAdapter.itemCount) {
                    // Stops any fling first, so it cannot carry the list past the target header.
                    binding.rvPlayer.stopScroll()
                    binding.rvPlayer.scrollToTopPosition(index)
                }
            }
            adapter = sectionAdapter
        }
        binding.rvPlayer.apply {
            layoutManager = LinearLayoutManager(context)
            playerAdapter.setOnItemClickListener { _, _, position ->
                val item = playerAdapter.data[position]
                // Only StatsContent rows open the player page; header and empty rows ignore
                // clicks.
                val content = if (item is StatsContent) {
                    item
                } else null
                if (content != null) {
                    CompPlayerInfoActivity.start(content.info.playerId)
                }
            }
            adapter = playerAdapter
            // Keeps the selected section in sync with the first visible player row
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Scroll callbacks with no vertical movement are ignored.
                    if (dy != 0) {
                        val layoutManager = binding.rvPlayer.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            val first = layoutManager.findFirstVisibleItemPosition()
                            if (first != RecyclerView.NO_POSITION && first != lastFirstPos) {
                                lastFirstPos = first
                                val item = playerAdapter.data.getOrNull(first)
                                val label = item?.statsLabel
                                // A row's statsLabel is its group name, so any row in a group
                                // selects that group's section.
                                if (label != null && label != lastStatsLabel) {
                                    val index = sectionAdapter.data.indexOfFirst {
                                        it.label == label
                                    }
                                    if (index in 0 until sectionAdapter.itemCount) {
                                        lastStatsLabel = label
                                        sectionAdapter.updateSelected(index)
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    private fun requestData() {
        compVM.queryCompPlayerStats {
            onNext {
                val (statsLabelList, playerStatsList) = it

                // Both lists must be non-empty. Otherwise neither adapter is replaced and the
                // earlier rows stay in place behind the empty prompt.
                val hasData = !statsLabelList.isNullOrEmpty() && !playerStatsList.isNullOrEmpty()
                if (hasData) {
                    sectionAdapter.setNewInstance(statsLabelList.orEmpty().toMutableList())

                    val list = mutableListOf<CompPlayerStatsCell>()
                    for (stats in playerStatsList.orEmpty()) {
                        val groupRows = ArrayList<CompPlayerStatsCell>()
                        // Each group becomes one header row followed by its rows. A group with 3
                        // items gives 4 rows; a group with no items gives a header plus one
                        // StatsEmpty row. A null name becomes an empty label on every row of the
                        // group.
                        groupRows.add(StatsLabel(stats.name ?: ""))
                        val items = stats.items
                        if (!items.isNullOrEmpty()) {
                            items.forEach { info ->
                                groupRows.add(StatsContent(stats.name ?: "", info))
                            }
                        } else {
                            groupRows.add(StatsEmpty(stats.name ?: ""))
                        }
                        list.addAll(groupRows)
                    }
                    playerAdapter.setNewInstance(list.toMutableList())
                }

                withBinding {
                    refreshLayout.setRefreshing(false)
                    // The content layout is made visible after any successful response, even an
                    // empty one. onError checks this to tell whether content was ever shown.
                    contentLayout.visibility = View.VISIBLE
                    if (hasData) {
                        promptView.showDone()
                    } else {
                        promptView.showEmpty()
                    }
                }
            }
            onError {
                withBinding {
                    refreshLayout.finishRefresh(false)
                    // The error prompt appears only when no successful response has shown the
                    // content yet. After a failed refresh, earlier data stays visible.
                    if (contentLayout.visibility != View.VISIBLE) {
                        promptView.showError()
                    }
                }
            }
        }
    }
}
