/*
 * Shows the signed-in user's notes as a paged list that loads more as it scrolls. requestData
 * fetches a page through ArticleCtrl and passes the result or the failure to handleRequestEnd. A
 * refresh restarts from page 1. Tapping a row opens its route URL, and tapping tvAction opens
 * ArticleControlActivity for that note.
 */
package com.callevex.ball.ui.mine.subPage

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ctrl.ArticleCtrl
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.base.BaseListFragment

/**
 * desc   : 创作者中心 ~ 笔记
 */
class CreatorNoteFragment : BaseListFragment<ArticleInfo, CreatorNoteAdapter>() {

    companion object {
        fun newInstance(): CreatorNoteFragment {
            return CreatorNoteFragment()
        }
    }

    private val articleVM: ArticleCtrl by viewModels()

    /**
     * Lazy because requireContext works only once the fragment is attached; the id is read on the
     * first request and then kept.
     */
    private val userId by lazy { AppStorage.getUserId(requireContext()) }

    override fun createAdapter(): CreatorNoteAdapter {
        return CreatorNoteAdapter()
    }

    override fun RecyclerView.initRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        val adapter = listAdapter
        // Load more reuses curPage as it stands, and requestData does not change it in that case.
        adapter.loadMoreModule.setOnLoadMoreListener { requestData(true) }

        // item 间距
        setItemDecoration(SimpleItemDecoration { rect, position, _, _ ->
            if (position == 0) rect.top = 8.dp()
            // Only row 0 gets a top gap. Each row has an 8dp bottom gap, so rows are 8dp apart and
            // the gap does not double.
            rect.left = 12.dp()
            rect.right = 12.dp()
            rect.bottom = 8.dp()
        })

        // 笔记点击事件
        adapter.setOnItemClickListener { _, _, position ->
            val articleInfo = adapter.data[position]
            // A note with no route URL ignores the tap.
            articleInfo.articleRouteUrl()?.let { it ->
                AppRoute.jump(it)
            }
        }

        // 点击了状态控制按钮
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvAction -> {
                    ArticleControlActivity.startNote(adapter.data[position])
                }
            }
        }
        this.adapter = adapter
    }

    override fun requestData(isLoadMore: Boolean) {
        this.curPage = if (isLoadMore) this.curPage else 1
        articleVM.queryArticleList(this.curPage, this.pageSize, 6, userId = userId) {
            onNext {
                handleRequestEnd(isLoadMore, true, it.total, it.data)
            }
            onError {
                // On failure, a total of 0 and null data are passed along with the failure flag.
                handleRequestEnd(isLoadMore, false, 0, null)
            }
        }
    }

}
