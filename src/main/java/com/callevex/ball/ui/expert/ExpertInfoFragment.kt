/*
 * Builds a sports feed screen with a banner, a row of ranked experts, upcoming matches and a paged
 * article list whose filter tabs can pin to the top of the screen. Loading starts in lazyLoad,
 * which requests the banner and then requestData. On success, requestData fills the expert row and
 * matches, then chains into requestList, which owns the paging state (pageNo, articleList,
 * listRequesting). The filter tabs live in expertHeader, which is attached as the list's header. A
 * scroll listener moves their container between that header and fixedLayout, so that the tabs stay
 * visible once the header scrolls past the status bar plus indicatorHeight.
 */
package com.callevex.ball.ui.expert

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.initBanner
import com.callevex.ball.common.ext.initMoreStyle
import com.callevex.ball.common.ext.removeViewFormParent
import com.callevex.ball.common.ext.scrollToTopAndRefresh
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.smoothScrollToTopPosition
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.ext.updatePadding
import com.callevex.ball.common.ext.windowBackground
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.constant.BANNER_LIST
import com.callevex.ball.ctrl.ArticleCtrl
import com.callevex.ball.ctrl.ExpertCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentExpertInfoBinding
import com.callevex.ball.databinding.LayoutExpertHeaderBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.BannerInfo
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.ExpertRankInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.adapter.ExpandPlanAdapter
import com.callevex.ball.ui.adapter.ExpertAdapter
import com.callevex.ball.ui.adapter.NewsAdapter
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.widget.TabInfo
import kotlinx.coroutines.launch

/**
 * Subclasses supply type, which picks every category-dependent value below, and initInfo;
 * everything else about loading and layout is shared.
 */
abstract class ExpertInfoFragment: LazyFragment<FragmentExpertInfoBinding>(), Refreshable {

    abstract val type: Type
    abstract fun initInfo()

    /**
     * Resolved from the application's ViewModelStore rather than this fragment's, so the same
     * UserCtrl and its newUserGift LiveData are shared beyond this screen's lifetime, unlike
     * expertVM and articleVM below.
     */
    private val userCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }
    private val expertVM by viewModels<ExpertCtrl>()
    private val articleVM by viewModels<ArticleCtrl>()
    /**
     * Next page to request; reset to 1 on a refresh and incremented after each successful page.
     */
    private var pageNo = 1
    /**
     * Holds the data code of the selected plan tab at request time, or null if that tab has no
     * numeric code.
     */
    private var pageFlag: Int? = 0
    private val newsAdapter by lazy { NewsAdapter() }
    private val planAdapter by lazy { ExpandPlanAdapter() }
    private val expertHeader by lazy { LayoutExpertHeaderBinding.inflate(layoutInflater) }
    private val expertAdapter by lazy { ExpertAdapter() }
    private val rankingTypeList = listOf(
        TabInfo("高命中", "2"),
        TabInfo("高连红", "3"),
        TabInfo("高人气", "1"),
    )
    /**
     * Both variants use the same codes, "4" and "6", and differ only in their labels; the first
     * entry has no data, so articleType() yields null for it.
     */
    private val articleTypeList = if (type == Type.TYPE_SOCCER) {
        listOf(
            TabInfo("全部"),
            TabInfo("竞足", "4"),
            TabInfo("其他", "6")
        )
    } else {
        listOf(
            TabInfo("全部"),
            TabInfo("竞蓝", "4"),
            TabInfo("其他", "6")
        )
    }
    private val betTypeList = listOf(
        TabInfo("单关", "1"),
        TabInfo("串关", "2")
    )
    /**
     * Accumulated rows across pages; replaced on refresh and extended on load-more, then handed to
     * whichever adapter is active.
     */
    private var articleList: MutableList<ArticleInfo>? = null
    /**
     * Pixel heights of the indicator area: max is the full container including sub-tabs, min is
     * the plan tab strip alone; both are measured in lazyLoad.
     */
    private var indicatorHeight = 0
    private var maxIndicatorHeight = 0
    private var minIndicatorHeight = 0
    private var expertPosition = 0
    /**
     * Blocks a second list request while one is in flight; it is cleared only in the onNext and
     * onError callbacks of requestList.
     */
    private var listRequesting = false
    /**
     * True while the indicator container sits in fixedLayout instead of in the header.
     */
    private var fixedProcessed = false

    companion object {
        enum class Type {
            TYPE_SOCCER, TYPE_BASKET
        }
    }

    /**
     * Maps the selected ranking tab to its code, for example position 1 gives "3" and so 3; an
     * out-of-range position or a non-numeric code falls back to 2.
     */
    private fun rankingType(): Int = rankingTypeList.getOrNull(expertPosition)?.data?.toIntOrNull() ?: 2

    /**
     * Numeric category sent with every request: 1 for soccer, 2 for basketball.
     */
    private fun categoryType() = when(type) {
        Type.TYPE_SOCCER -> 1
        Type.TYPE_BASKET -> 2
    }

    /**
     * Reads the code of the selected plan tab, for example position 2 in the normal channel gives
     * 2; in the specific channel the only tab yields 999.
     */
    private fun positionType() = tabList().getOrNull(expertHeader.planIndicator.selectedPosition())?.data?.toIntOrNull()

    private fun articleType() = articleTypeList.getOrNull(expertHeader.planSubIndicator.selectedPosition())?.data?.toIntOrNull()

    private fun betType() = betTypeList.getOrNull(expertHeader.betIndicator.selectedPosition())?.data?.toIntOrNull()

    private fun initMatch(list: List<CompetitionInfo>?) {
        expertHeader.matchView.updateLayout(categoryType(), list, {
            matchAction(it)
        }, {
            // Because categoryType() already returns 1 or 2, this conditional passes the same
            // value through.
            AppRoute.jump(AppRoute.createContestTabRouteUrl(if(categoryType() == 1) 1 else 2), "1")
        })
    }

    private fun matchAction(info: CompetitionInfo) {
        AppRoute.jump(
            AppRoute.createContestRouteUrl(
                info.id.toString(),
                categoryType().toString()
            ), "1"
        )
    }

    /**
     * The second argument is true only when there is at least one banner.
     */
    private fun initBannerData(list: List<BannerInfo>) {
        val banner = expertHeader.banner
        banner.initBanner(list, list.isNotEmpty())
    }

    /**
     * A single call returns the expert ranking (first) and the match list (second). On success it
     * also reloads page 1 of the article list and reveals rvPlan, which the tab listeners require
     * before they react.
     */
    private fun requestData() {
        expertVM.requestExpertData(categoryType(), rankingType()) {
            onNext { pair ->
                val expertRankList = pair.first
                val matchList = pair.second
                initMatch(matchList)
                updateExpert(expertRankList)
                requestList(false)
                withBinding {
                    refreshLayout.setRefreshing(false)
                    rvPlan.isVisible = true
                    promptView.showDone()
                }
            }
            onError {
                withBinding {
                    refreshLayout.finishRefresh(false)
                    promptView.showDone()
                }
            }
        }
    }

    /**
     * Used when only the ranking tab changes; on failure the expert row is cleared, which shows
     * the empty layout.
     */
    private fun requestExpertData() {
        expertVM.requestExpertRankList(categoryType(), rankingType(), "1", 2) {
            onNext {
                updateExpert(it)
            }
            onError {
                updateExpert(null)
            }
        }
    }

    private fun requestBanner() {
        userCtrl.getBannerList(BANNER_LIST.EXPERT.tag) {
            onNext { list ->
                val bannerList = list.orEmpty().sortedBy { banner ->
                    banner.sort
                }
                initBannerData(bannerList)
            }
            onError {
                initBannerData(emptyList())
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestList(append: Boolean, scrollToTop: Boolean = false) {
        if (listRequesting) return
        listRequesting = true
        // After page 1 succeeds, pageNo becomes 2, so the next load-more asks for page 2.
        pageNo = if (append) pageNo else 1
        pageFlag = positionType()
        // Must select the same adapter that lazyLoad attached to rvPlan, since results and
        // load-more state are written to it.
        val adapter: BaseVbAdapter<ArticleInfo, *> = if (ChannelHelper.isSpecificChannel()) { newsAdapter } else { planAdapter }
        expertVM.queryExpertArticleList(pageNo, Pagination.PAGE_SIZE, categoryType(), articleType(), betType(), pageFlag) {
            onComplete {
                if(scrollToTop) {
                    withBinding {
                        setFeedExpand(false)
                        // Scrolls to position 1, the first item after the header, offset by the
                        // status bar plus the indicator height, so the row lands just below the
                        // pinned tabs.
                        rvPlan.smoothScrollToTopPosition(1, BarUtils.getStatusBarHeight() + indicatorHeight)
                    }
                }
            }
            onNext { pager ->
                listRequesting = false
                // Load-more concatenates onto the existing rows, and a refresh replaces them with
                // a mutable copy of the new page.
                articleList = if (append) articleList.concat(pager.data) else pager.data?.toMutableList()
                adapter.setNewInstance(articleList)
                if (!append) {
                    // On refresh the plan adapter's expansion map and expand support are reset,
                    // and a full rebind is forced so that no row keeps the expanded state of the
                    // previous list.
                    if (adapter is ExpandPlanAdapter) { adapter.clearPlanMap(); adapter.setSupportExpand(false); adapter.notifyDataSetChanged() }
                }
                pageNo++
                updateExpertPrompt()
                withBinding {
                    if(!append) {
                        refreshLayout.setRefreshing(false)
                    } else {
                        // The load-more status is derived from the pager together with the total
                        // number of rows now loaded.
                        adapter.loadMoreModule.setLoadMoreStatus(pager.loadMoreStatus(articleList?.size))
                    }
                    if(!append) {
                        // The empty prompt appears only when a refresh returns no rows; an empty
                        // appended page leaves existing rows as they are.
                        if (articleList.isNullOrEmpty()) {
                            updateExpertPrompt(showEmpty = true)
                        }
                    }
                }
            }
            onError {
                listRequesting = false
                withBinding {
                    if(!append) {
                        refreshLayout.finishRefresh(false)
                    } else {
                        adapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                    }
                    if(!append) {
                        // An error prompt appears only when a failed refresh leaves no rows to
                        // show; otherwise the old rows stay visible.
                        if (articleList.isNullOrEmpty()) {
                            updateExpertPrompt(showError = true)
                        }
                    }
                }
            }
        }
    }

    private fun updateIndicatorPosition(fixedProcessed: Boolean) {
        // Returns early when the container is already where it is asked to go, so repeated scroll
        // callbacks do no work, and it does nothing once the fragment's lifecycle check fails.
        if (this.fixedProcessed == fixedProcessed) return
        if (!checkLife()) return
        this.fixedProcessed = fixedProcessed
        try {
            val indicatorContainer = expertHeader.indicatorContainer
            // An Android view can have only one parent, so it must be detached before it is added
            // to the other container.
            indicatorContainer.removeViewFormParent()
            if (fixedProcessed) {
                withBinding {
                    fixedLayout.addView(indicatorContainer)
                }
            } else {
                expertHeader.indicatorLayout.addView(indicatorContainer)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setFeedExpand(expanded: Boolean) {
        // Publishes the expansion state on the "feedExpanded" LiveEventBus channel for any
        // observer.
        LiveEventBus.get("feedExpanded", Boolean::class.java).post(expanded)
    }

    private fun handlePlanExpandAction(position: Int, info: ArticleInfo) {
        // A null result means no cached plans exist for this row, so they are fetched. Otherwise
        // the pair gives a flag, passed inverted, and the plans to apply; an empty list changes
        // nothing.
        val expand = planAdapter.loadMorePlanInfo(position, info)
        if (expand == null) {
            requestExpandPlanList(position, info)
            return
        }
        val planList = expand.second
        if (planList.isNotEmpty()) {
            planAdapter.updateMorePlanInfo(position, info, planList, !expand.first)
        }
    }

    private fun requestExpandPlanList(position: Int, info: ArticleInfo) {
        val id = info.author?.userId
        articleVM.queryExpandArticleList(id, info.id, categoryType()) {
            onComplete {
                loading(true)
            }
            onNext { list ->
                loading(false)
                // Fetched plans are applied with true as the last argument; a null response
                // becomes an empty list.
                planAdapter.updateMorePlanInfo(position, info, list.orEmpty(), true)
            }
            onError {
                loading(false)
            }
        }
    }

    /**
     * The specific channel gets a single news tab; other channels get four plan tabs, with codes 0
     * to 3 in position order.
     */
    private fun tabList(): List<TabInfo> {
        return if (ChannelHelper.isSpecificChannel()) {
            arrayListOf<TabInfo>().apply {
                add(TabInfo("资讯", "999"))
            }
        } else
            arrayListOf<TabInfo>().apply {
                add(TabInfo("热门", "0"))
                add(TabInfo("最新", "1"))
                add(TabInfo("会员", "2"))
                add(TabInfo("免费", "3"))
            }
    }

    /**
     * Positions 0, 1 and 3 show the sub-tabs; position 2 hides them and uses the shorter indicator
     * height.
     */
    private fun hasSubIndicator(position: Int): Boolean {
        return position == 0 || position == 1 || position == 3
    }

    private fun updateExpert(list: List<ExpertRankInfo>?) {
        // The ranking type is set before the data, so the rows bind with the current type; the
        // empty layout shows whenever the adapter ends up with no data.
        expertAdapter.updateRankingType(rankingType())
        expertAdapter.setNewInstance(list?.toMutableList())
        expertHeader.expertEmptyLayout.visibility = if (expertAdapter.data.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateExpertPrompt(showEmpty: Boolean = false, showError: Boolean = false) {
        if (!checkLife()) return
        withBinding {
            // Sizes the prompt to fill the screen below the pinned tabs. For example, a 2000 px
            // app height with a 60 px status bar and a 120 px indicator gives 1820 px.
            val height = ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight() - indicatorHeight
            val promptView = expertHeader.promptView
            promptView.updateHeight(height)
            if(showError) {
                promptView.showError()
            } else if(showEmpty) {
                promptView.showEmpty()
            } else {
                promptView.showDone()
            }
        }
    }

    override fun initImmersion(): Boolean = false

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?) = FragmentExpertInfoBinding.inflate(inflater, group, false)

    override fun initObserve() {
        // A newUserGift change reloads only the banner, while a login change reloads both the
        // banner and the expert data, which chains into the list.
        userCtrl.newUserGift.observe(this) {
            requestBanner()
        }
        LiveEventBus.get("userLoginChange", String::class.java).observe(this) {
            requestBanner()
            requestData()
        }
        // Each emitted pair scales the status bar height into fixedLayout's top padding. For
        // example, 0.5 with a 60 px bar gives 30 px; toInt truncates, and post applies it on the
        // view's message queue.
        lifecycleScope.launch {
            Temporary.feedScrollInfo().collect { pair ->
                withBinding {
                    fixedLayout.post {
                        fixedLayout.updatePadding(
                            top = (BarUtils.getStatusBarHeight() * pair.first).toInt()
                        )
                    }
                }
            }
        }
    }

    /**
     * Final, so subclasses cannot replace the wiring. It sets up every listener once and starts
     * the first banner and data requests.
     */
    final override fun FragmentExpertInfoBinding.lazyLoad() {
        requestBanner()
        requestData()
        refreshLayout.setOnRefreshListener {
            requestBanner()
            requestData()
        }
        expertHeader.tvExpertMore.initMoreStyle {
            ExpertRankActivity.start(rankingType(), categoryType())
        }
        expertHeader.expertIndicator.isVisible = !ChannelHelper.isSpecificChannel()
        // Re-requests rankings only when a different tab is chosen, so selecting the current tab
        // again is ignored.
        expertHeader.expertIndicator.initData(rankingTypeList) {
            if(expertPosition != it) {
                expertPosition = it
                requestExpertData()
            }
        }
        expertHeader.rvExpert.apply {
            isNestedScrollingEnabled = false
            // Five columns; the decoration adds top space only to positions 0 to 4, the first row,
            // and bottom space to every cell.
            layoutManager = GridLayoutManager(requireContext(), 5)
            setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
                if (position < 5) outRect.top = 6.dp()
                outRect.bottom = 12.dp()
            })
            expertAdapter.setOnItemClickListener { _, _, position ->
                val info = expertAdapter.data[position]
                // Experts with a live route open it; the rest open their profile.
                val route = info.liveRoute()
                if (route != null) {
                    AppRoute.jump(route, "1")
                } else {
                    ProfileActivity.start(info.userId)
                }
            }
            adapter = expertAdapter
        }
        expertHeader.planIndicator.initData(tabList()) {
            // Ignored until requestData has first succeeded and made rvPlan visible. After that it
            // refreshes, scrolls to the list top, shows or hides the sub-tabs, and resizes the
            // indicator area to match.
            if (rvPlan.visibility == View.VISIBLE) {
                requestList(false, true)
                expertHeader.subIndicator.visibility = if(hasSubIndicator(it)) View.VISIBLE else View.GONE
                indicatorHeight = if(hasSubIndicator(it)) maxIndicatorHeight else minIndicatorHeight
                expertHeader.indicatorLayout.updateHeight(indicatorHeight)
            }
        }
        expertHeader.planSubIndicator.initData(articleTypeList) {
            if(rvPlan.visibility == View.VISIBLE) {
                requestList(false)
            }
        }
        // The bet tabs, like the sub-tabs, refresh from page 1 without scrolling.
        expertHeader.betIndicator.initData(betTypeList) { _, _ ->
            if(rvPlan.visibility == View.VISIBLE) {
                requestList(false)
            }
        }
        expertHeader.subIndicator.isVisible = !ChannelHelper.isSpecificChannel()
        expertHeader.newsIndicator.isVisible = ChannelHelper.isSpecificChannel()
        expertHeader.promptView.apply {
            setNestedEnabled(false)
            updateBlankHeight(30.dp())
        }
        // Measures after layout, so the container and tab strip heights are real values before
        // indicatorHeight is chosen.
        SizeUtils.forceGetViewSize(expertHeader.indicatorLayout) {
            maxIndicatorHeight = expertHeader.indicatorContainer.height
            minIndicatorHeight = expertHeader.planIndicator.height
            indicatorHeight = if(expertHeader.planIndicator.selectedPosition() == 1) minIndicatorHeight else maxIndicatorHeight
            expertHeader.indicatorLayout.updateHeight(indicatorHeight)
        }
        rvPlan.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
                if (position > 0 && adapter != newsAdapter) {
                    outRect.bottom = 8.dp()
                    outRect.left = 12.dp()
                    outRect.right = 12.dp()
                }
            })
            val adapter =  if(ChannelHelper.isSpecificChannel()) { newsAdapter } else { planAdapter }
            // The expert header view is a single lazily inflated instance, so any previous header
            // is removed before it is added again.
            adapter.removeAllHeaderView()
            adapter.addHeaderView(expertHeader.root)
            this.adapter = adapter
        }
        // Both adapters get load-more and click handlers, but only the one attached to rvPlan ever
        // receives events.
        planAdapter.loadMoreModule.setOnLoadMoreListener {
            requestList(true)
        }
        planAdapter.setOnPlanClickListener { info ->
            info.articleRouteUrl()?.let { AppRoute.jump(it, "1") }
        }
        planAdapter.setOnItemClickListener { _, _, position ->
            planAdapter.data[position].articleRouteUrl()?.let { AppRoute.jump(it, "1") }
        }
        // Only the avatar and expand children are handled; clicks on any other child view are
        // ignored.
        planAdapter.setOnItemChildClickListener { _, view, position ->
            val info = planAdapter.data[position]
            if (view.id == R.id.ivExpertAvatar) {
                ProfileActivity.start(info.author?.userId)
            } else if (view.id == R.id.tvExpand) {
                handlePlanExpandAction(position, info)
            }
        }
        newsAdapter.loadMoreModule.setOnLoadMoreListener {
            requestList(true)
        }
        newsAdapter.setOnItemClickListener { _, _, position ->
            newsAdapter.data[position].articleRouteUrl()?.let { AppRoute.jump(it, "1") }
        }
        rvPlan.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val linearLayoutManager = recyclerView.layoutManager ?: return
                // Falls back to the header's measured indicator height if nothing has set it yet.
                if(indicatorHeight == 0) {
                    indicatorHeight = expertHeader.indicatorLayout.height
                }
                val indicatorHeight = BarUtils.getStatusBarHeight() + this@ExpertInfoFragment.indicatorHeight
                val topView = linearLayoutManager.findViewByPosition(0)
                // fixed is true while row 0's bottom is still below status bar plus indicator
                // height. For example, with 60 + 120 = 180, a header bottom of 200 keeps the tabs
                // in the header, and 170 moves them into fixedLayout.
                val fixed = topView != null && topView.bottom > indicatorHeight
                // 固定处理
                if (!fixed && fixedLayout.childCount == 0) {
                    updateIndicatorPosition(true)
                    return
                }
                // 还原处理
                if (fixed && fixedLayout.childCount != 0) {
                    updateIndicatorPosition(false)
                }
            }
        })
        // The blur draws from blurTarget with radius 15, and the activity's window background is
        // used to clear each frame.
        blurView.setupWith(blurTarget, 1f, false)
            .setFrameClearDrawable(requireActivity().windowBackground())
            .setBlurRadius(15f)
    }

    /**
     * The refresh is delegated to a shared extension that scrolls rvPlan to the top and drives
     * refreshLayout.
     */
    override fun refreshData() {
        withBinding {
            rvPlan.scrollToTopAndRefresh(refreshLayout)
        }
    }
}
