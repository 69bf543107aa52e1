/*
 * Shows a paged purchase list, fetching pages through OrderCtrl and passing results or failures to
 * the base fragment's handleRequestEnd. Spacing, load-more, row clicks and avatar clicks are wired
 * before the adapter is attached.
 */
package com.callevex.ball.ui.mine

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.model.PurchaseInfo
import com.callevex.ball.ui.base.BaseListFragment

class BasketPurchaseFragment : BaseListFragment<PurchaseInfo, BasketPurchaseAdapter>() {

    private val orderVM by viewModels<OrderCtrl>()

    override fun RecyclerView.initRecyclerView() {
        val view = this
        view.layoutManager = LinearLayoutManager(view.context)
        // The first item gets 8dp above it and every item 8dp below, so items sit 8dp apart with
        // 8dp at both ends.
        view.setItemDecoration(SimpleItemDecoration{ rect, pos, _, _ ->
            if (pos == 0) {
                rect.top = dp(8)
            }
            rect.bottom = dp(8)
        })
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }
        // Rows without an article or route URL do nothing when tapped.
        listAdapter.setOnItemClickListener { _, _, pos ->
            listAdapter.data[pos].articleDetailDTO?.articleRouteUrl()?.let {
                AppRoute.jump(it)
            }
        }
        listAdapter.setOnItemChildClickListener { _, v, pos ->
            if (v.id == R.id.ivExpertAvatar) {
                listAdapter.data[pos].articleDetailDTO?.author?.userId?.let {
                    ProfileActivity.start(it)
                }
            }
        }
        view.adapter = listAdapter
    }

    override fun requestData(isLoadMore: Boolean) {
        // A refresh restarts from page 1, while load-more reuses curPage unchanged, so advancing
        // it happens outside this method.
        curPage = if (!isLoadMore) 1 else curPage
        orderVM.queryPurchaseList(
            2, curPage, pageSize
        ) {
            onNext = {
                handleRequestEnd(isLoadMore, true, it.total, it.data)
            }
            // A failure is reported with a total of 0 and no data.
            onError = {
                handleRequestEnd(isLoadMore, false, 0, null)
            }
        }
    }

    override fun createAdapter(): BasketPurchaseAdapter {
        return BasketPurchaseAdapter()
    }

    companion object {
        fun newInstance() = BasketPurchaseFragment()
    }
}
