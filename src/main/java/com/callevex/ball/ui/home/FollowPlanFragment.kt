package com.callevex.ball.ui.home

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.updatePadding
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.ctrl.ArticleCtrl
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.adapter.PlanAdapter
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.mine.ProfileActivity

/**
 * Paged list of followed articles, with its top spacing pushed from outside through
 * Temporary.followTopBlank().
 */
class FollowPlanFragment : BaseListFragment<ArticleInfo, PlanAdapter>() {

    override fun createAdapter(): PlanAdapter = PlanAdapter()

    override fun initImmersion(): Boolean = false

    private val articleVM by viewModels<ArticleCtrl>()

    companion object {
        fun newInstance(): FollowPlanFragment {
            return FollowPlanFragment()
        }
    }

    override fun initObserve() {
        super.initObserve()
        // The refresh header inset and the list's top padding take the same value, so both start
        // below the same blank area. The value must be non-null, because of the !! assertion.
        Temporary.followTopBlank().observe(this) { topBlank ->
            withBinding {
                refreshLayout.setHeaderInsetStartPx(topBlank!!)
                rvContent.updatePadding(top = topBlank)
            }
        }
    }

    override fun RecyclerView.initRecyclerView() {
        // With clipToPadding off, rows scroll through the top padding instead of being cut at it.
        clipToPadding = false
        layoutManager = LinearLayoutManager(context)
        setItemDecoration(SimpleItemDecoration(decoration = { rect, _, _, _ ->
            rect.bottom = 8.dp()
        }))
        // Loading more passes reset = true, so in this class true means "next page" and false
        // means "refresh from page 1".
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }
        // A tap navigates only when the article yields a non-null route URL.
        listAdapter.setOnItemClickListener { _, _, i ->
            listAdapter.data[i].articleRouteUrl()?.let { url ->
                AppRoute.jump(url)
            }
        }
        listAdapter.setOnItemChildClickListener { _, v, i ->
            when (v.id) {
                R.id.ivExpertAvatar -> {
                    // If the author is null, the profile opens with a null user id.
                    ProfileActivity.start(listAdapter.data[i].author?.userId)
                }
            }
        }
        adapter = listAdapter
    }

    override fun requestData(reset: Boolean) {
        // Having no stored data is treated as logged out. The running indicator is stopped (the
        // refresh spinner for a refresh, load-more marked Complete for paging), and the
        // follow-login prompt is shown without any request.
        if (AppStorage.getData(requireContext()) == null) {
            withBinding {
                if (!reset) {
                    refreshLayout.setRefreshing(false)
                } else {
                    listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Complete)
                }
                promptView.showFollowLogin()
            }
            return
        }
        // A refresh restarts at page 1. Paging keeps the current curPage.
        curPage = if (!reset) 1 else curPage
        articleVM.queryFollowArticleList(curPage, pageSize, 4) {
            setOnNext {
                // Success and failure both end through handleRequestEnd, and failure passes a
                // total of 0 and no data.
                handleRequestEnd(reset, true, it.total, it.data)
            }
            setOnError {
                handleRequestEnd(reset, false, 0, null)
            }
        }
    }
}
