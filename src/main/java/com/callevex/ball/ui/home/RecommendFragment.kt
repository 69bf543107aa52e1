/*
 * Builds the home recommend feed: one scrolling list whose header holds a banner, horizontal rows
 * of matches, a two-column live grid, videos, news and experts, followed by a paged article list
 * under tab bars. lazyLoad starts requestBanner and requestData and wires the header and list. A
 * successful requestData fills every header row, sets isInit and requests page one through
 * requestList; after that, onResume re-polls only matches and live rooms. The article list uses
 * newsAdapter on the specific channel and planAdapter otherwise, and pageNo, pageFlag and
 * articleList are shared between first-page and load-more calls, with listRequesting letting one
 * run at a time. Event bus observers patch live and video items in place, and a scroll listener
 * moves the tab indicator between the header and a fixed overlay.
 */
package com.callevex.ball.ui.home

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
import com.callevex.ball.common.ext.sum
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.ext.windowBackground
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.constant.BANNER_LIST
import com.callevex.ball.ctrl.ArticleCtrl
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.ctrl.RecommendCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.ctrl.VideoCtrl
import com.callevex.ball.databinding.FragmentHomeRecommendBinding
import com.callevex.ball.databinding.LayoutHomeRecHeaderBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.BannerInfo
import com.callevex.ball.model.CompetitionLive
import com.callevex.ball.model.Cursor
import com.callevex.ball.model.ExpertHotInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.event.ArticleBuyEvent
import com.callevex.ball.model.event.ArticleCollectEvent
import com.callevex.ball.model.event.ArticleUpvoteEvent
import com.callevex.ball.model.event.LiveFollowEvent
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.adapter.ExpandPlanAdapter
import com.callevex.ball.ui.adapter.LiveAdapter
import com.callevex.ball.ui.adapter.NewsAdapter
import com.callevex.ball.ui.adapter.RecExpertAdapter
import com.callevex.ball.ui.adapter.RecMatchAdapter
import com.callevex.ball.ui.adapter.RecVideoAdapter
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.expert.ExpertHotActivity
import com.callevex.ball.ui.live.LiveMoreActivity
import com.callevex.ball.ui.live.VideoPlayerActivity
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.widget.TabInfo
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

/**
 * Implements Refreshable through refreshData and does its view setup in lazyLoad rather than at
 * view creation.
 */
class RecommendFragment : LazyFragment<FragmentHomeRecommendBinding>(), Refreshable {

    /**
     * Scoped to this fragment; it supplies the recommend payload, match and live polling, and the
     * paged article list.
     */
    private val recVM: RecommendCtrl by viewModels()
    /**
     * Taken from the application's ViewModelStore rather than the fragment's, so this fragment
     * shares one UserCtrl with anything else using that store; its newUserGift LiveData triggers a
     * full reload in initObserve.
     */
    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }
    /**
     * Held in the application-wide store like userVM; only followLivePreview is used here.
     */
    private val liveVM: LiveCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[LiveCtrl::class.java]
    }
    private val videoVM: VideoCtrl by viewModels()
    private val articleVM: ArticleCtrl by viewModels()

    /**
     * Next page to request: reset to 1 for a first-page load and incremented after each successful
     * response, so once page 1 succeeds it holds 2 for the next load-more.
     */
    private var pageNo = 1
    /**
     * Snapshot of positionType taken when a list request starts, so the check pageFlag == 2 in
     * onNext uses the tab the request was made for.
     */
    private var pageFlag: Int? = 0
    /**
     * Set only after the first successful requestData; until then onResume does not poll matches
     * or live rooms.
     */
    private var isInit = false
    /**
     * Measured height of the tab indicator container in pixels, 0 until measured; used as an
     * offset when sticking, when scrolling to the list and when sizing the prompt view.
     */
    private var indicatorHeight = 0
    /**
     * Next-page cursor for videos from the recommend payload, passed to VideoPlayerActivity
     * together with the row's items.
     */
    private var videoCursor: Long? = null
    /**
     * Article items accumulated across pages; load-more concatenates onto it and the result
     * becomes the adapter's data.
     */
    private var articleList: MutableList<ArticleInfo>? = null
    /**
     * Whether the indicator container currently sits in fixedLayout; updateIndicatorPosition
     * compares against it so repeated scroll callbacks do not move the view again.
     */
    private var fixedProcessed = false

    /**
     * In-flight guards, one per request kind, each cleared in both onNext and onError so a failure
     * does not block later calls.
     */
    private var matchRequesting = false
    private var liveRequesting = false
    private var listRequesting = false

    /**
     * Evaluated on each access: the specific channel gets one tab and others get four, and
     * positionType reads the selected index among them.
     */
    private val tabList get() = if (ChannelHelper.isSpecificChannel()) {
        listOf(
            TabInfo("资讯")
        )
    } else {
        listOf(
            TabInfo("热门"),
            TabInfo("会员"),
            TabInfo("精选"),
            TabInfo("免费")
        )
    }

    /**
     * On the specific channel the fixed value 999 is sent as the page flag; otherwise the selected
     * indicator index is sent, where index 2 both hides the category bar and enables plan
     * expanding.
     */
    private val positionType: Int? get() = if (ChannelHelper.isSpecificChannel()) {
        999
    } else {
        homeRecHeader.planIndicator.selectedPosition()
    }

    private val categoryTabList = listOf(
        TabInfo("足球"),
        TabInfo("篮球")
    )

    /**
     * Maps the category tab to the request's category: tab 0 gives 1, tab 1 gives 2, and no
     * selection gives null.
     */
    private val categoryType: Int? get() = when (homeRecHeader.categoryTabBar.selectedPosition()) {
        0 -> 1
        1 -> 2
        else -> null
    }

    /**
     * Adapters are created lazily and reused across reloads; each init method replaces their data
     * with setNewInstance instead of making new adapters.
     */
    private val recMatchAdapter by lazy { RecMatchAdapter() }
    private val recLiveAdapter by lazy { LiveAdapter() }
    private val recVideoAdapter by lazy { RecVideoAdapter() }
    private val recNewsAdapter by lazy { NewsAdapter() }
    private val recExpertAdapter by lazy { RecExpertAdapter() }
    /**
     * Both newsAdapter and planAdapter can host the header, but only the one chosen for the
     * channel is attached to rvPlan.
     */
    private val newsAdapter by lazy { NewsAdapter() }
    private val planAdapter by lazy { ExpandPlanAdapter() }
    /**
     * Inflated once without a parent and added as the list adapter's header view, so every header
     * row lives at rvPlan's position 0.
     */
    private val homeRecHeader by lazy { LayoutHomeRecHeaderBinding.inflate(layoutInflater) }

    override fun initImmersion() = false

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeRecommendBinding = FragmentHomeRecommendBinding.inflate(inflater, container, false)

    /**
     * Observers are tied to this fragment's lifecycle; new-user gift changes and login changes
     * both reload the banner and the whole recommend payload.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {

        userVM.newUserGift.observe(this) {
            requestBanner()
            requestData()
        }
        LiveEventBus.get("userLoginChange", String::class.java).observe(this) {
            requestBanner()
            requestData()
        }
        // Only preview events are handled; every live item whose previewId matches gets the new
        // follow state, and the whole grid rebinds because several items may match.
        LiveEventBus.get("liveFollowChanged", LiveFollowEvent::class.java).observe(this) { event ->
            if (event.isPreview) {
                recLiveAdapter.data.forEach {
                    if (it.isPreview() && it.previewId == event.id) it.followerPreview = event.followed
                }
                recLiveAdapter.notifyDataSetChanged()
            }
        }
        // indexOfFirst returns -1 when no video has that article id, and getOrNull(-1) is null, so
        // an unknown id updates nothing.
        LiveEventBus.get("videoBuyChanged", ArticleBuyEvent::class.java).observe(this) { event ->
            val list = recVideoAdapter.data
            val index = list.indexOfFirst { it.id == event.articleId }
            list.getOrNull(index)?.apply {
                this.buyType = event.buyType
                recVideoAdapter.notifyItemChanged(index)
            }
        }
        // Sets followed on the author of every video whose author userId matches, so one event can
        // touch several items.
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this) { event ->
            recVideoAdapter.data.forEach {
                if (it.author?.userId == event.userId) {
                    it.author?.followed = event.followed
                }
            }
        }
        // Same lookup as the buy event, copying both upvote state and count from the event and
        // rebinding only that row.
        LiveEventBus.get("videoUpvoteChanged", ArticleUpvoteEvent::class.java).observe(this) { event ->
            val list = recVideoAdapter.data
            val index = list.indexOfFirst { it.id == event.articleId }
            list.getOrNull(index)?.apply {
                this.upvoted = event.upvoteState
                this.upvoteCount = event.upvoteCount
                recVideoAdapter.notifyItemChanged(index)
            }
        }
        // Same lookup again, copying collect state and count from the event into the matching
        // video.
        LiveEventBus.get("videoCollectChanged", ArticleCollectEvent::class.java).observe(this) { event ->
            val list = recVideoAdapter.data
            val index = list.indexOfFirst { it.id == event.articleId }
            list.getOrNull(index)?.apply {
                this.collected = event.collectState
                this.collectCount = event.collectCount
                recVideoAdapter.notifyItemChanged(index)
            }
        }

        lifecycleScope.launch {
            Temporary.homeScrollInfo().collect { }
        }
    }

    /**
     * After the first successful load, each resume polls matches and live rooms again; the guards
     * in requestMatch and requestLive drop a call while one is still pending.
     */
    override fun onResume() {
        super.onResume()
        if (isInit) {
            requestMatch()
            requestLive()
        }
    }

    /**
     * Starts the banner and recommend loads, then wires the header, list and blur; the loads
     * finish asynchronously, so adapters and the header are in place before results arrive.
     */
    override fun lazyLoad(binding: FragmentHomeRecommendBinding) {
        requestBanner()
        requestData()
        binding.refreshLayout.setOnRefreshListener {
            requestBanner()
            requestData()
        }
        homeRecHeader.apply {
            // Switching plan tabs reloads page one and scrolls to the list, but only once rvPlan
            // has been made visible by a successful recommend load; selecting index 2 hides the
            // category bar.
            planIndicator.initData(tabList) {
                if (binding.rvPlan.visibility == View.VISIBLE) requestList(false, true)
                categoryTabBar.visibility = if (it == 2) View.GONE else View.VISIBLE
            }
            // Category changes reload page one with the same visibility condition as the plan
            // tabs.
            categoryTabBar.initData(categoryTabList) { _, _ ->
                if (binding.rvPlan.visibility == View.VISIBLE) requestList(false, true)
            }
            promptView.apply {
                setNestedEnabled(false)
                updateBlankHeight(30.dp())
            }
            // Measures the indicator container even before layout, then gives indicatorLayout the
            // same height so its slot keeps the space when the container moves to fixedLayout.
            SizeUtils.forceGetViewSize(indicatorContainer) {
                indicatorHeight = it.height
                indicatorLayout.updateHeight(it.height)
            }
        }
        binding.rvPlan.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Spacing skips position 0, the header, and is not applied while newsAdapter is the
            // adapter.
            setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
                if (position > 0 && adapter != newsAdapter) {
                    outRect.bottom = 8.dp()
                    outRect.left = 12.dp()
                    outRect.right = 12.dp()
                }
            })
            // Clearing header views before adding keeps the header from being added twice to the
            // same adapter.
            adapter = (if (ChannelHelper.isSpecificChannel()) newsAdapter else planAdapter).apply {
                removeAllHeaderView()
                addHeaderView(homeRecHeader.root)
            }
            // Both adapters route load-more to requestList(true); only the one attached to rvPlan
            // can fire.
            planAdapter.loadMoreModule.setOnLoadMoreListener {
                requestList(true)
            }
            planAdapter.setOnPlanClickListener { info ->
                info.articleRouteUrl()?.let { AppRoute.jump(it, "1") }
            }
            planAdapter.setOnItemClickListener { _, _, position ->
                planAdapter.data[position].articleRouteUrl()?.let { AppRoute.jump(it, "1") }
            }
            // Avatar taps open the author's profile; the expand control reveals or fetches more
            // plans for that item.
            planAdapter.setOnItemChildClickListener { _, view, position ->
                val info = planAdapter.data[position]
                when (view.id) {
                    R.id.ivExpertAvatar -> ProfileActivity.start(info.author?.userId)
                    R.id.tvExpand -> handlePlanExpandAction(position, info)
                }
            }
            newsAdapter.loadMoreModule.setOnLoadMoreListener {
                requestList(true)
            }
            newsAdapter.setOnItemClickListener { _, _, position ->
                newsAdapter.data[position].articleRouteUrl()?.let { AppRoute.jump(it, "1") }
            }
            // Decides whether the indicator should stick: target is status bar height plus
            // indicator height, e.g. 24 + 44 = 68 px. While the header view at position 0 exists
            // and its bottom is below 68 it counts as shown; once it scrolls above that or is
            // recycled, the container moves to fixedLayout, and it moves back when the header
            // returns.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    recyclerView.layoutManager?.let { lm ->
                        if (indicatorHeight == 0) indicatorHeight = homeRecHeader.indicatorLayout.height
                        val target = BarUtils.getStatusBarHeight() + indicatorHeight
                        val stickyView = lm.findViewByPosition(0)
                        // the header is still visible while its bottom stays below the indicator line
                        val headerShown = stickyView != null && stickyView.bottom > target
                        // fixedLayout's child count tells where the container is now, so each
                        // branch runs only on a change of state.
                        when {
                            (!headerShown && binding.fixedLayout.childCount == 0) -> {
                                updateIndicatorPosition(true)
                            }
                            (headerShown && binding.fixedLayout.childCount != 0) -> {
                                updateIndicatorPosition(false)
                            }
                        }
                    }
                }
            })
        }
        // Sets up blurView over blurTarget with blur radius 15 and the activity's window
        // background as the frame clear drawable.
        binding.blurView.setupWith(binding.blurTarget, 1f, false)
            .setFrameClearDrawable(requireActivity().windowBackground())
            .setBlurRadius(15f)
    }

    /**
     * Scrolls the list to the top and triggers the refresh layout, whose listener reloads banner
     * and data.
     */
    override fun refreshData() {
        withBinding {
            rvPlan.scrollToTopAndRefresh(refreshLayout)
        }
    }

    /**
     * Banners are shown sorted by their sort field; a null result and an error both give an empty
     * list, passed to initBanner with the flag false.
     */
    private fun requestBanner() {
        userVM.getBannerList(BANNER_LIST.RECOMMEND.tag) {
            onNext { initBannerData((it ?: emptyList()).sortedBy { b -> b.sort }) }
            onError { initBannerData(emptyList()) }
        }
    }

    private fun initBannerData(data: List<BannerInfo>) {
        homeRecHeader.banner.initBanner(data, data.isNotEmpty(), 18)
    }


    /**
     * On success every header row is rebuilt, page one of the article list is requested and the
     * list is shown. On failure the refresh ends as failed, and the error prompt appears only if
     * the list was never shown, so a failed pull-to-refresh keeps old content on screen.
     */
    private fun requestData() {
        recVM.requestRecommendData {
            onNext {
                initMatchList(it.competitionLiveList)
                initLiveList(it.liveList)
                initVideoList(it.videoCursor)
                initNewsList(it.newsList)
                initExpertList(it.expertList)
                requestList(false)
                isInit = true
                withBinding {
                    refreshLayout.setRefreshing(false)
                    rvPlan.isVisible = true
                    promptView.showDone()
                }
            }
            onError {
                withBinding {
                    refreshLayout.finishRefresh(false)
                    if (rvPlan.isVisible) promptView.showDone() else promptView.showError()
                }
            }
        }
    }

    /**
     * Hides the whole match row when data is null or empty; this also runs on each poll from
     * requestMatch, so layout manager and listeners are set again each time.
     */
    private fun initMatchList(data: List<CompetitionLive>?) {
        homeRecHeader.matchLayout.apply {
            root.isVisible = !data.isNullOrEmpty()
            tvMatchLabel.setLineVisibility(View.GONE)
            tvMatchMore.initMoreStyle {
                AppRoute.jump(AppRoute.createContestTabRouteUrl(1), "1")
            }
            rvMatch.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // First item gets 12 dp on the left and the rest 8 dp; the last item gets 12 dp on
                // the right to mirror the start.
                setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
                    outRect.left = if (position == 0) 12.dp() else 8.dp()
                    outRect.right = if (recMatchAdapter.isLastPosition(position)) 12.dp() else 0
                })
                recMatchAdapter.apply {
                    setNewInstance(data?.toMutableList())
                    setOnItemClickListener { _, _, position ->
                        val item = recMatchAdapter.data[position]
                        // Preview items need login first and route to the preview page by liveId;
                        // others open the live room only when both room number and live id are
                        // non-blank.
                        if (item.isPreview()) {
                            loginBefore {
                                item.liveId?.let { AppRoute.jump(AppRoute.createPreviewRouteUrl(it), "1") }
                            }
                        } else {
                            val roomNo = item.roomNo
                            val liveId = item.liveId
                            if (roomNo.isNotBlank() && !liveId.isNullOrBlank()) {
                                AppRoute.jump(AppRoute.createLiveRouteUrl(roomNo, liveId), "1")
                            }
                        }
                    }
                    setOnItemChildClickListener { _, view, position ->
                        if (view.id == R.id.planLayout) {
                            recMatchAdapter.data[position].let {
                                val id = it.id
                                // Falls back to type 1 when the item's type is null.
                                AppRoute.jump(AppRoute.createContestRouteUrl(id, (it.type() ?: 1).toString()), "1")
                            }
                        }
                    }
                }
                adapter = recMatchAdapter
            }
        }
    }

    /**
     * Shows at most 8 live items in a two-column grid; the row is hidden when data is null or
     * empty.
     */
    private fun initLiveList(data: List<LiveInfo>?) {
        homeRecHeader.liveLayout.apply {
            root.isVisible = !data.isNullOrEmpty()
            tvLiveLabel.setLineVisibility(View.GONE)
            tvLiveMore.initMoreStyle { LiveMoreActivity.start() }
            rvLive.apply {
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(requireContext(), 2)
                // Each cell gets 6 dp on top; the left column (even position) gets 6 dp on its
                // right and the right column 6 dp on its left, a 12 dp gap between columns.
                setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
                    outRect.top = 6.dp()
                    val p = position % 2
                    if (p == 1) outRect.left = 6.dp()
                    if (p == 0) outRect.right = 6.dp()
                })
                recLiveAdapter.apply {
                    setNewInstance(data?.take(8)?.toMutableList())
                    setOnItemClickListener { _, _, position ->
                        val item = recLiveAdapter.data[position]
                        // Preview items route by previewId after login; others need a non-blank
                        // room number and liveRecordId.
                        if (item.isPreview()) {
                            loginBefore {
                                item.previewId?.let { AppRoute.jump(AppRoute.createPreviewRouteUrl(it), "1") }
                            }
                        } else {
                            val roomNo = item.roomNo
                            val liveId = item.liveRecordId
                            if (!roomNo.isNullOrBlank() && !liveId.isNullOrBlank()) {
                                AppRoute.jump(AppRoute.createLiveRouteUrl(roomNo, liveId), "1")
                            }
                        }
                    }
                    setOnItemChildClickListener { _, view, position ->
                        if (view.id == R.id.tvSubscribe) {
                            followAction(recLiveAdapter.data[position])
                        }
                    }
                }
                adapter = recLiveAdapter
            }
        }
    }

    /**
     * Toggles the follow state only after the call succeeds: null or false becomes true, true
     * becomes false. It then posts liveFollowChanged with isPreview true, which this fragment's
     * own observer also handles, and toasts only when the item became followed.
     */
    private fun followAction(item: LiveInfo) {
        liveVM.followLivePreview(item.previewId) {
            onComplete { loading(true) }
            onNext {
                item.followerPreview = if (item.followerPreview == true) false else true
                loading(false)
                LiveEventBus.get("liveFollowChanged", LiveFollowEvent::class.java)
                    .post(LiveFollowEvent(item.previewId, item.followerPreview, true))
                if (item.followerPreview == true) toast("预约成功")
            }
            onError { loading(false) }
        }
    }

    /**
     * Keeps nextCursor for the player; the row is hidden when the cursor or its list is null or
     * empty.
     */
    private fun initVideoList(data: Cursor<ArticleInfo>?) {
        val list = data?.list
        videoCursor = data?.nextCursor
        homeRecHeader.videoLayout.apply {
            root.isVisible = !list.isNullOrEmpty()
            tvVideoLabel.setLineVisibility(View.GONE)
            tvVideoMore.initMoreStyle {
                AppRoute.jump(AppRoute.createRecVideoRouteUrl(), "1")
            }
            rvVideo.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
                    outRect.left = if (position == 0) 12.dp() else 8.dp()
                    outRect.right = if (recVideoAdapter.isLastPosition(position)) 12.dp() else 0
                })
                recVideoAdapter.apply {
                    setNewInstance(list?.toMutableList())
                    // Opens the player at the tapped position with the row's current data and the
                    // saved cursor.
                    setOnItemClickListener { _, _, position ->
                        VideoPlayerActivity.start(position, recVideoAdapter.data, videoCursor, null, 1, null, null, true, "video")
                    }
                    setOnItemChildClickListener { _, view, position ->
                        if (view.id == R.id.tvLike) {
                            loginBefore {
                                likeAction(recVideoAdapter.data[position], position)
                            }
                        }
                    }
                }
                adapter = recVideoAdapter
            }
        }
    }

    /**
     * Flips the upvote only when the response reports success: null or false becomes true and the
     * count gains 1, otherwise it loses 1, e.g. 10 becomes 11. The change is posted as
     * videoUpvoteChanged, which this fragment's own observer also receives and applies to the same
     * item.
     */
    private fun likeAction(info: ArticleInfo, position: Int) {
        videoVM.upvoteVideo(info.id) {
            onComplete { loading(true) }
            onNext {
                loading(false)
                if (it.isSuccess()) {
                    info.upvoted = !(info.upvoted == true)
                    info.upvoteCount = sum(info.upvoteCount, if (info.upvoted == true) 1 else -1)
                    recVideoAdapter.notifyItemChanged(position)
                    LiveEventBus.get("videoUpvoteChanged", ArticleUpvoteEvent::class.java)
                        .post(ArticleUpvoteEvent(info.id, info.upvoted, info.upvoteCount))
                }
            }
            onError { loading(false) }
        }
    }

    /**
     * Vertical news list inside the header; the row is hidden when data is null or empty.
     */
    private fun initNewsList(data: List<ArticleInfo>?) {
        homeRecHeader.newsLayout.apply {
            root.isVisible = !data.isNullOrEmpty()
            tvNewsLabel.setLineVisibility(View.GONE)
            tvNewsMore.initMoreStyle {
                AppRoute.jump(AppRoute.createRecNewsRouteUrl(), "1")
            }
            rvNews.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                recNewsAdapter.apply {
                    setNewInstance(data?.toMutableList())
                    setOnItemClickListener { _, _, position ->
                        recNewsAdapter.data[position].articleRouteUrl()?.let {
                            AppRoute.jump(it, "1")
                        }
                    }
                }
                adapter = recNewsAdapter
            }
        }
    }

    /**
     * Tapping an expert opens their live route when liveRoute returns one, else their profile.
     */
    private fun initExpertList(data: List<ExpertHotInfo>?) {
        homeRecHeader.expertLayout.apply {
            root.isVisible = !data.isNullOrEmpty()
            tvExpertLabel.setLineVisibility(View.GONE)
            tvExpertMore.initMoreStyle {
                ExpertHotActivity.start()
            }
            rvExpert.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // 8 dp before each expert and 8 dp after the last one.
                setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
                    outRect.left = 8.dp()
                    outRect.right = if (recExpertAdapter.isLastPosition(position)) 8.dp() else 0
                })
                recExpertAdapter.apply {
                    setNewInstance(data?.toMutableList())
                    setOnItemClickListener { _, _, position ->
                        val item = recExpertAdapter.data[position]
                        val route = item.liveRoute()
                        if (route != null) {
                            AppRoute.jump(route, "1")
                        } else {
                            ProfileActivity.start(item.userId)
                        }
                    }
                }
                adapter = recExpertAdapter
            }
        }
    }

    /**
     * loadMorePlanInfo returning null means the adapter holds nothing for this item, so plans are
     * fetched. Otherwise the pair's first value is inverted into hasMoreData and its second holds
     * the plans to add; an empty plan list changes nothing.
     */
    private fun handlePlanExpandAction(position: Int, info: ArticleInfo) {
        val expandPlanInfo = planAdapter.loadMorePlanInfo(position, info)
        if (expandPlanInfo == null) {
            requestExpandPlanList(position, info)
        } else {
            val pair = expandPlanInfo
            val planList = pair.second
            if (planList.isNotEmpty()) {
                val hasMoreData = !pair.first
                planAdapter.updateMorePlanInfo(position, info, planList, hasMoreData)
            }
        }
    }

    /**
     * Fetches more articles by this author for this article and passes them on with hasMoreData
     * true; a null result becomes an empty list.
     */
    private fun requestExpandPlanList(position: Int, info: ArticleInfo) {
        articleVM.queryExpandArticleList(info.author?.userId, info.id, null) {
            onComplete { loading(true) }
            onNext {
                loading(false)
                planAdapter.updateMorePlanInfo(position, info, it ?: emptyList(), true)
            }
            onError { loading(false) }
        }
    }

    /**
     * Loads one page of the article list. The listRequesting guard drops any call made while one
     * is in flight, including a tab switch during load-more. A first-page load resets pageNo to 1;
     * load-more keeps it and appends.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun requestList(loadMore: Boolean, top: Boolean = false) {
        if (listRequesting) return
        listRequesting = true
        pageNo = if (loadMore) pageNo else 1
        // Reread even on load-more, so it reflects the tab selected at that moment.
        pageFlag = positionType
        val adapter = if (ChannelHelper.isSpecificChannel()) newsAdapter else planAdapter
        // Sends page number, page size, category from the category tab (1, 2 or null) and the
        // flag.
        recVM.queryRecommendArticleList(pageNo, Pagination.PAGE_SIZE, categoryType, pageFlag) {
            onComplete {
                // For a tab switch, posts homeExpanded false and scrolls so position 1, the first
                // item below the header, lands just under the status bar and indicator.
                if (top) {
                    withBinding {
                        setHomeExpand(false)
                        rvPlan.smoothScrollToTopPosition(1, BarUtils.getStatusBarHeight() + indicatorHeight)
                    }
                }
            }
            onNext {
                listRequesting = false
                // Load-more concatenates the new page onto articleList; a first page replaces it
                // with a copy of the response data.
                val list = if (loadMore) articleList.concat(it.data) else it.data?.toMutableList()
                articleList = list
                adapter.setNewInstance(list)
                // Only on a first page does the plan adapter drop its expanded-plan map, and
                // expanding is allowed only when the flag is 2.
                if (!loadMore) (adapter as? ExpandPlanAdapter)?.apply {
                    clearPlanMap()
                    setSupportExpand(pageFlag == 2)
                    notifyDataSetChanged()
                }
                // Advanced after every success, so after page 1 it is 2 and the next load-more
                // asks for page 2.
                ++pageNo
                updateExpertPrompt()

                withBinding {
                    if (!loadMore) refreshLayout.setRefreshing(false)
                    else adapter.loadMoreModule.setLoadMoreStatus(it.loadMoreStatus(articleList?.size))
                    // An empty first page switches the header's prompt view to its empty state.
                    if (!loadMore && articleList.isNullOrEmpty()) updateExpertPrompt(showEmpty = true)
                }
            }
            // On failure pageNo is unchanged, so a retried load-more asks for the same page; the
            // error prompt shows only for a first page with nothing loaded before.
            onError {
                listRequesting = false

                withBinding {
                    if (!loadMore) refreshLayout.finishRefresh(false)
                    else adapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                    if (!loadMore && articleList.isNullOrEmpty()) updateExpertPrompt(showError = true)
                }
            }
        }
    }

    /**
     * Sizes the header's prompt view to screen height minus status bar minus indicator, e.g. 2000
     * - 60 - 120 = 1820 px, so it fills the space below a stuck indicator; error wins when both
     * flags are set. Does nothing when checkLife returns false.
     */
    private fun updateExpertPrompt(showEmpty: Boolean = false, showError: Boolean = false) {
        if (!checkLife()) return
        withBinding {
            val screenHeight = ScreenUtils.getAppScreenHeight()
            val statusBarHeight = BarUtils.getStatusBarHeight()
            val height = screenHeight - statusBarHeight - indicatorHeight
            homeRecHeader.promptView.apply {
                updateHeight(height)
                when {
                    showError -> this.showError()
                    showEmpty -> this.showEmpty()
                    else -> showDone()
                }
            }
        }
    }

    /**
     * Moves the indicator container between fixedLayout and its slot in the header. It is detached
     * first because a view can have only one parent and addView throws otherwise; exceptions are
     * printed and swallowed, with fixedProcessed already updated.
     */
    private fun updateIndicatorPosition(fixed: Boolean) {
        if (fixedProcessed != fixed && checkLife()) {
            fixedProcessed = fixed
            try {
                homeRecHeader.indicatorContainer.apply {
                    removeViewFormParent()
                    if (fixed) {
                        withBinding {
                            fixedLayout.addView(this@apply)
                        }
                    } else {
                        homeRecHeader.indicatorLayout.addView(this@apply)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reloads only the match row, ignoring calls while one is pending.
     */
    private fun requestMatch() {
        if (matchRequesting) return
        matchRequesting = true
        recVM.queryMatchData {
            onNext {
                matchRequesting = false
                initMatchList(it)
            }
            onError { matchRequesting = false }
        }
    }

    /**
     * Reloads only the live grid, ignoring calls while one is pending.
     */
    private fun requestLive() {
        if (liveRequesting) return
        liveRequesting = true
        recVM.queryLiveData {
            onNext {
                liveRequesting = false
                initLiveList(it)
            }
            onError { liveRequesting = false }
        }
    }

    /**
     * Posts the expanded state on homeExpanded, keyed with the boxed Boolean class.
     */
    private fun setHomeExpand(expand: Boolean) {
        LiveEventBus.get("homeExpanded", Boolean::class.javaObjectType).post(expand)
    }

    companion object {
        fun newInstance() = RecommendFragment()
    }
}
