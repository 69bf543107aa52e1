/*
 * Shows a bottom popup, 90% of the screen tall, that lists articles paged in through
 * ArticleCtrl.queryPushArticleList. Tapping a row passes that article to chooseAction as a
 * one-item list and closes the popup. initView runs from onViewCreated and wires three ways to
 * load data: switching tabs sets isSelf and reloads page 1, pull-to-refresh reloads page 1, and
 * the adapter's load-more requests the next page. Every path goes through queryArticleList, which
 * shares pageNo and dataList across calls. reset puts the first tab back and reloads from scratch.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.callevex.ball.R
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.ArticleCtrl
import com.callevex.ball.databinding.LayoutAlertPlanPushBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.widget.TabInfo
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class PlanPushAlert(ctx: Context, private var articleVM: ArticleCtrl, private var chooseAction: (List<ArticleInfo>) -> Unit) : BasePopupWindow(ctx) {
    private val binding = LayoutAlertPlanPushBinding.inflate(ctx.inflate)
    private val planAdapter by lazy { PlanPushAdapter(ctx) }
    /**
     * Null until the first successful response, and again after reset; the tab callback checks it
     * so switching tabs never sends a request before any list has loaded.
     */
    private var dataList: MutableList<ArticleInfo>? = null
    /**
     * The next page to request; it moves forward only after a successful response.
     */
    private var pageNo = 1
    /**
     * 1 for the first tab and 2 for the second, sent as the isSelf filter.
     */
    private var isSelf = 1

    init {
        setPopupGravity(Gravity.BOTTOM)
        contentView = binding.root
        setOutSideDismiss(false)
        setBackPressEnable(false)
        // For example, a 2000px screen gives a height of 1800px.
        setHeight((ScreenUtils.getScreenHeight() * 0.9).toInt())
    }

    private fun initView() {
        binding.ivClose.setOnTapListener {
            dismiss()
        }
        binding.indicator.updateLayout(true)
        binding.indicator.initData(listOf(TabInfo("我的观点"), TabInfo("其他观点"))) {
            isSelf = if (it == 0) 1 else 2
            if (dataList != null) {
                queryArticleList(false)
            }
        }

        // Loads the first page once, when the view is created.
        queryArticleList(false)
        binding.refreshLayout.setOnRefreshListener {
            queryArticleList(false)
        }

        binding.rvPlan.apply {
            layoutManager = LinearLayoutManager(context)
            // Only the first row gets a top inset, so rows end up 8dp apart with 8dp at both ends
            // of the list.
            setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
                if (position == 0) {
                    outRect.top = 8.dp()
                }
                outRect.bottom = 8.dp()
            })
            planAdapter.loadMoreModule.setOnLoadMoreListener {
                queryArticleList(true)
            }
            planAdapter.setOnItemClickListener { _, _, position ->
                val item = planAdapter.data[position]
                chooseAction.invoke(listOf(item))
                dismiss()
            }
            planAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ivExpertAvatar -> {
                        val item = planAdapter.data[position]
                        ProfileActivity.start(item.author?.userId)
                    }
                }
            }
            adapter = planAdapter
        }

    }

    private fun queryArticleList(more: Boolean) {
        // Refreshes and tab switches always start over at page 1.
        if (!more) {
            pageNo = 1
        }
        // Captured so the update after success builds on the page this request asked for, not on
        // whatever pageNo holds when the response arrives.
        val requestedPage = pageNo
        articleVM.queryPushArticleList(requestedPage, Pagination.PAGE_SIZE, 4, isSelf = isSelf,asObjKey = true) {
            onNext {
                val data = if (!more) {
                    it.data?.toMutableList()
                } else {
                    // Load-more merges the new page onto the rows already held, via concat.
                    concat(dataList, it.data)
                }
                // A null result becomes an empty list, so later appends and the adapter always get
                // a list.
                dataList = data ?: ArrayList()
                // Replaces the adapter's whole list instead of inserting only the new rows.
                planAdapter.setNewInstance(dataList)
                // For example, a successful request for page 2 sets pageNo to 3; a failed request
                // leaves it alone, so a retry asks for the same page.
                pageNo = requestedPage + 1
                if (!more) {
                    binding.refreshLayout.setRefreshing(false)
                } else {
                    // The response works out the load-more status from the total number of rows
                    // now held.
                    planAdapter.loadMoreModule.setLoadMoreStatus(it.loadMoreStatus(dataList?.size))
                }
                // The prompt follows what the adapter now shows, whichever path loaded it.
                if (planAdapter.data.isEmpty()) {
                    binding.promptView.showEmpty()
                } else {
                    binding.promptView.showDone()
                }
            }
            onError {
                // On failure the current rows are kept; only the refresh or load-more indicator is
                // closed as failed.
                if (!more) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    planAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                }
                // An error prompt appears only when there is nothing on screen to fall back to.
                if (planAdapter.data.isEmpty()) {
                    binding.promptView.showError()
                }
            }
        }
    }

    /**
     * Slides down out of view over 300ms; the show animation mirrors it.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM).duration(300)
        ).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE).duration(300)
        ).toShow()
    }


    override fun onViewCreated(contentView: View) {
        initView()
    }

    /**
     * dataList is cleared first, so if selected(0) triggers the tab callback, its null check skips
     * that query; the one reload comes from the last line.
     */
    fun reset() {
        isSelf = 1
        dataList = null
        planAdapter.setNewInstance(null)
        binding.indicator.selected(0)
        queryArticleList(false)
    }


}
