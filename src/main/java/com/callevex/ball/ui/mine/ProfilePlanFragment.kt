/*
 * Shows a profile's plan page: a trends header above a list of latest plans followed by paged
 * historical records, all loaded through a ProfileCtrl view model shared at activity scope.
 * lazyLoad connects the article tabs, category tabs, trend filter, pull-to-refresh and load-more
 * to requestData. A fresh load (page 1) rebuilds the whole row list and the header, while an
 * append adds only record rows. Filter and paging state live in fields that every request reads,
 * and category changes can also arrive from the view model's categoryType LiveData.
 */
package com.callevex.ball.ui.mine

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.ctrl.ProfileCtrl
import com.callevex.ball.databinding.FragmentProfilePlanBinding
import com.callevex.ball.databinding.LayoutProfilePlanHeaderBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.ExpertTrendInfo
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.widget.FilterConfig
import com.callevex.ball.widget.TabInfo

class ProfilePlanFragment : LazyFragment<FragmentProfilePlanBinding>() {

    companion object {
        fun newInstance() = ProfilePlanFragment()
    }

    /**
     * Scoped to the activity, so this is the same ProfileCtrl instance that any fragment asking
     * the activity for it receives.
     */
    private val profileVM by viewModels<ProfileCtrl>({ requireActivity() })

    /**
     * The page to request next: reset to 1 for fresh loads, set to 2 after a first page succeeds,
     * and incremented after each appended page.
     */
    private var pageNo = 1

    /**
     * Trend window size sent with both plan and trend requests, replaced by the value picked in
     * the header's trends tab.
     */
    private var trendCount = "10"

    private val trendsHeader by lazy { LayoutProfilePlanHeaderBinding.inflate(layoutInflater) }

    /**
     * Flattened adapter rows; replaced wholesale on a fresh load and extended with record rows on
     * append.
     */
    private var planMultiList = mutableListOf<ProfilePlanItem>()

    private val planAdapter by lazy { ProfilePlanMultiAdapter() }

    // 文章类型
    private val articleTypeList =
        listOf(
            TabInfo("全部"),
            TabInfo("竞彩", "4"),
            TabInfo("其他", "6")
        )

    // 分类类型
    private val categoryTypeList =
        listOf(
            TabInfo("足球", "1"),
            TabInfo("篮球", "2")
        )

    // 文章类型
    private var articleType: Int? = 4

    // 分类类型
    private var categoryType: Int? = 1

    /**
     * All historical records loaded so far across pages; its size feeds loadMoreStatus to decide
     * whether more pages remain.
     */
    private var planRecordList: List<ArticleInfo>? = null

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProfilePlanBinding {
        return FragmentProfilePlanBinding.inflate(inflater, container, false)
    }

    override fun initObserve() {
        // Any category change from the view model restarts from page 1 with the new category.
        profileVM.categoryType.observe(this) {
            categoryType = it
            requestData(false)
        }
    }

    override fun lazyLoad(binding: FragmentProfilePlanBinding) {
        requestData(false)

        binding.refreshLayout.setOnRefreshListener { requestData(false) }

        binding.articleIndicator.initData(articleTypeList) {
            // Callbacks arriving before the adapter is attached at the end of lazyLoad are
            // ignored, so setting up the tabs doesn't stack requests on the initial one above.
            if (binding.rvPlan.adapter == null) return@initData
            articleType = articleTypeList.getOrNull(it)?.data?.toIntOrNull()
            requestData(false)
        }

        binding.categoryIndicator.initData(categoryTypeList) { index, _ ->
            if (binding.rvPlan.adapter == null) return@initData
            categoryType = categoryTypeList.getOrNull(index)?.data?.toIntOrNull()
            requestData(false)
        }

        // Changing the trend window only reloads the header via requestTrends; the plan list is
        // untouched.
        trendsHeader.trendsTab.updateLayout(FilterConfig.trends()) {
            if (binding.rvPlan.adapter == null) return@updateLayout
            trendCount = it
            requestTrends()
        }

        binding.rvPlan.apply {
            layoutManager = LinearLayoutManager(context)
            // Spacing rule: the first row gets 10dp on top, and the last row gets 108dp below
            // instead of 6dp. With 5 rows, index 4 gets 108dp.
            setItemDecoration(SimpleItemDecoration(bottom = { index, _, _ ->
                if (index == 0) top = 10.dp
                bottom = if (index == planAdapter.itemCount - 1) 108.dp else 6.dp
            }))
            planAdapter.loadMoreModule.setOnLoadMoreListener { requestData(true) }
            // Only plan and record rows navigate, and only when they yield a route URL; label and
            // empty rows do nothing.
            planAdapter.setOnItemClickListener { _, _, position ->
                val item = planAdapter.data[position]
                if (item is ProfilePlanItem.PlanItem) {
                    item.info.articleRouteUrl()?.let { AppRoute.jump(it) }
                } else if (item is ProfilePlanItem.PlanRecordItem) {
                    item.info.articleRouteUrl()?.let { AppRoute.jump(it) }
                }
            }
            // Attached last, which is what lets the callbacks above start reacting.
            adapter = planAdapter
        }
    }

    private fun requestData(append: Boolean) {
        // Appends use pageNo as is, because it already points at the next page after the previous
        // success.
        pageNo = if (append.not()) 1 else pageNo
        profileVM.requestProfilePlanInfo(
            append,
            trendCount,
            categoryType,
            articleType,
            pageNo,
            15
        ) {
            onNext {
                // The response is a triple: first holds trends, second the latest plans, and third
                // a page of historical records.
                planRecordList = if (append.not()) it.third.data else planRecordList.concat(it.third.data)
                if (append.not()) {
                    updateTrends(it.first)
                    updatePlan(it.second, it.third.data)
                } else {
                    appendPlanRecord(it.third.data)
                }

                // After a fresh load page 2 is next; after appending page 2, pageNo becomes 3.
                if (append) pageNo++ else pageNo = 2

                withBinding { val binding = this
                    if (append.not()) binding.refreshLayout.setRefreshing(false)
                    else planAdapter.loadMoreModule.setLoadMoreStatus(
                        it.third.loadMoreStatus(
                            planRecordList?.size
                        )
                    )
                    binding.promptView.showDone()
                }
            }
            // On failure the refresh or load-more is marked failed, and the error view replaces
            // content only when no rows exist yet.
            onError {
                withBinding { val binding = this
                    if (append.not()) binding.refreshLayout.finishRefresh(false)
                    else planAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                    if (planAdapter.data.isEmpty()) {
                        binding.promptView.showError()
                    } else binding.promptView.showDone()
                }
            }
        }
    }

    // 请求趋势
    private fun requestTrends() {
        profileVM.requestProfileTrends(trendCount, categoryType) {
            onNext { updateTrends(it) }
            // Trend failures are ignored, so the header keeps its previous values.
            onError { }
        }
    }

    /**
     * Rows are built in order: a label, the plans or a placeholder, a second label, then the
     * records or a placeholder. Two plans and no records give 5 rows.
     */
    private fun updatePlan(plan: List<ArticleInfo>?, record: List<ArticleInfo>?) {
        planMultiList = mutableListOf()
        planMultiList.add(ProfilePlanItem.LabelItem("最新观点"))
        if (!plan.isNullOrEmpty()) planMultiList.addAll(plan.map { ProfilePlanItem.PlanItem(it) })
        else planMultiList.add(ProfilePlanItem.EmptyItem("plan"))

        planMultiList.add(ProfilePlanItem.LabelItem("历史观点"))
        if (!record.isNullOrEmpty()) planMultiList.addAll(record.map {
            ProfilePlanItem.PlanRecordItem(
                it
            )
        })
        else planMultiList.add(ProfilePlanItem.EmptyItem("planRecord"))

        planAdapter.setNewInstance(planMultiList)
    }

    private fun appendPlanRecord(records: List<ArticleInfo>?) {
        val newList = records?.map { ProfilePlanItem.PlanRecordItem(it) } ?: emptyList()
        // The record rows go after the existing rows and are handed to the adapter as its new
        // data.
        planMultiList = planMultiList.concat(newList)
        planAdapter.setNewInstance(planMultiList)
    }

    // 更新趋势
    @SuppressLint("SetTextI18n")
    private fun updateTrends(info: ExpertTrendInfo?) {
        // Null info leaves the header as it was; the header view is added only the first time
        // trend data arrives.
        info ?: return
        if (planAdapter.headerLayoutCount == 0) planAdapter.addHeaderView(trendsHeader.root)
        trendsHeader.tvTrends.text =
            if (ChannelHelper.isDouyin()) "最近场次"
            else SpanUtils()
                .append("最近 ${info.allCount()} 场走势：").setForegroundColor(resToColor(R.color.grayColor7))
                .append("${info.yesCount()}红").setForegroundColor(resToColor(R.color.redColor))
                .append(" ${info.noCount()}黑").setForegroundColor(resToColor(R.color.grayColor7))
                .create()

        // Results are reversed, then 1 maps to true. For example, [1,0,1,1] becomes
        // [true,true,false,true].
        trendsHeader.trendsView.updateData(info.guessResults?.reversed()?.map { it == 1 }
            ?: emptyList())
        trendsHeader.trendsEmpty.isVisible = info.guessResults.isNullOrEmpty()

        trendsHeader.tvCombo.text = "${info.hitCombo}连红"
        trendsHeader.tvRate.text = info.hitRate
        // On the Douyin channel the score block is hidden and the title stays a plain label.
        trendsHeader.scoreLayout.isVisible = !ChannelHelper.isDouyin()
    }
}
