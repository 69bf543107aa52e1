/*
 * Shows a paged list of the user's viewed records of kind "scheme", fetched through
 * UserCtrl.getViewRecord. A refresh (requestData(false)) resets to page 1 and rebuilds
 * planMultiList through updatePlan, which inserts a LabelItem before each new day, while a
 * load-more appends the next page through appendPlanRecord. planMultiList is the backing list that
 * is handed to the adapter after every change, and onClearRecord empties it when the host clears
 * the records. Tapping a plan item opens its article route.
 */
package com.callevex.ball.ui.mine.subPage

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.model.ViewRecord
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.mine.CollectClearListener

class CollectPlanFragment :
    BaseListFragment<RecordPlanItem, RecordPlanMultiAdapter>(),
    CollectClearListener {

    /**
     * Obtained with viewModels(), so the instance is scoped to this fragment and survives
     * configuration changes.
     */
    private val userVM: UserCtrl by viewModels()
    override fun createAdapter() = RecordPlanMultiAdapter()

    /**
     * Backing list for the adapter: it is replaced on refresh, extended on load-more and cleared
     * by onClearRecord.
     */
    private var planMultiList = mutableListOf<RecordPlanItem>()

    private fun appendPlanRecord(
        list: List<ViewRecord>?
    ) {
        // A null page becomes an empty list. Appended records are wrapped as plan items only, so
        // no date labels are added for them.
        val preList = list?.map { RecordPlanItem.PlanItem(it) } ?: emptyList()
        planMultiList = planMultiList.concat(preList)
        listAdapter.setNewInstance(planMultiList)
    }

    private fun updatePlan(
        list: List<ViewRecord>?
    ) {
        // Starts from a fresh list so that a refresh discards earlier pages.
        planMultiList = mutableListOf()
        if (list.isNullOrEmpty()) {
            mBinding.promptView.showLayoutEmpty()
        } else {
            // Holds the createAt of the record that opened the current day group. A record with a
            // null createAt never opens a group and is listed under the previous label. For
            // example, records dated A, A, B produce Label A, item, item, Label B, item.
            var timeLabel: Long? = null
            list.forEach {
                // Insert a date label whenever the formatted day changes
                if (timeLabel.formatTime() != it.createAt.formatTime() && it.createAt != null) {
                    timeLabel = it.createAt
                    planMultiList.add(RecordPlanItem.LabelItem(timeLabel.formatTime()))
                }
                planMultiList.add(RecordPlanItem.PlanItem(it))
            }
        }
        listAdapter.setNewInstance(planMultiList)
    }

    override fun RecyclerView.initRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        // Every item gets 8dp of bottom spacing, and only the first item (pos 0) also gets 8dp at
        // the top.
        setItemDecoration(
            SimpleItemDecoration { outRect, pos, _, _ ->
                if (pos == 0) outRect.top = dp(8)
                outRect.left = dp(0)
                outRect.right = dp(0)
                outRect.bottom = dp(8)
            }
        )
        val adapter = (listAdapter as RecordPlanMultiAdapter).apply {
            loadMoreModule.setOnLoadMoreListener {
                requestData(true)
            }
            setOnItemClickListener { _, _, i ->
                val multiItem = data[i]
                // Only items of type 1 navigate. A missing info, target article or route URL skips
                // the jump without any message.
                if (multiItem.itemType == 1) {
                    (multiItem as? RecordPlanItem.PlanItem)?.info?.targetToArticle?.articleRouteUrl()
                        ?.let { AppRoute.jump(it) }
                }
            }
        }
        this.adapter = adapter
    }

    override fun onClearRecord() {
        planMultiList.clear()
        listAdapter.setNewInstance(mutableListOf())
        // Load-more is turned off so that the empty list does not keep requesting further pages.
        listAdapter.loadMoreModule.isEnableLoadMore = false
        mBinding.promptView.showLayoutEmpty()
    }

    override fun requestData(isLoadMore: Boolean) {
        // A refresh restarts at page 1. A load-more reuses curPage, which the previous successful
        // response already advanced.
        curPage = if (isLoadMore) curPage else 1
        // Captured so that the callback advances from the page that was actually requested, even
        // if curPage changes before the response arrives.
        val requestedPage = curPage
        userVM.getViewRecord(
            requestedPage,
            pageSize,
            "scheme"
        ) {

            setOnNext {
                // A full page means more data may follow. With pageSize 20, 20 items gives
                // Complete and 7 items gives End. Null data also gives End.
                val completed = it.data?.size == pageSize
                if (!isLoadMore) {
                    updatePlan(it.data)
                } else {
                    appendPlanRecord(it.data)
                }
                curPage = requestedPage + 1
                loading(false)
                if (isLoadMore) {
                    listAdapter.loadMoreModule.setLoadMoreStatus(
                        if (completed) LoadMoreStatus.Complete else LoadMoreStatus.End
                    )
                } else {
                    mBinding.refreshLayout.setRefreshing(false)
                }
                // The empty state is decided from the adapter after the update, so an empty
                // load-more page on a non-empty list still shows the content.
                val isEmpty = listAdapter.data.isEmpty()
                if (isEmpty) mBinding.promptView.showEmpty() else mBinding.promptView.showDone()
            }

            setOnError {
                loading(false)
                val isEmpty = listAdapter.data.isEmpty()
                // A failed load-more sets the footer to Fail, and a failed refresh stops the pull
                // indicator as unsuccessful. The error layout appears only when nothing is listed.
                if (isLoadMore) {
                    listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                } else {
                    mBinding.refreshLayout.finishRefresh(false)
                }
                if (isEmpty) mBinding.promptView.showError() else mBinding.promptView.showDone()
            }
        }
    }

    companion object {
        /**
         * Stores userId, which defaults to 0, in the arguments bundle under the "userId" key.
         */
        fun newInstance(userId: Long = 0): CollectPlanFragment {
            val fragment = CollectPlanFragment()
            val bundle = Bundle()
            bundle.putLong("userId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
