/*
 * Shows a paged list of soccer matches whose filters, header bars and data source depend on the
 * subclass's `type`. `lazyLoad` wires refresh, load-more, date-tab, category-tab and item-click
 * listeners, and each of them calls `requestData`. `requestData` picks the follow or general
 * endpoint and guards overlapping calls with a flag and token. Its callback marks date headers,
 * replaces or extends `soccerList`, and updates the refresh, load-more and prompt views.
 * `initObserve` reacts to bus refresh notices and to top-blank and scroll signals that move the
 * blur background and indicators; `pageNo`, `currentDay` and `soccerList` are reset only by a
 * non-load-more request.
 */
package com.callevex.ball.ui.competition.soccer

import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.scrollToTopAndRefresh
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setupNavBarHeight
import com.callevex.ball.common.ext.updateMargin
import com.callevex.ball.common.ext.windowBackground
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.databinding.FragmentPollListBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.competition.soccer.SoccerFragment.Companion.Type
import com.callevex.ball.widget.CapsuleInfo
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.callevex.ball.ctrl.LifecycleCallbacks
import kotlinx.coroutines.launch

/**
 * Subclasses supply `type` and may override `competitionId`; `type` decides which bars show, which
 * endpoint runs and which type code is sent.
 */
abstract class SoccerFragment : LazyFragment<FragmentPollListBinding>(), Refreshable {
    /**
     * Scoped to this fragment, so every subclass instance has its own controller for follow and
     * list queries.
     */
    private val matchVM by viewModels<MatchCtrl>()

    abstract val type: Type

    //加载分页参数
    private var pageNo: Int = 1

    /**
     * Starts at SPECIES_LOTTERY, so the category bar first selects index 2 (the third tab) through
     * `speciesToCategoryIndex`.
     */
    private var species: Int = SPECIES_LOTTERY
    /**
     * Holds the last height from `matchTopBlank`; scroll updates add their offset to it to place
     * `blurView`.
     */
    internal var indicatorMarginBottom = 0
    /**
     * Starts at the current time and is replaced by the time of the chosen date tab.
     */
    private var selectedDate = System.currentTimeMillis()

    /**
     * Sent only for types with a date bar (TYPE_FINISH, TYPE_SCHEDULE), as a "yyyy-MM-dd" string;
     * other types send null.
     */
    private val date: String?
        get() = if (hasDateIndicator()) formatTime(selectedDate, "yyyy-MM-dd") else null

    /**
     * An unknown species falls back to index 0, the first tab.
     */
    private fun speciesToCategoryIndex(species: Int): Int {
        val index = categorySpeciesList.indexOf(species)
        return if (index < 0) 0 else index
    }

    /**
     * Tab indices map by position, e.g. index 1 gives SPECIES_HOT (2); an out-of-range index gives
     * SPECIES_ALL.
     */
    private fun categoryIndexToSpecies(index: Int): Int {
        return if (index in categorySpeciesList.indices) {
            categorySpeciesList[index]
        } else {
            SPECIES_ALL
        }
    }

    /**
     * Types without a category bar always query SPECIES_ALL, even though `species` still holds its
     * initial SPECIES_LOTTERY.
     */
    private val selectedSpecies: Int
        get() = if (hasCategoryIndicator()) species else SPECIES_ALL

    /**
     * Last state seen by the scroll listener; bus refresh notices are honored only while this is
     * idle.
     */
    private var rvCurrentState: Int = 0


    /**
     * Set when a refresh notice arrives while the fragment is not resumed; `onResume` runs the
     * request and clears it.
     */
    private var needRefresh: Boolean = false
    private val soccerAdapter by lazy { SoccerAdapter() }

    /**
     * True from the start of a request until the latest request's callback runs.
     */
    private var matchListRequesting: Boolean = false
    private var latestRequestToken: Long = 0L

    // 当天的数值
    private var currentDay: Long = 0L

    /**
     * Rows collected across pages; a refresh replaces it and a load-more appends to it.
     */
    private var soccerList: MutableList<CompetitionInfo>? = null


    /**
     * Only these types react to "matchRefresh" bus notices.
     */
    private val refreshTypeList = listOf(
        Type.TYPE_TOTAL,
        Type.TYPE_ONGOING,
        Type.TYPE_FOLLOW,
    )

    /**
     * Parallel by index with `categorySpeciesList`: tab i selects species i.
     */
    private val tabList = listOf(
        CapsuleInfo("全部", R.mipmap.icon_profile_total),
        CapsuleInfo("热门", R.mipmap.icon_profile_fire),
        CapsuleInfo("竞足", R.mipmap.icon_profile_soccer),
    )

    private val categorySpeciesList = listOf(
        SPECIES_ALL,
        SPECIES_HOT,
        SPECIES_LOTTERY,
    )

    /**
     * Does nothing past `checkLogin` for a logged-out user. On success it flips `followed`
     * locally, treating null as not followed, and redraws only that row. A toast shows only when
     * the row becomes followed.
     */
    private fun followAction(vo: CompetitionInfo, index: Int) {
        val userInfo = AppStorage.getData(requireActivity())
        if (!checkLogin()) {
            return
        }
        matchVM.followMatch(userInfo?.id, vo.id, 1) {
            onStart { loading(true) }
            onNext {
                loading(false)
                vo.followed = !(vo.followed == true)
                soccerAdapter.notifyItemChanged(index)
                if (vo.followed == true) {
                    toastSuccess("关注成功")
                }
            }
            onError { loading(false) }
        }
    }

    /**
     * Builds a contest route from the match id and "1", then jumps to it.
     */
    private fun matchAction(item: CompetitionInfo) {
        // 跳转详情
        val matchRouteUrl =
            AppRoute.createContestRouteUrl(item.id.toString(), "1")
        AppRoute.jump(matchRouteUrl, "1")

    }

    /**
     * TYPE_FOLLOW and TYPE_COMPETITION get no category bar.
     */
    internal fun hasCategoryIndicator(): Boolean = type in listOf(
        Type.TYPE_TOTAL,
        Type.TYPE_ONGOING,
        Type.TYPE_FINISH,
        Type.TYPE_SCHEDULE
    )

    /**
     * Only these two types get a date bar and send a date; they also get both bars.
     */
    internal fun hasDateIndicator(): Boolean = type in listOf(
        Type.TYPE_FINISH,
        Type.TYPE_SCHEDULE
    )

    /**
     * Only these types mark the first row of each new day with `showDay`.
     */
    private fun hasDayWeekTip(): Boolean = type in listOf(
        Type.TYPE_TOTAL,
        Type.TYPE_COMPETITION
    )


    /**
     * 赛事 id：子类可复写
     */
    open fun competitionId(): String? = null

    open fun competitionName(): String? = null

    /**
     * 数据请求 pageNo 和 pageSize 在此管理
     */
    private fun requestData(isLoadMore: Boolean) {
        // A follow list with no stored user sends no request: it stops the matching spinner and
        // shows the login prompt instead.
        if (type == Type.TYPE_FOLLOW) {
            val userInfo = AppStorage.getData(requireContext())
            if (userInfo == null) {
                withBinding {
                    if (!isLoadMore) {
                        refreshLayout.setRefreshing(false)
                    } else {
                        soccerAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Complete)
                    }
                    promptView.showFollowLogin()
                }
                return
            }
        }
        // Only one list request runs at a time. A load-more call made while one is in flight is
        // ignored, not queued; a refresh replaces the request in flight.
        if (matchListRequesting && isLoadMore) {
            return
        }
        matchListRequesting = true
        // Each request takes a new token. A response whose token is no longer the latest is
        // dropped without touching the list or the in-flight flag, which the latest request
        // clears.
        latestRequestToken += 1
        val requestToken = latestRequestToken
        // Resetting the day makes the first row of a refreshed list compare against day 0, so it
        // gets a header unless its `matchTime` is also 0 or null.
        if (!isLoadMore) {
            //如果是下拉刷新就重置当天的时间
            currentDay = 0
        }
        // A load-more keeps `pageNo`, which the previous success already advanced; a refresh
        // restarts at page 1.
        pageNo = if (isLoadMore) pageNo else 1

        val request: (LifecycleCallbacks<Pagination<CompetitionInfo>>.() -> Unit) = {
            onNext { pagination: Pagination<CompetitionInfo> ->
                if (requestToken != latestRequestToken) {
                    return@onNext
                }
                matchListRequesting = false
                val includeDayWeekTip = hasDayWeekTip()
                // Each row is compared with the day of the row before it. Days A, A, B give
                // `showDay` true, false, true. `currentDay` carries over between pages, so page
                // 2's first row shows a header only if its day differs from page 1's last row.
                val newList = pagination.data?.map { vo ->
                    val newDay = vo.matchTime ?: 0L
                    //用当前时间和上一个list的时间去判断 是否需要显示日期
                    vo.showDay =
                        includeDayWeekTip && formatTime(
                            currentDay,
                            "yyyy-MM-dd"
                        ) != formatTime(
                            newDay,
                            "yyyy-MM-dd"
                        )
                    //把当前的时间赋值给下一个比较
                    currentDay = newDay
                    vo
                }?.toMutableList()
                // `setNewInstance` gets the accumulated list, so the adapter always holds every
                // loaded page.
                soccerList = if (isLoadMore) soccerList.concat(newList) else newList
                soccerAdapter.setNewInstance(soccerList)
                // Advanced only on success, so a failed load-more retries the same page.
                pageNo++

                withBinding {
                    if (!isLoadMore) {
                        refreshLayout.setRefreshing(false)
                    } else {
                        // Load-more state comes from the pagination, given the accumulated row
                        // count.
                        soccerAdapter.loadMoreModule.setLoadMoreStatus(
                            pagination.loadMoreStatus(soccerList?.size)
                        )
                    }
                    // Chooses the empty or done prompt from what the adapter now holds, not only
                    // from this page.
                    if (soccerAdapter.data.isEmpty()) {
                        promptView.showEmpty()
                    } else {
                        promptView.showDone()
                    }
                }
            }
            onError {
                if (requestToken != latestRequestToken) {
                    return@onError
                }
                matchListRequesting = false
                withBinding {
                    if (!isLoadMore) {
                        // A failed refresh keeps the old rows; the error prompt appears only when
                        // nothing is shown.
                        refreshLayout.finishRefresh(false)
                    } else {
                        soccerAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                    }
                    if (soccerAdapter.data.isEmpty()) {
                        promptView.showError()
                    }
                }
            }
        }

        // The general query sends page size 15, the type code, the optional date, the species and
        // the competition id. It also sends the user id, parsed to Long, which is null when the id
        // is absent or not numeric.
        if (this.type != Type.TYPE_FOLLOW) {
            val userId = AppStorage.getUserId(requireContext())?.toLongOrNull()
            matchVM.querySoccerList(
                pageNo,
                15,
                this.type.type,
                date,
                selectedSpecies,
                userId,
                competitionId(), request
            )
        } else {
            // The follow query takes only the page number and reuses the same callbacks.
            matchVM.queryFollowSoccerMatchList(pageNo) { request() }
        }
    }


    override fun initObserve() {
        super.initObserve()
        // 接受比赛刷新通知
        LiveEventBus.get("matchRefresh", String::class.java).observe(this) {
            // Notices are ignored while the list scrolls or for types outside `refreshTypeList`.
            // When the fragment is not resumed, the refresh is deferred to `onResume`.
            if (this.rvCurrentState == RecyclerView.SCROLL_STATE_IDLE && refreshTypeList.contains(this.type)) {
                if (isResumed) {
                    requestData(false)
                } else {
                    needRefresh = true
                }
            }
        }


        // 顶部留白高度变化时同步模糊背景的位置
        Temporary.matchTopBlank().observe(this) { height: Int ->
            withBinding {
                // Only types with a category bar store the blank height and shift the blur view up
                // by it.
                if (hasCategoryIndicator()) {
                    indicatorMarginBottom = height
                    blurView.translationY = -height.toFloat()
                }
            }
        }

        // 子顶部留白高度：调整刷新头部和列表（或日期栏）的顶部间距
        Temporary.matchSubTopBlank().observe(this) { height: Int ->
            withBinding {
                // Without a date bar, the refresh header and list are pushed down; with one, the
                // date bar takes the padding instead.
                if (!hasDateIndicator()) {
                    refreshLayout.setHeaderInsetStartPx(height) //头部额外推送距离
                    rvContent.updatePadding(top = height)
                } else {
                    dateIndicator.updatePadding(top = height)
                }
            }
        }

        // Collected in the fragment's lifecycle scope. The pair's first value scales the status
        // bar height for the date bar's top margin, and the second adds to
        // `indicatorMarginBottom`, e.g. 40 and 10 give a translation of -50.
        lifecycleScope.launch {
            Temporary.matchScrollInfo()
                .collect { pair ->
                    withBinding {
                        if (hasDateIndicator()) {
                            // Posted so the margin is applied after the date bar's pending layout
                            // pass.
                            dateIndicator.post {
                                dateIndicator.updateMargin(
                                    top = (BarUtils.getStatusBarHeight() * pair.first).toInt()
                                )
                            }
                        }

                        if (hasCategoryIndicator()) {
                            blurView.translationY = -(indicatorMarginBottom + pair.second).toFloat()
                        }
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            requestData(false)
            needRefresh = false
        }
    }

    override fun initImmersion(): Boolean = false

    /**
     * Scrolls the list to the top and starts a pull refresh through the refresh layout.
     */
    override fun refreshData() {
        withBinding {
            rvContent.scrollToTopAndRefresh(refreshLayout)
        }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentPollListBinding =
        FragmentPollListBinding.inflate(inflater, parent, false)


    override fun lazyLoad(binding: FragmentPollListBinding) {
        //初始化页面
        requestData(false)
        binding.refreshLayout.setOnRefreshListener { requestData(false) }
        // 记录列表滑动状态，滑动中不响应刷新通知
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                rvCurrentState = newState
            }
        })
        // Every row gets 12dp side and 4dp bottom spacing; only the first row gets 8dp above it.
        binding.rvContent.setItemDecoration(
            SimpleItemDecoration(
                ed = { outRect: Rect, position: Int, _, _ ->
                    if (position == 0) {
                        outRect.top = dp(8)
                    }
                    outRect.left = dp(12)
                    outRect.right = dp(12)
                    outRect.bottom = dp(4)
                }
            ))
        binding.rvContent.layoutManager = LinearLayoutManager(binding.rvContent.context)
        // Load-more calls go through `requestData(true)`, which drops them while another request
        // is in flight.
        soccerAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }

        // RecyclerView 子 View 点击监听
        soccerAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.soccerBase -> {
                    matchAction(soccerAdapter.data[position])
                }

                // Both the follow icon and the date text toggle following for that row.
                R.id.imageFollow, R.id.textDate -> {
                    followAction(soccerAdapter.data[position], position)
                }
            }
        }
        binding.rvContent.adapter = soccerAdapter

        binding.dateIndicator.apply {
            if (hasDateIndicator()) {
                visibility = View.VISIBLE
                // Builds 7 date tabs. The second argument to `createDateTabList` is 0 for
                // TYPE_FINISH and 7 for TYPE_SCHEDULE, the only types that reach here.
                initData(
                    7,
                    binding.dateIndicator.createDateTabList(
                        7,
                        if (this@SoccerFragment.type == Type.TYPE_FINISH) 0 else 7
                    )
                ) { _, tabInfo ->
                    if (selectedDate != tabInfo.time) {
                        // Clears the old day's rows before fetching; choosing the date already
                        // selected does nothing.
                        soccerAdapter.setNewInstance(null)
                        selectedDate = tabInfo.time
                        requestData(false)
                    }
                }
            } else {
                visibility = View.GONE
            }
        }
        binding.categoryIndicator.apply {
            if (hasCategoryIndicator()) {
                visibility = View.VISIBLE
                initData(tabList) { index ->
                    val selectedSpecies = categoryIndexToSpecies(index)
                    // Tapping the category already selected sends no request.
                    if (species != selectedSpecies) {
                        species = selectedSpecies
                        requestData(false)
                    }
                }
                // Preselects the tab matching the current `species`.
                selected(speciesToCategoryIndex(species))
            } else {
                visibility = View.GONE
            }
        }

        binding.navBar.setupNavBarHeight()

        // Blurs `blurTarget` behind the indicators with a window-colored frame, 28-radius rounded
        // corners, a white border and blur radius 15.
        binding.blurView.setupWith(binding.blurTarget, 1f, false)
            .setFrameClearDrawable(requireActivity().windowBackground())
            .setRoundedCorners(true, 28f)
            .setBorder(1f, Color.WHITE)
            .setBlurRadius(15f)
    }

    companion object {
        private const val SPECIES_ALL = -1
        private const val SPECIES_LOTTERY = 1
        private const val SPECIES_HOT = 2

        /**
         * `type` is sent as the list query's type code; it is null for TYPE_SCHEDULE and
         * TYPE_COMPETITION, and TYPE_FOLLOW never sends it.
         */
        enum class Type(val type: Int?) {
            TYPE_TOTAL(-1),
            TYPE_ONGOING(2),
            TYPE_FINISH(8),
            TYPE_SCHEDULE(null),
            TYPE_FOLLOW(null),
            TYPE_COMPETITION(null),
        }
    }
}
