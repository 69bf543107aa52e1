/*
 * Shows a paged list of followed-news articles, loading each page through NewsCtrl and passing the
 * result to the base list's handleRequestEnd. Both refresh and load-more go through requestData,
 * which shows a login prompt instead of querying when AppStorage returns no data. The refresh
 * header and list top padding follow a value observed from Temporary.
 */
package com.callevex.ball.ui.home

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.updatePadding
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.ctrl.NewsCtrl
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.adapter.NewsAdapter
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.expert.NewsInfoActivity
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

/**
 * 关注资讯
 *
 * @constructor Create empty Follow news fragment
 */
class FollowNewsFragment : BaseListFragment<ArticleInfo, NewsAdapter>() {

    private val newsVM by viewModels<NewsCtrl>()

    companion object {
        fun newInstance() = FollowNewsFragment()
    }

    override fun initImmersion() = false

    override fun initObserve() {
        super.initObserve()
        // Each emitted value shifts the refresh header and the list's top padding by the same
        // number of pixels, so the first item starts below that blank area.
        Temporary.followTopBlank().observe(this) {
            withBinding {
                refreshLayout.setHeaderInsetStartPx(it)
                rvContent.updatePadding(top = it)
            }
        }
    }

    override fun RecyclerView.initRecyclerView() {
        // Lets items scroll under the top padding set in initObserve instead of being clipped.
        clipToPadding = false
        layoutManager = LinearLayoutManager(context)
        (listAdapter as NewsAdapter).apply {
            loadMoreModule.setOnLoadMoreListener { requestData(true) }
            setOnItemClickListener { _, _, position ->
                NewsInfoActivity.start(data[position].id)
            }
        }
        adapter = listAdapter
    }

    override fun requestData(more: Boolean) {
        if (AppStorage.getData(requireContext()) == null) withBinding {
            // Only the indicator that started this request is stopped, so neither the spinner nor
            // the load-more footer stays active.
            if (more) listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Complete)
            else refreshLayout.setRefreshing(false)
            promptView.showFollowLogin()
        }
        else {
            // A refresh restarts at page 1, while load-more keeps curPage as it is.
            curPage = if (!more) 1 else curPage
            newsVM.queryFollowNewsList(curPage, pageSize) {
                onNext {
                    handleRequestEnd(more, true, it.total, it.data)
                }
                onError {
                    handleRequestEnd(more, false, 0, null)
                }
            }
        }
    }

    override fun createAdapter() = NewsAdapter()

}
