/*
 * Shows a paged list of expert rank entries for one category and lets the user follow or unfollow
 * experts from it. A pull-to-refresh reloads from page 1 and scrolling to the end appends the next
 * page, both through requestData. That method shares expertList and pageNo across calls, and
 * pageNo only advances after a successful response. Follow taps go through followAction, which
 * toggles the item and posts a UserFollowEvent on the "userFollowChanged" bus. initObserve listens
 * on the same bus and updates every list item whose userId matches.
 */
package com.callevex.ball.ui.expert

import android.view.LayoutInflater
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ctrl.ExpertCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityExpertHotBinding
import com.callevex.ball.model.ExpertRankInfo
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.adapter.ExpertRankAdapter
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.ctrl.LifecycleCallbacks

class ExpertAllActivity : BaseActivity<ActivityExpertHotBinding>() {

    companion object {
        /**
         * Passes the category as the "categoryType" extra, which categoryType reads back.
         */
        fun start(categoryType: Int) {
            ActivityHelper.startActivity(ExpertAllActivity::class.java, mapOf("categoryType" to categoryType))
        }
    }

    /**
     * Holds all rows loaded so far. A refresh replaces it and a load-more extends it, and it is
     * then handed to the adapter.
     */
    private var expertList: MutableList<ExpertRankInfo>? = null

    private val userVM by viewModels<UserCtrl>()
    private val expertVM by viewModels<ExpertCtrl>()

    /**
     * Falls back to 1 when the intent or the extra is missing. Only 2 selects the basketball
     * title, and every other value shows the football title.
     */
    private val categoryType by lazy { intent?.getIntExtra("categoryType", 1) ?: 1 }

    /**
     * Holds the next page to request. It is reset to 1 on refresh.
     */
    private var pageNo = 1
    private val expertAdapter by lazy { ExpertRankAdapter(5) }

    override fun initObserve() {
        // This also receives the events posted by followAction, so the tapped item is set again to
        // the value it already holds.
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this, Observer<UserFollowEvent> { event ->
            val temp = expertAdapter.data.filterIndexed { _, item -> item.userId == event.userId }
            temp.forEach {
                it.following =  event.followed
                val index = expertAdapter.data.indexOf(it)
                expertAdapter.safeNotifyItemChanged(index)
            }
        })
    }

    override fun inflater(inflater: LayoutInflater) = ActivityExpertHotBinding.inflate(inflater)

    override fun initView(binding: ActivityExpertHotBinding) {
        setImmersionStatusBar(binding.statusBar) {
            navigationBarColor(R.color.grayColor0)
        }
        binding.titleBar.setTitle(if (categoryType == 2) "篮球" else "足球")
        // Loads the first page right away, before the list and its load-more listener are set up.
        requestData(false)
        binding.refreshLayout.setOnRefreshListener { requestData(false) }
        with(binding.rvExpert) {
            // Only the first row gets a top margin, so each gap between rows is just the 8dp
            // bottom margin of the row above.
            setItemDecoration(SimpleItemDecoration { outRect, itemPosition, _, _ ->
                if (itemPosition == 0) outRect.top = 8.dp()
                outRect.left = 8.dp()
                outRect.right = 8.dp()
                outRect.bottom = 8.dp()
            })
            layoutManager = LinearLayoutManager(context)
            with(expertAdapter) {
                loadMoreModule.setOnLoadMoreListener { requestData(true) }
                setOnItemClickListener { _, _, position ->
                    val item = data[position]
                    // A row with a live route opens that route, and any other row opens the
                    // expert's profile.
                    val liveRoute = item.liveRoute()
                    if (liveRoute != null) {
                        AppRoute.jump(liveRoute, "1")
                    } else ProfileActivity.start(item.userId)
                }
                // Only the follow button reacts, and only through loginBefore.
                setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.tvFollow) loginBefore { followAction(data[position], position) }
                }
            }
            adapter = expertAdapter
        }
    }

    private fun followAction(info: ExpertRankInfo, position: Int) {
        val listener: (LifecycleCallbacks<Boolean>) -> Unit = {
            it.setOnComplete { loading(true) }
            it.setOnNext {
                loading(false)
                // A null following flag counts as not following, so null becomes true.
                info.following = !(info.following ?: false)
                expertAdapter.notifyItemChanged(position)
                // Broadcasts the new state so other observers of the same event can update their
                // matching items.
                LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                    .post(UserFollowEvent(info.userId, info.following))
                if (info.following == true)
                    toastSuccess("关注成功")
            }
            it.setOnError { loading(false) }
        }
        // Unfollows only when the flag is true, and a false or null flag sends a follow request.
        if (info.following == true) userVM.unFollowUser(info.userId, listener)
        else userVM.followUser(info.userId, listener)
    }

    // Loading more keeps the current page number; a refresh starts over from page 1.
    private fun requestData(loadMore: Boolean) {
        pageNo = if (loadMore) pageNo else 1
        // Captures the page being requested so the callback advances from that page. For example,
        // page 1 succeeds and pageNo becomes 2, a load-more asks for 2 and pageNo becomes 3, and a
        // refresh goes back to 1.
        val requestedPage = pageNo
        expertVM.requestExpertAllList(requestedPage, categoryType = categoryType) {
            setOnNext { pagination ->
                expertList = if (loadMore) expertList.concat(pagination.data) else pagination.data?.toMutableList()
                expertAdapter.setNewInstance(expertList)
                pageNo = requestedPage + 1
                if (!loadMore) mBinding.refreshLayout.setRefreshing(false)
                else expertAdapter.loadMoreModule.setLoadMoreStatus(pagination.loadMoreStatus(expertList?.size))
                if (expertAdapter.data.isEmpty()) mBinding.promptView.showEmpty()
                else mBinding.promptView.showDone()
            }
            // On error pageNo is left unchanged, so a retry requests the same page again. The
            // error prompt appears only when no rows are shown.
            setOnError {
                if (!loadMore) mBinding.refreshLayout.finishRefresh(false)
                else expertAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                if (expertAdapter.data.isEmpty()) mBinding.promptView.showError()
            }
        }
    }
}
