/*
 * Shows a paginated article list for the player held in the activity-scoped view model. The first
 * player value loads page 1 right away. Later player changes reload page 1, or set a flag that
 * onResume replays if the fragment is not resumed. Pull-to-refresh reloads page 1 and the
 * adapter's load-more asks for the next page. All of these paths go through requestData, which
 * owns pageNo and newsList.
 */
package com.callevex.ball.ui.competition.comp.player

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ctrl.CompPlayerCtrl
import com.callevex.ball.databinding.FragmentCompPlayerArticleBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CompPlayerInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.adapter.NewsAdapter
import com.callevex.ball.ui.base.LazyFragment

class CompPlayerArticleFragment : LazyFragment<FragmentCompPlayerArticleBinding>() {
    // Shared with the hosting activity
    private val playerVM: CompPlayerCtrl by viewModels({ requireActivity() })

    private var playerInfo: CompPlayerInfo? = null
    /**
     * Articles gathered across all loaded pages; the adapter gets a new mutable copy after each
     * successful load.
     */
    private var newsList: List<ArticleInfo>? = null
    private val newsAdapter by lazy { NewsAdapter() }
    /**
     * Next page a load-more will request; a refresh resets it to 1.
     */
    private var pageNo = 1
    private var needRefresh = false

    companion object {
        fun newInstance() = CompPlayerArticleFragment()
    }

    override fun initObserve() {
        playerVM.playerInfoObserver(this) {
            // A first player value always loads immediately, even while not resumed; only later
            // changes can be deferred.
            val isFirst = playerInfo == null
            playerInfo = it
            // Defer reloading until the page is visible again
            if (isFirst.not() && isResumed.not()) {
                needRefresh = true
                return@playerInfoObserver
            }
            requestData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            needRefresh = false
            requestData(false)
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentCompPlayerArticleBinding {
        return FragmentCompPlayerArticleBinding.inflate(inflater, viewGroup, false)
    }

    override fun FragmentCompPlayerArticleBinding.lazyLoad() {
        refreshLayout.setOnRefreshListener {
            requestData(false)
        }
        rvArticle.layoutManager = LinearLayoutManager(rvArticle.context)
        newsAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }
        // Opens an article only when it has a non-null route URL; otherwise the tap does nothing.
        newsAdapter.setOnItemClickListener { _, _, position ->
            newsAdapter.data[position].articleRouteUrl()?.let { AppRoute.jump(it) }
        }
        rvArticle.adapter = newsAdapter
    }

    private fun requestData(isLoadMore: Boolean) {
        // With no player there is nothing to query, so the refresh spinner is stopped instead of
        // left running.
        if (playerInfo == null) {
            withBinding {
                refreshLayout.setRefreshing(false)
            }
            return
        }
        pageNo = if (isLoadMore.not()) 1 else pageNo
        // Captured so the callback moves on from the page actually sent: a refresh sends page 1
        // and sets pageNo to 2, then the next load-more sends page 2 and sets it to 3.
        val requestedPage = pageNo
        playerVM.queryCompPlayerArticleData(
            requestedPage, Pagination.PAGE_SIZE
        ) {
            setOnNext {
                // A refresh replaces the list, while a load-more appends the new page to it.
                newsList = if (!isLoadMore) it.data else newsList.concat(it.data)
                newsAdapter.setNewInstance(newsList?.toMutableList())
                pageNo = requestedPage + 1
                withBinding {
                    if (!isLoadMore) {
                        refreshLayout.setRefreshing(false)
                    } else {
                        newsAdapter.loadMoreModule.setLoadMoreStatus(
                            it.loadMoreStatus(newsList?.size)
                        )
                    }
                    if (newsAdapter.data.isEmpty()) {
                        promptView.showEmpty()
                    } else {
                        promptView.showDone()
                    }
                }
            }
            setOnError {
                withBinding {
                    if (!isLoadMore) {
                        // Ends the refresh as failed; the list already shown is kept.
                        refreshLayout.finishRefresh(false)
                    } else {
                        newsAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                    }
                    // The error prompt appears only when nothing is listed, so a failed page never
                    // hides loaded articles.
                    if (newsAdapter.data.isEmpty()) {
                        promptView.showError()
                    }
                }
            }
        }
    }

}
