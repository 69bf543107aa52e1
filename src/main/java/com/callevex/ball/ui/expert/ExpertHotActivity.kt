/*
 * Shows a paged, pull-to-refresh list of hot experts and lets the user follow or unfollow each
 * one. initView wires the list, the refresh and load-more listeners, and fetches the first page
 * through requestData. requestData asks ExpertCtrl for a page, merges it into expertList and hands
 * that list to ExpertHotAdapter. Follow taps go through followAction to UserCtrl; on success a
 * UserFollowEvent is posted under the "userFollowChanged" key, which initObserve listens to so
 * matching rows stay in sync.
 */
package com.callevex.ball.ui.expert

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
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
import com.callevex.ball.model.ExpertHotInfo
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.adapter.ExpertHotAdapter
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.mine.ProfileActivity

class ExpertHotActivity : BaseActivity<ActivityExpertHotBinding>() {
    companion object {
        fun start() = ActivityHelper.startActivity(ExpertHotActivity::class.java)
    }

    private val userVM by viewModels<UserCtrl>()
    private val expertVM by viewModels<ExpertCtrl>()
    /**
     * Next page to request: reset to 1 on refresh and advanced only after a successful response.
     */
    private var pageNo = 1
    private val expertAdapter by lazy { ExpertHotAdapter() }
    /**
     * Picks unfollow or follow from the current flag, and both branches handle success the same
     * way. The flag is flipped only after the call succeeds, so a failed call leaves the row
     * unchanged. The toast appears only when the new state is followed.
     */
    private fun followAction(info: ExpertHotInfo, position: Int) {
        if (info.follow == true) {
            userVM.unFollowUser(info.userId) {
                onStart { loading(true) }
                onNext {
                    loading(false)
                    info.follow = !(info.follow == true)
                    expertAdapter.notifyItemChanged(position)
                    // This activity's own initObserve also receives this event and rewrites the
                    // flag with the value it already holds.
                    LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                        .post(UserFollowEvent(info.userId, info.follow))
                    if (info.follow == true) toastSuccess("关注成功")
                }
                onError { loading(false) }
            }
        } else {
            userVM.followUser(info.userId) {
                onStart { loading(true) }
                onNext {
                    loading(false)
                    info.follow = !(info.follow == true)
                    expertAdapter.notifyItemChanged(position)
                    LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                        .post(UserFollowEvent(info.userId, info.follow))
                    if (info.follow == true) toastSuccess("关注成功")
                }
                onError { loading(false) }
            }
        }
    }

    override fun initObserve() {
        // Tied to this activity's lifecycle. Every row whose userId matches takes the event's
        // followed value and is redrawn, so an expert listed more than once is updated everywhere.
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this) {
            expertAdapter.data.filter { expert ->
                expert.userId == it.userId
            }.forEach { expert ->
                expert.follow = it.followed
                val position = expertAdapter.data.indexOf(expert)
                expertAdapter.safeNotifyItemChanged(position)
            }
        }
    }

    override fun inflater(inflater: LayoutInflater) = ActivityExpertHotBinding.inflate(inflater)
    override fun ActivityExpertHotBinding.initView() {
        setImmersionStatusBar(statusBar){
            navigationBarColor(R.color.grayColor0)
        }
        requestData(false)
        refreshLayout.setOnRefreshListener { requestData(false) }
        // The first item gets an 8dp top margin, and every item gets 8dp left, right and bottom.
        // So consecutive rows are separated only by the upper row's 8dp bottom margin.
        rvExpert.setItemDecoration(SimpleItemDecoration { rect, position, _, _ ->
            if (position == 0) rect.top = dp(8)
            rect.left = dp(8)
            rect.right = dp(8)
            rect.bottom = dp(8)
        })
        rvExpert.layoutManager = LinearLayoutManager(rvExpert.context)
        expertAdapter.loadMoreModule.setOnLoadMoreListener { requestData(true) }
        expertAdapter.setOnItemClickListener { _, _, position ->
            val item = expertAdapter.data[position]
            // Rows with a live route open it through AppRoute; all others fall back to the user's
            // profile.
            val route = item.liveRoute()
            if (route != null) {
                AppRoute.jump(route, "1")
            } else {
                ProfileActivity.start(item.userId)
            }
        }
        expertAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvFollow -> {
                    // The follow request is made only from inside loginBefore's block.
                    loginBefore {
                        followAction(expertAdapter.data[position], position)
                    }
                }
            }
        }
        rvExpert.adapter = expertAdapter
    }

    /**
     * Rows accumulated across pages: replaced on refresh and extended with concat on load-more.
     */
    private var expertList: MutableList<ExpertHotInfo>? = null
    private fun requestData(isLoadMore: Boolean) {
        pageNo = if (isLoadMore) pageNo else 1
        // Captured so that success advances from the page actually requested. For example, after
        // pages 1 and 2 load, pageNo is 3; a refresh requests page 1 and sets pageNo to 2 on
        // success. On error pageNo is left as is, so the next load-more retries the same page.
        val requestedPage = pageNo
        expertVM.requestExpertList(requestedPage) {
            onNext {
                expertList = if (isLoadMore) concat(expertList, it.data) else it.data?.toMutableList()
                // The adapter receives the whole accumulated list each time, not only the new
                // page.
                expertAdapter.setNewInstance(expertList)
                pageNo = requestedPage + 1
                if (isLoadMore) {
                    // The response derives the load-more status from the total number of loaded
                    // rows.
                    expertAdapter.loadMoreModule.setLoadMoreStatus(it.loadMoreStatus(expertList?.size))
                } else {
                    mBinding.refreshLayout.setRefreshing(false)
                }
                if (expertAdapter.data.isEmpty()) {
                    mBinding.promptView.showEmpty()
                } else {
                    mBinding.promptView.showDone()
                }
            }
            onError {
                if (!isLoadMore) {
                    mBinding.refreshLayout.finishRefresh(false)
                } else {
                    expertAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                }
                // The error prompt replaces the list only when no rows are loaded, so earlier rows
                // stay visible after a failed refresh or load-more.
                if (expertAdapter.data.isEmpty()) mBinding.promptView.showError()
            }
        }
    }
}
