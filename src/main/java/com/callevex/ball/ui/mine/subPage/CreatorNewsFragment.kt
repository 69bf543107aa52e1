/*
 * Shows the current user's news articles as a paged list, fetching each page through NewsCtrl
 * filtered by the stored user id. The base list fragment drives initRecyclerView, createAdapter
 * and requestData, and requestData passes each result or error on to handleRequestEnd along with
 * the refresh flag. Tapping a row opens the article detail by its id, while tapping its menu view
 * opens the control screen with the whole article.
 */
package com.callevex.ball.ui.mine.subPage

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.NewsCtrl
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.expert.NewsInfoActivity

class CreatorNewsFragment : BaseListFragment<ArticleInfo, CreatorNewsAdapter>() {

    companion object {
        fun newInstance(): CreatorNewsFragment {
            return CreatorNewsFragment()
        }
    }

    private val newsVM by viewModels<NewsCtrl>()

    /**
     * Read lazily because requireContext only works once the fragment is attached; the first value
     * read is then kept for the fragment's life.
     */
    private val userId by lazy {
        AppStorage.getUserId(requireContext())
    }

    override fun RecyclerView.initRecyclerView() {
        layoutManager = LinearLayoutManager(this.context)
        val adapter = listAdapter
        // Load-more calls requestData with true, so curPage is kept rather than being reset to 1.
        adapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }
        // Gives each row 12dp side margins and 8dp below, plus 8dp above the first row only, so
        // the gap at the top of the list matches the gaps between rows.
        setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
            if (position == 0) {
                outRect.top = 8.dp()
            }
            outRect.left = 12.dp()
            outRect.right = 12.dp()
            outRect.bottom = 8.dp()
        })

        adapter.setOnItemClickListener { _, _, position ->
            NewsInfoActivity.start(adapter.data[position].id)
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvMenu -> ArticleControlActivity.startNews(adapter.data[position])
            }
        }

        this.adapter = adapter
    }

    override fun requestData(refresh: Boolean) {
        // Anything other than loading more starts again from the first page
        curPage = if (!refresh) 1 else curPage
        // A stored id that is missing or not numeric becomes null here, e.g. "abc" gives null
        // while "42" gives 42L.
        newsVM.queryNewsList(curPage, pageSize, userId?.toLongOrNull()) {
            onNext {
                handleRequestEnd(refresh, true, it.total, it.data)
            }
            onError {
                // A failed request is reported as unsuccessful with a total of 0 and no data.
                handleRequestEnd(refresh, false, 0, null)
            }
        }
    }

    override fun createAdapter(): CreatorNewsAdapter {
        return CreatorNewsAdapter()
    }

}
