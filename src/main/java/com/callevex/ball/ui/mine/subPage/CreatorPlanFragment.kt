/*
 * Lists the signed-in user's own published articles in a paged list and handles each row's
 * actions. requestData asks ArticleCtrl for article type 4, filtered by the stored user id, and
 * hands the result or failure to handleRequestEnd from the list base class. The adapter's
 * load-more listener calls requestData with loadMore true. Tapping a row follows its route URL.
 * The action view opens the plan control screen, and the push view asks for confirmation before
 * pushArticle runs.
 */
package com.callevex.ball.ui.mine.subPage

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ctrl.ArticleCtrl
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.widget.alert.ConfirmBrightAlert

/**我的发布*/
class CreatorPlanFragment : BaseListFragment<ArticleInfo, CreatorPlanAdapter>() {

    companion object {
        fun newInstance() = CreatorPlanFragment()
    }

    /**
     * Lazy because requireContext only works once the fragment is attached; a null id is passed on
     * as is.
     */
    private val userId: String? by lazy { AppStorage.getUserId(requireContext()) }
    private val articleVM by viewModels<ArticleCtrl>()

    override fun createAdapter() = CreatorPlanAdapter()

    override fun RecyclerView.initRecyclerView() {
        val view = this
        view.layoutManager = LinearLayoutManager(view.context)
        val listAdapter = listAdapter as CreatorPlanAdapter
        listAdapter.loadMoreModule.setOnLoadMoreListener { requestData(true) }
        // The first row gets 8dp above it, and every row gets 12dp on each side and 8dp below, so
        // rows sit 8dp apart.
        view.setItemDecoration(SimpleItemDecoration { rect, position, _, _ ->
            if (position == 0) {
                rect.top = dp(8)
            }
            rect.left = dp(12)
            rect.right = dp(12)
            rect.bottom = dp(8)
        })
        listAdapter.setOnItemClickListener { _, _, position ->
            listAdapter.data[position].articleRouteUrl()?.let { AppRoute.jump(it) }
        }
        listAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvAction) {
                ArticleControlActivity.startPlan(listAdapter.data[position])
            } else if (view.id == R.id.tvPush) {
                // The row is looked up by the same position again when the user confirms, not when
                // the dialog opens.
                ConfirmBrightAlert(listAdapter.context, title = "推送确认", content = "所有关注您的粉丝都将收到观点的信息，确定要推送吗？", onConfirm = {
                    pushPlan(listAdapter.data[position])
                }).showPopupWindow()
            }
        }
        view.adapter = listAdapter
    }

    override fun requestData(loadMore: Boolean) {
        // A refresh restarts at page 1, while load-more keeps the current curPage.
        curPage = if (loadMore) curPage else 1
        articleVM.queryArticleList(curPage, pageSize, 4, userId = userId) {
            setOnNext {
                handleRequestEnd(loadMore, true, it.total, it.data)
            }
            setOnError {
                // A failure reports a zero total and no data, so the base class can still end the
                // refresh or load-more state.
                handleRequestEnd(loadMore, false, 0, null)
            }
        }
    }

    private fun pushPlan(info: ArticleInfo) {
        articleVM.pushArticle(info.id) {
            setOnComplete { loading(true) }
            setOnNext {
                loading(false)
                // Only a successful result shows the toast; any other result just clears the
                // loading state.
                if (it.isSuccess()) {
                    toast("推送成功")
                }
            }
            setOnError { loading(false) }
        }
    }

}
