/*
 * Shows the recharge records tab of the transaction history as a paged list. requestData asks
 * OrderCtrl for one page of records, createInfo turns each returned map into a BillingInfo, and
 * the base fragment's handleRequestEnd passes the result to the adapter. A refresh restarts at
 * page 1, and load-more reuses curPage.
 */
package com.callevex.ball.ui.mine

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.getDoubleValue
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.mine.subPage.BillingAdapter
import com.callevex.ball.ui.mine.subPage.BillingInfo

/**
 * 交易流水 - 充值记录
 */
class RechargeFragment : BaseListFragment<BillingInfo, BillingAdapter>() {

    companion object {
        fun newInstance() = RechargeFragment()
    }

    private val orderVM by viewModels<OrderCtrl>()

    /**
     * The map is serialized to JSON so fields can be read by key. buyTime is reformatted as
     * yyyy.MM.dd HH:mm:ss, a fixed "元" string is supplied, and the unused BillingInfo slots stay
     * null.
     */
    private fun createInfo(map: Map<String, Any?>): BillingInfo {
        val data   = map.toJson()
        return BillingInfo(
                data.getValue("orderNo"),
                data.getValue("buyTime").formatTime("yyyy.MM.dd HH:mm:ss"),

                data.getDoubleValue("orderActualAmount"),
                null,
                null,
                "元",
                null,
                null,
                null,
                data.getValue("productName")
        )
    }

    override fun RecyclerView.initRecyclerView() {
        val view = this
        view.layoutManager = LinearLayoutManager(view.context)
        // Only position 0 gets top spacing, so with 8dp below every item the first card and each
        // gap are 8dp, with 12dp side margins.
        view.setItemDecoration(SimpleItemDecoration { outRect, pos, _, _ ->
            if (pos == 0) {
                outRect.top = 8.dp
            }
            outRect.left = 12.dp
            outRect.right = 12.dp
            outRect.bottom = 8.dp
        })
        // Reaching the list end calls requestData(true), which leaves curPage as it is.
        listAdapter.loadMoreModule.setOnLoadMoreListener { requestData(true) }
        view.adapter = listAdapter
    }

    override fun requestData(isLoadMore: Boolean) {
        // A refresh resets to page 1, but load-more does not change curPage here.
        curPage = if (isLoadMore) curPage else 1
        orderVM.queryRechargeList(curPage, pageSize) {
            // On success the total and mapped items go to handleRequestEnd, and a null data list
            // is passed on as null, not as an empty list.
            onNext { data ->
                handleRequestEnd(isLoadMore, true, data.total,
                        data.data?.map { createInfo(it) }?.toMutableList())
            }
            // Any error reports failure with total 0 and no items, and the error itself is not
            // shown.
            onError { err ->
                handleRequestEnd(isLoadMore, false, 0, null)
            }
        }
    }

    override fun createAdapter() = BillingAdapter()

}
