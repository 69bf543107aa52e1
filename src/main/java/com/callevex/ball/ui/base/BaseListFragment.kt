/*
 * Base for a pull-to-refresh list screen: subclasses build the adapter, set up the RecyclerView
 * and fetch pages, then report each response to one of the handleRequestEnd overloads. Those
 * overloads replace or extend dataList, give it to the adapter, advance curPage and update the
 * refresh, load-more and prompt views. A login-change event reloads at once while the fragment is
 * resumed, or sets needRefresh so that onResume reloads later.
 */
package com.callevex.ball.ui.base

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.scrollToTopAndRefresh
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.databinding.FragmentRefreshListBinding
import com.callevex.ball.widget.PromptView
import com.callevex.ball.model.Pagination
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseListFragment<T, A : BaseQuickAdapter<T, *>> : LazyFragment<FragmentRefreshListBinding>(),
    Refreshable {

    val listAdapter by lazy { createAdapter() }

    /**
     * Advanced after every successful response, whether it was a refresh or a load more; nothing
     * here resets it, so subclasses decide which page to request.
     */
    var curPage = 1
    open val pageSize = Pagination.PAGE_SIZE

    /**
     * Replaced on a refresh and extended with concat on load more; it is null until the first
     * success, or when a refresh returns a null list.
     */
    var dataList: MutableList<T>? = null

    abstract fun RecyclerView.initRecyclerView()

    open fun FragmentRefreshListBinding.extendInitView() {

    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentRefreshListBinding {
        return FragmentRefreshListBinding.inflate(inflater, parent, false)
    }

    override fun FragmentRefreshListBinding.lazyLoad() {
        rvContent.also { recyclerView ->
            recyclerView.initRecyclerView()
        }
        // This requestData() resolves to the private no-argument overload, because Kotlin prefers
        // the candidate that needs no default values, so pull-to-refresh goes through the
        // checkLife guard.
        refreshLayout.setOnRefreshListener { requestData() }
        if (autoRequestData()) {
            requestData()
        }
        extendInitView()
    }

    override fun initObserve() {
        super.initObserve()
        LiveEventBus.get("userLoginChange", String::class.java).observe(this) {
            if (isResumed) {
                requestData()
            } else {
                // 标记需要刷新 待onResume时刷新
                needRefresh = true
            }
        }
    }

    abstract fun createAdapter(): A
    open fun autoRequestData(): Boolean = true

    private var needRefresh = false
    override fun onResume() {
        super.onResume()
        // The flag is cleared once the request starts, so a login change seen while paused causes
        // one reload however many events arrived.
        if (needRefresh) {
            requestData()
            needRefresh = false
        }
    }

    override fun refreshData() {
        if (isResumed) {
            withBinding {
                rvContent.scrollToTopAndRefresh(refreshLayout)
            }
        }
    }

    abstract fun requestData(refresh: Boolean = false)

    /**
     * The refresh listener, the first load, the login observer and onResume all land here; it
     * passes false and sends no request when checkLife fails.
     */
    private fun requestData() {
        if (checkLife()) {
            requestData(false)
        }
    }

    /**
     * For APIs that report a total count. For example, with total 45 and pages of 20, the second
     * page leaves 40 items, so the status is Complete; a third page of 5 makes 45, which is not
     * above 45, so the status becomes End. An empty page also gives End.
     */
    fun handleRequestEnd(
        isLoadMore: Boolean,
        isSuccess: Boolean,
        total: Int, // 数据总数
        list: List<T>?
    ) {
        if (isSuccess) {
            if (!isLoadMore) {
                dataList = list?.toMutableList()
                listAdapter.setNewInstance(dataList)
            } else {
                dataList = concat(dataList, list)
                listAdapter.setNewInstance(dataList) // 保证dataList同listAdapter同步
            }
            curPage++
            loading(false)
            withBinding {
                if (!isLoadMore) {
                    refreshLayout.setRefreshing(false)
                } else {
                    listAdapter.loadMoreModule.setLoadMoreStatus(
                         if (total > (dataList?.size ?: 0) && !list.isNullOrEmpty()) LoadMoreStatus.Complete else LoadMoreStatus.End
                    )
                }
                if (listAdapter.data.isEmpty()) {
                    promptView.showLayoutEmpty()
                } else {
                    promptView.showDone()
                }
            }
        } else {
            // On failure the loaded items stay and curPage is not advanced; the error prompt shows
            // only when the adapter holds nothing.
            loading(false)
            withBinding {
                if (!isLoadMore) {
                    refreshLayout.finishRefresh(false)
                } else {
                    listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                }
                if (listAdapter.data.isEmpty()) promptView.showError()
            }
        }
    }

    open fun PromptView.showLayoutEmpty() {
        showEmpty()
    }

    /**
     * Same flow as the total-based overload, but the caller's hasMore alone chooses Complete or
     * End for load more.
     */
    fun handleRequestEnd(
        isLoadMore: Boolean,
        isSuccess: Boolean,
        hasMore: Boolean, // 是否还有更多数据
        list: List<T>?
    ) {
        if (isSuccess) {
            if (!isLoadMore) {
                dataList = list?.toMutableList()
                listAdapter.setNewInstance(dataList)
            } else {
                dataList = concat(dataList, list)
                listAdapter.setNewInstance(dataList) // 保证dataList同listAdapter同步
            }
            curPage++
            loading(false)
            withBinding {
                if (!isLoadMore) {
                    refreshLayout.setRefreshing(false)
                } else {
                    listAdapter.loadMoreModule.setLoadMoreStatus(if (hasMore) LoadMoreStatus.Complete else LoadMoreStatus.End)
                }
                if (listAdapter.data.isEmpty()) {
                    promptView.showLayoutEmpty()
                } else {
                    promptView.showDone()
                }
            }
        } else {
            loading(false)
            withBinding {
                if (!isLoadMore) {
                    refreshLayout.finishRefresh(false)
                } else {
                    listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                }
                if (listAdapter.data.isEmpty()) promptView.showError()
            }
        }
    }

}
