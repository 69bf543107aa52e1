/*
 * Shows a paged list of consumption records: each page comes from OrderCtrl.queryConsumptionList,
 * and createInfo turns every raw map into a BillingInfo before handleRequestEnd gets it with the
 * reported total. initRecyclerView wires the adapter's load-more callback back into requestData,
 * which uses the shared curPage and pageSize.
 */
package com.callevex.ball.ui.mine

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.getDoubleValue
import com.callevex.ball.common.ext.getIntValue
import com.callevex.ball.common.ext.getLongValue
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.mine.subPage.BillingAdapter
import com.callevex.ball.ui.mine.subPage.BillingInfo

/**
 * 消费流水 Fragment
 */
class ConsumptionFragment : BaseListFragment<BillingInfo, BillingAdapter>() {

    override fun createAdapter() = BillingAdapter()
    /**
     * Obtained lazily through viewModels, so it is scoped to this fragment and created on first
     * use in requestData.
     */
    private val orderVM by viewModels<OrderCtrl>()

    companion object {
        fun newInstance(): ConsumptionFragment {
            return ConsumptionFragment()
        }
    }

    /**
     * 根据Map数据创建消费记录
     */
    private fun createInfo(map: Map<String, Any?>): BillingInfo {
        // The map is serialized to JSON so the typed getters can read each key by name; payTime is
        // read as a long and formatted with the yyyy.MM.dd HH:mm:ss pattern, and priceUnit is
        // fixed rather than read from the data.
        val json = map.toJson()
        return BillingInfo(
            num = json.getValue("orderNo"),
            date = json.getLongValue("payTime").formatTime("yyyy.MM.dd HH:mm:ss"),
            price = json.getDoubleValue("amountYuan"),
            reduced = json.getDoubleValue("discountAmountYuan"),
            coupon = json.getValue("couponName"),
            priceUnit = "玩币",
            orderType = json.getIntValue("orderType"),
            orderStatus = json.getIntValue("orderStatus"),
            productId = json.getLongValue("productId"),
            productName = json.getValue("productName")
        )
    }

    /**
     * 设置消费记录列表的RecyclerView
     */
    override fun RecyclerView.initRecyclerView() {
        layoutManager = LinearLayoutManager(this.context)
        setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
            if (position == 0) outRect.top = 8.dp
            outRect.left = 12.dp
            outRect.right = 12.dp
            outRect.bottom = 8.dp
        })
        val billingAdapter = listAdapter
        billingAdapter.loadMoreModule.setOnLoadMoreListener { requestData(true) }
        adapter = billingAdapter
    }

    /**
     * 分页请求数据
     */
    override fun requestData(refresh: Boolean) {
        curPage = if (refresh) curPage else 1
        orderVM.queryConsumptionList(curPage, pageSize) {
            setOnNext {
                // If data is null the result stays null and is passed on as null; otherwise each
                // map becomes one BillingInfo.
                val resultList = it.data?.map { map ->
                    createInfo(map)
                }?.toMutableList()
                handleRequestEnd(refresh, true, it.total, resultList)
            }
            setOnError {
                // A failed request reports a total of zero and no items.
                handleRequestEnd(refresh, false, 0, null)
            }
        }
    }
}
