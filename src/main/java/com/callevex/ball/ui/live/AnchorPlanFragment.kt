/*
 * Shows the anchor's plan articles for a live room as one list with no further pages. Observers on
 * an app-scoped LiveCtrl keep the latest LiveInfo and pass each plan list that LiveCtrl publishes
 * to the adapter. requestData only asks LiveCtrl to query the plans for the cached LiveInfo, so
 * results arrive through the observer and not as a return value.
 */
package com.callevex.ball.ui.live

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.callevex.ball.App
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.ui.adapter.PlanAdapter
import com.callevex.ball.ui.base.BaseListFragment

class AnchorPlanFragment : BaseListFragment<ArticleInfo, PlanAdapter>() {

    companion object {
        fun newInstance() = AnchorPlanFragment()
    }

    override fun autoRequestData(): Boolean = false

    /**
     * Taken from the application's ViewModelStore, so this LiveCtrl is shared with every caller of
     * that store and is not scoped to this fragment.
     */
    private val liveVM: LiveCtrl by lazy {
        ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(
            LiveCtrl::class.java)
    }

    override fun createAdapter(): PlanAdapter = PlanAdapter()

    private var liveInfo: LiveInfo? = null
    override fun initObserve() {
        liveVM.liveInfoObserver(this) {
            // Stays null until the first LiveInfo is observed; requestData passes whatever is
            // cached at that moment.
            liveInfo = it
        }
        liveVM.anchorPlanListObserver(this) {
            handleAnchorPlanList(it)
        }
    }

    private fun handleAnchorPlanList(planList: List<ArticleInfo>) {
        handleRequestEnd(false, true, false, planList)
        // Marking load-more as ended right after each result stops the list from asking for
        // another page.
        listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
    }

    override fun RecyclerView.initRecyclerView() {
        layoutManager = LinearLayoutManager(requireContext())
        // The first item gets 8dp above it and every item gets 8dp below it, which gives 8dp gaps
        // and equal padding at both ends.
        setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
            if (position == 0) {
                outRect.top = 8.dp()
            }
            outRect.bottom = 8.dp()
        })
        // The whole list arrives in one request, so there is nothing more to load
        listAdapter.loadMoreModule.setOnLoadMoreListener {

        }
        // A tap on an item with no route URL does nothing.
        listAdapter.setOnItemClickListener { _, _, i ->
            listAdapter.data[i].articleRouteUrl()?.let(AppRoute::jump)
        }
        adapter = listAdapter
    }

    override fun requestData(refresh: Boolean) {
        // The refresh flag is ignored, and each call queries the whole list again.
        liveVM.queryAnchorPlanList(liveInfo)
    }

}
