/*
 * Shows the coupons of one couponType, read from arguments with a default of 1, in a list filled
 * by one UserCtrl.queryCouponList call per request. On success the items go to handleRequestEnd
 * and load-more is marked ended. On error handleRequestEnd gets a failure and null data. The same
 * couponType configures the adapter and the empty-state label.
 */
package com.callevex.ball.ui.mine.subPage

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.model.CouponInfo
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.widget.PromptView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

class CouponFragment : BaseListFragment<CouponInfo, CouponAdapter>() {

    companion object {
        /**
         * Stores the type in arguments, which Android restores when it re-creates the fragment.
         */
        fun newInstance(couponType: Int) = CouponFragment().apply {
            arguments = Bundle().apply {
                putInt("couponType", couponType)
            }
        }
    }

    private val couponType by lazy {
        arguments?.getInt("couponType", 1) ?: 1
    }

    private val userVM: UserCtrl by viewModels()

    override fun RecyclerView.initRecyclerView() {
        // Only row 0 gets a 10dp top inset, and every row gets 12dp sides and a 10dp bottom. Rows
        // are therefore 10dp apart, with the same 10dp above the first row.
        setItemDecoration(SimpleItemDecoration(itemOffsetsBlock = { outRect, position, _, _ ->
            if (position == 0) {
                outRect.top = 10.dp()
            }
            outRect.left = 12.dp()
            outRect.right = 12.dp()
            outRect.bottom = 10.dp()
        }))
        this.layoutManager = LinearLayoutManager(this.context)
        this.adapter = listAdapter.apply {
            // the whole list comes in one request, so loading more does nothing
            loadMoreModule.setOnLoadMoreListener { }
        }
    }

    override fun requestData(isPull: Boolean) {
        userVM.queryCouponList(couponType) {
            setOnNext {
                handleRequestEnd(isPull, true, false, it)
                // Ends load-more after every successful fetch because the list is never paged.
                listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
            }
            setOnError {
                handleRequestEnd(isPull, false, true, null)
            }
        }
    }

    override fun PromptView.showLayoutEmpty() {
        showCouponEmpty(typeStr())
    }

    /**
     * Types 1, 2 and 3 give the same labels as CouponTabFragment's tabs, and any other type gives
     * an empty label.
     */
    private fun typeStr() = when (couponType) {
        1 -> "未使用"
        2 -> "已使用"
        3 -> "已过期"
        else -> ""
    }

    override fun createAdapter() = CouponAdapter(couponType)
}
