/*
 * Shows a paged list of purchases whose rows link to articles, fetching each page through
 * OrderCtrl. The base list fragment supplies listAdapter, curPage and pageSize and finishes each
 * request in handleRequestEnd. Every load, first or more, goes through requestData. A tap on a row
 * opens the article's route, and a tap on the expert avatar opens that author's profile.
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

class SoccerPurchaseFragment : BaseListFragment<PurchaseInfo, SoccerPurchaseAdapter>() {

    companion object {
        fun newInstance(): SoccerPurchaseFragment {
            return SoccerPurchaseFragment()
        }
    }

    private val orderVM: OrderCtrl by viewModels()

    override fun RecyclerView.initRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        setItemDecoration(
            SimpleItemDecoration(
                itemOffset = { outRect, position, _, _ ->
                    if (position == 0) {
                        outRect.top = 8.dp()
                    }
                    outRect.bottom = 8.dp()
                })
        )
        val adapter = listAdapter.apply {
            // Scrolling to the end asks for the next page in load-more mode, so the existing rows
            // are kept.
            loadMoreModule.setOnLoadMoreListener {
                requestData(true)
            }

            setOnItemClickListener { _, _, position ->
                data[position].articleDetailDTO?.articleRouteUrl()?.let {
                    AppRoute.jump(it)
                }
            }
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.ivExpertAvatar) {
                    data[position].articleDetailDTO?.author?.userId?.let {
                        ProfileActivity.start(it)
                    }
                }
            }
        }

        this.adapter = adapter
    }

    override fun requestData(isLoadMore: Boolean) {
        // Start again from the first page unless more is being loaded
        curPage = if (!isLoadMore) 1 else curPage
        // Both outcomes end in handleRequestEnd, so the list's loading state is closed even on
        // failure, with a total of 0 and no data.
        orderVM.queryPurchaseList(1, curPage, pageSize) {
            setOnNext { res ->
                handleRequestEnd(isLoadMore, true, res.total, res.data)
            }
            setOnError {
                handleRequestEnd(isLoadMore, false, 0, null)
            }
        }
    }

    override fun createAdapter(): SoccerPurchaseAdapter {
        return SoccerPurchaseAdapter()
    }
}
