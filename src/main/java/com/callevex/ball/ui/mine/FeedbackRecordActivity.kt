/*
 * Shows a paged list of FeedbackInfo records fetched through FeedbackCtrl, with pull-to-refresh
 * and load-more both routed into requestData. A refresh resets the page to 1 and replaces
 * recordList, while a load-more appends the next page to it. Each successful response gives the
 * whole list to the adapter and advances pageNo. The prompt view then switches between empty, done
 * and error states based on what the adapter holds.
 */
package com.callevex.ball.ui.mine

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.FeedbackCtrl
import com.callevex.ball.databinding.ActivityFeedbackRecordBinding
import com.callevex.ball.model.FeedbackInfo
import com.callevex.ball.ui.base.BaseActivity

class FeedbackRecordActivity : BaseActivity<ActivityFeedbackRecordBinding>() {

    companion object {
        fun start() {
            ActivityHelper.startActivity(FeedbackRecordActivity::class.java)
        }
    }

    private val feedbackVM by viewModels<FeedbackCtrl>()

    /**
     * Next page to request; only a successful response advances it, so a failed load-more asks for
     * the same page again.
     */
    private var pageNo = 1
    private var recordList: List<FeedbackInfo>? = null
    private val recordAdapter by lazy { FeedbackRecordAdapter() }

    override fun inflater(inflater: LayoutInflater): ActivityFeedbackRecordBinding {
        return ActivityFeedbackRecordBinding.inflate(inflater)
    }

    override fun ActivityFeedbackRecordBinding.initView() {
        refreshLayout.setOnRefreshListener { requestData(false) }
        requestData(false)

        // Only the first row gets an 8dp top gap, matching the 8dp bottom gap every row gets, so
        // the list starts with the same spacing as between rows.
        rvRecord.setItemDecoration(SimpleItemDecoration { rect, position, _, _ ->
            when (position) {
                0 -> rect.top = dp(8)
            }

            rect.left = dp(12)
            rect.right = dp(12)
            rect.bottom = dp(8)
        })
        rvRecord.layoutManager = LinearLayoutManager(rvRecord.context)
        recordAdapter.loadMoreModule.setOnLoadMoreListener { requestData(true) }
        recordAdapter.setOnItemClickListener { _, _, position ->
            FeedbackInfoActivity.start(recordAdapter.data[position].id)
        }
        rvRecord.adapter = recordAdapter
    }

    private fun requestData(isLoadMore: Boolean){
        if (!isLoadMore) pageNo = 1

        // Captured so the next page follows the page this request asked for: a refresh asks for
        // page 1, success sets pageNo to 2, and the next load-more asks for page 2.
        val requestedPage = pageNo
        feedbackVM.queryFeedbackList(requestedPage) {
            this.setOnNext {
                recordList = if (!isLoadMore) it.data else recordList.concat(it.data)
                recordAdapter.setNewInstance(recordList)
                pageNo = requestedPage + 1

                if (!isLoadMore) {
                    mBinding.refreshLayout.setRefreshing(false)
                } else {
                    val loadMoreStatus = it.loadMoreStatus(recordList?.size)
                    recordAdapter.loadMoreModule.setLoadMoreStatus(loadMoreStatus)
                }

                if (recordAdapter.data.isEmpty()) {
                    mBinding.promptView.showEmpty()
                } else {
                    mBinding.promptView.showDone()
                }
            }

            this.setOnError {
                if (!isLoadMore) {
                    mBinding.refreshLayout.finishRefresh(false)
                } else {
                    recordAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                }

                // The error prompt shows only when nothing is listed, so rows already loaded stay
                // on screen after a failed request.
                if (recordAdapter.data.isEmpty()) {
                    mBinding.promptView.showError()
                }
            }
        }
    }

}
