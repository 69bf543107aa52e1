/*
 * Shows a paged list of articles for the match held in the activity-scoped MatchCtrl, with
 * pull-to-refresh, load-more, and taps that open an article route or an author profile. The first
 * match info from the shared view model starts the first request. lazyLoad wires the list and its
 * listeners. requestData serves both refresh, which fetches page 1 and replaces the list, and
 * load-more, which fetches the current page and appends it. Results and errors update the adapter,
 * the refresh or load-more indicator and the prompt view.
 */
package com.callevex.ball.ui.competition.match

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.callevex.ball.R
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ctrl.ArticleCtrl
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.databinding.FragmentMatchPlanBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.adapter.PlanAdapter
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.mine.ProfileActivity

class MatchPlanFragment : LazyFragment<FragmentMatchPlanBinding>() {

    companion object {

        fun newInstance(): MatchPlanFragment {
            return MatchPlanFragment()
        }
    }

    private val articleVM by viewModels<ArticleCtrl>()
    /**
     * Scoped to the activity, so this fragment sees the same match info as other users of that
     * activity's MatchCtrl.
     */
    private val matchVM by viewModels<MatchCtrl>({ requireActivity() })

    private var matchInfo: MatchInfo? = null

    /**
     * Next page to request: a refresh resets it to 1, and each success sets it to one past the
     * page just fetched.
     */
    private var pageNo = 1
    private val planAdapter by lazy { return@lazy PlanAdapter() }
    /**
     * All items loaded so far; it stays null until the first success.
     */
    private var planList: List<ArticleInfo>? = null


    override fun initObserve() {
        matchVM.matchInfoObserver(this) {
            // Only the first match info triggers the initial load
            val requestData = matchInfo == null
            matchInfo = it
            if (requestData)
                requestData(false)
        }

    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentMatchPlanBinding {
        return FragmentMatchPlanBinding.inflate(inflater, container, false)
    }

    override fun lazyLoad(view: FragmentMatchPlanBinding) {
        view.refreshLayout.setOnRefreshListener { requestData(false) }
        view.rvPlan.layoutManager = LinearLayoutManager(view.rvPlan.context)
        // Gives 8dp above the first item and 8dp below every item, so there is an even 8dp gap
        // between items and at both ends.
        view.rvPlan.setItemDecoration(SimpleItemDecoration { outRect, i, _, _ ->
            if (i == 0) {
                outRect.top = dp(8)
            }
            outRect.bottom = dp(8)
        })
        planAdapter.loadMoreModule.setOnLoadMoreListener { requestData(true) }
        planAdapter.setOnItemClickListener { _, _, position ->
            planAdapter.data[position].articleRouteUrl()?.let {
                AppRoute.jump(it)
            }
        }
        planAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivExpertAvatar) {
                ProfileActivity.start(
                    planAdapter.data[position].author?.userId
                )
            }
        }
        view.rvPlan.adapter = planAdapter

    }

    private fun requestData(load: Boolean) {
        val info = matchInfo
        // Without match info there is nothing to query, so any running refresh spinner is stopped
        // and no request is sent.
        if (info == null) {
            withBinding { refreshLayout.setRefreshing(false) }
            return
        }
        pageNo = if (load) pageNo else 1
        // The callback advances from this captured page. For example, a refresh requests page 1
        // and then sets pageNo to 2.
        val requestedPage = pageNo
        articleVM.queryArticleList(requestedPage, Pagination.PAGE_SIZE, 4, info.type(), matchId = info.id()) {
            setOnNext {
                planList = if (load) {
                    // Load-more appends the new page to the items already shown, while a refresh
                    // replaces them.
                    planList.concat(it.data)
                } else {
                    it.data
                }
                planAdapter.setNewInstance(planList)
                pageNo = requestedPage + 1
                withBinding {
                    if (load) {
                        // The end-of-list state is worked out from the response and the total
                        // number of items now held.
                        planAdapter.loadMoreModule.setLoadMoreStatus(it.loadMoreStatus(planList?.size))
                    } else {
                        refreshLayout.setRefreshing(false)
                    }
                    if (planAdapter.data.isEmpty()) {
                        promptView.showEmpty()
                    } else {
                        promptView.showDone()
                    }
                }
            }
            setOnError {
                withBinding {
                    if (load) {
                        planAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                    } else {
                        refreshLayout.finishRefresh(false)
                    }
                    // The error prompt appears only when nothing is shown, so items loaded earlier
                    // stay visible after a failed request.
                    if (planAdapter.data.isEmpty()) {
                        promptView.showError()
                    }
                }
            }
        }
    }
}
