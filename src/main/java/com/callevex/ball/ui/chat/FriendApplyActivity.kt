/*
 * Shows a paged list of friend applications and lets the user accept or delete each one.
 * requestData fetches a page through the ChatCtrl view model and passes the outcome to
 * handleRequestEnd. That method replaces or extends dataList, hands it to the adapter, advances
 * curPage and settles the refresh, load-more and prompt views. Refresh and the first load start at
 * page 1, while load-more continues from curPage.
 */
package com.callevex.ball.ui.chat

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.callevex.ball.R
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.databinding.ActivityFriendApplyBinding
import com.callevex.ball.model.FriendApplyInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.base.BaseActivity

/**
 * 获取好友申请记录
 */
class FriendApplyActivity : BaseActivity<ActivityFriendApplyBinding>() {
    companion object {
        fun start() {
            ActivityHelper.startActivity(FriendApplyActivity::class.java)
        }
    }

    private val chatVM: ChatCtrl by viewModels()
    /**
     * List handed to the adapter; it stays null until the first successful page arrives.
     */
    private var dataList: MutableList<FriendApplyInfo>? = null
    private val listAdapter: FriendAdapter by lazy { FriendAdapter() }
    /**
     * Next page to request. Example: a refresh asks for page 1, and its success sets this to 2; a
     * load-more success then sets it to 3. A failure leaves it unchanged, so the same page is
     * retried.
     */
    var curPage = 1

    /**
     * The callback runs only on success; on error a toast is shown and the row is left as it was.
     */
    fun acceptFriendApply(item: FriendApplyInfo, function: (() -> Unit)?) {
        chatVM.acceptFriendApply(item.id.toString()) {
            this.onNext {
                function?.invoke()
            }
            this.onError {
                toast("请求异常")
            }
        }
    }

    fun deleteFriendApply(item: FriendApplyInfo, function: (() -> Unit)?) {
        chatVM.deleteFriendApply(item.id.toString()) {
            this.onNext {
                // Removed before the callback runs, so the list given to the adapter no longer
                // holds the item when the view is updated.
                dataList?.remove(item)
                function?.invoke()
            }
            this.onError {
                toast("请求异常")
            }
        }
    }

    fun handleRequestEnd(
        isLoadMore: Boolean, isSuccess: Boolean, hasMore: Boolean, list: List<FriendApplyInfo>?
    ) {
        if (isSuccess) {//请求成功
            if (!isLoadMore) {
                // A refresh replaces the list outright; a null result leaves dataList null.
                dataList = list?.toMutableList()
                listAdapter.setNewInstance(dataList)
            } else {
                dataList = dataList.concat(list)
                listAdapter.setNewInstance(dataList)
            }
            // Advances on every success, even when the page came back empty.
            curPage += 1
            if (!isLoadMore) {
                mBinding.refreshLayout.setRefreshing(false)
            } else {
                // Complete lets later load-more events fire, while End stops them.
                listAdapter.loadMoreModule.setLoadMoreStatus(if (hasMore) LoadMoreStatus.Complete else LoadMoreStatus.End)
            }
            if (listAdapter.data.isEmpty()) {
                mBinding.promptView.showEmpty()
            } else {
                mBinding.promptView.showDone()
            }
        } else {//请求失败
            if (!isLoadMore) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
            }
            // 列表为空时才显示错误页
            if (listAdapter.data.isEmpty()) {
                mBinding.promptView.showError()
            }
        }
    }

    fun requestData(isLoadMore: Boolean) {
        // A refresh always restarts at page 1; load-more reuses curPage, which handleRequestEnd
        // has already advanced.
        curPage = if (!isLoadMore) 1 else curPage
        chatVM.getFriendRecord(curPage, Pagination.PAGE_SIZE) {
            this.onComplete {
                loading(true)
            }
            this.onNext { list ->
                loading(false)
                // More pages are assumed only when this page holds at least PAGE_SIZE items; a
                // null list counts as 0, so load-more ends.
                handleRequestEnd(isLoadMore, true, (list?.size ?: 0) >= Pagination.PAGE_SIZE, list)
            }
            this.onError {
                loading(false)
                // hasMore is passed as true, but the failure branch of handleRequestEnd does not
                // read it.
                handleRequestEnd(isLoadMore, false, true, null)
            }
        }
    }

    override fun inflater(inflater: LayoutInflater): ActivityFriendApplyBinding {
        return ActivityFriendApplyBinding.inflate(inflater)
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun initView(binding: ActivityFriendApplyBinding) {
        setImmersionStatusBar(binding.statusBar)
        binding.rvContent.apply {
            layoutManager = LinearLayoutManager(context)
            listAdapter.loadMoreModule.setOnLoadMoreListener {
                requestData(true)
            }
            listAdapter.setOnItemChildClickListener { _, view, position ->
                val item = listAdapter.data[position]
                if (view.id == R.id.operateLayout) {//验证好友通过
                    // Disabled items ignore the click. On success item.accept() updates the model
                    // and only that row is redrawn.
                    if (!item.isDisabled) acceptFriendApply(item) {
                        item.accept()
                        listAdapter.notifyItemChanged(position)
                    }
                } else if (view.id == R.id.delLayout) {
                    deleteFriendApply(item) {
                        listAdapter.deleteUpdate()
                    }
                }
            }
            adapter = listAdapter
        }
        binding.refreshLayout.setOnRefreshListener {
            requestData(false)
        }
        // The first load runs as a refresh from page 1.
        requestData(false)
    }
}
