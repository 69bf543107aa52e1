/*
 * Shows the user's shop orders as a paged list. Resume and pull-to-refresh reload page 1, while
 * reaching the list end asks ShopCtrl for the next page. Both paths end in handleRequestEnd, which
 * merges rows into the adapter and sets the refresh, load-more and prompt states. curPage is
 * shared by both methods: each success advances it, so the next load-more asks for the following
 * page.
 */
package com.callevex.ball.ui.mine

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.callevex.ball.App
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.ShopCtrl
import com.callevex.ball.databinding.ActivityDiamondOrderListBinding
import com.callevex.ball.model.ShopOrderInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.base.BaseActivity

class DiamondShopOrderListActivity : BaseActivity<ActivityDiamondOrderListBinding>() {

    /**
     * The ViewModel is taken from the application's ViewModelStore, so this instance is not scoped
     * to this activity.
     */
    private val shopCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[ShopCtrl::class.java]
    }
    /**
     * Rows loaded so far: replaced on refresh, extended on load-more, and null if a reply carried
     * a null list.
     */
    private var dataList: MutableList<ShopOrderInfo>? = null
    var listAdapter: OrderItemAdapter = OrderItemAdapter()
    /**
     * 1-based page number that the next load-more will request.
     */
    var curPage = 1
    val pageSize = Pagination.PAGE_SIZE

    override fun inflater(inflater: LayoutInflater): ActivityDiamondOrderListBinding {
        return ActivityDiamondOrderListBinding.inflate(inflater)
    }

    override fun ActivityDiamondOrderListBinding.initView() {
        setImmersionStatusBar(statusBar)
        rvContent.layoutManager = LinearLayoutManager(rvContent.context)
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }
        listAdapter.setOnItemClickListener { adapter, view, position ->
            listAdapter.data[position].let {
                ShopOrderActivity.start(it.id)
            }
        }
        rvContent.adapter = listAdapter

        refreshLayout.setOnRefreshListener {
            requestData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground reloads from page 1, dropping any appended pages.
        requestData(false)
    }

    fun handleRequestEnd(
        isLoadMore: Boolean,
        isSuccess: Boolean,
        hasMore: Boolean,
        list: List<ShopOrderInfo>?,
    ) {
        if (isSuccess) {
            if (!isLoadMore) {
                dataList = list?.toMutableList()
                listAdapter.setNewInstance(dataList)
            } else {
                dataList = concat(dataList, list)
                listAdapter.setNewInstance(dataList)
            }
            // Example: a refresh loads page 1 and sets curPage to 2, so the next load-more asks
            // for page 2. A failure leaves curPage unchanged, so a retry asks for the same page.
            curPage++
            loading(false)
            if (!isLoadMore) {
                mBinding.refreshLayout.setRefreshing(false)
            } else {
                // hasMore is true for any non-empty page, so load-more ends only once an empty
                // page comes back.
                listAdapter.loadMoreModule.setLoadMoreStatus(if (hasMore) LoadMoreStatus.Complete else LoadMoreStatus.End)
            }
            if (listAdapter.data.isEmpty()) {
                mBinding.promptView.showEmpty()
            } else {
                mBinding.promptView.showDone()
            }
        } else {
            loading(false)
            if (!isLoadMore) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
            }
            // On a failure, rows already shown stay visible; the error view appears only when the
            // list is empty.
            if (listAdapter.data.isEmpty()) {
                mBinding.promptView.showError()
            }
        }
    }

    fun requestData(isLoadMore: Boolean) {
        // A refresh starts again from the first page
        val pageNow = if (!isLoadMore) 1 else curPage
        curPage = pageNow
        val params = mapOf(
            "pageNo" to pageNow,
            "pageSize" to pageSize
        )
        shopCtrl.getOrderList(params) {
            setOnNext {
                // A null or empty reply counts as no more pages.
                val hasMore = (it?.size ?: 0) > 0
                handleRequestEnd(isLoadMore, true, hasMore, it)
            }
            setOnError {
                handleRequestEnd(isLoadMore, false, true, null)
            }
        }
    }

    companion object {
        fun start() {
            ActivityHelper.startActivity(DiamondShopOrderListActivity::class.java)
        }
    }
}
