/*
 * Shows a bottom popup, 90% of the screen tall, where the user picks up to maxCount articles from
 * a paged list and gets them back through chooseAction on confirm. Views and listeners are wired
 * in onViewCreated, while the list is first filled when reset or resetCategoryType calls
 * queryArticleList(false). Pull-to-refresh and load-more go through that same method, sharing
 * pageNo and dataList. Each response then settles either the refresh indicator or the load-more
 * footer and switches the prompt view between empty, done and error.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.ArticleCtrl
import com.callevex.ball.databinding.LayoutAlertPlanChooseBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.Pagination
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class PlanChooseAlert(ctx: Context,
                      private var maxCount: Int,
                      private var categoryType: Int?,
                      private var matchId: Long?,
                      private var articleVM: ArticleCtrl,
                      private var chooseAction: (List<ArticleInfo>) -> Unit) :
    BasePopupWindow(ctx) {

    private val binding: LayoutAlertPlanChooseBinding = LayoutAlertPlanChooseBinding.inflate(ctx.inflate)
    /**
     * Next page to request: a refresh asks for page 1, and each success moves it forward.
     */
    private var pageNo = 1
    /**
     * Items gathered across pages, replaced on refresh and extended on load-more.
     */
    private var dataList: MutableList<ArticleInfo>? = null
    private val chooseAdapter = PlanChooseAdapter()

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        // With outside taps and Back disabled, the close icon or the confirm button closes the
        // popup.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        // For example, a 2000 px tall screen gives a 1800 px popup.
        setHeight((ScreenUtils.getScreenHeight() * 0.9).toInt())
    }

    private fun initView() {
        binding.ivClose.setOnTapListener {
            dismiss()
        }
        binding.tvConfirm.setOnTapListener {
            // Hands over the adapter's current selection; the close icon dismisses without calling
            // chooseAction.
            chooseAction(chooseAdapter.chooseList)
            dismiss()
        }
        binding.refreshLayout.setOnRefreshListener {
            queryArticleList(false)
        }
        binding.rvPlan.apply {
            layoutManager = LinearLayoutManager(context)
            setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
                if (position == 0) {
                    outRect.top = dp(12)
                }
                outRect.left = dp(12)
                outRect.right = dp(12)
                outRect.bottom = dp(12)
            })
            chooseAdapter.apply {
                // The selection limit is enforced by the adapter, not by this popup.
                maxChoose = maxCount
                loadMoreModule.setOnLoadMoreListener {
                    queryArticleList(true)
                }
                setOnItemClickListener { _, _, position ->
                    updateChoose(position)
                }
            }
            adapter = chooseAdapter
        }
    }

    /**
     * Loads page 1 when isLoadMore is false, otherwise the page in pageNo, and renders the result
     * into the adapter and prompt view.
     */
    private fun queryArticleList(isLoadMore: Boolean) {
        if (!isLoadMore) {
            pageNo = 1
        }
        articleVM.queryArticleList(pageNo, Pagination.PAGE_SIZE, 4, categoryType, null, true, matchId) {
            onNext { pagination ->
                dataList = if (!isLoadMore) pagination.data?.toMutableList() else dataList.concat(pagination.data)
                chooseAdapter.setNewInstance(dataList)
                // A refresh loads page 1 and sets pageNo to 2; each load-more then requests pageNo
                // and adds one, so the next is 3, 4 and so on.
                pageNo = if (isLoadMore) pageNo + 1 else 2
                if (!isLoadMore) {
                    binding.refreshLayout.setRefreshing(false)
                } else {
                    // The footer state comes from the response and the total count gathered so
                    // far.
                    chooseAdapter.loadMoreModule.setLoadMoreStatus(pagination.loadMoreStatus(dataList?.size))
                }
                if (chooseAdapter.data.isEmpty()) {
                    binding.promptView.showEmpty()
                } else {
                    binding.promptView.showDone()
                }
            }
            onError {
                if (!isLoadMore) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    chooseAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                }
                // On failure the already loaded items stay visible; the error prompt appears only
                // when the list is empty.
                if (chooseAdapter.data.isEmpty()) {
                    binding.promptView.showError()
                }
            }
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        // Slides down out of view over 300 ms.
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM).duration(300))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides up from the bottom over 300 ms.
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE).duration(300))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        initView()
    }

    fun reset(matchId: Long?) {
        // Keeps the category and current selection and reloads from page 1.
        this.matchId = matchId
        queryArticleList(false)
    }

    fun resetCategoryType(categoryType: Int?, matchId: Long?) {
        this.categoryType = categoryType
        this.matchId = matchId
        // Clears the items and selection first, so nothing from the previous category stays
        // selectable while the new list loads.
        chooseAdapter.setNewInstance(null)
        chooseAdapter.setChooseList(emptyList())
        queryArticleList(false)
    }

    fun updateChoose(list: List<Int>) {
        // Ids are matched only against items already loaded, so ids on pages not yet fetched are
        // dropped.
        val tempList = chooseAdapter.data.filter { list.contains(it.id) }.toMutableList()
        chooseAdapter.setChooseList(tempList)
    }
}
