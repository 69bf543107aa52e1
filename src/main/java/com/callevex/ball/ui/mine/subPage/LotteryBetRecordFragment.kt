/*
 * Shows a paged list of simulated lottery bet records, filtered by the category and simulate
 * result that newInstance stores in the fragment arguments. Tapping a row opens its detail screen.
 * The delete action in a row's swipe menu asks for confirmation, deletes the record through the
 * MatchCtrl view model, and then reloads the list. Each response from requestData is passed to the
 * base class's handleRequestEnd.
 */
package com.callevex.ball.ui.mine.subPage

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.model.LotteryBetRecord
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.widget.EasySwipeMenuLayout
import com.callevex.ball.widget.alert.ConfirmBrightAlert

class LotteryBetRecordFragment : BaseListFragment<LotteryBetRecord, LotteryBetRecordAdapter>() {

    companion object {
        fun newInstance(categoryType: Int, simulateResult: Int): LotteryBetRecordFragment {
            val args = Bundle()
            args.putInt("categoryType", categoryType)
            args.putInt("simulateResult", simulateResult)

            val fragment = LotteryBetRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val matchVM by viewModels<MatchCtrl>()
    /**
     * Falls back to 1 when there are no arguments or the key is missing.
     */
    private val categoryType by lazy {
        arguments?.getInt("categoryType", 1) ?: 1
    }
    private val simulateResult by lazy {
        arguments?.getInt("simulateResult", 1) ?: 1
    }

    override fun RecyclerView.initRecyclerView() {
        // The first row gets a 10dp top gap and every later row gets 1dp, which acts as a thin
        // divider.
        setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
            outRect.top = dp(if (position == 0) 10 else 1)
        })
        setLayoutManager(LinearLayoutManager(this.context))

        listAdapter.apply {
            // Load-more passes true, so requestData keeps the current curPage instead of resetting
            // to page 1.
            loadMoreModule.setOnLoadMoreListener {
                requestData(true)
            }
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.recordLayout) {
                    // A record with a null id opens no detail screen.
                    listAdapter.data[position].id?.let {
                        LotteryBetInfoActivity.start(it)
                    }
                } else if (view.id == R.id.deleteLayout) {
                    // The record is read from the adapter data at click time, so it matches the
                    // row that was tapped.
                    handleRecordDelete(listAdapter.data[position])
                }
            }
        }
        setAdapter(listAdapter)
    }

    private fun handleRecordDelete(record: LotteryBetRecord) {
        // Resets the cached swipe menu layout, if there is one, before the confirmation popup is
        // shown.
        EasySwipeMenuLayout.getViewCache()?.resetStatus()
        ConfirmBrightAlert(requireContext(), "提示", "是否删除该模拟试玩记录？", onConfirm = {
            matchVM.deleteLotteryBetRecord(record.id) {
                onComplete {
                    loading(true)
                }
                onNext {
                    loading(false)
                    // Calls requestData with no arguments after a successful delete, so the list
                    // reloads.
                    requestData()
                }
                onError {
                    loading(false)
                }
            }
        }).showPopupWindow()
    }

    override fun requestData(isRefresh: Boolean) {
        // For example, when curPage is 3, a call with true keeps page 3, while any call with false
        // resets to page 1.
        curPage = if (!isRefresh) 1 else curPage

        // -1 means no filter on the simulate result
        matchVM.queryLotteryBetRecordList(
            curPage,
            categoryType,
            if (simulateResult == -1) null else simulateResult
        ) {
            onNext {
                handleRequestEnd(isRefresh, true, it.total, it.data)
            }
            onError {
                handleRequestEnd(isRefresh, false, true, null)
            }
        }
    }

    override fun createAdapter(): LotteryBetRecordAdapter {
        return LotteryBetRecordAdapter()
    }
}
