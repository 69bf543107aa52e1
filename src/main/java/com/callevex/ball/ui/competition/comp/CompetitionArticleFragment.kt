/*
 * Shows a competition's horizontal match strip above a paginated news list, loaded through a view
 * model shared with the host activity. Each new competition info triggers a first-page request,
 * unless it arrives after the first while the fragment is not resumed; then a flag defers the
 * reload to onResume. requestData serves both pull-to-refresh and load-more: it replaces or
 * appends news, advances the page counter and updates two prompt views. The match strip sits in a
 * header view of the news adapter, so both scroll as one list.
 */
package com.callevex.ball.ui.competition.comp

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ctrl.CompCtrl
import com.callevex.ball.databinding.FragmentCompetitionArticleBinding
import com.callevex.ball.databinding.LayoutCompArticleHeaderBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CompInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.adapter.CompMatchAdapter
import com.callevex.ball.ui.adapter.NewsAdapter
import com.callevex.ball.ui.base.LazyFragment

class CompetitionArticleFragment : LazyFragment<FragmentCompetitionArticleBinding>() {

    companion object {
        fun newInstance() = CompetitionArticleFragment()
    }

    /**
     * Scoped to the activity, so this fragment shares one CompCtrl instance and its competition
     * info with the activity and its other fragments.
     */
    private val compVM: CompCtrl by viewModels({ requireActivity() })
    /**
     * The next page to request; reset to 1 on refresh and advanced only after a successful
     * response.
     */
    private var pageNo = 1
    private val newsAdapter by lazy { NewsAdapter() }
    private val compMatchAdapter by lazy { CompMatchAdapter() }
    private val compArticleHeader by lazy {
        LayoutCompArticleHeaderBinding.inflate(layoutInflater)
    }
    /**
     * Accumulates news across pages; the adapter receives a fresh mutable copy after each
     * response.
     */
    private var newsList: List<ArticleInfo>? = null

    private var compInfo: CompInfo? = null
    /**
     * Set when competition info changes while not resumed, and cleared in onResume.
     */
    private var needRefresh: Boolean = false

    private fun requestData(loadMore: Boolean) {
        // Without competition info nothing is requested; the spinner is stopped so a
        // pull-to-refresh does not hang.
        if (null == compInfo) {
            withBinding {
                refreshLayout.setRefreshing(false)
            }
            return
        }
        if (!loadMore) pageNo = 1
        // The next page is derived from the page this request asked for: a successful request for
        // page 3 sets pageNo to 4.
        val requestedPage = pageNo
        compVM.queryCompArticleData(requestedPage, Pagination.PAGE_SIZE) {
            onNext { result ->
                if (!loadMore) {
                    // Matches are replaced only on refresh; load-more leaves the strip unchanged.
                    compMatchAdapter.setNewInstance(result.first?.toMutableList())
                }
                // Refresh replaces the list with the first page, while load-more appends the new
                // page to the pages already loaded.
                newsList = if (!loadMore) result.second.data else newsList.concat(result.second.data)
                newsAdapter.setNewInstance(newsList?.toMutableList())
                pageNo = requestedPage + 1
                withBinding {
                    if (!loadMore) {
                        refreshLayout.setRefreshing(false)
                    } else {
                        // The status is derived from this page's result and the total number of
                        // news items now loaded.
                        newsAdapter.loadMoreModule.setLoadMoreStatus(
                            result.second.loadMoreStatus(newsList?.size)
                        )
                    }
                    // The full-screen empty state appears only when there are neither matches nor
                    // news.
                    if (newsAdapter.data.isEmpty() && compMatchAdapter.data.isEmpty()) {
                        promptView.showEmpty()
                    } else {
                        promptView.showDone()
                    }
                    // With matches but no news, the header's own prompt shows empty below the
                    // strip, so the matches stay visible.
                    if (newsAdapter.data.isEmpty() && compMatchAdapter.data.isNotEmpty()) {
                        compArticleHeader.promptView.showEmpty()
                    } else {
                        compArticleHeader.promptView.showDone()
                    }
                }
            }
            onError {
                withBinding {
                    if (!loadMore) {
                        // Passing false ends the refresh animation as failed.
                        refreshLayout.finishRefresh(false)
                    } else {
                        newsAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                    }
                    // The error view is shown only when no news is on screen, so a failed request
                    // keeps news already loaded.
                    if (newsAdapter.data.isEmpty()) {
                        promptView.showError()
                    }
                }
            }
        }
    }

    override fun initObserve() {
        compVM.compInfoObserver(this) {
            // The first info always loads at once; later ones may be deferred.
            val isFirst = compInfo == null
            compInfo = it
            // Later changes while not visible are deferred until onResume
            if (!isFirst && !isResumed) {
                needRefresh = true
            } else {
                requestData(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed once, so a single deferred change causes one reload.
        if (needRefresh) {
            needRefresh = false
            requestData(false)
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentCompetitionArticleBinding {
        return FragmentCompetitionArticleBinding.inflate(inflater, container, false)
    }

    override fun lazyLoad(binding: FragmentCompetitionArticleBinding) {
        binding.refreshLayout.setOnRefreshListener {
            requestData(false)
        }
        compArticleHeader.rvMatch.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Items get 10dp above and below, 12dp before the first and after the last, and 8dp
            // between; with three matches the right offsets are 8, 8 and 12dp.
            setItemDecoration(
                decor = SimpleItemDecoration(
                    offset = { outRect, index, _, _ ->
                        outRect.top = 10.dp
                        outRect.bottom = 10.dp
                        outRect.left = if (index == 0) 12.dp else 0
                        outRect.right = if (index == compMatchAdapter.data.lastIndex) 12.dp else 8.dp
                    }
                )
            )
            compMatchAdapter.setOnItemClickListener { _, _, position ->
                val item = compMatchAdapter.data[position]
                // A null match type falls back to 1.
                AppRoute.jump(
                    AppRoute.createContestRouteUrl(item.id().toString(), (item.type() ?: 1).toString()),
                    "1"
                )
            }
            adapter = compMatchAdapter
        }
        // Gives the header's prompt half the app screen height, so its empty state is visible
        // below the strip.
        compArticleHeader.promptView.updateHeight(ScreenUtils.getAppScreenHeight() / 2)
        compArticleHeader.promptView.setNestedEnabled(false)
        binding.rvArticle.apply {
            layoutManager = LinearLayoutManager(context)
            // Clearing headers first keeps the match header from being added twice if this setup
            // runs again.
            newsAdapter.removeAllHeaderView()
            newsAdapter.addHeaderView(compArticleHeader.root)
            // Scrolling to the end requests the next page through the load-more path.
            newsAdapter.loadMoreModule.setOnLoadMoreListener { requestData(true) }
            newsAdapter.setOnItemClickListener { _, _, position ->
                newsAdapter.data[position].articleRouteUrl()?.let { url -> AppRoute.jump(url) }
            }
            adapter = newsAdapter
        }
    }
}
