/*
 * Shows the user's live purchases as a paged two-column grid. requestData asks OrderCtrl for one
 * page and passes the outcome to handleRequestEnd. The adapter's load-more listener calls
 * requestData with isLoadMore true.
 */
package com.callevex.ball.ui.mine

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.simple.GridItemDecoration
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.model.PurchaseInfo
import com.callevex.ball.ui.base.BaseListFragment

class LivePurchaseFragment : BaseListFragment<PurchaseInfo, LivePurchaseAdapter>() {

    private val orderVM by viewModels<OrderCtrl>()

    override fun RecyclerView.initRecyclerView() {
        val view = this
        view.setPadding(dp(12), 0, dp(12), 0)
        view.layoutManager = GridLayoutManager(requireContext(), 2)
        // The span count of 2 matches the grid layout manager, with 12dp spacing alongside the
        // 12dp side padding set above.
        val itemDecoration = GridItemDecoration(2, dp(12), true)
        view.setItemDecoration(itemDecoration)

        val adapter = listAdapter
        // load more
        adapter.loadMoreModule.setOnLoadMoreListener { requestData(true) }
        adapter.setOnItemClickListener { _, _, position ->

        }
        view.adapter = adapter
    }

    override fun requestData(isLoadMore: Boolean) {
        // A refresh restarts at page 1, while a load-more reuses curPage as it stands.
        curPage = if (isLoadMore) curPage else 1

        // On success, the reported total and the page's data are passed on. On failure, a total of
        // 0 and no data are reported, and isLoadMore is kept either way.
        orderVM.queryPurchaseList(3, curPage, pageSize) {
            onNext = { p ->
                handleRequestEnd(isLoadMore, true, p.total, p.data)
            }
            onError = {
                handleRequestEnd(isLoadMore, false, 0, null)
            }
        }
    }

    override fun createAdapter(): LivePurchaseAdapter {
        return LivePurchaseAdapter()
    }

    companion object {

        fun newInstance(): LivePurchaseFragment {
            return LivePurchaseFragment()
        }
    }
}
