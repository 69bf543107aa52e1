/*
 * Lists live replays in a two-column grid, paging them from the shared LiveCtrl and opening the
 * replay screen for a tapped item. initRecyclerView sets the layout, spacing, load-more and click
 * handling before attaching the adapter, and requestData passes each page's result to
 * handleRequestEnd.
 */
package com.callevex.ball.ui.live

import android.graphics.Rect
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.App
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.model.LiveReplayInfo
import com.callevex.ball.ui.adapter.LiveReplayAdapter
import com.callevex.ball.ui.base.BaseListFragment

class LiveReplayFragment: BaseListFragment<LiveReplayInfo, LiveReplayAdapter>() {

    companion object {
        fun newInstance(): LiveReplayFragment = LiveReplayFragment()
    }

    /**
     * Obtained from the application's ViewModelStore, so every screen that asks this way gets the
     * same LiveCtrl instance.
     */
    private val liveVM: LiveCtrl by lazy {
        ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(LiveCtrl::class.java)
    }

    override fun RecyclerView.initRecyclerView() {
        val view = this
        view.setPadding(dp(12), 0, dp(12), 0)

        view.layoutManager = GridLayoutManager(requireContext(), 2)
        // Each cell gets 12dp on top; within a row, position 3 (rem 1, right column) gets 6dp on
        // the left and position 2 (rem 0, left column) gets 6dp on the right, so the two halves
        // make a 12dp gap that matches the side padding.
        view.setItemDecoration(SimpleItemDecoration(onGetItemOffsets = { outRect: Rect, position, _, _ ->
            outRect.top = dp(12)

            // Two-column grid: odd positions get left spacing, even positions get right spacing
            val rem = position % 2
            if (rem == 1) {
                outRect.left = dp(6)
            }
            if (rem == 0) {
                outRect.right = dp(6)
            }
        }))

        listAdapter.run {
            loadMoreModule.setOnLoadMoreListener {
                requestData(true)
            }

            setOnItemClickListener { _, _, position ->
                val info = data[position]
                loginBefore { LiveReplayActivity.start(info.id) }
            }
        }

        view.adapter = listAdapter
    }

    override fun requestData(refresh: Boolean) {
        curPage = if (!refresh) 1 else curPage

        liveVM.queryLiveReplayList(curPage) {
            onNext = {
                val hasMore = (it?.size ?: 0) > 0
                handleRequestEnd(refresh, isSuccess = true, hasMore = hasMore, list = it)
            }

            // A failure passes no list but keeps hasMore true rather than marking the end.
            onError = {
                handleRequestEnd(refresh, isSuccess = false, hasMore = true, list = null)
            }
        }
    }

    override fun createAdapter(): LiveReplayAdapter = LiveReplayAdapter()
}
