/*
 * Shows an extra-content panel for one lottery bet match: a head-to-head and recent-form summary,
 * plus up to four tabs (news, live, plan, intelligence). The caller first passes the match to
 * updateLayout and then calls show. show fetches the recent record and stats, and the stats decide
 * which tabs exist. Choosing a tab fetches that tab's list into match.extraContent and rebuilds
 * the RecyclerView with a matching adapter. The view stays GONE until the first tab's content
 * settles, and it reports each visibility change through LotteryBetExtraListener. Follow changes
 * on live previews go out on, and come back from, the "liveFollowChanged" event bus, which keeps
 * the live list in sync.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.hjq.shape.view.ShapeTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.constant.LotteryBetExtraType
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.databinding.ItemExpandPlanBinding
import com.callevex.ball.databinding.ItemLiveBinding
import com.callevex.ball.databinding.ItemLotteryBetExtraIntelligenceBinding
import com.callevex.ball.databinding.ItemLotteryBetExtraNewsBinding
import com.callevex.ball.databinding.LayoutLotteryBetExtraBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.LotteryBetMatch
import com.callevex.ball.model.MatchIntelligenceInfo
import com.callevex.ball.model.event.LiveFollowEvent
import com.callevex.ball.ui.adapter.ExpandPlanAdapter
import com.callevex.ball.ui.adapter.LiveAdapter
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.ui.competition.match.MatchInfoActivity
import com.callevex.ball.widget.span.ImageWithSizeSpan
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Holds the current match, the tab list built from its stats, and the selected tab in curType.
 * Every query result is applied only while curType still equals the tab that was requested.
 */
class LotteryBetExtraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutLotteryBetExtraBinding.inflate(context.getInflate(), this, true)
    /**
     * Resolved on first use from the view tree's ViewModelStoreOwner. If no owner is attached by
     * then, the lazy value stays null for good, and every matchVM call turns into a no-op.
     */
    private val matchVM by lazy {
        val owner = ViewTreeViewModelStoreOwner.get(this)
        owner?.let { ViewModelProvider(owner).get(MatchCtrl::class.java) }
    }

    /**
     * Same lookup as matchVM but for LiveCtrl. It is used only by followAction, so a null owner
     * just means follow taps do nothing.
     */
    private val liveVM by lazy {
        val owner = ViewTreeViewModelStoreOwner.get(this)
        owner?.let { ViewModelProvider(owner).get(LiveCtrl::class.java) }
    }
    private var matchInfo: LotteryBetMatch? = null
    private var listener: LotteryBetExtraListener? = null
    /**
     * A single Observer instance, so onAttachedToWindow and onDetachedFromWindow can remove the
     * very object they registered.
     */
    private val observer by lazy { Observer<LiveFollowEvent> { handleLiveFollowEvent(it) } }
    /**
     * Filled only by updateIndicatorLayout. While it is empty, queryExtraContent skips the network
     * and updateExtraContentLayout draws nothing.
     */
    private var tabList: List<LotteryBetExtraType> = emptyList()
    /**
     * Starts as TYPE_NEWS. updateIndicatorLayout replaces it with the first available tab when the
     * current one is not offered for the match.
     */
    private var curType: LotteryBetExtraType = LotteryBetExtraType.TYPE_NEWS

    init {
        if (!isInEditMode) {
            // The panel starts hidden and appears only through realShow once data arrives. Edit
            // mode skips this so the layout preview still shows.
            hide()
        }
        binding.tvNews.setOnTapListener { selectNewsTab() }
        binding.tvLive.setOnTapListener { selectLiveTab() }
        binding.tvPlan.setOnTapListener { selectPlanTab() }
        binding.tvIntelligence.setOnTapListener { selectIntelligenceTab() }
        // The "more" link leads to the match detail page, not to a per-tab list.
        binding.tvExtraMore.setOnTapListener { openMatchDetail() }
    }

    private fun selectPlanTab() {
        selectedIndicator(LotteryBetExtraType.TYPE_PLAN)
    }

    private fun selectLiveTab() {
        selectedIndicator(LotteryBetExtraType.TYPE_LIVE)
    }

    private fun selectNewsTab() {
        selectedIndicator(LotteryBetExtraType.TYPE_NEWS)
    }

    private fun selectIntelligenceTab() {
        selectedIndicator(LotteryBetExtraType.TYPE_INTELLIGENCE)
    }

    /**
     * Does nothing when there is no match or the match has no route URL. For the intelligence tab
     * it sets a static flag first, so the detail screen opens on that tab.
     */
    private fun openMatchDetail() {
        matchInfo?.dto?.routeUrl()?.let {
            if (curType == LotteryBetExtraType.TYPE_INTELLIGENCE) {
                MatchInfoActivity.setIntelligenceTab()
            }
            AppRoute.jump(it, "1")
        }
    }

    /**
     * Needs updateLayout to be called first; with no match stored it returns silently. The view
     * stays GONE until the queries in queryRecentRecord and queryExtraContent finish.
     */
    fun show() {
        val match = matchInfo ?: return
        queryRecentRecord(match)
    }

    fun hide() {
        // Hides the panel and notifies the listener with false, so the host can adjust its own
        // layout.
        visibility = View.GONE
        listener?.onShowOrHide(false)
    }

    /**
     * Only stores the match and draws nothing. Call show afterwards to load and display it.
     */
    fun updateLayout(matchInfo: LotteryBetMatch) {
        this.matchInfo = matchInfo
    }

    /**
     * 查询近期战绩与统计，再据此更新tab
     */
    private fun queryRecentRecord(match: LotteryBetMatch) {
        // On success, the recent record and stats are written back onto the match object. The
        // stats then rebuild the tabs, which in turn fetch the selected tab's content. On error,
        // loading is cleared and the panel stays hidden.
        matchVM?.queryLotteryBetMatchRecentRecord(match.dto.matchId, match.dto.categoryType) {
            onComplete {
                loading(true)
            }
            onNext { (recent, stats) ->
                match.recent = recent
                match.stats = stats
                updateRecentRecordWidget(match)
                updateIndicatorLayout(match)
            }
            onError {
                loading(false)
            }
        }
    }

    /**
     * 查询当前tab的内容
     */
    private fun queryExtraContent(match: LotteryBetMatch) {
        // With no tabs, only the recent-record section can show, so the panel is revealed right
        // away without fetching anything.
        if (tabList.isEmpty()) {
            realShow()
            return
        }
        //防止多次加载错乱
        val curType = curType
        // The tab is captured at call time. Example: the user taps News and then Live before the
        // news reply arrives. The reply comes back with curType == TYPE_NEWS while the field is
        // TYPE_LIVE, so it is dropped.
        matchVM?.queryLotteryBetMatchExtra(curType, match.dto.categoryType, match.dto.matchId) {
            onNext {
                if (curType != this@LotteryBetExtraView.curType) {
                    return@onNext
                }
                val content = match.extraContent
                // A null list in the reply becomes an empty list. After any successful load the
                // tab therefore shows the empty page, not the blank placeholder.
                when (curType) {
                    LotteryBetExtraType.TYPE_NEWS -> {
                        content.newsList = it.newsList ?: emptyList()
                    }

                    LotteryBetExtraType.TYPE_LIVE -> {
                        content.liveList = it.liveList ?: emptyList()
                    }

                    LotteryBetExtraType.TYPE_PLAN -> {
                        content.planList = it.planList ?: emptyList()
                    }

                    LotteryBetExtraType.TYPE_INTELLIGENCE -> {
                        // A missing intelligence block becomes an object with two empty lists.
                        // normalList is then empty rather than null, and the empty page appears.
                        content.intelligence =
                            it.intelligence ?: MatchIntelligenceInfo(emptyList(), emptyList())
                    }
                }
                updateExtraContentLayout(match)
                realShow()
            }
            // On failure the content is left as it was, yet the panel is still revealed, so the
            // recent-record section shows anyway. Stale tabs are ignored here as well.
            onError {
                if (curType == this@LotteryBetExtraView.curType) {
                    updateExtraContentLayout(match)
                    realShow()
                }
            }
        }
    }

    /**
     * The only path that makes the panel VISIBLE. It also clears the loading indicator and tells
     * the listener.
     */
    private fun realShow() {
        loading(false)
        visibility = View.VISIBLE
        listener?.onShowOrHide(true)
    }

    /**
     * Returns early when the tab is already selected, unless force is set. updateIndicatorLayout
     * forces it so a new match reloads even when curType did not change.
     */
    private fun selectedIndicator(curType: LotteryBetExtraType, force: Boolean = false) {
        if (this.curType == curType && !force) {
            return
        }
        this.curType = curType
        binding.apply {
            updateIndicatorStyle(tvNews, curType == LotteryBetExtraType.TYPE_NEWS)
            updateIndicatorStyle(tvLive, curType == LotteryBetExtraType.TYPE_LIVE)
            updateIndicatorStyle(tvPlan, curType == LotteryBetExtraType.TYPE_PLAN)
            updateIndicatorStyle(
                tvIntelligence,
                curType == LotteryBetExtraType.TYPE_INTELLIGENCE
            )
            // The layout is redrawn at once from whatever content is already cached for this tab,
            // and the fetch started just before redraws it again when it returns.
            matchInfo?.let {
                queryExtraContent(it)
                updateExtraContentLayout(it)
            }
        }
    }

    /**
     * 更新tab内容
     */
    @SuppressLint("SetTextI18n")
    private fun updateExtraContentLayout(match: LotteryBetMatch) {
        // Both views are reset at the start, so each branch below only has to make visible what it
        // needs.
        if (tabList.isEmpty()) {
            return
        }
        binding.apply {
            rvExtra.visibility = View.GONE
            extraEmptyLayout.visibility = View.GONE
            // The link text is built from the selected tab's label.
            tvExtraMore.setText("点击查看更多相关" + curType.label)
            when (curType) {
                LotteryBetExtraType.TYPE_NEWS -> {
                    val list = match.extraContent.newsList
                    // Three states: a non-empty list shows rows; null means never loaded, so the
                    // empty page stays INVISIBLE to keep its space; an empty list shows the empty
                    // page.
                    if (!list.isNullOrEmpty()) {
                        rvExtra.visibility = View.VISIBLE
                        rvExtra.isNestedScrollingEnabled = false
                        rvExtra.layoutManager = LinearLayoutManager(rvExtra.context)
                        // Puts a 6dp gap above every row except the first.
                        rvExtra.setItemDecoration(
                            SimpleItemDecoration(
                                offsetsCallback = { outRect, position, itemView, parent ->
                                    outRect.top = if (position != 0) 6.dp else 0
                                })
                        )
                        // A new adapter is created on every redraw, so click handlers always see
                        // the current list.
                        val adapter = LotteryBetExtraNewsAdapter()
                        adapter.setNewInstance(list.toMutableList())
                        adapter.setOnItemClickListener { _, _, position ->
                            adapter.data[position].articleRouteUrl()?.let { url ->
                                AppRoute.jump(url)
                            }
                        }
                        rvExtra.adapter = adapter
                        extraEmptyLayout.visibility = View.GONE
                    } else {
                        rvExtra.visibility = View.GONE
                        if (list == null) {//没数据时隐藏，保留占位
                            extraEmptyLayout.visibility = View.INVISIBLE
                        } else {//空列表展示空页面
                            extraEmptyLayout.visibility = View.VISIBLE
                        }
                    }
                }

                LotteryBetExtraType.TYPE_LIVE -> {
                    val list = match.extraContent.liveList
                    if (!list.isNullOrEmpty()) {
                        rvExtra.visibility = View.VISIBLE
                        rvExtra.isNestedScrollingEnabled = false
                        rvExtra.layoutManager =
                            LinearLayoutManager(rvExtra.context, RecyclerView.HORIZONTAL, false)
                        // A horizontal strip: 10dp before every card except the first, and 10dp
                        // below all cards.
                        rvExtra.setItemDecoration(
                            SimpleItemDecoration(
                                offsetsCallback = { outRect, position, itemView, parent ->
                                    outRect.left = if (position != 0) 10.dp else 0
                                    outRect.bottom = 10.dp
                                })
                        )
                        val adapter = LotteryBetExtraLiveAdapter()
                        adapter.setNewInstance(list.toMutableList())
                        adapter.setOnItemClickListener { _, _, position ->
                            val itemData = adapter.data[position]
                            // A preview card needs login. When logged in it opens the preview
                            // route if previewId is present; otherwise it starts the social login
                            // flow.
                            if (itemData.isPreview()) {
                                if (AppStorage.hasLogin(adapter.context)) {
                                    itemData.previewId?.let {
                                        val url = AppRoute.createPreviewRouteUrl(it)
                                        AppRoute.jump(url, "1")
                                    }
                                } else {
                                    SocialLoginHelper.getInstance()
                                        .startLogin()
                                }
                            } else {
                                val roomNo = itemData.roomNo
                                val liveRecordId = itemData.liveRecordId
                                // A live card opens only when both roomNo and liveRecordId are
                                // non-blank; otherwise the tap does nothing.
                                if (!roomNo.isNullOrBlank() && !liveRecordId.isNullOrBlank()) {
                                    val url = AppRoute.createLiveRouteUrl(roomNo, liveRecordId)
                                    AppRoute.jump(url, "1")
                                }
                            }
                        }
                        // Only the subscribe button inside a card triggers a follow toggle; other
                        // child clicks are ignored.
                        adapter.setOnItemChildClickListener { _, view, position ->
                            if (view.id == R.id.tvSubscribe) {
                                followAction(adapter.data[position])
                            }
                        }
                        rvExtra.adapter = adapter
                        extraEmptyLayout.visibility = View.GONE
                    } else {
                        rvExtra.visibility = View.GONE
                        if (list == null) {//没数据时隐藏，保留占位
                            extraEmptyLayout.visibility = View.INVISIBLE
                        } else {//空列表展示空页面
                            extraEmptyLayout.visibility = View.VISIBLE
                        }
                    }
                }

                LotteryBetExtraType.TYPE_PLAN -> {
                    val list = match.extraContent.planList
                    if (!list.isNullOrEmpty()) {
                        rvExtra.visibility = View.VISIBLE
                        rvExtra.isNestedScrollingEnabled = false
                        rvExtra.layoutManager = LinearLayoutManager(rvExtra.context)
                        rvExtra.setItemDecoration(SimpleItemDecoration())
                        val adapter = LotteryBetExtraPlanAdapter()
                        // Expansion is turned off, so plan rows stay collapsed in this compact
                        // panel.
                        adapter.setSupportExpand(false)
                        adapter.setNewInstance(list.toMutableList())
                        adapter.setOnItemClickListener { _, _, position ->
                            adapter.data[position].articleRouteUrl()?.let { url ->
                                AppRoute.jump(url)
                            }
                        }
                        rvExtra.adapter = adapter
                        extraEmptyLayout.visibility = View.GONE
                    } else {
                        rvExtra.visibility = View.GONE
                        if (list == null) {//没数据时隐藏，保留占位
                            extraEmptyLayout.visibility = View.INVISIBLE
                        } else {//空列表展示空页面
                            extraEmptyLayout.visibility = View.VISIBLE
                        }
                    }
                }

                LotteryBetExtraType.TYPE_INTELLIGENCE -> {
                    val list =
                        match.extraContent.intelligence?.normalList?.take(3)
                    if (!list.isNullOrEmpty()) {
                        rvExtra.visibility = View.VISIBLE
                        rvExtra.isNestedScrollingEnabled = false
                        rvExtra.layoutManager =
                            LinearLayoutManager(rvExtra.context)
                        rvExtra.setItemDecoration(
                            SimpleItemDecoration(
                                offsetsCallback = { outRect, position, itemView, parent ->
                                    outRect.top = if (position != 0) 6.dp else 0
                                    outRect.bottom = if (position == list.lastIndex) 10.dp else 0
                                })
                        )
                        val adapter = LotteryBetExtraIntelligenceAdapter()
                        adapter.setNewInstance(list.toMutableList())
                        // Every intelligence row leads to the same place: the match detail page,
                        // opened on its intelligence tab.
                        adapter.setOnItemClickListener { _, _, _ ->
                            match.dto.routeUrl()?.let { url ->
                                MatchInfoActivity.setIntelligenceTab()
                                AppRoute.jump(url, "1")
                            }
                        }
                        rvExtra.adapter = adapter
                        extraEmptyLayout.visibility = View.GONE
                    } else {
                        rvExtra.visibility = View.GONE
                        if (list == null) {//没数据时隐藏，保留占位
                            extraEmptyLayout.visibility = View.INVISIBLE
                        } else {//空列表展示空页面
                            extraEmptyLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }
            // When the adapter is not a BaseQuickAdapter, data is null and this counts as empty, so the more
            // link stays hidden.
            val isEmpty = (rvExtra.adapter as? BaseQuickAdapter<*, *>)?.data.isNullOrEmpty()
            // The link shows only for news and plan tabs that have rows. Live and intelligence
            // never show it.
            tvExtraMore.visibility =
                if (!isEmpty && curType != LotteryBetExtraType.TYPE_LIVE && curType != LotteryBetExtraType.TYPE_INTELLIGENCE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    private fun updateIndicatorLayout(match: LotteryBetMatch) {
        binding.apply {
            // Tabs are added in a fixed order (news, live, plan, intelligence), and each one only
            // when its stats count is above zero. A null stats object counts as zero for all four.
            // Example: newsNum=0, liveNum=3, articleNum=5, intelligenceNum=0 gives [TYPE_LIVE,
            // TYPE_PLAN].
            tabList = buildList {
                if ((match.stats?.newsNum ?: 0) > 0) {
                    add(LotteryBetExtraType.TYPE_NEWS)
                }
                if ((match.stats?.liveNum ?: 0) > 0) {
                    add(LotteryBetExtraType.TYPE_LIVE)
                }
                if ((match.stats?.articleNum ?: 0) > 0) {
                    add(LotteryBetExtraType.TYPE_PLAN)
                }
                if ((match.stats?.intelligenceNum ?: 0) > 0) {
                    add(LotteryBetExtraType.TYPE_INTELLIGENCE)
                }
            }
            // With one tab the switcher row is pointless and hidden, but the content area still
            // shows. With no tabs the content area is hidden too.
            indicatorLayout.visibility = if (tabList.size > 1) View.VISIBLE else View.GONE
            extraContentLayout.visibility = if (tabList.isNotEmpty()) View.VISIBLE else View.GONE
            // Hidden until updateExtraContentLayout decides whether the current tab has rows.
            tvExtraMore.visibility = View.GONE
            tvNews.visibility =
                if (tabList.contains(LotteryBetExtraType.TYPE_NEWS)) View.VISIBLE else View.GONE
            tvLive.visibility =
                if (tabList.contains(LotteryBetExtraType.TYPE_LIVE)) View.VISIBLE else View.GONE
            tvPlan.visibility =
                if (tabList.contains(LotteryBetExtraType.TYPE_PLAN)) View.VISIBLE else View.GONE
            tvIntelligence.visibility =
                if (tabList.contains(LotteryBetExtraType.TYPE_INTELLIGENCE)) View.VISIBLE else View.GONE

            // Keeps the user's tab when the new match offers it; otherwise the first offered tab
            // is used. With no tabs it falls back to TYPE_NEWS, and queryExtraContent then reveals
            // the panel at once.
            if (curType !in tabList) {
                curType = tabList.firstOrNull() ?: LotteryBetExtraType.TYPE_NEWS
            }
            // Forced, so the styles, the fetch and the redraw run even when curType is unchanged.
            selectedIndicator(curType, true)
        }
    }

    private fun updateIndicatorStyle(
        textView: ShapeTextView,
        boolean: Boolean
    ) {
        // Selected and unselected tabs differ in text color and in background fill. intoBackground
        // applies the rebuilt shape drawable to the view.
        if (boolean) {
            textView.setTextColor(resToColor(R.color.redColor))
            textView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFE5E9")).intoBackground()
        } else {
            textView.setTextColor(resToColor(R.color.grayColor6))
            textView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#EAEAEA")).intoBackground()
        }
    }

    private fun updateRecentRecordWidget(match: LotteryBetMatch) {
        binding.apply {
            // Each row is hidden when its text comes back null or blank, for example when recent
            // is null.
            tvHeadToHead.text = match.recent?.headToHeadStr(match)
            tvRecentForm.text = match.recent?.recentFormStr(match)
            headToHeadLayout.visibility =
                if (tvHeadToHead.text.isNullOrBlank()) View.GONE else View.VISIBLE
            recentFormLayout.visibility =
                if (tvRecentForm.text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Goes through the hosting activity. If the context does not resolve to a BaseActivity, no
     * indicator is shown or cleared.
     */
    private fun loading(show: Boolean?, text: String = "加载中...") {
        (context.scanForActivity() as? BaseActivity<*>)?.loading(show, text)
    }

    private fun followAction(info: LiveInfo) {
        // Toggles the follow state of a live preview by its previewId.
        liveVM?.followLivePreview(info.previewId) {
            onComplete {
                loading(true)
            }
            onNext {
                // A null follow state counts as not followed, so the first successful call always
                // sets it to true.
                info.followerPreview = !(info.followerPreview == true)
                loading(false)
                // The event also reaches this view's own observer, which rebinds the live list
                // with the new state. Other screens listening on the same key update too.
                LiveEventBus.get("liveFollowChanged", LiveFollowEvent::class.java).post(
                    LiveFollowEvent(
                        id = info.previewId,
                        followed = info.followerPreview,
                        isPreview = true
                    )
                )
                // The toast appears only when the preview has just become followed, not when it
                // was unfollowed.
                if (info.followerPreview == true) {
                    toast("预约成功")
                }
            }
            onError {
                loading(false)
            }
        }
    }

    /**
     * 同步预约状态到直播列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleLiveFollowEvent(event: LiveFollowEvent) {
        // Only preview events matter, and only while the live adapter is the one shown. Each item
        // with the same previewId takes the posted state, then the whole list is rebound.
        if (event.isPreview) {
            (binding.rvExtra.adapter as? LotteryBetExtraLiveAdapter)?.let { adapter ->
                adapter.data.forEach {
                    if (it.isPreview() && it.previewId == event.id) {
                        it.followerPreview = event.followed
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //监听预约状态变化
        if (!isInEditMode) {
            // The observer is removed before it is added, so attaching again does not register it
            // twice. It is tied to the view-tree lifecycle owner; when there is none, no events
            // are received.
            ViewTreeLifecycleOwner.get(this)?.let { owner ->
                LiveEventBus.get("liveFollowChanged", LiveFollowEvent::class.java).removeObserver(observer)
                LiveEventBus.get("liveFollowChanged", LiveFollowEvent::class.java).observe(owner, observer)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the observer registered on attach, so events stop while the view is off screen.
        ViewTreeLifecycleOwner.get(this)?.let {
            LiveEventBus.get("liveFollowChanged", LiveFollowEvent::class.java).removeObserver(observer)
        }
    }

    companion object {
        /**
         * Gets true from realShow and false from hide.
         */
        fun interface LotteryBetExtraListener {
            fun onShowOrHide(visible: Boolean)
        }
    }

    /**
     * Shows one row per normal intelligence item: its title and its publish time formatted as
     * "MM-dd HH:mm".
     */
    class LotteryBetExtraIntelligenceAdapter :
        BaseVbAdapter<MatchIntelligenceInfo.MatchIntelligence, ItemLotteryBetExtraIntelligenceBinding>(
            { layoutInflater, parent, attach ->
                ItemLotteryBetExtraIntelligenceBinding.inflate(layoutInflater, parent, attach)
            }) {
        override fun convert(
            holder: VBViewHolder<ItemLotteryBetExtraIntelligenceBinding>,
            item: MatchIntelligenceInfo.MatchIntelligence
        ) {
            holder.binding.tvIntelligence.text = item.title
            holder.binding.tvDate.text = item.pubTime.formatTime("MM-dd HH:mm")
        }
    }

    /**
     * Reuses the standard live card but fixes its width at 170dp for the horizontal strip, with a
     * rounded white background. The cover is rounded only at the top corners.
     */
    class LotteryBetExtraLiveAdapter : LiveAdapter() {
        override fun convert(holder: VBViewHolder<ItemLiveBinding>, item: LiveInfo) {
            super.convert(holder, item)
            holder.binding.run {
                root.updateWidth(170.dp)
                root.setBackgroundResource(R.drawable.shape_white_round_bg)
                ivCover.setRoundRadii(6.dpF, 6.dpF, 0f, 0f)
            }
        }
    }

    /**
     * News row: an optional sized icon followed by the title, a cover image with a fallback, and a
     * relative date.
     */
    class LotteryBetExtraNewsAdapter :
        BaseVbAdapter<ArticleInfo, ItemLotteryBetExtraNewsBinding>(
            { layoutInflater, parent, attach ->
                ItemLotteryBetExtraNewsBinding.inflate(layoutInflater, parent, attach)
            }) {
        override fun convert(
            holder: VBViewHolder<ItemLotteryBetExtraNewsBinding>,
            item: ArticleInfo
        ) {
            holder.binding.apply {
                tvContent.text =
                    SpanUtils().apply {
                        // When the item has an icon, a placeholder "<img>" text carries an image
                        // span sized in dp from the icon's width and height, followed by a 4dp
                        // space before the title.
                        item.newsIcon()?.let {
                            append("<img>").setSpans(
                                ImageWithSizeSpan.create(
                                    it.first,
                                    it.second.width.dp,
                                    it.second.height.dp
                                )
                            )
                            appendSpace(4.dp)
                        }
                    }.append(item.title.orEmpty()).create()
                ivCover.loadImage(item.coverImage, R.mipmap.img_profile_top)
                tvDate.text = item.publishTime.formatRelativeTime()
                // The date is hidden when stick equals 1.
                tvDate.visibility = if (item.stick != 1) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The standard plan item with a rounded white background added after the base binding.
     */
    class LotteryBetExtraPlanAdapter : ExpandPlanAdapter() {
        override fun convert(holder: VBViewHolder<ItemExpandPlanBinding>, item: ArticleInfo) {
            super.convert(holder, item)
            holder.binding.root.setBackgroundResource(R.drawable.shape_white_round_bg)
        }
    }
}
