/*
 * Shows the profile's news articles as a paged list. The list is backed by a ProfileCtrl scoped to
 * the host activity, so this fragment and the activity share one view model. A new categoryType
 * from that view model is stored and reloaded from page 1. Reaching the end of the list loads
 * more, and tapping a row opens NewsInfoActivity with that article's id.
 */
package com.callevex.ball.ui.mine

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.ProfileCtrl
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.adapter.NewsAdapter
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.expert.NewsInfoActivity

class ProfileNewsFragment :
    BaseListFragment<ArticleInfo, NewsAdapter>() {

    private val profileVM by viewModels<ProfileCtrl>(ownerProducer = { requireActivity() })

    override fun initObserve() {
        super.initObserve()
        profileVM.categoryType.observe(this) {
            categoryType = it
            requestData(false)
        }
    }

    override fun RecyclerView.initRecyclerView() {
        val view = this
        val layoutManager = LinearLayoutManager(view.context)
        view.layoutManager = layoutManager
        // Only the row at index 0 gets an 8 dp top gap.
        view.setItemDecoration(SimpleItemDecoration { rect, index, _, _ ->
            if (index == 0) {
                rect.top = 8.dp()
            }
        })
        val adapter = listAdapter.apply {
            removeAllHeaderView()
            loadMoreModule.setOnLoadMoreListener {
                requestData(true)
            }
            setOnItemClickListener { _, _, position ->
                NewsInfoActivity.start(data[position].id)
            }
        }
        view.adapter = adapter
    }

    /**
     * Used for requests until the view model delivers its first value.
     */
    private var categoryType = 1

    override fun requestData(refresh: Boolean) {
        // Load-more passes true and keeps curPage as the base class holds it; a category change
        // passes false and restarts at page 1.
        curPage = if (refresh) curPage else 1
        profileVM.requestProfileNewsList(curPage, Pagination.PAGE_SIZE, categoryType) {
            onNext {
                handleRequestEnd(refresh, true, it.total, it.data)
            }
            onError {
                handleRequestEnd(refresh, false, true, null)
            }
        }
    }

    override fun createAdapter(): NewsAdapter {
        return NewsAdapter()
    }

    companion object {
        fun newInstance(): ProfileNewsFragment {
            return ProfileNewsFragment()
        }
    }
}
