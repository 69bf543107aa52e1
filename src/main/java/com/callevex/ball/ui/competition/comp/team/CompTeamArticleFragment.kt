/*
 * Shows a competition team's articles in a paged list whose header holds a horizontal strip of
 * matches. Team info comes from a CompTeamCtrl scoped to the activity. Each new team loads the
 * first page at once, or waits for onResume when a later change arrives while the fragment is not
 * resumed. lazyLoad wires the adapters and the refresh and load-more listeners. requestData then
 * fetches one page: a refresh replaces both lists, while load more appends articles only. pageNo
 * is shared by refresh and load more.
 */
package com.callevex.ball.ui.competition.comp.team

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ctrl.CompTeamCtrl
import com.callevex.ball.databinding.FragmentCompTeamArticleBinding
import com.callevex.ball.databinding.LayoutCompArticleHeaderBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CompTeamInfo
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.adapter.CompMatchAdapter
import com.callevex.ball.ui.adapter.NewsAdapter
import com.callevex.ball.ui.base.LazyFragment

class CompTeamArticleFragment : LazyFragment<FragmentCompTeamArticleBinding>() {
    companion object {
        fun newInstance() = CompTeamArticleFragment()
    }

    /**
     * Owned by the activity, so every fragment that scopes it the same way gets the same instance.
     */
    private val teamVM: CompTeamCtrl by viewModels({ requireActivity() })
    private var teamInfo: CompTeamInfo? = null
    /**
     * Next page to request. It advances only on success, so a failed load more retries the same
     * page.
     */
    private var pageNo: Int = 1
    /**
     * Articles from every page loaded so far. Load more appends to this list rather than replacing
     * it.
     */
    private var newsList: List<ArticleInfo>? = null
    private val newsAdapter: NewsAdapter by lazy { NewsAdapter() }
    private val compMatchAdapter: CompMatchAdapter by lazy { CompMatchAdapter() }
    /**
     * Inflated once and reused as the header view of the news adapter.
     */
    private val compArticleHeader: LayoutCompArticleHeaderBinding by lazy {
        LayoutCompArticleHeaderBinding.inflate(layoutInflater)
    }
    /**
     * Set when team info changes while not resumed; onResume consumes it.
     */
    private var needRefresh = false
    override fun initObserve() {
        teamVM.teamInfoObserver(this) {
            // The first delivery finds teamInfo still null, so it always requests at once, even
            // when not resumed.
            val firstLoad = teamInfo == null
            this.teamInfo = it
            // later team changes while hidden are reloaded in onResume
            if (!firstLoad && !isResumed){
                needRefresh = true
            }else{
                requestData(false)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh){
            // Cleared before requesting, so one pending change causes exactly one reload.
            needRefresh =false
            requestData(false)
        }
    }

    override fun inflate(
        inflater: LayoutInflater, parent: ViewGroup?
    ): FragmentCompTeamArticleBinding {
        return FragmentCompTeamArticleBinding.inflate(inflater, parent, false)
    }

    override fun lazyLoad(binding: FragmentCompTeamArticleBinding) {
        with(binding) {
            refreshLayout.setOnRefreshListener { requestData(false) }

            with(compArticleHeader) {
                rvMatch.layoutManager = LinearLayoutManager(rvMatch.context, RecyclerView.HORIZONTAL, false)
                rvMatch.setItemDecoration(SimpleItemDecoration { outRect, i, _, _ ->
                    outRect.top = 10.dp()
                    outRect.bottom = 10.dp()
                    // Edge items get 12dp outer insets and the others an 8dp right gap. With three
                    // matches, item 0 gets left 12 and right 8, and item 2 gets left 0 and right
                    // 12.
                    outRect.left = if (i == 0) 12.dp() else 0
                    outRect.right = if (i == compMatchAdapter.data.lastIndex) 12.dp() else 8.dp()
                })
                compMatchAdapter.setOnItemClickListener { _, _, position ->
                    compMatchAdapter.data[position].let {
                        it as MatchInfo
                        // The route uses the match id and the type, with type defaulting to 1 when
                        // it is null.
                        AppRoute.jump(AppRoute.createContestRouteUrl(it.id().toString(), (it.type()?:1).toString()),"1")
                    }
                }
                rvMatch.adapter = compMatchAdapter

                // The prompt inside the header takes half the app screen height.
                promptView.updateHeight(ScreenUtils.getAppScreenHeight() / 2)
                promptView.setNestedEnabled(false)
            }

            with(rvArticle) {
                layoutManager = LinearLayoutManager(context)
                // Removing first leaves the adapter with a single header even if this runs again.
                newsAdapter.removeAllHeaderView()
                newsAdapter.addHeaderView(compArticleHeader.root)
                newsAdapter.loadMoreModule.setOnLoadMoreListener { requestData(true) }
                newsAdapter.setOnItemClickListener { _, _, position ->
                    newsAdapter.data[position].articleRouteUrl()?.let {
                        AppRoute.jump(it)
                    }
                }
                adapter = newsAdapter

            }
        }
    }

    private fun requestData(isLoadMore: Boolean) {
        // With no team yet there is nothing to query, so only the refresh spinner is stopped.
        if (teamInfo == null) {
            withBinding { refreshLayout.setRefreshing(false) }
            return
        }
        // A refresh restarts at page 1, and requestedPage captures the page actually sent. A load
        // more at pageNo 3 requests 3 and sets 4 on success; a refresh requests 1 and sets 2.
        pageNo = if (!isLoadMore) 1 else pageNo
        val requestedPage = pageNo
        teamVM.queryCompTeamArticleData(
            requestedPage, Pagination.PAGE_SIZE
        ) {
            onNext { (matchList, pagination) ->
                if (!isLoadMore) {
                    // The match strip is replaced only on refresh; load more leaves it untouched.
                    compMatchAdapter.setNewInstance(matchList?.toMutableList())
                }
                this@CompTeamArticleFragment.newsList = if (!isLoadMore) {
                    pagination.data
                } else {
                    concat(newsList, pagination.data)
                }
                newsAdapter.setNewInstance(this@CompTeamArticleFragment.newsList?.toMutableList())

                pageNo = requestedPage + 1
                withBinding {
                    if (!isLoadMore) refreshLayout.setRefreshing(false)
                    else newsAdapter.loadMoreModule.setLoadMoreStatus(
                        pagination.loadMoreStatus(newsList?.size)
                    )

                    // The outer prompt shows empty only when both matches and articles are empty.
                    if (newsAdapter.data.isEmpty() && compMatchAdapter.data.isEmpty()) {
                        promptView.showEmpty()
                    } else {
                        promptView.showDone()
                    }

                    // With matches but no articles, the header prompt shows empty below the match
                    // strip.
                    if (newsAdapter.data.isEmpty() && !compMatchAdapter.data.isEmpty()) {
                        compArticleHeader.promptView.showEmpty()
                    } else {
                        compArticleHeader.promptView.showDone()
                    }
                }
            }
            onError {
                withBinding {
                    // A failed refresh or load more is reported, but the error view is shown only
                    // when no articles are loaded.
                    if (!isLoadMore) refreshLayout.finishRefresh(false)
                    else newsAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                    if (newsAdapter.data.isEmpty()) {
                        promptView.showError()
                    }
                }
            }
        }
    }
}
