/*
 * Shows a paged, pull-to-refresh list of CompetitionInfo items whose kind is set by the subclass's
 * type, optionally filtered by a date tab and a category tab. lazyLoad wires the list, indicators
 * and listeners, then calls requestData. requestData tags each call with a token, asks MatchCtrl
 * for a page and, in the callback, merges pages, marks day changes and updates the refresh,
 * load-more and prompt views. A matchRefresh event triggers a reload, or waits for onResume if the
 * fragment is not resumed. The Temporary streams only shift the indicators and list insets.
 */
package com.callevex.ball.ui.competition.bascket

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.scrollToTopAndRefresh
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.ext.updateMargin
import com.callevex.ball.common.ext.setupNavBarHeight
import com.callevex.ball.common.ext.windowBackground
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.databinding.FragmentPollListBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.widget.CapsuleInfo
import kotlinx.coroutines.launch
import com.callevex.ball.ctrl.LifecycleCallbacks

/**
 * Subclasses supply type and may override competitionId, which is sent as the season filter.
 */
abstract class BasketFragment : LazyFragment<FragmentPollListBinding>(), Refreshable {
    private val matchVM: MatchCtrl by viewModels()
    /**
     * Next page to request: reset to 1 on refresh and incremented after each accepted response, so
     * it is 2 once the first page has arrived.
     */
    private var pageNo = 1
    /**
     * Set when a request starts and cleared by its accepted response or error; it only blocks
     * load-more, never a refresh.
     */
    private var matchListRequesting = false
    private var latestRequestToken = 0L
    /**
     * Millisecond time of the chosen date tab; it is sent only when hasDateIndicator is true.
     */
    private var selectedDate = System.currentTimeMillis()
    /**
     * Match time of the last item processed, carried across pages so the first item of a new page
     * is compared with the last item of the previous one.
     */
    private var currentDay = 0L
    private val basketAdapter: BasketAdapter by lazy { BasketAdapter() }
    /**
     * Species codes sent as the filter argument of queryBasketList.
     */
    private val SPECIES_ALL = -1
    private val SPECIES_LOTTERY = 1
    private val SPECIES_HOT = 2
    /**
     * Only these types react to the matchRefresh event.
     */
    private val refreshTypeList = listOf(
        Type.TYPE_TOTAL,
        Type.TYPE_ONGOING,
        Type.TYPE_FOLLOW
    )
    /**
     * Default filter; lazyLoad selects its tab, index 2 in categorySpeciesList.
     */
    private var species = SPECIES_LOTTERY
    private var needRefresh = false
    private var rvCurrentState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * Last top blank received; the scroll stream adds its offset to this value before moving
     * blurView.
     */
    internal var indicatorMarginBottom = 0

    override fun initObserve() {
        super.initObserve()
        // Refresh events are dropped while the list is dragging or settling, and held in
        // needRefresh while the fragment is not resumed.
        LiveEventBus.get("matchRefresh", String::class.java).observe(this) {
            if (rvCurrentState != RecyclerView.SCROLL_STATE_IDLE) return@observe
            if (refreshTypeList.contains(type)) {
                if (!isResumed) {
                    needRefresh = true
                } else {
                    requestData(false)
                }
            }
        }
        Temporary.matchTopBlank().observe(this) { topBlank ->
            withBinding {
                if (hasCategoryIndicator()) {
                    indicatorMarginBottom = topBlank
                    blurView.translationY = -indicatorMarginBottom.toFloat()
                }
            }
        }
        // Without a date indicator the list and the refresh header take the inset; with one, the
        // indicator takes it as padding instead.
        Temporary.matchSubTopBlank().observe(this) { subTopBlank ->
            withBinding {
                if (!hasDateIndicator()) {
                    refreshLayout.setHeaderInsetStartPx(subTopBlank)
                    rvContent.updatePadding(top = subTopBlank)
                } else {
                    dateIndicator.updatePadding(top = subTopBlank)
                }
            }
        }
        // Each emission is a pair: first scales the status bar height into the date indicator's
        // top margin (0.5 with a 48 px bar gives 24 px), second is added to indicatorMarginBottom
        // for the blur offset.
        lifecycleScope.launch {
            Temporary.matchScrollInfo().collect {
                withBinding {
                    if (hasDateIndicator()) {
                        // Posted so the margin is applied after any pending layout of the
                        // indicator.
                        dateIndicator.post {
                            val margin = (BarUtils.getStatusBarHeight() * it.first).toInt()
                            dateIndicator.updateMargin(top = margin)
                        }
                    }
                    if (hasCategoryIndicator()) {
                        blurView.translationY = -(indicatorMarginBottom + it.second).toFloat()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Replays a refresh that arrived while the fragment was not resumed, then clears the flag
        // so it runs once.
        if (needRefresh) {
            requestData(false)
            needRefresh = false
        }
    }

    override fun refreshData() {
        withBinding {
            rvContent.scrollToTopAndRefresh(refreshLayout)
        }
    }

    override fun initImmersion(): Boolean {
        return false
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentPollListBinding {
        return FragmentPollListBinding.inflate(inflater, container, false)
    }

    override fun FragmentPollListBinding.lazyLoad() {
        requestData(false)
        refreshLayout.setOnRefreshListener {
            requestData(false)
        }
        rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                rvCurrentState = newState
            }
        })
        // Every item gets 12 dp sides and 8 dp below; only position 0 also gets 8 dp above.
        rvContent.setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
            if (position == 0) {
                outRect.top = 8.dp()
            }
            outRect.left = 12.dp()
            outRect.right = 12.dp()
            outRect.bottom = 8.dp()
        })
        rvContent.layoutManager = LinearLayoutManager(rvContent.context)
        basketAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }
        // The item body opens the match, while the follow icon and the date text both toggle
        // follow for that row.
        basketAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.basketBase) {
                matchAction(basketAdapter.data[position])
            } else if (view.id == R.id.imageFollow || view.id == R.id.textDate) {
                followAction(basketAdapter.data[position], position)
            }
        }
        rvContent.adapter = basketAdapter
        if (hasDateIndicator()) {
            dateIndicator.visibility = View.VISIBLE
            // The second argument of createDateTabList is 0 for finished matches and 7 for the
            // other dated types.
            val startYear = if (type == Type.TYPE_FINISH) 0 else 7
            dateIndicator.initData(7, dateIndicator.createDateTabList(7, startYear)){_, item ->
                if (selectedDate != item.time) {
                    basketAdapter.setNewInstance(null)
                    selectedDate = item.time
                    requestData(false)
                }
            }
        } else {
            dateIndicator.visibility = View.GONE
        }
        if (hasCategoryIndicator()) {
            categoryIndicator.visibility = View.VISIBLE
            // Tab index maps to species: 0 is all, 1 hot, 2 lottery; a reload runs only when the
            // species changes.
            categoryIndicator.initData(tabList) { index ->
                val targetSpecies = categoryIndexToSpecies(index)
                if (species != targetSpecies) {
                    species = targetSpecies
                    requestData(false)
                }
            }
            categoryIndicator.selected(speciesToCategoryIndex(species))
        } else {
            categoryIndicator.visibility = View.GONE
        }
        navBar.setupNavBarHeight()
        blurView.setupWith(blurTarget, 1f, false)
            .setFrameClearDrawable(windowBackground(requireActivity()))
            .setRoundedCorners(true, 28f).setBorder(1f, Color.WHITE).setBlurRadius(15f)
    }

    /**
     * Only finished and scheduled lists filter by date.
     */
    internal fun hasDateIndicator(): Boolean {
        return type in listOf(Type.TYPE_FINISH, Type.TYPE_SCHEDULE)
    }

    internal fun hasCategoryIndicator(): Boolean {
        return type in listOf(Type.TYPE_TOTAL, Type.TYPE_ONGOING, Type.TYPE_FINISH, Type.TYPE_SCHEDULE)
    }

    /**
     * Only these types get showDay flags set from day changes.
     */
    private fun hasDayWeekTip(): Boolean {
        return type in listOf(Type.TYPE_TOTAL, Type.TYPE_COMPETITION)
    }

    private val tabList =
        listOf(
            CapsuleInfo("全部", R.mipmap.icon_profile_total),
            CapsuleInfo("热门", R.mipmap.icon_profile_fire),
            CapsuleInfo("竞篮", R.mipmap.icon_profile_basket)
        )

    /**
     * Order must match tabList, since tab indices are looked up here.
     */
    private val categorySpeciesList = listOf(
        SPECIES_ALL,
        SPECIES_HOT,
        SPECIES_LOTTERY
    )

    private fun categoryIndexToSpecies(index: Int): Int {
        // An index outside the list falls back to all.
        return categorySpeciesList.getOrElse(index) { SPECIES_ALL }
    }

    private fun speciesToCategoryIndex(species: Int): Int {
        // A species not in the list selects the first tab.
        return categorySpeciesList.indexOf(species).takeIf { it >= 0 } ?: 0
    }

    private fun matchAction(data: CompetitionInfo) {
        val url = AppRoute.createContestRouteUrl(
            contestId = data.id.toString(),
            categoryType = "2",
        )
        AppRoute.jump(url, "1")
    }

    private fun followAction(data: CompetitionInfo, position: Int) {
        // Read before the login check, so user may be null and its id is passed as is.
        val user = AppStorage.getData(requireActivity())
        if (!checkLogin()) return
        matchVM.followMatch(user?.id, data.id, 2, {
            onStart {
                loading(true)
            }
            onNext {
                loading(false)
                // Toggles locally after the server call succeeds: null or false becomes true, true
                // becomes false; the toast shows only on follow.
                data.followed = data.followed != true
                basketAdapter.notifyItemChanged(position)
                if (data.followed == true) {
                    toastSuccess("关注成功")
                }
            }
            onError {
                loading(false)
            }
        })
    }

    open fun competitionId(): String? {
        return null
    }

    /**
     * Not used inside this class.
     */
    open fun competitionName(): String? {
        return null
    }

    /**
     * All pages loaded so far; load-more appends to it and a refresh replaces it.
     */
    private var basketList: MutableList<CompetitionInfo>? = null

    private fun requestData(loadMore: Boolean) {
        // Without a stored user the follow list stops any spinner, shows the login prompt and
        // sends no request.
        if (type == Type.TYPE_FOLLOW) {
            if (AppStorage.getData(requireContext()) == null) {
                withBinding {
                    if (!loadMore) {
                        refreshLayout.setRefreshing(false)
                    } else {
                        basketAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Complete)
                    }
                    promptView.showFollowLogin()
                }
                return
            }
        }
        // A load-more started while a request runs is dropped, not queued; a refresh supersedes
        // the running request.
        if (matchListRequesting && loadMore) return
        matchListRequesting = true
        // Responses carrying an older token are ignored
        val requestToken = ++latestRequestToken
        // A refresh restarts day tracking, so the first item is compared with time 0.
        if (!loadMore) {
            currentDay = 0
        }
        pageNo = if (loadMore) pageNo else 1
        val block: LifecycleCallbacks<Pagination<CompetitionInfo>>.() -> Unit = {
            onNext { data ->
                if (requestToken != latestRequestToken) {
                    // A superseded response leaves the in-flight flag, list, page and prompt
                    // untouched.
                    return@onNext
                }
                matchListRequesting = false
                val showDayWeekTip = hasDayWeekTip()
                // Each item's showDay is true when its yyyy-MM-dd differs from the previous
                // item's; two matches on the same day leave the second false, and a null matchTime
                // counts as 0.
                basketList = data.data?.map {
                    val timeDiff = it.matchTime ?: 0L
                    it.showDay = showDayWeekTip && currentDay.formatTime("yyyy-MM-dd") != timeDiff.formatTime("yyyy-MM-dd")
                    currentDay = timeDiff
                    it
                }?.toMutableList().let {
                    // On load-more the new page is joined to the existing list through concat; on
                    // refresh the new page replaces it.
                    if (loadMore) basketList.concat(it) else it
                }
                // The adapter is given the whole accumulated list, not just the new page.
                basketAdapter.setNewInstance(basketList)
                pageNo += 1
                withBinding {
                    if (!loadMore) {
                        refreshLayout.setRefreshing(false)
                    } else {
                        // The next load-more state is worked out by the response from the total
                        // number of items now held.
                        basketAdapter.loadMoreModule.setLoadMoreStatus(data.loadMoreStatus(basketList?.size))
                    }
                    // The prompt reflects what the adapter now holds, so an empty later page does
                    // not hide earlier items.
                    if (basketAdapter.data.isEmpty()) {
                        promptView.showEmpty()
                    } else {
                        promptView.showDone()
                    }
                }
            }

            onError {
                // A response for an older request is ignored, like the matching success path.
                if (requestToken != latestRequestToken) {
                    return@onError
                }
                matchListRequesting = false
                withBinding {
                    if (!loadMore) {
                        refreshLayout.finishRefresh(false)
                    } else {
                        basketAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                    }
                    if (basketAdapter.data.isEmpty()) {
                        // An error prompt appears only when nothing is shown; items already loaded
                        // stay visible.
                        promptView.showError()
                    }
                }
            }
        }
        // Every type except follow goes through queryBasketList with its type code, date, species
        // and user id; the follow list sends only the page number.
        if (type != Type.TYPE_FOLLOW) {
            matchVM.queryBasketList(
                page = pageNo,
                size = Pagination.PAGE_SIZE,
                type = type.type,
                date = getDate(),
                filter = getSpecies(),
                polymericId = AppStorage.getUserId(requireContext())?.toLongOrNull(),
                seasonId = competitionId(),
                block = block
            )
        } else {
            matchVM.queryFollowBasketMatchList(pageNo, block = block)
        }
    }

    private fun getDate(): String? {
        // Dated types send the chosen day as yyyy-MM-dd; others send null.
        return if (hasDateIndicator()) {
            selectedDate.formatTime("yyyy-MM-dd")
        } else {
            null
        }
    }

    private fun getSpecies(): Int? {
        // Types without the category tabs always send the all filter.
        return if (hasCategoryIndicator()) species else SPECIES_ALL
    }

    abstract val type: Type

    companion object {
        /**
         * The value is the type code sent to queryBasketList; it is null for several types, and
         * follow uses its own query.
         */
        enum class Type(val type: Int?) {
            TYPE_TOTAL(-1),
            TYPE_ONGOING(2),
            TYPE_FINISH(10),
            TYPE_SCHEDULE(null),
            TYPE_FOLLOW(null),
            TYPE_COMPETITION(null),
        }
    }
}
