/*
 * Shows a lazily loaded tab with a pull-to-refresh article list whose header holds a banner and
 * the live, replay and gas grids. lazyLoad wires every adapter and listener and then calls
 * requestBanner and requestData. A successful requestData fills the three header adapters, starts
 * the first article page through requestList and sets isInit, after which onResume refreshes only
 * the live grid. Article paging shares pageNo, articleList and one adapter, chosen the same way in
 * lazyLoad and requestList. A scroll listener moves planContainer between the header and
 * fixedLayout, and LiveEventBus events keep follow flags in step across the adapters.
 */
package com.callevex.ball.ui.live

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.ext.updatePadding
import com.callevex.ball.common.ext.windowBackground
import com.callevex.ball.common.simple.GridItemDecoration
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.constant.BANNER_LIST
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentLiveTabBinding
import com.callevex.ball.databinding.LayoutHomeLiveHeaderBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.BannerInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.model.event.LiveFollowEvent
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.adapter.LiveAdapter
import com.callevex.ball.ui.adapter.LiveGasAdapter
import com.callevex.ball.ui.adapter.LiveReplayAdapter
import com.callevex.ball.ui.adapter.NewsAdapter
import com.callevex.ball.ui.adapter.PlanAdapter
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.mine.ProfileActivity
import kotlinx.coroutines.launch

class LiveTabFragment : LazyFragment<FragmentLiveTabBinding>(), Refreshable {
    companion object {
        fun newInstance() = LiveTabFragment()
    }

    /**
     * Obtained from App.instance's viewModelStore rather than the fragment's, so it is not cleared
     * when this fragment is destroyed; liveVM below is obtained the same way.
     */
    private val userCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(UserCtrl::class.java)
    }
    private val liveVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(LiveCtrl::class.java)
    }

    /**
     * Height of planContainer in pixels, set by forceGetViewSize in lazyLoad or read from
     * indicatorLayout on the first scroll while still zero; it is used both as the pinning
     * threshold and in the prompt height.
     */
    private var indicatorHeight = 0

    /**
     * Accumulated article pages: replaced on refresh and concatenated on load-more, and null until
     * the first page arrives.
     */
    private var articleList: List<ArticleInfo>? = null
    /**
     * Next page to request: reset to 1 on refresh and incremented only after a successful page, so
     * a failed load-more asks for the same page again.
     */
    private var pageNo = 1
    /**
     * Overwritten from positionType() on every request, so its initial 6 only matches the
     * non-channel value.
     */
    private var pageFlag = 6
    /**
     * Set only after the first successful requestData; until then onResume does not call
     * requestLive.
     */
    private var isInit = false
    private val planAdapter by lazy { PlanAdapter() }
    private val newsAdapter by lazy { NewsAdapter() }
    private val liveAdapter by lazy { LiveAdapter() }
    private val replayAdapter by lazy { LiveReplayAdapter() }
    private val gasAdapter by lazy { LiveGasAdapter() }
    /**
     * Inflated once and attached as the header view of the article adapter; its planContainer is
     * moved in and out of fixedLayout while scrolling.
     */
    private val homeLiveHeader by lazy {
        LayoutHomeLiveHeaderBinding.inflate(layoutInflater)
    }

    /**
     * Toggles the reservation of a previewed live show; on success it flips the local flag,
     * broadcasts the change and confirms with a toast only when the result is reserved.
     */
    private fun followAction(info: LiveInfo) {
        liveVM.followLivePreview(info.previewId) {
            onComplete {
                loading(true)
            }
            onNext {
                // A null flag counts as not reserved, so null or false becomes true and true
                // becomes false.
                info.followerPreview = info.followerPreview != true
                loading(false)
                // isPreview is true, so the observer in initObserve also applies this change to
                // every liveAdapter item with the same previewId.
                LiveEventBus.get("liveFollowChanged", LiveFollowEvent::class.java)
                    .post(LiveFollowEvent(info.previewId, info.followerPreview, true))
                if (info.followerPreview == true) {
                    toast("预约成功")
                }
            }
            onError {
                loading(false)
            }
        }
    }

    private fun initBannerData(list: List<BannerInfo>) {
        // The second argument is true only for a non-empty list; 18 is passed through unchanged.
        homeLiveHeader.banner.initBanner(list, list.isNotEmpty(), 18)
    }

    private fun requestBanner() {
        // A successful result is sorted ascending by sort and a null result becomes an empty list,
        // so a failure is handled the same way as an empty result.
        userCtrl.getBannerList(BANNER_LIST.LIVE.tag) {
            onNext {
                initBannerData(it?.sortedBy { it.sort }.orEmpty())
            }
            onError {
                initBannerData(emptyList())
            }
        }
    }

    /**
     * Loads the three header sections together; the article list is requested only after this
     * succeeds, so if this fails the article list is not requested.
     */
    private fun requestData() {
        liveVM.requestLiveData {
            onNext {
                // The result is a triple whose first, second and third lists feed the live, replay
                // and gas adapters.
                liveAdapter.setNewInstance(it?.first?.toMutableList())
                replayAdapter.setNewInstance(it?.second?.toMutableList())
                gasAdapter.setNewInstance(it?.third?.toMutableList())
                requestList(false)
                updateContainer()
                isInit = true
                withBinding {
                    refreshLayout.setRefreshing(false)
                    rvPlan.visibility = View.VISIBLE
                    promptView.showDone()
                }
            }
            onError {
                withBinding {
                    refreshLayout.finishRefresh(false)
                    // rvPlan becomes visible only after a success, so an error after an earlier
                    // load keeps the old content instead of showing the error page.
                    if (rvPlan.visibility == View.VISIBLE) {
                        promptView.showDone()
                    } else {
                        promptView.showError()
                    }
                }
            }
        }
    }

    /**
     * A refresh (loadMore false) restarts at page 1, while load-more keeps the current pageNo.
     */
    private fun requestList(loadMore: Boolean) {
        pageNo = if (loadMore.not()) 1 else pageNo
        pageFlag = positionType()
        // The same channel check picks the adapter in lazyLoad, so results go to the adapter
        // actually attached to rvPlan.
        val adapter = if (ChannelHelper.isSpecificChannel()) newsAdapter else planAdapter
        liveVM.queryLivePlanList(pageNo, Pagination.PAGE_SIZE, pageFlag, lifecycle) {
            onNext {
                requestListOnNext(loadMore, adapter, it)
            }
            onError {
                requestListOnError(loadMore, adapter)
            }
        }
    }

    private fun requestListOnNext(
        loadMore: Boolean,
        adapter: BaseVbAdapter<ArticleInfo, *>,
        it: Pagination<ArticleInfo>
    ) {
        // For example, a first page of 20 items gives 20 entries and pageNo 2, and a load-more
        // page of 5 then gives 25 entries and pageNo 3.
        articleList = if (loadMore.not()) {
            it.data
        } else {
            articleList.concat(it.data)
        }
        adapter.setNewInstance(articleList)
        pageNo++
        updateExpertPrompt()
        withBinding {
            if (loadMore.not()) {
                refreshLayout.setRefreshing(false)
            } else {
                // The status comes from the page result together with the accumulated size, so the
                // module can tell whether more pages remain.
                adapter.loadMoreModule.setLoadMoreStatus(
                    it.loadMoreStatus(articleList?.size)
                )
            }
            if (loadMore.not() && articleList.isNullOrEmpty()) {
                updateExpertPrompt(showEmpty = true)
            }
        }
    }

    /**
     * A refresh failure ends the refresh as failed, and a load-more failure sets Fail so the
     * module can offer a retry; pageNo is left unchanged in both cases.
     */
    private fun requestListOnError(
        loadMore: Boolean,
        adapter: BaseVbAdapter<*, *>
    ) {
        withBinding {
            if (loadMore.not()) {
                refreshLayout.finishRefresh(false)
            } else {
                adapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
            }
            // The error prompt replaces the list only when nothing has been loaded yet.
            if (loadMore.not() && articleList.isNullOrEmpty()) {
                updateExpertPrompt(showError = true)
            }
        }
    }

    private fun requestLive() {
        // Prevents overlapping requests from repeated onResume calls; both callbacks clear the
        // flag so the next resume can request again.
        if (liveRequesting) return
        liveRequesting = true
        liveVM.queryLiveData {
            onNext {
                liveRequesting = false
                liveAdapter.setNewInstance(it?.toMutableList())
                updateContainer()
            }
            onError {
                liveRequesting = false
            }
        }
    }

    private fun updateContainer() {
        // Each section is hidden when its adapter has no data, so an empty category leaves no
        // title row behind.
        homeLiveHeader.liveContainer.visibility = if (liveAdapter.data.isNullOrEmpty()) View.GONE else View.VISIBLE
        homeLiveHeader.replayContainer.visibility = if (replayAdapter.data.isNullOrEmpty()) View.GONE else View.VISIBLE
        homeLiveHeader.gasContainer.visibility = if (gasAdapter.data.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun updateExpertPrompt(showEmpty: Boolean = false, showError: Boolean = false) {
        if (!checkLife()) return
        withBinding {
            // For example, a 2000 px screen, an 80 px status bar and a 120 px indicator give an
            // 1800 px prompt, sized to the area below the pinned indicator.
            val height = ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight() - indicatorHeight
            homeLiveHeader.promptView.updateHeight(height)
            if (showError) homeLiveHeader.promptView.showError()
            else if (showEmpty) homeLiveHeader.promptView.showEmpty()
            else homeLiveHeader.promptView.showDone()
        }
    }

    /**
     * Records where planContainer currently sits: true means fixedLayout and false means the
     * header's indicatorLayout.
     */
    private var fixedProcessed = false
    private fun updateIndicatorPosition(fixedProcessed: Boolean) {
        // Returns early when already in the requested place, so scroll events that do not cross
        // the threshold do not re-parent the view.
        if (this.fixedProcessed == fixedProcessed || !checkLife()) return
        this.fixedProcessed = fixedProcessed
        // 添加view
        try {
            val indicatorView = homeLiveHeader.planContainer
            // The view is detached first because ViewGroup.addView rejects a child that already
            // has a parent.
            indicatorView.removeViewFormParent()
            if (fixedProcessed) {
                withBinding {
                    fixedLayout.addView(indicatorView)
                }
            } else {
                homeLiveHeader.indicatorLayout.addView(indicatorView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var liveRequesting = false

    /**
     * Same rule as the adapter choice: the specific channel sends 999 and every other channel
     * sends 6.
     */
    private fun positionType(): Int {
        return if (ChannelHelper.isSpecificChannel()) 999 else 6
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        // A change to newUserGift reloads the banner.
        userCtrl.newUserGift.observe(this) {
            requestBanner()
        }
        // Both live and replay items whose liveUserId matches the event's userId as a string take
        // the new follow flag; the whole grid is rebound because any number of items may change.
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this) {
            liveAdapter.data.forEach { info ->
                if (info.liveUserId == it.userId?.toString()) {
                    info.follower = it.followed
                }
            }
            liveAdapter.notifyDataSetChanged()
            replayAdapter.data.forEach { info ->
                if (info.liveUserId == it.userId?.toString()) {
                    info.follower = it.followed
                }
            }
            replayAdapter.notifyDataSetChanged()
        }
        LiveEventBus.get("liveFollowChanged", LiveFollowEvent::class.java).observe(this) {
            // Only preview events are applied, and only to liveAdapter items that are previews
            // with the same previewId.
            if (it.isPreview) {
                liveAdapter.data.forEach { info ->
                    if (info.isPreview && info.previewId == it.id) {
                        info.followerPreview = it.followed
                    }
                }
                liveAdapter.notifyDataSetChanged()
            }
        }
        // Collection runs in lifecycleScope; the top padding is the status bar height times
        // it.first, for example 80 px × 0.5 = 40 px, and it is posted so it applies after the
        // pending layout pass.
        lifecycleScope.launch {
            Temporary.homeScrollInfo().collect {
                withBinding {
                    fixedLayout.post {
                        fixedLayout.updatePadding(
                            top = (BarUtils.getStatusBarHeight() * it.first).toInt()
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the live grid is refreshed on resume; replay, gas and articles wait for a
        // pull-to-refresh.
        if (isInit) {
            requestLive()
        }
    }

    override fun refreshData() {
        withBinding {
            // Scrolls the list to the top and triggers refreshLayout through the shared extension.
            rvPlan.scrollToTopAndRefresh(refreshLayout)
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLiveTabBinding.inflate(inflater, container, false)

    override fun FragmentLiveTabBinding.lazyLoad() {
        requestBanner()
        // 刷新
        requestData()
        // Pull-to-refresh repeats both requests; the article list reloads through requestData's
        // success path.
        refreshLayout.setOnRefreshListener {
            requestBanner()
            requestData()
        }
        // 直播
        homeLiveHeader.tvLiveMore.initMoreStyle {
            LiveMoreActivity.start()
        }
        homeLiveHeader.rvLive.apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(requireContext(), 2)
            // Two columns with 12dp above each cell: odd positions (the right column) get 6dp on
            // the left and even positions 6dp on the right, leaving 12dp between the columns.
            setItemDecoration(SimpleItemDecoration(
                measure = { info, position, child, parent ->
                    info.top = dp(12)
                    if (position % 2 == 1) {
                        info.left = dp(6)
                    }
                    if (position % 2 == 0) {
                        info.right = dp(6)
                    }
                }
            ))
        }.setAdapter(liveAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                val info = data[position]
                // A preview item needs login and a previewId; any other item opens only when both
                // roomNo and liveRecordId are non-blank, otherwise the click does nothing.
                if (info.isPreview) {
                    loginBefore {
                        val previewId = info.previewId ?: return@loginBefore
                        AppRoute.jump(AppRoute.createPreviewRouteUrl(previewId), "1")
                    }
                } else {
                    val roomNo = info.roomNo
                    val liveRecordId = info.liveRecordId
                    if (!roomNo.isNullOrBlank() && !liveRecordId.isNullOrBlank()) {
                        AppRoute.jump(AppRoute.createLiveRouteUrl(roomNo, liveRecordId), "1")
                    }
                }
            }
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tvSubscribe) {
                    followAction(data[position])
                }
            }
        })

        // 直播回放
        homeLiveHeader.tvReplayMore.initMoreStyle {
            LiveReplayListActivity.start()
        }
        homeLiveHeader.rvReplay.apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(requireContext(), 2)
            setItemDecoration(SimpleItemDecoration(
                measure = { info, position, child, parent ->
                    info.top = dp(12)
                    if (position % 2 == 1) {
                        info.left = dp(6)
                    }
                    if (position % 2 == 0) {
                        info.right = dp(6)
                    }
                }
            ))
        }.setAdapter(replayAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                loginBefore {
                    // Opening a replay also requires login first.
                    LiveReplayActivity.start(data[position].id)
                }
            }
        })

        // 直播聊骚
        homeLiveHeader.tvGasMore.initMoreStyle {
            LiveGasListActivity.start()
        }
        homeLiveHeader.rvGas.apply {
            isNestedScrollingEnabled = false
            setItemDecoration(GridItemDecoration(4, spacing = dp(10)))
            layoutManager = GridLayoutManager(context, 4)
        }.setAdapter(gasAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                val info = data[position]
                // Items with a live route open it, and the others fall back to the user's profile.
                val route = info.liveRoute()
                if (route != null) {
                    AppRoute.jump(route, "1")
                } else {
                    ProfileActivity.start(info.userId)
                }
            }
        })

        // 专家列表
        homeLiveHeader.promptView.apply {
            setNestedEnabled(false)
            updateBlankHeight(dp(30))
        }
        // 记录指示器位置
        SizeUtils.forceGetViewSize(homeLiveHeader.planContainer) {
            indicatorHeight = it.height
            homeLiveHeader.indicatorLayout.updateHeight(it.height)
        }
        val adapter = if (ChannelHelper.isSpecificChannel()) newsAdapter else planAdapter
        rvPlan.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside apply, this.adapter is the RecyclerView's adapter; position 0 is the header,
            // so only article rows get the 8dp bottom gap, and only for planAdapter.
            setItemDecoration(SimpleItemDecoration(
                measure = { info, position, child, parent ->
                    if (position > 0 && this.adapter != newsAdapter) {
                        info.bottom = dp(8)
                    }
                }
            ))
        }.setAdapter(adapter.apply {
            // Clearing the header views first keeps homeLiveHeader from being added twice to the
            // same adapter.
            removeAllHeaderView()
            addHeaderView(homeLiveHeader.root)
        })
        // Both adapters get the same listeners, but only the one attached to rvPlan can fire them.
        planAdapter.loadMoreModule.setOnLoadMoreListener {
            requestList(true)
        }
        planAdapter.setOnItemClickListener { adapter, view, position ->
            planAdapter.data[position].articleRouteUrl()?.let {
                AppRoute.jump(it, "1")
            }
        }
        planAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivExpertAvatar) {
                ProfileActivity.start(planAdapter.data[position].author?.userId)
            }
        }
        newsAdapter.loadMoreModule.setOnLoadMoreListener {
            requestList(true)
        }
        newsAdapter.setOnItemClickListener { adapter, view, position ->
            newsAdapter.data[position].articleRouteUrl()?.let {
                AppRoute.jump(it, "1")
            }
        }
        rvPlan.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager ?: return
                // Falls back to the laid-out indicatorLayout height if the forced measure has not
                // reported yet.
                if (indicatorHeight == 0) {
                    indicatorHeight = homeLiveHeader.indicatorLayout.height
                }
                // For example, an 80 px status bar and a 120 px indicator give 200 px; a header
                // bottom at 150 px, or a header recycled so findViewByPosition returns null,
                // counts as not visible and pins the indicator.
                val topMargin = BarUtils.getStatusBarHeight() + indicatorHeight
                val firstView = layoutManager.findViewByPosition(0)
                val visible = firstView?.let { it.bottom > topMargin } ?: false
                // The childCount checks skip calls when fixedLayout already holds the indicator,
                // or already holds nothing.
                if (!visible && fixedLayout.childCount == 0) {
                    updateIndicatorPosition(true)
                } else if (visible && fixedLayout.childCount != 0) {
                    updateIndicatorPosition(false)
                }
            }
        })
        // Blurs blurTarget into blurView with radius 15, using the activity's window background as
        // the frame clear drawable.
        blurView.setupWith(blurTarget, 1.0f, false)
            .setFrameClearDrawable(requireActivity().windowBackground())
            .setBlurRadius(15f)
    }

    /**
     * This fragment opts out of the base class's immersion setup.
     */
    override fun initImmersion(): Boolean = false
}
